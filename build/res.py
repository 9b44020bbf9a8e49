#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (argument: the build directory).

Unpacks each AAR that the dependency plugin copied to BUILD/aar: its classes.jar goes into
BUILD/classes (test-only AARs into BUILD/test-classes) and its res/ into BUILD/libres, prepared
so that Debian's aapt 1 reads it. One aapt run over the app's res and every library's res then
writes R.java for the app and each library package (BUILD/generated-sources/r) and the resource
apk that Robolectric's binary resource mode loads through test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to the API 29 framework-res.apk
LSTAR_STYLEABLES = set()
TEST_ONLY = {"monitor", "espresso-idling-resource"}


def unpack(aar, name):
    out = os.path.join(BUILD, "test-classes" if name in TEST_ONLY else "classes")
    lib = os.path.join(BUILD, "libres", name)
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" in z.namelist():
            os.makedirs(out, exist_ok=True)
            jar = os.path.join(BUILD, "libres", name + ".jar")
            os.makedirs(os.path.dirname(jar), exist_ok=True)
            with open(jar, "wb") as fh:
                fh.write(z.read("classes.jar"))
            with zipfile.ZipFile(jar) as cj:
                for entry in cj.namelist():
                    if entry.endswith(".class"):
                        cj.extract(entry, out)
        if name in TEST_ONLY:
            return None
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not entries:
            return None
        for entry in entries:
            folder = entry.split("/")[1]
            version = re.search(r"-v(\d+)", folder)
            if version and int(version.group(1)) >= 31:
                continue
            target = os.path.join(lib, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as fh:
                fh.write(z.read(entry))
    return package, os.path.join(lib, "res")


def prepare(res):
    """Rewrites a library's res as BUILD-NOTES.md lists, so that aapt 1 accepts it."""
    macros = {}
    files = []
    for folder, _, names in os.walk(res):
        files += [os.path.join(folder, n) for n in names if n.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in files:
        text = open(path, encoding="utf-8").read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
        for styleable in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*'
                                    r'<attr name="android:lStar"\s*/>', text, flags=re.S):
            LSTAR_STYLEABLES.add(styleable)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

        def dedupe(match):
            seen, lines = set(), []
            for line in match.group(0).split("\n"):
                key = re.match(r'\s*<attr name="([^"]+)"\s*/>', line)
                if key:
                    if key.group(1) in seen:
                        continue
                    seen.add(key.group(1))
                lines.append(line)
            return "\n".join(lines)
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        open(path, "w", encoding="utf-8").write(text)


def add_lstar(path):
    """Puts android:lStar back into the styleables that had it, as aapt 1 can't link it: the
    libraries' code reads R.styleable.X_android_lStar."""
    text = open(path, encoding="utf-8").read()
    for name in sorted(LSTAR_STYLEABLES):
        match = re.search(r"int\[\] %s = \{([^}]*)\}" % name, text)
        if not match:
            continue
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", match.group(1))]
        at = sum(1 for v in ids if v < LSTAR)
        ids.insert(at, LSTAR)
        text = text[:match.start(1)] + ", ".join("0x%08x" % v for v in ids) + text[match.end(1):]
        text = re.sub(r"(int %s_\w+ = )(\d+);" % name,
                      lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ";", text)
        text = text.replace("int[] %s = {" % name, "int %s_android_lStar = %d;\n        public static final int[] %s = {" % (name, at, name), 1)
    open(path, "w", encoding="utf-8").write(text)


def main():
    aars = sorted(f for f in os.listdir(os.path.join(BUILD, "aar")) if f.endswith(".aar"))
    shutil.rmtree(os.path.join(BUILD, "libres"), ignore_errors=True)
    libs = []
    for aar in aars:
        lib = unpack(os.path.join(BUILD, "aar", aar), aar[:-4])
        if lib:
            prepare(lib[1])
            libs.append(lib)
    gen = os.path.join(BUILD, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(BUILD, "resources.ap_")
    main = os.path.join(ROOT, "src", "main")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "-S", os.path.join(main, "res")]
    for _, res in libs:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join(main, "assets")):
        cmd += ["-A", os.path.join(main, "assets")]
    cmd += ["--extra-packages", ":".join(sorted({p for p, _ in libs}))]
    subprocess.run(cmd, check=True)
    for folder, _, names in os.walk(gen):
        if "R.java" in names:
            add_lstar(os.path.join(folder, "R.java"))
    # Kotlin reads only the app's R: the library R sources confuse its lookup of nested classes.
    app = os.path.join(BUILD, "generated-sources", "r-app", "com", "example", "mynameringtonemaker")
    shutil.rmtree(os.path.dirname(os.path.dirname(os.path.dirname(app))), ignore_errors=True)
    os.makedirs(app)
    shutil.move(os.path.join(gen, "com", "example", "mynameringtonemaker", "R.java"), app)
    config = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
        fh.write("android_merged_assets=%s\n" % os.path.join(main, "assets"))
        fh.write("android_custom_package=com.example.mynameringtonemaker\n")


if __name__ == "__main__":
    main()
