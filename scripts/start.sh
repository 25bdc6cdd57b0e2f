#!/usr/bin/env bash
# Starts the program: builds it, starts the backend stand-in (com.jalnotor.assist.server.StubServer on port 18080),
# then launches the app's LAUNCHER activity under Robolectric with the real ASApplication and prints what the
# screen shows (its visible texts; on x86_64, where native graphics load, also a PNG of it).
# Usage: scripts/start.sh [ACCOUNT PASSWORD]   (with a login it signs in and takes the first company and store)
#   env: BUILD_DIR (default target), MVN_ARGS (e.g. -o), START_MILLIS (how long the app runs, default 4000)
set -euo pipefail
cd "$(dirname "$0")/.."
build=${BUILD_DIR:-$PWD/target}
mvn -B -q ${MVN_ARGS:-} -Dbuild.dir="$build" test-compile
mvn -B -q ${MVN_ARGS:-} -Dbuild.dir="$build" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath \
  -Dmdep.includeScope=test -Dmdep.outputFile="$build/test-classpath.txt"
cp="$build/test-classes:$build/classes:$(cat "$build/test-classpath.txt")"

if (exec 3<>/dev/tcp/127.0.0.1/18080) 2>/dev/null; then echo "port 18080 is in use" >&2; exit 1; fi
java -cp "$cp" com.jalnotor.assist.server.StubServer 18080 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 100); do
  if (exec 3<>/dev/tcp/127.0.0.1/18080) 2>/dev/null; then break; fi
  sleep 0.1
done

graphics=LEGACY
if [ "$(uname -m)" = x86_64 ]; then graphics=NATIVE; fi
java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=$graphics \
  -Dstart.millis="${START_MILLIS:-4000}" -Dstart.png="$build/screen.png" \
  ${1:+-Dstart.user="$1" -Dstart.password="${2:-}"} \
  -cp "$cp" com.jalnotor.assist.StartApp
