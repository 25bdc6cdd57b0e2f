#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, links the resources with aapt
# (generating R for the app and every AAR package) and writes Robolectric's test_config.properties.
# Usage: android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -e
base=$1 target=$2 framework=$3
aars=$target/aars
res_args=()
pkgs=''
cd "$aars"
for f in *.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then res_args+=(-S "$aars/$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
cd "$base"
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" --extra-packages "${pkgs#:}" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.jalnotor.assist\n' \
  "$base/src/main/AndroidManifest.xml" "$target/app.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
