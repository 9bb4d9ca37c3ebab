#!/usr/bin/env bash
# Resources and AAR classes for the Maven build (run by pom.xml in generate-sources):
# unpacks the AARs that Maven listed, puts their classes where javac and surefire see them,
# and has aapt compile the app's and the libraries' resources and write R for each package.
set -e
T=$1; FRAMEWORK=$2
mkdir -p $T/generated-sources/r $T/android $T/classes $T/test-classes $T/aar $T/test-aar
S=''; P=''
for a in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename $a .aar)
  if [ ! -d $d ]; then
    unzip -qo $a -d $d
    # aapt 1 reads no <id name="x"/> in values: write it as an id item
    if [ -d $d/res/values ]; then sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values/*.xml; fi
  fi
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qqo $j -d $T/classes; fi; done
done
for a in $(tr ':' ' ' < $T/test-aars.txt); do
  d=$T/test-aar/$(basename $a .aar)
  [ -d $d ] || unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qqo $j -d $T/test-classes; fi; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages ${P#:} -F $T/android/resources.ap_
