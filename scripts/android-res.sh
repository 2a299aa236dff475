#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
# Maven puts no AAR on a class path and Debian's aapt is Android 10's (API 29), so this:
#  1. unpacks each AAR listed in target/aars.txt: classes.jar and libs/*.jar into target/classes;
#  2. copies each AAR's res/ and makes it pass API 29's aapt: folders qualified -v30 and up are left
#     out, <id> and <macro> tags are rewritten, format= is dropped from android: attrs in styleables,
#     android:lStar becomes the app attr android_lStar, fraction dimens become items, "@id/" in
#     non-values XML becomes "@+id/";
#  3. runs aapt on the app's res and assets with every library's res: R.java for the app and for
#     every library package, and target/resources.ap_ that Robolectric loads through
#     com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # unzip says 11 when no file matched the exclusions
    [ ! -f "$jar" ] || unzip -qo "$jar" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  macros=$(cat "$dir"/res/values/*.xml 2>/dev/null | perl -ne \
    'print "s{\\\@macro/$1\\b}{", $2 =~ s/\@/\\\@/gr, "}g;" while /<macro name="([^"]*)">([^<]*)<\/macro>/g') || true
  find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
     s#<macro name=.*</macro>##;'"$macros"'
     s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g;
     s#<attr format="[^"]*" (name="android:)#<attr $1#g;
     s#<attr name="android:lStar"#<attr name="android_lStar"#g;
     s#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g' {} +
  find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e \
    's#"\@id/#"\@+id/#g; s#android:lStar=#app:android_lStar=#g;'"$macros" {} +
  res_args+=(-S "$dir/res")
done

# The app attr that stands for android:lStar, which API 29 does not know.
mkdir -p "$T/aar/extra/res/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$T/aar/extra/res/values/attrs.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S "$T/aar/extra/res" \
  -A src/main/assets -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.cyvelio.bibliyafilipino$' | paste -sd:)"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cyvelio.bibliyafilipino
EOF
