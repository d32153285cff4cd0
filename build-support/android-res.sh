#!/usr/bin/env bash
# Android resource step for a plain Maven module, run by exec-maven-plugin in generate-sources.
#
#   android-res.sh BASEDIR BUILD_DIR APP_PACKAGE GENERATE_R EXTRA_APP_PACKAGES
#   (GENERATE_R: true, false for a hand-written R, none to only unpack the AARs)
#
# Inputs written earlier in the build by maven-dependency-plugin:build-classpath:
#   BUILD_DIR/android/aar-main.txt  the module's compile-scope AARs, in Maven's dependency order
#   BUILD_DIR/android/aar-all.txt   every AAR of the module, test scope included
# What it does:
#   1. unzips each AAR to BUILD_DIR/android/aars/NN-artifact-version/
#   2. extracts each compile-scope AAR's classes.jar (and libs/*.jar) into BUILD_DIR/classes,
#      and each test-only AAR's jars into BUILD_DIR/test-classes, so that javac, surefire and
#      Robolectric see them (Maven itself never puts an AAR on a class path)
#   3. runs aapt package over src/main/res plus every AAR's res/, writing
#      BUILD_DIR/android/resources.ap_ and, if GENERATE_R=true, R.java (final ids) for the app
#      package, EXTRA_APP_PACKAGES and every AAR's manifest package into
#      BUILD_DIR/generated-sources/r (only changed files are rewritten).
set -euo pipefail
shopt -s nullglob

basedir=$1; build=$2; app_pkg=$3; gen_r=$4; extra_app_pkgs=${5:-}
aapt=${AAPT:-aapt}
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
work=$build/android
r_out=$build/generated-sources/r

command -v "$aapt" >/dev/null || { echo "android-res.sh: '$aapt' not found; apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework_res" ] || { echo "android-res.sh: $framework_res missing; apt-get install android-framework-res" >&2; exit 1; }
# unzip when the machine has it (fast); the JDK's jar tool otherwise (one JVM start per archive)
if command -v unzip >/dev/null; then
  extract() { unzip -q -o "$1" -d "$2"; }
elif command -v jar >/dev/null; then
  extract() { (cd "$2" && jar xf "$1"); }
else
  echo "android-res.sh: neither unzip nor the JDK's jar tool is on PATH" >&2; exit 1
fi

read_list() { # build-classpath output: one line, entries joined by ':', maybe empty
  local f=$1; [ -s "$f" ] || return 0; tr ':' '\n' < "$f" | sed '/^$/d'
}
mapfile -t main_aars < <(read_list "$work/aar-main.txt")
mapfile -t all_aars  < <(read_list "$work/aar-all.txt")

# ---- 1+2: unpack, only when the AAR lists changed or the output dirs were cleaned ------------
stamp=$work/aars.stamp
want=$(cat "$work/aar-main.txt" "$work/aar-all.txt" 2>/dev/null | md5sum | cut -d' ' -f1)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$want" ] \
   || [ ! -f "$build/classes/.android-aars" ] || [ ! -f "$build/test-classes/.android-aars" ]; then
  rm -rf "$work/aars"; mkdir -p "$work/aars" "$build/classes" "$build/test-classes"
  i=0
  for aar in "${all_aars[@]}"; do
    i=$((i+1))
    dir=$work/aars/$(printf '%02d' $i)-$(basename "$aar" .aar)
    mkdir -p "$dir"; extract "$aar" "$dir"
    dest=$build/test-classes
    for m in "${main_aars[@]}"; do [ "$m" = "$aar" ] && dest=$build/classes && break; done
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$dest"; fi
    done
    echo "$dest" > "$dir/.dest"
  done
  rm -f "$build/classes/META-INF/MANIFEST.MF" "$build/test-classes/META-INF/MANIFEST.MF"
  touch "$build/classes/.android-aars" "$build/test-classes/.android-aars"
  echo "$want" > "$stamp"
  echo "android-res.sh: unpacked ${#all_aars[@]} AARs (${#main_aars[@]} compile scope)"
fi

# GENERATE_R=none: a plain library of AAR-based code, no resources of its own
[ "$gen_r" = "none" ] && exit 0

# ---- 3: aapt -------------------------------------------------------------------------------
res_args=(); pkgs=()
[ -n "$extra_app_pkgs" ] && pkgs+=("$extra_app_pkgs")
[ -d "$basedir/src/main/res" ] && res_args+=(-S "$basedir/src/main/res")
for dir in "$work"/aars/*/; do
  dir=${dir%/}
  [ "$(cat "$dir/.dest")" = "$build/classes" ] || continue        # test-only AARs: no resources
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | tr ':' '\n' | sed '/^$/d' | awk '!seen[$0]++' | paste -sd: -)

args=(package -f --auto-add-overlay
      -M "$basedir/src/main/AndroidManifest.xml"
      -I "$framework_res"
      -F "$work/resources.ap_")
[ -d "$basedir/src/main/assets" ] && args+=(-A "$basedir/src/main/assets")
args+=("${res_args[@]}")
if [ "$gen_r" = "true" ]; then
  rm -rf "$work/r-tmp"; mkdir -p "$work/r-tmp"
  args+=(-m -J "$work/r-tmp")
  [ -n "$extra" ] && args+=(--extra-packages "$extra")
fi
mkdir -p "$work"
printf '%q ' "$aapt" "${args[@]}" > "$work/aapt-command.txt"; echo >> "$work/aapt-command.txt"
"$aapt" "${args[@]}"

if [ "$gen_r" = "true" ]; then
  # copy only changed R.java files, so an unchanged build does not force a full recompile
  mkdir -p "$r_out"
  (cd "$work/r-tmp" && find . -name R.java) | while read -r f; do
    if ! cmp -s "$work/r-tmp/$f" "$r_out/$f"; then mkdir -p "$(dirname "$r_out/$f")"; cp "$work/r-tmp/$f" "$r_out/$f"; fi
  done
  (cd "$r_out" && find . -name R.java) | while read -r f; do [ -f "$work/r-tmp/$f" ] || rm -f "$r_out/$f"; done
fi
echo "android-res.sh: $work/resources.ap_ ($(( ${#res_args[@]} / 2 )) res dirs)${extra:+, R for $app_pkg:$extra}"
