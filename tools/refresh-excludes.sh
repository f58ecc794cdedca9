#!/usr/bin/env bash
# Recomputes excluded-sources.txt: the first-commit files that don't compile yet.
# 1. tools/gaps.sh: every file with an error in the gap list is excluded;
# 2. the normal build is run again and again, each file with an error added, until it compiles.
# Lines after "# keep" at the end of the list (files left out on purpose, with their reason) stay.
set -uo pipefail
cd "$(dirname "$0")/.."
keep=$(sed -n '/^# keep/,$p' excluded-sources.txt)
# a normal build first, so that the gap list's javac pass sees the Kotlin classes of the current tree
mvn -q -DskipTests compile >/dev/null 2>&1 || true
bash tools/gaps.sh >/dev/null
cut -d: -f1 target/gaps/kotlin.txt target/gaps/java.txt | sed 's|^src/main/java/||' | sort -u > target/gaps/err-files.txt
write() { { echo "# First-commit files (under src/main/java) that don't compile yet: both compilers skip them."
            echo "# Made by tools/refresh-excludes.sh; the list only shrinks."; sort -u "$1"; [ -n "$keep" ] && echo "$keep"; } > excluded-sources.txt; }
cp target/gaps/err-files.txt target/gaps/ex.txt
for i in $(seq 1 30); do
  write target/gaps/ex.txt
  mvn -q -DskipTests compile 2>&1 | sed 's/\x1b\[[0-9;]*m//g' > target/gaps/build.txt
  new=$( { grep -oE '^\[ERROR\] file://[^ ]*/included/[^:]+' target/gaps/build.txt | sed 's|.*/included/||'
           grep -oE '/included/[^:]+\.java:\[' target/gaps/build.txt | sed -e 's|.*/included/||' -e 's|:\[$||'; } | sort -u)
  [ -z "$new" ] && break
  echo "$new" >> target/gaps/ex.txt
  echo "round $i: $(echo "$new" | wc -l) more excluded"
done
echo "excluded: $(grep -vc '^#' excluded-sources.txt)"
