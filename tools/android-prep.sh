#!/bin/bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources) for the app module (args: its target dir, the app package, the left-out list). Inputs: target/aar/{main,all}/*.aar
# (copied by maven-dependency-plugin), ../src/main/{AndroidManifest.xml,res,assets,java}. Outputs: the compiled source
# tree (target/src-main), classes of test-only AARs in target/test-classes (the main AARs' classes come from the
# aar-classes module), R.java for the app and library packages, BuildConfig, target/android/resources.ap_, and
# com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$1; PKG=$2; LEFT_OUT=$3
ROOT=$(cd "$(dirname "$0")/.." && pwd); SRC=$ROOT/src/main
A=$T/android
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/test-classes/com/android/tools" "$T/aar-x" "$T/generated-sources/r" "$A"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
python3 "$ROOT/tools/src_tree.py" "$SRC/java" "$LEFT_OUT" "$T/src-main"
t0=$(date +%s)
RES_ARGS=(); PKGS=()
for f in "$T"/aar/all/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar-x/$n
  if [ -f "$T/aar/main/$n.aar" ]; then main=1; dest=$T/aar-x; else main=0; dest=$T/test-classes; fi
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ] || [ ! -f "$dest/.aar-$n" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ $main = 1 ] || for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -le 1 ]; }
    done
    # --- resource filtering for aapt v1 + API 29 framework-res ---
    [ -d "$d/res" ] && python3 "$ROOT/tools/aar_res_filter.py" "$d/res"
    touch "$d/.done" "$dest/.aar-$n"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    RES_ARGS+=(-S "$d/res"); PKGS+=("$p")
  fi
done
t1=$(date +%s)
# app res: aapt v1 knows no 'navigation' resource type -> graphs go to xml/, @navigation/ refs become @xml/,
# and R.java gets a 'navigation' class that repeats those ids (NavInflater only needs getXml(id)).
rm -rf "$A/app-res"; mkdir -p "$A/app-res"; [ -d "$SRC/res" ] && cp -r "$SRC/res/." "$A/app-res/"
NAVS=()
for nd in "$A"/app-res/navigation*; do
  [ -d "$nd" ] || continue
  xd="$A/app-res/xml${nd##*/navigation}"; mkdir -p "$xd"
  for x in "$nd"/*.xml; do NAVS+=("$(basename "$x" .xml)"); mv "$x" "$xd/"; done
  rmdir "$nd"
done
{ grep -rl "@navigation/" "$A/app-res" || true; } | xargs -r sed -i "s#@navigation/#@xml/#g"
python3 "$ROOT/tools/aar_res_filter.py" "$A/app-res"
# manifest handed to aapt and to Robolectric (no manifest merger: the app manifest lists everything)
cp "$SRC/AndroidManifest.xml" "$A/AndroidManifest.xml"
rm -rf "$A/assets"; mkdir -p "$A/assets"; [ -d "$SRC/assets" ] && cp -r "$SRC/assets/." "$A/assets/"
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo com.valvanor.fcsdk) | sort -u | grep -v "^$PKG$" | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$A/AndroidManifest.xml" -I "$FW" \
  -S "$A/app-res" "${RES_ARGS[@]}" \
  -A "$A/assets" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$A/resources.ap_" 2>&1 | grep -v -E '^(warning|    \(at )|^$' | sed 's/^/aapt: /' || true
[ -f "$A/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
cat "$T"/aar-x/*/lstar-styleables.txt 2>/dev/null | sort -u > "$A/lstar-styleables.txt" || true
python3 "$ROOT/tools/r_patch.py" "$T/generated-sources/r" "$A/lstar-styleables.txt"
for RJ in "$T/generated-sources/r/${PKG//.//}/R.java" "$T/generated-sources/r/com/valvanor/fcsdk/R.java"; do
  if [ ${#NAVS[@]} -gt 0 ]; then
    { printf '    public static final class navigation {\n'
      for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do printf '        public static int %s = xml.%s;\n' "$n" "$n"; done
      printf '    }\n}\n'; } > "$A/nav.java"
    sed -i '$ d' "$RJ"; cat "$A/nav.java" >> "$RJ"
  fi
done
# the first commit keeps the accompanist adaptive R as source: drop aapt's copy of it
rm -f "$T/generated-sources/r/com/google/accompanist/adaptive/R.java"
DBG=${APP_DEBUG:-true}; [ "$DBG" = true ] && BT=debug || BT=release
cat > "$T/generated-sources/r/${PKG//.//}/BuildConfig.java" <<JAVA
package $PKG;

public final class BuildConfig {
  public static final boolean DEBUG = $DBG;
  public static final String APPLICATION_ID = "$PKG";
  public static final String BUILD_TYPE = "$BT";
  public static final String VERSION_NAME = "6.5.1";
}
JAVA
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$A/AndroidManifest.xml
android_merged_resources=$A/app-res
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: ${#PKGS[@]} AARs with res, R for $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages; unpack $((t1-t0))s, aapt $(( $(date +%s)-t1 ))s"
