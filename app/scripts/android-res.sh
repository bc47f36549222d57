#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt for a plain-Maven/Robolectric build.
# args: <basedir> <build dir> <app package> <dir of unpacked AARs (android-deps/target/aars)>
set -euo pipefail
BASEDIR=$1; TARGET=$2; PKG=$3; AARS=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
OUT=$TARGET/android
RGEN=$TARGET/generated-sources/aapt-r
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT/r-all" "$RGEN" "$OUT/res-app"
mkdir -p "$OUT/r-all" "$RGEN" "$TARGET/test-classes/com/android/tools"

# 2. app res copy + public.xml generated from the hand-written R.java (pins ids)
cp -r "$BASEDIR/src/main/res" "$OUT/res-app"
# aapt 1 (Debian, API 29) has no 'navigation' resource type: move graphs to res/xml and keep
# an alias resource of type navigation (so R.navigation.* ids still exist and can be pinned)
if [ -d "$OUT/res-app/navigation" ]; then
  mkdir -p "$OUT/res-app/xml"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$OUT/res-app/navigation"/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$OUT/res-app/xml/navigation__$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/navigation__$n</item>"
    done
    echo '</resources>'; } > "$OUT/res-app/values/navigation_aliases.xml"
  rmdir "$OUT/res-app/navigation"
fi

# 3. resource dirs (app first = highest priority; AARs are overlays) and library packages
RES_ARGS=(-S "$OUT/res-app")
EXTRA=()
for d in "$AARS"/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    RES_ARGS+=(-S "${d}res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
# aapt 1 needs @+id/ ids to exist before forward @id/ references (aapt2 does not): pre-declare every @+id/ name
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_]+' "${RES_ARGS[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/res-app/values/zz_all_ids.xml"
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

# the app's assets (src/main/assets), when it has any
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

aapt_run() {
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASEDIR/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK" \
    "${RES_ARGS[@]}" \
    "${ASSET_ARGS[@]}" \
    -J "$OUT/r-all" \
    --extra-packages "$EXTRA_PKGS" \
    --output-text-symbols "$OUT" \
    -F "$OUT/resources.ap_"
}
# first pass lists what the merged resources define (R.txt); the hand-written R.java then pins the ids of
# those it names (public.xml), so the compiled resources carry exactly R.java's values
aapt_run
RJAVA="$BASEDIR/src/main/java/${PKG//.//}/R.java"
java "$(dirname "$0")/RToPublicXml.java" "$RJAVA" "$OUT/R.txt" "$OUT/res-app/values/public.xml" "$OUT/res-app"
rm -rf "$OUT/r-all" && mkdir -p "$OUT/r-all"
aapt_run

# 4. keep generated R.java of library packages, drop the app's own (hand-written R.java is used)
(cd "$OUT/r-all" && find . -name R.java) | while read -r f; do
  rel=${f#./}
  if [ "$rel" != "${PKG//.//}/R.java" ]; then mkdir -p "$RGEN/$(dirname "$rel")"; cp "$OUT/r-all/$rel" "$RGEN/$rel"; fi
done

# 5. Robolectric build-system API config
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: $(( ${#RES_ARGS[@]} / 2 )) res dirs, extra packages: $EXTRA_PKGS"
