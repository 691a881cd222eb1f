#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied
# the AARs to target/aar/main (compile+runtime scope) and target/aar/test (test scope only).
#  - unpacks every AAR; puts classes.jar (and libs/*.jar) of main AARs into target/classes,
#    of test AARs into target/test-classes
#  - links src/main/res + every AAR's res with Debian's aapt against framework-res.apk (API 29)
#    into target/resources.ap_ (read by Robolectric via test_config.properties)
#  - writes R.java for the app (aapt) and, for every library, an R.java holding just the symbols of
#    its R.txt with the app's final ids (as the Android Gradle plugin does)
# usage: android-res.sh <basedir> <builddir> [framework-res.apk]
set -euo pipefail

BASE=$1
OUT=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null 2>&1 || { echo "android-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# unzip a zip file into a directory: unzip(1) if present, else the JDK's jar tool
unpack() { # zip destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    local abs; abs=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
    (cd "$2" && jar xf "$abs")
  fi
}
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/r
SYMBOLS=$OUT/aar/symbols
# start from empty output dirs: no classes of an AAR dropped from the pom survive (everything is
# recompiled anyway, since R.java is rewritten on every run)
rm -rf "$EXPLODED" "$GEN" "$SYMBOLS" "$OUT/aar/ids-res" "$OUT/classes" "$OUT/test-classes"
mkdir -p "$EXPLODED" "$GEN" "$SYMBOLS" "$OUT/classes" "$OUT/test-classes"

APP_PACKAGE=$(manifest_package "$MANIFEST")
RES_DIRS=()      # AAR res dirs, in file-name order (groupId.artifactId-version)
LIB_RTXT=()      # "package|R.txt" of every AAR that has symbols

explode() { # dir-of-aars classes-dest link-res(yes/no)
  local aar name dir pkg jar
  shopt -s nullglob
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$(basename "$1")/$name
    unpack "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && unpack "$dir/classes.jar" "$2"
    for jar in "$dir"/libs/*.jar; do unpack "$jar" "$2"; done
    [ "$3" = yes ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # AARs are built for aapt2; rewrite the two aapt2-only forms that old aapt rejects:
      #  <id name="x"/>                       -> <item type="id" name="x"/>
      #  <attr format="f" name="android:x"/>  -> <attr name="android:x"/>  (framework attrs can't be redefined)
      find "$dir/res" -path '*/values*/*.xml' -type f -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="\([^"]*\)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
        {} +
      RES_DIRS+=("$dir/res")
    fi
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
      if [ -s "$dir/R.txt" ]; then LIB_RTXT+=("$pkg|$dir/R.txt")
      elif [ ! -e "$dir/R.txt" ] && [ -d "$dir/res" ]; then LIB_RTXT+=("$pkg|$SYMBOLS/R.txt")   # no R.txt at all: every symbol
      fi
    fi
  done
  shopt -u nullglob
}

ls "$OUT"/aar/main/*.aar >/dev/null 2>&1 || { echo "android-res.sh: no AARs in $OUT/aar/main (maven-dependency-plugin copies them first: run through mvn)" >&2; exit 1; }
explode "$OUT/aar/main" "$OUT/classes" yes
explode "$OUT/aar/test" "$OUT/test-classes" no

# the bindings read two of the app's own ids (@+id/toolbar, @+id/progressBar) through the R of
# com.applovin.mediation.adapters.facebook, a package no AAR here provides: give it an R holding
# just those two ids, with the app's values (written below like the library Rs)
FB_RTXT=$SYMBOLS/com.applovin.mediation.adapters.facebook-R.txt
printf 'int id progressBar 0x0\nint id toolbar 0x0\n' > "$FB_RTXT"
LIB_RTXT+=("com.applovin.mediation.adapters.facebook|$FB_RTXT")

# old aapt can't resolve "@id/x" when x is only created by a later "@+id/x" (aapt2 can): declare every
# "@+id/x" of the app and the AARs up front in one extra, lowest-priority res dir
IDS=$OUT/aar/ids-res
mkdir -p "$IDS/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "${RES_DIRS[@]}" || true; } \
    | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS/values/ids.xml"

# the first -S is the base and wins on conflicts; the others are overlays, earlier ones winning
# (no two AARs of this set define the same resource, so their order doesn't matter here)
S_ARGS=(-S "$BASE/src/main/res")
for d in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$d"); done
S_ARGS+=(-S "$IDS")
A_ARGS=()
[ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")

echo "android-res.sh: linking $(( ${#S_ARGS[@]} / 2 )) res dirs with $AAPT against $FRAMEWORK"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${S_ARGS[@]}" \
  "${A_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$SYMBOLS" \
  -F "$OUT/resources.ap_"

# one R.java per library package: its R.txt names, the app's final values (from the app's R.txt)
for pkg in $(printf '%s\n' "${LIB_RTXT[@]}" | cut -d'|' -f1 | sort -u); do
  files=()
  for e in "${LIB_RTXT[@]}"; do [ "${e%%|*}" = "$pkg" ] && files+=("${e#*|}"); done
  dest=$GEN/${pkg//.//}
  mkdir -p "$dest"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; full[key] = $0; next }      # first file: the app R.txt
    {
      key = $2 " " $3
      if (key in seen) next
      seen[key] = 1
      if (!(key in full)) { missing++; next }
      if (!($2 in body)) order[++ntypes] = $2
      line = full[key]
      if ($1 == "int[]") { sub(/^int\[\] [^ ]+ [^ ]+ /, "", line); body[$2] = body[$2] "    public static final int[] " $3 " = " line ";\n" }
      else               { body[$2] = body[$2] "    public static final int " $3 " = " fourth(line) ";\n" }
    }
    function fourth(l,  a) { split(l, a, " "); return a[4] }
    END {
      printf "/* generated by android-res.sh from R.txt */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg
      for (i = 1; i <= ntypes; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
      if (missing) printf "android-res.sh: %s: %d R.txt symbols (of other libraries, other versions) not in the linked set (ok)\n", pkg, missing > "/dev/stderr"
    }' "$SYMBOLS/R.txt" "${files[@]}" > "$dest/R.java"
done
echo "android-res.sh: R.java for $APP_PACKAGE and $(printf '%s\n' "${LIB_RTXT[@]}" | cut -d'|' -f1 | sort -u | wc -l) library packages"
