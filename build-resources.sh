#!/usr/bin/env bash
# Run by Maven in target/ at generate-sources, after the AARs are copied to target/aar: unzips each
# AAR, puts its classes on the class path, has aapt make R for the app and for each AAR's package,
# and tells Robolectric where the resources are.
set -e
S=; P=; mkdir -p gen classes test-classes/com/android/tools
for a in aar/*.aar; do
    d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes -x 'META-INF/*'
    [ ! -d $d/res ] || S="$S -S $d/res"
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ \
    --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' $PWD/resources.ap_ \
    $PWD/../src/main/AndroidManifest.xml com.brarara.sscgdpreviousyear > test-classes/com/android/tools/test_config.properties
