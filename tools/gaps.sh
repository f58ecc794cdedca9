#!/usr/bin/env bash
# The gap list: compiles EVERY file of src/main/java, ignoring excluded-sources.txt, and prints every
# error. Kotlin errors come from kotlinc (mvn -Pgaps, which fails by design); Java errors from javac
# run over all .java files against the last normal build's classes (app/target/classes).
# Run a normal build first (mvn -DskipTests test-compile). Writes target/gaps/{kotlin,java}.txt and
# prints a summary: errors per file and the most frequent unresolved names.
# Usage: tools/gaps.sh [--java-only|--kotlin-only]
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/gaps; mkdir -p "$out"
if [ "${1:-}" != --java-only ]; then
  mvn -q -DskipTests -Pgaps compile 2>&1 | sed 's/\x1b\[[0-9;]*m//g' | grep -E '^\[ERROR\] file:' \
    | sed 's|^\[ERROR\] file://[^ ]*/all-sources/|src/main/java/|' > "$out/kotlin.txt"
fi
if [ "${1:-}" != --kotlin-only ]; then
  src=app/target/all-sources
  [ -d "$src" ] || bash tools/source-tree.sh src/main/java none "$src" >/dev/null
  find "$src" -name '*.java' > "$out/java-files.txt"
  rm -rf "$out/java-classes"; mkdir -p "$out/java-classes"
  javac -nowarn -Xmaxerrs 1000000 -proc:none -d "$out/java-classes" \
    -cp "$(cat app/target/classpath.txt):app/target/classes" \
    -sourcepath "stubs:app/target/aapt/r" @"$out/java-files.txt" 2>&1 \
    | grep -E '^[^ ].*\.java:[0-9]+: error:' | sed 's|^.*/all-sources/|src/main/java/|' > "$out/java.txt"
fi
echo "Kotlin errors: $(wc -l < "$out/kotlin.txt" 2>/dev/null || echo 0) in $(cut -d: -f1 "$out/kotlin.txt" 2>/dev/null | sort -u | wc -l) files"
echo "Java errors:   $(wc -l < "$out/java.txt" 2>/dev/null || echo 0) in $(cut -d: -f1 "$out/java.txt" 2>/dev/null | sort -u | wc -l) files"
echo "Most frequent unresolved names:"
cat "$out"/kotlin.txt "$out"/java.txt 2>/dev/null | grep -oE "Unresolved reference '[^']+'|symbol: +(class|variable|method) [A-Za-z0-9_]+|package [a-zA-Z0-9_.]+ does not exist" \
  | sort | uniq -c | sort -rn | head -${GAPS_TOP:-40}
