import glob,re,collections
import os
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
def libsyms():
    s=set()
    for f in glob.glob(os.path.join(ROOT, 'target/aar/*/R.txt')):
        if any(x in f for x in ('espresso','monitor','fragment-aar')): continue
        for l in open(f):
            p=l.split()
            if len(p)>=3 and p[0]=='int': s.add((p[1],p[2]))
    return s
