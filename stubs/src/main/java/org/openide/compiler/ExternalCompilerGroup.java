// Stand-in for the IDE platform's ExternalCompilerGroup: only the members this project calls.
package org.openide.compiler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.openide.awt.StatusDisplayer;
import org.openide.execution.NbProcessDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.MapFormat;

/** Runs the external program once for all its compilers' files; the errors it prints become error events. */
public class ExternalCompilerGroup extends CompilerGroup {

    private final List<ExternalCompiler> compilers = new ArrayList<>();

    public ExternalCompilerGroup() {
    }

    @Override
    public void add(Compiler c) throws IllegalArgumentException {
        if (!(c instanceof ExternalCompiler)) {
            throw new IllegalArgumentException("Not an external compiler: " + c);
        }
        synchronized (compilers) {
            compilers.add((ExternalCompiler) c);
        }
    }

    protected final ExternalCompiler[] getAllCompilers() {
        synchronized (compilers) {
            return compilers.toArray(new ExternalCompiler[0]);
        }
    }

    /** The text shown in the status line while the program runs. */
    protected String getStatusLineText() {
        ExternalCompiler[] all = getAllCompilers();
        return all.length == 1 ? "Compiling " + all[0].getFileName() : "Compiling " + all.length + " files";
    }

    /** Starts the program with the file names filled into its arguments ({files}). */
    protected Process createProcess(NbProcessDescriptor desc, String[] files) throws IOException {
        return desc.exec(new Format(files));
    }

    /** Runs the program; its output lines that match the error expression are reported; true if it exits with 0. */
    @Override
    public boolean start() {
        ExternalCompiler[] all = getAllCompilers();
        if (all.length == 0) {
            return true;
        }
        String[] files = new String[all.length];
        for (int i = 0; i < all.length; i++) {
            files[i] = all[i].getFileName();
            if (all[i].getFileObject() != null) {
                fireProgressEvent(new ProgressEvent(this, all[i].getFileObject(), ProgressEvent.TASK_COMPILING));
            }
        }
        StatusDisplayer.getDefault().setStatusText(getStatusLineText());
        ExternalCompiler.ErrorExpression ee = all[0].getErrorExpression();
        Pattern p = ee == null || ee.getErrorExpression() == null ? null : Pattern.compile(ee.getErrorExpression());
        try {
            Process proc = createProcess(all[0].getCompilerDescriptor(), files);
            Thread err = read(proc.getErrorStream(), p, ee);
            read(proc.getInputStream(), p, ee).join();
            err.join();
            return proc.waitFor() == 0;
        } catch (IOException e) {
            fireErrorEvent(new ErrorEvent(this, all[0].getFileObject(), 0, 0, e.getLocalizedMessage(), null));
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private Thread read(InputStream in, Pattern p, ExternalCompiler.ErrorExpression ee) {
        Thread t = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = p == null ? null : p.matcher(line);
                    if (m != null && m.find()) {
                        fireErrorEvent(new ErrorEvent(this, fileOf(group(m, ee.getFilePos())), number(group(m, ee.getLinePos())),
                                number(group(m, ee.getColumnPos())), group(m, ee.getDescriptionPos()), line));
                    }
                }
            } catch (IOException e) {
                fireErrorEvent(new ErrorEvent(this, null, 0, 0, e.getLocalizedMessage(), null));
            }
        });
        t.start();
        return t;
    }

    private static String group(Matcher m, int i) {
        return i > 0 && i <= m.groupCount() ? m.group(i) : null;
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static FileObject fileOf(String name) {
        return name == null ? null : FileUtil.toFileObject(new File(name));
    }

    /** Fills {files} with the file names, separated by spaces, and {filesystems} with the class path of the mounted file systems. */
    public static class Format extends MapFormat {

        private static final long serialVersionUID = 1L;

        public static final String TAG_FILES = "files";

        public Format(String[] files) {
            super(new HashMap<String, Object>());
            @SuppressWarnings("unchecked")
            java.util.Map<String, Object> map = getMap();
            map.put(TAG_FILES, String.join(" ", files));
            map.put("filesystems", org.openide.execution.NbClassPath.createRepositoryPath().getClassPath());
        }
    }
}
