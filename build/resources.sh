#!/bin/bash
# Build step (run by Maven in generate-sources): puts the classes of every unpacked AAR on the class path
# (target/classes) and compiles the app's res with the AARs' res through Debian's aapt (v1) against
# framework-res.apk, into R.java for every R package and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target; AARS=$T/aars; OUT=$T/aapt
mkdir -p $T/classes $T/generated-sources/r $T/classes/com/android/tools
# 1. AAR classes
if [ ! -f $T/aar-classes.stamp ] || [ -n "$(find $T/aar-files -newer $T/aar-classes.stamp)" ]; then
  rm -rf $AARS; mkdir -p $AARS
  for a in $T/aar-files/*.aar; do unzip -qo "$a" -d $AARS/$(basename "$a" .aar); done
  for d in $AARS/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d $T/classes >/dev/null 2>&1 || true
    done
  done
  touch $T/aar-classes.stamp
fi
# 2. resources: aapt v1 needs three rewrites of the AARs' res, done on copies
rm -rf $OUT; mkdir -p $OUT/res
S="-S src/main/res"; PK="com.obtavo.basetrams.wmm:com.obtavo.basetrams.autogen:com.obtavo.trams.ticketreminders"
PK="$PK:com.obtavo.trams.travelintentreminders:com.taldavel.cgiscanner"
for d in $AARS/*/; do
  n=$(basename "$d"); r=${d}res
  if [ -d "$r" ] && [ -n "$(find "$r" -type f | head -1)" ]; then
    mkdir -p $OUT/res/$n; cp -r "$r" $OUT/res/$n/res
    find $OUT/res/$n/res -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find $OUT/res/$n/res -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    S="$S -S $OUT/res/$n/res"
  fi
  p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" 2>/dev/null | head -1 | sed 's/package="//; s/"//')
  [ -n "$p" ] && PK="$PK:$p"
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --non-constant-id \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml $S $A -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$PK"
# 3. what Robolectric reads
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.obtavo.basetrams
PROPS
