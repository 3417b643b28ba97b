#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes) and links the
# app's resources with theirs: target/resources.ap_ and the R classes of the libraries in target/gen.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # aapt 1 doesn't know the <id name="x"/> tag.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf gen && mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J gen \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The project's own R.java is the app's R.
rm gen/com/telvinia/trevor/game/R.java
