#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpacks each AAR that maven-dependency-plugin copied, puts its
# classes beside the project's (test-only AARs beside the tests'), then Debian's aapt makes R for
# the app and each library package, and the resource apk that Robolectric reads.
# Usage: build/aapt.sh <target dir> <framework-res.apk>
set -e
T=$1; A=$T/aars
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
res=''; pkgs=''
for f in $A/test/*.aar; do
  n=$(basename $f .aar); d=$A/unpacked/$n
  rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
  out=$T/classes; [ -f $A/main/$n.aar ] || out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qo $j -x 'META-INF/*' -d $out; fi
  done
  if [ $out = $T/classes ]; then
    if [ -d $d/res ]; then res="$res -S $d/res"; fi
    pkgs="$pkgs${pkgs:+:}$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I $2 -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $pkgs
echo "android_resource_apk=$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
