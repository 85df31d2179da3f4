#!/usr/bin/env bash
# Explode AARs, then run Debian's aapt once over app + library resources:
#  - R.java for the app package and for every library package that has resources
#  - target/resources.ap_ (binary resources.arsc + AndroidManifest.xml) for Robolectric
# Env (set by pom.xml): R_PACKAGE AAPT FRAMEWORK_RES AARS MANIFEST RES OUT_R OUT_APK EXPLODED
set -euo pipefail
: "${AAPT:?}" "${FRAMEWORK_RES:?}" "${AARS:?}" "${MANIFEST:?}" "${RES:?}" "${OUT_R:?}" "${OUT_APK:?}" "${EXPLODED:?}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# attrs the framework package knows (Debian's framework-res.apk is API 29)
fw_attrs="$EXPLODED/framework-attrs.txt"
mkdir -p "$EXPLODED"
"$AAPT" dump resources "$FRAMEWORK_RES" | grep -oE 'android:attr/[A-Za-z_]+' | sed 's#android:attr/##' | sort -u > "$fw_attrs"

res_args=(-S "$RES")
[ -n "${EXTRA_RES:-}" ] && res_args+=(-S "$EXTRA_RES")
pkgs=()
for scope in main test; do
  for aar in "$AARS/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$EXPLODED/$scope/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dir"; else (cd "$dir" && jar xf "$aar"); fi
      # aapt(1) does not know the <id name="x"/> shorthand: rewrite as <item type="id" .../>
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
          sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        # drop references to framework attrs newer than framework-res.apk (e.g. android:lStar, API 31);
        # capitalised names are style parents (parent="android:Widget.Foo"), not attrs
        for a in $(grep -rhoE 'android:[A-Za-z_]+' "$dir/res" | sed 's/android://' | sort -u | comm -23 - "$fw_attrs"); do
          case "$a" in [A-Z]*) continue;; attr|style|Theme|integer|color|dimen|drawable|string|id|layout|anim|bool|array|fraction|mipmap|raw|xml|font|transition|interpolator|animator|menu|plurals) continue;; esac
          echo "aapt-r: $name: dropping android:$a (unknown to $(basename "$FRAMEWORK_RES"))" >&2
          grep -rlE "android:$a\b" "$dir/res" | xargs sed -i -E \
            -e "/<attr name=\"android:$a\"[[:space:]]*\/>/d" \
            -e "/<item name=\"android:$a\"[^>]*>.*<\/item>/d"
          if grep -rqE "android:$a\b" "$dir/res"; then echo "aapt-r: android:$a still referenced in $dir/res" >&2; fi
        done
      fi
    fi
    [ "$scope" = main ] || continue       # test-only AARs: classes only
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
      res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

rm -rf "$OUT_R"; mkdir -p "$OUT_R"
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  ${R_PACKAGE:+--custom-package "$R_PACKAGE"} \
  ${extra:+--extra-packages "$extra"} \
  -J "$OUT_R" -F "$OUT_APK"
