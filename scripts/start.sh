#!/usr/bin/env bash
# Starts the stand-in server and the app (its launcher activity, in Robolectric); see AppStart.
# Screenshots need Robolectric's native graphics, which load on x86_64 only.
cd "$(dirname "$0")/.."
mode=LEGACY; [ "$(uname -m)" = x86_64 ] && mode=NATIVE
exec mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode "$@"
