"""Prints aapt2 stable ids for every resource id that the given R.java files hold."""
import re
import sys

package, files = sys.argv[1], sys.argv[2:]
ids = {}
for path in files:
    kind = None
    for line in open(path):
        found = re.search(r'class (\w+)', line)
        if found:
            kind = found.group(1)
        value = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', line)
        if value and kind not in (None, 'R', 'styleable'):
            ids[f'{package}:{kind}/{value.group(1)}'] = int(value.group(2), 0)
for key, value in sorted(ids.items()):
    print(f'{key} = 0x{value:08x}')
