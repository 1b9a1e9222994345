#!/usr/bin/env bash
# Build step: Android resources. Unpacks each AAR (classes into target/classes, res for aapt),
# has Debian's aapt make R classes and the resource APK, and writes the config Robolectric reads.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$top/target}
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/aar-res" "$t/generated-sources/r" "$t/robolectric-config/com/android/tools"
args=() pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar -d "$t/aar-res/$name" 2>/dev/null && unzip -qo "$t/aar-res/$name/classes.jar" -d "$t/classes" 
  if unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$t/aar-res/$name" 2>/dev/null; then :; else unzip -qo "$aar" AndroidManifest.xml -d "$t/aar-res/$name"; fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$t/aar-res/$name/AndroidManifest.xml" | cut -d'"' -f2)")
  [ -d "$t/aar-res/$name/res" ] && args+=(-S "$t/aar-res/$name/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${args[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.BraviNia
PROPS
