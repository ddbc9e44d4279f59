#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and makes R and target/resources.ap_ with aapt,
# then points Robolectric at the manifest and the resource apk. Run by Maven at generate-sources.
set -e
rm -rf target/aars
mkdir -p target/aars target/classes target/generated-sources/r target/test-classes/com/android/tools
res=() pkgs=""
for aar in $(find target/aar-repo -name '*.aar' | sort); do
  rel=${aar#target/aar-repo/}; dir=target/aars/${rel//\//_}
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J target/generated-sources/r -F target/resources.ap_ --extra-packages "${pkgs#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" \
  > target/test-classes/com/android/tools/test_config.properties
