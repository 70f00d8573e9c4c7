package com.sun.kvem.javon.template;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the classes that TemplateLoader compiles from template sources. run() runs the
 * template's code on its data; the lines it prints go, indented, to the output file it opened
 * last, and each opened file is returned as an object of the template's output class.
 */
public abstract class Template {
    /**
     * Templates are resources named after the template with this extension.
     */
    private static final String EXTENSION = ".template";

    private static final String DATA_CLASS = "com.sun.kvem.javon.model.JavonMapping";

    private static final String OUTPUT_CLASS = "com.sun.kvem.javon.model.JavonOutput";

    /**
     * One loader (and so one compiler and cache) for all templates of a run.
     */
    private static TemplateLoader loader;

    private final List outputs = new ArrayList();

    private Object output;

    private PrintWriter writer;

    private TemplateIndenter indenter;

    private PrintWriter diversion;

    private boolean diversionKeepsOutput;

    /**
     * Loads the template of the given dotted name, e.g. "com.sun.kvem.javon.template.Protocol",
     * compiling it on first use.
     */
    public static synchronized Template loadTemplate(String name) throws TemplateNotFoundException {
        String path = name.replace('.', '/') + EXTENSION;
        URL url = Template.class.getClassLoader().getResource(path);
        if (url == null) {
            throw new TemplateNotFoundException(path);
        }
        try {
            File file = new File(url.toURI());
            if (loader == null) {
                // The templates' code uses the classes beside this one.
                File classes = new File(Template.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                loader = new TemplateLoader(file.getParentFile(), DATA_CLASS, OUTPUT_CLASS, classes.getPath());
            }
            return loader.loadTemplate(file.getName());
        } catch (TemplateNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw (TemplateNotFoundException)new TemplateNotFoundException(e.toString()).initCause(e);
        }
    }

    protected abstract Class getTemplateOutputClass();

    public abstract void runImpl(TemplateData data) throws Exception;

    /**
     * Runs the template and returns its outputs, in the order they were opened.
     */
    public Object[] run(TemplateData data) throws IOException {
        try {
            runImpl(data);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e.toString(), e);
        } finally {
            closeOutput();
        }
        return outputs.toArray((Object[])Array.newInstance(getTemplateOutputClass(), outputs.size()));
    }

    /**
     * Starts a new output file; the lines printed from here on go to it.
     */
    protected void openOutput(String path) throws Exception {
        closeOutput();
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        writer = new PrintWriter(new FileWriter(file));
        indenter = new TemplateIndenter();
        output = getTemplateOutputClass().getConstructor(new Class[] {File.class}).newInstance(new Object[] {file});
        outputs.add(output);
    }

    private void closeOutput() {
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }

    protected Object getOutputImpl() {
        return output;
    }

    /**
     * Prints generated text, one or more lines, each indented after the lines before it.
     */
    public void println(String text) {
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (diversion != null) {
                diversion.println(line);
                if (!diversionKeepsOutput) {
                    continue;
                }
            }
            if (writer != null) {
                String indent = indenter.getIndentStringForLine(line);
                indenter.processLine(line);
                writer.println(line.length() == 0 ? line : indent + line);
            }
        }
    }

    /**
     * Sends the printed lines to the given writer as well (keepOutput) or instead.
     */
    void startDivertingOutput(PrintWriter diversion, boolean keepOutput) {
        this.diversion = diversion;
        this.diversionKeepsOutput = keepOutput;
    }

    void stopDivertingOutput() {
        diversion = null;
    }
}
