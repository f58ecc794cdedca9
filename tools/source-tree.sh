#!/usr/bin/env bash
# Mirrors SRC (src/main/java) into OUT as symlinks, leaving out every path listed in EXCLUDES
# (one path per line, relative to SRC; '#' starts a comment). Both kotlinc and javac compile OUT,
# so an excluded file is invisible to both. With EXCLUDES = "none", every file is linked (gap list).
# Usage: source-tree.sh SRC EXCLUDES OUT
set -euo pipefail
SRC=$(cd "$1" && pwd) EXCLUDES=$2 OUT=$3
mkdir -p "$OUT"
want=$(mktemp); have=$(mktemp)
if [ "$EXCLUDES" = none ]; then
  (cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$want"
else
  (cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
    | grep -v -x -F -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDES" | grep -v '^$' || true) > "$want" || true
fi
(cd "$OUT" && find . -type l | sed 's|^\./||' | sort) > "$have"
comm -13 "$want" "$have" | (cd "$OUT" && xargs -r rm -f)
comm -23 "$want" "$have" | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"
done
find "$OUT" -type d -empty -delete 2>/dev/null || true
echo "source-tree: $(wc -l < "$want") files in $OUT"
rm -f "$want" "$have"
