#!/usr/bin/env python3
"""Compute a flat, fully pinned dependency list for Android (AAR) roots, Gradle-style:
highest version wins, a dependency's type comes from the target POM's <packaging> (not from
the declaring POM, which often omits <type>aar</type>), KMP root artifacts are replaced by their
-android/-jvm variant. POMs are fetched into ~/.m2 with curl; versions left out of a POM come from
its parents' properties and dependencyManagement (BOM imports included).
Usage: aar_closure.py roots.txt > deps.xml ; roots.txt lines: scope g:a:v   (scope main|test)
Lines 'pin g:a:v' force a version (a = * for a whole group), 'drop g:a' leaves an artifact out."""
import os, re, sys, subprocess
from concurrent.futures import ThreadPoolExecutor
REPO = os.path.expanduser('~/.m2/repository')
CENTRAL = os.environ.get('MAVEN_CENTRAL', 'https://repo.maven.apache.org/maven2')
def rel(g, a, v): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def pom_path(g, a, v): return f"{REPO}/{rel(g, a, v)}"
def fetch1(c):
    p = pom_path(*c)
    if os.path.exists(p): return
    os.makedirs(os.path.dirname(p), exist_ok=True)
    r = subprocess.run(['curl', '-sfL', '-m', '60', '-o', p, f'{CENTRAL}/{rel(*c)}'])
    if r.returncode != 0:
        sys.stderr.write(f'MISSING POM {c}\n')
        if os.path.exists(p): os.remove(p)
def fetch(coords):
    with ThreadPoolExecutor(8) as ex: list(ex.map(fetch1, set(coords)))
def text(g, a, v):
    fetch([(g, a, v)])
    p = pom_path(g, a, v)
    return re.sub(r'<!--.*?-->', '', open(p).read(), flags=re.S) if os.path.exists(p) else ''
def tag(s, k): return (re.search(f'<{k}>(.*?)</{k}>', s, re.S) or [0, ''])[1].strip()
model_cache = {}
def model(g, a, v):
    """(props, managed {(g,a): v}) of a POM with its parents and imported BOMs."""
    if (g, a, v) in model_cache: return model_cache[(g, a, v)]
    t = text(g, a, v)
    props, managed = {}, {}
    par = re.search(r'<parent>(.*?)</parent>', t, re.S)
    if par:
        pp, pm = model(tag(par.group(1), 'groupId'), tag(par.group(1), 'artifactId'), tag(par.group(1), 'version'))
        props.update(pp); managed.update(pm); props['project.parent.version'] = tag(par.group(1), 'version')
    props.update({'project.version': v, 'pom.version': v, 'version': v, 'project.groupId': g})
    pm = re.search(r'<properties>(.*?)</properties>', t, re.S)
    if pm:
        for k, val in re.findall(r'<([\w.\-]+)>([^<]*)</\1>', pm.group(1)): props[k] = val.strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    dm = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', t, re.S)
    if dm:
        for m in re.finditer(r'<dependency>(.*?)</dependency>', dm.group(1), re.S):
            d = m.group(1); dg, da, dv = sub(tag(d, 'groupId')), sub(tag(d, 'artifactId')), sub(tag(d, 'version'))
            if tag(d, 'scope') == 'import':
                managed.update(model(dg, da, dv)[1])
            elif dv: managed[(dg, da)] = dv
    model_cache[(g, a, v)] = (props, managed)
    return props, managed
def read(g, a, v):
    t = text(g, a, v)
    props, managed = model(g, a, v)
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    packaging = tag(t, 'packaging') or 'jar'
    t2 = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', t, flags=re.S)
    t2 = re.sub(r'<build>.*?</build>', '', t2, flags=re.S)
    t2 = re.sub(r'<profiles>.*?</profiles>', '', t2, flags=re.S)
    t2 = re.sub(r'<parent>.*?</parent>', '', t2, flags=re.S)
    deps = []
    for m in re.finditer(r'<dependency>(.*?)</dependency>', t2, re.S):
        d = re.sub(r'<exclusions>.*?</exclusions>', '', m.group(1), flags=re.S)
        sc = tag(d, 'scope') or 'compile'
        if sc in ('test', 'provided', 'system', 'import') or tag(d, 'optional') == 'true': continue
        dg, da = sub(tag(d, 'groupId')), sub(tag(d, 'artifactId'))
        ver = sub(tag(d, 'version')) or managed.get((dg, da), '')
        ver = ver.strip('[]()').split(',')[0]
        if not ver or '${' in ver:
            sys.stderr.write(f'NO VERSION {dg}:{da} (from {g}:{a}:{v})\n'); continue
        deps.append((dg, da, ver))
    return packaging, deps
def vkey(v): return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]
def main():
    roots, pins, drops = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].split()
        if not line: continue
        g, a, v = (line[1] + ':').split(':')[:3]
        if line[0] == 'pin': pins[(g, a)] = v
        elif line[0] == 'drop': drops.add((g, a))
        else: roots.append((line[0], g, a, v))
    pin = lambda g, a, v: pins.get((g, a)) or pins.get((g, '*')) or v
    chosen, scope, info = {}, {}, {}
    for sc in ('main', 'test'):
        queue = [(g, a, v) for s, g, a, v in roots if s == sc]
        while queue:
            fetch([(g, a, pin(g, a, v)) for g, a, v in queue if (g, a) not in drops])
            nxt = []
            for g, a, v in queue:
                if (g, a) in drops: continue
                v = pin(g, a, v)
                cur = chosen.get((g, a))
                if cur and vkey(cur) >= vkey(v): continue
                chosen[(g, a)] = v
                scope.setdefault((g, a), sc)
                if not os.path.exists(pom_path(g, a, v)): continue
                pk, deps = read(g, a, v)
                info[(g, a)] = (pk, deps)
                nxt += deps
            queue = nxt
    out = []
    for (g, a), v in sorted(chosen.items()):
        if (g, a) not in info: sys.stderr.write(f'NO POM {g}:{a}:{v}\n'); continue
        pk, deps = info[(g, a)]
        names = {d[1] for d in deps if d[0] == g}
        if a + '-android' in names or a + '-jvm' in names:
            continue   # KMP root: its platform variant is in the list
        if pk == 'pom': continue
        typ = 'aar' if pk == 'aar' else 'jar'
        out.append((scope[(g, a)], g, a, v, typ))
    for sc, g, a, v, typ in out:
        t = '<type>aar</type>' if typ == 'aar' else ''
        s = '<scope>test</scope>' if sc == 'test' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    sys.stderr.write(f'{len(out)} artifacts, {sum(1 for o in out if o[4]=="aar")} aar\n')
main()
