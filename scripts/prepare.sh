#!/usr/bin/env bash
# Run by Maven (pom.xml) before compiling; $1 is the target folder.
# Unpacks the AARs that the dependency plugin copied, compiles the app's and their resources with
# Debian's aapt (R.java for the libraries, resources.ap_ for Robolectric), and makes the key and
# trust store of the line-of-the-day stand-in (stubs/lineserver) with the hosts file that points
# its host name at this machine.
set -euo pipefail
t=$1
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/r" "$t/lstar"
mkdir -p "$t/aar" "$t/r" "$t/lstar/res/values" "$t/classes" "$t/test-classes"

res=()
pkgs=()
for a in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    case $a in
        */test-aars/*) out=$t/test-classes ;;
        *) out=$t/classes ;;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
    done
    if [ "$out" = "$t/classes" ] && [ -d "$d/res" ]; then
        # Debian's aapt knows no <id> tag in values
        find "$d/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

# framework-res.apk is API 29: core's android:lStar comes from a tiny apk that pins it
cat > "$t/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$t/lstar/res/values/lstar.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$t/lstar/AndroidManifest.xml" -S "$t/lstar/res" -F "$t/lstar/lstar.apk"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -I "$t/lstar/lstar.apk" \
    -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/r" -F "$t/resources.ap_" 2> >(grep -v 'beyond type entryCount' >&2)
# the checked-in R.java is the app's R class
rm -f "$t/r/com/velbetix/browser/R.java"

# line-of-the-day stand-in: its own certificate, trusted by the test JVM, and the host name on loopback
if [ ! -f "$t/line-trust.p12" ]; then
    keytool -genkeypair -keystore "$t/line-server.p12" -storetype PKCS12 -storepass changeit \
        -alias line -keyalg RSA -validity 3650 -dname CN=v1.hitokoto.cn -ext SAN=dns:v1.hitokoto.cn
    keytool -exportcert -keystore "$t/line-server.p12" -storepass changeit -alias line -file "$t/line.cer"
    keytool -importcert -noprompt -keystore "$t/line-trust.p12" -storetype PKCS12 -storepass changeit \
        -alias line -file "$t/line.cer"
fi
printf '127.0.0.1 localhost v1.hitokoto.cn\n' > "$t/hosts"
