/*
 * Build step (process-classes) that does what ARouter's auto-register Gradle plugin does: it finds the route
 * tables compiled into com/alibaba/android/arouter/routes (roots, interceptor groups, provider groups, known by the
 * names ARouter gives them: ARouter$$Root$$*, ARouter$$Interceptors$$*, ARouter$$Providers$$*) and writes a
 * register("<class>") call for each into LogisticsCenter.loadRouterMap(), so ARouter.init() loads them without
 * scanning the APK's dex files (there are none on the JVM).
 * Usage: java -cp <asm jars> tools/ARouterRegister.java <classes dir> <work dir>
 */

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Stream;

public class ARouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]);
        Path work = Path.of(args[1]);
        List<String> tables = new ArrayList<>();
        try (Stream<Path> s = Files.list(classes.resolve("com/alibaba/android/arouter/routes"))) {
            for (Path p : (Iterable<Path>) s.sorted()::iterator) {
                String name = p.getFileName().toString().replaceAll("\\.class$", "");
                if (name.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$[^$]+")) {
                    tables.add("com.alibaba.android.arouter.routes." + name);
                }
            }
        }
        Path center = classes.resolve(CENTER + ".class");
        Path pristine = work.resolve("LogisticsCenter.class");
        Path written = work.resolve("written.sha");
        Files.createDirectories(work);
        byte[] current = Files.readAllBytes(center);
        if (!(Files.exists(written) && Files.readString(written).equals(sha(current)) && Files.exists(pristine))) {
            Files.write(pristine, current); // freshly unpacked from arouter-api
        }
        ClassNode node = read(Files.readAllBytes(pristine));
        MethodNode load = node.methods.stream().filter(m -> m.name.equals("loadRouterMap")).findFirst().orElseThrow();
        for (var insn : load.instructions.toArray()) {
            if (insn.getOpcode() == Opcodes.RETURN) {
                InsnList calls = new InsnList();
                for (String table : tables) {
                    calls.add(new LdcInsnNode(table));
                    calls.add(new MethodInsnNode(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false));
                }
                load.instructions.insertBefore(insn, calls);
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        byte[] out = writer.toByteArray();
        Files.write(center, out);
        Files.writeString(written, sha(out));
        System.out.println("ARouter route tables registered: " + tables);
    }

    static ClassNode read(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        return node;
    }

    static String sha(byte[] bytes) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }
}
