#!/usr/bin/env python3
"""Prepares an Android build for Maven (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java to target/src, leaving out the files named in build/left-out.txt.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars (running Jetifier over the
   ones built on the old support library), puts its classes on the class path (target/classes)
   and its res, patched for aapt v1, in target/aar/<name>/res.
3. Runs aapt v1 over src/main/res and the AARs' res: R.java for the app, R classes for each library
   (from its R.txt, with the app's values), and target/resources.ap_ for Robolectric.
"""
import filecmp, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
JETIFY = ("refresh-layout-kernel", "library-0.4.3")


def copy_sources():
    src = os.path.join(BASE, "src/main/java")
    dst = os.path.join(T, "src")
    left = set()
    for line in open(os.path.join(BASE, "build/left-out.txt"), encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            left.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in left:
                wanted.add(rel)
    for d, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, dst) not in wanted:
                os.remove(p)
    for rel in wanted:
        s, o = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(o) or not filecmp.cmp(s, o, shallow=False):
            os.makedirs(os.path.dirname(o), exist_ok=True)
            shutil.copy2(s, o)


def patch_res(res):
    """aapt v1 reads neither <id name=".."/>, format= on an android: attr in a styleable, nor a
    forward @id/ reference in a layout."""
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            t = open(p, encoding="utf-8").read()
            n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            n = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', n)
            n = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', n)
            if "/layout" in d:
                n = n.replace('"@id/', '"@+id/')
            if n != t:
                open(p, "w", encoding="utf-8").write(n)


def unpack_aars():
    aars = os.path.join(T, "aars")
    out = os.path.join(T, "aar")
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    # A library's classes land once; its stamp marks a finished unpack.
    stamp_dir = os.path.join(T, "aar-stamps")
    os.makedirs(stamp_dir, exist_ok=True)
    for f in sorted(os.listdir(aars)):
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        path = os.path.join(aars, f)
        if name.startswith(JETIFY):
            jetified = os.path.join(T, "jetified", f)
            if not os.path.exists(jetified):
                os.makedirs(os.path.dirname(jetified), exist_ok=True)
                cp = os.pathsep.join(os.path.join(T, "jetifier", j) for j in os.listdir(os.path.join(T, "jetifier")))
                subprocess.run(["java", "-cp", cp, os.path.join(BASE, "build/Jetify.java"), path, jetified], check=True)
            path = jetified
        d = os.path.join(out, name)
        stamp = os.path.join(stamp_dir, name)
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(d)
            if os.path.isdir(os.path.join(d, "res")):
                patch_res(os.path.join(d, "res"))
            open(stamp, "w").close()
        jars = [os.path.join(d, "classes.jar")]
        if os.path.isdir(os.path.join(d, "libs")):
            jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs")) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for e in z.namelist():
                        if (e.endswith(".class") or e.endswith(".kotlin_module")) and not os.path.exists(os.path.join(classes, e)):
                            z.extract(e, classes)
        pkg = None
        man = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            pkg = m and m.group(1)
        libs.append((name, d, pkg))
    return libs


def run_aapt(libs):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-S", os.path.join(BASE, "src/main/res")]
    for _, d, _ in libs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    values = {}
    for line in open(os.path.join(T, "R.txt"), encoding="utf-8"):
        kind, typ, name, val = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, val)
    done = {"com.evrefen.hbdj"}
    for _, d, pkg in libs:
        rtxt = os.path.join(d, "R.txt")
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], []).append(parts[2])
        body = ["package %s;" % pkg, "", "public final class R {"]
        for typ in sorted(types):
            body.append("  public static final class %s {" % typ)
            for name in types[typ]:
                kind, val = values[(typ, name)]
                body.append("    public static %s %s = %s;" % (kind, name, val))
            body.append("  }")
        body.append("}")
        p = os.path.join(gen, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, "w", encoding="utf-8").write("\n".join(body) + "\n")


if __name__ == "__main__":
    copy_sources()
    run_aapt(unpack_aars())
