import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Build step: links the app's resources (src/main/res, AndroidManifest.xml, src/main/assets) with
 * the res/ of the unpacked AARs into one resource package, target/resources.ap_, using Debian's
 * aapt2 (package aapt, Android 10) against Debian's framework-res.apk (API 29); then writes R.java
 * (target/generated-sources/r) for the app's package, for every package that the sources take R
 * from (by import, by full name, or unqualified in the package itself; not where the sources hold
 * an R class of their own), and for each AAR's package with the symbols of the AAR's R.txt.
 *
 * <p>aapt2, not aapt: the numeric id tables need the type ids that res/values/public.xml gives
 * (attr 0x03, drawable 0x07...), and aapt stops unless attr is the first type.
 *
 * <p>Android 10's aapt2 knows neither the newer framework resources (API 30 and up: android:lStar,
 * system colours...) nor newer tags ({@code <macro>}), so the AARs' res/ are first copied into
 * target/res-libs with what it can't read left out or rewritten: folders qualified -v30 and up are
 * dropped (but layout folders, as Glance's code names the layouts of layout-v31), {@code @macro/}
 * references are replaced by the macro's value, attributes and style items naming framework
 * resources that Android 10 doesn't have are dropped, and an attr listed twice in one
 * declare-styleable is listed once. A library's styleable index for a dropped android: attr
 * (ColorStateListItem_android_lStar) reads the library's own attr of that name
 * (ColorStateListItem_lStar). Left out for good: material's dynamic (Android 12) colours.
 *
 * <p>Last, it writes com/android/tools/test_config.properties into the classes folder, so that
 * Robolectric reads the manifest, the resource package (with the assets) and the app's package.
 *
 * <p>Arguments: basedir, build directory (target), classes directory.
 */
public class LinkResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final Path FRAMEWORK = Path.of("/usr/share/android-framework-res/framework-res.apk");
    static final int FRAMEWORK_API = 29;

    /** Public framework resources, as "type/name". */
    static Set<String> framework = new HashSet<>();
    /** Macro name to value, over all AARs. */
    static Map<String, String> macros = new HashMap<>();
    /** Every style name, over the app and the AARs. */
    static Set<String> styles = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath(), target = Path.of(args[1]).toAbsolutePath();
        Path classes = Path.of(args[2]).toAbsolutePath();
        Path main = base.resolve("src/main");
        Path manifest = main.resolve("AndroidManifest.xml"), res = main.resolve("res"), assets = main.resolve("assets");
        Path libs = target.resolve("res-libs"), gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");

        readFramework();

        // The AARs that this build copied (target/aars), unpacked under target/aar.
        List<Path> aarRes = new ArrayList<>();
        Map<String, String> aarPackages = new LinkedHashMap<>();
        Map<String, Path> libRes = new LinkedHashMap<>();
        Files.createDirectories(target.resolve("aars"));
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            for (Path aar : (Iterable<Path>) s.sorted()::iterator) {
                String n = aar.getFileName().toString();
                if (!n.endsWith(".aar")) continue;
                Path dir = target.resolve("aar").resolve(n.substring(0, n.length() - 4));
                Path m = dir.resolve("AndroidManifest.xml");
                if (!Files.exists(m)) continue;
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (pm.find()) aarPackages.put(dir.getFileName().toString(), pm.group(1));
                if (Files.isDirectory(dir.resolve("res"))) libRes.put(dir.getFileName().toString(), dir.resolve("res"));
            }
        }
        deleteTree(libs);
        if (Files.isDirectory(res)) collectNames(res);
        for (Path r : libRes.values()) collectNames(r);
        for (Map.Entry<String, Path> e : libRes.entrySet()) {
            Path out = libs.resolve(e.getKey());
            copyFiltered(e.getValue(), out);
            aarRes.add(out);
        }

        String appPackage = manifestPackage(manifest);
        Set<String> codePackages = sourcePackagesUsingR(target.resolve("src-main"));
        codePackages.add(appPackage);
        codePackages.removeIf(p -> p.equals("android") || p.startsWith("android."));

        // aapt2: it keeps the type ids that res/values/public.xml gives (aapt wants attr as the first type).
        Path flat = target.resolve("res-flat");
        deleteTree(flat);
        Files.createDirectories(flat);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", FRAMEWORK.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--no-version-vectors",
                "--output-text-symbols", flat.resolve("R.txt").toString()));
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        if (Files.isDirectory(res)) link.add(compile(res, flat.resolve("app.zip")).toString());
        for (Path r : aarRes) {
            link.add("-R");
            link.add(compile(r, flat.resolve("lib-" + r.getFileName() + ".zip")).toString());
        }
        run(link);

        // R: the app's package and the code's packages get every symbol; each AAR's package the symbols of its
        // own R.txt, as its classes were built against them; styleables only where an AAR's R.txt names them.
        Symbols all = Symbols.read(flat.resolve("R.txt"));
        deleteTree(gen);
        Map<String, Symbols> aarSymbols = new TreeMap<>();
        for (Map.Entry<String, String> e : aarPackages.entrySet()) {
            Path rtxt = target.resolve("aar").resolve(e.getKey()).resolve("R.txt");
            Symbols s = Files.exists(rtxt) ? Symbols.read(rtxt) : new Symbols();
            aarSymbols.merge(e.getValue(), s, Symbols::plus);
        }
        for (String pkg : codePackages) all.writeJava(gen, pkg, null, aarSymbols.get(pkg));
        for (Map.Entry<String, Symbols> e : aarSymbols.entrySet()) {
            if (!codePackages.contains(e.getKey())) all.writeJava(gen, e.getKey(), e.getValue(), e.getValue());
        }

        Path props = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, String.join("\n",
                "android_merged_manifest=" + manifest,
                "android_merged_resources=" + res,
                "android_merged_assets=" + assets,
                "android_resource_apk=" + apk,
                "android_custom_package=" + appPackage, ""));
    }

    static Path compile(Path dir, Path out) throws Exception {
        run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", out.toString()));
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (" + rc + ")");
    }

    /** The symbols of an R.txt: "int type name 0x7f..." and "int[] styleable name { ... }". */
    static class Symbols {
        final Map<String, Map<String, String>> types = new TreeMap<>();

        static Symbols read(Path rtxt) throws IOException {
            Symbols s = new Symbols();
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.trim().split(" ", 4);
                if (p.length < 4) continue;
                s.types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[3]);
            }
            return s;
        }

        boolean has(String type, String name) {
            return types.getOrDefault(type, Map.of()).containsKey(name);
        }

        Symbols plus(Symbols o) {
            o.types.forEach((t, m) -> types.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            return this;
        }

        /** Writes pkg/R.java: the symbols that only names (all if null), and the styleables that styleables names. */
        void writeJava(Path gen, String pkg, Symbols only, Symbols styleables) throws IOException {
            StringBuilder b = new StringBuilder("/* Made by build/LinkResources.java from the linked resources. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n");
            Set<String> typeNames = new TreeSet<>(types.keySet());
            if (only != null) typeNames.retainAll(only.types.keySet());
            for (String type : typeNames) {
                Symbols from = type.equals("styleable") ? styleables : only;
                if (type.equals("styleable") && (from == null || !from.types.containsKey(type))) continue;
                StringBuilder t = new StringBuilder();
                Map<String, String> own = types.get(type);
                Set<String> names = new TreeSet<>(from == null ? own.keySet() : from.types.get(type).keySet());
                for (String name : names) {
                    String v = own.get(name);
                    if (v == null && type.equals("styleable")) v = aliasIndex(own, name);
                    if (v == null) continue;
                    String[] kv = v.split(" ", 2);
                    if (kv[0].equals("int[]")) t.append("    public static final int[] ").append(name).append(" = ").append(kv[1]).append(";\n");
                    else t.append("    public static final int ").append(name).append(" = ").append(kv[1]).append(";\n");
                }
                if (t.length() == 0) continue;
                b.append("  public static final class ").append(type).append(" {\n").append(t).append("  }\n");
            }
            b.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.toString());
        }

        /** A library's index of an android: attr that Android 10 lacks (X_android_lStar) reads the library's own attr (X_lStar). */
        static String aliasIndex(Map<String, String> own, String name) {
            int i = name.indexOf("_android_");
            return i < 0 ? null : own.get(name.substring(0, i) + "_" + name.substring(i + 9));
        }
    }

    static void readFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([\\w-]+)/([\\w.]+): flags=0x([0-9a-f]+)");
        try (var r = p.inputReader(StandardCharsets.UTF_8)) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        if (framework.isEmpty()) throw new IllegalStateException("no resources read from " + FRAMEWORK);
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static final Pattern R_USE = Pattern.compile("(?<![\\w.])R\\.(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml)\\b");
    static final Pattern R_QUALIFIED = Pattern.compile("\\b((?:[a-z_][\\w]*\\.)+)R\\.[a-z]+\\.");
    static final Pattern R_IMPORT = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R\\b(?!\\.)");
    static final Pattern PACKAGE = Pattern.compile("(?m)^package\\s+([\\w.]+)");

    /** The packages whose R the sources name, less those whose R the sources declare themselves. */
    static Set<String> sourcePackagesUsingR(Path src) throws IOException {
        Set<String> used = new TreeSet<>(), declared = new HashSet<>();
        if (!Files.isDirectory(src)) return used;
        try (Stream<Path> s = Files.walk(src, java.nio.file.FileVisitOption.FOLLOW_LINKS)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                String n = f.getFileName().toString();
                if (!n.endsWith(".kt") && !n.endsWith(".java")) continue;
                String text = Files.readString(f, StandardCharsets.UTF_8);
                Matcher pm = PACKAGE.matcher(text);
                String own = pm.find() ? pm.group(1) : "";
                if (n.equals("R.java") || n.equals("R.kt")) declared.add(own);
                Matcher q = R_QUALIFIED.matcher(text);
                while (q.find()) used.add(q.group(1).substring(0, q.group(1).length() - 1));
                Matcher im = R_IMPORT.matcher(text);
                boolean imported = false;
                while (im.find()) { used.add(im.group(1)); imported = true; }
                if (!imported && R_USE.matcher(text).find()) used.add(own);
            }
        }
        used.removeAll(declared);
        used.remove("");
        return used;
    }

    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)(?:-|$)");

    static void collectNames(Path res) throws Exception {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : (Iterable<Path>) dirs::iterator) {
                if (!d.getFileName().toString().startsWith("values")) continue;
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : (Iterable<Path>) fs::iterator) {
                        Document doc = parse(f);
                        NodeList list = doc.getDocumentElement().getElementsByTagName("macro");
                        for (int i = 0; i < list.getLength(); i++) {
                            Element e = (Element) list.item(i);
                            macros.put(e.getAttribute("name"), e.getTextContent().trim());
                        }
                        list = doc.getDocumentElement().getElementsByTagName("style");
                        for (int i = 0; i < list.getLength(); i++) styles.add(((Element) list.item(i)).getAttribute("name"));
                    }
                }
            }
        }
    }

    static void copyFiltered(Path res, Path out) throws Exception {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : (Iterable<Path>) dirs.sorted()::iterator) {
                String dn = d.getFileName().toString();
                Matcher api = QUALIFIER_API.matcher(dn);
                // Newer folders are left out (their values name Android 12's resources, and what names those), but for
                // layouts: a library's code names the layouts of layout-v31 (Glance), so they must be in R.
                if (api.find() && Integer.parseInt(api.group(1)) > FRAMEWORK_API && !dn.startsWith("layout")) continue;
                Path od = out.resolve(dn);
                Files.createDirectories(od);
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : (Iterable<Path>) fs.sorted()::iterator) {
                        Path of = od.resolve(f.getFileName().toString());
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, of); continue; }
                        Document doc = parse(f);
                        if (dn.startsWith("values")) filterValues(doc); else filterXml(doc.getDocumentElement());
                        write(doc, of);
                    }
                }
            }
        }
    }

    static final Pattern FRAMEWORK_REF = Pattern.compile("^[@?](?:\\*)?android:(?:([\\w-]+)/)?([\\w.]+)$");

    /** Whether a value names a framework resource that Android 10 doesn't have. */
    static boolean unknownFrameworkRef(String v) {
        Matcher m = FRAMEWORK_REF.matcher(v.trim());
        if (!m.matches()) return false;
        String type = m.group(1) == null ? "attr" : m.group(1);
        return !framework.contains(type + "/" + m.group(2));
    }

    static String expandMacros(String v) {
        String t = v.trim();
        for (int i = 0; i < 10 && t.startsWith("@macro/"); i++) {
            String m = macros.get(t.substring(7));
            if (m == null) break;
            t = m;
        }
        return t.startsWith("@macro/") ? v : (t.equals(v.trim()) ? v : t);
    }

    static void filterValues(Document doc) {
        Element root = doc.getDocumentElement();
        for (Node n : children(root)) {
            if (!(n instanceof Element e)) continue;
            switch (e.getTagName()) {
                case "macro" -> root.removeChild(e);
                case "id" -> {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e);
                }
                case "declare-styleable" -> {
                    Set<String> seen = new HashSet<>();
                    for (Node c : children(e)) {
                        if (!(c instanceof Element a) || !a.getTagName().equals("attr")) continue;
                        String name = a.getAttribute("name");
                        if (!seen.add(name) || (name.startsWith("android:") && !framework.contains("attr/" + name.substring(8)))) {
                            e.removeChild(a);
                        } else if (name.startsWith("android:")) {
                            a.removeAttribute("format");
                        }
                    }
                }
                case "style" -> {
                    for (Node c : children(e)) {
                        if (!(c instanceof Element item)) continue;
                        String name = item.getAttribute("name");
                        if (name.startsWith("android:") && !framework.contains("attr/" + name.substring(8))) { e.removeChild(item); continue; }
                        String v = expandMacros(item.getTextContent());
                        if (unknownFrameworkRef(v)) { e.removeChild(item); continue; }
                        if (!v.equals(item.getTextContent())) item.setTextContent(v);
                    }
                    String parent = e.getAttribute("parent"), name = e.getAttribute("name");
                    // aapt takes a dotted name's prefix as the implicit parent, and fails where there is none.
                    if (!e.hasAttribute("parent") && name.contains(".") && !styles.contains(name.substring(0, name.lastIndexOf('.')))) {
                        e.setAttribute("parent", "");
                    }
                    if (!parent.isEmpty() && unknownFrameworkRef("@" + parent.replaceFirst("^@", "").replaceFirst("^(android:)(?!style/)", "$1style/"))) {
                        e.removeAttribute("parent");
                    }
                }
                case "dimen" -> {
                    // aapt2 takes a fraction as a dimen; aapt wants it said.
                    if (e.getTextContent().trim().endsWith("%")) {
                        Element item = doc.createElement("item");
                        item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e);
                    }
                }
                default -> {
                    String v = e.getTextContent();
                    if (e.getElementsByTagName("*").getLength() == 0) {
                        String x = expandMacros(v);
                        if (unknownFrameworkRef(x)) { root.removeChild(e); continue; }
                        if (!x.equals(v)) e.setTextContent(x);
                    }
                }
            }
        }
    }

    static void filterXml(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            String v = expandMacros(a.getValue());
            // aapt2 lets a file name an id before the @+id that makes it; aapt doesn't.
            if (v.startsWith("@id/")) v = "@+id/" + v.substring(4);
            if (!v.equals(a.getValue())) a.setValue(v);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !framework.contains("attr/" + a.getLocalName())) drop.add(a);
            else if (unknownFrameworkRef(v)) drop.add(a);
        }
        for (Attr a : drop) e.removeAttributeNode(a);
        for (Node c : children(e)) if (c instanceof Element ce) filterXml(ce);
    }

    static List<Node> children(Node n) {
        List<Node> l = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) l.add(c);
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(Files.readString(f, StandardCharsets.UTF_8))));
    }

    static void write(Document doc, Path out) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        Files.writeString(out, w.toString(), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(java.util.Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
