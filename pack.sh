#!/bin/bash
# Run by Maven with its local repository as $1: makes target/res.apk.
set -e
npm install --legacy-peer-deps
mkdir -p target && cp -r src/main/res target
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  n=${f%.ttf} && n=${n,,} && n=${n//\//_}
  cp "$f" target/res/raw/${n//[@-]/}.ttf
done
cd target && jar xf $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
aapt package -f -M ../src/main/AndroidManifest.xml -S res -F res.apk \
  -I $1/org/robolectric/android-all/14-robolectric-10818077/*.jar
