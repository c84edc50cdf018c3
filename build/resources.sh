#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and links the app's
# resources with theirs by Debian's aapt: R for the app and for each library with resources,
# and the resource package that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=()
packages=()
# The libraries' assets (ThreeTenABP's time-zone rules among them), packaged with the resources
rm -rf "$out/assets" && mkdir -p "$out/assets"
for aar in "$out"/aar/*.aar; do
  lib="${aar%.aar}"
  [ -d "$lib" ] || unzip -qo "$aar" -d "$lib"
  [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$out/classes" -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (such as Flow.asLiveData) through its module file
  [ -f "$lib/classes.jar" ] && { unzip -qo "$lib/classes.jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true; }
  [ -d "$lib/assets" ] && cp -r "$lib/assets/." "$out/assets/"
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
  fi
done
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$out/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" "${extra[@]}"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.wellator.tntlivetv
PROPS
