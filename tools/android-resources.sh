#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar(-test), puts their classes on the class path
# and runs Debian's aapt once: R for calralio.alarm, lib.common, app and every library package,
# all with the same ids, and the resource APK that Robolectric loads.
set -e
T=target
for f in $T/aar/*.aar $T/aar-test/*.aar; do
    d=${f%.aar}
    [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$f" -d "$d"; }
done
# aapt v1 reads <item type="id" name="x"/>, not aapt2's <id name="x"/>.
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'
done
for j in $T/aar-test/*/classes.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/test-classes -x 'META-INF/*'
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml | sort -u | tr '\n' ':')
res=""
for r in $T/aar/*/res; do res="$res -S $r"; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    --extra-packages "${packages}lib.common:app" -J $T/generated-sources/r -F $T/resources.ap_
