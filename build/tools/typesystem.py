#!/usr/bin/env python3
"""Derives from the extensions' GeneratedTypeInitializer classes what the build needs beside them.

  typesystem.py deployments EXT PART   writes PART/src/main/resources/EXT-deployments.properties
  typesystem.py jalo EXT PART          writes the missing jalo classes that EXT's initializer names, into PART
  typesystem.py models                 writes the model classes that the parts refer to, of the types of the
                                       initializers in the build (core models into 000_platform)

Item type codes and tables of deployments are fixed for all time: those of the first commit's initializers, other
than core's, sorted by name, get the type codes 10000, 10001, ...; a table is named after its type (plural, lower
case), prefixed by its extension where two would share a name.

INCLUDE="NNN_part ..." in the environment counts those parts in, as if build/excluded.txt left them out."""
import json, os, re, subprocess, sys, glob

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))


def strip_comments(s):
    """the source without comments, its character literals blanked"""
    return re.sub(r'"(?:\\.|[^"\\])*"|\'(?:\\.|[^\'\\])+\'|/\*.*?\*/|//[^\n]*',
                  lambda m: m.group(0) if m.group(0)[0] == '"' else "' '" if m.group(0)[0] == "'" else '', s, flags=re.S)


def calls(src, name):
    out = []
    for m in re.finditer(r'\b' + name + r'\s*\(', src):
        i, depth, args, cur, quoted = m.end(), 1, [], '', False
        while depth > 0:
            c = src[i]
            if quoted:
                cur += c
                quoted = not (c == '"' and src[i - 1] != '\\')
            elif c == '"':
                quoted = True
                cur += c
            elif c == '(':
                depth += 1
                cur += c
            elif c == ')':
                depth -= 1
                cur += c if depth > 0 else ''
            elif c == ',' and depth == 1:
                args.append(cur.strip())
                cur = ''
            else:
                cur += c
            i += 1
        args.append(cur.strip())
        out.append([a.strip('"') if a.startswith('"') else a for a in args])
    return out


def first_commit_initializers():
    first = subprocess.check_output(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, text=True).split()[0]
    files = subprocess.check_output(['git', 'ls-tree', '-r', '--name-only', first], cwd=ROOT, text=True).split()
    for f in files:
        if re.search(r'/GeneratedTypeInitializer(\.\d+)?\.java$', f):
            yield f, subprocess.check_output(['git', 'show', first + ':' + f], cwd=ROOT, text=True)


def deployment_table():
    names = {}
    for path, src in first_commit_initializers():
        ext = path.split('/')[-2]
        src = strip_comments(src)
        for a in calls(src, 'createItemType'):
            if len(a) > 3 and a[3].startswith('de.'):
                names[a[3]] = (ext, a[0])
        for a in calls(src, 'createRelationType'):
            if len(a) > 1 and a[1].startswith('de.'):
                names[a[1]] = (ext, a[0])
    codes, tables, used = {}, {}, set()
    core = open(os.path.join(ROOT, '032_core/src/main/resources/core-deployments.properties')).read()
    used.update(m.group(1) for m in re.finditer(r'^[\w.]+=(\w+),\d+', core, re.M))
    for i, name in enumerate(sorted(n for n, (ext, code) in names.items() if ext != 'core')):
        ext, code = names[name]
        codes[name] = 10000 + i
        t = code.lower()
        t = t[:-1] + 'ies' if t.endswith('y') and t[-2] not in 'aeiou' else t + 'es' if t.endswith(('s', 'x', 'ch')) else t + 's'
        if t in used:
            t = ext[:4] + '_' + t
        t, n = t[:24], 1
        while t in used:
            n += 1
            t = t[:22] + str(n)
        used.add(t)
        tables[name] = t
    return names, codes, tables


def excluded_lines():
    """the lines of build/excluded.txt, less the whole parts that the environment's INCLUDE names"""
    include = os.environ.get('INCLUDE', '').split()
    return [l for l in open(os.path.join(ROOT, 'build/excluded.txt')).read().split('\n') if l[:-3] not in include or not l.endswith('/**')]


def initializer_source(ext):
    files = glob.glob(os.path.join(ROOT, '*/src/main/java', ext, 'GeneratedTypeInitializer.java'))
    excluded = excluded_lines()
    files = [f for f in files if os.path.relpath(f, ROOT).split('/')[0] + '/**' not in excluded]
    if len(files) != 1:
        sys.exit('expected one initializer of %s in the build, found %s' % (ext, files))
    return strip_comments(open(files[0]).read())


def write_deployments(ext, part):
    names, codes, tables = deployment_table()
    src = initializer_source(ext)
    lines = ['# The deployments of the %s extension (format: see core-deployments.properties).' % ext, '']
    for a in calls(src, 'createItemType'):
        if a[3].startswith('de.'):
            lines.append('%s=%s,%d' % (a[3], tables[a[3]], codes[a[3]]))
    for a in calls(src, 'createRelationType'):
        if a[1].startswith('de.'):
            lines.append('%s=%s,%d,de.hybris.platform.persistence.link.Link' % (a[1], tables[a[1]], codes[a[1]]))
    path = os.path.join(ROOT, part, 'src/main/resources', ext + '-deployments.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def type_classes():
    """type code -> (super code, jalo class) of every initializer in the build"""
    types = {}
    excluded = excluded_lines()
    for f in glob.glob(os.path.join(ROOT, '*/src/main/java/*/GeneratedTypeInitializer.java')):
        if os.path.relpath(f, ROOT).split('/')[0] + '/**' in excluded or os.path.relpath(f, ROOT) in excluded:
            continue
        src = strip_comments(open(f).read())
        imports = dict((m.group(2), m.group(1) + '.' + m.group(2)) for m in re.finditer(r'import ([\w.]+)\.(\w+);', src))
        for a in calls(src, 'createItemType'):
            cls = None if a[2] == 'null' else a[2].replace('.class', '')
            if cls and '.' not in cls:
                cls = imports.get(cls, cls)
            types[a[0]] = (None if a[1] == 'null' else a[1], cls)
    return types


def write_jalo(ext, part):
    types = type_classes()
    src = initializer_source(ext)
    known = set()
    for f in glob.glob(os.path.join(ROOT, '*/src/main/java/**/*.java'), recursive=True):
        known.add(os.path.relpath(f, ROOT).split('src/main/java/')[1][:-5].replace('/', '.'))
    for a in calls(src, 'createItemType'):
        code = a[0]
        cls = types[code][1]
        if not cls or cls in known:
            continue
        sup = types[code][0]
        superclass = None
        while sup:
            if types[sup][1] and types[sup][1] != cls:
                superclass = types[sup][1]
                break
            sup = types[sup][0]
        pkg, name = cls.rsplit('.', 1)
        spkg, sname = superclass.rsplit('.', 1)
        users = [c for c, (s, k) in types.items() if k == cls]
        doc = 'type ' + users[0] if len(users) == 1 else 'types ' + ', '.join(users[:-1]) + ' and ' + users[-1]
        path = os.path.join(ROOT, part, 'src/main/java', pkg.replace('.', '/'), name + '.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('package %s;\n\n%s/**\n * The jalo item of the %s.\n */\npublic class %s extends %s\n{\n\tprivate static final long serialVersionUID = 1L;\n}\n'
                              % (pkg, '' if spkg == pkg else 'import %s;\n\n' % superclass, doc, name, sname))
        known.add(cls)


MARKER = ' * The model of the type '


def build_type_system():
    """the types, attributes, collections, maps and enumerations of the initializers in the build"""
    ts = {'types': {}, 'attrs': {}, 'colls': {}, 'maps': {}, 'enums': set(), 'values': {}}
    excluded = excluded_lines()
    for f in sorted(glob.glob(os.path.join(ROOT, '*/src/main/java/*/GeneratedTypeInitializer.java'))):
        rel = os.path.relpath(f, ROOT)
        if rel.split('/')[0] + '/**' in excluded or rel in excluded:
            continue
        src = strip_comments(open(f).read())
        for a in calls(src, 'createItemType'):
            ts['types'][a[0]] = None if a[1] == 'null' else a[1]
        for a in calls(src, 'createEnumerationType'):
            ts['enums'].add(a[0])
            ts['types'].setdefault(a[0], 'EnumerationValue')
        for a in calls(src, 'createEnumerationValues'):
            ts['values'].setdefault(a[0], []).extend(v for v in re.findall(r'"([^"]+)"', ','.join(a[2:])) if v not in ts['values'].get(a[0], []))
        for a in calls(src, 'createCollectionType'):
            ts['colls'][a[0]] = (a[1], int(a[2]))
        for a in calls(src, 'createMapType'):
            ts['maps'][a[0]] = (a[1], a[2])
        add = lambda t, q, at: ts['attrs'].setdefault(t, {}).__setitem__(q, at)
        for a in calls(src, 'createPropertyAttribute'):
            add(a[0], a[1], a[3])
        for name in ('createCMPAttribute', 'createJaloAttribute', 'createDynamicAttribute', 'redeclareAttribute'):
            for a in calls(src, name):
                add(a[0], a[1], a[2])
        for a in calls(src, 'createRelationAttributes'):
            sq, st, s_many, skind = a[2], a[3], a[6] == 'true', int(a[8])
            tq, tt, t_many, tkind = a[9], a[10], a[13] == 'true', int(a[15])
            if tq:
                add(st, tq, ('coll', tt, tkind) if t_many else tt)
            if sq:
                add(tt, sq, ('coll', st, skind) if s_many else st)
    return ts


def write_models():
    ts = build_type_system()
    types, attrs = ts['types'], ts['attrs']
    sources = {}
    for f in glob.glob(os.path.join(ROOT, '*/src/**/*.java'), recursive=True):
        if '/target/' not in f:
            sources[f] = open(f, errors='ignore').read()
    every = '\n'.join(sources.values())
    models = {'Item': 'de.hybris.platform.core.model.ItemModel'}
    # the models of the packages .model... (also of the add-ons' own base packages), and the store's model, which its
    # callers import from .store
    for m in re.finditer(r'\b((?:de\.hybris\.platform|com\.calvitro|de\.daltelor)(?:\.\w+)*\.model(?:\.[a-z]\w*)*|de\.hybris\.platform\.store)\.([A-Z]\w*)Model\b', every):
        if m.group(2) in types and m.group(2) not in models:
            models[m.group(2)] = m.group(1) + '.' + m.group(2) + 'Model'
    # a hand-written model whose _TYPECODE names a type of another name (a renamed type) is that type's model
    for f, text in sources.items():
        m = re.search(r'^package ([\w.]+);.*?public class (\w+Model) .*?_TYPECODE = "(\w+)";', text, re.S | re.M)
        if m and MARKER not in text and m.group(3) in types and m.group(3) + 'Model' != m.group(2) and '/src/main/' in f:
            models[m.group(3)] = m.group(1) + '.' + m.group(2)
    enum_classes = {}
    for m in re.finditer(r'\b(de\.hybris\.platform(?:\.\w+)*\.enums)\.([A-Z]\w*)\b', every):
        if m.group(2) in ts['enums']:
            enum_classes[m.group(2)] = m.group(1) + '.' + m.group(2)

    def path_of(fq):
        existing = glob.glob(os.path.join(ROOT, '*/src/main/java', fq.replace('.', '/') + '.java'))
        return existing[0] if existing else os.path.join(ROOT, '000_platform/src/main/java', fq.replace('.', '/') + '.java')

    def generated(fq):
        path = path_of(fq)
        return not os.path.exists(path) or MARKER in open(path).read()

    def used(model_name, accessor):
        pattern = re.compile(r'\b' + accessor + r'\(')
        return any(model_name in text and pattern.search(text) for text in sources.values())

    def named(model_name, const):
        pattern = re.compile(r'\b' + model_name + r'\.' + const + r'\b')
        return any(pattern.search(text) for text in sources.values())

    def supers(code):
        result, t = [], types.get(code)
        while t:
            result.append(t)
            t = types.get(t)
        return result

    def super_model(code):
        s = types.get(code)
        while s:
            if s in models:
                return s
            s = types.get(s)
        return 'Item'

    # type codes are case-insensitive: an attribute may name its type in another case than the type's code
    canonical = dict((c.lower(), c) for c in list(types) + list(ts['colls']) + list(ts['maps']))

    def java_type(at):
        if isinstance(at, tuple):
            et, _, imports = java_type(at[1])
            kind = {0: 'Collection', 1: 'Set', 2: 'List', 3: 'Set'}[at[2]]
            return '%s<%s>' % (kind, et), False, ['java.util.' + kind] + imports
        at = canonical.get(at.lower(), at)
        if at.startswith('localized:') and at not in ts['maps']:
            t, _, imports = java_type(at[len('localized:'):])
            return t, True, imports
        if at in ts['colls']:
            return java_type(('coll',) + tuple(ts['colls'][at]))
        if at in ts['maps']:
            k, v = ts['maps'][at]
            if k == 'Language':
                t, _, imports = java_type(v)
                return t, True, imports
            return 'Map', False, ['java.util.Map']
        if at in models:
            return models[at].rsplit('.', 1)[1], False, [models[at]]
        if at in enum_classes:
            return enum_classes[at].rsplit('.', 1)[1], False, [enum_classes[at]]
        if at in ts['enums']:
            return 'HybrisEnumValue', False, ['de.hybris.platform.core.HybrisEnumValue']
        if at in types:
            return 'ItemModel', False, ['de.hybris.platform.core.model.ItemModel']
        if '.' in at:
            return at.rsplit('.', 1)[1], False, [] if at.startswith('java.lang.') else [at]
        return 'Object', False, []

    constant = lambda q: q.upper()
    for code, fq in sorted(models.items()):
        if code == 'Item' or not generated(fq):
            continue
        pkg, name = fq.rsplit('.', 1)
        sup = super_model(code)
        imports = {'de.hybris.platform.servicelayer.model.ItemModelContext', models[sup]}
        inherited, t = {}, sup
        while t:
            for q, at in attrs.get(t, {}).items():
                inherited.setdefault(q, at)
            t = types.get(t)
        chain, t = [], code
        while t and t != sup:
            chain.append(t)
            t = types.get(t)
        own = {}
        for t in reversed(chain):
            own.update(attrs.get(t, {}))
        consts = ['\tpublic static final String _TYPECODE = "%s";' % code]
        members = []
        for q, at in own.items():
            # a reference redeclared with a narrower model type is read as that type (a getter only)
            narrowed = q in inherited and isinstance(at, str) and canonical.get(at.lower(), at) in models and at != inherited[q]
            if (q in inherited and not narrowed) or q in ('pk', 'itemtype', 'owner', 'creationtime', 'modifiedtime'):
                continue
            Q = q[0].upper() + q[1:]
            # callers may reach the accessor through the model of a sub type
            users = [name] + [models[c].rsplit('.', 1)[1] for c in models if c != code and code in supers(c)]
            get, set_ = any(used(u, 'get' + Q) for u in users), any(used(u, 'set' + Q) for u in users) and not narrowed
            # a Boolean attribute may be read as a flag (isX), an unset value read as false
            is_ = at == 'java.lang.Boolean' and any(used(u, 'is' + Q) for u in users) and not narrowed
            # callers that only name the attribute (in a query) need its constant
            if not (get or set_ or is_ or any(named(u, constant(q)) for u in users)):
                continue
            jt, localized, imps = java_type(at)
            imports.update(imps)
            C = constant(q)
            consts.append('\tpublic static final String %s = "%s";' % (C, q))
            if localized:
                imports.add('java.util.Locale')
                if get:
                    members.append('\tpublic %s get%s()\n\t{\n\t\treturn get%s(null);\n\t}\n\n\tpublic %s get%s(final Locale loc)\n\t{\n\t\treturn getPersistenceContext().getLocalizedValue(%s, loc);\n\t}\n' % (jt, Q, Q, jt, Q, C))
                if set_:
                    members.append('\tpublic void set%s(final %s value)\n\t{\n\t\tset%s(value, null);\n\t}\n\n\tpublic void set%s(final %s value, final Locale loc)\n\t{\n\t\tgetPersistenceContext().setLocalizedValue(%s, loc, value);\n\t}\n' % (Q, jt, Q, Q, jt, C))
            else:
                if get:
                    members.append('\tpublic %s get%s()\n\t{\n\t\treturn getPersistenceContext().getPropertyValue(%s);\n\t}\n' % (jt, Q, C))
                if is_:
                    members.append('\tpublic boolean is%s()\n\t{\n\t\treturn Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(%s));\n\t}\n' % (Q, C))
                if set_:
                    members.append('\tpublic void set%s(final %s value)\n\t{\n\t\tgetPersistenceContext().setPropertyValue(%s, value);\n\t}\n' % (Q, jt, C))
        imports = sorted(i for i in imports if i.rsplit('.', 1)[0] != pkg and not i.startswith('java.lang.'))
        text = 'package %s;\n\n' % pkg
        text += ''.join('import %s;\n' % i for i in imports if not i.startswith('java.'))
        java = [i for i in imports if i.startswith('java.')]
        text += ('\n' + ''.join('import %s;\n' % i for i in java)) if java else ''
        text += '\n\n/**\n%s%s.\n */\npublic class %s extends %s\n{\n\tprivate static final long serialVersionUID = 1L;\n\n' % (MARKER, code, name, models[sup].rsplit('.', 1)[1])
        text += '\n'.join(consts) + '\n\n'
        text += '\tpublic %s()\n\t{\n\t\tsuper();\n\t}\n\n\tpublic %s(final ItemModelContext ctx)\n\t{\n\t\tsuper(ctx);\n\t}\n' % (name, name)
        text += ''.join('\n' + m for m in members) + '}\n'
        path = path_of(fq)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(text)
    for code, fq in sorted(enum_classes.items()):
        if not generated(fq) and ' * The values of the enumeration type ' not in open(path_of(fq)).read():
            continue
        pkg, name = fq.rsplit('.', 1)
        values = ''.join('\tpublic static final %s %s = valueOf("%s");\n' % (name, constant(v), v) for v in ts['values'].get(code, []))
        text = ('package %s;\n\nimport de.hybris.platform.core.HybrisEnumValue;\n\nimport java.util.concurrent.ConcurrentHashMap;\n'
                'import java.util.concurrent.ConcurrentMap;\n\n\n/**\n * The values of the enumeration type %s.\n */\n'
                'public class %s implements HybrisEnumValue\n{\n\tprivate static final long serialVersionUID = 1L;\n\n'
                '\tpublic static final String _TYPECODE = "%s";\n\n\tprivate static final ConcurrentMap<String, %s> CACHE = new ConcurrentHashMap<>();\n\n'
                '%s\n\tprivate final String code;\n\n\tprivate %s(final String code)\n\t{\n\t\tthis.code = code.intern();\n\t}\n\n'
                '\t/**\n\t * @return the value of the code, the same instance for the same code\n\t */\n'
                '\tpublic static %s valueOf(final String code)\n\t{\n\t\treturn CACHE.computeIfAbsent(code, %s::new);\n\t}\n\n'
                '\t@Override\n\tpublic String getType()\n\t{\n\t\treturn _TYPECODE;\n\t}\n\n'
                '\t@Override\n\tpublic String getCode()\n\t{\n\t\treturn code;\n\t}\n\n'
                '\t@Override\n\tpublic String toString()\n\t{\n\t\treturn code;\n\t}\n}\n') % (pkg, code, name, code, name, values, name, name, name)
        path = path_of(fq)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(text)


if __name__ == '__main__':
    if sys.argv[1] == 'deployments':
        write_deployments(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == 'jalo':
        write_jalo(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == 'models':
        write_models()
    else:
        sys.exit(__doc__)
