#!/usr/bin/env python3
"""Copies the .java/.kt files of the source roots to <out>/<name>/, leaving out the files named in the left-out list,
so that kotlinc and javac see only the files that build. Prints how many files are left out.
Usage: stage_sources.py <basedir> <left-out-list> <out> name=root [name=root ...]
List: one path a line relative to <basedir>; '#' starts a comment; a line ending in '/' leaves out a folder."""
import os, shutil, sys
base, list_file, out = sys.argv[1:4]
left_out = set()
if os.path.exists(list_file):
    for line in open(list_file, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            left_out.add(os.path.normpath(line) + ('/' if line.endswith('/') else ''))
matched, copied, skipped = set(), 0, []
for spec in sys.argv[4:]:
    name, root = spec.split('=', 1)
    dst = os.path.join(out, name)
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst, exist_ok=True)
    for dp, _, fn in os.walk(os.path.join(base, root)):
        for f in sorted(fn):
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(dp, f), base)
            hit = rel if rel in left_out else next((e for e in left_out if e.endswith('/') and rel.startswith(e)), None)
            if hit:
                matched.add(hit)
                skipped.append(rel)
                continue
            target = os.path.join(dst, os.path.relpath(os.path.join(dp, f), os.path.join(base, root)))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copyfile(os.path.join(dp, f), target)  # fresh mtime: javac recompiles every file, so R ids are never stale
            copied += 1
for e in sorted(left_out - matched):
    print(f'stage-sources: WARNING no file matches {e}', file=sys.stderr)
print(f'stage-sources: {copied} files built, {len(skipped)} left out')
