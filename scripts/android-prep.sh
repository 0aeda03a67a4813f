#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin at generate-sources).
#  1. unpack every AAR Maven resolved (lists written by dependency:build-classpath, in Maven's order)
#  2. classes.jar (+ libs/*.jar) of main AARs -> target/android/classes, of test-only AARs -> .../test-classes
#  3. ResPatch.java makes the aapt2-era AAR res/ digestible for Debian's aapt 1
#  4. aapt links src/main/res + every AAR res/ (app first = wins) against framework-res.apk (API 29)
#     -> target/android/resources.ap_, app R.java, R.txt
#  5. RGen.java: one R.java per AAR package from its R.txt + the app's ids; javac all R classes
#  0. lay out target/build-src: src/main/java and stubs/ less the files listed in build-excludes.txt
#  6. hard-link the classes into target/classes and target/test-classes; write
#     target/test-classes/com/android/tools/test_config.properties for Robolectric
# Env: BASEDIR TARGET APP_PACKAGE JAVA_BIN (set in pom.xml)
set -euo pipefail
BASEDIR=${BASEDIR:-$(pwd)}
TARGET=${TARGET:-$BASEDIR/target}
JAVA_BIN=${JAVA_BIN:-$(dirname "$(readlink -f "$(command -v javac)")")}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MIN_SDK=${MIN_SDK:-24}
ANDROID=$TARGET/android
AARS=$ANDROID/aars
GEN=$ANDROID/r-src
# AAR + R classes are built here, then hard-linked into target/classes and target/test-classes
# (kapt gets $ANDROID/classes explicitly: it drops target/classes from its class path)
CLASSES=$ANDROID/classes
TEST_CLASSES=$ANDROID/test-classes

# 0. the compiled sources: every file of src/main/java and stubs/ that build-excludes.txt does not list
#    (stubs/dji-sdk is the DJI SDK's run-time stand-in: built on its own by scripts/dji-sdk-build.sh)
rm -rf "$TARGET/build-src"; mkdir -p "$TARGET/build-src"
for root in src/main/java stubs; do
  [ -d "$BASEDIR/$root" ] || continue
  (cd "$BASEDIR" && find "$root" -path stubs/dji-sdk -prune -o -type f \( -name '*.kt' -o -name '*.java' \) -print | sort | { grep -vxF -f build-excludes.txt || true; } | sed "s#^$root/##") > "$TARGET/build-src.$$"
  tar -C "$BASEDIR/$root" -cf - -T "$TARGET/build-src.$$" | tar -C "$TARGET/build-src" -xf -
  rm -f "$TARGET/build-src.$$"
done

command -v "$AAPT" >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$AARS" "$GEN" "$ANDROID/assets" "$CLASSES" "$TEST_CLASSES"
mkdir -p "$AARS" "$GEN" "$CLASSES" "$TEST_CLASSES" "$ANDROID/assets"

split_cp() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split_cp "$ANDROID/aars-main.txt")
mapfile -t ALL_AARS  < <(split_cp "$ANDROID/aars-test.txt")

# unzip AAR $1 into dir $2; its jars into $3
unpack_aar() {
  local aar=$1 dir=$2 out=$3
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  local j
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions); drop signatures
    local rc=0
    unzip -qq -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
      'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1 || rc=$?
    # 1 = warnings, 11 = an -x pattern matched nothing: both fine
    if [ $rc -ne 0 ] && [ $rc -ne 1 ] && [ $rc -ne 11 ]; then echo "android-prep: unzip $j failed ($rc)" >&2; exit 1; fi
  done
}

RES_DIRS=()
[ -d "$BASEDIR/src/main/res" ] && RES_DIRS+=("$BASEDIR/src/main/res")   # app first = highest priority
: > "$ANDROID/lib-r.txt"
i=0
declare -A IS_MAIN=()
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN["$aar"]=1
  i=$((i+1))
  name=$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")
  dir=$AARS/main/$name
  unpack_aar "$aar" "$dir" "$CLASSES"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_DIRS+=("$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$ANDROID/assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # a library's classes reference <pkg>.R only if it has resources (non-empty R.txt)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PACKAGE" ]; then printf '%s\t%s\n' "$pkg" "$dir/R.txt" >> "$ANDROID/lib-r.txt"; fi
done
# library R classes that no AAR brings: the DJI UX SDK Beta stand-in's (stubs/dji/ux/beta/*/R.txt)
for rtxt in "$BASEDIR"/stubs/dji/ux/beta/*/R.txt; do
  [ -f "$rtxt" ] && printf 'dji.ux.beta.%s\t%s\n' "$(basename "$(dirname "$rtxt")")" "$rtxt" >> "$ANDROID/lib-r.txt"
done
# and the DJI SDK's resource names the app reads (dji.midware.R; the dji-sdk AAR is not used)
printf 'dji.midware\t%s\n' "$BASEDIR/stubs/dji-sdk/dji/midware/R.txt" >> "$ANDROID/lib-r.txt"
i=0
for aar in "${ALL_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  i=$((i+1))
  unpack_aar "$aar" "$AARS/test/$(printf '%03d-%s' "$i" "$(basename "$aar" .aar)")" "$TEST_CLASSES"
done
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$ANDROID/assets/"

# aapt 1 cannot read aapt2-era AAR resources as they are: patch copies (see scripts/ResPatch.java)
if [ -d "$BASEDIR/src/main/res" ]; then
  rm -rf "$ANDROID/app-res"; cp -r "$BASEDIR/src/main/res" "$ANDROID/app-res"; RES_DIRS[0]="$ANDROID/app-res"
fi
"$JAVA_BIN/java" "$BASEDIR/scripts/ResPatch.java" "${RES_DIRS[@]}"

S_ARGS=()
for d in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$d"); done

echo "android-prep: ${#MAIN_AARS[@]} main AARs, $((${#ALL_AARS[@]}-${#MAIN_AARS[@]})) test-only AARs, ${#RES_DIRS[@]} res dirs"
"$AAPT" package -f -m --auto-add-overlay --no-crunch --non-constant-id \
  --min-sdk-version "$MIN_SDK" --max-res-version 29 \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${S_ARGS[@]}" \
  -A "$ANDROID/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_"

# Library R classes from each AAR's R.txt + the app link's ids (what AGP does)
# the company library's sources live in this project: its R holds the app link's symbols
printf 'co.solvaza.library\t%s\n' "$ANDROID/R.txt" >> "$ANDROID/lib-r.txt"
# the ad SDK's R that the library names for its warning icon (the SDK itself is not served)
printf 'com.applovin.sdk\t%s\n' "$ANDROID/R.txt" >> "$ANDROID/lib-r.txt"
"$JAVA_BIN/java" "$BASEDIR/scripts/RGen.java" "$ANDROID/R.txt" "$GEN" "$ANDROID/lib-r.txt"

# App R with constant ids (decompiled Java may switch on them); library R stay non-final.
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
sed -i -E 's/public static int /public static final int /' "$APP_R"

find "$GEN" -name '*.java' > "$ANDROID/r-sources.txt"
"$JAVA_BIN/javac" -nowarn -encoding UTF-8 --release 8 -Xlint:-options -d "$CLASSES" @"$ANDROID/r-sources.txt"

mkdir -p "$TARGET/classes" "$TARGET/test-classes"
cp -alf "$CLASSES/." "$TARGET/classes/" 2>/dev/null || cp -rf "$CLASSES/." "$TARGET/classes/"
cp -alf "$TEST_CLASSES/." "$TARGET/test-classes/" 2>/dev/null || cp -rf "$TEST_CLASSES/." "$TARGET/test-classes/"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: done ($(find "$GEN" -name R.java | wc -l) R classes)"
