#!/usr/bin/env python3
# Which files of excluded-sources.txt the given files reach (imports and same-package names), i.e. what must
# compile before they can: tools/closure.py com/dorbelia/library/MainActivity.kt app/di/AppComponent.java
# (paths under src/main/java); prints the counts and writes the excluded ones to target/closure.txt.
import os,re,sys,collections
root='src/main/java'
excl=set(l.strip() for l in open('excluded-sources.txt') if l.strip() and not l.startswith('#'))
files={}
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt','.java')):
            p=os.path.join(d,f); files[os.path.relpath(p,root)]=open(p,errors='replace').read()
decl=collections.defaultdict(set) # fq name -> files
pkgof={}
ident=re.compile(r'[A-Za-z_][A-Za-z0-9_]*')
for rel,src in files.items():
    m=re.search(r'^\s*package\s+([\w.]+)',src,re.M); pkg=m.group(1) if m else ''
    pkgof[rel]=pkg
    for m in re.finditer(r'^(?:[ \t]*)(?:(?:public|private|internal|protected|abstract|open|final|data|sealed|enum|inner|static|annotation|fun|value|inline|expect|actual)\s+)*(?:class|interface|object|typealias|@interface|enum)\s+(\w+)',src,re.M):
        decl[pkg+'.'+m.group(1)].add(rel)
    if rel.endswith('.kt'):
        for m in re.finditer(r'^(?:(?:public|private|internal|inline|suspend|@\w+(?:\([^)]*\))?)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*\(',src,re.M):
            decl[pkg+'.'+m.group(1)].add(rel)
        for m in re.finditer(r'^(?:(?:public|private|internal|const)\s+)*va[lr]\s+(?:[\w.<>?, ]+\.)?(\w+)',src,re.M):
            decl[pkg+'.'+m.group(1)].add(rel)
bypkg=collections.defaultdict(dict)
for fq,fs in decl.items():
    p,n=fq.rsplit('.',1); bypkg[p].setdefault(n,set()).update(fs)
def deps(rel):
    src=files[rel]; pkg=pkgof[rel]; out=set()
    toks=set(ident.findall(re.sub(r'^\s*(package|import)\s.*$','',src,flags=re.M)))
    for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?',src,re.M):
        name=m.group(1)
        if m.group(2):
            for n,fs in bypkg.get(name,{}).items():
                if n in toks: out|=fs
        else:
            out|=decl.get(name,set())
            p,n=name.rsplit('.',1) if '.' in name else ('',name)
            # member import of a class
            out|=decl.get(p,set())
    for n,fs in bypkg.get(pkg,{}).items():
        if n in toks: out|=fs
    out.discard(rel); return out
start=sys.argv[1:]
seen=set(); stack=list(start)
while stack:
    f=stack.pop()
    if f in seen: continue
    seen.add(f)
    for d in deps(f):
        if d not in seen: stack.append(d)
ex=[f for f in seen if f in excl]
print('closure',len(seen),'excluded in closure',len(ex),'of',len(excl))
open(os.environ.get('OUT','target/closure.txt'),'w').write('\n'.join(sorted(ex))+'\n')
