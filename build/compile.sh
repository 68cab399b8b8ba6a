#!/usr/bin/env bash
# The Android part of the Maven build (called by exec-maven-plugin in the compile phase):
#  1. each Android library (AAR, copied to target/aars by maven-dependency-plugin): classes.jar, res/, assets/, package;
#  2. Debian's aapt: R for nl.vallelix.ryanco, nl.vallelix.vallelix and every library package, and the resource APK;
#  3. kotlinc 1.7.22 with the Kotlin Android Extensions plugin over the Kotlin and Java sources, then javac;
#  4. com/android/tools/test_config.properties, through which Robolectric finds the manifest, the APK and the assets.
# Sources listed in build/excluded.txt (first-commit files that don't compile yet; README repeats the list) stay out.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
classes=$t/classes
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Android libraries
rm -rf "$t/aar" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/assets" "$t/generated-sources/r" "$classes"
res_args=()
packages=(nl.vallelix.vallelix)
aar_jars=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 2>/dev/null || true)
  if [ -f "$dir/classes.jar" ]; then
    mv "$dir/classes.jar" "$t/aar/$name.jar"
    aar_jars+=("$t/aar/$name.jar")
    unzip -qo "$t/aar/$name.jar" -d "$classes"
  fi
  if [ -d "$dir/res" ]; then
    # aapt (version 1) knows ids only as <item type="id">, not aapt2's <id> tag
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g' {} +
    res_args+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets/"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && [ -d "$dir/res" ] && packages+=("$package")
done

rm -rf "$classes/META-INF"

# 2. Resources
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -A "$t/assets" -J "$t/generated-sources/r" -F "$t/resources.ap_"

# 3. Kotlin, then Java
classpath=$(cat "$t/compile-classpath.txt"):$(IFS=:; echo "${aar_jars[*]}")
excluded=$t/excluded-paths.txt
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' build/excluded.txt | sed "s|^|$root/|" | sort > "$excluded"
find "$root/src/main/java" $(ls -d "$root/stubs" 2>/dev/null) -path "$root/stubs/server" -prune -o \( -name '*.kt' -o -name '*.java' \) -print \
  | sort | comm -23 - "$excluded" > "$t/sources.txt"
find "$t/generated-sources/r" -name '*.java' >> "$t/sources.txt"
grep '\.kt$' "$t/sources.txt" > /dev/null || { echo "no Kotlin sources"; exit 1; }
{
  echo "-d"; echo "$classes"
  echo "-classpath"; echo "$classpath"
  echo "-jvm-target"; echo "1.8"
  echo "-no-stdlib"; echo "-no-reflect"; echo "-nowarn"
  echo "-Xskip-metadata-version-check"; echo "-Xnullability-annotations=@android.annotation:warn"
  echo "-Xplugin=$t/kotlinc/kotlin-android-extensions.jar"
  echo "-P"; echo "plugin:org.jetbrains.kotlin.android:package=nl.vallelix.ryanco"
  echo "-P"; echo "plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res"
  cat "$t/sources.txt"
} > "$t/kotlinc-args.txt"
java -Xmx4g -Xss4m -cp "$t/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "@$t/kotlinc-args.txt"

grep '\.java$' "$t/sources.txt" > "$t/java-sources.txt"
javac -nowarn -encoding UTF-8 -proc:none -source 8 -target 8 -Xlint:-options -Xmaxerrs 100000 \
  -d "$classes" -cp "$classes:$classpath" "@$t/java-sources.txt"

# 4. Robolectric's view of the app
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=nl.vallelix.ryanco
EOF
