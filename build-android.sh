#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (cwd = project basedir).
#  - reads the AAR lists written by maven-dependency-plugin:build-classpath
#    (target/aar-main.classpath = compile+runtime AARs, target/aar-test.classpath = all incl. test)
#  - unzips each AAR; main AARs' classes.jar (+ libs/*.jar) -> target/classes,
#    test-only AARs (androidx.test:monitor, ...) -> target/test-classes
#  - runs Debian's aapt (v1) over app res + every AAR's res: R.java for the app package and for
#    every library package (--extra-packages), and the resource apk Robolectric loads (BINARY mode).
set -euo pipefail
PKG="$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

IFS=: read -r -a MAIN_AARS < "$T/aar-main.classpath" || true
IFS=: read -r -a TEST_AARS < "$T/aar-test.classpath" || true

# if the set of AARs changed since the last run, drop stale library classes
STAMP="$T/aar-x/.aars"
if [ ! -f "$STAMP" ] || ! cmp -s "$STAMP" "$T/aar-test.classpath"; then
  rm -rf "$T/aar-x" "$T/classes" "$T/test-classes"
fi
rm -rf "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/aapt" "$T/classes" "$T/test-classes"

RES_ARGS=()
PKGS=()
unjar() { # $1 = jar, $2 = dir ; keep META-INF/services etc., skip the manifest
  unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 2>&1 | { grep -v 'caution: excluded filename not matched' || true; }
}
extract() { # $1 = aar file, $2 = class output dir
  local aar="$1" out="$2" name d pkg
  name=$(basename "$aar" .aar)
  d="$T/aar-x/$name"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unjar "$d/classes.jar" "$out"; fi
    if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$out"; done; fi
    if [ -d "$d/res" ]; then
      # aapt v1 doesn't know aapt2's <id name="x"/> shorthand
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # the library's classes reference <pkg>.R when its R.txt has entries
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
}
declare -A SEEN=()
for aar in "${MAIN_AARS[@]}"; do [ -f "$aar" ] && { SEEN[$aar]=1; extract "$aar" "$T/classes"; }; done
for aar in "${TEST_AARS[@]}"; do [ -f "$aar" ] && [ -z "${SEEN[$aar]:-}" ] && extract "$aar" "$T/test-classes"; done
cp "$T/aar-test.classpath" "$STAMP"

EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  --custom-package "$PKG" \
  --extra-packages "$EXTRA" \
  -F "$T/aapt/resources.ap_"
