#!/usr/bin/env bash
# Builds the DJI Mobile SDK run-time stand-in (stubs/dji-sdk) into target/dji-sdk-classes
# (the app itself compiles against dji-sdk-provided). Run by exec-maven-plugin:
#  "rx" (generate-sources, after android-prep): RxJava 2 + Reactive Streams + RxAndroid, relocated under
#     dji.thirdparty (scripts/Relocate.java); Reactive Streams also into target/classes, as dji-sdk-provided
#     lacks the Publisher that its Flowable implements (the app's compile needs it)
#  "build" (process-classes): javac stubs/dji-sdk against android-all + those classes; the simulated
#     aircraft's package (dji/sdk/sim) also into target/test-classes, so tests compile against it
# Env: BASEDIR TARGET JAVA_BIN ANDROID_ALL (set in pom.xml); the rx artifacts are in $TARGET/dji-sdk/lib
set -euo pipefail
OUT=$TARGET/dji-sdk-classes
LIB=$TARGET/dji-sdk/lib
if [ "${1:-build}" = rx ]; then
  rm -rf "$OUT" "$TARGET/dji-sdk/tmp"; mkdir -p "$OUT" "$TARGET/dji-sdk/tmp" "$TARGET/classes/dji/thirdparty/org"
  unzip -q -o "$LIB"/rxandroid-*.aar classes.jar -d "$TARGET/dji-sdk/tmp"
  "$JAVA_BIN/java" --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
    --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
    "$BASEDIR/scripts/Relocate.java" "$OUT" "$LIB"/rxjava-*.jar "$LIB"/reactive-streams-*.jar "$TARGET/dji-sdk/tmp/classes.jar"
  cp -r "$OUT/dji/thirdparty/org/reactivestreams" "$TARGET/classes/dji/thirdparty/org/"
  exit 0
fi
find "$OUT/dji" -path "$OUT/dji/thirdparty" -prune -o -name '*.class' -print | xargs -r rm -f
rm -rf "$OUT/com"
find "$BASEDIR/stubs/dji-sdk" -name '*.java' > "$TARGET/dji-sdk/sources.txt"
"$JAVA_BIN/javac" -nowarn -encoding UTF-8 --release 8 -Xlint:-options -d "$OUT" -cp "$OUT:$ANDROID_ALL" @"$TARGET/dji-sdk/sources.txt"
if [ -d "$OUT/dji/sdk/sim" ]; then
  mkdir -p "$TARGET/test-classes/dji/sdk"
  rm -rf "$TARGET/test-classes/dji/sdk/sim"; cp -r "$OUT/dji/sdk/sim" "$TARGET/test-classes/dji/sdk/"
fi
echo "dji-sdk-build: $(find "$OUT" -name '*.class' | wc -l) classes in $OUT"
