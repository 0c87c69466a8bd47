#!/usr/bin/env bash
# Installs classes.jar of every AAR listed in aars.txt into the local Maven repository as
#   <groupId>:<artifactId>:<version>:jar:classes   (i.e. <artifactId>-<version>-classes.jar)
# next to the real .aar/.pom, so pom.xml can depend on it with <classifier>classes</classifier>.
# Two Maven runs in total: one to fetch all AARs (non-transitive), one to install all jars.
# Usage: scripts/install-aars.sh [extra mvn args, e.g. -Dmaven.repo.local=/some/repo]
set -euo pipefail
cd "$(dirname "$0")"
RES="$PWD/../.aar-res"
W=$(mktemp -d); trap 'rm -rf "$W"' EXIT
mapfile -t GAVS < <(grep -v -e '^#' -e '^[[:space:]]*$' aars.txt)

items=""; execs=""
for gav in "${GAVS[@]}"; do
  IFS=: read -r g a v <<<"$gav"
  items+="<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type></artifactItem>"
  execs+="<execution><id>$g-$a</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration>
    <file>$W/jars/$g-$a-$v.jar</file><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>
    <packaging>jar</packaging><classifier>classes</classifier></configuration></execution>"
done

cat > "$W/fetch.xml" <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>fetch-aars</artifactId><version>1</version>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.6.1</version>
<executions><execution><id>fetch</id><phase>validate</phase><goals><goal>copy</goal></goals><configuration>
<outputDirectory>$W/aars</outputDirectory><artifactItems>$items</artifactItems></configuration></execution></executions>
</plugin></plugins></build></project>
POM
cat > "$W/install.xml" <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>install-aar-classes</artifactId><version>1</version>
<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-install-plugin</artifactId><version>3.1.1</version>
<executions>$execs</executions></plugin></plugins></build></project>
POM

mvn -B -q -f "$W/fetch.xml" "$@" validate
mkdir -p "$W/jars"
for gav in "${GAVS[@]}"; do
  IFS=: read -r g a v <<<"$gav"
  unzip -p "$W/aars/$a-$v.aar" classes.jar > "$W/jars/$g-$a-$v.jar"
  echo "classes.jar of $g:$a:$v -> $g:$a:$v:jar:classes"
done
mvn -B -q -f "$W/install.xml" "$@" validate
# work-runtime's resources (R$bool), packaged by aapt with the app's own
rm -rf "$RES" && mkdir -p "$RES" && unzip -q -o "$W/aars/work-runtime-2.9.1.aar" 'res/*' -d "$RES/work-runtime"
