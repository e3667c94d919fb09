/*
 * Prepares Android resources and library classes so a plain JVM build and its tests can use them.
 * main runs the steps in a fixed order: it reads the framework's API level, gathers macros from
 * every main AAR, unpacks each AAR's classes, res and R.txt, copies the app's res, writes a
 * manifest with a package, runs aapt once over all res folders, and then patches the app's R and
 * writes library R classes and the test config. base, target, frameworkApi and macros are static
 * state that main fills before any helper reads them, so the helpers only work after those first
 * steps.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin) in generate-sources, in place of the Android Gradle plugin:
 * unpacks the AARs' classes into target/classes (test AARs into target/test-classes); rewrites the AARs' and the app's res for
 * Debian's aapt 1; runs aapt to make the app's R and resources.ap_; writes an R class for each library
 * package; writes the test_config.properties Robolectric reads.
 * Arguments: base=DIR package=NAME
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I and read by readFrameworkApi; main exits before doing any work when
     * this file is missing.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once at the start of main from the base argument; target is base/target and is the root
     * of every output path.
     */
    static Path base, target;
    /**
     * Highest -vNN folder qualifier that is kept (see skipFolder); main replaces it with the
     * framework APK's versionCode, so 29 holds only until then or when aapt prints no versionCode.
     */
    static int frameworkApi = 29;
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '=', so base=/a=b gives key base and value /a=b; an
        // argument without '=' makes substring throw, and a repeated key keeps its last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        base = Paths.get(a.get("base")).toAbsolutePath();
        target = base.resolve("target");
        String pkg = a.get("package");
        // Both checks run before anything is deleted, so a missing install leaves the previous
        // output under target untouched.
        if (!Files.isExecutable(Paths.get("/usr/bin/aapt")) || !Files.exists(Paths.get(FRAMEWORK))) {
            System.err.println("AndroidPrep: aapt or framework-res is missing: apt-get install -y aapt android-framework-res");
            System.exit(1);
        }
        // Must run before any res is unpacked, because skipFolder compares folder qualifiers
        // against this value.
        frameworkApi = readFrameworkApi();

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("android/res");
        // Cleared so files from an earlier run, such as res files since removed from the app, are
        // not packaged again.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        // TreeMap so library R classes are written in package order; two AARs with the same
        // package copy to the same file, and the later one is kept.
        Map<String, Path> libRTxt = new TreeMap<>();
        List<Path> aars = list(target.resolve("aars/main"));
        // A first full pass, so the macro table is complete before the second pass rewrites any
        // res file.
        for (Path aar : aars) macros.putAll(readMacros(aar));
        for (Path aar : aars) {
            // The AAR's file name without .aar names its res folder, e.g. core-1.0.aar unpacks to
            // android/res/core-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // Classes of all main AARs go into one tree; a class found in two AARs is
                // overwritten by the one that sorts later.
                unpackClasses(zip, classes);
                Path dir = resRoot.resolve(name);
                // Only an AAR that yielded at least one res file becomes an aapt -S folder.
                if (unpackRes(zip, dir)) resDirs.add(dir);
                String libPkg = manifestPackage(zip);
                ZipEntry rtxt = zip.getEntry("R.txt");
                // The R.txt is kept only when the AAR also names its package and the entry is not
                // empty; a size of -1, meaning unknown, still passes.
                if (libPkg != null && rtxt != null && rtxt.getSize() != 0) {
                    Path p = target.resolve("android/rtxt/" + libPkg + ".txt");
                    Files.createDirectories(p.getParent());
                    try (InputStream in = zip.getInputStream(rtxt)) { Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING); }
                    libRTxt.put(libPkg, p);
                }
            }
        }
        // Test AARs give classes only: no res, macros or R classes are taken from them.
        for (Path aar : list(target.resolve("aars/test")))
            try (ZipFile zip = new ZipFile(aar.toFile())) { unpackClasses(zip, testClasses); }

        Path appRes = resRoot.resolve("_app");
        Path srcRes = base.resolve("src/main/res");
        // The app's res goes through the same folder filter and rewrites as the library res.
        if (Files.isDirectory(srcRes)) copyRes(srcRes, appRes);
        Path manifest = writeManifest(pkg);

        Path gen = target.resolve("generated-sources/android-r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("android/symbols");
        Files.createDirectories(symbols);
        Path apk = target.resolve("android/resources.ap_");
        // -m with -J writes R.java under the package path in gen, --output-text-symbols writes
        // R.txt into symbols, and -F writes the packaged resources; --auto-add-overlay lets later
        // -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        // Added before the libraries, so the app's res takes priority over theirs on a duplicate
        // resource.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // Sorting by path, which is by AAR file name, keeps the priority among libraries the same
        // on every run.
        resDirs.sort(Comparator.comparing(Path::toString));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // inheritIO sends aapt's own messages straight to the build output.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) { System.err.println("AndroidPrep: aapt failed"); System.exit(1); }

        // The app's final values from aapt; writeLibraryR uses them in place of the values in each
        // library's own R.txt.
        Map<String, String> values = readSymbols(symbols.resolve("R.txt"));
        // Must run after aapt, which writes the R.java this patches.
        addNavigationClass(gen, pkg);
        for (Map.Entry<String, Path> e : libRTxt.entrySet())
            if (!e.getKey().equals(pkg)) writeLibraryR(gen, e.getKey(), e.getValue(), values);

        // Written under test-classes so it ends up on the test classpath.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + pkg + "\n");
    }

    /**
     * Runs aapt dump badging on the framework APK and parses the first versionCode='N' from its
     * output. stderr is merged into stdout so that one stream carries all output, and 29 is
     * returned when no versionCode appears.
     */
    static int readFrameworkApi() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "badging", FRAMEWORK).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(out);
        return m.find() ? Integer.parseInt(m.group(1)) : 29;
    }

    /**
     * Direct children sorted by path, or an empty list when the folder is missing, so an absent
     * aars/test is not an error; the sort fixes which file wins when two write the same output.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void unpackClasses(ZipFile aar, Path out) throws IOException {
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
            try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(e))) {
                for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                    String cn = c.getName();
                    if (c.isDirectory() || !(cn.endsWith(".class") || cn.endsWith(".kotlin_module")
                            || (cn.startsWith("META-INF/services/")))) continue;
                    if (cn.equals("module-info.class")) continue;
                    Path dst = out.resolve(cn);
                    Files.createDirectories(dst.getParent());
                    // Copies only the current jar entry, because the stream reports its end at the
                    // entry's end.
                    Files.copy(jar, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Takes the first package="..." attribute from the AAR's manifest read as UTF-8 text; returns
     * null when there is no manifest or no such attribute.
     */
    static String manifestPackage(ZipFile aar) throws IOException {
        ZipEntry e = aar.getEntry("AndroidManifest.xml");
        if (e == null) return null;
        String m = new String(aar.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
        Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
        return x.find() ? x.group(1) : null;
    }

    /**
     * Matches a <macro name="x">text</macro> element whose body holds no nested tag; used both to
     * collect macros and to remove them from values files.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static Map<String, String> readMacros(Path aar) throws IOException {
        Map<String, String> m = new HashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                Matcher x = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                while (x.find()) m.put(x.group(1), x.group(2).trim());
            }
        }
        return m;
    }

    /** Unpacks res/ of an AAR with the rewrites; false where it has none. */
    static boolean unpackRes(ZipFile aar, Path out) throws IOException {
        boolean any = false;
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (e.isDirectory() || !n.startsWith("res/")) continue;
            String[] parts = n.split("/");
            // Only files exactly one folder deep are taken: res/values/x.xml splits into three
            // parts, while deeper paths, loose files directly under res/ and folders rejected by
            // skipFolder are passed over.
            if (parts.length != 3 || skipFolder(parts[1])) continue;
            byte[] data = aar.getInputStream(e).readAllBytes();
            writeRes(out.resolve(parts[1]).resolve(parts[2]), parts[1], data);
            // Set only after a file is written, so an AAR whose res folders were all filtered out
            // gives false.
            any = true;
        }
        return any;
    }

    /**
     * Applies the same filter as unpackRes to the app's own res tree:
     * src/main/res/values/strings.xml gives the relative path values/strings.xml with two names
     * and is kept.
     */
    static void copyRes(Path src, Path out) throws IOException {
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (rel.getNameCount() != 2 || skipFolder(rel.getName(0).toString())) continue;
                writeRes(out.resolve(rel), rel.getName(0).toString(), Files.readAllBytes(f));
            }
        }
    }

    /**
     * Rejects a folder whose -vNN qualifier is above frameworkApi; the number must end the name or
     * be followed by '-'. With frameworkApi 29, values-v31 and layout-v31-land are skipped, while
     * values-v29 and plain values are kept.
     */
    static boolean skipFolder(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > frameworkApi;
    }

    /** aapt 1 has no navigation type: navigation files go to xml, and R.navigation aliases R.xml. */
    static void writeRes(Path dst, String folder, byte[] data) throws IOException {
        // The folder's qualifiers carry over to xml, and substring(10) drops the ten letters of
        // "navigation": navigation-v21/main.xml goes to xml-v21/main.xml.
        if (folder.startsWith("navigation")) dst = dst.getParent().resolveSibling("xml" + folder.substring(10)).resolve(dst.getFileName());
        Files.createDirectories(dst.getParent());
        // Files other than XML, such as images, are copied byte for byte.
        if (!dst.toString().endsWith(".xml")) { Files.write(dst, data); return; }
        // Only values folders get the values rewrites; every other XML file gets the reference
        // rewrite instead.
        Files.writeString(dst, rewrite(new String(data, StandardCharsets.UTF_8), folder.startsWith("values")));
    }

    /**
     * Rewrites one resource XML as plain text, applying regex steps in a fixed order; values says
     * whether the file belongs to a values folder. Each step matches only the exact form in its
     * pattern, so an element written any other way passes through unchanged.
     */
    static String rewrite(String x, boolean values) {
        // Matches writeRes moving navigation files into xml folders: @navigation/main becomes
        // @xml/main.
        x = x.replace("@navigation/", "@xml/");
        // Removes these two attributes, with their leading whitespace, in every file.
        x = x.replaceAll("\\s+android:(lStar|fitSystemWindows)=\"[^\"]*\"", "");
        if (values) {
            // <id name="a"/> becomes <item type="id" name="a"/>; the next line does the same for
            // an empty <id name="a"></id>.
            x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Macro definitions are removed after readMacros collected them; references to them
            // are inlined at the end of this method.
            x = MACRO.matcher(x).replaceAll("");
            // Only a dimen whose text ends in %: <dimen name="w">50%</dimen> becomes <item
            // name="w" type="dimen">50%</item>.
            x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // A redeclared android: attr loses its format when name comes first; the next line
            // handles format before name.
            x = x.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // Runs after the format removal, so <attr name="android:lStar" format="float"/> is
            // first reduced to this bare form and then renamed to android_lStar.
            x = x.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Style items that set lStar or fitSystemWindows are dropped.
            x = x.replaceAll("<item\\s+name=\"android:(lStar|fitSystemWindows)\"\\s*>[^<]*</item>", "");
        } else {
            // "@id/x becomes "@+id/x, which declares the id where it is used; only references
            // right after a double quote are changed.
            x = x.replaceAll("\"@id/", "\"@+id/");
        }
        // The contains check skips the regex pass for a file with no macro reference.
        if (x.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            x = sb.toString();
        }
        return x;
    }

    /**
     * Copies the app manifest to target/android, adding a package attribute to the first <manifest
     * tag when that tag has none, so aapt has a package for R. With pkg a.b, <manifest
     * xmlns:android=... becomes <manifest package="a.b" xmlns:android=.... An existing package
     * attribute is left as it is.
     */
    static Path writeManifest(String pkg) throws IOException {
        String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        if (!Pattern.compile("<manifest[^>]*\\spackage=").matcher(m).find())
            m = m.replaceFirst("<manifest", "<manifest package=\"" + pkg + "\"");
        Path out = target.resolve("android/AndroidManifest.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, m);
        return out;
    }

    /** "type name" to value, from an R.txt. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> v = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // A line such as "int string title 0x7f0e0001" gives key "string title" and the last
            // part as value; the limit of four keeps a styleable's whole brace list as one value,
            // and shorter lines are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) v.put(p[1] + " " + p[2], p[3]);
        }
        return v;
    }

    /**
     * Finds the body of class xml by its text, up to the first closing brace indented four spaces,
     * and copies each int field name into a new class: field main gives public static final int
     * main=xml.main; in navigation. The class is inserted before the file's last closing brace, so
     * it nests inside R. When there is no xml class nothing changes. The file is looked up under
     * pkg, so the manifest package must equal pkg or readString fails.
     */
    static void addNavigationClass(Path gen, String pkg) throws IOException {
        Path r = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        String src = Files.readString(r);
        Matcher m = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(src);
        if (!m.find()) return;
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        Matcher f = Pattern.compile("public static final int (\\w+)=").matcher(m.group(1));
        while (f.find()) nav.append("        public static final int ").append(f.group(1)).append("=xml.").append(f.group(1)).append(";\n");
        nav.append("    }\n");
        int end = src.lastIndexOf('}');
        Files.writeString(r, src.substring(0, end) + nav + src.substring(end));
    }

    /**
     * Writes an R class for a library package from that library's R.txt. Each value comes from the
     * app's symbols when aapt produced the same type and name, and from the library's R.txt
     * otherwise: if the library lists string title as 0x7f0e0003 and the app's R.txt lists it as
     * 0x7f120010, the field gets 0x7f120010. Fields are not final, nested classes come in type
     * order from the TreeMap, and fields follow R.txt order.
     */
    static void writeLibraryR(Path gen, String pkg, Path rtxt, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length != 4) continue;
            String value = values.getOrDefault(p[1] + " " + p[2], p[3]);
            classes.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet())
            sb.append("    public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("    }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Deletes a folder and all it holds, or nothing when it does not exist; reverse path order
     * puts every child before its parent, so each folder is already empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
