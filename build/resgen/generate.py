#!/usr/bin/env python3
"""
Writes src/main/res from what the code names (not part of the build; run it by hand after a build
has unpacked the AARs into target/aar, when the code names new resources or the id tables change):

  python3 build/resgen/generate.py

- gen.py: values (public.xml pinning every numeric id of the unnamed/*.java tables and of the
  styleable arrays; ids, strings, plurals, colours, dimens, attrs, styles and themes), one small
  PNG per missing drawable, fonts copied from the machine's, menus, plain layouts.
- layouts.py + layoutgen.py: for each layout, the views that the code looks up in it (by id, with
  the class it casts to), and the root class it casts the inflated view to. Hand-written view-binding
  classes (*Binding) count too: the ids their bind() looks up, typed by the constructor parameter or
  field each is passed to, with the root type of the first parameter, in the layout that the class or
  its users name (else the one named after the class); a lookup inside a looked-up view nests it.
  A binding class that no file declares yet gets the views its users reach through it (binding.tvTitle
  -> tv_title), typed by what they call on them; the lookups of a screen that names no layout go to
  the layout of its binding.
Run it again once new binding classes land: each run rewrites the layouts from the code as it is.
Resources that the AARs define are not written, only pinned.
"""
import os, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
for step in ('gen.py', 'layouts.py', 'layoutgen.py'):
    subprocess.run([sys.executable, os.path.join(here, step)] + sys.argv[1:2], check=True)
