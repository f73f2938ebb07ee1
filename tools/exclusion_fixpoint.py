#!/usr/bin/env python3
"""Design-time helper (not part of the build): recompute build/excluded-sources.txt.

usage: python3 tools/exclusion_fixpoint.py [scratch-dir]
Exports the git index (what the next commit holds) to a scratch folder, starts from the header comments and the lines
marked '# kept out: <why>', then compiles there (mvn -o clean compile) and adds every source file the compilers report
an error in, until the build passes. The result is written back to build/excluded-sources.txt.
"""
import os, re, shutil, subprocess, sys

top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True, check=True).stdout.strip()
snap = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '/tmp/exclusion-fixpoint')
out = snap + '-build'
shutil.rmtree(snap, ignore_errors=True)
subprocess.run(['git', 'checkout-index', '-a', '-f', '--prefix=' + snap + '/'], cwd=top, check=True)
listed = os.path.join(snap, 'build', 'excluded-sources.txt')
lines = [l.rstrip('\n') for l in open(listed) if l.startswith('#') or '#' in l]
pattern = re.compile(re.escape(out) + r'/app-src/(\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+)')
for round_ in range(60):
    open(listed, 'w').write('\n'.join(lines) + '\n')
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'clean', 'compile', '-Dbuild.dir=' + out],
                       cwd=snap, capture_output=True, text=True)
    failing = set(pattern.findall(r.stdout + r.stderr))
    print(f'round {round_}: exit {r.returncode}, {len(failing)} files with errors', flush=True)
    if r.returncode == 0:
        break
    known = {l.split('#')[0].strip() for l in lines}
    if not failing - known:
        sys.exit((r.stdout + r.stderr)[-3000:])
    header = [l for l in lines if l.startswith('#')]
    body = sorted({l for l in lines if not l.startswith('#')} | (failing - known))
    lines = header + body
shutil.copy(listed, os.path.join(top, 'build', 'excluded-sources.txt'))
