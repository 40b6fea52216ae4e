import os,re,collections
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
SRC=os.path.join(ROOT, 'src/main/java')
PAT=re.compile(r'(?<![\w])((?:[a-z_]\w*\.)*)(R|CoreUiR)\.(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml)\.(\w+)')
def coderefs():
    refs=collections.defaultdict(set)
    for d,_,fs in os.walk(SRC):
        for f in fs:
            if not (f.endswith('.kt') or f.endswith('.java')): continue
            p=os.path.join(d,f); s=open(p,errors='replace').read()
            for m in PAT.finditer(s):
                if m.group(1)=='android.': continue
                if m.group(1)=='' and m.group(2)=='R' and re.search(r'^import\s+android\.R\s*;?$',s,re.M): continue
                refs[(m.group(3),m.group(4))].add(os.path.relpath(p,SRC))
    return refs
if __name__=='__main__':
    r=coderefs(); print(len(r))
    c=collections.Counter(t for t,n in r); print(c)
