#!/bin/bash
# Regenerates the flat dependency blocks from tools/roots.txt: main scope -> aar-classes/pom.xml, test scope -> app/pom.xml
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/aar_closure.py tools/roots.txt > target-deps.xml
python3 - <<'PY'
import re
d=open('target-deps.xml').read().splitlines(keepends=True)
for pom, keep in (('app/pom.xml', lambda l: '<scope>test</scope>' in l), ('aar-classes/pom.xml', lambda l: '<scope>test</scope>' not in l)):
    p=open(pom).read(); block=''.join(l for l in d if keep(l))
    p=re.sub(r'(<!-- BEGIN generated[^\n]*\n).*?(\s*<!-- END generated -->)', lambda m: m.group(1)+block.rstrip('\n')+m.group(2), p, flags=re.S)
    open(pom,'w').write(p)
PY
rm target-deps.xml
