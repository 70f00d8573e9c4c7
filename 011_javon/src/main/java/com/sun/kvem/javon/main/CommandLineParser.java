/*
 * Turns the javon command-line words into a Parameters object by offering each word, in turn, to a
 * fixed chain of option parsers. The main loop and the parsers share one iterator over a copy of
 * the arguments, so a parser whose option takes a value pulls that value with next() and the loop
 * resumes after it. A word that no parser accepts aborts parsing with a CommandLineException. The
 * same chain also supplies the usage text, one description per parser.
 */
package com.sun.kvem.javon.main;

import com.sun.kvem.javon.model.Parameters;
import com.sun.kvem.javon.template.Streams;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.StringTokenizer;

class CommandLineParser {
    /**
     * This order is both the order in which each word is tried, where the first parser that
     * returns true claims it, and the order of sections in getSyntax(). No two parsers recognise
     * the same option word, so reordering changes only the help text.
     */
    private ElementParser[] elementParsers = new ElementParser[] {
        new HelpParser(),
        new ClassPathParser(),
        new ExportedClassParser(),
        new OutputDirParser(),
        new PackageNameParser(),
        new FeatureParser(),
        new TraceParser(),
    };

    Parameters parse(String[] arguments) throws CommandLineException {
        Parameters result = new Parameters();
        // Iterating a copy leaves the caller's array untouched. The one iterator is handed to
        // every parser: "-cp lib -help" gives "lib" to ClassPathParser, and the loop next sees
        // "-help".
        Iterator iterator = new ArrayList(Arrays.asList(arguments)).iterator();

        while (iterator.hasNext()) {
            String element = (String)iterator.next();
            boolean foundParser = false;

            for (int i = 0; i < elementParsers.length; i++) {
                // A parser either claims the word (returning true, perhaps after consuming more
                // words) or returns false without advancing the iterator, so the next parser sees
                // the same position.
                if (elementParsers[i].parse(result, element, iterator)) {
                    foundParser = true;
                    break;
                }
            }

            // A value word on its own, such as a bare class name not preceded by -exportClass,
            // also ends up here and is rejected.
            if (!foundParser) {
                throw new CommandLineException("Unknown command-line argument: " + element);
            }
        }

        // Empty input yields a new Parameters with whatever defaults its constructor sets.
        return result;
    }

    /**
     * Builds the header plus every parser's description, each followed by a newline. HelpParser
     * prints this for -help, and Main prints it after a command-line error.
     */
    String getSyntax() {
        StringBuffer result = new StringBuffer();
        result.append("Usage: javon <parameters>\n");
        result.append("\nParameters:\n");

        for (int i = 0; i < elementParsers.length; i++) {
            result.append(elementParsers[i].getDescription());
            result.append('\n');
        }

        return result.toString();
    }

    /**
     * Contract for one family of options: parse returns true only when it recognises element, and
     * it may then consume following arguments from the shared iterator. getDescription returns the
     * help lines for that family.
     */
    private abstract static class ElementParser {
        abstract boolean parse(Parameters parameters, String element, Iterator arguments) throws CommandLineException;

        abstract String getDescription();

        /**
         * Every value-taking option calls this before next(). A trailing "-cp" with nothing after
         * it therefore fails with a readable CommandLineException rather than the iterator's
         * NoSuchElementException.
         */
        void ensureNextParameter(String element, Iterator arguments) throws CommandLineException {
            if (!arguments.hasNext()) {
                throw new CommandLineException("No parameter for " + element);
            }
        }
    }

    /**
     * Declared as an inner class so that it can call the enclosing getSyntax().
     */
    private class HelpParser extends ElementParser {
        public boolean parse(Parameters parameters, String element, Iterator arguments) {
            if (element.equals("-help")) {
                Streams.out.println(getSyntax());
                // Clearing runTool is what makes Main.createFile return without writing a file.
                // -version prints but leaves runTool unchanged, so the tool still runs.
                parameters.getOptions().runTool = false;
                return true;
            } else if (element.equals("-version")) {
                Streams.out.println("javon 0.1");
                return true;
            } else {
                return false;
            }
        }

        public String getDescription() {
            return "-help\n" +
                "    Show this syntax information\n" +
                "-version\n" +
                "    Show the version number before running";
        }
    }

    private class ClassPathParser extends ElementParser {
        public boolean parse(Parameters parameters, String element, Iterator arguments) throws CommandLineException {
            if (element.equals("-classpath") || element.equals("-cp")) {
                ensureNextParameter(element, arguments);
                String classPathElements = (String)arguments.next();
                // Splits on the platform path separator, so on Unix "a.jar:lib" adds "a.jar" and
                // then "lib". StringTokenizer skips empty pieces such as the one in "a.jar::lib".
                // Repeated -cp options keep adding to the same classPath.
                StringTokenizer scanner = new StringTokenizer(classPathElements, File.pathSeparator);
                while (scanner.hasMoreTokens()) {
                    parameters.getOptions().classPath.add(scanner.nextToken());
                }

                return true;
            } else {
                return false;
            }
        }

        public String getDescription() {
            return "-classpath | -cp <path>\n" +
		"    Sets the path from which classes are loaded";
        }
    }

    private class ExportedClassParser extends ElementParser {
        public boolean parse(Parameters parameters, String element, Iterator arguments) throws CommandLineException {
            if (element.equals("-exportClass")) {
                ensureNextParameter(element, arguments);
                String className = (String)arguments.next();
                // Each -exportClass adds one class name. Main.createFile later walks these names
                // to put each class's methods into the mapping.
                parameters.getServer().getExportedClasses().add(className);
                return true;
            } else {
                return false;
            }
        }

        public String getDescription() {
            return "-exportClass <class name>\n" +
                "    Export the methods in the given class";
        }
    }

    private class OutputDirParser extends ElementParser {
        public boolean parse(Parameters parameters, String element, Iterator arguments) throws CommandLineException {
            // The long and short spellings are interchangeable, and the client and server roots
            // are set independently of each other.
            if (element.equals("-clientDirectory") || element.equals("-cd")) {
                ensureNextParameter(element, arguments);
                String directory = (String)arguments.next();
                parameters.getClient().setRootDirectory(directory);
                return true;
            } else if (element.equals("-serverDirectory") || element.equals("-sd")) {
                ensureNextParameter(element, arguments);
                String directory = (String)arguments.next();
                parameters.getServer().setRootDirectory(directory);
                return true;
            } else {
                return false;
            }
        }

        public String getDescription() {
            return "-clientDirectory <directory> | -cd <directory>\n" +
                "    Client output directory\n" +
		"-serverDirectory <directory> | -sd <directory> \n" +
                "    Server output directory";
        }
    }

    private class PackageNameParser extends ElementParser {
        public boolean parse(Parameters parameters, String element, Iterator arguments) throws CommandLineException {
            if (element.equals("-clientPackage")) {
                ensureNextParameter(element, arguments);
                String packageName = (String)arguments.next();
                parameters.getClient().setPackageName(packageName);
                return true;
            } else if (element.equals("-serverPackage")) {
                ensureNextParameter(element, arguments);
                String packageName = (String)arguments.next();
                parameters.getServer().setPackageName(packageName);
                return true;
            } else {
                return false;
            }
        }

        public String getDescription() {
            return "-clientPackage <package name>\n" +
                "    Java package for client classes\n" +
                "-serverPackage <package name>\n" +
                "    Java package for server classes";
        }
    }


    private class FeatureParser extends ElementParser {
        /**
         * Each feature is a boolean toggled by a +name / -name pair, so a later word overrides an
         * earlier one: "+stubs -stubs" leaves stubs false. None of these words consumes a
         * following argument, so no ensureNextParameter check is needed.
         */
        public boolean parse(Parameters parameters, String element, Iterator arguments) {
            if (element.equals("+grouping")) {
                parameters.getFeatures().grouping = true;
            } else if (element.equals("-grouping")) {
                parameters.getFeatures().grouping = false;
            } else if (element.equals("+synchronous")) {
                parameters.getFeatures().synchronous = true;
            } else if (element.equals("-synchronous")) {
                parameters.getFeatures().synchronous = false;
            } else if (element.equals("+dynamic")) {
                parameters.getFeatures().dynamic = true;
            } else if (element.equals("-dynamic")) {
                parameters.getFeatures().dynamic = false;
            } else if (element.equals("+stubs")) {
                parameters.getFeatures().stubs = true;
            } else if (element.equals("-stubs")) {
                parameters.getFeatures().stubs = false;
            } else if (element.equals("+secure")) {
                parameters.getFeatures().secure = true;
            } else if (element.equals("-secure")) {
                parameters.getFeatures().secure = false;
            } else {
                return false;
            }

            // Reached only when one of the ten spellings above matched and set its flag.
            return true;
        }

        public String getDescription() {
            return "+grouping | -grouping\n" +
                "    Enable or disable the grouping feature\n" +
                "+synchronous |  -synchronous\n" +
                "    Enable or disable synchronous (immediate request/response) calls\n" +
                "+dynamic | -dynamic\n" +
                "    Enable or disable dynamic calls (calls without stubs)\n" +
                "+stubs | -stubs\n" +
                "    Enable or diable stub generation\n" +
                "+secure | -secure\n" +
                "    Enable or disable the use of a secure protocol";
        }
    }

    private class TraceParser extends ElementParser {
        public boolean parse(Parameters parameters, String element, Iterator arguments) throws CommandLineException {
            if (element.equals("-traceLevel")) {
                ensureNextParameter(element, arguments);
                String value = (String)arguments.next();
                // One level is applied to both client and server: "3" sets both to 3. A
                // non-integer such as "high" ends in the CommandLineException below, and
                // Main.createFile answers that by printing the usage text.
                try {
                    int level = Integer.parseInt(value);
                    parameters.getClient().setTraceLevel(level);
                    parameters.getServer().setTraceLevel(level);
                    return true;
                } catch (NumberFormatException e) {
                    throw new CommandLineException("Bad integer value: " + value);
                }
            } else {
                return false;
            }
        }

        public String getDescription() {
            return "-traceLevel <level>\n" +
                "    Set tracing level for client and server code";
        }
    }
}
