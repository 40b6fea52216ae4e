import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step: unpacks each AAR that Maven copied into {@code args[0]} into a folder of its own
 * under {@code args[1]} (classes.jar, libs, res, manifest, R.txt, assets), and the classes of its
 * jars into {@code args[2]}, the classes output folder, so that the compilers and the tests see them.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]), out = Path.of(args[1]), classes = Path.of(args[2]);
        Files.createDirectories(classes);
        try (var list = Files.list(aars)) {
            for (Path aar : (Iterable<Path>) list.sorted()::iterator) {
                String name = aar.getFileName().toString();
                if (!name.endsWith(".aar")) continue;
                Path dir = out.resolve(name.substring(0, name.length() - 4));
                Path stamp = dir.resolve(".unpacked-v2");
                if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
                unzip(Files.newInputStream(aar), dir, false);
                Path jar = dir.resolve("classes.jar");
                if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, true);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (var jars = Files.list(libs)) {
                        for (Path j : (Iterable<Path>) jars::iterator) {
                            if (j.toString().endsWith(".jar")) unzip(Files.newInputStream(j), classes, true);
                        }
                    }
                }
                Files.writeString(stamp, "");
            }
        }
    }

    private static void unzip(InputStream source, Path dest, boolean classesOnly) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(source)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.contains("..")) continue;
                // Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                if (classesOnly && !(n.endsWith(".class") ? !n.startsWith("META-INF/") : n.endsWith(".kotlin_module"))) continue;
                Path target = dest.resolve(n);
                if (classesOnly && Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
