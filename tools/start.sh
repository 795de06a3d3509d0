#!/bin/bash
# Starts the app as a user meets it: the stub server (stubs/server) and MainActivity under Robolectric, signed
# out, or first signed in with an account of stubs/server/data/accounts.json: tools/start.sh [e-mail].
# What the screen then shows is written to app/target/start/ (screen.png, texts.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v zip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res zip >/dev/null
fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.account="${1:-}"
cat app/target/start/texts.txt
