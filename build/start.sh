#!/bin/bash
# The start command (README "Start"): builds, then runs the host that plays the phone's part under
# Robolectric (host/), with standard input passed straight to it (Maven's exec does not hand it on).
set -e
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test \
  < /dev/null > target/start-build.log 2>&1 || { cat target/start-build.log; exit 1; }
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" host.StartKt "$@" 2>>target/start.log
