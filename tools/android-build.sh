#!/usr/bin/env bash
# The Android part of the Maven build (no Android SDK here): unpacks the AARs onto the class path, links the app's and
# the libraries' resources with Debian's aapt (v1) into R classes and a resource package, and writes the
# test_config.properties through which Robolectric finds the manifest and that package.
# Usage: android-build.sh <basedir> <build-dir> <app-package> <android-all.jar>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; ANDROID_ALL=$4
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. AARs: unpack once, put classes.jar (and libs/*.jar) into the class path directory
unpack() { # <dir of .aar files> <classes dir>
  local f d j
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$OUT/aar/$(basename "$f" .aar)"
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d/.unpacked"
    fi
    mkdir -p "$2"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"; fi
    done
  done
}
unpack "$OUT/aar-files/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$OUT/test-classes"

# 2. library res rewritten for aapt v1; app res with navigation/ moved to xml/
python3 "$BASE/tools/prep_res.py" libs "$OUT/aar" "$OUT/aar-res"
MOVED_NAV=$(python3 "$BASE/tools/prep_res.py" app "$BASE/src/main/res" "$OUT/app-res")

# 3. framework resources of API 30-35 that Debian's API-29 framework-res lacks, with their API-35 ids
if [ ! -f "$OUT/android-stub/android-stub.apk" ]; then
  python3 "$BASE/tools/gen_android_stub.py" "$ANDROID_ALL" "$FW" "$OUT/android-stub"
  aapt package -f -x -M "$OUT/android-stub/AndroidManifest.xml" -S "$OUT/android-stub/res" -F "$OUT/android-stub/android-stub.apk"
fi

# 4. one aapt run: app res first, every library res as overlay; R for the app and each library package
SARGS=(-S "$OUT/app-res"); PKGS=()
for d in "$OUT"/aar/*/; do
  n=$(basename "$d")
  [[ "$n" == monitor-* || "$n" == espresso-* ]] && continue
  if [ -d "$OUT/aar-res/$n/res" ]; then SARGS+=(-S "$OUT/aar-res/$n/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
ASSETS="$BASE/src/main/assets"; [ -d "$ASSETS" ] || { ASSETS="$OUT/assets-empty"; mkdir -p "$ASSETS"; }
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -M "$BASE/src/main/AndroidManifest.xml" "${SARGS[@]}" -A "$ASSETS" \
  -I "$OUT/android-stub/android-stub.apk" -I "$FW" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  2> >(grep -v -e "beyond type entryCount" -e "entry count inconsistent" >&2)
python3 "$BASE/tools/prep_res.py" patch-r "$OUT/generated-sources/r/${APP_PKG//.//}/R.java" "$MOVED_NAV"

# 5. Robolectric's build-system config (binary resources)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-build: $(find "$OUT/generated-sources/r" -name R.java | wc -l) R classes, $(ls "$OUT/aar" | wc -l) AARs"
