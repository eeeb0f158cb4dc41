#!/usr/bin/env bash
# Builds the library, compiles the example, and runs it in a JVM with a JDWP agent on a free
# localhost port and myerp.debug.address pointing at it.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests compile dependency:build-classpath -Dmdep.outputFile=target/example.classpath
javac -g -d target/example -cp target/classes example/Example.java
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("localhost", 0)); print(s.getsockname()[1])')
exec java -agentlib:jdwp=transport=dt_socket,server=y,suspend=n,address=localhost:$port \
	-Dmyerp.debug.address=localhost:$port \
	-cp "target/example:target/classes:$(cat target/example.classpath)" Example
