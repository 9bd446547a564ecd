/*
 * Build step (process-classes) that does what the AspectJ Gradle plugin does for the app: ajc weaves the aspects of
 * the compiled classes (JumperAspect: every @Jumpper method goes through its access check) and makes them aspects
 * (JumperAspect.aspectOf()). Only the app's classes that name Jumpper are woven; HomeMoneyRecommendFragment is
 * left as it is, since its source already holds its woven form (jumpToRelease calls JumperAspect itself).
 * Usage: java -cp <aspectjtools jar> tools/AspectWeave.java <classes dir> <work dir> <class path>
 */

import org.aspectj.bridge.IMessage;
import org.aspectj.bridge.MessageHandler;
import org.aspectj.tools.ajc.Main;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

public class AspectWeave {
    static final String MARK = "com/daldevan/common/router/register/Jumpper";
    static final String HAND_WOVEN = "com/daldevan/yms/view/fragment/HomeMoneyRecommendFragment";

    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]);
        Path in = Path.of(args[1], "in");
        Path out = Path.of(args[1], "out");
        for (Path dir : List.of(in, out)) {
            if (Files.exists(dir)) {
                try (Stream<Path> s = Files.walk(dir)) {
                    s.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
                }
            }
            Files.createDirectories(dir);
        }
        List<Path> woven;
        try (Stream<Path> s = Files.walk(classes.resolve("com/daldevan"))) {
            woven = s.filter(p -> p.toString().endsWith(".class")).filter(AspectWeave::namesJumpper).toList();
        }
        for (Path p : woven) {
            Path to = in.resolve(classes.relativize(p));
            Files.createDirectories(to.getParent());
            Files.copy(p, to);
        }
        MessageHandler handler = new MessageHandler(true);
        new Main().run(new String[]{"-inpath", in.toString(), "-classpath", args[2], "-d", out.toString(),
                "-17", "-Xlint:ignore", "-showWeaveInfo"}, handler);
        for (IMessage m : handler.getMessages(null, true)) {
            if (m.getKind() == IMessage.WEAVEINFO || m.isError()) System.out.println(m.getMessage());
        }
        if (handler.numMessages(IMessage.ERROR, true) > 0) throw new IllegalStateException("ajc failed");
        try (Stream<Path> s = Files.walk(out)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Files.copy(p, classes.resolve(out.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        System.out.println("woven: " + woven.size() + " classes");
    }

    static boolean namesJumpper(Path p) {
        String name = p.toString().replace('\\', '/');
        if (name.contains(HAND_WOVEN)) return false;
        try {
            return new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains(MARK);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
