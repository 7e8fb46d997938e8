#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see pom.xml and README).

1. Each AAR that maven-dependency-plugin copied into target/aar is unpacked there and gives its classes.jar to
   target/classes (test-only AARs to target/test-classes) and its res/ to aapt.
2. Debian's aapt v1 makes R (for com.galdalix and every AAR package) and target/resources.ap_,
   which Robolectric reads through com/android/tools/test_config.properties.
3. The sources named in sources.txt, and every stand-in under stubs/ (but the server and the data
   binding one), are linked into target/src, the only source root that Kotlin and javac compile.
4. The data binding stand-in is compiled into target/classes (see compile_databinding).
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from jetify import jetify

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_DIR = os.path.join(TARGET, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("monitor-", "espresso-idling-resource-")
JETIFY = ("refresh-",)  # AARs published with support-library names (see jetify.py)


def unpack_aars():
    res_dirs, packages = [], []
    for path in sorted(glob.glob(os.path.join(AAR_DIR, "*.aar"))):
        name = os.path.basename(path)
        aar = path[:-len(".aar")]
        shutil.rmtree(aar, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(aar)
        out = os.path.join(TARGET, "test-classes" if name.startswith(TEST_ONLY) else "classes")
        jars = [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar"))
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds a library's top-level functions (core-ktx's View.isVisible, ...)
                    # through its META-INF/*.kotlin_module, so those are kept.
                    names = [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")]
                    z.extractall(out, names)
                if name.startswith(JETIFY):
                    for n in names:
                        if n.endswith(".class"):
                            jetify(os.path.join(out, n))
        manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                text = open(values, encoding="utf-8").read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(values, "w", encoding="utf-8").write(fixed)
            res_dirs.append(res)
            packages.append(package)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res"),
           # the stock-chart module's resources (com.github.mikephil.charting.R); the app's win
           "-S", os.path.join(ROOT, "src/stockchart/res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
            "--extra-packages", ":".join(dict.fromkeys(packages + ["com.mukesh", "com.github.mikephil.charting"]))]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=com.galdalix\n")
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)
    return gen


def listed_sources():
    base = os.path.join(ROOT, "src/main/java")
    chosen = set()
    for line in open(os.path.join(ROOT, "sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        exclude = line.startswith("!")
        pattern = line.lstrip("!").strip()
        hits = {os.path.relpath(p, base) for p in glob.glob(os.path.join(base, pattern), recursive=True)
                if os.path.isfile(p)}
        if not hits and not exclude:
            sys.exit("sources.txt: nothing matches " + pattern)
        chosen = chosen - hits if exclude else chosen | hits
    return sorted(chosen)


def link_sources(gen):
    src = os.path.join(TARGET, "src")
    shutil.rmtree(src, ignore_errors=True)
    files = [(os.path.join(ROOT, "src/main/java", p), p) for p in listed_sources()]
    for stub in sorted(glob.glob(os.path.join(ROOT, "stubs", "*"))):
        if os.path.basename(stub) in ("server", "databinding"):
            continue
        for p in glob.glob(os.path.join(stub, "**", "*.*"), recursive=True):
            if p.endswith((".java", ".kt")):
                files.append((p, os.path.relpath(p, stub)))
    for p in glob.glob(os.path.join(gen, "**", "*.java"), recursive=True):
        files.append((p, os.path.relpath(p, gen)))
    for full, rel in files:
        dest = os.path.join(src, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(full, dest)
    print("android_build: %d source files linked into target/src" % len(files))


def compile_databinding():
    """The data binding stand-in goes to target/classes compiled, not to target/src: AAR classes
    name androidx.databinding.ViewDataBinding (BRVAH's BaseDataBindingHolder bounds its type by
    it), and Kotlin lets a library's classes see only compiled classes, never the module's sources."""
    stub = os.path.join(ROOT, "stubs", "databinding")
    classes = os.path.join(TARGET, "classes")
    jars = open(os.path.join(TARGET, "classpath.txt"), encoding="utf-8").read().strip()
    files = sorted(glob.glob(os.path.join(stub, "**", "*.java"), recursive=True))
    subprocess.run(["javac", "-nowarn", "-proc:none", "--release", "17", "-d", classes,
                    "-cp", jars + os.pathsep + classes] + files, check=True)
    # A target/ from before this step may list these classes as javac's own, which
    # maven-compiler-plugin deletes before it recompiles.
    status = os.path.join(TARGET, "maven-status/maven-compiler-plugin/compile/default-compile/createdFiles.lst")
    if os.path.exists(status):
        lines = open(status, encoding="utf-8").read().splitlines()
        kept = [l for l in lines if not l.startswith("androidx/databinding/")]
        if len(kept) != len(lines):
            open(status, "w", encoding="utf-8").write("".join(l + "\n" for l in kept))
    print("android_build: %d data binding stand-in files compiled into target/classes" % len(files))


if __name__ == "__main__":
    res_dirs, packages = unpack_aars()
    link_sources(run_aapt(res_dirs, packages))
    compile_databinding()
