#!/usr/bin/env bash
# Run by Maven (pom.xml) in target/: unpacks the AARs that copy-dependencies left in aars/, puts
# their classes on the class path and compiles the app's resources with theirs into R and into the
# resource package that Robolectric reads. Arguments: the project's folder, framework-res.apk.
set -e
base=$1
mkdir -p classes test-classes/com/android/tools generated-sources/r
res=''
packages=''
for aar in aars/main/*.aar aars/test/*.aar; do
  dir=unpacked/$(basename "$aar" .aar)
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in aars/main/*) out=classes ;; *) out=test-classes ;; esac
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ "$out" = classes ]; then
    res="$res -S $dir/res"
    packages="$packages $(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
packages=$(printf '%s\n' $packages | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  -I "$2" -J generated-sources/r --extra-packages "$packages" -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=in.remote.www.thomsontvremote\n' \
  "$PWD/resources.ap_" "$base/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
