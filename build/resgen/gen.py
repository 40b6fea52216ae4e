#!/usr/bin/env python3
"""Writes src/main/res for the names that the code and the numeric tables use (first pass: plain forms)."""
import os, re, sys, zlib, struct, hashlib, shutil, collections
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
sys.path.insert(0, os.path.dirname(__file__))
from tables import collect
from libsyms import libsyms
from coderefs import coderefs
from libstyles import libstyles

RES = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'src/main/res')
ent, byid, where = collect()
L = libsyms()
LS = libstyles()
refs = coderefs()

need = collections.defaultdict(set)  # type -> R-form names
for (t, n) in list(ent) + list(refs):
    if t in ('styleable',):
        continue
    need[t].add(n)

# Names read from id tables that no file declares yet (their owners will point them at R): the class's
# name tells the type, so that R has the name once the table is written.
def pending_table_refs():
    declared = set()
    fields = {}  # a declared table class -> the names it declares
    for root in (os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')):
        for d, _, fs in os.walk(root):
            for f in fs:
                declared.add(f.split('.')[0])
                if f.endswith(('.kt', '.java')) and re.search(r'(Strings?|StringRes|StringIds|StringResources|StringResIds|Plurals|Drawables?|DrawableRes|DrawableIds|Layouts|LayoutRes|LayoutIds|Dimens|DimenRes|DimenIds|Ids|IdRes)\d*$', f.split('.')[0]):
                    fields.setdefault(f.split('.')[0], set()).update(re.findall(r'\b(\w+)\s*(?::\s*Int\s*)?=', open(os.path.join(d, f), errors='replace').read()))
    skip = re.compile(r'^(Byte\w*|Context\w*|Resource(Drawables|Colors)|OccupancyColors|VehicleColors|ZoneIds|WidgetTextStyles|StyleableIds|AppCompatAttrs)$')
    kinds = [(r'Plurals\d*$', 'plurals'), (r'(Strings?|StringRes|StringIds|StringResources|StringResIds)\d*$', 'string'),
             (r'(Drawables?|DrawableRes|DrawableIds|DrawableResources|Icons|IconRes|IconIds)\d*$', 'drawable'),
             (r'(Layouts|LayoutRes|LayoutIds|LayoutResources)\d*$', 'layout'), (r'(Dimens|DimenRes|DimenIds)\d*$', 'dimen'),
             (r'Attrs\d*$', 'attr'), (r'(TextAppearanceRes|Styles|StyleRes|StyleIds)\d*$', 'style'), (r'(Ids|IdRes|IdResources)\d*$', 'id')]
    out = set()
    pat = re.compile(r'\b([A-Z]\w*)\.([A-Za-z_]\w*)\b')
    for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(d, f), errors='replace').read()
            for m in pat.finditer(text):
                c, n = m.group(1), m.group(2)
                if skip.match(c) or text[m.end():m.end() + 1] == '(' or (c in declared and (c not in fields or n in fields[c])):
                    continue
                t = next((k for p, k in kinds if re.search(p, c)), None)
                if t is None or n in ('class', 'java', 'INSTANCE', 'Companion') or re.match(r'(get|set|is|to|of)[A-Z_]|^(of|forId)$', n):
                    continue
                if t != 'style' and n[0].isupper():
                    continue
                out.add((t, n))
    return out

for (t, n) in pending_table_refs():
    need[t].add(n)

def is_lib(t, n):
    return (t, n) in L

def style_name(n):
    """Resource name of a style whose R field is n."""
    if n in LS:
        return LS[n]
    return n.replace('_', '.')

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')

HINTS = [
    ('transparent', None), ('white', '#FFFFFF'), ('black', '#212121'), ('vinous', '#8E2443'), ('burgundy', '#8E2443'),
    ('crimson', '#C62828'), ('red', '#E53935'), ('error', '#FDECEA'), ('green', '#43A047'), ('blue', '#1E88E5'),
    ('yellow', '#FDD835'), ('anthracite', '#37474F'), ('gray', '#9E9E9E'), ('grey', '#9E9E9E'), ('silver', '#BDBDBD'),
    ('brand', '#1565C0'), ('accent', '#FF6F00'), ('primarydark', '#0D47A1'), ('colorprimary', '#1565C0'),
    ('primarytext', '#212121'), ('secondarytext', '#616161'), ('tertiarytext', '#9E9E9E'), ('quarternarytext', '#BDBDBD'),
    ('alternatetext', '#FFFFFF'), ('background', '#FFFFFF'), ('shadow', '#33000000'), ('selector', '#1F000000'),
    ('nav', '#1565C0'), ('teaser', '#E3F2FD'), ('text', '#212121'),
]

def color_for(n):
    low = n.lower()
    for h, c in HINTS:
        if h in low:
            if c is None:
                base = color_for(low.replace('transparent', '').replace('35', '')) if low.replace('transparent', '') else '#000000'
                return '#59' + base[-6:] if '35' in low else ('#80' + base[-6:] if low != 'transparent' else '#00000000')
            if 'dark' in low and not low.startswith('colorprimarydark') and len(c) == 7:
                c = '#' + ''.join('%02X' % max(0, int(c[i:i + 2], 16) - 40) for i in (1, 3, 5))
            return c
    hsh = hashlib.md5(n.encode()).digest()
    return '#%02X%02X%02X' % (hsh[0] // 2 + 64, hsh[1] // 2 + 64, hsh[2] // 2 + 64)

def dimen_for(n):
    low = n.lower()
    m = re.search(r'(minus_)?(\d+)$', low)
    if 'text_size' in low or 'textsize' in low:
        if m:
            return m.group(2) + 'sp'
        return {'text_size_xxsmall': '10sp', 'text_size_xsmall': '12sp', 'text_size_small': '14sp', 'text_size_normal': '16sp',
                'text_size_large': '18sp', 'text_size_xlarge': '20sp', 'text_size_xslarge': '24sp', 'text_size_xnlarge': '28sp'}.get(low, '14sp')
    if m:
        return ('-' if m.group(1) else '') + m.group(2) + 'dp'
    for k, v in (('xxxsmall', '2dp'), ('xxsmall', '4dp'), ('xsmall', '6dp'), ('small', '8dp'), ('normal', '16dp'), ('xxlarge', '48dp'),
                 ('xlarge', '32dp'), ('large', '24dp'), ('height', '48dp'), ('width', '48dp'), ('radius', '8dp'), ('elevation', '4dp'),
                 ('hight', '48dp'), ('size', '24dp')):
        if k in low:
            return v
    return '8dp'

def format_args():
    """String name -> the most format arguments any getString(id, args...) call passes it."""
    out = {}
    src = os.path.join(ROOT, 'src/main/java')
    for d, _, fs in os.walk(src):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            s = open(os.path.join(d, f), errors='replace').read()
            for m in re.finditer(r'get(?:String|FormattedString|QuantityString)\(\s*(?:[\w.]*\.)?(\w+)\s*,', s):
                depth, i, n = 1, m.end(), 1
                while i < len(s) and depth:
                    c = s[i]
                    if c in '([{':
                        depth += 1
                    elif c in ')]}':
                        depth -= 1
                    elif c == ',' and depth == 1 and s[i + 1:].lstrip()[:1] != ')':
                        n += 1
                    i += 1
                if 'QuantityString' in m.group(0):
                    n -= 1
                out[m.group(1)] = max(out.get(m.group(1), 0), n)
    return out

FORMAT_ARGS = format_args()

def placeholder_string(n):
    words = n.replace('_', ' ').strip()
    words = re.sub(r'([a-z])([A-Z])', r'\1 \2', words)
    s = words[:1].upper() + words[1:]
    k = FORMAT_ARGS.get(n, 1 if re.search(r'format|template', n) else 0)
    return s + ''.join(' %%%d$s' % (i + 1) for i in range(k))

STRING_VALUES = {
    'app_name': 'Parking',
    'default_notification_channel_id': 'parking_default',
    'callback_url_scheme': 'parkingapp',
    'success_animation': 'success_animation.json',
    'success_yellow_animation': 'success_yellow_animation.json',
    'google_play_url_format': 'https://play.google.com/store/apps/details?id=%1$s',
    'lk_url': 'http://127.0.0.1/',
    'url_agreement': 'http://127.0.0.1/agreement',
    'base_national_currency': 'RUB',
    'kzt_currency': 'KZT',
    'tj_currency': 'TJS',
}

# ---------------------------------------------------------------- write
def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)

out = collections.defaultdict(list)
hdr = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'

# public.xml: every numeric id of the tables
TYPE_FIRST = {'anim': 0x7f010000, 'animator': 0x7f020000, 'integer': 0x7f0a0000, 'interpolator': 0x7f0b0000,
              'mipmap': 0x7f0f0000, 'raw': 0x7f110000, 'xml': 0x7f140000}
pub = []
for (t, n), ids in sorted(ent.items(), key=lambda x: min(x[1])):
    v = min(ids)
    rn = style_name(n) if t == 'style' else n
    pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, rn, v))

# ids
ids = sorted(n for n in need['id'] if not is_lib('id', n))
write(os.path.join(RES, 'values/ids.xml'), hdr + ''.join('  <item type="id" name="%s"/>\n' % n for n in ids) + '</resources>\n')

# strings
strs = sorted(n for n in need['string'] if not is_lib('string', n))
write(os.path.join(RES, 'values/strings.xml'), hdr + ''.join(
    '  <string name="%s" formatted="false">%s</string>\n' % (n, esc(STRING_VALUES.get(n, placeholder_string(n))).replace("'", "\\'"))
    for n in strs) + '</resources>\n')

# plurals
pls = sorted(n for n in need['plurals'] if not is_lib('plurals', n))
write(os.path.join(RES, 'values/plurals.xml'), hdr + ''.join(
    '  <plurals name="%s">\n    <item quantity="one">%%1$s %s</item>\n    <item quantity="few">%%1$s %s</item>\n    <item quantity="many">%%1$s %s</item>\n    <item quantity="other">%%1$s %s</item>\n  </plurals>\n'
    % (n, n.replace('_', ' '), n.replace('_', ' '), n.replace('_', ' '), n.replace('_', ' ')) for n in pls) + '</resources>\n')

# colours
cols = sorted(n for n in need['color'] if not is_lib('color', n))
# selectors: a colour state list that tells disabled, pressed and selected apart
sels = [n for n in cols if '_selector' in n.lower()]
for n in sels:
    base = color_for(n.lower().replace('selector', ''))
    write(os.path.join(RES, 'color', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
          '    <item android:state_enabled="false" android:color="#BDBDBD" />\n'
          '    <item android:state_pressed="true" android:color="#0D47A1" />\n'
          '    <item android:state_selected="true" android:color="#1565C0" />\n'
          '    <item android:color="%s" />\n</selector>\n' % base)
write(os.path.join(RES, 'values/colors.xml'), hdr + ''.join('  <color name="%s">%s</color>\n' % (n, color_for(n)) for n in cols if n not in sels) + '</resources>\n')

# dimens
dims = sorted(n for n in need['dimen'] if not is_lib('dimen', n))
write(os.path.join(RES, 'values/dimens.xml'), hdr + ''.join('  <dimen name="%s">%s</dimen>\n' % (n, dimen_for(n)) for n in dims) + '</resources>\n')

# attrs
attrs = sorted(n for n in need['attr'] if not is_lib('attr', n))
write(os.path.join(RES, 'values/attrs.xml'), hdr + ''.join(
    '  <attr name="%s" format="reference|string|color|dimension|boolean|integer|float"/>\n' % n for n in attrs) + '</resources>\n')

# drawables: one small PNG each, a solid square of one colour
def png(path, color):
    w = h = 24
    r, g, b = int(color[1:3], 16), int(color[3:5], 16), int(color[5:7], 16)
    raw = b''.join(b'\x00' + bytes([r, g, b, 255]) * w for _ in range(h))
    def chunk(k, d):
        return struct.pack('>I', len(d)) + k + d + struct.pack('>I', zlib.crc32(k + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)

need['drawable'].add('ic_launcher')
STATE_COLORS = [('deselect', '#BDBDBD'), ('unselected', '#BDBDBD'), ('disabled', '#BDBDBD'), ('inactive', '#BDBDBD'),
                ('selected', '#1565C0'), ('checked', '#1565C0'), ('active', '#1565C0'), ('pressed', '#0D47A1'),
                ('error', '#E53935'), ('warning', '#FB8C00'), ('success', '#43A047')]

def drawable_color(n):
    low = n.lower()
    for k, c in STATE_COLORS:
        if k in low:
            return c
    c = color_for(n)
    if len(c) == 9:
        c = '#' + c[3:]
    if c.upper() in ('#FFFFFF', '#000000', '#212121') or 'background' in low and c.upper() == '#FFFFFF':
        hsh = hashlib.md5(n.encode()).digest()
        c = '#%02X%02X%02X' % (hsh[0] // 2 + 64, hsh[1] // 2 + 64, hsh[2] // 2 + 64)
    return c

draws = sorted(n for n in need['drawable'] if not is_lib('drawable', n))
for n in draws:
    c = drawable_color(n)
    png(os.path.join(RES, 'drawable', n + '.png'), c)

# fonts: a copy of a font that the machine has
FONTS = {'bold': '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf', 'medium': '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf',
         'regular': '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', 'semi_bold': '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf',
         'light': '/usr/share/fonts/truetype/dejavu/DejaVuSans-ExtraLight.ttf'}
for n in sorted(need['font']):
    if is_lib('font', n):
        continue
    src = next((v for k, v in FONTS.items() if n.endswith(k)), FONTS['regular'])
    os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
    shutil.copy(src, os.path.join(RES, 'font', n + '.ttf'))

# layouts: plain root (views added by the second pass)
for n in sorted(need['layout']):
    if is_lib('layout', n):
        continue
    p = os.path.join(RES, 'layout', n + '.xml')
    if os.path.exists(p):
        continue
    write(p, '<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
             '    android:layout_width="match_parent"\n    android:layout_height="wrap_content" />\n')

# raw: the map's GeoJSON layer styles, which MapFragment and MapLiteFragment look up by name
GEOJSON_STYLE = '''{
  "polygon": {"fill-color": "#331565C0", "stroke-color": "#1565C0", "stroke-width": 2},
  "line": {"stroke-color": "#1565C0", "stroke-width": 4},
  "point": {"fill-color": "#1565C0", "radius": 6}
}
'''
GEOJSON_STYLE_CONGESTION = '''{
  "polygon": {"fill-color": "#331565C0", "stroke-color": "#1565C0", "stroke-width": 2},
  "line": {"stroke-color": "#1565C0", "stroke-width": 4},
  "point": {"fill-color": "#1565C0", "radius": 6},
  "congestion": {"free": "#43A047", "few": "#FDD835", "very_few": "#FB8C00", "none": "#E53935", "unknown": "#9E9E9E"}
}
'''
write(os.path.join(RES, 'raw/geojson_style.json'), GEOJSON_STYLE)
write(os.path.join(RES, 'raw/geojson_style_with_congestion.json'), GEOJSON_STYLE_CONGESTION)

# the widget's provider info, named by the manifest
write(os.path.join(RES, 'xml/app_widget_info.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<appwidget-provider xmlns:android="http://schemas.android.com/apk/res/android"\n'
      '    android:minWidth="250dp"\n    android:minHeight="110dp"\n    android:initialLayout="@layout/glance_default_loading_layout"\n'
      '    android:resizeMode="horizontal|vertical"\n    android:updatePeriodMillis="0"\n    android:widgetCategory="home_screen" />\n')

# menus: the items that the code tells apart
MENU_ITEMS = {'city_selection_menu': [('actionMenuSelectedOk', 'ok')]}
for n in sorted(need['menu']):
    p = os.path.join(RES, 'menu', n + '.xml')
    items = ''.join('    <item\n        android:id="@+id/%s"\n        android:title="@string/%s"\n        app:showAsAction="always" />\n' % it for it in MENU_ITEMS.get(n, []))
    write(p, '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.com/apk/res/android"\n    xmlns:app="http://schemas.android.com/apk/res-auto">\n' + items + '</menu>\n')

# styles
TEXT_SIZES = {'Title1': 24, 'Title2': 20, 'Title3': 18, 'HugeText': 32, 'LargeText': 18, 'Text': 16, 'TextRegular': 16,
              'StrongText': 16, 'SmallText': 14, 'SmallTextMedium': 14, 'TinyText': 12, 'CrossOutText': 14, 'NavHead': 18,
              'NavAction': 16, 'ButtonAction': 16, 'PriceMarker': 12, 'PriceMarkerSelected': 12,
              'xxxSmall': 8, 'xxSmall': 10, 'xSmall': 12, 'Small': 14, 'Normal': 16, 'Large': 18, 'xLarge': 20, 'xxLarge': 24}
TEXT_COLORS = {'Primary': '?attr/primaryText', 'Secondary': '?attr/secondaryText', 'Tertiary': '?attr/tertiaryText',
               'Quarternary': '?attr/quarternaryText', 'Alternate': '?attr/alternateText', 'Brand': '?attr/brand',
               'Green': '?attr/green', 'GreenWeak': '?attr/greenWeak', 'Blue': '?attr/blue', 'NavAction': '?attr/navAction'}
sty = sorted(n for n in need['style'] if n not in LS)
lines = []
themes = {'BaseLight': 'Theme.MaterialComponents.Light.NoActionBar', 'BaseDark': 'Theme.MaterialComponents.NoActionBar',
          'Light': 'BaseLight', 'Dark': 'BaseDark', 'AppTheme': 'Light', 'Theme_App_Starting': 'Light', 'TransparentLight': 'Light'}
theme_attrs = []
attr_set = set(need['attr'])
color_set = set(need['color'])
for a in sorted(attr_set):
    if is_lib('attr', a) or a not in [n for (t, n) in ent if t == 'attr' and 'ColorRes2.java' in where[(t, n)]]:
        continue
    theme_attrs.append(a)

# attrs that the code resolves to a drawable (TypedValue.resourceId), with the light and dark themes' drawables
THEME_DRAWABLES = {'search': ('search_light', 'search_dark'), 'divider': ('divider_light', 'divider_dart')}
theme_attrs = sorted(set(theme_attrs) | set(THEME_DRAWABLES))

def theme_items(variant):
    items = []
    for a in theme_attrs:
        v = None
        if a in THEME_DRAWABLES:
            v = '@drawable/' + THEME_DRAWABLES[a][variant == 'Dark']
        elif a + variant in color_set:
            v = '@color/' + a + variant
        elif a in color_set:
            v = '@color/' + a
        elif a[0].isupper() and a in need['style']:
            v = '@style/' + style_name(a)
        elif a in need['drawable']:
            v = '@drawable/' + a
        elif a.startswith('font'):
            v = '@font/rubik_' + {'fontBold': 'bold', 'fontLight': 'regular', 'fontMedium': 'medium', 'fontRegular': 'regular'}.get(a, 'regular')
        elif a == 'callbackUrlScheme':
            v = '@string/callback_url_scheme'
        elif a in ('selector', 'shadow', 'parkingName', 'styleSmallMediumPrimaryText', 'toolbarControlColor', 'wheelTextColor', 'accent', 'progress_drawable'):
            v = color_for(a + variant)
            if len(v) == 7 or len(v) == 9:
                pass
        if v is None and not a[0].isupper() and not a.startswith(('rb_', 'sl_', 'wv_', 'wheel_', 'mstv_', 'loading_', 'pet_', 'behavior_', 'anchor', 'buttonState', 'isNeedShadow')):
            v = color_for(a + variant)
        if v:
            items.append('    <item name="%s">%s</item>\n' % (a, v))
    return items

for n in sty:
    rn = style_name(n)
    if n in themes:
        parent = themes[n]
        parent = style_name(parent) if parent in need['style'] else parent
        body = ''
        if n in ('BaseLight', 'BaseDark'):
            variant = 'Light' if n == 'BaseLight' else 'Dark'
            body += '    <item name="colorPrimary">@color/colorPrimary_%s</item>\n    <item name="colorPrimaryDark">@color/colorPrimaryDark_%s</item>\n    <item name="colorAccent">@color/colorAccent_%s</item>\n' % (variant, variant, variant)
            body += ''.join(theme_items(variant))
        if n == 'Theme_App_Starting':
            # the splash screen's attrs (the app carries the splash screen library's code in unnamed)
            body += ('    <item name="windowSplashScreenBackground">@color/backgroundSplash</item>\n'
                     '    <item name="windowSplashScreenAnimatedIcon">@drawable/ic_launcher</item>\n'
                     '    <item name="splashScreenIconSize">96dp</item>\n'
                     '    <item name="postSplashScreenTheme">@style/Light</item>\n')
        if n == 'TransparentLight':
            body += '    <item name="android:windowIsTranslucent">true</item>\n    <item name="android:windowBackground">@android:color/transparent</item>\n'
        lines.append('  <style name="%s" parent="%s">\n%s  </style>\n' % (rn, parent, body))
        continue
    head = n.split('_')[0]
    suffix = n.split('_')[1] if '_' in n else None
    parent = ''
    body = ''
    if suffix and head in need['style']:
        parent = style_name(head)
    if 'Dialog' in n:
        parent = 'ThemeOverlay.MaterialComponents.MaterialAlertDialog'
    elif n in ('Toolbar', 'FedToolbar', 'GalleryToolbar', 'ToolbarLegalEntitySearch'):
        parent = 'Widget.MaterialComponents.Toolbar'
    elif n in ('HorizontalProgress', 'ProgressBarStyle', 'ColorProgressBarFedGray2Style'):
        parent = 'Widget.AppCompat.ProgressBar.Horizontal' if n == 'HorizontalProgress' else 'Widget.AppCompat.ProgressBar'
    base = re.match(r'(x*(?:Small|Large|Normal|Tiny)|x*Small|Title\d|HugeText|LargeText|Text|TextRegular|StrongText|SmallText|SmallTextMedium|TinyText|CrossOutText|NavHead|NavAction|ButtonAction|PriceMarkerSelected|PriceMarker)', n)
    if base and not parent.startswith(('Theme', 'Widget')):
        key = base.group(1)
        if not suffix or head not in need['style']:
            size = TEXT_SIZES.get(key) or TEXT_SIZES.get(head)
            if size:
                body += '    <item name="android:textSize">%dsp</item>\n' % size
            if 'Bold' in n or head == 'StrongText':
                body += '    <item name="android:textStyle">bold</item>\n'
        if suffix in TEXT_COLORS:
            body += '    <item name="android:textColor">%s</item>\n' % TEXT_COLORS[suffix]
        elif not suffix:
            for k, v in (('PrimaryText', '?attr/primaryText'), ('SecondaryText', '?attr/secondaryText'), ('QuaternaryText', '?attr/quarternaryText'),
                         ('White', '#FFFFFF'), ('Brand', '?attr/brand'), ('FedGray', '?attr/gray2')):
                if k in n:
                    body += '    <item name="android:textColor">%s</item>\n' % v
                    break
        if head == 'CrossOutText':
            pass
    lines.append('  <style name="%s" parent="%s">\n%s  </style>\n' % (rn, parent, body))
write(os.path.join(RES, 'values/styles.xml'), hdr + ''.join(lines) + '</resources>\n')

# types that the tables don't pin: pin one resource of each at entry 0, so that aapt keeps the tables' type ids
for t, n in (('anim', 'abc_fade_in'), ('animator', 'design_appbar_state_list_animator'), ('integer', 'abc_config_activityDefaultDur'),
             ('interpolator', 'btn_checkbox_checked_mtrl_animation_interpolator_0'), ('raw', 'zxing_beep'), ('xml', 'app_widget_info')):
    pub.insert(0, '  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, TYPE_FIRST[t]))
write(os.path.join(RES, 'values/public.xml'), hdr + '\n'.join(pub) + '\n</resources>\n')
print('ids', len(ids), 'strings', len(strs), 'colors', len(cols), 'dimens', len(dims), 'attrs', len(attrs), 'drawables', len(draws),
      'styles', len(sty), 'layouts', len(need['layout']), 'public', len(pub))
