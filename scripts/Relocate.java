// Copies the classes of the given jars into an output directory, moving the packages
// io.reactivex and org.reactivestreams under dji.thirdparty (where the DJI SDK carries its RxJava 2).
// Usage: java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
//             --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED
//             scripts/Relocate.java OUT_DIR JAR...
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

public class Relocate {
    static final String[] FROM = {"io/reactivex/", "org/reactivestreams/"};

    static String move(String name) {
        for (String f : FROM) if (name.startsWith(f)) return "dji/thirdparty/" + name;
        return name;
    }

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return move(internalName); }
        };
        for (int i = 1; i < args.length; i++) {
            try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || !n.endsWith(".class") || n.startsWith("META-INF/")) continue;
                    ClassReader reader = new ClassReader(zin.readAllBytes());
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Path target = out.resolve(move(n));
                    Files.createDirectories(target.getParent());
                    Files.write(target, writer.toByteArray());
                }
            }
        }
    }
}
