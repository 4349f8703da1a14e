#!/bin/sh
# Writes the R class of each AAR unpacked in folder $1 from its R.txt, in the package that its
# AndroidManifest.xml names, into source folder $2. aapt can't compile the AARs' resources, and
# their code only needs ids: each one gets a unique value from 0x7f7f0001 up, while styleable
# arrays and indexes keep the values that R.txt gives.
n=2139029505
for d in "$1"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  out="$2/$(echo "$pkg" | tr . /)"
  mkdir -p "$out"
  n=$(awk -v pkg="$pkg" -v n="$n" -v out="$out/R.java" '
    BEGIN { print "package " pkg ";\n\npublic final class R {" > out }
    $2 != t { if (t != "") print "  }" > out; t = $2; print "  public static final class " t " {" > out }
    $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" > out; next }
    $2 == "styleable" { print "    public static final int " $3 " = " $4 ";" > out; next }
    { printf "    public static final int %s = 0x%x;\n", $3, n++ > out }
    END { if (t != "") print "  }" > out; print "}" > out; print n }
  ' "$d/R.txt")
done
