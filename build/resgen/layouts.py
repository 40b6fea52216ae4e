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

NESTS = {}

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
    F = r'(?:\w*[fF]ind\w*|require\w*ViewById)'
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
    # lookups inside a looked-up view: F(progress, R.id.progressBar) where progress = F(view, R.id.progress)
    nests = {}
    holder = {}
    for m in re.finditer(r'\b(\w+)\s*(?::\s*[\w.<>?]+)?\s*=\s*[^;\n=]*?' + F + r'\s*(?:<[^>]*>)?\s*\(\s*\w+\s*,\s*([^(),]*?)\s*\)', s):
        i = id_of(m.group(2), m.start())
        if i:
            holder[m.group(1)] = i
    for m in re.finditer(F + r'\s*(?:<[^>]*>)?\s*\(\s*(\w+)\s*,\s*([^(),]*?)\s*\)', s):
        if m.group(1) in holder:
            i = id_of(m.group(2), m.start())
            if i and i != holder[m.group(1)]:
                nests[i] = holder[m.group(1)]
    NESTS[path] = nests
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

def balanced(s, i):
    """The text inside the parentheses that open at s[i]."""
    depth = 0
    for j in range(i, len(s)):
        if s[j] in '([{':
            depth += 1
        elif s[j] in ')]}':
            depth -= 1
            if depth == 0:
                return s[i + 1:j]
    return s[i + 1:]

def split_args(a):
    out, depth, cur = [], 0, ''
    for ch in a:
        if ch in '([{<' and not (ch == '<' and cur.rstrip().endswith('-')):
            depth += 1 if ch != '<' else 0
        if ch in ')]}':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip()); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out

BINDING_ROOT = {}

def binding_views(s, cls):
    """A hand-written view-binding class: its constructor's views (id -> class), mapping the ids that
    bind() looks up to the constructor parameters they are passed as (Kotlin) or the fields (Java)."""
    params = []
    m = re.search(r'\bclass\s+' + cls + r'\b[^({]*\(', s)
    if m:
        for a in split_args(balanced(s, m.end() - 1)):
            pm = re.search(r'(\w+)\s*:\s*([\w.<>?]+)', a)
            if pm:
                params.append((pm.group(1), strip_type(pm.group(2))))
    m = re.search(r'\bpublic\s+' + cls + r'\s*\(', s)
    if m:
        for a in split_args(balanced(s, m.end() - 1)):
            pm = re.match(r'(?:final\s+)?([\w.<>]+)\s+(\w+)$', a.strip())
            if pm:
                params.append((pm.group(2), strip_type(pm.group(1))))
    if not params:
        return {}
    ptype = dict(params)
    BINDING_ROOT[cls] = params[0][1]
    out = {}
    def lookup_id(expr, pos):
        expr = expr.strip()
        lm = re.search(r'(?:\w*[fF]ind\w*|require\w*ViewById)\s*(?:<[^>]*>)?\s*\(', expr)
        if lm:
            args = split_args(balanced(expr, lm.end() - 1))
            if args:
                return id_of_expr(args[-1], pos)
        if re.fullmatch(r'\w+', expr):
            ds = list(re.finditer(r'\b' + expr + r'\s*(?::\s*[\w.<>?]+)?\s*=\s*([^;\n]+)', s[:pos]))
            for d in reversed(ds):
                r = lookup_id(d.group(1), d.start())
                if r:
                    return r
        return None
    def id_of_expr(arg, pos):
        arg = arg.strip()
        m2 = REF_RE.fullmatch(arg)
        if m2:
            r = resolve(m2)
            return r[1] if r and r[0] == 'id' else None
        if re.fullmatch(r'\w+', arg):
            ds = list(re.finditer(r'\b' + arg + r'\s*=\s*' + REF + r'\s*;?', s[:pos]))
            if ds:
                d = ds[-1]
                r = resolve(REF_RE.match(d.group(0)[d.group(0).index('=') + 1:].strip()))
                return r[1] if r and r[0] == 'id' else None
        return None
    for cm in re.finditer(r'(?<![\w.])(?:new\s+)?' + cls + r'\s*\(', s):
        if re.search(r'(class|public|fun)\s+$', s[max(0, cm.start() - 20):cm.start()]):
            continue
        args = split_args(balanced(s, cm.end() - 1))
        for k, a in enumerate(args):
            nm = re.match(r'(\w+)\s*=(?!=)\s*(.*)$', a, re.S)
            if nm and nm.group(1) in ptype:
                name, expr = nm.group(1), nm.group(2)
            elif k < len(params):
                name, expr = params[k][0], a
            else:
                continue
            i = lookup_id(expr, cm.start())
            if i:
                out[i] = ptype[name]
    return out

if __name__ == '__main__':
    per_layout = collections.defaultdict(dict)
    # binding class -> layouts: named in the class itself, else by the files that use it with one layout
    binding_layouts = collections.defaultdict(set)
    bindings = {}
    files = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                files.append(os.path.join(d, f))
    for p in files:
        cls = os.path.basename(p).split('.')[0]
        if cls.endswith('Binding'):
            s = open(p, errors='replace').read()
            bv = binding_views(s, cls)
            if bv:
                bindings.setdefault(cls, (p, bv))
    for p in files:
        s = open(p, errors='replace').read()
        used = [b for b in bindings if re.search(r'\b' + b + r'\b', s)]
        if not used:
            continue
        ls = set()
        for m in REF_RE.finditer(s):
            r = resolve(m)
            if r and r[0] == 'layout':
                ls.add(r[1])
        own = os.path.basename(p).split('.')[0]
        if own in used and ls:
            binding_layouts[own] |= ls
        elif len(ls) == 1 and len(used) == 1:
            binding_layouts[used[0]] |= ls
    roots = {}
    unplaced = {}
    unplaced_uses = {}
    nests = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if not (f.endswith('.kt') or f.endswith('.java')):
                continue
            p = os.path.join(d, f)
            layouts, views, root, s = analyse(p)
            vq = {i: qualify(t, s, p) for i, t in views.items()}
            cls = os.path.basename(p).split('.')[0]
            if cls in bindings and bindings[cls][0] == p:
                for i, t in bindings[cls][1].items():
                    q = qualify(t, s, p)
                    if vq.get(i, 'View') == 'View' or q != 'View':
                        vq[i] = q
                if binding_layouts.get(cls):
                    layouts = sorted(binding_layouts[cls])
                br = BINDING_ROOT.get(cls, 'View')
                if len(set(layouts)) == 1 and re.search(r'(Layout|Group|Bar|Toolbar|Container|View)$', br) and br not in ('View', 'ViewGroup'):
                    root = br
            if not layouts:
                if vq:
                    unplaced[os.path.relpath(p, SRC)] = vq
                    uses = sorted(set(re.findall(r'\b([A-Z]\w*Binding)\b', s)) - {cls})
                    if uses:
                        unplaced_uses[os.path.relpath(p, SRC)] = uses
                continue
            for l in set(layouts):
                for c, par in NESTS.get(p, {}).items():
                    if c in vq and par in vq:
                        nests.setdefault(l, {})[c] = par
                for i, t in vq.items():
                    if i not in per_layout[l] or per_layout[l][i] == 'View':
                        per_layout[l][i] = t
                if root and len(set(layouts)) == 1:
                    roots[l] = qualify(root, s, p)
    # binding classes that no file declares yet: the views their users reach through them
    # (binding.tvTitle, or a bare tvTitle inside with(binding)), named as view binding names them
    declared = set()
    CLASSES = collections.defaultdict(list)
    for p in files:
        declared.add(os.path.basename(p).split('.')[0])
        rel = os.path.relpath(p, SRC)
        if re.fullmatch(r'\w+\.(kt|java)', os.path.basename(p)):
            CLASSES[os.path.basename(p).split('.')[0]].append(os.path.dirname(rel).replace('/', '.') + '.' + os.path.basename(p).split('.')[0])
    VIEWISH = re.compile(r'^(?:tv|iv|btn|bt|rv|et|ic|pb|ll|fl|cl|sw|cb|img|image|text|title|button|container|progress|toolbar|layout|recycler|switch|view|shadow|divider|icon|rb|rg|til|vp|tab|card|input|edit|label|check|radio|list|frame|group|scroll|sv|bg|fab|chip|guideline|separator|subtitle|description|price|amount)[A-Z0-9]\w*$')
    VIEWISH_END = re.compile(r'[a-z0-9](Button|Text|TextView|View|Image|ImageView|Icon|Layout|Container|Bar|List|Title|Switch|Check|CheckBox|Label|Input|Field|Group|Divider|Progress|Recycler|Toolbar|Chip|Card)$')
    NOT_VIEWS = {'layoutParams', 'requestLayout', 'layoutDirection', 'textSize', 'textColors', 'viewTreeObserver', 'imageTintList', 'textAlignment',
                 'layoutManager', 'titleText', 'textAppearance', 'buttonTintList', 'progressTintList', 'checkedRadioButtonId'} - {'titleText'}
    guessed = collections.defaultdict(dict)
    guess_layouts = collections.defaultdict(set)
    for p in files:
        s = open(p, errors='replace').read()
        used = set(re.findall(r'\b([A-Z]\w*Binding)\b', s)) - declared
        used = {b for b in used if not re.search(r'^import\s+(?!unnamed\.)[\w.]+\.' + b + r'\b', s, re.M)}
        if not used:
            continue
        ls = set()
        for m in REF_RE.finditer(s):
            r = resolve(m)
            if r and r[0] == 'layout':
                ls.add(r[1])
        if len(ls) == 1 and len(used) == 1:
            guess_layouts[next(iter(used))] |= ls
        sure = set(re.findall(r'\b(?:[bB]inding|viewBinding)\??\.([a-z]\w*)', s)) - {'root', 'let', 'also', 'apply', 'run', 'getRoot'}
        names = set(re.findall(r'\b(?:it|this|views)\??\.([a-z]\w*)', s))
        if len(used) == 1 and re.search(r'with\s*\(\s*\w*(?:[bB]inding|holder)\w*(?:\s+as\s+\w+)?\s*\)|(?:[bB]inding|holder)\w*\s*\??\.\s*(?:apply|run)\s*\{', s):
            names |= set(re.findall(r'^\s*([a-z]\w*)\s*(?:\?|!!)?\.', s, re.M))
            names |= set(re.findall(r'[(,=]\s*([a-z]\w*)\s*(?:\?|!!)?\.(?:text|context|isVisible|visibility|setOnClickListener|adapter|layoutManager)\b', s))
        local = set(re.findall(r'\b(?:val|var|fun)\s+(\w+)', s)) | set(re.findall(r'[(,]\s*(\w+)\s*:', s))
        names = {n for n in names if (VIEWISH.match(n) or VIEWISH_END.search(n)) and n not in local and n not in NOT_VIEWS
                 and not re.search(r'(Res|Id|Ids|Listener|Model|Controller|Owner|State|Provider|Callback|Params|Layout\w*Changed)$', n)} | (sure if len(used) == 1 else set())
        im, _ = imports(s)
        per_b = {}
        for b in used:
            # variables typed as this binding: x: B, x = ... as B
            vs = set(re.findall(r'\b(\w+)\s*:\s*' + b + r'\b', s)) | set(re.findall(r'\b(\w+)\s*=\s*[^\n;]*?\bas\??\s+' + b + r'\b', s))
            mine = set()
            for v in vs:
                mine |= set(re.findall(r'\b' + v + r'\s*(?:\?|!!)?\.([a-z]\w*)', s))
            per_b[b] = {n for n in mine - {'root', 'let', 'also', 'apply', 'run', 'getRoot'} if n not in NOT_VIEWS and not re.search(r'(Res|Id|Ids|Listener|Model|Controller|Owner|State|Provider|Callback|Params)$', n)
                        and (VIEWISH.match(n) or VIEWISH_END.search(n) or re.search(r'\b' + n + r'\s*(?:\?|!!)?\.(?:text|visibility|isVisible|isGone|isInvisible|setOnClickListener|adapter|setImageResource|isEnabled|isChecked|setText)\b', s))}
        for b in used:
            for n in (names if len(used) == 1 else set()) | per_b[b]:
                cap = n[0].upper() + n[1:]
                t = 'View'
                if cap.endswith(('Bar', 'View', 'Layout', 'Button', 'Toolbar')):
                    if cap in im:
                        t = im[cap]
                    elif len(CLASSES.get(cap, ())) == 1:
                        t = CLASSES[cap][0]
                if t == 'View':
                    acc = set(re.findall(r'\b' + n + r'\s*(?:\?|!!)?\.(\w+)', s))
                    for members, cls in (({'adapter', 'layoutManager', 'addItemDecoration', 'scrollToPosition', 'itemAnimator'}, 'androidx.recyclerview.widget.RecyclerView'),
                                         ({'addTextChangedListener', 'setSelection', 'doAfterTextChanged', 'doOnTextChanged'}, 'EditText'),
                                         ({'text', 'setText', 'hint', 'setTextColor', 'setTextAppearance', 'textSize', 'setCompoundDrawablesWithIntrinsicBounds'}, 'TextView'),
                                         ({'setImageResource', 'setImageDrawable', 'setImageBitmap', 'imageTintList', 'setColorFilter'}, 'ImageView'),
                                         ({'isChecked', 'setOnCheckedChangeListener'}, 'androidx.appcompat.widget.SwitchCompat'),
                                         ({'addView', 'removeAllViews', 'childCount', 'getChildAt'}, 'FrameLayout')):
                        if acc & members:
                            t = cls
                            break
                guessed[b].setdefault(re.sub(r'(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Za-z])(?=[0-9])', '_', n).lower(), t)
    guesses = {b: {'views': v, 'layouts': sorted(guess_layouts.get(b, ()))} for b, v in guessed.items()}
    import json
    json.dump({'layouts': per_layout, 'guessed': guesses, 'unplaced_uses': unplaced_uses, 'nests': nests,
               'binding_layouts': {b: sorted(v) for b, v in binding_layouts.items()}, 'roots': roots, 'unplaced': unplaced}, open(os.path.join(ROOT, 'target/resgen-layouts.json'), 'w'), indent=1)
    print(len(bindings), 'binding classes;', len(binding_layouts), 'placed;', len(per_layout), 'layouts with views;', sum(len(v) for v in per_layout.values()), 'views;', len(roots), 'roots;', len(unplaced), 'unplaced')
