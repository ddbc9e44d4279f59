#!/bin/bash
# Starts the update-server stub (stand-in for the app's update server, see Server.java) on
# 127.0.0.1:443 (as root). Makes run/: its key (run/server.p12), run/trust.p12 (password changeit)
# and run/hosts (update.example -> 127.0.0.1) for the JVM that runs the app; the log is run/server.log.
set -e
cd "$(dirname "$0")"
mkdir -p run
if [ ! -f run/server.p12 ] || [ ! -f run/trust.p12 ]; then
    rm -f run/server.p12 run/trust.p12 run/server.crt
    keytool -genkeypair -alias update -keyalg RSA -keysize 2048 -validity 3650 -dname CN=update.example \
        -ext SAN=dns:update.example -storetype PKCS12 -keystore run/server.p12 -storepass changeit
    keytool -exportcert -rfc -alias update -keystore run/server.p12 -storepass changeit -file run/server.crt
    keytool -importcert -noprompt -alias update -file run/server.crt -storetype PKCS12 \
        -keystore run/trust.p12 -storepass changeit
fi
echo "127.0.0.1 update.example" > run/hosts
if [ -f run/server.pid ]; then
    old=$(cat run/server.pid)
    if ps -p "$old" -o args= | grep -q Server.java; then
        kill "$old"
        for i in $(seq 50); do kill -0 "$old" 2>/dev/null || break; sleep 0.1; done
    fi
    rm -f run/server.pid
fi
nohup java Server.java > run/server.log 2>&1 &
echo $! > run/server.pid
for i in $(seq 60); do
    kill -0 "$(cat run/server.pid)" 2>/dev/null || { cat run/server.log; exit 1; }
    grep -q listening run/server.log && exit 0
    sleep 0.5
done
echo "update stub did not start in 30 s" >&2; cat run/server.log; exit 1
