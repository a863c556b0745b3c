#!/usr/bin/env bash
# The build's Android step (Maven runs it at generate-sources):
#  - puts each AAR's classes.jar (and libs/*.jar) on the class path, in target/classes;
#  - has Debian's aapt make every R class and pack the resource APK that Robolectric reads.
set -euo pipefail
T="$1"; FW="$2"; ROOT="$(pwd)"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# unzip's exit 11 only says that nothing matched the META-INF exclusion
classes() { unzip -qq -o "$1" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }

RES=(-S "$ROOT/src/main/res")
# com.facebook.R: the older program reads R.id.title through it
PKGS="com.ixrotor.main:com.syneto.android:com.facebook"
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && classes "$d/classes.jar"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && classes "$j"; done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the project holds its own com.android.databinding.library.R
  case ":$PKGS:" in *":$p:"*) ;; *) [ "$p" != com.android.databinding.library ] && PKGS="$PKGS:$p";; esac
done

# assets: src/main/assets, plus each database built from its readable source src/main/sql/<asset path>.sql
rm -rf "$T/assets"; mkdir -p "$T/assets"
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$T/assets/"
if [ -d "$ROOT/src/main/sql" ]; then
  (cd "$ROOT/src/main/sql" && find . -name '*.sql') | while read -r f; do
    o="$T/assets/${f%.sql}"; mkdir -p "$(dirname "$o")"
    python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding="utf-8").read()); c.commit()' "$ROOT/src/main/sql/$f" "$o"
  done
fi
ASSETS=(-A "$T/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.ihome.ihomeapp
PROPS
