#!/usr/bin/env bash
# Unpacks the AAR dependencies, compiles the app's and the libraries' resources with aapt into
# the resource apk that Robolectric loads, and generates the libraries' R classes into $1.
set -euo pipefail
cd "$(dirname "$0")"
gen="$1"
t=target
rm -rf "$gen" $t/aar && mkdir -p "$gen" $t/aar $t/classes $t/test-classes/com/android/tools
res=() pkgs=()
for aar in $t/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
        # aapt v1 does not know the short form of an id declaration.
        { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g'
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F $t/resources.ap_
# The committed R classes of these two packages stay the ones compiled.
rm -f "$gen"/com/garterex/flowerphotoframes/R.java "$gen"/androidx/lifecycle/runtime/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garterex.flowerphotoframes
EOF
