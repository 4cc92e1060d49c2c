#!/bin/bash
# Builds the app and runs its tests under Robolectric, with no Gradle or Android SDK: Maven only fetches.
set -e
T=target K=2.2.21
rm -rf $T; mkdir -p $T/gen
d() { for a; do IFS=: read g n v s <<<"$a"; echo "<dependency><groupId>$g</groupId><artifactId>$n</artifactId><version>$v</version>$s</dependency>"; done; }
cat > $T/pom.xml <<E
<project><modelVersion>4.0.0</modelVersion><groupId>b</groupId><artifactId>b</artifactId><version>1</version>
<dependencyManagement><dependencies>$(d "androidx.compose:compose-bom:2024.12.01:<type>pom</type><scope>import</scope>" \
 "androidx.activity:activity-compose:1.10.1:<type>aar</type>" androidx.lifecycle:lifecycle-common:2.8.3 androidx.arch.core:core-common:2.2.0 \
 androidx.collection:collection-ktx:1.4.2 org.jetbrains.kotlin:kotlin-stdlib:$K org.robolectric:nativeruntime-dist-compat:1.0.19)</dependencies></dependencyManagement>
<dependencies>$(d androidx.activity:activity-compose:1.10.1 androidx.compose.material3:material3:1.3.1 \
 androidx.compose.ui:ui-test-junit4:1.7.6 org.robolectric:robolectric:4.18.1 org.robolectric:android-all:15-robolectric-14663667-2 \
 org.jetbrains.kotlin:kotlin-compiler-embeddable:$K org.jetbrains.kotlin:kotlin-compose-compiler-plugin-embeddable:$K)</dependencies></project>
E
mvn -q -f $T org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -DoutputFile=tree
CP= S= P=
for a in $(sed -E '1d;s/^[-+|\\ ]*([^:]*:[^:]*):.*:([^:]*):[^: ]*( .*)?$/\1:\2/' $T/tree | sort -Vr | sort -sut: -k1,2); do
  IFS=: read g n v <<<"$a"; f=~/.m2/repository/${g//.//}/$n/$v/$n-$v
  grep -q '<packaging>aar' $f.pom && x=aar || x=jar
  [ -f $f.$x ] || mvn -q dependency:get -Dartifact=$a:$x -Dtransitive=false
  if [ $x = jar ]; then CP=$CP:$f.jar; continue; fi
  u=$T/$n-$v; unzip -qo $f.aar -d $u
  [ ! -f $u/classes.jar ] || CP=$CP:$u/classes.jar
  [ ! -d $u/res ] || { find $u/res -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*>/<item name="\1" type="id"\/>/g;/lStar/d' {} +; S="$S -S $u/res"; }
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $u/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/app.ap_ --extra-packages ${P:1}
rm $T/gen/com/dalbera/tvtest/R.java
javac -d $T/classes $(find $T/gen src/main/java -name R.java)
kc() { java -cp $CP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -Xplugin=$(grep -o '[^:]*compose-compiler-plugin[^:]*' <<<$CP) -cp $T/classes$CP -d "$@"; }
kc $T/classes src/main/java stubs
kc $T/test-classes src/test/java
java -Drobolectric.usePreinstrumentedJars=false -cp $T/test-classes:src/test/resources:$T/classes$CP org.junit.runner.JUnitCore \
  $(cd $T/test-classes; find * -name '*Test.class' | sed 's/.class$//;s|/|.|g')
