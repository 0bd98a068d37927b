#!/usr/bin/env python3
"""Packs the manifest, src/main/res, src/main/assets and the AARs' res/ into the resource APK that
Robolectric loads (target/resources.ap_) with Debian's aapt 1, and writes R for the app and for each
library package into the merged sources. aapt 1 (Android 10) does not read some forms that newer
AARs use, so each AAR's res/ is first copied with those forms rewritten (see fix_values)."""
import os, re, shutil, subprocess, sys
from pathlib import Path

base, target, gen = (Path(a) for a in sys.argv[1:4])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages of the tree's own libraries whose code reads R from their own package
IN_TREE = ['com.evberex.karry.base', 'com.lib.widget', 'com.lib.netcore', 'com.common.aac', 'com.solsalix.template',
           'com.dralania.lib.album', 'com.huawei.hms.baselegacyapi']
NEWER = re.compile(r'-v(\d+)$')


def fix_values(text, ids):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'(<item[^>]*?)format="fraction"([^>]*>)', r'\1format="float"\2', text)
    text = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', lambda m: f'<item name="{m.group(1)}" type="dimen" format="float">{int(m.group(2)) / 100}</item>', text)
    ids.update(re.findall(r'@id/([A-Za-z0-9_]+)', text))
    return text


def dedupe_styleables(text):
    def one(m):
        seen, out = set(), []
        for line in m.group(2).splitlines(keepends=True):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return m.group(1) + ''.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one, text, flags=re.S)


def macros(res):
    found = {}
    for f in res.glob('values*/*.xml'):
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')):
            found[n] = v.strip()
    return found


def prepare(aar_dir, out):
    res = aar_dir / 'res'
    mac = macros(res)
    ids = set()
    for d in sorted(res.iterdir()):
        v = NEWER.search(d.name)
        if v and int(v.group(1)) >= 30:
            continue
        for f in d.iterdir():
            dest = out / d.name / f.name
            dest.parent.mkdir(parents=True, exist_ok=True)
            if f.suffix == '.xml':
                text = f.read_text(encoding='utf-8')
                for _ in range(3):
                    text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: mac.get(m.group(1), '@null'), text)
                text = fix_values(text, ids)
                if d.name.startswith('values'):
                    text = dedupe_styleables(text)
                dest.write_text(text, encoding='utf-8')
            else:
                shutil.copyfile(f, dest)
    if ids:
        (out / 'values').mkdir(parents=True, exist_ok=True)
        (out / 'values' / 'aapt_forward_ids.xml').write_text(
            '<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def main():
    libs, packages = [], list(IN_TREE)
    prepared = target / 'aar-res'
    shutil.rmtree(prepared, ignore_errors=True)
    for aar_dir in sorted((target / 'aar' / 'main').glob('*')):
        if not (aar_dir / 'res').is_dir():
            continue
        manifest = (aar_dir / 'AndroidManifest.xml').read_text(encoding='utf-8')
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = aar_dir / 'R.txt'
        if rtxt.exists() and rtxt.stat().st_size > 0 and pkg not in packages:
            packages.append(pkg)
        out = prepared / aar_dir.name
        prepare(aar_dir, out)
        libs.append(out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', str(base / 'src/main/AndroidManifest.xml'), '-S', str(base / 'src/main/res')]
    if (base / 'stubs/src/main/res').is_dir():  # resources of the library stand-ins
        cmd += ['-S', str(base / 'stubs/src/main/res')]
    for lib in libs:
        cmd += ['-S', str(lib)]
    if (base / 'src/main/assets').is_dir():
        cmd += ['-A', str(base / 'src/main/assets')]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages), '-J', str(gen), '-F', str(target / 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    # android:lStar (API 31) is dropped above; androidx.core still reads its styleable index
    for rj in gen.rglob('R.java'):
        text = rj.read_text(encoding='utf-8')
        m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            rj.write_text(text.replace(m.group(0), m.group(0) + f'\n        public static final int ColorStateListItem_android_lStar = {m.group(1)};'), encoding='utf-8')


main()
