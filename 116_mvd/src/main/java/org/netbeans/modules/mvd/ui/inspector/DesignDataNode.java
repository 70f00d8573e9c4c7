/*
 * Node for a design data object, reusing Java node behaviour with its own icons and Open as the
 * default action. It also adds an Edit action and a null entry right after the first inherited
 * action. Action classes are resolved by name once and cached in static fields.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.Image;

import javax.swing.Action;

import org.netbeans.modules.java.JavaNode;
import org.netbeans.modules.mvd.io.DesignDataObject;
import org.openide.util.Utilities;
import org.openide.util.actions.SystemAction;

public class DesignDataNode extends JavaNode {

    private static String iconURL = "org/netbeans/modules/mvd/resources/design.gif";
    private static String icon32URL = "org/netbeans/modules/mvd/resources/design32.gif";

    public DesignDataNode(DesignDataObject designDO) {
        super(designDO);
    }
    
    public Image getIcon(int type) {
        // Both 16x16 types get the small image, and every other type gets the 32-pixel image. The
        // image is looked up by path on each call.
        if ((type == java.beans.BeanInfo.ICON_COLOR_16x16) || (type == java.beans.BeanInfo.ICON_MONO_16x16))
            return Utilities.loadImage(iconURL);
        else
            return Utilities.loadImage(icon32URL);
    }

    @Override
    public Image getOpenedIcon(int type) {
        return getIcon(type);
    }
    
    @Override
    public Action getPreferredAction() {
        // Open is what runs when the node is activated.
        return SystemAction.get(openActionClass == null ? (openActionClass = loadClass("org.openide.actions.OpenAction")) : openActionClass); // NOI18N
    }
    
    @Override
    public Action[] getActions(boolean context) {
        // The inherited array needs at least one entry. With four Java actions the result is
        // [java0, Edit, null, java1, java2, java3], six entries in all.
        Action[] javaActions = super.getActions(context);
        Action[] formActions = new Action[javaActions.length+2];
        formActions[0] = javaActions[0];
        formActions[1] = SystemAction.get(editActionClass == null ? (editActionClass = loadClass("org.openide.actions.EditAction")) : editActionClass);
        formActions[2] = null;
        System.arraycopy(javaActions, 1, formActions, 3, javaActions.length-1);
        return formActions;
    }

    static Class openActionClass;
    static Class editActionClass;

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
