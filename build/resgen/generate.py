#!/usr/bin/env python3
"""
Writes src/main/res from what the code names (not part of the build; run it by hand after a build
has unpacked the AARs into target/aar, when the code names new resources or the id tables change):

  python3 build/resgen/generate.py

- gen.py: values (public.xml pinning every numeric id of the unnamed/*.java tables and of the
  styleable arrays; ids, strings, plurals, colours, dimens, attrs, styles and themes), one small
  PNG per missing drawable, fonts copied from the machine's, menus, plain layouts.
- layouts.py + layoutgen.py: for each layout, the views that the code looks up in it (by id, with
  the class it casts to), and the root class it casts the inflated view to.
Resources that the AARs define are not written, only pinned.
"""
import os, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
for step in ('gen.py', 'layouts.py', 'layoutgen.py'):
    subprocess.run([sys.executable, os.path.join(here, step)] + sys.argv[1:2], check=True)
