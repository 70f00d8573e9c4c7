// Build step of the one-program build (not a stand-in of outside code): joins the parts' registration files.
package devtools;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Every part's resources are copied into one classes folder, where a registration file that several parts
 * hold (META-INF/services/X, META-INF/namedservices/PATH/X) would keep only the last part's lines. This
 * writes each such file with the lines of all parts, in part order, each line once.
 * Arguments: the project folder, the classes folder.
 */
public final class MergeRegistrations {

    private MergeRegistrations() {
    }

    public static void main(String[] args) throws IOException {
        Path project = Paths.get(args[0]);
        Path classes = Paths.get(args[1]);
        Map<String, Set<String>> files = new TreeMap<>();
        List<Path> parts = new ArrayList<>();
        try (Stream<Path> s = Files.list(project)) {
            s.filter(Files::isDirectory).sorted().forEach(parts::add);
        }
        for (Path part : parts) {
            Path metaInf = part.resolve("src/main/resources/META-INF");
            for (String kind : new String[] {"services", "namedservices"}) {
                Path root = metaInf.resolve(kind);
                if (!Files.isDirectory(root)) {
                    continue;
                }
                try (Stream<Path> s = Files.walk(root)) {
                    for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
                        String name = metaInf.relativize(f).toString().replace('\\', '/');
                        files.computeIfAbsent(name, k -> new LinkedHashSet<>())
                                .addAll(Files.readAllLines(f, StandardCharsets.UTF_8));
                    }
                }
            }
        }
        for (Map.Entry<String, Set<String>> e : files.entrySet()) {
            Path out = classes.resolve("META-INF").resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, e.getValue(), StandardCharsets.UTF_8);
        }
    }
}
