#!/bin/bash
# Run by Maven before compiling: unpacks each AndroidX AAR (classes into target/classes), then links
# the app's and the AARs' resources with Debian's aapt into R classes and target/app.apk, which
# holds the resources, the manifest and the songs (stored uncompressed, so openFd works) for Robolectric.
set -e
cd "$(dirname "$0")"
A=target/aar
res=() pkgs=
for f in $A/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
# Forms that aapt v1 refuses in these AARs' resources
sed -i 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' $A/*/res/values/values.xml
sed -i 's|"@id/|"@+id/|g' $A/*/res/layout*/*.xml
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -0 ogg -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/app.apk --extra-packages "${pkgs#:}"
