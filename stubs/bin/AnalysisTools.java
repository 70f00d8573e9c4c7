// Stand-in for the native analysis tools discover (memory errors), uncover (code coverage) and
// previse (static analysis): each does its work with this machine's tools (valgrind, readelf,
// objdump, nm, gcc -fanalyzer) and writes its report in the form the IDE's parsers read.
// Started through the scripts beside it: java AnalysisTools.java TOOL ARGS...

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AnalysisTools {

    private static final Map<String, String> VERSIONS = Map.of(
            "discover", "3.2 (valgrind memcheck)", "uncover", "3.1 (valgrind callgrind)", "previse", "3.1 (gcc -fanalyzer)");

    public static void main(String[] args) throws Exception {
        String tool = args[0];
        List<String> rest = Arrays.asList(args).subList(1, args.length);
        // Only a lone -V prints a version, and it is this file's fixed text for each tool, whereas
        // the real discover, uncover and previse report their own release.
        if (rest.equals(List.of("-V"))) {
            System.out.println(tool + ": analysis tools stand-in " + VERSIONS.get(tool));
            return;
        }
        int rc;
        switch (tool) {
            case "discover": rc = discover(rest); break;
            case "discover-report": rc = discoverReport(rest.get(0), rest.get(1), rest.subList(2, rest.size())); break;
            case "uncover": rc = uncover(rest); break;
            case "previse": rc = previse(rest.get(0)); break;
            default: rc = usage("unknown tool " + tool);
        }
        System.exit(rc);
    }

    private static int usage(String message) {
        System.err.println(message);
        return 1;
    }

    // ---- discover ------------------------------------------------------------------------

    /**
     * discover [-N LIB]... [-l] (-Wd,-a=REPORT -o RESULT | -a) EXE: RESULT (or EXE itself with -a)
     * becomes a script that runs EXE under valgrind memcheck and then writes REPORT (with -a:
     * EXE.analyze/dynamic/output).
     */
    private static int discover(List<String> args) throws IOException {
        String report = null;
        String result = null;
        boolean lite = false;
        List<String> excluded = new ArrayList<>();
        for (int i = 0; i < args.size() - 1; i++) {
            String a = args.get(i);
            if (a.startsWith("-Wd,-a=")) {
                report = a.substring(7);
            } else if (a.equals("-o")) {
                result = args.get(++i);
            } else if (a.startsWith("-N")) {
                excluded.add(a.substring(2).trim());
            } else if (a.equals("-l")) {
                lite = true;
            } else if (!a.equals("-a") && !a.isEmpty()) {
                // Any option besides -Wd,-a=, -o, -N, -l and -a ends the run in this stub with
                // status 1, although the real discover accepts many more options.
                return usage("discover: unknown option " + a);
            }
        }
        Path exe = Path.of(args.get(args.size() - 1)).toAbsolutePath();
        if (!Files.isRegularFile(exe)) {
            return usage("discover: no such file " + exe);
        }
        if (result == null || Path.of(result).toAbsolutePath().equals(exe)) {
            result = exe.toString();
            Path original = Path.of(exe + ".discover-orig");
            Files.move(exe, original, StandardCopyOption.REPLACE_EXISTING);
            exe = original;
        }
        if (report == null) {
            report = result + ".analyze/dynamic/output";
        }
        StringBuilder script = new StringBuilder("#!/bin/sh\n# ").append(exe).append(" instrumented by discover (stand-in)\n")
                .append("xml=$(mktemp)\n")
                .append("valgrind -q --xml=yes --xml-file=\"$xml\" --leak-check=full")
                .append(lite ? " --undef-value-errors=no " : " ").append(quote(exe.toString())).append(" \"$@\"\n")
                .append("rc=$?\n")
                .append("mkdir -p ").append(quote(new File(report).getAbsoluteFile().getParent())).append('\n')
                .append("java ").append(quote(toolsSource())).append(" discover-report \"$xml\" ").append(quote(report));
        for (String lib : excluded) {
            script.append(' ').append(quote(lib));
        }
        script.append("\nrm -f \"$xml\"\nexit $rc\n");
        writeScript(Path.of(result), script.toString());
        return 0;
    }

    /** The report of a memcheck run: D (error), A (allocation), F (free) and L (leak) records. */
    private static int discoverReport(String xml, String report, List<String> excluded) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xml)).getDocumentElement();
        Ids files = new Ids();
        Ids modules = new Ids();
        int errors = 0;
        int leaks = 0;
        try (PrintWriter out = new PrintWriter(report, StandardCharsets.UTF_8)) {
            out.println("DISCOVER");
            out.println("VERSION|3.2");
            out.println("Data");
            NodeList list = root.getElementsByTagName("error");
            for (int i = 0; i < list.getLength(); i++) {
                Element error = (Element) list.item(i);
                String kind = text(error, "kind");
                List<Element> stacks = children(error, "stack");
                List<Element> frames = frames(stacks.get(0));
                // In this stub a -N library is still run under valgrind, unlike the real discover,
                // which leaves such a library uninstrumented. Here an error is only dropped from
                // the report when the object path of its top frame contains one of the names.
                if (frames.isEmpty() || excluded.stream().anyMatch(lib -> text(frames.get(0), "obj").contains(lib))) {
                    continue;
                }
                String id = Integer.toString(Integer.decode(text(error, "unique")) + 1);
                if (kind.startsWith("Leak_")) {
                    Element what = children(error, "xwhat").get(0);
                    int confidence = kind.equals("Leak_DefinitelyLost") ? 3 : kind.equals("Leak_PossiblyLost") ? 2 : 1;
                    out.println("L|l" + id + "|" + text(what, "leakedblocks") + "|" + text(what, "leakedbytes") + "|"
                            + confidence + "|" + field(text(what, "text")));
                    printStack(out, frames, files, modules);
                    leaks++;
                } else {
                    List<Element> aux = children(error, "auxwhat");
                    String where = aux.isEmpty() ? "" : aux.get(0).getTextContent();
                    Matcher address = Pattern.compile("Address (0x[0-9a-fA-F]+) is (.*)").matcher(where);
                    Matcher size = Pattern.compile("of size (\\d+)").matcher(text(error, "what"));
                    boolean freed = where.contains("free'd");
                    out.println("D|e" + id + "|" + eventType(kind, freed) + "|" + (address.matches() ? address.group(1) : "")
                            + "|" + (size.find() ? size.group(1) : "") + "|" + text(error, "tid") + "|"
                            + field(address.matches() ? address.group(2) : where) + "|");
                    printStack(out, frames, files, modules);
                    Matcher block = Pattern.compile("block of size (\\d+)").matcher(where);
                    if (block.find() && stacks.size() > 1) {
                        out.println("A|" + block.group(1) + "|" + text(error, "tid"));
                        printStack(out, frames(stacks.get(stacks.size() - 1)), files, modules);
                        if (freed && stacks.size() > 2) {
                            out.println("F|" + text(error, "tid"));
                            printStack(out, frames(stacks.get(1)), files, modules);
                        }
                    }
                    errors++;
                }
                out.println();
            }
            out.println("R|" + errors + "|" + leaks);
            out.println("EOF");
        }
        return 0;
    }

    private static String eventType(String kind, boolean freed) {
        switch (kind) {
            case "InvalidRead": return freed ? "FMR" : "ABR";
            case "InvalidWrite": return freed ? "FMW" : "ABW";
            case "InvalidFree": return freed ? "DFM" : "FUM";
            case "MismatchedFree": return "FRP";
            case "UninitValue":
            case "UninitCondition": return "UMR";
            default: return kind;
        }
    }

    /** S|function offset|pc|line|file id[:path]|function|module id[:path]|module offset. */
    private static void printStack(PrintWriter out, List<Element> frames, Ids files, Ids modules) {
        for (Element f : frames) {
            String ip = text(f, "ip");
            String file = text(f, "file").isEmpty() ? "0" : files.ref(text(f, "dir") + "/" + text(f, "file"));
            String line = text(f, "line").isEmpty() ? "0" : text(f, "line");
            out.println("S|0|" + ip + "|" + line + "|" + file + "|" + field(text(f, "fn")) + "|" + modules.ref(text(f, "obj"))
                    + "|" + ip.replaceFirst("^0x", "").toLowerCase());
        }
    }

    /** The frames of a stack, without those of valgrind's own replacement functions. */
    private static List<Element> frames(Element stack) {
        List<Element> frames = new ArrayList<>();
        for (Element f : children(stack, "frame")) {
            if (!text(f, "obj").contains("/valgrind/")) {
                frames.add(f);
            }
        }
        return frames;
    }

    /** Numbers the names of a report: "N:name" where a name first comes, "N" after. */
    private static final class Ids {

        private final Map<String, Integer> ids = new HashMap<>();

        String ref(String name) {
            Integer id = ids.get(name);
            if (id != null) {
                return id.toString();
            }
            ids.put(name, ids.size() + 1);
            return ids.size() + ":" + name;
        }
    }

    // ---- uncover -------------------------------------------------------------------------

    /**
     * uncover -d DIR EXE instruments EXE (moved to DIR) to record which instructions run, under
     * valgrind callgrind, into DIR/NAME.uc; uncover -e off -Wd,-a=REPORT DIR/NAME.uc (or -t REPORT
     * DIR/NAME.uc) writes the coverage of each routine by blocks of lines. The report comes under
     * its name only whole (written aside, then moved), as the collector reads it once it is there.
     */
    private static int uncover(List<String> args) throws Exception {
        if (args.size() == 3 && args.get(0).equals("-d")) {
            Path dir = Path.of(args.get(1)).toAbsolutePath();
            Path exe = Path.of(args.get(2)).toAbsolutePath();
            Files.createDirectories(dir);
            Path binary = dir.resolve(exe.getFileName() + ".bin");
            Files.move(exe, binary, StandardCopyOption.REPLACE_EXISTING);
            writeScript(exe, "#!/bin/sh\n# " + exe + " instrumented by uncover (stand-in)\n"
                    + "exec valgrind -q --tool=callgrind --dump-instr=yes --compress-strings=no --compress-pos=no --callgrind-out-file="
                    + quote(dir.resolve(exe.getFileName() + ".uc").toString()) + " " + quote(binary.toString()) + " \"$@\"\n");
            return 0;
        }
        String report = null;
        for (int i = 0; i < args.size() - 1; i++) {
            if (args.get(i).startsWith("-Wd,-a=")) {
                report = args.get(i).substring(7);
            } else if (args.get(i).equals("-t")) {
                report = args.get(++i);
            }
        }
        String uc = args.get(args.size() - 1);
        if (report == null || !uc.endsWith(".uc") || !new File(uc).isFile()) {
            return usage("uncover: usage: uncover -d DIR EXE | uncover -e off -Wd,-a=REPORT DIR/NAME.uc");
        }
        String binary = uc.substring(0, uc.length() - 3) + ".bin";
        Map<String, String> paths = sourcePaths(binary);
        Map<Long, Long> executed = executedInstructions(uc, binary);
        // routine -> file and line -> times run (the most of its instructions)
        TreeMap<Long, String[]> functions = functions(binary);
        Map<String, String> routineFile = new LinkedHashMap<>();
        Map<String, TreeMap<Integer, Long>> routineLines = new LinkedHashMap<>();
        for (String line : run(null, "objdump", "--dwarf=decodedline", binary).split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 3 || !f[1].matches("\\d+") || !f[2].startsWith("0x")) {
                continue;
            }
            long address = Long.decode(f[2]);
            Map.Entry<Long, String[]> fn = functions.floorEntry(address);
            if (fn == null || address >= fn.getKey() + Long.parseLong(fn.getValue()[1], 16)) {
                continue;
            }
            String routine = fn.getValue()[0];
            routineFile.putIfAbsent(routine, paths.getOrDefault(f[0], f[0]));
            routineLines.computeIfAbsent(routine, r -> new TreeMap<>())
                    .merge(Integer.parseInt(f[1]), executed.getOrDefault(address, 0L), Math::max);
        }
        int total = 0;
        for (TreeMap<Integer, Long> lines : routineLines.values()) {
            total += lines.size();
        }
        Map<String, List<String>> byFile = new TreeMap<>();
        for (Map.Entry<String, TreeMap<Integer, Long>> e : routineLines.entrySet()) {
            byFile.computeIfAbsent(routineFile.get(e.getKey()), k -> new ArrayList<>()).add(e.getKey());
        }
        Path part = Path.of(report + ".part");
        try (PrintWriter out = new PrintWriter(part.toFile(), StandardCharsets.UTF_8)) {
            out.println("UNCOVER " + VERSIONS.get("uncover"));
            out.println("G|" + total);
            for (Map.Entry<String, List<String>> file : byFile.entrySet()) {
                out.println("F|" + file.getKey());
                for (String routine : file.getValue()) {
                    TreeMap<Integer, Long> lines = routineLines.get(routine);
                    out.println("R|" + routine + "|" + lines.values().stream().filter(n -> n == 0).count());
                    Integer start = null;
                    int end = 0;
                    long times = 0;
                    for (Map.Entry<Integer, Long> l : lines.entrySet()) {
                        if (start != null && l.getValue() != times) {
                            out.println(start + "|" + end + "|" + times);
                            start = null;
                        }
                        if (start == null) {
                            start = l.getKey();
                            times = l.getValue();
                        }
                        end = l.getKey();
                    }
                    if (start != null) {
                        out.println(start + "|" + end + "|" + times);
                    }
                }
            }
        }
        Files.move(part, Path.of(report), StandardCopyOption.ATOMIC_MOVE);
        return 0;
    }

    /** How often each instruction of the binary ran (callgrind's Ir by address). */
    private static Map<Long, Long> executedInstructions(String uc, String binary) throws IOException {
        Map<Long, Long> executed = new HashMap<>();
        boolean inBinary = false;
        boolean callCost = false;
        for (String line : Files.readAllLines(Path.of(uc))) {
            if (line.startsWith("ob=")) {
                inBinary = line.substring(3).equals(binary);
            } else if (line.startsWith("calls=")) {
                callCost = true;
            } else if (line.startsWith("0x")) {
                String[] f = line.split(" ");
                if (inBinary && !callCost) {
                    executed.merge(Long.decode(f[0]), Long.parseLong(f[f.length - 1]), Long::sum);
                }
                callCost = false;
            }
        }
        return executed;
    }

    /** The functions of the binary by start address: name and size (hex). */
    private static TreeMap<Long, String[]> functions(String binary) throws Exception {
        TreeMap<Long, String[]> functions = new TreeMap<>();
        for (String line : run(null, "nm", "-S", "--defined-only", binary).split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 4 && "TtWw".indexOf(f[2].charAt(0)) >= 0) {
                functions.put(Long.parseLong(f[0], 16), new String[] {f[3], f[1]});
            }
        }
        return functions;
    }

    // ---- previse -------------------------------------------------------------------------

    private static final Pattern IN_FUNCTION = Pattern.compile(".*: In (?:member )?function '(?:.* )?([^' (]+)(?:\\(.*\\))?':");
    private static final Pattern WARNING = Pattern.compile("(.+?):(\\d+):\\d+: warning: (.*?)(?: \\[CWE-\\d+\\])? \\[-Wanalyzer-([a-z-]+)\\]");
    private static final Pattern EVENT = Pattern.compile("(.+?):(\\d+):\\d+: note: \\(\\d+\\) .*");

    /**
     * previse BINARY: analyses the C and C++ sources of the binary (from its debug information)
     * with gcc's static analyzer and prints the issues: D records, L for leaks, each with the
     * function it is in and the lines of its path.
     */
    private static int previse(String binary) throws Exception {
        Ids files = new Ids();
        System.out.println("Version|" + VERSIONS.get("previse"));
        System.out.println("Data");
        for (String source : new TreeSet<>(sourcePaths(binary).values())) {
            String compiler = source.endsWith(".c") ? "gcc" : source.matches(".*\\.(cc|cpp|cxx|C)") ? "g++" : null;
            if (compiler == null || !new File(source).isFile()) {
                continue;
            }
            String function = null;
            String[] issue = null;
            List<String> path = new ArrayList<>();
            String output = run(new File(source).getParentFile(), compiler, "-fanalyzer", "-fdiagnostics-plain-output",
                    "-fdiagnostics-path-format=separate-events", "-c", "-o", "/dev/null", source);
            for (String line : (output + "\n").split("\n", -1)) {
                Matcher m;
                if ((m = EVENT.matcher(line)).matches()) {
                    path.add(m.group(2));
                    continue;
                }
                if (issue != null) {
                    printIssue(issue, path, files.ref(source));
                    issue = null;
                    path.clear();
                }
                if ((m = IN_FUNCTION.matcher(line)).matches()) {
                    function = m.group(1);
                } else if ((m = WARNING.matcher(line)).matches()) {
                    issue = new String[] {m.group(4), field(m.group(3)), function, m.group(2)};
                }
            }
        }
        System.out.println("PREVISE");
        return 0;
    }

    /** D|check|message|confidence|path or L|blocks|message|confidence|path, then the frame. */
    private static void printIssue(String[] issue, List<String> path, String file) {
        String confidence = issue[0].startsWith("possible-") ? "2" : "3";
        String record = issue[0].endsWith("-leak") ? "L|1" : "D|" + issue[0];
        System.out.println(record + "|" + issue[1] + "|" + confidence + "|" + String.join(":", path));
        System.out.println("S|" + issue[2] + "|" + issue[3] + "|" + file);
        System.out.println();
    }

    // ---- shared --------------------------------------------------------------------------

    /** The full path of each source file of the binary, by the name its line table uses. */
    private static Map<String, String> sourcePaths(String binary) throws Exception {
        Map<String, String> paths = new HashMap<>();
        String name = null;
        boolean inUnit = false;
        for (String line : run(null, "readelf", "--debug-dump=info", binary).split("\n")) {
            if (line.contains("(DW_TAG_")) {
                inUnit = line.contains("(DW_TAG_compile_unit)");
                name = null;
            } else if (inUnit && line.contains("DW_AT_name")) {
                name = line.substring(line.lastIndexOf(": ") + 2).trim();
            } else if (inUnit && name != null && line.contains("DW_AT_comp_dir")) {
                String dir = line.substring(line.lastIndexOf(": ") + 2).trim();
                Path full = Path.of(dir).resolve(name).normalize();
                paths.put(full.getFileName().toString(), full.toString());
                inUnit = false;
            }
        }
        return paths;
    }

    /** What the command prints (output and errors), in the directory (or the current one). */
    private static String run(File dir, String... command) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
        pb.environment().put("LC_ALL", "C");
        if (dir != null) {
            pb.directory(dir);
        }
        Process p = pb.start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return output;
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> children = new ArrayList<>();
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
                children.add((Element) n);
            }
        }
        return children;
    }

    /** A report field: no field separator in it. */
    private static String field(String text) {
        return text.replace('|', '/');
    }

    private static String quote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

    /** This file, as the script that started it gives it. */
    private static String toolsSource() {
        return Path.of(System.getProperty("analysis.tools", "AnalysisTools.java")).toAbsolutePath().toString();
    }

    private static void writeScript(Path path, String script) throws IOException {
        Files.writeString(path, script);
        path.toFile().setExecutable(true);
    }
}
