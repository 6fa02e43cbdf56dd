#!/usr/bin/env bash
# Generates R.java (app package + every library package that has resources) and the binary
# resource apk (resources.arsc + manifest + assets) that Robolectric loads in binary resource mode.
# Inputs: src/main/{AndroidManifest.xml,res,assets}, target/android-deps/res-dirs.txt (from android-deps.sh)
# Usage: tools/aapt.sh [framework-res.apk]
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target/aapt
GEN=target/generated-sources/aapt
LIST=target/android-deps/res-dirs.txt
[ -f "$LIST" ] || { echo "aapt.sh: $LIST missing: run tools/android-deps.sh first" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt.sh: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# Library res dirs, copied once and made digestible for aapt 1 (API 29 framework):
#  - <id name="x"/> (an aapt2-only short form) -> <item name="x" type="id"/>
#  - attributes the API-29 framework lacks (android:lStar, API 31) are dropped
mkdir -p "$T/libres"
S_ARGS=(); PKGS=()
while IFS=$'\t' read -r pkg res scope; do
  [ "$res" = "-" ] && continue
  dst="$T/libres/$pkg"
  if [ ! -f "$dst/.src" ] || [ "$(cat "$dst/.src")" != "$res" ] || [ "$res" -nt "$dst/.src" ]; then
    rm -rf "$dst"; mkdir -p "$dst"; cp -r "$res" "$dst/res"
    find "$dst/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g'
    echo "$res" > "$dst/.src"
  fi
  S_ARGS+=(-S "$dst/res"); PKGS+=("$pkg")
done < "$LIST"

# Skip when nothing changed since the last run
STAMP="$T/.stamp"
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$LIST" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
# aapt 1 cannot keep styleable entries for framework attributes it does not know (android:lStar):
# give library code that still names them (androidx.core's ColorStateListItem_android_lStar) the
# index of the app-namespace twin, so the field exists and means the same thing.
find "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'
# Every symbol in a library's R.txt (what its bytecode may name) must exist in its generated R.
while IFS=$'\t' read -r pkg res scope; do
  [ "$res" = "-" ] && continue
  rtxt="$(dirname "$res")/R.txt"; [ -s "$rtxt" ] || continue
  missing=$(comm -23 <(awk '{print $3}' "$rtxt" | sort -u) \
    <(grep -oE 'public static (final )?int(\[\])? [A-Za-z0-9_]+' "$GEN/${pkg//.//}/R.java" | awk '{print $NF}' | sort -u))
  [ -z "$missing" ] || { echo "aapt.sh: $pkg R lacks: $missing" >&2; exit 1; }
done < "$LIST"
touch "$STAMP"
echo "aapt.sh: R for com.velvanex.bbl_w2_rl + ${#PKGS[@]} library packages; $T/resources.ap_"
