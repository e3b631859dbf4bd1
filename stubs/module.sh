#!/usr/bin/env bash
# Starts the stand-in for the FlexSpeak module (stubs/FlexSpeakModule.java) on a pseudo-terminal
# pair: the program sees the port as ttyUSB0, the stand-in opens the other end.
# Run from the project root after the build: bash stubs/module.sh [--legacy] [--config FILE]
# [--out FILE] [--product NUMBER]. Set PORT to use another name than /dev/ttyUSB0.
set -eu
PORT=${PORT:-/dev/ttyUSB0}
END=${END:-/tmp/flexspeak-module}
socat pty,link="$PORT",raw,echo=0 pty,link="$END",raw,echo=0 &
SOCAT=$!
trap 'kill $SOCAT' EXIT
while [ ! -e "$END" ]; do sleep 0.1; done
java -cp target/flexspeak-utility.jar stubs/FlexSpeakModule.java "$END" "$@"
