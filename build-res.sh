#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs' classes onto the class path and makes the
# R classes and the resource package that Robolectric loads, with Debian's aapt.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(); pkgs=(com.hyphenate.easeui)
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/classes 2>/dev/null || true
  if [ -d "$d/res" ]; then
    sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' "$d"/res/values/values.xml 2>/dev/null || true
    res+=(-S "$d/res")
  fi
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pack.jimu
PROPS
