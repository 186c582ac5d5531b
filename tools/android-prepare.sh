#!/usr/bin/env bash
# Does the two Android steps Maven cannot do by itself. Called by exec-maven-plugin in the
# generate-sources phase, after maven-dependency-plugin has copied every AAR dependency into
# target/aar (compile and runtime scope) or target/aar-test (test scope only). Each NAME.aar is
# unzipped to NAME/ beside it.
#
#  1. Class path: unzips each AAR's classes.jar (and libs/*.jar) into target/classes (or, for
#     test-only AARs, target/test-classes). Both folders are on kotlinc's, javac's and
#     surefire's class path, so the library classes are found without further configuration.
#     (Maven itself never puts an AAR on a class path.)
#  2. Resources: links src/main/res together with every AAR's res/ using Debian's aapt
#     against the framework-res.apk of Android 10 (API 29). Writes R.java for the app package
#     and for every library package that has an R class (--extra-packages) into
#     target/generated-sources/aapt, the packaged resources and assets target/resources.ap_, and
#     target/test-classes/com/android/tools/test_config.properties, which points Robolectric at
#     them.
#
# Needs: aapt, android-framework-res, unzip, perl (apt-get install -y aapt android-framework-res unzip).
# Arguments: project base directory, build directory, app package.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
APP_PACKAGE=${3:?app package}

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_DIR=$TARGET/aar
AAR_TEST_DIR=$TARGET/aar-test
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
GEN_DIR=$TARGET/generated-sources/aapt
RES_APK=$TARGET/resources.ap_

for tool in aapt unzip perl; do
  command -v "$tool" >/dev/null || { echo "android-prepare: '$tool' not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unzip the AARs, put their classes on the class path ---------------------------------------
explode() { # $1 = folder of NAME.aar files: unzip each to NAME/
  [ -d "$1" ] || return 0
  local aar
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    rm -rf "${aar%.aar}"
    unzip -qo "$aar" -d "${aar%.aar}"
    aapt1_compat "${aar%.aar}"
  done
}
# Newer AARs use two forms in res/values that aapt 1 rejects (aapt2 accepts them):
#  <id name="x"/>                              -> <item name="x" type="id"/>
#  <attr format="dimension" name="android:y"/>  -> <attr name="android:y"/> (a framework attribute
#                                                  may not be given a format again)
aapt1_compat() {
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}
flatten() { # $1 = folder of unzipped AARs, $2 = class output folder
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  local jar
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$2"
  done
}
explode "$AAR_DIR"
explode "$AAR_TEST_DIR"
flatten "$AAR_DIR" "$CLASSES"
flatten "$AAR_TEST_DIR" "$TEST_CLASSES"

# 2. resources ---------------------------------------------------------------------------------
res_args=(-S "$APP_RES")
packages=()
for lib in "$AAR_DIR"/*/; do
  lib=${lib%/}
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    res_args+=(-S "$lib/res")
  fi
  # A library whose R.txt is not empty has an R class its code reads: generate it.
  if [ -s "$lib/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
      packages+=("$pkg")
    fi
  fi
done
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

# aapt 1 does not accept a reference to an id (@id/x) that is declared further down the same
# file or in a later file (aapt2 does). Declaring every @+id/ of all res folders up front in an
# extra values file fixes that; an id may be declared any number of times.
IDS_RES=$TARGET/aapt-ids/res
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[i]}" || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#    <item name="&" type="id"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
res_args+=(-S "$IDS_RES")

# Assets: the app's first, then those of the libraries (the first copy of a path wins).
asset_args=()
if [ -d "$APP_ASSETS" ]; then asset_args+=(-A "$APP_ASSETS"); fi
for dir in "$AAR_DIR"/*/assets; do
  if [ -n "$(find "$dir" -type f 2>/dev/null | head -n 1)" ]; then asset_args+=(-A "$dir"); fi
done

rm -rf "$GEN_DIR"
mkdir -p "$GEN_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_DIR" \
  "${extra_args[@]}" \
  -F "$RES_APK"
# aapt writes long javadoc into every R.java (about 2 MB each); without it javac is much faster.
find "$GEN_DIR" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

# 3. Robolectric's build-system configuration (read by Robolectric 4.18.1 from the class path) ---
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-prepare: $(ls "$AAR_DIR"/*.aar | wc -l) AARs, R for $APP_PACKAGE and ${#packages[@]} library packages, $RES_APK"
