#!/usr/bin/env python3
"""Keeps build/excluded-sources.txt, the one list of source files that the build leaves out.

Compiles the app (Kotlin, then javac) with nothing left out, adds every file that the compilers
report an error in to the list, and repeats until the build compiles; so every file that compiles
with the rest is taken back. Run it from the repository root after
`mvn -B -q install -DskipTests -pl .,android-libs`:
    python3 build/update-excluded.py
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
# second copies of a class that stands more than once: the build takes the other copy, so these stay out
SECOND_COPIES = os.path.join(ROOT, "build", "second-copies.txt")
INCLUDED = os.path.join(ROOT, "target", "included-sources") + "/"
KT_ERR = re.compile(r"^\[ERROR\] (?:file://)?(" + re.escape(INCLUDED) + r"[^:]+\.(?:kt|java)):\d+:\d+ ")
JAVA_ERR = re.compile(r"^\[ERROR\] (" + re.escape(INCLUDED) + r"[^:]+\.java):\[\d+,\d+\] ")
# javac stops at the first class that it can't load ("cannot access X"): every file naming X goes out
CANT_ACCESS = re.compile(r"cannot access ([\w.$]+)$")


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write_list(files):
    with open(LIST, "w") as f:
        f.write("# Source files under src/main/java that the build leaves out, because they don't compile yet\n")
        f.write("# (kept by build/update-excluded.py; README: 'The left-out list').\n")
        for p in sorted(files):
            f.write(p + "\n")


def sources():
    for d, _, fs in os.walk(INCLUDED):
        for f in fs:
            if f.endswith((".java", ".kt")):
                yield os.path.join(d, f)


def compile_errors(round_no=0):
    """Runs the build up to compile; returns the files with errors (the log: target/update-excluded-N.log)."""
    # classes of an earlier round would stand in for sources that are now left out
    shutil.rmtree(os.path.join(ROOT, "target", "classes"), ignore_errors=True)
    r = subprocess.run(["mvn", "-B", "-o", "-f", "app-pom.xml", "compile"], cwd=ROOT,
                       capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(os.path.join(ROOT, "target", f"update-excluded-{round_no}.log"), "w").write(log)
    bad = set()
    for line in log.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if m:
            bad.add(m.group(1)[len(INCLUDED):])
        m = JAVA_ERR.match(line) and CANT_ACCESS.search(line)
        if m:
            name = m.group(1).split(".")[-1].split("$")[0]
            bad |= {p[len(INCLUDED):] for p in sources() if name in open(p, errors="replace").read()}
    if r.returncode != 0 and not bad:
        sys.stderr.write(log[-6000:])
        raise SystemExit("the build failed without a source error")
    return bad


def main():
    previous = read_list()
    excluded = {l.strip() for l in open(SECOND_COPIES) if l.strip() and not l.startswith("#")}
    rounds = 0
    while True:
        rounds += 1
        write_list(excluded)
        bad = compile_errors(rounds)
        print(f"round {rounds}: {len(excluded)} left out, {len(bad)} more fail", flush=True)
        if not bad:
            break
        excluded |= bad
    grown = excluded - previous
    if previous and grown:
        print(f"note: {len(grown)} files were not in the list before, e.g. {sorted(grown)[:5]}")
    total = sum(1 for _, _, fs in os.walk(os.path.join(ROOT, "src/main/java")) for f in fs if f.endswith((".kt", ".java")))
    print(f"{total - len(excluded)} of {total} source files compile; {len(excluded)} left out")


if __name__ == "__main__":
    main()
