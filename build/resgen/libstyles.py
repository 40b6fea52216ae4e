import glob,re
import os
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
def libstyles():
    m={}
    for f in glob.glob(os.path.join(ROOT, 'target/aar/*/res/values*/*.xml')):
        if any(x in f for x in ('espresso','monitor','fragment-aar')): continue
        for n in re.findall(r'<style\s+name="([^"]+)"',open(f,errors='replace').read()):
            m[n.replace('.','_')]=n
    return m
