# Builds target/IsAfk.jar against the stand-ins in stubs/, then runs the stand-in server on a scripted input.
set -e
rm -rf target
javac -d target/stubs $(find stubs -name '*.java')
javac -cp target/stubs -d target/classes src/main/java/com/alvotro/IsAfk/IsAfk.java
jar cf target/IsAfk.jar -C target/classes . -C src/main/resources plugin.yml
out=$(printf 'join Alice\njoin Bob\njoin Alicia\nafk Alice\nwait 126\nchat Bob Ali aLICE alicia\nafk Alice\nwait 1\nafk Alice\nafk Alicia\nwait 2\nchat Bob alic\nquit Alice\njoin Alice\nchat Bob alice\n' | java -Dfile.encoding=UTF-8 -cp target/stubs:target/IsAfk.jar org.bukkit.Bukkit 2>&1) || :
a='Bob < §c[AFK] §o'
w='§5 has been away from the keyboard for'
if [ "$out" = "[IsAfk] has been enabled
[IsAfk] written by Sample_Dev
${a}Alice$w 2 minute(s) and 5 seconds.
${a}Alice$w 0 minute(s) and 1 seconds.
${a}Alicia$w 0 minute(s) and 1 seconds.
${a}Alice§5 is currently away from the keyboard" ]; then
	echo "1 passed, 0 failed"
else
	echo "$out"
	echo "0 passed, 1 failed"
	exit 1
fi
