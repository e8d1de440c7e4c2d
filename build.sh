#!/bin/sh
# Builds R and the app's resources, and checks that aapt2 gives each resource the id that R.java names.
set -e
t=target
r=src/main/java/com/SyroNix/PlayAsKahretsin/R.java
rm -rf $t
mkdir -p $t/classes
javac -d $t/classes $r
aapt2 compile --dir src/main/res -o $t/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --output-text-symbols $t/R.txt -o $t/app.apk $t/res.zip
awk '/class [a-z]+ \{/ {t = $5} / int / {sub(";", "", $7); print "int", t, $5, $7}' \
  $r | sort > $t/R.expected
sort $t/R.txt | diff $t/R.expected -
echo "All $(wc -l < $t/R.expected) ids in R.java match the resources aapt2 linked."
