#!/usr/bin/env python3
"""Compiles every Java source file, in the build or not, without failing, and writes javac's
errors file by file to target/errors.txt (files with the most errors first).

  build/compile-all.py             all files, errors to target/errors.txt
  build/compile-all.py --fixpoint  then drops failing files until the rest compiles together,
                                   and writes the pom's NOT-IN-BUILD list from what is left out
  --quick     reuse target/cp.txt and the R.java in target (no Maven run)
  --out DIR   write classes and errors.txt under DIR instead of target
"""
import glob, os, re, subprocess, sys
from collections import defaultdict

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
SRC = "src/main/java/"
ERR = re.compile(r"^(\S+\.java):(\d+): error: (.*)$")
KT_ERR = re.compile(r"^(\S+\.kt):(\d+):\d+: error: (.*)$")


OUT = sys.argv[sys.argv.index("--out") + 1] if "--out" in sys.argv else "target"


def classpath():
    if "--quick" not in sys.argv or not os.path.exists("target/cp.txt"):
        subprocess.run(["mvn", "-q", "-B", "generate-sources", "dependency:build-classpath",
                    "-Dmdep.outputFile=target/cp.txt", "-Dmdep.includeScope=test"], check=True)
    # The libraries' classes from the unpacked AARs, not target/classes, which may hold stale
    # classes of project files that are out of the build now.
    jars = sorted(os.path.join(d, n) for d, _, ns in os.walk("target/aar-x") for n in ns if n.endswith(".jar"))
    return ":".join(jars) + ":" + open("target/cp.txt").read().strip()


def kotlinc(cp, files):
    """Compiles the Kotlin files against the Java sources; returns their errors by file."""
    out = OUT + "/kt-classes"
    subprocess.run(["rm", "-rf", out])
    # The compiler that the kotlin-maven-plugin fetched, at the pom's kotlin.version.
    v = re.search(r"<kotlin.version>(.*)</kotlin.version>", open("pom.xml").read()).group(1)
    m2 = os.path.expanduser("~/.m2/repository/org/jetbrains/")
    jars = [j for g in (f"kotlin/kotlin-compiler-embeddable/{v}", f"kotlin/kotlin-stdlib/{v}",
                        f"kotlin/kotlin-script-runtime/{v}", f"kotlin/kotlin-daemon-embeddable/{v}",
                        "kotlin/kotlin-reflect/*", "intellij/deps/trove4j/*", "kotlinx/kotlinx-coroutines-core-jvm/*", "annotations/*")
            for j in sorted(glob.glob(m2 + g + "/*.jar"))[-1:]]
    r = subprocess.run(["java", "-cp", ":".join(jars), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-no-reflect", "-jvm-target", "17",
                        "-Xnullability-annotations=@android.annotation:warn", "-d", out, "-cp", cp] + files +
                       [SRC, "stubs", "target/generated-sources/r"], capture_output=True, text=True)
    errors = defaultdict(list)
    for line in r.stderr.splitlines():
        m = KT_ERR.match(line)
        if m:
            errors[os.path.relpath(m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    if r.returncode and not errors:
        sys.exit(r.stderr[-3000:])
    return errors


def kotlin(cp):
    """Drops failing Kotlin files until the rest compiles; returns all Kotlin errors and the left-out."""
    kts = sorted(os.path.join(d, n) for d, _, ns in os.walk("src/main/kotlin") for n in ns if n.endswith(".kt"))
    errors = kotlinc(cp, kts)
    first = dict(errors)
    while errors:
        kts = [k for k in kts if k not in errors]
        errors = kotlinc(cp, kts) if kts else {}
    left_out = sorted(set(first) - set(kts))
    return first, left_out


def javac(cp, files):
    out = OUT + "/all-classes"
    subprocess.run(["rm", "-rf", out])
    os.makedirs(out)
    with open(OUT + "/javac-files.txt", "w") as f:
        f.write("\n".join(files))
    lombok = [p for p in cp.split(":") if "/lombok/" in p]
    r = subprocess.run(["javac", "-d", out, "-cp", cp, "-encoding", "UTF-8", "-nowarn",
                        "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
                        "-processorpath", ":".join(lombok), "@" + OUT + "/javac-files.txt"],
                       capture_output=True, text=True)
    errors = defaultdict(list)
    last = None
    for line in r.stderr.splitlines():
        m = ERR.match(line)
        if m:
            last = errors[os.path.relpath(m.group(1))]
            last.append(f"{m.group(2)}: {m.group(3)}")
        elif last and re.match(r"\s+(symbol|location|required|found|reason):", line):
            last[-1] += " [" + line.strip() + "]"
    if r.returncode and not errors:
        sys.exit(r.stderr)
    return errors


def write(errors):
    path = OUT + "/errors.txt"
    with open(path, "w") as f:
        for name, msgs in sorted(errors.items(), key=lambda e: -len(e[1])):
            f.write(f"{len(msgs)} {name}\n")
            f.writelines(f"    {m}\n" for m in msgs)
    print(f"{sum(map(len, errors.values()))} errors in {len(errors)} files: {path}")


def main():
    cp = classpath()
    kt_errors, kt_out = kotlin(cp)
    cp = OUT + "/kt-classes:" + cp
    srcs = sorted(os.path.join(d, n) for d, _, ns in os.walk(SRC) for n in ns if n.endswith(".java"))
    gen = [os.path.join(d, n) for g in ("target/generated-sources/r", "stubs")
           for d, _, ns in os.walk(g) for n in ns if n.endswith(".java")]
    errors = javac(cp, srcs + gen)
    write({**errors, **kt_errors})
    if "--fixpoint" not in sys.argv:
        return
    left = set(srcs)
    out = set()
    while errors:
        bad = {f for f in errors if f.startswith(SRC)}
        if not bad:
            sys.exit("errors outside the sources: see " + OUT + "/errors.txt")
        left -= bad
        out |= bad
        errors = javac(cp, sorted(left) + gen)
        print(f"  {len(left)} files left, {len(errors)} failing")
    keep = [l for l in open("pom.xml") if not re.search(r"<exclude>.*\.(java|kt)</exclude>", l)]
    i = next(n for n, l in enumerate(keep) if "NOT-IN-BUILD" in l) + 1
    keep[i:i] = [f"            <exclude>{f[len(SRC):]}</exclude>\n" for f in sorted(out)] + \
        [f"            <exclude>{f[len('src/main/kotlin/'):]}</exclude>\n" for f in kt_out]
    open("pom.xml", "w").writelines(keep)
    print(f"{len(srcs) - len(out)} of {len(srcs)} files compile; {len(out)} listed in pom.xml")


main()
