#!/usr/bin/env bash
# Tests only: the hosts file that maps each stand-in site (folders of src/test/resources/sites)
# to this machine, and the certificate the stand-in server shows for them, trusted by the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
sites=src/test/resources/sites
hosts=$(ls "$sites" 2>/dev/null || true)
: > target/standin-hosts
san="dns:localhost"
for h in $hosts; do echo "127.0.0.1 $h" >> target/standin-hosts; san="$san,dns:$h"; done
if [ ! -f target/standin.san ] || [ "$(cat target/standin.san)" != "$san" ]; then
  rm -f target/standin.jks
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
    -ext "SAN=$san" -storetype PKCS12 -keystore target/standin.jks -storepass standin -keypass standin >/dev/null
  echo "$san" > target/standin.san
fi
