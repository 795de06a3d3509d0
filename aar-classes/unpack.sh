#!/bin/bash
# classes.jar (+ libs/*.jar) of every AAR in target/aar -> target/classes (incremental: one marker per AAR)
T=$1; mkdir -p "$T/classes" "$T/aar-x"
n_new=0
for a in "$T"/aar/*.aar; do
  n=$(basename "$a" .aar); x=$T/aar-x/$n
  if [ -f "$x.done" ] && [ "$x.done" -nt "$a" ]; then continue; fi
  rm -rf "$x"; mkdir -p "$x"
  unzip -q -o "$a" 'classes.jar' 'libs/*.jar' -d "$x" 2>/dev/null
  for j in "$x/classes.jar" "$x"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null; [ $? -le 1 ] || exit 1   # 1: warnings only (an empty jar)
    fi
  done
  touch "$x.done"; n_new=$((n_new+1))
done
echo "aar-classes: unpacked $n_new AARs into $T/classes"
