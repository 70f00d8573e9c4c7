// Stand-in for the IDE platform's TopManager (the older form of DialogDisplayer, Repository and the others): only the members this project calls.
package org.openide;

import java.awt.Dialog;
import org.openide.awt.StatusDisplayer;
import org.openide.debugger.Debugger;
import org.openide.debugger.DebuggerNotFoundException;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataLoaderPool;
import org.openide.modules.ModuleInstall;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.NodeOperation;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/** The IDE as the older modules reach it; each member hands on to the newer service. */
public class TopManager {

    private static final TopManager DEFAULT = new TopManager();

    protected TopManager() {
    }

    public static TopManager getDefault() {
        return DEFAULT;
    }

    public Object notify(NotifyDescriptor descriptor) {
        return DialogDisplayer.getDefault().notify(descriptor);
    }

    public Dialog createDialog(DialogDescriptor descriptor) {
        return DialogDisplayer.getDefault().createDialog(descriptor);
    }

    public ErrorManager getErrorManager() {
        return ErrorManager.getDefault();
    }

    public void notifyException(Throwable t) {
        ErrorManager.getDefault().notify(t);
    }

    public void setStatusText(String text) {
        StatusDisplayer.getDefault().setStatusText(text);
    }

    /** The tab of that name in the output window. */
    public org.openide.windows.InputOutput getIO(String name, boolean newIO) {
        return org.openide.windows.IOProvider.getDefault().getIO(name, newIO);
    }

    public Repository getRepository() {
        return Repository.getDefault();
    }

    public DataLoaderPool getLoaderPool() {
        return DataLoaderPool.getDefault();
    }

    public WindowManager getWindowManager() {
        return WindowManager.getDefault();
    }

    public org.openide.actions.ActionManager getActionManager() {
        return org.openide.actions.ActionManager.getDefault();
    }

    public NodeOperation getNodeOperation() {
        return NodeOperation.getDefault();
    }

    /** The debugger that a module registered in Lookup. */
    public Debugger getDebugger() throws DebuggerNotFoundException {
        Debugger d = Lookup.getDefault().lookup(Debugger.class);
        if (d == null) {
            throw new DebuggerNotFoundException();
        }
        return d;
    }

    public ClassLoader currentClassLoader() {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return l != null ? l : TopManager.class.getClassLoader();
    }

    /** There is no help viewer: the help id is shown in the status line. */
    public void showHelp(HelpCtx help) {
        StatusDisplayer.getDefault().setStatusText("Help: " + help.getHelpID());
    }

    /** Asks the registered modules whether they may close; if all agree, closes them and ends the program. */
    public void exit() {
        java.util.Collection<? extends ModuleInstall> modules = Lookup.getDefault().lookupAll(ModuleInstall.class);
        for (ModuleInstall m : modules) {
            if (!m.closing()) {
                return;
            }
        }
        for (ModuleInstall m : modules) {
            m.close();
        }
        System.exit(0);
    }

    public Places getPlaces() {
        return PLACES;
    }

    private static final Places PLACES = new Places() {
        @Override
        public Nodes nodes() {
            return NODES;
        }

        @Override
        public Folders folders() {
            return FOLDERS;
        }
    };

    private static final Places.Folders FOLDERS = new Places.Folders() {
        @Override
        public DataFolder actions() {
            return system("Actions");
        }

        @Override
        public DataFolder menus() {
            return system("Menu");
        }

        @Override
        public DataFolder templates() {
            return system("Templates");
        }

        private DataFolder system(String name) {
            try {
                FileObject root = Repository.getDefault().getDefaultFileSystem().getRoot();
                FileObject f = root.getFileObject(name);
                return DataFolder.findFolder(f != null ? f : root.createFolder(name));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot make the folder " + name, e);
            }
        }
    };

    private static final Places.Nodes NODES = new Places.Nodes() {
        @Override
        public Node repository() {
            return repository(DataFilter.ALL);
        }

        /** A node with the root folder of each file system in the repository. */
        @Override
        public Node repository(DataFilter filter) {
            Children.Array children = new Children.Array();
            for (FileSystem fs : Repository.getDefault().toArray()) {
                if (!fs.isHidden() && !fs.isDefault()) {
                    children.add(new Node[] {DataFolder.findFolder(fs.getRoot()).getNodeDelegate()});
                }
            }
            AbstractNode node = new AbstractNode(children);
            node.setName("Repository");
            return node;
        }

        /** The node of the first file system the user mounted. */
        @Override
        public Node projectDesktop() {
            for (FileSystem fs : Repository.getDefault().toArray()) {
                if (!fs.isHidden() && !fs.isDefault()) {
                    return DataFolder.findFolder(fs.getRoot()).getNodeDelegate();
                }
            }
            return DataFolder.findFolder(Repository.getDefault().getDefaultFileSystem().getRoot()).getNodeDelegate();
        }
    };

    /** Where things are in the IDE. */
    public interface Places {
        Nodes nodes();

        Folders folders();

        /** Nodes of the IDE. */
        interface Nodes {
            Node repository();

            Node repository(DataFilter f);

            Node projectDesktop();
        }

        /** Folders of the system file system. */
        interface Folders {
            DataFolder actions();

            DataFolder menus();

            DataFolder templates();
        }
    }
}
