#!/usr/bin/env python3
"""Builds the compiled source tree: a symlink for each file of src/main/java that no pattern of
tools/left-out.txt matches. Usage: src_tree.py SRC_DIR LEFT_OUT_LIST OUT_DIR
Patterns are paths relative to SRC_DIR; * matches within a folder, ** across folders."""
import os, re, sys, shutil
src, lst, out = sys.argv[1:4]
pats = []
for line in open(lst):
    line = line.split('#')[0].strip()
    if line:
        rx = re.escape(line).replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
        pats.append(re.compile(rx + '$'))
shutil.rmtree(out, ignore_errors=True)
n = left = 0
for root, _, files in os.walk(src):
    for f in files:
        p = os.path.relpath(os.path.join(root, f), src)
        if any(r.match(p) for r in pats):
            left += 1; continue
        d = os.path.join(out, os.path.dirname(p)); os.makedirs(d, exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, f)), os.path.join(out, p)); n += 1
print(f'src-tree: {n} files compiled, {left} left out by {lst}')
