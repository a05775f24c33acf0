#!/bin/sh
# Unpacks the AAR libraries that Maven copied to target/aar (their classes into target/classes,
# test-scope ones into target/test-classes), then has Debian's aapt make R and the resource apk
# from the app's res, assets and manifest together with every library's res.
set -e
cd target
rm -rf lib r && mkdir -p lib r classes test-classes
res="" packages=""
for aar in aar/*/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "lib/$name"
    (cd "lib/$name" && jar xf "../../$aar")
    case "$aar" in aar/test/*) out=test-classes ;; *) out=classes ;; esac
    if [ -f "lib/$name/classes.jar" ]; then
        (cd "$out" && jar xf "../lib/$name/classes.jar")
    fi
    if [ -d "lib/$name/res" ]; then
        res="$res -S lib/$name/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "lib/$name/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J r -F app.ap_ --extra-packages "$packages"
