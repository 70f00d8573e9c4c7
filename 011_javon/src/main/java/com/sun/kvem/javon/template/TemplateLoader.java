package com.sun.kvem.javon.template;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Utility class for compiling template html/ui into classes that
 * can be instantiated.
 *
 * XXX Parser is not very complete but is adequate for
 * many purposes.
 *
 * XXX split this up further?  Pipe from here to compiler?
 * Pipe to compiler and cache?
 */
public class TemplateLoader {

    /**
     * 'Root' directory where all templates for the app are
     * found.
     */
    private final File directory;

    /**
     * The 'compiler' instance loaded from the JDK classes.
     */
    private final TemplateCompiler compiler;

    /**
     * Directory where compiled java and classes live.
     */
    private File cacheDir;

    /**
     * Cache object for compiled templates.
     */
    private TemplateCache cache;

    /**
     * Tracing.
     */
    private static final boolean trace = false;

    /**
     * Delete java source once it's been used to conserve space.
     */
    private static final boolean deleteJavaSource = true;


    /**
     * Name of 'Data' java interface to implement in the generated template.
     */
    private final String dataClassName;

    /**
     * Name of output handler base to implement in the generated template.
     */
    private final String outputClassName;

    /**
     * Class library path to use in compile.
     */
    private final String classPath;

    /**
     * Instantiate and locate the new infrastructure needed to compile java
     * templates to classes.
     *
     * @param directory directory where JSP resides.
     * @param classPath java source class library path.
     * @param dataClassName 'Data' class name to use in generated java.
     * @param outputClassName output handler base.
     */
    public TemplateLoader(
            File directory,
            String dataClassName,
            String outputClassName,
            String classPath) throws ClassNotFoundException {
        this.directory = directory;
        this.dataClassName = dataClassName;
        this.outputClassName = outputClassName;
        this.classPath = classPath;
        // Fails with ClassNotFoundException before any cache work if javac cannot be found.
        compiler = new TemplateCompiler();

        try {
            cacheDir = getCacheDir();

            // The caller may want to expose this.
            try {
                // The canonical form is used for the class-loader URL and messages. If it cannot
                // be obtained, the plain path is kept.
                cacheDir = cacheDir.getCanonicalFile();
            } catch (IOException ignore) {
            }
            cache = new TemplateCache(cacheDir);
            Streams.out.println("Using cache at '" + cacheDir + "'");
        } catch (IOException e) {
            e.printStackTrace();
            Streams.err.println("Could not create cache");
        }
    }

    /**
     * Get the cache directory.
     */
    private File getCacheDir() throws IOException {
        // Path is <directory>/compiled/<dataClassName>, with the name used as given, e.g.
        // /app/compiled/com.x.Data.
        File cachePath = new File(directory, "compiled"
            + File.separator
            + dataClassName);

        if (cachePath.exists()) {
            if (cachePath.canWrite()) {
                // Use the existing re-usable cache
                Streams.out.println("Using existing cache");
                return cachePath;
            } else {
                Streams.out.println("Existing cache is not writable");
            }
        } else {
            // Writability is checked on the directory above "compiled", because "compiled" may not
            // exist yet; mkdirs creates both levels.
            File grandParentDir = cachePath.getParentFile().getParentFile();
            if (grandParentDir.canWrite()) {
                Streams.out.println("Creating re-usable cache");

                // Try to create the re-usable cache
                cachePath.mkdirs();
                if (cachePath.exists()) {
                    return cachePath;
                } else {
                    Streams.out.print("Cannot create re-usable cache");
                }
            } else {
                Streams.out.println("Cannot write to " + grandParentDir);
            }
        }

        // If we arrive here we must use a temporary cache
        Streams.out.println("Creating a temporary cache");
        // The unique temp file name is reused as a directory: create, delete, then mkdir.
        // deleteOnExit removes the directory only if it is empty at exit.
        File tempDir = File.createTempFile("javon", "compiled");
        tempDir.delete();
        tempDir.mkdir();
        tempDir.deleteOnExit();
        return tempDir;
    }

    /**
     * Get a source path correct for the local file system.
     */
    private String getTemplatePath(String sourcePath) {
        File tf = new File(directory, sourcePath);

        try {
            // The canonical path is the cache key, so the same template reached by different
            // relative paths shares one entry.
            tf = tf.getCanonicalFile();
        } catch (IOException e) {
            e.printStackTrace();
            // It's still OK to return tf
        }

        return tf.toString();
    }

    /**
     * Load the source template file as a generatable class.
     *
     * @param sourcePath template path in app installed in the appropriate namespace
     */
    public Template loadTemplate(String sourcePath) throws TemplateNotFoundException, TemplateFormatException {

        // The name as given is kept for messages; the resolved path is used from here on.
        String sourceName = sourcePath;
        sourcePath = getTemplatePath(sourcePath);
        try {
            String className = null;

            // First check the cache.
            if (cache.cacheContains(sourcePath)) {
                Streams.out.println("Loading '" + sourceName + "' from cache");

                // Any failure loading the cached class falls through to compiling from source.
                try {
                    return (Template)loadTemplateClass(cache.getFromCache(
                        sourcePath)).newInstance();
                } catch (Exception e) {
                    Streams.err.println("Error loading from cache");
                }
            }

            // Otherwise compile from source
            Streams.out.println("Compiling '" + sourceName + "' from source");

            className = buildTemplate(sourcePath);

            return (Template)loadTemplateClass(className).newInstance();
        } catch (TemplateFormatException e) {
            throw e;
        } catch (TemplateNotFoundException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new TemplateNotFoundException(sourcePath);
        }
    }

    /**
     * Load the template class.
     */
    private Class loadTemplateClass(String className) throws Exception {
        // A new loader on each call picks up newly compiled classes. Its parent is this class's
        // loader, so Template and the data classes resolve from there.
        URL[] urls = new URL[] {cacheDir.toURL()};
        URLClassLoader loader = new URLClassLoader(urls,  getClass().getClassLoader());
        return loader.loadClass(className);
    }

    /**
     * Build the java template from the HTML source.
     */
    private String buildTemplate(String sourcePath) throws TemplateNotFoundException, TemplateFormatException {
        File javaFile = null;
        String packageName = null;
        BufferedReader reader = null;
        PrintWriter writer = null;

        try {
            reader = new BufferedReader(new FileReader(sourcePath));

            // Prepare the cache space.
            javaFile = File.createTempFile("JavonTemplate", ".java", cacheDir);

            String fileName = javaFile.getName();

            String className = fileName.substring(0, fileName.length() - 5);

            if (deleteJavaSource) {
                javaFile.deleteOnExit();
            }

            writer = new PrintWriter(new FileWriter(javaFile));

            processTemplate(
                className,
                packageName,
                dataClassName,
                outputClassName,
                reader,
                writer);

            // Reader and writer are closed before compiling so the source is flushed. Setting them
            // to null keeps the finally block from closing them again.
            reader.close();
            reader = null;

            writer.close();
            writer = null;

            compileTemplate(javaFile);

            cache.storeInCache(sourcePath, className);

            return className;
        } catch (TemplateFormatException e) {
            // Only the path is added here; processTemplate sets the line number.
            e.setSourcePath(sourcePath);
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new TemplateNotFoundException(sourcePath);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }

                if (writer != null) {
                    writer.close();
                }

                if (javaFile != null) {
                    // The generated source is deleted whether or not compilation succeeded.
                    javaFile.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Process a template input file into a java source template.
     */
    static void processTemplate(String className,
            String packageName,
            String dataClassName,
            String outputClassName,
            BufferedReader in,
            PrintWriter out) throws IOException,TemplateFormatException {

        LineCounter lineCounter = new LineCounter();


        // Print the package name if one exists
        if (packageName != null && packageName.length() > 0) {
            out.println("package " + packageName + ";");
            out.println("");
        }

        // Print the java class header/boilerplate code
        out.println("import java.io.IOException;");
        out.println("import com.sun.kvem.javon.template.Template;");
        out.println("import com.sun.kvem.javon.template.TemplateData;");
        // dataClassName appears in an import statement, so it must be a fully qualified name.
        out.println("import " + dataClassName + ";");

        // Imports must come before the class header. processImports rewinds the reader to the
        // first line that is not an import.
        processImports(in, out, lineCounter);

        out.println("");
        out.println("public class " + className + " extends Template {");
        out.println("");
        out.println("    protected Class getTemplateOutputClass() {");
        out.println("        return " + outputClassName + ".class;");
        out.println("    }");
        out.println("");
        out.println("    protected "
            + outputClassName
            + " getOutput() {");
        out.println("        return ("
            + outputClassName
            + ") getOutputImpl();");
        out.println("    }");
        out.println("");
        out.println("    public void runImpl(TemplateData __template_data)");
        out.println("        throws Exception {");
        out.println("");
        out.println("    final " + dataClassName
            + " data = ("
            + dataClassName
            + ") __template_data;");

        // Find the indent level where the template's java code should
        // appear (i.e. so it appears embedded in the method.
        TemplateIndenter indenter = new TemplateIndenter();
        // 8 spaces puts the template code inside the body of runImpl.
        indenter.setIndent(8);

        int lineCount = 0;
        // lineCount starts at 0 on the first line after the import block; error line numbers
        // are taken from the source line numbers in lineCounter.
        for (String line = null; (line = in.readLine()) != null; lineCount++) {
            try {
                lineCounter.increment();
                line = line.trim();

                line = processLine(line);

                // Process forward as many lines as were generated by
                // the direct line matching.
                boolean done = false;
                while (!done) {
                    int nlIndex;

                    String singleNewLine;
                    // Each newline-separated piece of the processed line is indented and written
                    // separately, all tagged with the same source line.
                    if ((nlIndex = line.indexOf("\n")) < 0) {
                        singleNewLine = line;
                        done = true;
                    } else {
                        singleNewLine = line.substring(0, nlIndex).trim();
                        line = line.substring(nlIndex + 1).trim();
                    }

                    // The indent is taken before processLine updates the state, so a line's own
                    // openers affect only the lines after it.
                    String indentString = indenter.getIndentStringForLine(singleNewLine);
                    indenter.processLine(singleNewLine);

                    // Every generated line is prefixed with a comment giving its template source
                    // line.
                    out.print(lineCounter.describe());
                    out.print(indentString);
                    out.println(singleNewLine);
                }
            } catch (TemplateFormatException e) {
                e.setLineNumber(lineCounter.lineNumber);
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                TemplateFormatException exception = new TemplateFormatException(e.getMessage());
                exception.setLineNumber(lineCounter.lineNumber);
                throw exception;
            }
        }

        out.println("    }");
        out.println("");
        out.println("}");
    }

    /**
     * See if input line is a meta data line to support the HTML
     * or if it's just raw HTML
     */
    private static boolean isControlLine(String line) {
        // Lines starting with "#" or "//#" are Java code copied as is; all others are output text.
        return line.startsWith("#") || line.startsWith("//#");
    }

    /**
     * Strip off the part of the  line that tells us that it's a meta data line
     */
    private static String stripControlHeader(String line) {
        if (line.startsWith("//#")) {
            return line.substring(3).trim();
        } else {
            return line.substring(1).trim();
        }
    }

    /**
     * Process imports proactively because their context in the java
     * file is important.
     * <p>
     * Please note that this may break if "import" appears in the HTML preamble.
     * XXX at some point we should parse properly.
     */
    private static void processImports(BufferedReader in,
            PrintWriter out,
            LineCounter counter) throws IOException {

        while (true) {
            // Marking before every read means a reset rewinds only the last line read. That line
            // must fit within the 1024-character read-ahead limit, or reset throws IOException.
            in.mark(1024);
            // The counter is marked alongside the reader so line numbers rewind with it.
            counter.mark();

            String line = in.readLine();
            counter.increment();
            if (line == null) {
                break;
            }

            line = line.trim();

            if (!isControlLine(line)) {
                if (line.length() == 0) {
                    // Blank lines inside the import block are skipped and are not replayed by the
                    // reset.
                    continue;
                } else {
                    break;
                }
            }

            line = stripControlHeader(line);

            if (line.startsWith("import")) {
                // Only "import" followed by whitespace counts, so "importFoo" ends the import
                // block.
                line = line.substring(6);

                if (line.length() > 0 && Character.isWhitespace(line.charAt(0))) {
                    // Re-emitted with a single space. The rest of the line, including its
                    // semicolon, is kept as written.
                    out.println("import " + line.trim());
                    continue;
                }
            }

            break;
        }

        in.reset();
        counter.reset();
    }

    /**
     * Process one line from the html template file.
     */
    private static String processLine(String line)
        throws TemplateFormatException {

        // Is this line ultimately an html line or
        // is it a meta data line?
        if (isControlLine(line)) {
            line = stripControlHeader(line);
            line = processControlLine(line);
        } else {
            line = processDataLine(line);
        }
        return line;
    }

    /**
     * Replace control characters to prepare string for java.
     * The last of the given characters is not escaped.
     *
     * @param str the buffer, possibly containing a ", \ or txt newline
     * @param start location for safe replace
     * @param limit limit after which replacements are harmless
     * @param quoteCharacters the quote characters to use
     */
    private static int replaceTextControlCharacters(
        StringBuffer str,
        int start,
        int limit,
        String quoteCharacters) {

        int lengthAdjustTotal = 0;
        // Each character except the last of quoteCharacters is escaped. With "\\\"n" that is
        // backslash, then quote; backslash goes first so the backslashes added before quotes are
        // not doubled.
        for (int ii = 0; ii < quoteCharacters.length() - 1; ++ii) {
            String quoteChar = quoteCharacters.substring(ii, ii + 1);

            // limit is a length measured from start, widened by the growth from earlier
            // replacements.
            lengthAdjustTotal += replaceText(
                str,
                start,
                limit + lengthAdjustTotal,
                quoteChar,
                "\\" + quoteChar);
        }

        return lengthAdjustTotal;
    }

    /**
     * Replace some text.
     *
     */
    private static int replaceText(StringBuffer str,
                                   int start,
                                   int limit,
                                   String from,
                                   String to) {

        int nextStart = start;
        int len = from.length();
        int toLen = to.length();

        // Adjust the valid limit.
        limit += start;

        int lengthAdjustTotal = 0;
        int index = 0;

        while ((index = str.toString().indexOf(from, nextStart)) >= 0) {
            if (nextStart >= limit || index >= limit) {
                break;
            }

            str.replace(index, index + len, to);
            // Skipping past the inserted text keeps its backslash from being matched again. Each
            // replacement moves the end by toLen - len: replacing " with \" in a"b (start 0, limit
            // 3) gives a\"b and returns 1.
            nextStart = index + toLen;

            limit += toLen - len;
            lengthAdjustTotal += toLen - len;
        }

        return lengthAdjustTotal;
    }

    /**
     * Expand expressions
     */
    private static String expandExpressions(String dataLine)
        throws TemplateFormatException
    {
        StringBuffer newStr = new StringBuffer(dataLine);

        int start = 0;
        int index = 0;
        // ${expr} becomes " + expr + ", so inside println("...") it concatenates: Hi ${name}!
        // gives println("Hi " + name + "!"). The expression ends at the first "}", so it cannot
        // contain one.
        while ((index = newStr.toString().indexOf("${", start)) >= 0) {
            int endIndex = -1;

            if ((endIndex = newStr.toString().indexOf("}", index)) == -1) {
                throw new TemplateFormatException("No matching } (line is ' " + dataLine + "')");
            }

            String expString = newStr.substring(index + 2, endIndex);
            String repString = "\" + " + expString + " + \"";

            newStr.replace(index, endIndex + 1, repString);

            // Replace the " and \ in the string.
            int diff = replaceTextControlCharacters(
                newStr,
                start,
                index - start,
                "\\\"n");

            // The next search starts after the inserted expression text.
            start = index + repString.length() + diff;
        }

        // Replace the " and \ in the trailing string.
        replaceTextControlCharacters(newStr, start, newStr.length() - start, "\\\"n");
        return newStr.toString();
    }

    /**
     * Process data line
     *
     */
    private static String processDataLine(String dataLine)
        throws TemplateFormatException {

        dataLine = expandExpressions(dataLine);
        return "println(\"" + dataLine + "\");";
    }

    /**
     * Process control line
     *
     */
    private static String processControlLine(String controlLine) {
        // XXX try to get rid of code blocks and replace
        // macros & tags with Web Contoller constructs.
        return controlLine;
    }

    /**
     * Compile java template to java class so it can be instantiated.
     *
     * XXX do something sensible with compiler messages.
     */
    private void compileTemplate(File javaFile) throws IOException {
        String[] paths = new String[] {javaFile.toString()};

        // XXX pipe err and out from compiler
        // rather than talking directly to the KToolbar here
        // maybe log compiler error msgs to cache?
        String parentPath = javaFile.getParent();

        // Classes are written beside the source in the cache directory, which is the URL
        // loadTemplateClass uses.
        if (!compiler.compile(paths, parentPath, classPath)) {
            throw new IOException("Could not compile " + javaFile);
        }
    }

    /**
     * Simple class for line processing.
     */
    private static class LineCounter {

        /**
         * This is exactly the line number in the original source.
         */
        private int lineNumber = 0;

        /**
         * Mark counter.
         */
        private int mark = 0;

        /**
         * mark and reset pair with the reader's mark and reset in processImports.
         */
        void mark() {
            mark = lineNumber;
        }

        void reset() {
            lineNumber = mark;
        }

        void increment() {
            lineNumber++;
        }

        String describe() {
            return new StringBuffer()
                .append("/* Source line ")
                .append(lineNumber)
                .append(" */ ")
                .toString();
        }
    }
}
