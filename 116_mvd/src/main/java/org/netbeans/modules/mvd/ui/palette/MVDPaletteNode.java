/*
 * Builds the node tree for the component palette by wrapping the palette data folder's node and
 * filtering each level of it. The root's children turn subfolders into category nodes. Category
 * children become CIDONode when the node has a ComponentInfoDataObject cookie, ICNode when it has
 * an InstanceCookie, and a plain clone otherwise. Each wrapper delegates to its original node but
 * replaces the display text, icons, properties and edit permissions. Each also returns itself as
 * the MVDPaletteUtils ability cookies, so callers can ask whether a node is hidden, whether it
 * fits a DVersion and which DComponentInfo it holds.
 */
package org.netbeans.modules.mvd.ui.palette;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.EventListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.registry.ComponentInfoDataObject;
import org.openide.cookies.InstanceCookie;
import org.openide.loaders.DataFolder;
import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;
import org.openide.util.WeakListeners;

/**
 * Root of the palette tree, obtained through getPaletteNode. It reports itself as compatible with
 * every version.
 */
public class MVDPaletteNode extends FilterNode implements MVDPaletteUtils.NodeVersionAbility {


    private final static String paletteIcon16Res = "org/netbeans/modules/mvd/resources/palette.gif"; // NOI18N
    private final static String paletteIcon32Res = "org/netbeans/modules/mvd/resources/palette32.gif"; // NOI18N
    private final static String categoryIcon16Res = "org/netbeans/modules/mvd/resources/paletteCategory.gif"; // NOI18N
    private final static String categoryIcon32Res = "org/netbeans/modules/mvd/resources/paletteCategory32.gif"; // NOI18N

    public static final String defaultString16 = "org/openide/resources/defaultNode.gif"; // NOI18N
    /**
     * Loaded once when the class initializes. CIDONode and ICNode use it as the fallback icon for
     * every requested size.
     */
    public static final Image defaultImage16 = Utilities.loadImage(defaultString16);
    public static final Icon defaultIcon16 = new ImageIcon(defaultImage16);

    public static final Image invalidBadge = Utilities.loadImage("org/netbeans/modules/mvd/resources/invalidBadge.gif"); //NOI18N

    /**
     * Attribute names read from a category folder's primary file: the name only counts when it is
     * a String, and hidden only counts when it is Boolean.TRUE.
     */
    static final String CAT_NAME = "categoryName"; // NOI18N
    static final String CAT_HIDDEN = "hidden_category"; // NOI18N

    /**
     * Shared empty array returned by every node here, so no properties are shown.
     */
    static final Node.PropertySet[] NO_PROPERTIES = new Node.PropertySet[0];

    /**
     * Created on the first call of getPaletteNode and reused on every later call.
     */
    private static MVDPaletteNode paletteNodeInstance;

    // FILTER NODE's FLAGS: delegate everything
    private static final int DELEGATE = 2047;

    /**
     * Wraps the node delegate of the folder that MVDPaletteUtils returns as the palette data
     * folder.
     */
    MVDPaletteNode() {
        this(MVDPaletteUtils.getPaletteDataFolder().getNodeDelegate());
    }

    private MVDPaletteNode(Node originalNode) {
        // The nested Children class, not FilterNode.Children, so subfolders of the palette folder
        // come back as PaletteCategoryNode.
        super(originalNode, new Children(originalNode));
        enableDelegation(DELEGATE);
        // The display name alone is not delegated, so the localized palette title stays on this
        // node and the folder's node keeps its own.
        disableDelegation(DELEGATE_SET_DISPLAY_NAME | DELEGATE_GET_DISPLAY_NAME);
        setDisplayName(NbBundle.getMessage(MVDPaletteNode.class, "DISP_ComponentPalette")); // NOI18N
    }

    /**
     * Every caller after the first gets the same instance, so the wrapped tree and its listeners
     * are built only once.
     */
    public static MVDPaletteNode getPaletteNode() {
        if (paletteNodeInstance == null) {
            paletteNodeInstance = new MVDPaletteNode();
        }
        return paletteNodeInstance;
    }

    @Override
    public Node.Cookie getCookie(Class type) {
        // The type is compared by exact class equality. Asking for NodeVersionAbility returns this
        // node; any other type goes to the filtered original.
        if (MVDPaletteUtils.NodeVersionAbility.class.equals(type)) {
            return this;
        }
        return super.getCookie(type);
    }

    @Override
    public Image getIcon(int type) {
        // Both 32x32 types, color and mono, pick the large resource; any other type, such as
        // ICON_COLOR_16x16, gets the 16 pixel image.
        return Utilities.loadImage((type == BeanInfo.ICON_COLOR_32x32) || (type == BeanInfo.ICON_MONO_32x32)
            ? paletteIcon32Res : paletteIcon16Res);
    }

    @Override
    public Image getOpenedIcon(int type) {
        return getIcon(type);
    }

    @Override
    public Node.PropertySet[] getPropertySets() {
        return NO_PROPERTIES;
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(MVDPaletteNode.class);
    }

    @Override
    public boolean canRename() {
        return false;
    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    public boolean isNodeVersionCompatible(final DVersion version) {
        return true;
    }


    /**
     * Child factory for the root node. Every child of the folder node passes through copyNode
     * before it is shown.
     */
    private static class Children extends FilterNode.Children {

        public Children(Node original) {
            super(original);
        }

        @Override
        protected Node copyNode(Node node) {
            // Only children carrying a DataFolder cookie become categories; files directly in the
            // palette folder are cloned unchanged.
            DataFolder df = node.getCookie(DataFolder.class);
            if (df != null) {
                return new PaletteCategoryNode(df, node);
            }
            return node.cloneNode();
        }
    }


    /**
     * One category folder of the palette. Its children are component entries built by DCIChildren,
     * and its hidden state comes from a folder attribute.
     */
    private static class PaletteCategoryNode extends FilterNode implements MVDPaletteUtils.NodeHiddenAbility, MVDPaletteUtils.NodeVersionAbility {

        private DataFolder folder;

        PaletteCategoryNode(DataFolder folder, Node originalNode) {
            super(originalNode, new DCIChildren(originalNode));
            this.folder = folder;

            enableDelegation(DELEGATE);

            // get category name from folder attributes; it names this node, not the folder
            Object catName = folder.getPrimaryFile().getAttribute(CAT_NAME);
            // Name delegation is turned off only when the attribute is a String. Without it, or
            // with a value of another type, the name still comes from the folder node.
            if (catName instanceof String) {
                disableDelegation(DELEGATE_SET_NAME | DELEGATE_GET_NAME);
                setName((String) catName);
            }
            // Stores the isExpanded value as true on the node, so the category is marked as
            // expanded.
            setValue("isExpanded", Boolean.TRUE); // NOI18N
        }

        @Override
        public Node.Cookie getCookie(Class type) {
            if (MVDPaletteUtils.NodeHiddenAbility.class.equals(type)) {
                return this;
            }
            if (MVDPaletteUtils.NodeVersionAbility.class.equals(type)) {
                return this;
            }
            return super.getCookie(type);
        }

        @Override
        public String getDisplayName() {
            // The suffix is appended, not substituted. For example, a category named Forms whose
            // folder has hidden_category set to TRUE shows Forms followed by the localized
            // DISP_HiddenSuffix text.
            final String name = super.getDisplayName();
            if (isNodeHidden()) {
                return name + NbBundle.getMessage(MVDPaletteNode.class, "DISP_HiddenSuffix"); // NOI18N
            }
            return name;
        }

        @Override
        public Image getIcon(int type) {
            // The original node's icon wins; the bundled category images are used only when it
            // returns null.
            Image icon = super.getIcon(type);
            if (icon != null) {
                return icon;
            }
            boolean big = type == BeanInfo.ICON_COLOR_32x32 || type == BeanInfo.ICON_MONO_32x32;
            return Utilities.loadImage(big ? categoryIcon32Res : categoryIcon16Res);
        }

        @Override
        public Image getOpenedIcon(int type) {
            return getIcon(type);
        }

        @Override
        public Node.PropertySet[] getPropertySets() {
            return MVDPaletteNode.NO_PROPERTIES;
        }

        @Override
        public HelpCtx getHelpCtx() {
            return new HelpCtx(PaletteCategoryNode.class);
        }

        @Override
        public boolean canCopy() {
            return false;
        }

        @Override
        public boolean canCut() {
            return false;
        }

        @Override
        public boolean canRename() {
            return false;
        }

        @Override
        public boolean canDestroy() {
            // A category can be destroyed only when every current child can be; an empty category,
            // or a null node array, yields true. Because ICNode always refuses, one ICNode child
            // blocks the whole category.
            Node[] nodes = getChildren().getNodes();
            if (nodes != null) {
                for (int i = 0; i < nodes.length; i++) {
                    Node node = nodes[i];
                    if (!node.canDestroy()) {
                        return false;
                    }
                }
            }
            return true;
        }


        public boolean isNodeHidden() {
            // Only a Boolean.TRUE attribute hides the category; a missing attribute or a String
            // such as "true" leaves it visible.
            return Boolean.TRUE.equals(folder.getPrimaryFile().getAttribute(CAT_HIDDEN));
        }

        public boolean isNodeVersionCompatible(final DVersion version) {
            return true;
        }
    }


    /**
     * Child factory for categories, and again for the children of CIDONode and ICNode, so nested
     * entries are wrapped the same way at every depth.
     */
    private static class DCIChildren extends FilterNode.Children {

        public DCIChildren(Node original) {
            super(original);
        }

        @Override
        protected Node copyNode(Node node) {
            // The ComponentInfoDataObject cookie is checked first, so a node that also has an
            // InstanceCookie becomes a CIDONode.
            ComponentInfoDataObject cido = node.getCookie(ComponentInfoDataObject.class);
            if (cido != null) {
                return new CIDONode(cido, node);
            }
            InstanceCookie ic = node.getCookie(InstanceCookie.class);
            if (ic != null) {
                return new ICNode(ic, node);
            }
            return node.cloneNode();
        }
    }


    /**
     * Entry backed by a ComponentInfoDataObject. Its text, icon, hidden state and version test are
     * read from that object on each call.
     */
    private static class CIDONode extends FilterNode implements MVDPaletteUtils.GetDCIAbility, MVDPaletteUtils.NodeHiddenAbility, MVDPaletteUtils.NodeVersionAbility {

        private ComponentInfoDataObject cido;
        /**
         * Fires a change with a null property name whenever the data object reports any change, so
         * views treat every property of this node as changed.
         */
        private PropertyChangeListener listener = new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                firePropertyChange(null, null, null);
            }
        };
        /**
         * Kept in a field together with listener. The weak wrapper holds the real listener only
         * weakly, so without the listener field it could be collected at once and updates would
         * stop.
         */
        private EventListener weakListener;

        CIDONode(ComponentInfoDataObject cido, Node originalNode) {
            super(originalNode, new DCIChildren(originalNode));
            this.cido = cido;
            // Passing cido as the source lets WeakListeners remove the registration from it once
            // this node is collected, so the data object does not keep the node reachable.
            weakListener = WeakListeners.create(PropertyChangeListener.class, listener, cido);
            cido.addPropertyChangeListener((PropertyChangeListener)weakListener);
            enableDelegation(DELEGATE);
        }

        public String getDisplayName() {
            return cido.getInfoDisplayName();
        }

        public String getShortDescription() {
            return cido.getInfoToolTip();
        }

        public Image getIcon(int type) {
            Image icon = cido.getInfoIcon();
            // The info icon is returned for every requested size; only when it is null does the 16
            // pixel default stand in.
            return icon != null ? icon : defaultImage16;
        }

        public Image getOpenedIcon(int type) {
            return getIcon(type);
        }

        public Node.PropertySet[] getPropertySets() {
            return MVDPaletteNode.NO_PROPERTIES;
        }

        public HelpCtx getHelpCtx() {
            return new HelpCtx(CIDONode.class);
        }

        public boolean canCopy() {
            return false;
        }

        public boolean canCut() {
            return false;
        }

        public boolean canRename() {
            return false;
        }

        /**
         * Unlike ICNode, this entry can be destroyed, so it does not block its category's
         * canDestroy.
         */
        public boolean canDestroy() {
            return true;
        }

        public boolean isNodeHidden() {
            // A data object without info counts as hidden.
            DComponentInfo dci = cido.getInfo();
            return dci == null || dci.isHidden();
        }

        public boolean isNodeVersionCompatible(final DVersion version) {
            DComponentInfo dci = cido.getInfo();
            // A data object without info counts as incompatible with every version.
            return dci != null && dci.isCompatibleWithVersion(version);
        }

        public DComponentInfo getComponentInfo() {
            return cido.getInfo();
        }

        public Cookie getCookie(Class type) {
            if (MVDPaletteUtils.NodeHiddenAbility.class.equals(type)) {
                return this;
            }
            if (MVDPaletteUtils.NodeVersionAbility.class.equals(type)) {
                return this;
            }
            if (MVDPaletteUtils.GetDCIAbility.class.equals(type)) {
                return this;
            }
            return super.getCookie(type);
        }
    }


    /**
     * Entry backed by an InstanceCookie. Each query creates the instance anew and reads its
     * DComponentInfo.
     */
    private static class ICNode extends FilterNode implements MVDPaletteUtils.GetDCIAbility, MVDPaletteUtils.NodeHiddenAbility, MVDPaletteUtils.NodeVersionAbility {

        private InstanceCookie ic;

        ICNode(InstanceCookie ic, Node originalNode) {
            super(originalNode, new DCIChildren(originalNode));
            this.ic = ic;
            enableDelegation(DELEGATE);
        }

        public Cookie getCookie(Class type) {
            if (MVDPaletteUtils.NodeHiddenAbility.class.equals(type)) {
                return this;
            }
            if (MVDPaletteUtils.NodeVersionAbility.class.equals(type)) {
                return this;
            }
            if (MVDPaletteUtils.GetDCIAbility.class.equals(type)) {
                return this;
            }
            return super.getCookie(type);
        }

        /**
         * Calls instanceCreate on every use, so each display name, tooltip, icon, hidden or
         * version check builds a fresh instance. A failed creation is printed and yields null, and
         * so does an instance that is not a DComponentInfo.
         */
        public DComponentInfo getInstance() {
            Object instance = null;
            if (ic != null) {
                try {
                    instance = ic.instanceCreate();
                } catch (IOException ex) {
                    ex.printStackTrace();
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
            return instance instanceof DComponentInfo ? (DComponentInfo) instance : null;
        }

        public String getDisplayName() {
            boolean valid = true;
            // Suffixes build up in order. For example, an info named Button that is hidden and not
            // valid shows Button, then the hidden suffix, then the invalid suffix. With no info,
            // the cookie's instance name is used and the invalid suffix is always added.
            StringBuffer name = new StringBuffer();
            DComponentInfo dci = getInstance();
            if (dci != null) {
                name.append(dci.getDisplayName());
                if (dci.isHidden()) {
                    name.append(NbBundle.getMessage(MVDPaletteNode.class, "DISP_HiddenSuffix")); // NOI18N
                }
                valid = dci.isValid();
            } else {
                name.append(ic != null ? ic.instanceName() : NbBundle.getMessage(MVDPaletteNode.class, "DISP_Unknown")); // NOI18N
                valid = false;
            }
            if (!valid) {
                name.append(NbBundle.getMessage(MVDPaletteNode.class, "DISP_InvalidSuffix")); // NOI18N
            }
            return name.toString();
        }

        public String getShortDescription() {
            DComponentInfo dci = getInstance();
            return dci != null ? dci.getToolTip() : null;
        }

        public Image getIcon(int type) {
            // Falls back to the 16 pixel default both when no info could be created and when the
            // info has no icon.
            DComponentInfo dci = getInstance();
            Image icon = null;
            if (dci != null) {
                icon = dci.getIcon();
            }
            return icon != null ? icon : defaultImage16;
        }

        public Image getOpenedIcon(int type) {
            return getIcon(type);
        }

        public Node.PropertySet[] getPropertySets() {
            return MVDPaletteNode.NO_PROPERTIES;
        }

        public HelpCtx getHelpCtx() {
            return new HelpCtx(CIDONode.class);
        }

        public boolean canCopy() {
            return false;
        }

        public boolean canCut() {
            return false;
        }

        public boolean canRename() {
            return false;
        }

        /**
         * Never destroyable, which also keeps any category that contains this entry from being
         * destroyed.
         */
        public boolean canDestroy() {
            return false;
        }

        public boolean isNodeHidden() {
            DComponentInfo dci = getInstance();
            // The same rules as CIDONode apply: no info means hidden.
            return dci == null || dci.isHidden();
        }

        public boolean isNodeVersionCompatible(final DVersion version) {
            DComponentInfo dci = getInstance();
            // No info means incompatible with every version.
            return dci != null && dci.isCompatibleWithVersion(version);
        }

        public DComponentInfo getComponentInfo() {
            return getInstance();
        }
    }
}
