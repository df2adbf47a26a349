#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar/{main,test}, puts their classes (classes.jar and
# libs/*.jar) into target/classes resp. target/test-classes, and runs aapt (v1) over
# src/main/res + every AAR's res: R.java for the app package, com.nx.controllibrary and every
# library package, and target/resources.ap_, which Robolectric loads (see test_config.properties).
set -euo pipefail
T="$1"; APP_PKG="$2"; FW="$3"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
GEN="$T/generated-sources/r"
x() { # extract zip $1 into dir $2
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    # test-only AARs: skip those that main already has
    [ "$scope" = test ] && [ -e "$T/aar/main/$(basename "$aar")" ] && continue
    d="$T/aars/$scope/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; x "$aar" "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && x "$(cd "$(dirname "$j")" && pwd)/$(basename "$j")" "$out"
      done
      rm -rf "$out/META-INF"
      # aapt v1 does not know the <id name=".."/> shorthand that aapt2-built AARs use
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
  done
done
rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$BASE/src/main/res")
pkgs=(com.nx.controllibrary)
for d in "$T"/aars/main/*/; do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # a library needs its own R class when its R.txt lists anything
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: - || true)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  "${args[@]}" "${assets[@]}" -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.ap_"
