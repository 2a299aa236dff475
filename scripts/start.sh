#!/bin/bash
# Starts the app: the replacement API server from stubs/, then SplashScreenActivity in Robolectric
# (AppLauncher), which prints each screen it reaches with its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/server/ApiServer.java &
server=$!
trap 'kill $server' EXIT
mvn -q -B -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
