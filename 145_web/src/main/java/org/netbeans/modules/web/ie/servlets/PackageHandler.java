/*
 * Rename and move operations on data objects are caught here. Each handler turns the old and new
 * file locations into dotted class names through className, and rename then rewrites the matching
 * servlet, filter and listener classes in the module's web.xml and saves it. Files that are not
 * .java or .class, or that lie outside a WEB-INF/classes folder, are ignored.
 */
package org.netbeans.modules.web.ie.servlets;

import java.io.IOException;

import org.netbeans.modules.web.dd.WebXMLDataObject;
import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.Listener;
import org.netbeans.modules.web.dd.model.Servlet;
import org.netbeans.modules.web.dd.model.WebApp;
import org.openide.ErrorManager;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.loaders.OperationAdapter;
import org.openide.loaders.OperationEvent;

/**
 * Keeps a web module's deployment descriptor in step with its classes: when a class under WEB-INF/classes is
 * renamed or moved to another package, the servlets, filters and listeners of WEB-INF/web.xml that name it
 * name its new name.
 */
public class PackageHandler extends OperationAdapter {

    /**
     * Used as a path segment in className and as a folder path in rename.
     */
    private static final String CLASSES = "WEB-INF/classes"; // NOI18N

    public void operationRename(OperationEvent.Rename ev) {
        FileObject fo = ev.getObject().getPrimaryFile();
        String newName = className(fo);
        if (newName != null) {
            // A rename keeps the package, so the old name is the new name's package prefix plus
            // the original simple name. For example, pkg.Bar with original name Foo gives pkg.Foo;
            // in the default package dot is -1 and the prefix is empty.
            int dot = newName.lastIndexOf('.');
            rename(fo, newName.substring(0, dot + 1) + ev.getOriginalName(), newName);
        }
    }

    public void operationMove(OperationEvent.Move ev) {
        FileObject fo = ev.getObject().getPrimaryFile();
        String oldName = className(ev.getOriginalPrimaryFile());
        String newName = className(fo);
        // A class moved in from outside a classes folder has no old name, so nothing changes.
        if (oldName != null && newName != null) {
            rename(fo, oldName, newName);
        }
    }

    /** The class name of a Java source or class file under WEB-INF/classes, else null. */
    static String className(FileObject fo) {
        if (!"java".equals(fo.getExt()) && !"class".equals(fo.getExt())) { // NOI18N
            return null;
        }
        String path = fo.getPath();
        int i = path.indexOf(CLASSES + "/");
        // A match counts only at the start of the path or right after a slash, and only the first
        // match is checked. For example, web/WEB-INF/classes/pkg/Foo.java gives i = 4 and then
        // pkg.Foo.
        if (i != 0 && (i < 0 || path.charAt(i - 1) != '/')) {
            return null;
        }
        String name = path.substring(i + CLASSES.length() + 1);
        return name.substring(0, name.lastIndexOf('.')).replace('/', '.');
    }

    /** Replaces the class name in the web.xml of the module that holds fo. */
    private static void rename(FileObject fo, String oldName, String newName) {
        FileObject folder = fo.getParent();
        // Climbs to the nearest classes folder, whose parent holds web.xml; if there is none, the
        // update ends.
        while (folder != null && !CLASSES.equals(folder.getPath()) && !folder.getPath().endsWith("/" + CLASSES)) {
            folder = folder.getParent();
        }
        FileObject webXml = folder == null ? null : folder.getParent().getFileObject("web.xml"); // NOI18N
        if (webXml == null) {
            return;
        }
        try {
            WebXMLDataObject dd = (WebXMLDataObject) DataObject.find(webXml);
            WebApp app = dd.getRoot();
            if (app == null) {
                return;
            }
            Servlet[] servlets = app.getServlet();
            for (int i = 0; i < servlets.length; i++) {
                // Only exact matches change, so a name such as pkg.Foo$Inner is left alone.
                if (oldName.equals(servlets[i].getServletClass())) {
                    servlets[i].setServletClass(newName);
                }
            }
            Filter[] filters = app.getFilter();
            for (int i = 0; i < filters.length; i++) {
                if (oldName.equals(filters[i].getFilterClass())) {
                    filters[i].setFilterClass(newName);
                }
            }
            Listener[] listeners = app.getListener();
            for (int i = 0; i < listeners.length; i++) {
                if (oldName.equals(listeners[i].getListenerClass())) {
                    listeners[i].setListenerClass(newName);
                }
            }
            // Saves only when the data object offers a save cookie. An IOException is reported at
            // informational level and is not rethrown.
            SaveCookie save = dd.getCookie(SaveCookie.class);
            if (save != null) {
                save.save();
            }
        } catch (IOException e) {
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, e);
        }
    }
}
