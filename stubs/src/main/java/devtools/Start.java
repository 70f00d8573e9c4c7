// The program's start: what the IDE does for its user, on the stand-in platform (README "Start").
package devtools;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import javax.swing.Action;
import javax.swing.JComponent;
import org.openide.DialogDisplayer;
import org.openide.WizardDescriptor;
import org.openide.explorer.ExplorerPanel;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataLoaderPool;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.loaders.UniFileLoader;
import org.openide.modules.ModuleInstall;
import org.openide.nodes.Node;
import org.openide.util.Lookup;
import org.openide.util.SharedClassObject;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

/**
 * Starts the IDE for its user: restores the registered modules, then for each file given shows its node
 * (display name, actions, properties) as the loader that recognises it makes it.
 * <pre>
 *   Start                          what is registered: modules, loaders, actions, services
 *   Start --mount DIR ...          first mounts the folder as a file system (repeatable)
 *   Start FILE...                  the node of each file
 *   Start --action CLASS FILE...   and runs the action on the nodes, as a click in their menu would
 *   Start --action CLASS           runs the registered action, as a click on its menu item would
 *   Start --open CLASS             opens the window, panel or wizard of the class
 * </pre>
 */
public final class Start {

    private final PrintStream out;

    Start(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        // The IDE's launcher names its installation folder; the program's is its built classes folder.
        if (System.getProperty("netbeans.home") == null) {
            System.setProperty("netbeans.home", new File(Start.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath());
        }
        int code;
        try {
            code = new Start(System.out).run(args);
        } catch (Throwable e) {
            System.err.println("The start failed: " + e);
            code = 1;
        }
        // The modules' own threads (pollers, executors) end with the IDE.
        System.exit(code);
    }

    /** Runs the start; the exit code. */
    int run(String[] args) throws Exception {
        String action = null;
        String open = null;
        List<String> files = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if ("--action".equals(args[i]) && i + 1 < args.length) {
                action = args[++i];
            } else if ("--open".equals(args[i]) && i + 1 < args.length) {
                open = args[++i];
            } else if ("--mount".equals(args[i]) && i + 1 < args.length) {
                mount(new File(args[++i]));
            } else if (args[i].startsWith("--")) {
                out.println("Usage: start [--mount DIR]... [--action CLASS] FILE... | --action CLASS | --open CLASS");
                return 2;
            } else {
                files.add(args[i]);
            }
        }
        restoreModules();
        if (open != null) {
            return awaitWork(open(open, files));
        }
        if (files.isEmpty()) {
            if (action != null) {
                return awaitWork(performMenuItem(action));
            }
            report();
            return 0;
        }
        List<Node> nodes = new ArrayList<>();
        for (String f : files) {
            Node n = show(new File(f));
            if (n == null) {
                return 1;
            }
            nodes.add(n);
        }
        return action == null ? 0 : awaitWork(perform(action, nodes.toArray(new Node[0])));
    }

    /**
     * Waits until the work posted to the request processors and the event queue is done and no window is
     * showing (the user closed the ones the start opened); then the exit code.
     */
    private static int awaitWork(int code) throws Exception {
        do {
            while (!org.openide.util.RequestProcessor.isIdle() || showing()) {
                Thread.sleep(100);
            }
            java.awt.EventQueue.invokeAndWait(() -> { });
        } while (!org.openide.util.RequestProcessor.isIdle() || showing());
        return code;
    }

    private static boolean showing() {
        return java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(java.awt.Window::isShowing);
    }

    /** Mounts the folder as a local file system in the Repository, as the IDE's Mount Filesystem does. */
    private static void mount(File dir) throws IOException, java.beans.PropertyVetoException {
        org.openide.filesystems.LocalFileSystem fs = new org.openide.filesystems.LocalFileSystem();
        fs.setRootDirectory(dir);
        org.openide.filesystems.Repository.getDefault().addFileSystem(fs);
    }

    /**
     * Each registered module's installed() the first time the user folder sees it, else its restored(), as the
     * IDE does; the user folder keeps which modules are installed ("Modules") and the loaders' actions that
     * modules changed ("Loaders"), which the next start gives back to the loaders.
     */
    private void restoreModules() throws IOException {
        FileObject config = org.openide.filesystems.Repository.getDefault().getDefaultFileSystem().getRoot();
        FileObject installed = FileUtil.createFolder(config, "Modules");
        FileObject kept = FileUtil.createFolder(config, "Loaders");
        Map<DataLoader, SystemAction[]> before = new java.util.HashMap<>();
        for (DataLoader l : java.util.Collections.list(DataLoaderPool.getDefault().allLoaders())) {
            FileObject saved = kept.getFileObject(l.getClass().getName().replace('.', '-'), "actions");
            if (saved != null) {
                l.setActions(readActions(saved));
            }
            before.put(l, l.getActions());
        }
        for (Lookup.Item<ModuleInstall> item : items(ModuleInstall.class)) {
            try {
                ModuleInstall m = item.getInstance();
                if (m == null) {
                    continue;
                }
                String id = m.getClass().getName().replace('.', '-');
                if (installed.getFileObject(id, "installed") == null) {
                    m.installed();
                    installed.createData(id, "installed");
                } else {
                    m.restored();
                }
            } catch (RuntimeException | LinkageError e) {
                System.err.println("Module " + item.getDisplayName() + " failed to start: " + e);
            }
        }
        for (Map.Entry<DataLoader, SystemAction[]> e : before.entrySet()) {
            if (!java.util.Arrays.equals(e.getValue(), e.getKey().getActions())) {
                FileObject f = FileUtil.createData(kept, e.getKey().getClass().getName().replace('.', '-') + ".actions");
                StringBuilder names = new StringBuilder();
                for (SystemAction a : e.getKey().getActions()) {
                    names.append(a == null ? "-" : a.getClass().getName()).append('\n');
                }
                try (java.io.OutputStream o = f.getOutputStream()) {
                    o.write(names.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** The actions kept for a loader: a class name a line, "-" for a separator. */
    private static SystemAction[] readActions(FileObject f) throws IOException {
        List<SystemAction> list = new ArrayList<>();
        for (String name : f.asText().split("\n")) {
            try {
                list.add("-".equals(name) ? null
                        : SystemAction.get(Class.forName(name, true, Start.class.getClassLoader()).asSubclass(SystemAction.class)));
            } catch (ClassNotFoundException | ClassCastException e) {
                // an action of a module that is gone
            }
        }
        return list.toArray(new SystemAction[0]);
    }

    private static <T> List<Lookup.Item<T>> items(Class<T> type) {
        return new ArrayList<>(Lookup.getDefault().lookup(new Lookup.Template<>(type)).allItems());
    }

    /** Lists the registered modules, loaders (with their extensions), actions and other services. */
    private void report() {
        out.println("Modules:");
        for (Lookup.Item<ModuleInstall> m : items(ModuleInstall.class)) {
            out.println("  " + m.getDisplayName());
        }
        out.println("Loaders:");
        for (Enumeration<DataLoader> en = DataLoaderPool.getDefault().allLoaders(); en.hasMoreElements(); ) {
            DataLoader l = en.nextElement();
            String ext = "";
            if (l instanceof UniFileLoader) {
                ext = " " + java.util.Collections.list(((UniFileLoader) l).getExtensions().extensions());
            }
            out.println("  " + l.getClass().getName() + " (" + l.getDisplayName() + ")" + ext);
        }
        out.println("Actions:");
        for (Class<?> type : new Class<?>[] {SystemAction.class, Action.class, java.awt.event.ActionListener.class}) {
            for (Lookup.Item<?> a : items(type)) {
                out.println("  " + a.getDisplayName() + name(a));
            }
        }
        out.println("Windows:");
        for (Lookup.Item<TopComponent> w : items(TopComponent.class)) {
            out.println("  " + w.getDisplayName());
        }
        out.println("Services:");
        for (Map.Entry<String, List<String>> e : registrations().entrySet()) {
            out.println("  " + e.getKey() + ": " + String.join(", ", e.getValue()));
        }
    }

    private static String name(Lookup.Item<?> a) {
        try {
            Object o = a.getInstance();
            return o instanceof SystemAction ? " \"" + ((SystemAction) o).getName() + "\""
                    : o instanceof Action && ((Action) o).getValue(Action.NAME) != null ? " \"" + ((Action) o).getValue(Action.NAME) + "\"" : "";
        } catch (RuntimeException | LinkageError e) {
            return " <" + e + ">";
        }
    }

    /** Every META-INF/services file of the class path: service, and the classes listed for it. */
    private static Map<String, List<String>> registrations() {
        Map<String, List<String>> map = new TreeMap<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path p = Paths.get(entry);
            try {
                if (Files.isDirectory(p.resolve("META-INF/services"))) {
                    try (Stream<Path> s = Files.list(p.resolve("META-INF/services"))) {
                        s.forEach(f -> map.computeIfAbsent(f.getFileName().toString(), k -> new ArrayList<>()));
                    }
                } else if (Files.isRegularFile(p) && entry.endsWith(".jar")) {
                    try (JarFile jar = new JarFile(p.toFile())) {
                        jar.stream().map(e -> e.getName()).filter(n -> n.startsWith("META-INF/services/") && n.length() > 18)
                                .forEach(n -> map.computeIfAbsent(n.substring(18), k -> new ArrayList<>()));
                    }
                }
            } catch (IOException e) {
                // an entry that cannot be read registers nothing
            }
        }
        for (Map.Entry<String, List<String>> e : map.entrySet()) {
            try {
                Class<?> service = Class.forName(e.getKey(), false, Start.class.getClassLoader());
                for (Lookup.Item<?> i : items(service)) {
                    e.getValue().add(i.getDisplayName());
                }
            } catch (ClassNotFoundException | LinkageError ex) {
                e.getValue().add("<" + ex + ">");
            }
        }
        return map;
    }

    /** Finds the file's data object through the loaders and writes its node; null if there is none. */
    private Node show(File f) {
        FileObject fo = FileUtil.toFileObject(f);
        if (fo == null) {
            out.println(f + ": no such file");
            return null;
        }
        DataObject obj;
        try {
            obj = DataObject.find(fo);
        } catch (IOException e) {
            out.println(f + ": " + e.getMessage());
            return null;
        }
        Node n = obj.getNodeDelegate();
        out.println(FileUtil.getFileDisplayName(fo));
        out.println("  loader: " + obj.getLoader().getClass().getName() + " (" + obj.getLoader().getDisplayName() + ")");
        out.println("  object: " + obj.getClass().getName());
        out.println("  node: " + n.getDisplayName());
        List<String> actions = new ArrayList<>();
        try {
            for (Action a : n.getActions(false)) {
                actions.add(a == null ? "-" : a instanceof SystemAction ? ((SystemAction) a).getName() : String.valueOf(a.getValue(Action.NAME)));
            }
        } catch (RuntimeException | LinkageError e) {
            actions.add("<" + e + ">");
        }
        out.println("  actions: " + String.join(", ", actions));
        out.println("  properties:");
        for (Node.PropertySet set : n.getPropertySets()) {
            for (Node.Property<?> p : set.getProperties()) {
                out.println("    " + p.getDisplayName() + " = " + value(p));
            }
        }
        return n;
    }

    private static String value(Node.Property<?> p) {
        try {
            return p.canRead() ? String.valueOf(p.getValue()) : "";
        } catch (Exception | LinkageError e) {
            return "<" + e + ">";
        }
    }

    /**
     * Runs the action on the nodes as a menu click does: the nodes are selected in an explorer window,
     * which becomes the active one, and the action is performed if it is enabled for them.
     */
    private int perform(String actionClass, Node[] nodes) throws Exception {
        ExplorerPanel explorer = new ExplorerPanel();
        explorer.getExplorerManager().setRootContext(nodes.length == 1 || nodes[0].getParentNode() == null
                ? nodes[0] : nodes[0].getParentNode());
        explorer.getExplorerManager().setSelectedNodes(nodes);
        explorer.open();
        explorer.requestActive();
        Action a = action(Class.forName(actionClass, true, Start.class.getClassLoader()));
        if (!a.isEnabled()) {
            out.println(actionClass + " is disabled for the selection");
            return 1;
        }
        out.println("performing " + actionClass);
        a.actionPerformed(new ActionEvent(nodes[0], ActionEvent.ACTION_PERFORMED, String.valueOf(a.getValue(Action.NAME))));
        return 0;
    }

    /**
     * Runs the action as a click on its menu item does, on the event thread; an action that works on nodes
     * needs the files whose nodes it gets.
     */
    private int performMenuItem(String actionClass) throws Exception {
        Class<?> c = Class.forName(actionClass, true, Start.class.getClassLoader());
        if (org.openide.util.actions.NodeAction.class.isAssignableFrom(c)) {
            out.println("--action needs the files to work on");
            return 2;
        }
        Action a = action(c);
        try {
            return onEventThread(() -> {
                if (!a.isEnabled()) {
                    out.println(actionClass + " is disabled");
                    return 1;
                }
                out.println("performing " + actionClass);
                a.actionPerformed(new ActionEvent(a, ActionEvent.ACTION_PERFORMED, String.valueOf(a.getValue(Action.NAME))));
                return 0;
            });
        } catch (java.awt.HeadlessException e) {
            out.println(actionClass + " is a screen: it needs a display");
            return 2;
        }
    }

    private static Action action(Class<?> c) throws ReflectiveOperationException {
        return SystemAction.class.isAssignableFrom(c) ? SystemAction.get(c.asSubclass(SystemAction.class)) : (Action) newInstance(c);
    }

    /** Opens the window (TopComponent), panel or wizard (iterator) of the class. */
    private int open(String className, List<String> files) throws Exception {
        Class<?> c = Class.forName(className, true, Start.class.getClassLoader());
        if (TemplateWizard.Iterator.class.isAssignableFrom(c)) {
            return newFromTemplate((TemplateWizard.Iterator) newInstance(c), files);
        }
        if (WizardDescriptor.Iterator.class.isAssignableFrom(c)) {
            @SuppressWarnings("unchecked")
            WizardDescriptor.Iterator<WizardDescriptor> it = (WizardDescriptor.Iterator<WizardDescriptor>) newInstance(c);
            return onEventThread(() -> dialog(new WizardDescriptor(it)));
        }
        if (GraphicsEnvironment.isHeadless()) {
            out.println(className + " is a screen: it needs a display");
            return 2;
        }
        return onEventThread(() -> openWindow(c));
    }

    /** Opens the window of the class, or a window holding its panel. */
    private int openWindow(Class<?> c) throws Exception {
        Object o = SharedClassObject.class.isAssignableFrom(c)
                ? SharedClassObject.findObject(c.asSubclass(SharedClassObject.class), true) : newInstance(c);
        TopComponent tc;
        if (o instanceof TopComponent) {
            tc = (TopComponent) o;
        } else if (o instanceof JComponent) {
            tc = new TopComponent();
            tc.setLayout(new java.awt.BorderLayout());
            tc.add((JComponent) o);
            tc.setName(c.getSimpleName());
        } else {
            out.println(c.getName() + " is not a window, panel or wizard");
            return 2;
        }
        tc.open();
        tc.requestActive();
        return 0;
    }

    /** Runs the step on the event thread, where the IDE opens its windows; its result. */
    private static int onEventThread(java.util.concurrent.Callable<Integer> step) throws Exception {
        java.util.concurrent.FutureTask<Integer> task = new java.util.concurrent.FutureTask<>(step);
        java.awt.EventQueue.invokeAndWait(task);
        try {
            return task.get();
        } catch (java.util.concurrent.ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    /**
     * Runs a template wizard: the template is the first file given (else the Templates folder), the
     * target the current directory; the objects it makes are listed.
     */
    private int newFromTemplate(TemplateWizard.Iterator it, List<String> files) throws IOException {
        FileObject cwd = FileUtil.toFileObject(new File(".").getAbsoluteFile());
        FileObject t = files.isEmpty() ? FileUtil.getConfigFile("Templates") : FileUtil.toFileObject(new File(files.get(0)));
        DataObject template = DataObject.find(t != null ? t : cwd);
        template.getPrimaryFile().setAttribute("templateWizardIterator", it);
        java.util.Set<DataObject> made = new TemplateWizard().instantiate(template, DataFolder.findFolder(cwd));
        if (made == null) {
            out.println("wizard cancelled");
            return 1;
        }
        for (DataObject o : made) {
            // The wizard's edits of what it made are kept, as the IDE's Save All would.
            org.openide.cookies.SaveCookie save = o.getCookie(org.openide.cookies.SaveCookie.class);
            if (save != null) {
                save.save();
            }
            out.println("made " + FileUtil.getFileDisplayName(o.getPrimaryFile()));
        }
        return 0;
    }

    private int dialog(WizardDescriptor wiz) {
        if (GraphicsEnvironment.isHeadless()) {
            out.println("The wizard needs a display");
            return 2;
        }
        DialogDisplayer.getDefault().createDialog(wiz).setVisible(true);
        out.println("wizard closed: " + (wiz.getValue() == WizardDescriptor.FINISH_OPTION ? "finished" : "cancelled"));
        return 0;
    }

    private static Object newInstance(Class<?> c) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }
}
