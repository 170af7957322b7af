#!/usr/bin/env bash
# Links the app's and the AARs' resources with aapt2: R classes, a resource APK for Robolectric,
# and the AARs' classes unpacked into the build's classes folders.
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
work=$out/aapt
rm -rf "$work" "$out/generated-sources/r"
mkdir -p "$work/flat" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

packages=()
overlays=()
n=0
for aar in $(tr ':' ' ' < "$out/aars.txt"); do
  n=$((n + 1))
  dir=$work/aar$n
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out/classes"; fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/aar$n.zip"
    overlays+=(-R "$work/flat/aar$n.zip")
  fi
done
# The tests' AARs (Robolectric's) add classes to the tests only.
for aar in $(tr ':' '\n' < "$out/test-aars.txt" | grep -vxF -f <(tr ':' '\n' < "$out/aars.txt")); do
  unzip -q -o -d "$work/test" "$aar" classes.jar
  unzip -q -o "$work/test/classes.jar" -d "$out/test-classes"
done
aapt2 compile --dir "$top/src/main/res" -o "$work/flat/app.zip"
overlays+=(-R "$work/flat/app.zip")

# The committed R classes fix the ids of the resources they name.
find "$top/src/main/java" -name R.java -print0 | xargs -0 python3 "$top/build/stable_ids.py" \
  com.cisco.events.app5420798655332352 > "$work/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$out/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$top/src/main/AndroidManifest.xml" --auto-add-overlay "${overlays[@]}" \
  --stable-ids "$work/stable-ids.txt" --java "$out/generated-sources/r" \
  --custom-package com.xomodigital.azimov --extra-packages "$extra"

# A package that has a committed R keeps it.
for r in $(cd "$top/src/main/java" && find . -name R.java); do
  rm -f "$out/generated-sources/r/$r"
done

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.xomodigital.azimov
PROPS
