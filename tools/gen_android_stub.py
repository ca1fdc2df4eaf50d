#!/usr/bin/env python3
"""Writes a resource stub (manifest + res/values) of the public framework resources that android-all (API 35) has and
Debian's API-29 framework-res.apk lacks, under their real API-35 ids, so that aapt v1 can link libraries that use them
(android:lStar, @android:color/system_*, ...). Run by android-build.sh into target/.
Usage: gen_android_stub.py <android-all.jar> <framework-res.apk> <out-dir>"""
import os, re, subprocess, sys
jar, fw, out = sys.argv[1:4]
dump = subprocess.run(['aapt', 'd', 'resources', fw], capture_output=True, text=True).stdout
have = set((t, n.replace('.', '_')) for t, n in re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+):', dump))
value = {'color': '<color name="{n}">#ff808080</color>', 'dimen': '<dimen name="{n}">0dp</dimen>',
         'string': '<string name="{n}">{n}</string>', 'integer': '<integer name="{n}">0</integer>',
         'bool': '<bool name="{n}">false</bool>', 'style': '<style name="{n}" parent=""/>',
         'id': '<item type="id" name="{n}"/>', 'drawable': '<drawable name="{n}">#00000000</drawable>',
         'fraction': '<item type="fraction" name="{n}">0%</item>', 'attr': '<attr name="{n}"/>'}
public, values = [], []
for t in sorted(value):
    consts = subprocess.run(['javap', '-constants', '-cp', jar, f'android.R${t}'], capture_output=True, text=True).stdout
    for name, v in re.findall(r'public static final int (\w+) = (-?\d+);', consts):
        if (t, name) in have:
            continue
        rname = name.replace('_', '.') if t == 'style' else name
        public.append(f'  <public type="{t}" name="{rname}" id="0x{int(v) & 0xffffffff:08x}"/>')
        values.append('  ' + ('<attr name="lStar" format="float"/>' if (t, name) == ('attr', 'lStar') else value[t].format(n=rname)))
os.makedirs(f'{out}/res/values', exist_ok=True)
open(f'{out}/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
open(f'{out}/res/values/public.xml', 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
open(f'{out}/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(values) + '\n</resources>\n')
print(f'android-stub: {len(public)} framework resources of API 30-35', file=sys.stderr)
