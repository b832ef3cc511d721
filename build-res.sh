#!/bin/bash
# Run by Maven (exec-maven-plugin) in generate-sources: unpacks the app's AARs, puts their classes
# into target/classes, links the app's and their resources with Debian's aapt into R sources and a
# resource APK, and tells Robolectric where those are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$t"/aar-deps/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    [ -f "$d/classes.jar" ] && (cd "$t/classes" && jar xf "$d/classes.jar")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # Debian's aapt refuses <id name="…"/> tags.
        [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$d/res/values/values.xml"
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf "$t/classes/META-INF"
(cd "$t/monitor" && jar xf monitor-*.aar classes.jar)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.TorleLio.TorleLioP3A1
EOF
