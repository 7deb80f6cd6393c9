#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars for the app, target/test-aars for the tests) onto
# the class path, then runs Debian's aapt over the app's resources and every AAR's resources: it
# writes R.java for the app, its widget library and each library package, and the resource APK that
# Robolectric loads.
# Usage: aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
here=$(cd "$(dirname "$0")/.." && pwd)

unpack() { # <aar folder> <classes folder>
  local from=$1 classes=$2
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

res=(-S "$here/src/main/res")
packages=com.lannolix.jawad.mainlibrary
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg";; esac
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$here/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/manga.ap_" \
  --extra-packages "$packages"
