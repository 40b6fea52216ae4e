#!/usr/bin/env python3
"""Second pass: writes each layout with the views that the code looks up in it (layouts.json)."""
import os, re, sys, json, glob
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
sys.path.insert(0, os.path.dirname(__file__))

RES = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'src/main/res')
SRC = os.path.join(ROOT, 'src/main/java')
CLASSES = os.path.join(ROOT, 'target/classes')
d = json.load(open(os.path.join(ROOT, 'target/resgen-layouts.json')))
layouts = {k: dict(v) for k, v in d['layouts'].items()}
roots = d['roots']

existing = set(os.path.basename(p)[:-4] for p in glob.glob(os.path.join(RES, 'layout', '*.xml')))

def snake(n):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', n).lower()

# the layout each binding class stands for: named by the code, else guessed below from the class's name
def binding_targets(b):
    g = d.get('guessed', {}).get(b, {})
    targets = [l for l in d.get('binding_layouts', {}).get(b, []) + g.get('layouts', []) if l in existing]
    if not targets:
        sn = snake(b[:-len('Binding')])
        cands = [c for c in (sn, 'item_' + sn, 'fragment_' + sn, 'view_' + sn, 'layout_' + sn, 'activity_' + sn, 'list_item_' + sn, 'dialog_' + sn) if c in existing]
        if not cands:
            cands = sorted(c for c in existing if c.endswith('_' + sn))
        if not cands:
            bare = re.sub(r'^(fragment|item|view|layout|activity)_', '', sn)
            cands = [c for c in (bare + '_view', bare + '_layout', bare + '_fragment', bare + '_item') if c in existing]
        if not cands:
            # the same words in another order (BannerUpdate -> layout_app_update_banner), when only one layout has them
            w = set(sn.split('_'))
            cands = [c for c in existing if w <= set(c.split('_')) and len(set(c.split('_')) - w) <= 2]
            cands = cands if len(cands) == 1 else []
        targets = cands[:1] if len(cands) == 1 or cands[:1] == [sn] or (cands and not cands[0].endswith('_' + sn)) else []
    return targets

# ids looked up in files that name no layout: a layout named after the file's class, else the one
# layout of the bindings the file uses (a fragment's views beside its binding's)
for f, vq in d['unplaced'].items():
    cls = os.path.basename(f).split('.')[0]
    sn = snake(re.sub(r'(Binding|Fragment|Activity|View|Item|Delegate|Adapter|Holder)$', '', cls))
    screen = re.search(r'(Fragment|Activity|Dialog)$', cls)
    order = ('fragment_' + sn, sn + '_fragment', 'activity_' + sn, sn, sn + '_view', 'layout_' + sn, 'view_' + sn) if screen else \
            ('item_' + sn, 'view_' + sn, sn + '_view', 'fragment_' + sn, 'layout_' + sn, 'activity_' + sn, sn, 'list_item_' + sn)
    cands = []
    if screen:
        ts = set(t for b in d.get('unplaced_uses', {}).get(f, []) if b.startswith(('Fragment', 'Activity')) or b.endswith(('FragmentBinding', 'ActivityBinding')) for t in binding_targets(b))
        cands = sorted(ts) if len(ts) == 1 else []
    if not cands:
        cands = [c for c in order if sn and c in existing]
    if not cands and sn and not screen:
        cands = sorted(c for c in existing if c.endswith('_' + sn) or c.startswith(sn + '_'))
        if len(cands) != 1:
            cands = []
    if not cands:
        ts = set(t for b in d.get('unplaced_uses', {}).get(f, []) for t in binding_targets(b))
        cands = sorted(ts) if len(ts) == 1 else []
    if not cands:
        continue
    for i, t in vq.items():
        if layouts.setdefault(cands[0], {}).get(i, 'View') == 'View':
            layouts[cands[0]][i] = t

# views of binding classes that no file declares yet, guessed from their users: added to their layout
# (named by the users, else after the class) without overriding what the code's lookups give
for b, g in d.get('guessed', {}).items():
    for l in binding_targets(b):
        for i, t in g['views'].items():
            layouts.setdefault(l, {}).setdefault(i, t)

FRAMEWORK = {'View', 'TextView', 'ImageView', 'Button', 'EditText', 'FrameLayout', 'LinearLayout', 'RelativeLayout', 'ProgressBar',
             'ScrollView', 'HorizontalScrollView', 'CheckBox', 'Switch', 'RadioButton', 'RadioGroup', 'ImageButton', 'Space',
             'ViewStub', 'WebView', 'SeekBar', 'ListView', 'GridView', 'NumberPicker', 'ViewFlipper', 'ViewAnimator', 'TableLayout',
             'RatingBar', 'ToggleButton', 'CheckedTextView', 'AutoCompleteTextView', 'VideoView', 'TextureView', 'SurfaceView'}

_src_index = None
def source_of(fqn):
    global _src_index
    if _src_index is None:
        _src_index = {}
        for dd, _, fs in [x for r in (SRC, os.path.join(ROOT, 'stubs')) for x in os.walk(r)]:
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    _src_index.setdefault(f.split('.')[0], []).append(os.path.join(dd, f))
    pk, _, name = fqn.rpartition('.')
    for p in _src_index.get(name, []):
        s = open(p, errors='replace').read()
        if re.search(r'^package\s+' + re.escape(pk) + r'\s*;?\s*$', s, re.M):
            return s
    return None

def inflatable(fqn):
    """Whether the class can stand in a layout: a concrete view class of the sources or of the libraries."""
    if fqn in FRAMEWORK:
        return True
    name = fqn.rpartition('.')[2]
    s = source_of(fqn)
    if s is not None:
        m = re.search(r'^\s*((?:\w+\s+)*)(class|interface|object)\s+' + name + r'\b', s, re.M)
        return bool(m) and m.group(2) == 'class' and not re.search(r'\b(abstract|sealed|enum|annotation|data)\b', m.group(1))
    if os.path.exists(os.path.join(CLASSES, fqn.replace('.', '/') + '.class')):
        return True
    # a view class that no one has written yet: the layout names it all the same, as the code casts to it
    return '.' in fqn and not fqn.startswith(('android.', 'androidx.', 'com.google.')) and bool(re.search(r'(View|Layout|Bar|Button|Text|Picker|Group|Toolbar|Image)$', fqn))

def by_prefix(i):
    low = i.lower()
    for p, t in (('tv', 'TextView'), ('text', 'TextView'), ('title', 'TextView'), ('iv', 'ImageView'), ('ic', 'ImageView'), ('image', 'ImageView'),
                 ('rv', 'androidx.recyclerview.widget.RecyclerView'), ('recycler', 'androidx.recyclerview.widget.RecyclerView'),
                 ('et', 'EditText'), ('pb', 'ProgressBar'), ('progress', 'ProgressBar'), ('ll', 'LinearLayout'), ('fl', 'FrameLayout'),
                 ('cl', 'androidx.constraintlayout.widget.ConstraintLayout'), ('sw', 'androidx.appcompat.widget.SwitchCompat'),
                 ('cb', 'CheckBox'), ('btn', 'Button'), ('button', 'Button'), ('toolbar', 'androidx.appcompat.widget.Toolbar'),
                 ('container', 'FrameLayout'), ('group', 'FrameLayout'), ('layout', 'FrameLayout')):
        if low == p or low.startswith(p + '_') or (len(p) > 2 and low.startswith(p)):
            return t
    return 'View'

def view_class(i, t):
    if t in ('View', ''):
        t = by_prefix(i)
    if t == 'ViewGroup':
        t = 'FrameLayout'
    if t.startswith(('android.widget.', 'android.view.')):
        t = t.rpartition('.')[2]
    if not inflatable(t):
        t = 'FrameLayout' if re.search(r'(Layout|Group|Container)$', t) else by_prefix(i)
        if not inflatable(t):
            t = 'View'
    return t

HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto"'

written = 0
for name in sorted(set(layouts) | set(roots)):
    views = layouts.get(name, {})
    p = os.path.join(RES, 'layout', name + '.xml')
    if not os.path.exists(p):
        continue  # a library's layout
    root = roots.get(name)
    rid = None
    if root:
        root = view_class('', root) if root not in ('ViewGroup',) else 'FrameLayout'
        if root == 'View':
            root = None
    nest = {c: par for c, par in d.get('nests', {}).get(name, {}).items() if c in views and par in views and c != par}
    children = {}
    for c, par in nest.items():
        children.setdefault(par, []).append(c)
    kids = []
    for i, t in sorted(views.items()):
        if i in nest:
            continue  # written inside its parent
        c = view_class(i, t)
        if i in children:
            if not re.search(r'(Layout|Group|Container|View)$', c) or c in ('View', 'TextView', 'ImageView', 'WebView', 'TextureView', 'SurfaceView', 'VideoView'):
                c = 'FrameLayout'
            inner = ''.join('\n        <%s\n            android:id="@+id/%s"\n            android:layout_width="match_parent"\n            android:layout_height="wrap_content" />\n' % (view_class(k, views[k]), k) for k in sorted(children[i]))
            kids.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content">\n%s\n    </%s>\n' % (c, i, inner, c))
            continue
        extra = ''
        if c == 'TextView' or c.endswith('TextView') or c.endswith('EditText'):
            extra = '\n        android:text="' + i.replace('_', ' ') + '"' if c == 'TextView' else ''
        if c.endswith('RecyclerView'):
            # a list's rows are laid out by the layout manager that the layout names, where the code sets none
            extra = '\n        app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"'
        if c.endswith('Guideline'):
            kids.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n        android:layout_height="wrap_content"\n        android:orientation="vertical" />\n' % (c, i))
            continue
        kids.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"%s />\n' % (c, i, extra))
    if not root:
        root = 'androidx.constraintlayout.widget.ConstraintLayout' if any('constraintlayout' in k for k in kids) else 'LinearLayout'
    orient = '\n    android:orientation="vertical"' if root == 'LinearLayout' else ''
    text = HEAD + '<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"%s>\n\n%s\n</%s>\n' % (root, NS, orient, '\n'.join(kids), root)
    if not kids:
        text = HEAD + '<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"%s />\n' % (root, NS, orient)
    open(p, 'w').write(text)
    written += 1
print('layouts with views:', written)
