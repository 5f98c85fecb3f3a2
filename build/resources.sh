#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts each one's classes.jar into target/classes (so they are on the compile and test class
# path), links the app's and the libraries' resources with Debian's aapt 1 into target/app.ap_
# and R.java for the app and every library package, tells Robolectric where they are, and copies
# the Kotlin sources that are in the build to target/kotlin-src.
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/r.tmp" "$T/kotlin-src"
mkdir -p "$T/aar-x" "$T/classes" "$T/r.tmp" "$T/classes/com/android/tools" "$T/kotlin-src"
pkgs=()
resargs=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'
  done
  # The old support library (its classes serve the sliding-up panel) would clash with AndroidX
  # core's resources; only its classes are used.
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && ! grep -q 'package="android.support' "$d/AndroidManifest.xml"; then
    # aapt 1 knows no folders qualified -v30 and above, nor <id name=".."/>; layouts need @+id.
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    find "$d/res" -name 'material_timepicker_dialog.xml' -exec sed -i -E 's#app:barrierMargin="[^"]*"##' {} +
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    resargs+=(-S "$d/res")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# The libraries' assets (jlatexmath's fonts and settings) go into the package too.
for d in "$T"/aar-x/*/assets; do [ -d "$d" ] && assets+=(-A "$d"); done
aapt package -f --auto-add-overlay -m -J "$T/r.tmp" -M src/main/AndroidManifest.xml \
  -S src/main/res "${resargs[@]}" "${assets[@]}" -I "$FW" -F "$T/app.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):qualatra.theme:qualatra.plot3d"
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources" && mv "$T/r.tmp" "$T/generated-sources/r"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=scientific.calculator.app
PROPS
# Kotlin sources in the build: all but those the pom's NOT-IN-BUILD list names.
excluded=$(sed -n 's#.*<exclude>\(.*\.kt\)</exclude>.*#\1#p' pom.xml)
(cd src/main/kotlin && find . -name '*.kt' | sed 's#^\./##') | while read -r f; do
  grep -qxF "$f" <<<"$excluded" || { mkdir -p "$T/kotlin-src/$(dirname "$f")"; cp "src/main/kotlin/$f" "$T/kotlin-src/$f"; }
done
