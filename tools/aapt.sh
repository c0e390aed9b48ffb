#!/bin/bash
# Unpacks the AAR dependencies (copied to target/aars) into target/classes, then runs Debian's aapt over
# the app's resources and theirs: R.java for each package that uses R, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
rm -rf target/aar-x && mkdir -p target/aar-x target/classes target/generated-sources/r target/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in target/aars/*.aar; do
    d=target/aar-x/$(basename "$aar" .aar)
    mkdir -p "$d/classes" && (cd "$d" && jar xf "$root/$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && (cd "$d/classes" && jar xf "$root/$j")
    done
    rm -rf "$d/classes/META-INF" && cp -r "$d/classes/." target/classes/
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # support-compat's attrs clash with androidx.core's: only its R class is wanted, for swipy's classes
    if [ -d "$d/res" ] && [[ $aar != *support-compat* ]]; then res+=(-S "$d/res"); fi
    if grep -rqa "${pkg//.//}/R\\$" "$d/classes"; then pkgs+=("$pkg"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.cyrovel.fastcrickguruline
PROPS
