#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into TARGET/aar, puts their classes into
# TARGET/classes, makes R for the app and every library package with aapt, and writes the
# configuration that Robolectric reads. Usage: build-resources.sh TARGET
set -euo pipefail
cd "$(dirname "$0")"
target=$1
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aapt"
mkdir -p "$gen" "$target/aapt" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m -J "$target/aapt" -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"

# src/main/java holds the app's Manifest.java, so only the R classes are compiled.
(cd "$target/aapt" && find . -name R.java -exec cp --parents {} "$gen" \;)

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.ixsarex.raftarsamachar
EOF
