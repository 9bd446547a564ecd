/*
 * Build tool for the Maven build (run by exec-maven-plugin as a single-file Java program).
 *
 *   unpack <aar-files> <classes> <test-classes> <aar-res> <jetify-list>
 *       Extracts classes.jar (and libs/*.jar) of every AAR that copy-dependencies put into
 *       <aar-files>/{compile,provided,runtime,test}; test-scope ones go to <test-classes>.
 *       AARs named in <jetify-list> (comma-separated artifact ids) are first rewritten from the
 *       support library to androidx by jetifier. res/ and AndroidManifest.xml of the others go to
 *       <aar-res>/<name>/ for aapt.
 *   aapt <manifest> <app-res> <public.xml> <aar-res> <framework-apk> <assets> <work> <out.ap_> <gen-src> <android-all.jar> [own-packages]
 *       Compiles the app's res/ together with the AARs' res/ with Debian's aapt (aapt1) into
 *       <out.ap_>, every app resource at the id that public.xml (the ids of the committed R.java
 *       files) gives it, and writes the R.java of the AAR packages, and of the own packages named
 *       (colon-separated), to <gen-src>.
 *
 * aapt1 insists on attr being type 0x01, while the committed R classes put anim at 0x01 and attr at
 * 0x04. So aapt gets public.xml with those two type bytes exchanged, and the output (resources.arsc,
 * compiled XML, generated R.java) is exchanged back afterwards.
 */

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Two commands share a tool: unpack fills the AAR resource directory and writes its .unpacked
 * marker, and aapt later reads that directory and treats the marker's modification time as an
 * input, so re-running unpack forces aapt to run again.
 */
public class AndroidRes {

    /**
     * Dispatches on the first argument; a missing required argument ends in
     * ArrayIndexOutOfBoundsException before any work starts.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            // The jetify list is optional: without a sixth argument it is empty and no AAR is
            // rewritten.
            case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]),
                    List.of(args.length > 5 ? args[5].split(",") : new String[0]));
            // The own-package list is optional and colon-separated; without a twelfth argument
            // only the AAR packages get R classes.
            case "aapt" -> aapt(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]), Path.of(args[5]),
                    Path.of(args[6]), Path.of(args[7]), Path.of(args[8]), Path.of(args[9]),
                    Path.of(args[10]), List.of(args.length > 11 ? args[11].split(":") : new String[0]));
            // Any other command fails, with the command word as the message.
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path aarFiles, Path classes, Path testClasses, Path aarRes, List<String> jetify) throws Exception {
        // Files.walk descends into every scope directory, and sorting fixes the order, so the
        // stamp is reproducible and a class file that two AARs both contain ends up with the copy
        // from the AAR that sorts last.
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarFiles)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp holds only relative paths, one per line, for example
        // "compile/a-1.0.aar\nruntime/b-2.0.aar"; adding, removing, renaming or re-scoping an AAR
        // changes it.
        String stamp = aars.stream().map(p -> aarFiles.relativize(p).toString()).collect(Collectors.joining("\n"));
        Path marker = aarRes.resolve(".unpacked");
        // The androidx checks catch class directories that were cleaned while the marker survived;
        // in that case the marker alone would match and the classes would never come back.
        if (Files.exists(marker) && Files.readString(marker).equals(stamp)
                && Files.isDirectory(classes.resolve("androidx")) && Files.isDirectory(testClasses.resolve("androidx"))) {
            System.out.println("AARs already unpacked");
            return;
        }
        // Wiping the whole tree removes the res of AARs that are gone, and also the old marker, so
        // a run that fails part way is redone in full next time.
        deleteTree(aarRes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // The first path element under aarFiles is the scope directory that copy-dependencies
            // used; only "test" counts as test scope.
            boolean test = aarFiles.relativize(aar).getName(0).toString().equals("test");
            Path src = aar;
            // Matching is by artifact id plus "-", so "foo" matches "foo-1.2.0.aar" but not
            // "foobar-1.2.0.aar".
            if (jetify.stream().anyMatch(j -> name.startsWith(j + "-"))) {
                // The jetified copy lives under aarRes/jetified, which the wipe above clears; that
                // directory holds neither res/ nor a manifest, so aapt's library scan passes over
                // it.
                src = aarRes.resolve("jetified").resolve(aar.getFileName());
                Files.createDirectories(src.getParent());
                Jetify.run(aar, src);
            }
            Path resDir = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(src.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Jars of any scope are unpacked, into the test or main class directory
                    // according to scope.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        extractJar(zip.getInputStream(e), test ? testClasses : classes);
                    } else if (!test && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.startsWith("assets/"))) {
                        Path out = resDir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
        // With no AARs, or none carrying res, the wipe may have left no aarRes directory, and the
        // marker could not be written without this.
        Files.createDirectories(aarRes);
        // The marker is written last, so it exists only after every AAR was unpacked.
        Files.writeString(marker, stamp);
        System.out.println("unpacked " + aars.size() + " AARs");
    }

    /**
     * Reads a jar nested in the AAR as a stream and writes its entries as files under outDir.
     */
    static void extractJar(InputStream jar, Path outDir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // && binds tighter than ||: directories are skipped, and so is META-INF except
                // META-INF/services, which keeps ServiceLoader registrations and drops manifests
                // and signature files.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
                Path out = outDir.resolve(n);
                Files.createDirectories(out.getParent());
                // Files.copy reads the zip stream only up to the end of the current entry.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** jetifier-processor through reflection: the tool runs without it unless an AAR needs it. */
    static class Jetify {
        /**
         * Loads jetifier's default config, builds a processor through its Companion with fixed
         * flag values, then transforms one input-to-output file mapping; any class or method that
         * cannot be found surfaces as a reflective exception.
         */
        static void run(Path in, Path out) throws Exception {
            Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
            Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
            Class<?> processor = Class.forName("com.android.tools.build.jetifier.processor.Processor");
            Object companion = processor.getField("Companion").get(null);
            Object p = companion.getClass().getMethod("createProcessor3", Class.forName("com.android.tools.build.jetifier.core.config.Config"),
                    boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                    .invoke(companion, config, false, false, true, false, false, null);
            Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
            Object m = mapping.getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile());
            // The previous output is removed first, so the processor writes the jetified AAR anew.
            Files.deleteIfExists(out);
            processor.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(p, Set.of(m), true, false);
            System.out.println("jetified " + in.getFileName());
        }
    }

    // ---------------------------------------------------------------- aapt

    static void aapt(Path manifest, Path appRes, Path publicXml, Path aarRes, Path frameworkApk, Path assets,
                     Path work, Path outAp, Path genSrc, Path androidAll, List<String> ownPackages) throws Exception {
        // The marker's time changes whenever unpack really runs, and the tool's own source is
        // resolved against the working directory; either one being newer invalidates the final
        // output and every cached normalized AAR res.
        long unpackedOrTool = Math.max(newestMtime(aarRes.resolve(".unpacked")), newestMtime(Path.of("tools/AndroidRes.java")));
        // newestMtime walks directories, so a change to any file under the app res, the assets or
        // the inputs counts, and a missing path contributes 0.
        long newest = Math.max(newestMtime(appRes), Math.max(newestMtime(manifest), newestMtime(publicXml)));
        newest = Math.max(newest, Math.max(newestMtime(assets), unpackedOrTool));
        // The output is kept only when it is strictly newer than every input and the generated
        // sources still exist; the framework apk is not among the inputs checked.
        if (Files.exists(outAp) && Files.getLastModifiedTime(outAp).toMillis() > newest && Files.isDirectory(genSrc)) {
            System.out.println("resources up to date");
            return;
        }
        // Read before normalizing, because the normalizer and the styleable restore both filter
        // android attributes by this set.
        Set<String> frameworkAttrs = frameworkAttrs(frameworkApk, work);

        // The app's res with the generated public.xml (only resources that are defined; anim/attr swapped).
        Path res = work.resolve("res");
        // The app res is copied into work, so writing values/public.xml below never touches the
        // sources.
        deleteTree(res);
        copyTree(appRes, res);
        // AAR res, rewritten for aapt1.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-S", res.toString()));
        // A TreeSet keeps the extra packages sorted and free of duplicates, starting from the own
        // packages.
        Set<String> packages = new TreeSet<>(ownPackages);
        Path allAssets = work.resolve("assets");
        deleteTree(allAssets);
        // The app's assets are copied first and each library's after them with replacement, so a
        // library asset at the same path overwrites the app's.
        if (Files.isDirectory(assets)) copyTree(assets, allAssets);
        List<Path> libs;
        try (Stream<Path> s = Files.list(aarRes)) {
            // Only directories with res/ or a manifest count, which leaves out the jetified
            // directory that holds only AAR files.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res")) || Files.exists(p.resolve("AndroidManifest.xml")))
                    .sorted().collect(Collectors.toList());
        }
        String appPackage = manifestPackage(manifest);
        for (Path lib : libs) {
            if (Files.exists(lib.resolve("AndroidManifest.xml"))) {
                String p = manifestPackage(lib.resolve("AndroidManifest.xml"));
                // A library with the app's own package is not added, and a manifest without a
                // package attribute yields null and is skipped.
                if (p != null && !p.equals(appPackage)) packages.add(p);
            }
            if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), allAssets);
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            // The normalized copy is cached under work/aar/<name>/res with a ".normalized" file
            // beside it as its timestamp.
            Path norm = work.resolve("aar").resolve(lib.getFileName()).resolve("res");
            Path done = norm.resolveSibling(".normalized");
            // The copy is redone when the timestamp is missing or older than the marker or the
            // tool source, meaning after a new unpack or an edit to this tool.
            if (!Files.exists(done) || Files.getLastModifiedTime(done).toMillis() < unpackedOrTool) {
                deleteTree(norm);
                normalizeForAapt1(lib.resolve("res"), norm, frameworkAttrs);
                // Ensures the -S directory exists even when normalizing wrote no file, for example
                // when every folder was above API 29.
                Files.createDirectories(norm);
                Files.writeString(done, "");
            }
            cmd.add("-S");
            cmd.add(norm.toString());
        }
        // Resources named in public.xml that the app or an AAR defines keep their fixed ids.
        Map<String, String> defined = new HashMap<>();
        // At this point every entry from the first "-S" onward is either "-S" or a res directory;
        // later directories overwrite keys that earlier ones define.
        for (String dir : cmd.subList(cmd.indexOf("-S"), cmd.size())) if (!dir.equals("-S")) defined.putAll(definedResources(Path.of(dir)));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Only entries in exactly this form, with eight lowercase hex digits, are picked up; other
        // lines of the file are ignored.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]{8})\"/>")
                .matcher(Files.readString(publicXml));
        int count = 0;
        while (m.find()) {
            // The lookup key is the R field name, and the written name is the one the resource was
            // declared with, so the field Theme_App comes out as "Theme.App"; names that nobody
            // defines are left out.
            String real = defined.get(m.group(1) + "/" + m.group(2));
            if (real == null) continue;
            // Parsing as long and casting keeps all 32 bits; for example, the committed anim id
            // 0x7f010003 is handed to aapt as 0x7f040003.
            int id = swapType((int) Long.parseLong(m.group(3), 16));
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", m.group(1), real, id));
            count++;
        }
        pub.append("</resources>\n");
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub);
        System.out.println(count + " fixed ids in public.xml");

        // aapt writes to raw.ap_ in work; only the type-swapped copy becomes the real output.
        Path raw = work.resolve("raw.ap_");
        Path gen = work.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes aapt put each R.java in package directories under gen, which is where the loop
        // below looks for them.
        cmd.addAll(List.of("-I", frameworkApk.toString(), "-F", raw.toString(), "-m", "-J", gen.toString()));
        if (Files.isDirectory(allAssets)) cmd.addAll(List.of("-A", allAssets.toString()));
        // aapt writes an R.java under gen for each of these packages as well as for the app's.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // A non-zero exit throws here, so the previous output and generated sources stay as they
        // were.
        run(cmd);

        typeswapApk(raw, outAp);
        // Cleared so R classes of packages that are no longer present disappear.
        deleteTree(genSrc);
        Map<String, Set<String>> dropped = droppedStyleableAttrs(libs, frameworkAttrs);
        for (String p : packages) {
            Path r = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Path out = genSrc.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            // aapt's R.java uses 0x7f01 for attr and 0x7f04 for anim; this exchange turns, for
            // example, 0x7f010012 into 0x7f040012, so the constants match the committed R classes
            // and the swapped table.
            Matcher h = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(Files.readString(r));
            String java = h.replaceAll(x -> "0x7f0" + (x.group(1).equals("1") ? "4" : "1") + x.group(2));
            Files.writeString(out, restoreStyleableAttrs(java, dropped, androidAll));
        }
        System.out.println("wrote " + outAp + " and R classes of " + packages.size() + " library packages");
    }

    /** Styleable -> android attributes of the AARs that the framework apk lacks (left out for aapt1). */
    static Map<String, Set<String>> droppedStyleableAttrs(List<Path> libs, Set<String> frameworkAttrs) throws IOException {
        Map<String, Set<String>> out = new TreeMap<>();
        Pattern styleable = Pattern.compile("(?s)<declare-styleable name=\"([\\w.]+)\">(.*?)</declare-styleable>");
        Pattern attr = Pattern.compile("<attr [^>]*name=\"android:(\\w+)\"");
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res/values"))) continue;
            try (Stream<Path> s = Files.list(lib.resolve("res/values"))) {
                for (Path f : s.collect(Collectors.toList())) {
                    Matcher m = styleable.matcher(Files.readString(f));
                    while (m.find()) {
                        Matcher a = attr.matcher(m.group(2));
                        while (a.find()) {
                            // These are exactly the attributes the normalizer deletes from
                            // declare-styleable blocks, so every entry here is missing from aapt's
                            // generated arrays.
                            if (!frameworkAttrs.contains(a.group(1))) {
                                out.computeIfAbsent(m.group(1).replace('.', '_'), k -> new TreeSet<>()).add(a.group(1));
                            }
                        }
                    }
                }
            }
        }
        return out;
    }

    /**
     * Puts the left-out android attributes back into the generated styleable arrays (with their ids from android-all's
     * android.R.attr, in id order) and renumbers the index constants, so library code finds the fields it reads.
     */
    static String restoreStyleableAttrs(String java, Map<String, Set<String>> dropped, Path androidAll) throws Exception {
        // Nothing to restore, so android-all is never opened.
        if (dropped.isEmpty()) return java;
        // A null parent makes the loader take android.R$attr from android-all alone, not from this
        // tool's class path; its static fields hold the platform attribute ids.
        Class<?> androidAttr = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)
                .loadClass("android.R$attr");
        for (Map.Entry<String, Set<String>> e : dropped.entrySet()) {
            String name = e.getKey();
            // Matched against the exact text aapt writes; a styleable that this package's R.java
            // lacks is skipped.
            Matcher arr = Pattern.compile("public static final int\\[\\] " + name + " = \\{([^}]*)\\};").matcher(java);
            if (!arr.find()) continue;
            List<Integer> old = new ArrayList<>();
            // Each entry is parsed without its "0x" prefix; blank pieces from an empty array are
            // ignored.
            for (String v : arr.group(1).split(",")) if (!v.isBlank()) old.add((int) Long.parseLong(v.trim().substring(2), 16));
            Map<String, Integer> added = new TreeMap<>();
            // An attribute that android-all lacks makes getField throw, which stops the build.
            for (String a : e.getValue()) added.put(a, androidAttr.getField(a).getInt(null));
            List<Integer> ids = new ArrayList<>(old);
            ids.addAll(added.values());
            // The array stays sorted by id, so indices change: old {0x0101009a, 0x7f040012} plus
            // an added 0x010104e0 becomes {0x0101009a, 0x010104e0, 0x7f040012}, giving the new
            // constant index 1 and moving the old 0x7f040012 constant from 1 to 2.
            Collections.sort(ids);
            String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
            StringBuilder consts = new StringBuilder();
            for (Map.Entry<String, Integer> a : added.entrySet()) {
                consts.append(String.format("%n        public static final int %s_android_%s = %d;", name, a.getKey(), ids.indexOf(a.getValue())));
            }
            // The rebuilt array replaces the old text, and the constants for the added attributes
            // are placed right after it.
            java = java.substring(0, arr.start()) + "public static final int[] " + name + " = {\n            " + array
                    + "\n        };" + consts + java.substring(arr.end());
            Matcher c = Pattern.compile("(public static final int " + name + "_(\\w+) = )(\\d+);").matcher(java);
            java = c.replaceAll(r -> {
                int i = Integer.parseInt(r.group(3));
                // Constants just added already hold their final index; every other constant is
                // mapped from its old slot's id to that id's new position.
                boolean own = added.containsKey(r.group(2).replaceFirst("^android_", "")) && r.group(2).startsWith("android_");
                return own || i >= old.size() ? r.group() : r.group(1) + ids.indexOf(old.get(i)) + ";";
            });
        }
        return java;
    }

    /**
     * The maximum also includes the directory entries themselves, so deleting a file, which
     * touches its directory, still counts as a change.
     */
    static long newestMtime(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * Takes the first package attribute anywhere in the manifest text.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt's messages to the build log; the error message shows only the first
        // three words of the command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)) + " ...");
    }

    /** The attributes that the framework apk defines (aapt1 rejects the newer ones that some AARs use). */
    static Set<String> frameworkAttrs(Path apk, Path work) throws Exception {
        // Computed once and then read from work/framework-attrs.txt for as long as that file
        // exists.
        Path cache = work.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Files.createDirectories(work);
            Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            // The whole output is read before waitFor, so the process cannot stall on a full pipe;
            // stderr is merged in.
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) attrs.add(m.group(1));
            p.waitFor();
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** type/R-field-name -> resource name as written (styles keep their dots). */
    static Map<String, String> definedResources(Path res) throws IOException {
        Map<String, String> out = new HashMap<>();
        Pattern valueItem = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"([^\"]+)\"[^>]*>");
        Pattern typeAttr = Pattern.compile("type=\"(\\w+)\"");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                // The type is the folder name before its first "-", so drawable-hdpi/ic_x.png
                // gives drawable/ic_x and a.9.png gives the name "a".
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        String file = f.getFileName().toString();
                        if (!type.equals("values")) {
                            String name = file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.'));
                            out.put(type + "/" + name, name);
                            continue;
                        }
                        // Comments are stripped first so that commented-out definitions do not
                        // count.
                        String xml = Files.readString(f).replaceAll("(?s)<!--.*?-->", "");
                        Matcher m = valueItem.matcher(xml);
                        while (m.find()) {
                            String tag = m.group(1), t = tag;
                            // An item counts only when its opening tag carries a type attribute,
                            // which leaves out style items such as name="android:textColor".
                            if (tag.equals("item")) {
                                Matcher ta = typeAttr.matcher(m.group());
                                if (!ta.find()) continue;
                                t = ta.group(1);
                            } else if (tag.endsWith("-array")) t = "array";
                            else if (tag.equals("declare-styleable") || tag.equals("public") || tag.equals("enum") || tag.equals("flag")) continue;
                            if (t.equals("attr") && m.group(2).startsWith("android:")) continue;
                            out.put(t + "/" + m.group(2).replace('.', '_'), m.group(2));
                        }
                    }
                }
            }
        }
        return out;
    }

    /**
     * Only app-package ids, top byte 0x7f, change: 0x7f040005 becomes 0x7f010005 and the reverse,
     * while framework ids and other types pass through unchanged.
     */
    static int swapType(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int type = (id >>> 16) & 0xff;
        if (type == 1) return (id & 0xff00ffff) | (4 << 16);
        if (type == 4) return (id & 0xff00ffff) | (1 << 16);
        return id;
    }

    // ---------------------------------------------------------------- AAR res rewriting for aapt1

    static void normalizeForAapt1(Path from, Path to, Set<String> frameworkAttrs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Macros from all values folders are collected before any file is rewritten, so a
        // reference can use a macro defined in another file.
        for (Path f : files) {
            if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher api = Pattern.compile("-v(\\d+)").matcher(dir);
            // The first "-v" number in the folder name decides, so values-night-v31 is dropped and
            // drawable-v29 is kept.
            if (api.find() && Integer.parseInt(api.group(1)) > 29) continue; // newer than the framework apk
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f);
            x = macro.matcher(x).replaceAll("");
            // Up to three passes resolve macros whose bodies name other macros; unknown names stay
            // as written and the bound ends the loop.
            for (int i = 0; i < 3 && x.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
                x = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // Both the empty and the bodied form of an id declaration become an id item.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Unitless numbers and percentages, such as 50% or 10%p, are turned into fraction
            // items.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Format is dropped from references to android attributes; they are declared by the
            // framework, not here.
            x = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x)
                    .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll(" format=\"[^\"]*\"", "")));
            // android attributes that the framework apk lacks
            x = Pattern.compile("<attr name=\"android:(\\w+)\"[^>]*/>").matcher(x)
                    .replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            // Style items that set missing android attributes are removed together with their
            // bodies, which may span lines.
            x = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*>.*?</item>").matcher(x)
                    .replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            // Attributes in XML elements that use missing android attributes are removed;
            // xmlns:android does not match because "xmlns:" comes before "android:".
            x = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(x)
                    .replaceAll(r -> frameworkAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            // With @+id in layouts, aapt creates any id that a layout refers to but nothing
            // declares.
            if (dir.startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
            Files.writeString(out, x);
        }
    }

    // ---------------------------------------------------------------- anim/attr exchange in the apk

    static void typeswapApk(Path in, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream is = zip.getInputStream(e)) {
                    data = is.readAllBytes();
                }
                if (e.getName().equals("resources.arsc")) data = swapArsc(data);
                else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) swapXml(data);
                ZipEntry ne = new ZipEntry(e.getName());
                // STORED entries need their size and CRC set before putNextEntry; the resource
                // table is always written uncompressed, and other entries take the stream's
                // default compression.
                if (e.getMethod() == ZipEntry.STORED || e.getName().equals("resources.arsc")) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ne.setMethod(ZipEntry.STORED);
                    ne.setSize(data.length);
                    ne.setCompressedSize(data.length);
                    ne.setCrc(crc.getValue());
                }
                zout.putNextEntry(ne);
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    /**
     * Resource table and compiled XML chunks are little-endian; the absolute get and put calls
     * used throughout never move the buffer position.
     */
    static ByteBuffer le(byte[] b) {
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    static void swapInt(ByteBuffer b, int pos) {
        b.putInt(pos, swapType(b.getInt(pos)));
    }

    /** A Res_value at pos: size(2) res0(1) dataType(1) data(4). */
    static void swapValue(ByteBuffer b, int pos) {
        int type = b.get(pos + 3) & 0xff;
        // Data types 1, 2, 7 and 8 are references and attribute references, plain or dynamic; the
        // others hold no resource id.
        if (type == 1 || type == 2 || type == 7 || type == 8) swapInt(b, pos + 4);
    }

    /**
     * Walks the top-level chunks after the table header and rewrites each package chunk in place;
     * the string pool is passed over.
     */
    static byte[] swapArsc(byte[] data) {
        ByteBuffer b = le(data);
        int headerSize = b.getShort(2) & 0xffff;
        int pos = headerSize;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(data, b, pos, size);
            pos += size;
        }
        return data;
    }

    static void swapPackage(byte[] data, ByteBuffer b, int start, int size) {
        int headerSize = b.getShort(start + 2) & 0xffff;
        // The package header's type-string offset lies after the type, header size, total size, id
        // and the 256-byte name, at offset 268.
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        // exchange the names of type 1 and type 4 in the type string pool (offsets of strings 0 and 3)
        int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Type id n is named by string n-1, so exchanging the offsets of strings 0 and 3 exchanges
        // the names of types 1 and 4.
        int o0 = b.getInt(offs), o3 = b.getInt(offs + 12);
        b.putInt(offs, o3);
        b.putInt(offs + 12, o0);

        // After renumbering, chunks must be ordered again by type id; the TreeMap groups them by
        // the new id and keeps each group in the order it was met.
        TreeMap<Integer, ByteArrayOutputStream> byType = new TreeMap<>();
        int pos = start + headerSize, firstChunk = -1;
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff, csize = b.getInt(pos + 4);
            if (type == 0x0201 || type == 0x0202) {
                if (firstChunk < 0) firstChunk = pos;
                int id = b.get(pos + 8) & 0xff;
                id = id == 1 ? 4 : id == 4 ? 1 : id;
                b.put(pos + 8, (byte) id);
                if (type == 0x0201) swapTypeChunk(b, pos);
                // Every chunk is copied into its buffer before anything is written back, so the
                // rewrite below cannot overwrite a chunk that is still to be read.
                byType.computeIfAbsent(id, k -> new ByteArrayOutputStream()).write(data, pos, csize);
            } else if (firstChunk >= 0) {
                // Regrouping assumes the type chunks form one run to the end of the package, so
                // anything else found after them stops the tool.
                throw new IllegalStateException("unexpected chunk 0x" + Integer.toHexString(type) + " among type chunks");
            }
            pos += csize;
        }
        // The regrouped chunks have the same total length as before and fill exactly the space
        // that the type chunks occupied.
        int w = firstChunk;
        for (ByteArrayOutputStream chunks : byType.values()) {
            byte[] c = chunks.toByteArray();
            System.arraycopy(c, 0, data, w, c.length);
            w += c.length;
        }
    }

    /**
     * Offsets follow the chunk header, one per entry, and -1 marks an absent entry; flag bit 1
     * marks a bag entry (style, array and the like).
     */
    static void swapTypeChunk(ByteBuffer b, int pos) {
        int headerSize = b.getShort(pos + 2) & 0xffff;
        int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
        for (int i = 0; i < entryCount; i++) {
            int off = b.getInt(pos + headerSize + 4 * i);
            if (off == -1) continue;
            int e = pos + entriesStart + off;
            int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            if ((flags & 1) != 0) {
                // A bag's parent and each key are ids, and style keys are attribute ids, so both
                // are swapped along with each value.
                swapInt(b, e + 8); // parent
                int count = b.getInt(e + 12);
                int m = e + esize;
                for (int k = 0; k < count; k++, m += 12) {
                    swapInt(b, m); // bag key
                    swapValue(b, m + 4);
                }
            } else {
                swapValue(b, e + esize);
            }
        }
    }

    /**
     * Resource maps (0x0180) list attribute ids; start elements (0x0102) carry typed values 12
     * bytes into each attribute; and CDATA (0x0104) has its typed value after a 4-byte string
     * reference.
     */
    static void swapXml(byte[] data) {
        ByteBuffer b = le(data);
        int pos = b.getShort(2) & 0xffff;
        while (pos < data.length) {
            int type = b.getShort(pos) & 0xffff, headerSize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                for (int p = pos + headerSize; p < pos + size; p += 4) swapInt(b, p);
            } else if (type == 0x0102) {
                int ext = pos + headerSize;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) swapValue(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                swapValue(b, pos + headerSize + 4);
            }
            pos += size;
        }
    }

    // ---------------------------------------------------------------- files

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse order deletes children before their parents; a missing path is simply left alone.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
