/*
 * Groups two tag library actions, one adding from the tag library repository and one from the file
 * system, under a single parent action whose menu, popup and toolbar presenters list them. The
 * grouped array is filled at class initialization: each class is resolved by name through
 * loadClass and its shared instance is fetched with SystemAction.get. Each presenter walks that
 * array in order, turning null entries into separators and adding only entries that implement the
 * matching Presenter interface. The parent's own performAction does nothing, so the work happens
 * in the grouped actions.
 */
package org.netbeans.modules.web.taglib.actions;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.netbeans.modules.web.context.actions.WebModuleCookieAction;
import org.openide.awt.JMenuPlus;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.Presenter;
import org.openide.util.actions.SystemAction;

public class AddTagLibAction extends WebModuleCookieAction {

    /**
     * The class fields read here are declared further down without initializers, so the values
     * assigned during this initializer are kept and not reset to null afterwards.
     */
    private static final SystemAction grouped[] = new SystemAction[] {
        SystemAction.get(
            (AddTagLibAction.tagLibRepositoryActionClass == null ?
             tagLibRepositoryActionClass =
             loadClass("org.netbeans.modules.web.taglib.actions.AddTagLibFromTagLibRepositoryAction") :
             AddTagLibAction.tagLibRepositoryActionClass)
            ),

        SystemAction.get(
            (AddTagLibAction.fileSystemActionClass == null ?
             fileSystemActionClass =
             loadClass("org.netbeans.modules.web.taglib.actions.AddTagLibFromFileSystemAction") :
             AddTagLibAction.fileSystemActionClass)
            ),
    };

    /**
     * Invoking the parent action itself has no effect; users reach the grouped actions through the
     * presenters.
     */
    protected void performAction(Node[] nodes) {
    }

    static Class tagLibSupportClass;

    public String getName() {
        String s = "*** AddTagLib ***";
        // Any Exception from the bundle or key lookup leaves the placeholder name in place; a
        // NoClassDefFoundError from loadClass is an Error and passes through this catch.
        try {
            s = NbBundle.getBundle( tagLibSupportClass == null ?
                                    tagLibSupportClass =
                                    loadClass("org.netbeans.modules.web.taglib.TagLibSupport") :
                                    tagLibSupportClass)
                .getString( "TLS_AddTagLibAction" );
        } catch( Exception e ) {
        }
        return s;
    }

    protected String iconResource () {
        return "/org/netbeans/modules/web/context/resources/addtaglib.gif";
    }


    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }

    public JMenuItem getMenuPresenter() {
        JMenuPlus m = new JMenuPlus (getName ());
        // Only the menu presenter carries the icon; the popup presenter below builds a plain JMenu
        // without one.
        m.setIcon(getIcon());

        for (int i = 0; i < grouped.length; i++) {
            SystemAction menu = grouped[i];
            if (menu == null) {
                // separator!
                m.addSeparator ();
            } else {
                if (menu instanceof Presenter.Menu) {
                    m.add(((Presenter.Menu) menu).getMenuPresenter());
                }
            }
        }
        return m;
    }

    public javax.swing.JMenuItem getPopupPresenter() {
        JMenu m = new JMenu (getName ());

        for (int i = 0; i < grouped.length; i++) {
            SystemAction menu = grouped[i];
            if (menu == null) {
                // separator!
                m.addSeparator ();
            } else {
                if (menu instanceof Presenter.Popup) {
                    m.add(((Presenter.Popup) menu).getPopupPresenter());
                }
            }
        }
        return m;
    }

    public java.awt.Component getToolbarPresenter() {
        // A fresh toolbar is built on every call, and entries that do not implement
        // Presenter.Toolbar are left out.
        JToolBar tb = new JToolBar();

        for (int i = 0; i < grouped.length; i++) {
            SystemAction menu = grouped[i];
            if (menu == null) {
                // separator!
                tb.addSeparator ();
            } else {
                if (menu instanceof Presenter.Toolbar) {
                    tb.add(((Presenter.Toolbar) menu).getToolbarPresenter());
                }
            }
        }
        return tb;

    }


    /**
     * Wraps Class.forName so it can sit inside field initializers and expressions, turning the
     * checked ClassNotFoundException into an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class tagLibRepositoryActionClass;
    static Class fileSystemActionClass;
}
