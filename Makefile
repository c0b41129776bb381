FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
SRC = src/main/java/com/zenlarel/animepianotiles/R.java

build/app.ap_: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*) $(SRC)
	mkdir -p build/gen build/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -J build/gen -F $@
	javac -g:none -d build/classes $(SRC)

# Every id in R names its resource, and the manifest joins them.
test: build/app.ap_
	rm -rf build/aapt && mkdir build/aapt
	javac -g:none -d build/aapt build/gen/R.java
	diff -r -x R.class build/classes build/aapt
	aapt dump badging $< | grep -F "label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"
	aapt dump xmltree $< AndroidManifest.xml > build/manifest.txt
	grep -F 'android:theme(0x01010000)=@0x7f050001' build/manifest.txt
	grep -A1 -F '"com.google.android.gms.version"' build/manifest.txt | grep -F 'android:value(0x01010024)=@0x7f030000'

.PHONY: test
