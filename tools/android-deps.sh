#!/usr/bin/env bash
# Resolves android-deps.txt (see tools/AndroidDeps.java) into the local Maven repository:
# AAR classes.jar installed as <artifact>-<version>.jar, flattened pom-only artifacts
# com.velvanex:bbl-w2-rl-android-deps{,-test}:0-local, and target/android-deps/{aar/,res-dirs.txt}.
# Idempotent; a second run with nothing changed returns at once.
# Env: MAVEN_REPO_LOCAL (default ~/.m2/repository), MVN (default mvn)
set -euo pipefail
cd "$(dirname "$0")/.."
REPO=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
OUT=target/android-deps
STAMP=$OUT/.stamp
FLAT="$REPO/com/velvanex/bbl-w2-rl-android-deps/0-local/bbl-w2-rl-android-deps-0-local.pom"
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$REPO" ] && [ -f "$FLAT" ] && [ -f "$OUT/res-dirs.txt" ] \
   && [ ! android-deps.txt -nt "$STAMP" ] && [ ! tools/AndroidDeps.java -nt "$STAMP" ]; then
  exit 0
fi
mkdir -p "$OUT"
java tools/AndroidDeps.java "$REPO" android-deps.txt "$OUT" com.velvanex bbl-w2-rl-android-deps "${MVN:-mvn}"
echo "$REPO" > "$STAMP"
