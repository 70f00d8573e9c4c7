// Stand-in for the old java module's JavaDataObject: only the members this project calls.
package org.netbeans.modules.java;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.openide.cookies.SaveCookie;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.src.Identifier;
import org.openide.src.Import;
import org.openide.src.SourceElement;
import org.openide.src.SourceException;
import org.openide.src.nodes.ElementNodeFactory;
import org.openide.src.nodes.FilterFactory;

/**
 * The data object of a .java source file. Its source (the SourceCookie) is parsed from the file on first
 * use; a change of the source model or of the open document makes it modified, and its save cookie
 * writes the document, or else the source model as Java text. Its node is a JavaNode, whose children are
 * made by the explorer's element node factory with the registered filter factories on top.
 */
public class JavaDataObject extends MultiDataObject implements SourceCookie {

    private static final long serialVersionUID = 1L;

    private static final List<FilterFactory> EXPLORER_FILTERS = new CopyOnWriteArrayList<>();

    private transient SourceElement source;
    private final transient Map<Element, Integer> offsets = new IdentityHashMap<>();
    private transient JavaEditor editor;
    private transient boolean sourceChanged;
    private final transient SaveCookie saveCookie = this::saveSource;

    public JavaDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        getCookieSet().add(new JCompilerSupport.Compile(getPrimaryEntry()));
        getCookieSet().add(new JCompilerSupport.Build(getPrimaryEntry()));
        getCookieSet().add(new JCompilerSupport.Clean(getPrimaryEntry()));
    }

    /** Puts a filter over the nodes of the source elements in the explorer. */
    public static void addExplorerFilterFactory(FilterFactory factory) {
        EXPLORER_FILTERS.add(factory);
    }

    public static void removeExplorerFilterFactory(FilterFactory factory) {
        EXPLORER_FILTERS.remove(factory);
    }

    /** The factory of the element nodes: the default one with the filters added on top, in their order. */
    public static ElementNodeFactory getExplorerFactory() {
        org.openide.src.nodes.DefaultFactory d = new org.openide.src.nodes.DefaultFactory();
        ElementNodeFactory f = d;
        for (FilterFactory filter : EXPLORER_FILTERS) {
            filter.attachTo(f);
            f = filter;
        }
        d.setChildrenFactory(f);
        return f;
    }

    /** The source of the file; it is parsed when its content is first asked for. */
    @Override
    public synchronized SourceElement getSource() {
        if (source == null) {
            source = new ParsedSource();
        }
        return source;
    }

    /**
     * The source model of the file, read from its text on first use; its status goes from
     * STATUS_NOT to STATUS_OK (or STATUS_ERROR) then. Later changes of it make the object modified.
     */
    private final class ParsedSource extends SourceElement {

        private static final long serialVersionUID = 1L;

        private boolean parsed;

        ParsedSource() {
            super(JavaDataObject.this);
            setStatus(STATUS_NOT);
        }

        private void ensureParsed() {
            synchronized (JavaDataObject.this) {
                if (parsed) {
                    return;
                }
                parsed = true;
            }
            try {
                JavaSource.parse(getPrimaryFile().asText(), this, offsets);
            } catch (IOException | SourceException e) {
                setStatus(STATUS_ERROR);
            }
            addPropertyChangeListener(ev -> {
                if (!"status".equals(ev.getPropertyName())) {
                    sourceChanged = true;
                    setModified(true);
                }
            });
            Parsing.fireParsed(JavaDataObject.this, this);
        }

        @Override
        public int getStatus() {
            ensureParsed();
            return super.getStatus();
        }

        @Override
        public Identifier getPackage() {
            ensureParsed();
            return super.getPackage();
        }

        @Override
        public Import[] getImports() {
            ensureParsed();
            return super.getImports();
        }

        @Override
        public ClassElement[] getClasses() {
            ensureParsed();
            return super.getClasses();
        }

        @Override
        public ClassElement getClass(Identifier name) {
            ensureParsed();
            return super.getClass(name);
        }
    }

    /** The start offset of the element in the file's text, or -1. */
    final synchronized int offsetOf(Element e) {
        Integer o = offsets.get(e);
        return o == null ? -1 : o;
    }

    /** The copy of a template is in the package of its folder, and the template's class takes the copy's name. */
    @Override
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        DataObject made = super.handleCreateFromTemplate(df, name);
        FileObject fo = made.getPrimaryFile();
        String text = fo.asText().replaceAll("\\b" + Pattern.quote(getName()) + "\\b", Matcher.quoteReplacement(fo.getName()));
        String pkg = df.getPrimaryFile().getPackageNameExt('.', '.');
        String decl = pkg.isEmpty() ? "" : "package " + pkg + ";";
        Matcher m = Pattern.compile("(?m)^[ \\t]*package\\s+[\\w.]+\\s*;").matcher(text);
        text = m.find() ? text.substring(0, m.start()) + decl + text.substring(m.end()) : decl.isEmpty() ? text : decl + "\n\n" + text;
        FileLock lock = fo.lock();
        try (OutputStream out = fo.getOutputStream(lock)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            lock.releaseLock();
        }
        return made;
    }

    /** The editor of the source, made on first use. */
    public synchronized JavaEditor getJavaEditor() {
        if (editor == null) {
            editor = createJavaEditor();
        }
        return editor;
    }

    protected JavaEditor createJavaEditor() {
        return new JavaEditor(this);
    }

    /** A modified object has the save cookie. */
    @Override
    public void setModified(boolean modif) {
        super.setModified(modif);
        if (modif) {
            getCookieSet().add(saveCookie);
        } else {
            getCookieSet().remove(saveCookie);
        }
    }

    private void saveSource() throws IOException {
        JavaEditor ed;
        synchronized (this) {
            ed = editor;
        }
        if (ed != null && ed.getDocument() != null && ed.isModified()) {
            ed.saveDocument();
        } else if (sourceChanged) {
            FileLock lock = getPrimaryEntry().takeLock();
            try (OutputStream out = getPrimaryFile().getOutputStream(lock)) {
                out.write(JavaSource.write(getSource()).getBytes(StandardCharsets.UTF_8));
            } finally {
                lock.releaseLock();
            }
        }
        sourceChanged = false;
        setModified(false);
    }

    /** The primary file was renamed or moved: listeners of the data object are told. */
    protected void primaryFileMoved(FileObject oldFile, FileObject newFile) {
        firePropertyChange(PROP_PRIMARY_FILE, oldFile, newFile);
    }

    @Override
    protected FileObject handleRename(String name) throws IOException {
        FileObject old = getPrimaryFile();
        FileObject fo = super.handleRename(name);
        primaryFileMoved(old, fo);
        return fo;
    }

    @Override
    protected FileObject handleMove(DataFolder df) throws IOException {
        FileObject old = getPrimaryFile();
        FileObject fo = super.handleMove(df);
        primaryFileMoved(old, fo);
        return fo;
    }

    @Override
    protected Node createNodeDelegate() {
        return new JavaNode(this);
    }
}
