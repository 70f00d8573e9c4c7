/*
 * Shows one MIDlet entry of an application descriptor as an explorer node, with its name, a base
 * icon chosen by whether the MIDlet is active (order above zero), warning and error badges, a
 * property sheet and a popup of actions. The node's attribute, the shared AttributesContent and
 * the descriptor data object hold the state; property setters and actions write to them. Listeners
 * on the repository, the loader pool, the attribute and the resolved class and icon DataObjects
 * all lead to refresh. refresh re-resolves the class and icon, repaints the badges and tooltip,
 * and five seconds later rebuilds the single class child. Static Class fields are filled on first
 * use by loadClass and shared by every node and nested action.
 */
package org.netbeans.modules.kjava.nodes;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.io.IOException;

import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.PackagingPanel;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.utils.BadgeIconCache;
import org.netbeans.modules.kjava.utils.MIDPUtil;
import org.openide.TopManager;
import org.openide.filesystems.Repository;
import org.openide.filesystems.RepositoryAdapter;
import org.openide.filesystems.RepositoryEvent;
import org.openide.filesystems.RepositoryListener;
import org.openide.loaders.DataObject;
import org.openide.loaders.OperationAdapter;
import org.openide.loaders.OperationEvent;
import org.openide.loaders.OperationListener;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.src.nodes.ElementNodeFactory;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.WeakListener;
import org.openide.util.actions.CookieAction;
import org.openide.util.actions.SystemAction;

/**
 * MIDletu uchovava ikona a name a tak isto meno jeho triedy. Toto je vizualna forma konkretneho MIDletu zo store-u.
 */
public class ADMIDletNode extends AbstractNode {

    /**
     * The MIDlet entry this node shows; it is also put in the cookie set, which is how the move,
     * activate and deactivate actions reach it.
     */
    AttributesContent.MIDletAttribute attribute;
    /**
     * Taken from the descriptor's app content in the constructor; destroy removes the MIDlet from
     * it by order, and the cookie set exposes it to the actions.
     */
    private AttributesContent content;
    /**
     * Descriptor data object whose app content records which classes and icons belong to the
     * package; the class and icon setters and destroy update it.
     */
    ADDataObject data;

    /**
     * Results of the last resolveDOs run, read through clazzValid and iconValid by getIcon to
     * choose badges; both stay false until the constructor runs resolveDOs.
     */
    private boolean clazzOK = false;
    private boolean iconOK = false;
    /**
     * Cached DataObjects for the MIDlet class and icon; resolveDOs reuses them while they are
     * valid and still match the attribute, so pcl is attached once per found object.
     */
    private DataObject doClazz;
    private DataObject doIcon;

    /**
     * Points at one of the two shared caches below; updateIcon switches it whenever the order
     * crosses zero, and getIcon dereferences it.
     */
    private BadgeIconCache badgeCache;
    private static BadgeIconCache badgeCacheDisabled; // node with index less then 1
    private static BadgeIconCache badgeCacheEnabled; // positive index

    private static final String ICON_BASE =
        "/org/netbeans/modules/kjava/resources/";
    private static final String MIDLET_ICON_BASE =
        ICON_BASE + "kjavaSettings";
    private static final String MIDLET_DISABLED_ICON_BASE =
        ICON_BASE + "disabledMIDlet";

    /**
     * The badge keys are bit flags: 1 for a missing icon, 2 for a missing class, and getIcon ORs
     * them, so both missing gives 3.
     */
    private static final String BADGE_MIDLET_WARNING =
        ICON_BASE + "invalid";
    private static final int BADGE_MIDLET_WARNING_KEY = 1;

    private static final String BADGE_MIDLET_ERROR =
        ICON_BASE + "error";
    private static final int BADGE_MIDLET_ERROR_KEY = 2;

    /**
     * A newly added filesystem may make a class or icon path resolvable, so the node re-resolves
     * and repaints.
     */
    final RepositoryListener replistener = new RepositoryAdapter() {
        public void fileSystemAdded(RepositoryEvent ev) {
            refresh();
        }
    };

    /**
     * Creating an object from a template may create the missing class or icon file, so the same
     * refresh runs.
     */
    final OperationListener oplistener = new OperationAdapter() {
        public void operationCreateFromTemplate(OperationEvent ev) {
            refresh();
        }
    };

    /**
     * Shared by the attribute and by the cached class and icon DataObjects. Events from a
     * DataObject get through only when PROP_VALID changes to Boolean.FALSE, i.e. the file went
     * invalid; every event from the attribute gets through.
     */
    private final PropertyChangeListener pcl = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent ev) {
            if (ev.getSource() instanceof DataObject) {
                if (!ev.getPropertyName().equals(DataObject.PROP_VALID))
                    return;
                if (ev.getNewValue() != Boolean.FALSE)
                    return;
            }
            // A reorder can move the MIDlet between active and inactive, so the base icon and
            // badge cache are picked again before refresh repaints.
            if ("midlet_reorded".equals(ev.getPropertyName()))
                updateIcon();
            refresh();
        }
    };

    /** Creates MIDletNode
     * @param data of attributes object
     * @param atributes of this MIDlet
     */
    public ADMIDletNode(ADDataObject data, AttributesContent.MIDletAttribute atributes) {
        // The children share the attribute so they can show the MIDlet's class as a single child
        // node.
        super(new MIDletChildren(atributes));

        this.content = data.getAppContent().getContent();
        this.data = data;
        // Must be set before the setName call below, because the overridden setName writes to this
        // attribute.
        this.attribute = atributes;

        // Double-clicking the node opens its properties; the class is looked up once and cached in
        // the static field.
        setDefaultAction(SystemAction.get(
                                 propertiesActionClass == null ? propertiesActionClass = loadClass("org.openide.actions.PropertiesAction") : propertiesActionClass));
        setName(atributes.getName());
        // The " (->)" suffix is added here and again in setName, so the display name always
        // carries it.
        setDisplayName(atributes.getName() + " (->)");

        // Both cookies are needed by the CookieAction subclasses below; they enable only for nodes
        // that provide AttributesContent and MIDletAttribute together.
        getCookieSet().add(this.content);
        getCookieSet().add(atributes);

        // Registered through WeakListener so the global repository and loader pool do not keep
        // this node alive; the listener fields are held by the node for the same reason.
        Repository.getDefault()
        .addRepositoryListener(WeakListener.repository(replistener,
                               Repository.getDefault()));
        TopManager.getDefault().getLoaderPool()
        .addOperationListener(WeakListener.operation(oplistener,
                              TopManager.getDefault().getLoaderPool()));

        // Changes to the attribute, such as a new class, icon or order, reach pcl and so trigger
        // refresh.
        atributes.addPropertyChangeListener(WeakListener.propertyChange(pcl, atributes));
        // resolveDOs fills the validity flags first; updateIcon then sets badgeCache, which
        // getIcon needs before any icon can be drawn.
        resolveDOs();
        updateIcon();
    }


    /**
     * Nastavi/vymeni exon ikonu v zavieslusti MIDletu
     */
    private void updateIcon()
    {
        // Order above zero means active and uses the normal icon; zero or below uses the disabled
        // icon. Locking on the class object lets concurrent nodes create each shared cache only
        // once.
        if(attribute.getOrder() > 0) {
            synchronized(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass) {
                if(badgeCacheEnabled == null) {
                    badgeCacheEnabled = createBadges(MIDLET_ICON_BASE);
                }
            }
            badgeCache = badgeCacheEnabled;
            setIconBase(MIDLET_ICON_BASE);
        }
        else {
            synchronized(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass) {
                if(badgeCacheDisabled == null) {
                    badgeCacheDisabled = createBadges(MIDLET_DISABLED_ICON_BASE);
                }
            }
            badgeCache = badgeCacheDisabled;
            setIconBase(MIDLET_DISABLED_ICON_BASE);
        }
    }
    
    //
    // Adds warning/error badges to the base icon
    //
    public Image getIcon (int type) {
        // Flags start at 0, giving the plain base icon; an empty class or icon name counts as
        // valid and adds no badge even though resolveDOs sets a tooltip for it.
        Image icon = super.getIcon(type);
        int flags = 0;
        if(!iconValid())
            flags |= BADGE_MIDLET_WARNING_KEY;
        if(!clazzValid())
            flags |= BADGE_MIDLET_ERROR_KEY;

        // The flag bits match the keys registered in createBadges, so the cache is asked for the
        // base image with exactly those badges.
        return badgeCache.getIcon(icon, flags);
    }
    /**
     * The opened state uses the same badged icon as the closed state.
     */
    public Image getOpenedIcon (int type) {
        return getIcon (type);
    }
    
    /**
     * Called by updateIcon at most once per shared cache; both badges are registered with the same
     * numeric arguments and differ only in image and key.
     */
    protected BadgeIconCache createBadges(String iconBase) {
        BadgeIconCache bdg = new BadgeIconCache(iconBase);
        bdg.registerBadge(BADGE_MIDLET_WARNING, BADGE_MIDLET_WARNING_KEY, 8, 8);
        bdg.registerBadge(BADGE_MIDLET_ERROR, BADGE_MIDLET_ERROR_KEY, 8, 8);
        return bdg;
    }

    /** vytvori pole prislusnych akcii pre MIDlet
     * @return pole akcii vlastnych pre MIDlet
     */
    protected SystemAction[] createActions() {
        // Null entries in the array act as separators in the popup menu; the move and activate
        // actions are the nested classes of this node.
        return new SystemAction[] {
                   SystemAction.get(deleteActionClass == null ? deleteActionClass = loadClass("org.openide.actions.DeleteAction") : deleteActionClass),
                   SystemAction.get(renameActionClass == null ? renameActionClass = loadClass("org.openide.actions.RenameAction") : renameActionClass),
                   null,
                   SystemAction.get(moveUpActionClass == null ? moveUpActionClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode$MoveUpAction") : moveUpActionClass),
                   SystemAction.get(moveDownActionClass == null ? moveDownActionClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode$MoveDownAction") : moveDownActionClass),
                   SystemAction.get(activateMIDletClass == null ? activateMIDletClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode$ActivateMIDlet") : activateMIDletClass),
                   SystemAction.get(pasivateMIDletClass == null ? pasivateMIDletClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode$PasivateMIDlet") : pasivateMIDletClass),
                   null,
                   SystemAction.get(cutActionClass == null ? cutActionClass = loadClass("org.openide.actions.CutAction") : cutActionClass),
                   SystemAction.get(copyActionClass == null ? copyActionClass = loadClass("org.openide.actions.CopyAction") : copyActionClass),
                   null,
                   SystemAction.get(toolsActionClass == null ? toolsActionClass = loadClass("org.openide.actions.ToolsAction") : toolsActionClass),
                   null,
                   SystemAction.get(propertiesActionClass == null ? propertiesActionClass = loadClass("org.openide.actions.PropertiesAction") : propertiesActionClass)
               };
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx("ffjme.node_MIDlet");
    }


    protected Sheet createSheet() {
        // The properties set from the superclass is reused when present, otherwise a new one is
        // created and added, so the four properties always have a set to go in.
        Sheet sheet = super.createSheet();
        Sheet.Set set = sheet.get(Sheet.PROPERTIES);
        if (set == null) {
            set = Sheet.createPropertiesSet();
            sheet.put(set);
        }
        Node.Property[] propertys = new Node.Property[]{
                                        new PropertySupport.ReadOnly("MIDlet", stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
                                                                     org.openide.util.NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "CTL_MIDletOrder"),
                                                                     org.openide.util.NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "HINT_MIDletOrder")) {
                                            public Object getValue()
                                            {
                                                // Shows "MIDlet-N" for an active MIDlet, e.g. order
                                                // 3 gives "MIDlet-3"; an order of zero or below
                                                // shows the localized disabled text.
                                                return (attribute.getOrder() > 0 ? ("MIDlet-"+attribute.getOrder()) : NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "CTL_DisabledMIDlet"));
                                            }
                                        },
                                        new PropertySupport.ReadWrite("name",
                                                                      stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
                                                                      NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "CTL_MIDletName"),
                                                                      NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "HINT_MIDletName")) {
                                            public void setValue(Object obj)
                                            throws IllegalArgumentException
                                            {
                                                // Writes only the attribute; unlike setName it does
                                                // not set the node's own name or display name.
                                                attribute.setName((String)obj);
                                            }
                                            public Object getValue()
                                            {
                                                return attribute.getName();
                                            }
                                        },
                                        new PropertySupport.ReadWrite("icon",
                                                                      iconEditorClass == null ? iconEditorClass = loadClass("org.netbeans.modules.kjava.nodes.IconEditor") : iconEditorClass,
                                                                      NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "CTL_MIDletIcon"),
                                                                      NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "HINT_MIDletIcon")) {
                                            public Object getValue()
                                            throws IllegalAccessException
                                            {
                                                // A null icon is shown as an empty string, so the
                                                // setter below gets "" rather than null as the old
                                                // path when no icon was set.
                                                return (attribute.getIcon() != null ? attribute.getIcon() : "");
                                            }

                                            public void setValue(Object obj)
                                            throws IllegalAccessException, IllegalArgumentException
                                            {
                                                // The old path is read before the attribute changes,
                                                // since getValue reads the attribute.
                                                String iconPath = (String)obj;
                                                String oldIconPath = (String)getValue();
                                                attribute.setIcon(iconPath);
                                                // Blank paths such as "  " skip the content check
                                                // but still pass through addIcon and removeIcon
                                                // below.
                                                if((iconPath != null) && (iconPath.trim().length() != 0)) {
                                                    try {
                                                        DataObject icon = MIDPUtil.getIconDataObject(iconPath);
                                                        // The confirmation dialog appears only when the
                                                        // icon's DataObject is not already in the content,
                                                        // because && stops at a true checkContent; the icon
                                                        // is added only if the user agrees.
                                                        if((!data.getAppContent().checkContent(icon)) && PackagingPanel.contentSynchronizationDialog(
                                                                    NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "MSG_AddDataObject", icon.getName())
                                                                ))
                                                            data.getAppContent().add2Content(icon);
                                                    }
                                                    catch(Exception e) {}
                                                }
                                                // The new path is registered before the old one is
                                                // removed; both calls pass true as the flag.
                                                data.getAppContent().addIcon(iconPath,true);
                                                data.getAppContent().removeIcon(oldIconPath,true);
                                            }

                                            public PropertyEditor getPropertyEditor()
                                            {
                                                // A new editor is created for each request.
                                                return new IconEditor();
                                            }

                                        },
                                        new PropertySupport.ReadWrite("clazz",
                                                                      dataObjectClass == null ? dataObjectClass = loadClass("org.openide.loaders.DataObject") : dataObjectClass,
                                                                      NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "CTL_MIDletClass"),
                                                                      NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "HINT_MIDletClass")) {
                                            public PropertyEditor getPropertyEditor() {
                                                // The editor is built around this MIDlet's
                                                // attribute.
                                                return new MIDletClassEditor(attribute);
                                            }

                                            public void setValue(Object val)
                                            throws IllegalArgumentException {
                                                // Same order as the icon setter: read the old class,
                                                // store the new one in the attribute, register the
                                                // new class, then remove the old one.
                                                String clazz = (String)val;
                                                String oldClazz = (String)getValue();
                                                attribute.setClazz(clazz);
                                                data.getAppContent().addClass(clazz,true);
                                                data.getAppContent().removeClass(oldClazz,true);
                                            }

                                            public Object getValue() {
                                                return attribute.getClazz();
                                            }
                                        }
                                    };
        // "changeImmediate" set to FALSE asks the property sheet to commit a value only when
        // editing finishes, not on every change.
        for (int i = 0; i < propertys.length; i++)
            propertys[i].setValue("changeImmediate", Boolean.FALSE); // NOI18N
        set.put(propertys);
        return sheet;
    }


    public boolean canRename() {
        return true;
    }

    /**
     * Updates the attribute first so the stored MIDlet name and the node name agree; firing a
     * property-sets change makes open property sheets show the new name. The constructor also
     * routes the initial name through here.
     */
    public void setName(String name) {
        attribute.setName(name);
        super.setName(name);
        setDisplayName(name + " (->)");
        firePropertySetsChange(null, null);
    }

    public boolean canDestroy() {
        return true;
    }

    /**
     * Odstrani MIDlet z uchovavatela
     * @exception throws IOExcpetion
     */
    public void destroy() throws IOException {
        // The node is removed first; then the MIDlet is dropped from the content by its order,
        // which must still be the attribute's current order at this point.
        super.destroy();
        content.removeMIDlet(attribute.getOrder());
        // The boolean returned by removeClass becomes the flag for removeIcon, whereas the
        // property setters always pass true.
        boolean removeClass = data.getAppContent().removeClass(attribute.getClazz(),true);
        data.getAppContent().removeIcon(attribute.getIcon(),removeClass);
    }

    /** Returns the attributes of this MIDlet.
     * @return Membvariable attribute
     */
    AttributesContent.MIDletAttribute getMIDletAttributes() {
        return attribute;
    }

    /**
     * Invoked by all three listeners. Re-resolves validity, fires icon and opened-icon changes so
     * badges repaint, then recomputes the child keys on a RequestProcessor thread after 5000 ms;
     * each refresh posts its own delayed request.
     */
    final void refresh() {
        resolveDOs();
        ADMIDletNode.this.fireIconChange();
        ADMIDletNode.this.fireOpenedIconChange();

        org.openide.util.RequestProcessor.postRequest(new Runnable() {
            public void run() {
                ((MIDletChildren)getChildren()).refreshKeys();
            }
        }, 5000);
    }

    private boolean clazzValid(){
        return clazzOK;
    }

    private boolean iconValid(){
        return iconOK;
    }

    /**
     * Empty or null names count as valid. A DataObject is looked up again only when none is
     * cached, the cached one went invalid, or it no longer matches the attribute. Each fresh lookup attaches pcl
     * weakly, so deleting that file triggers refresh. Any exception, including a null result from
     * the lookups, marks the part as invalid.
     */
    private void resolveDOs() {
        // Both names are read once, so the lookups and the tooltip below describe the same
        // snapshot of the attribute.
        String clazzName = attribute.getClazz();
        String iconName = attribute.getIcon();
        final Repository repo = Repository.getDefault();

        if((clazzName == null) || (clazzName.length() == 0)) {
            clazzOK = true;// by default is this value not required as a warning
        }
        else{
            try {
                // The cached object is compared by its dotted package name with the class name and
                // replaced when they differ.
                if (doClazz==null || !doClazz.isValid() || !doClazz.getPrimaryFile().getPackageName('.').equals(clazzName)) {
                    final ClassElement ce = ClassElement.forName(clazzName);
                    doClazz = (DataObject)ce.getSource().getCookie(dataObjectClass == null ? dataObjectClass = loadClass("org.openide.loaders.DataObject") : dataObjectClass);
                    doClazz.addPropertyChangeListener(WeakListener.propertyChange(pcl, doClazz));
                }
                clazzOK = true;
            }catch(Exception e) {
                clazzOK = false;
            }
        }

        if((iconName == null) || (iconName.length() == 0)) {
            iconOK = true; // value by default
        }
        else{
            try {
                // The cached icon is kept only while its primary file is the one the repository
                // now finds for the path; otherwise it is looked up again.
                if (doIcon==null || !doIcon.isValid() || !doIcon.getPrimaryFile().equals(repo.findResource(iconName))) {
                    doIcon = DataObject.find(repo.findResource(iconName));
                    doIcon.addPropertyChangeListener(WeakListener.propertyChange(pcl, doIcon));
                }
                iconOK=true;
            }catch(Exception e) {
                iconOK = false;
            }
        }

        // Later assignments overwrite earlier ones, so class problems take precedence over icon
        // problems. Example: icon not found and class name empty gives MSG_ClassNotSet; class and
        // icon both found gives the empty string, i.e. no tooltip text.
        String errmsg = "";

        if(!iconOK) {
            errmsg = NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "MSG_CannotFindIcon");
        }

        // An empty icon name sets iconOK to true above, so MSG_IconNotSet and MSG_CannotFindIcon
        // never both apply; the same holds for the two class messages.
        if((iconName == null) || (iconName.length() == 0)) {
            errmsg = NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "MSG_IconNotSet");
        }

        if(!clazzOK) {
            errmsg = NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "MSG_CannotFindClass");
        }
        if((clazzName == null) || (clazzName.length() == 0)) {
            errmsg = NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "MSG_ClassNotSet");
        }

        setShortDescription(errmsg);
        // Fired here as well so callers other than refresh, such as the constructor, also get
        // badges that match the new flags.
        fireIconChange();
    }


    /**
     * Holds at most one key: a ClassElement for the MIDlet's class, the ERROR_STATE sentinel when
     * the class cannot be found, or none when no class is set. The computed list is kept so
     * reopening the node does not recompute it.
     */
    static final class MIDletChildren extends Children.Keys {
        private static final Object ERROR_STATE = new Object();

        private AttributesContent.MIDletAttribute attribute;
        private java.util.List keys;
        private Node errorNode;


        MIDletChildren(AttributesContent.MIDletAttribute attribute) {
            this.attribute = attribute;
        }


        /**
         * Called from refresh's delayed request; synchronized so overlapping refreshes replace the
         * key list one at a time.
         */
        synchronized void refreshKeys() {

            keys = computeKeys();
            setKeys(this.keys);
        }


        protected void addNotify() {
            // keys is null before the first expansion and after removeNotify, so keys are computed
            // lazily and an earlier refreshKeys result is reused.
            if (keys == null)
                setKeys(keys = computeKeys());
        }


        protected void removeNotify() {
            // Clearing keys releases the child nodes and forces a fresh computation on the next
            // expansion.
            this.keys = null;
            setKeys(java.util.Collections.EMPTY_LIST);
        }


        protected Node[] createNodes(Object key) {
            final ElementNodeFactory explorerFactory = JavaDataObject.getExplorerFactory();

            if (key == ERROR_STATE) {
                // One error node per children object is created and reused; its tooltip is
                // replaced with HINT_CannotFindClass.
                if (errorNode == null) {
                    errorNode = new FilterNode(explorerFactory.createErrorNode()) {
                        public String getShortDescription() {
                            return NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "HINT_CannotFindClass");
                        };
                    };
                }
                return new Node[] { errorNode };
            }
            else
                return new Node[] { explorerFactory.createClassNode((ClassElement) key) };
        }


        /**
         * Mirrors the class check in resolveDOs: the class must resolve, have a source element and
         * that source must carry a DataObject cookie. Example: a class whose source file is loaded
         * yields a one-element list with a clone of its element; an unknown name yields
         * [ERROR_STATE]; an empty name yields no children.
         */
        private java.util.List computeKeys() {
            if (attribute.getClazz() == null || attribute.getClazz().length() == 0)
                return java.util.Collections.EMPTY_LIST;
            else {
                java.util.List l = new java.util.ArrayList();
                ClassElement ce = ClassElement.forName(attribute.getClazz());


                if (ce != null) {
                    Element e = ce.getSource();

                    if (e != null && e.getCookie(dataObjectClass == null ? dataObjectClass = loadClass("org.openide.loaders.DataObject") : dataObjectClass) != null) {
                        l.add((ClassElement) ce.clone());
                        return l;
                    }
                }

                l.add(ERROR_STATE);

                return l;
            }
        }


          /**
           * Turns a ClassNotFoundException into NoClassDefFoundError, so a missing class fails as
           * an error instead of a checked exception; each nested class has its own copy for its
           * lazily filled Class fields.
           */
          static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }       }
  


    /**
     * Deactivates every selected MIDlet by asking its AttributesContent to change the state of the
     * entry at the MIDlet's current order, with false for inactive.
     */
    static final class PasivateMIDlet extends org.openide.util.actions.CookieAction {

        private static final long serialVersionUID = -9206906886964070823L;

        /**
         * Cached on first use through this class's loadClass and shared by all instances of the
         * action.
         */
        static Class midletAttributeClass;

        static Class attributesContentClass;

        public org.openide.util.HelpCtx getHelpCtx() {
            return org.openide.util.HelpCtx.DEFAULT_HELP;
        }

        public String getName() {
            return NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "PROP_PasivateAction");
        }

        protected void performAction(org.openide.nodes.Node[] nodes) {
            for(int i=0; i < nodes.length;i++) {
                // Both cookies are present here because MODE_ALL together with cookieClasses
                // requires every selected node to provide them.
                AttributesContent.MIDletAttribute midlet = (AttributesContent.MIDletAttribute) nodes[i].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass);
                ((AttributesContent)nodes[i].getCookie(attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass)).changeMidletState(midlet.getOrder(), false);
            }
        }

        /**
         * Disabled as soon as any selected MIDlet is already disabled, meaning it has an order of 0
         * or below.
         */
        protected boolean enable(org.openide.nodes.Node[] nodes) {
            for(int i = 0; i < nodes.length;i++) {
                if(((AttributesContent.MIDletAttribute)nodes[i].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass)).getOrder()<=0)
                    return false;
            }
            return true;
        }

        protected int mode() {
            // MODE_ALL requires every selected node to provide the cookies before enable is
            // consulted.
            return CookieAction.MODE_ALL;
        }

        protected Class[] cookieClasses() {
            return new Class[] { attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass , midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass };
        }

          static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }     }
  


    /**
     * Counterpart of PasivateMIDlet: passes true to changeMidletState and is enabled only when
     * every selected MIDlet has an order of zero or below.
     */
    static final class ActivateMIDlet extends org.openide.util.actions.CookieAction {

        private static final long serialVersionUID = -982070636706311551L;

        static Class midletAttributeClass;

        static Class attributesContentClass;

        public org.openide.util.HelpCtx getHelpCtx() {
            return org.openide.util.HelpCtx.DEFAULT_HELP;
        }

        public String getName() {
            return NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "PROP_ActivateAction");
        }

        protected void performAction(org.openide.nodes.Node[] nodes) {
            for(int i=0; i < nodes.length;i++) {
                AttributesContent.MIDletAttribute midlet = (AttributesContent.MIDletAttribute) nodes[i].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass);
                ((AttributesContent)nodes[i].getCookie(attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass)).changeMidletState(midlet.getOrder(), true);
            }
        }

        protected boolean enable(org.openide.nodes.Node[] nodes) {
            for(int i = 0; i < nodes.length;i++) {
                // One active MIDlet in the selection is enough to disable the action.
                if(((AttributesContent.MIDletAttribute)nodes[i].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass)).getOrder()>0)
                    return false;
            }
            return true;
        }

        protected int mode() {
            return CookieAction.MODE_ALL;
        }

        protected Class[] cookieClasses() {
            return new Class[] { attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass , midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass };
        }

          static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }     }
  


    /**
     * Moves a single active MIDlet one step toward the end of the active list; MoveUpAction calls
     * the same method with true instead of false.
     */
    static final class MoveDownAction extends org.openide.util.actions.CookieAction {

        private static final long serialVersionUID = 7004403050043696264L;

        static Class attributesContentClass;

        static Class midletAttributeClass;

        public org.openide.util.HelpCtx getHelpCtx() {
            return org.openide.util.HelpCtx.DEFAULT_HELP;
        }

        public String getName() {
            return NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "PROP_MoveDownAction");
        }

        protected void performAction(org.openide.nodes.Node[] nodes) {
            if(nodes[0] == null)
                return;
            ((AttributesContent)nodes[0].getCookie(attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass)).findAndMoveMidlet(((AttributesContent.MIDletAttribute)nodes[0].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass)).getOrder(), false);
        }

        protected boolean enable(org.openide.nodes.Node[] nodes) {
            // Refuses a multiple selection as well, in addition to the MODE_EXACTLY_ONE setting.
            if((nodes[0] == null) || (nodes.length > 1))
                return false;
            AttributesContent content = (AttributesContent)nodes[0].getCookie(attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass);
            AttributesContent.MIDletAttribute midlet =
                ((AttributesContent.MIDletAttribute)nodes[0].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass));

            // Enabled only for an active MIDlet that is not last. Example: with 3 active MIDlets,
            // orders 1 and 2 can move down, order 3 cannot, and a single active MIDlet never can.
            if((midlet.getOrder() > 0) && (content.getActiveMidletCount() > 1) && (midlet.getOrder() < content.getActiveMidletCount()))
                return true;
            else
                return false;
        }

        protected int mode() {
            return CookieAction.MODE_EXACTLY_ONE;
        }

        protected Class[] cookieClasses() {
            return new Class[] { attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass , midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass };
        }

          static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }     }
  


    /**
     * Moves a single active MIDlet one step toward the start of the active list.
     */
    static final class MoveUpAction extends org.openide.util.actions.CookieAction {

        private static final long serialVersionUID = 8840370818102667434L;

        static Class attributesContentClass;

        static Class midletAttributeClass;

        public org.openide.util.HelpCtx getHelpCtx() {
            return org.openide.util.HelpCtx.DEFAULT_HELP;
        }

        public String getName() {
            return NbBundle.getMessage(admidletNodeClass == null ? admidletNodeClass = loadClass("org.netbeans.modules.kjava.nodes.ADMIDletNode") : admidletNodeClass, "PROP_MoveUpAction");
        }

        protected void performAction(org.openide.nodes.Node[] nodes) {
            if(nodes[0] == null)
                return;
            ((AttributesContent)nodes[0].getCookie(attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass)).findAndMoveMidlet(((AttributesContent.MIDletAttribute)nodes[0].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass)).getOrder(), true);
        }

        protected boolean enable(org.openide.nodes.Node[] nodes) {
            if((nodes[0] == null) || (nodes.length > 1))
                return false;
            AttributesContent content = (AttributesContent)nodes[0].getCookie(attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass);
            AttributesContent.MIDletAttribute midlet =
                ((AttributesContent.MIDletAttribute)nodes[0].getCookie(midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass));

            // Order 1 is already first, so with 3 active MIDlets only orders 2 and 3 can move up;
            // inactive MIDlets are never moved.
            if((midlet.getOrder() > 0) && (content.getActiveMidletCount() > 1) && (midlet.getOrder() != 1))
                return true;
            else
                return false;
        }

        protected int mode() {
            return CookieAction.MODE_EXACTLY_ONE;
        }

        protected Class[] cookieClasses() {
            return new Class[] { attributesContentClass == null ? attributesContentClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent") : attributesContentClass , midletAttributeClass == null ? midletAttributeClass = loadClass("org.netbeans.modules.kjava.content.AttributesContent$MIDletAttribute") : midletAttributeClass };
        }

          static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }     }
  


    public boolean canCopy() {
        // Copy and cut are allowed, matching the CopyAction and CutAction entries in
        // createActions.
        return true;
    }


    public boolean canCut() {
        return true;
    }


    /**
     * Lazily filled Class caches shared by every node, each set on first use by loadClass.
     * admidletNodeClass is also the lock in updateIcon and the key for bundle lookups.
     */
    static Class propertiesActionClass;

    static Class admidletNodeClass;

    static Class deleteActionClass;

    static Class renameActionClass;

    static Class moveUpActionClass;

    static Class moveDownActionClass;

    static Class activateMIDletClass;

    static Class pasivateMIDletClass;

    static Class cutActionClass;

    static Class copyActionClass;

    static Class toolsActionClass;

    static Class stringClass;

    static Class iconEditorClass;

    static Class dataObjectClass;

    /**
     * Shared by the outer class's cache fields and by MIDletChildren through its own copy; a class
     * that cannot be found surfaces as NoClassDefFoundError at the point of first use.
     */
    static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }   }
