import re,os,collections,sys
ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
SRC=os.path.join(ROOT, 'src/main/java')
TYPES={1:'anim',2:'animator',3:'attr',4:'bool',5:'color',6:'dimen',7:'drawable',8:'font',9:'id',0xa:'integer',0xb:'interpolator',0xc:'layout',0xe:'menu',0xf:'mipmap',0x10:'plurals',0x11:'raw',0x12:'string',0x13:'style',0x14:'xml'}
def collect():
    ent=collections.defaultdict(set)  # (type,name)->ids
    byid=collections.defaultdict(set)
    where=collections.defaultdict(set)
    for d,_,fs in os.walk(SRC):
        for f in fs:
            if not f.endswith('.java') and not f.endswith('.kt'): continue
            p=os.path.join(d,f); s=open(p,errors='replace').read()
            for m in re.finditer(r'\b(?:int\s+)?(\w+)\s*=\s*(21[34]\d{7}|0x7f[0-9a-fA-F]{6})\s*;',s):
                name,v=m.group(1),int(m.group(2),0)
                t=TYPES.get((v>>16)&0xff,'?%x'%((v>>16)&0xff))
                ent[(t,name)].add(v); byid[v].add((t,name)); where[(t,name)].add(f)
            # styleables
            arrays={}
            for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}',s):
                try: arrays[m.group(1)]=[int(x.strip(),0) for x in m.group(2).split(',') if x.strip()]
                except ValueError: pass
            for m in re.finditer(r'int\s+(\w+)\s*(?:=\s*(\d+))?\s*;',s):
                fn,idx=m.group(1),int(m.group(2) or 0)
                best=None
                for a in arrays:
                    if fn.startswith(a+'_') and (best is None or len(a)>len(best)): best=a
                if best and idx<len(arrays[best]):
                    v=arrays[best][idx]
                    if v>=0x7f000000:
                        n=fn[len(best)+1:]
                        ent[('attr',n)].add(v); byid[v].add(('attr',n)); where[('attr',n)].add(f+':styleable')
    return ent,byid,where
if __name__=='__main__':
    ent,byid,where=collect()
    print(len(ent),'entries')
    for k,v in ent.items():
        if len(v)>1: print('CONFLICT name',k,[hex(x) for x in v],where[k])
    for k,v in byid.items():
        if len(v)>1: print('CONFLICT id',hex(k),v)
    c=collections.Counter(t for t,n in ent); print(c)
    for k in ent:
        if k[0].startswith('?'): print(k, where[k])
