#!/usr/bin/env python3
"""Resource rewrites for Debian's aapt v1 (Android 10), which cannot read some newer resource forms.
  prep_res.py libs <unpacked-aar-dir> <out>   copy each AAR's res/: <macro> expanded, top-level <id> as <item type="id">,
                                              NN% dimens as items, no format on android:* attrs, forward @id refs declared
  prep_res.py app <src/main/res> <out>        copy the app's res/: navigation*/ moved to xml*/ (aapt v1 has no navigation
                                              type), @navigation/ refs rewritten; prints the moved names
  prep_res.py patch-r <R.java> <names>        add R.navigation (aliases of the moved R.xml ids) to the app's R.java"""
import os, re, shutil, sys

def declare_ids(res_dir):
    ids = set()
    for dp, _, fn in os.walk(res_dir):
        for f in fn:
            if f.endswith('.xml'):
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(dp, f), encoding='utf-8').read()))
    if ids:
        os.makedirs(f'{res_dir}/values', exist_ok=True)
        with open(f'{res_dir}/values/zz_aapt1_ids.xml', 'w') as out:
            out.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

def libs(src_root, dst_root):
    macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    names = sorted(d for d in os.listdir(src_root) if os.path.isdir(f'{src_root}/{d}/res'))
    macros = {}
    for lib in names:
        for dp, _, fn in os.walk(f'{src_root}/{lib}/res'):
            if os.path.basename(dp).startswith('values'):
                for f in fn:
                    for m in macro_re.finditer(open(f'{dp}/{f}', encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
    def expand(text, depth=0):
        return text if depth > 9 else re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1), text)
    for lib in names:
        shutil.rmtree(f'{dst_root}/{lib}', ignore_errors=True)
        for dp, _, fn in os.walk(f'{src_root}/{lib}/res'):
            out_dir = os.path.join(dst_root, lib, os.path.relpath(dp, f'{src_root}/{lib}'))
            os.makedirs(out_dir, exist_ok=True)
            for f in fn:
                if not f.endswith('.xml'):
                    shutil.copyfile(f'{dp}/{f}', f'{out_dir}/{f}')
                    continue
                t = open(f'{dp}/{f}', encoding='utf-8').read()
                if os.path.basename(dp).startswith('values'):
                    t = macro_re.sub('', t)
                    t = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
                    t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
                    t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
                open(f'{out_dir}/{f}', 'w', encoding='utf-8').write(expand(t))
        declare_ids(f'{dst_root}/{lib}/res')

def app(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    moved = set()
    for dp, _, fn in os.walk(src):
        rel = os.path.relpath(dp, src)
        top = rel.split(os.sep)[0]
        if top.startswith('navigation'):
            rel = 'xml' + rel[len('navigation'):]
            moved.update(os.path.splitext(f)[0] for f in fn)
        os.makedirs(f'{dst}/{rel}', exist_ok=True)
        for f in fn:
            if f.endswith('.xml'):
                text = open(f'{dp}/{f}', encoding='utf-8').read().replace('@navigation/', '@xml/')
                open(f'{dst}/{rel}/{f}', 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(f'{dp}/{f}', f'{dst}/{rel}/{f}')
    declare_ids(dst)
    print(','.join(sorted(moved)))

def patch_r(rjava, moved):
    names = [n for n in moved.split(',') if n]
    s = open(rjava).read()
    if names and 'class navigation' not in s:
        xml = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S).group(1)
        fields = [m for m in re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', xml) if m[0] in names]
        cls = '    public static final class navigation {\n' + ''.join(f'        public static final int {n}={v};\n' for n, v in fields) + '    }\n'
        open(rjava, 'w').write(s[:s.rindex('}')] + cls + '}\n')

{'libs': libs, 'app': app, 'patch-r': patch_r}[sys.argv[1]](*sys.argv[2:])
