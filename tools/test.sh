#!/bin/bash
# Builds the app and runs its tests (Robolectric as the Android host). Installs Debian's aapt and
# framework-res (the resource tools) first when they are missing.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v zip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res zip >/dev/null
fi
exec mvn -B test "$@"
