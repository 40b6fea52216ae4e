#!/usr/bin/env python3
"""Finds, per layout, the views that the code looks up in it (id, view class) and the root class."""
import os, re, sys, collections
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
sys.path.insert(0, os.path.dirname(__file__))
from tables import collect, SRC, TYPES

# table class + field -> (type, name)
TABLE = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith('.java'):
            continue
        s = open(os.path.join(d, f), errors='replace').read()
        cls = f.split('.')[0]
        for m in re.finditer(r'\b(?:int\s+)?(\w+)\s*=\s*(21[34]\d{7})\s*;', s):
            v = int(m.group(2))
            TABLE[(cls, m.group(1))] = (TYPES.get((v >> 16) & 0xff, '?'), m.group(1))
        for m in re.finditer(r'\bint\s+(\w+)\s*=\s*(?:[\w.]*\.)?R\.(\w+)\.(\w+)\s*;', s):
            TABLE[(cls, m.group(1))] = (m.group(2), m.group(3))

REF = r'(?:(?:[a-z_]\w*\.)*(?:R|CoreUiR)\.(\w+)\.(\w+)|([A-Z]\w*)\.(\w+))'
REF_RE = re.compile(REF)

def resolve(m, kind=None):
    if m.group(1):
        return (m.group(1), m.group(2))
    t = TABLE.get((m.group(3), m.group(4)))
    if t is None:
        # a table class that no one has written yet: its name tells the type, its field the name
        cls = m.group(3)
        if re.search(r'(Id|Ids|IdRes|IdResources)\d*$', cls) and 'Layout' not in cls and 'String' not in cls:
            t = ('id', m.group(4))
        elif re.search(r'Layout\w*(Ids|Res|Resources)\d*$|^Layouts\d*$', cls):
            t = ('layout', m.group(4))
    return t

def strip_type(t):
    t = t.strip().rstrip('?!').strip()
    t = re.sub(r'<.*>', '', t)
    return t

def analyse(path):
    s = open(path, errors='replace').read()
    layouts = []
    for m in REF_RE.finditer(s):
        r = resolve(m)
        if r and r[0] == 'layout':
            layouts.append(r[1])
    views = []  # (id, type)
    # local vars assigned an id
    def id_of(arg, pos):
        arg = arg.strip()
        m = REF_RE.fullmatch(arg)
        if m:
            r = resolve(m)
            return r[1] if r and r[0] == 'id' else None
        if re.fullmatch(r'\w+', arg):
            best = None
            for a in re.finditer(r'\b' + arg + r'\s*=\s*' + REF + r'\s*;?', s[:pos]):
                best = a
            if best:
                r = resolve(REF_RE.match(best.group(0)[best.group(0).index('=') + 1:].strip()))
                return r[1] if r and r[0] == 'id' else None
        return None
    F = r'(?:\w*[fF]ind\w*|requireViewById)'
    pats = [
        (F + r'\s*<\s*([\w.<>?, ]+?)\s*>\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)', 1, 2),
        (r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?' + F + r'\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)', 1, 2),
        (F + r'\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)\s*as\??\s*([A-Z][\w.]*)', 2, 1),
        (r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.<>?]*)\s*=\s*[\w.?!()]*?' + F + r'\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)', 1, 2),
        (r'([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?' + F + r'\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)', 1, 2),
    ]
    seen = {}
    for p, ti, ai in pats:
        for m in re.finditer(p, s):
            i = id_of(m.group(ai), m.start())
            if i and i not in seen:
                seen[i] = strip_type(m.group(ti))
    # lateinit / property typed, assigned later: x = view.findViewById(ID)
    for m in re.finditer(r'\b(\w+)\s*=\s*[\w.?!()]*?' + F + r'\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)', s):
        i = id_of(m.group(2), m.start())
        if not i or i in seen:
            continue
        d = re.search(r'(?:val|var)\s+' + m.group(1) + r'\s*:\s*([A-Z][\w.<>?]*)', s)
        seen[i] = strip_type(d.group(1)) if d else 'View'
    # plain lookups with no type
    for m in re.finditer(F + r'\s*(?:<[^>]*>)?\s*\(\s*(?:[^,()]+,\s*)?([^(),]*?)\s*\)', s):
        i = id_of(m.group(1), m.start())
        if i and i not in seen:
            seen[i] = 'View'
    root = None
    m = re.search(r'(?:val|var|View|final View)\s+(\w+)\s*=\s*[\w.]*inflate\s*\(', s)
    if m:
        v = m.group(1)
        r = re.search(r'\b' + v + r'\s+as\??\s*([A-Z][\w.]*)', s) or re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*' + v + r'\s*[;,)]', s)
        if r:
            root = strip_type(r.group(1))
    if root and not re.search(r'(Layout|View|Group|Bar|Toolbar|Container|Lite)$', root):
        root = None
    return layouts, seen, root, s

def imports(s):
    im = {}
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)(?:\s+as\s+(\w+))?\s*;?\s*$', s, re.M):
        im[m.group(3) or m.group(2)] = m.group(1) + '.' + m.group(2)
    pk = re.search(r'^package\s+([\w.]+)', s, re.M)
    return im, pk.group(1) if pk else ''

FRAMEWORK_WIDGETS = {'View', 'TextView', 'ImageView', 'Button', 'EditText', 'FrameLayout', 'LinearLayout', 'RelativeLayout', 'ProgressBar',
                     'ScrollView', 'HorizontalScrollView', 'CheckBox', 'Switch', 'RadioButton', 'RadioGroup', 'ImageButton', 'Space',
                     'ViewStub', 'WebView', 'SeekBar', 'ViewGroup', 'ListView', 'GridView', 'NumberPicker', 'CompoundButton', 'ViewFlipper',
                     'ViewAnimator', 'TableLayout', 'RatingBar', 'ToggleButton', 'CheckedTextView', 'AutoCompleteTextView', 'VideoView', 'TextureView', 'SurfaceView'}

def qualify(t, s, path):
    if '.' in t:
        return t
    if t in FRAMEWORK_WIDGETS:
        return t
    im, pk = imports(s)
    if t in im:
        q = im[t]
        if q.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
            return t if q.split('.')[-1] not in ('ViewGroup',) else 'FrameLayout'
        return q
    # same package
    return pk + '.' + t

if __name__ == '__main__':
    per_layout = collections.defaultdict(dict)
    roots = {}
    unplaced = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if not (f.endswith('.kt') or f.endswith('.java')):
                continue
            p = os.path.join(d, f)
            layouts, views, root, s = analyse(p)
            vq = {i: qualify(t, s, p) for i, t in views.items()}
            if not layouts:
                for i, t in vq.items():
                    unplaced.setdefault(i, (t, os.path.relpath(p, SRC)))
                continue
            for l in set(layouts):
                for i, t in vq.items():
                    if i not in per_layout[l] or per_layout[l][i] == 'View':
                        per_layout[l][i] = t
                if root and len(set(layouts)) == 1:
                    roots[l] = qualify(root, s, p)
    import json
    json.dump({'layouts': per_layout, 'roots': roots, 'unplaced': unplaced}, open(os.path.join(ROOT, 'target/resgen-layouts.json'), 'w'), indent=1)
    print(len(per_layout), 'layouts with views;', sum(len(v) for v in per_layout.values()), 'views;', len(roots), 'roots;', len(unplaced), 'unplaced')
