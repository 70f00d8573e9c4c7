/*
 * Builds the explorer node for a MIDlet suite descriptor. Its children are one node per MIDlet
 * attribute, sorted by order, followed by a single content node. Its property sheet groups
 * execution, packaging and descriptor attribute properties. Each create method wraps one setting
 * in a property object that holds this node and reads or writes through getDataObject() on every
 * call, so the sheet reflects the data object's current state. ADDataChildren keeps its key list
 * in step with the attributes content by listening for content changes while it is in use, and it
 * renames child nodes when an attribute's name changes. Property value classes and the open action
 * class are loaded by name on first use and cached in static fields.
 */
package org.netbeans.modules.kjava.nodes;

import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.WeakHashMap;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.EmulatorExecSupport;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.content.AttributesContent.MIDletAttribute;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObject;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.NodeTransfer;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.WeakListener;
import org.openide.util.actions.SystemAction;

/**
 * Node of an AppDescriptor data object (MIDlet suite).
 * Its children are the suite's MIDlet attributes followed by a content node.
 * The property sheet shows execution settings, packaging properties and
 * the required and optional suite attributes: MIDlet-Name, MIDlet-Version,
 * MIDlet-Vendor, MIDlet-Jar-URL, MIDlet-Jar-Size, MicroEdition-Profile,
 * MicroEdition-Configuration, MIDlet-Icon, MIDlet-Description,
 * MIDlet-Info-URL, data size and user defined attributes.
 */
public class ADDataNode extends DataNode
{
    /**
     * Programmatic names given to the property sets built in createSheet, by which a set can be
     * fetched from the sheet.
     */
    public static final String EXECUTION_SET_NAME = "Execution";
    public static final String REQUIRED_SET_NAME = "required";
    public static final String OPTIONAL_SET_NAME = "optional";
    public static final String USERDEF_SET_NAME = "userdef";

    /**
     * Property names; FILTER_PROP is the name used by createFilterProperty and LOCATION_PROP the
     * one used by createLocationProperty.
     */
    static final String LOCATION_PROP = "location";
    static final String CONTENTS_PROP = "contents";
    static final String FILTER_PROP = "filter";

    /**
     * Localized display names and tooltips for every set and property come from this bundle,
     * loaded once for the class; ADOpenSuiteAction reads its name from it too.
     */
    private static ResourceBundle bundle = 
        NbBundle.getBundle (ADDataNode.class);

    /**
     * The cast requires the data object to be an ADDataObject, and the children object is built
     * from that same object. The icon base is a resource path given without an extension.
     */
    public ADDataNode (DataObject ad)
    {
        super (ad, new ADDataChildren ((ADDataObject)ad));
        setIconBase("/org/netbeans/modules/kjava/resources/adPackager");
    }

    /**
     * The default action is the shared OpenAction instance; its class is resolved only on the
     * first call and then reused from openActionClass.
     */
    public SystemAction getDefaultAction ()
    {
        return SystemAction.get (openActionClass == null ?
            openActionClass = classForName (
                "org.openide.actions.OpenAction") :
            openActionClass);
    }

    public HelpCtx getHelpCtx()
    {
        return new HelpCtx("ffjme.node_MIDletSuite"); // NOI18N
    }

    /** Creates the sheet object for node. */
    public Sheet createSheet() {
        // Starts from the default sheet so the standard properties set already exists; compression
        // and filter are put into that set, while execution, required and optional get sets of
        // their own.
        Sheet sheet = Sheet.createDefault();
        
        Sheet.Set ps = new Sheet.Set();
        ps.setValue("helpID", "ffjme.proptab_msExecution"); // NOI18N
        ps.setName(EXECUTION_SET_NAME);
        ps.setDisplayName(bundle.getString("PROP_executionSetName"));
        ps.setShortDescription(bundle.getString("HINT_executionSetName"));
        // Execution properties come only from the emulator support cookie; when the data object
        // has none, the execution set is still added, but it is empty.
        EmulatorExecSupport emulatorExec = (EmulatorExecSupport)
            getDataObject().getCookie ( 
                   emulatorExecSupportClass == null ?
                   emulatorExecSupportClass= classForName(
                   "org.netbeans.modules.kjava.EmulatorExecSupport") :
                   emulatorExecSupportClass);
        if (emulatorExec != null) emulatorExec.addProperties(ps);
        sheet.put(ps);

        sheet.get(Sheet.PROPERTIES).put(createCompressionProperty());
        sheet.get(Sheet.PROPERTIES).put(createFilterProperty());
        sheet.get(Sheet.PROPERTIES).setValue("helpID",
            "ffjme.proptab_msProperties");

        ps = new Sheet.Set(); // required attributes property set
        ps.setValue("helpID", "ffjme.proptab_msRequired"); // NOI18N
        ps.setName(REQUIRED_SET_NAME);
        ps.setDisplayName(bundle.getString("PROP_requiredSetName"));
        ps.setShortDescription(bundle.getString("HINT_requiredSetName"));
        ps.put(createMIDletNameProperty());
        ps.put(createVersionProperty());
        ps.put(createVendorProperty());
        ps.put(createJarurlProperty());
        ps.put(createJarsizeProperty());
        ps.put(createProfileProperty());
        ps.put(createConfigurationProperty());
        sheet.put(ps);

        Node.Property optional;
        ps = new Sheet.Set(); // optional attributes property set
        ps.setValue("helpID", "ffjme.proptab_msOptional"); // NOI18N
        ps.setName(OPTIONAL_SET_NAME);
        ps.setShortDescription (bundle.getString ("CTL_OptionalAttributes"));
        ps.setDisplayName(bundle.getString("PROP_optionalSetName"));
        ps.setShortDescription(bundle.getString("HINT_optionalSetName"));
        // changeImmediate set to false asks the sheet to apply the icon only once editing is
        // confirmed; each apply runs IconProperty.setValue, which can show content synchronization
        // dialogs.
        optional = createIconProperty();
        optional.setValue( "changeImmediate", Boolean.FALSE);
        ps.put( optional);
        ps.put(createDescriptionProperty());
        ps.put(createInfoUrlProperty());
        ps.put(createDataSizeProperty());
        ps.put(createUserProperty());
        sheet.put(ps);

        return sheet;
    }

    /**
     * Each create method returns a new property bound to this node; the value class is loaded by
     * name once and cached in the static fields at the end of the class.
     */
    public Node.Property createLocationProperty() {
        return new LocationProperty(this, LOCATION_PROP,
            stringClass == null ?
            stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_Location"), bundle.getString ("CTL_LocationTip"));
    }

    /**
     * Declared as Integer, matching CompressionProperty, which rejects any other value.
     */
    public Node.Property createCompressionProperty() {
        return new CompressionProperty(this, "compression",
            integerClass == null ?
                integerClass = classForName ("java.lang.Integer"): integerClass,
            bundle.getString ("PROP_Compression"), 
            bundle.getString ("CTL_CompressionLevelTip"));
    }
    
    /**
     * canEditAsText false removes inline text editing, so the filter changes only through
     * FilterEditor.
     */
    public Node.Property createFilterProperty() {
        Node.Property p = new FilterProperty (this, FILTER_PROP,
            fileObjectFilterClass == null ?
                fileObjectFilterClass = classForName (
                    "org.netbeans.modules.kjava.content.FileObjectFilter" ) :
                fileObjectFilterClass,
            bundle.getString ("PROP_Filter"), bundle.getString ("CTL_FilterTip"));
        p.setValue( "canEditAsText", Boolean.FALSE); // NOI18N
        return p;
    }

    /**
     * Read-only text built from the manifest lines; inline text editing is turned off as for the
     * filter.
     */
    public Node.Property createManifestProperty() {
        Node.Property p = new ManifestProperty (this, "manifest",
            stringClass == null ?
            stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString ("PROP_Manifest"), bundle.getString ("CTL_ManifestTip"));
        p.setValue( "canEditAsText", Boolean.FALSE); // NOI18N
        return p;
    }

    /**
     * Read-only text of the descriptor lines assembled by JadProperty, with inline text editing
     * turned off.
     */
    public Node.Property createJADProperty() {
        Node.Property p = new JadProperty (this, "jad",
            stringClass == null ?
            stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString ("PROP_Jad"), bundle.getString ("CTL_JadTip"));
        p.setValue( "canEditAsText", Boolean.FALSE); // NOI18N
        return p;
    }

    // required attributes nodes
    public Node.Property createVersionProperty() {
        return new VersionProperty(this, "MIDlet-Version",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_Version"), bundle.getString ("CTL_VersionTip"));
    }

    public Node.Property createMIDletNameProperty() {
        return new MIDletNameProperty(this, "MIDlet-Name",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_MIDletName"), bundle.getString ("CTL_MIDletName"));
    }

    public Node.Property createVendorProperty() {
        return new VendorProperty(this, "MIDlet-Vendor",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString ("PROP_Vendor"), bundle.getString ("CTL_VendorTip"));
    }

    public Node.Property createJarurlProperty() {
        return new JarUrlProperty(this, "MIDlet-Jar-URL",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_JarUrl"), bundle.getString ("CTL_JarUrlTip"));
    }

    /**
     * Typed Integer, but JarSizeProperty is read-only, so the sheet only displays the value.
     */
    public Node.Property createJarsizeProperty() {
        return new JarSizeProperty(this, "MIDlet-Jar-Size",
            integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass,
            bundle.getString("PROP_JarSize"), bundle.getString ("CTL_JarSizeTip"));
    }

    public Node.Property createProfileProperty() {
        return new ProfileProperty(this,"MicroEdition-Profile",
            stringClass == null ? stringClass = classForName( "java.lang.String") : stringClass,
            bundle.getString("PROP_Profile"), bundle.getString ("CTL_ProfileTip"));
    }

    public Node.Property createConfigurationProperty() {
        return new ConfigurationProperty(this,"MicroEdition-Configuration",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_Configuration"), bundle.getString ("CTL_ConfigurationTip"));
    }

    // optional attributes nodes
    public Node.Property createDescriptionProperty() {
        return new DescriptionProperty(this,"MIDlet-Description",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_Description"), bundle.getString ("CTL_DescriptionTip"));
    }

    public Node.Property createIconProperty() {
        return new IconProperty(this,"icon",
            iconEditorClass == null ? iconEditorClass = classForName(
		"org.netbeans.modules.kjava.nodes.IconEditor") : iconEditorClass,
            bundle.getString("PROP_Icon"), bundle.getString ("CTL_IconTip"));
    }

    public Node.Property createInfoUrlProperty() {
        return new InfoUrlProperty(this,"MIDlet-Info-URL",
            stringClass == null ? stringClass = classForName("java.lang.String") : stringClass,
            bundle.getString("PROP_InfoUrl"), bundle.getString ("CTL_InfoUrlTip"));
    }

    /**
     * MIDlet-Data-Size is exposed as an Integer; DataSizeProperty converts between that and the
     * attribute's text.
     */
    public Node.Property createDataSizeProperty() {
        return new DataSizeProperty(this,"datasize",
            integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass,
            bundle.getString("PROP_DataSize"), bundle.getString ("CTL_DataSizeTip"));
    }

    /**
     * User attributes are edited only in UserAttributesEditor, and both hints make the sheet hand
     * the whole edited list to UserProperty.setValue in one call.
     */
    public Node.Property createUserProperty() {
        Node.Property p = new UserProperty(this,"user",
            userAttributesEditorClass == null ? userAttributesEditorClass = classForName(
		"org.netbeans.modules.kjava.nodes.UserAttributesEditor") : userAttributesEditorClass,
            bundle.getString("PROP_UserDefined"), bundle.getString ("CTL_UserDefinedTip"));
        p.setValue( "canEditAsText", Boolean.FALSE); // NOI18N
        p.setValue( "changeImmediate", Boolean.FALSE); // NOI18N
        return p;
    }
    
    /**
     *  Translates paste types, that might be handled.
     */
    protected void createPasteTypes(Transferable t, List s) {
        // Copy and move are offered as separate paste types, each handling only MIDlet nodes when
        // run. They are added to the list before the inherited types.
        Node[] copyNodes = NodeTransfer.nodes(t, NodeTransfer.COPY);
        if (copyNodes != null)
            s.add(new CopyMIDletPasteType(this, copyNodes));

        Node[] moveNodes = NodeTransfer.nodes(t, NodeTransfer.MOVE);
        if (moveNodes != null)
            s.add(new MoveMIDletPasteType(this, moveNodes));

        super.createPasteTypes(t, s);
    }

    /**
     * Keys are the suite's MIDletAttribute objects followed by the ADDataObject itself;
     * createNodes turns each attribute into a MIDlet node and the data object into the content
     * node.
     */
    public static class ADDataChildren extends Children.Keys
    {
        private ADDataObject data;
        private AttributesContent ac;
        /**
         * Current key list; it is null while the children are not in use, which is how addNotify
         * detects its first activation.
         */
        private List keys;
        /**
         * Attributes that already carry the rename listener; weak keys let an attribute that has
         * left the content be collected.
         */
        private final Map listened = new WeakHashMap ();

        ADDataChildren (ADDataObject data)
        {
            this.data = data;
            this.ac = data.getAppContent ().getContent ();
        }

        /**
         * On a name event, renames each child node whose name equals the old value, so that node
         * follows its attribute. For example, an attribute renamed from Game to Game2 turns the
         * child node Game into Game2. Events for other properties are ignored.
         */
        PropertyChangeListener pcl = new PropertyChangeListener()
        {
            public void propertyChange (PropertyChangeEvent propertyChangeEvent)
            {
		Node[] nodes = getNodes();
		for (int i = 0; i < nodes.length; i++) {
		    if ( 
			nodes[i].getName().equals( propertyChangeEvent.getOldValue())
			&& "name".equals( propertyChangeEvent.getPropertyName())
		    ) {
			nodes[i].setName( (String)propertyChangeEvent.getNewValue());
		    }
		}
            }
        };

        /**
         * Rebuilds the whole key list on any content property change, whatever property changed.
         */
        final PropertyChangeListener remove = new PropertyChangeListener()
        {
            public void propertyChange (PropertyChangeEvent propertyChangeEvent)
            {
                String property = propertyChangeEvent.getPropertyName();
                setKeys(keys = computeKeys());
            }
        };

        protected void addNotify ()
        {
            // The null check means a second call while keys are set neither recomputes the list
            // nor adds the content listener again.
            if (keys != null) return;
            setKeys(keys = computeKeys ());
            ac.addPropertyChangeListener (remove);
        }

        protected void removeNotify ()
        {
            // Resetting keys to null and the key set to empty frees the child nodes, so the next
            // addNotify rebuilds from scratch.
            keys = null;
            setKeys(Collections.EMPTY_SET);
            ac.removePropertyChangeListener (remove);
        }

        protected Node[] createNodes (Object key)
        {
            if (key instanceof AttributesContent.MIDletAttribute)
            {
                return new Node[] { new ADMIDletNode(data, (MIDletAttribute) key)};
            }
            
            // Any key that is not an attribute is the ADDataObject that computeKeys appends last.
            return new Node[] { new ADContentNode((ADDataObject)key) };
        }

        /**
         * Called from addNotify and from content change events. It also assigns the keys field
         * itself. A weak listener is registered once on each attribute, so the attributes do
         * not keep this children object reachable.
         */
        private synchronized List computeKeys()
        {
            keys = new ArrayList ();
            // Walks the values of the content's MIDlet map; the map's keys are not used.
            for (Iterator it = ac.getAllMIDlets().entrySet().iterator();
                    it.hasNext();)
            {
                Map.Entry entry = (Map.Entry) it.next();
                MIDletAttribute ma = (MIDletAttribute) entry.getValue();
                // Skips attributes seen in an earlier recompute so each one carries a single
                // rename listener.
                if (!listened.containsKey (ma))
                {
                    ma.addPropertyChangeListener (WeakListener.propertyChange(pcl, ma));
                    listened.put (ma, Boolean.TRUE);
                }
                keys.add(ma);
            }

            // The sort runs before the data object is appended, so it compares only
            // MIDletAttribute values and the fallback of 1 does not come into play. Orders above
            // zero sort as given; zero and negative orders are multiplied by -100. For example,
            // orders 2, -1 and 0 map to 2, 100 and 0, so the result is 0, then 2, then 100.
            Collections.sort(keys, new Comparator()
            {
                public int compare(Object o1, Object o2)
                {
                    if (o1 instanceof MIDletAttribute && 
                            o2 instanceof MIDletAttribute)
                    {
                        int ord1 = ((MIDletAttribute) o1).getOrder();
                        int ord2 = ((MIDletAttribute) o2).getOrder();
                        ord1 = ord1 > 0 ? ord1 : ord1 * -100;
                        ord2 = ord2 > 0 ? ord2 : ord2 * -100;
                        Integer i1 = new Integer(ord1);
                        Integer i2 = new Integer(ord2);
                        return i1.compareTo(i2);
                    }
                    
                    return 1;
                }
                
                public boolean equals (Object obj)
                {
                    return super.equals(obj);
                }
                
            });            
            // Appended after sorting, so the content node is always the last child.
            keys.add(data);
            return keys;
        }
    }

    /**
     * OpenAction variant whose display name comes from this class's bundle.
     */
    public static class ADOpenSuiteAction extends org.openide.actions.OpenAction
    {
        public String getName () {
	    return bundle.getString ("CTL_EditSuite");
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked Error, so the create methods need
     * no checked exception handling.
     */
    static Class classForName(java.lang.String x) {
	try {
	    return Class.forName(x);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage ());
	}
    }
    
    /**
     * Caches for classForName, each null until the first method that needs that class runs.
     */
    static Class openActionClass;
    static Class emulatorExecSupportClass;
    static Class stringClass;
    static Class integerClass;
    static Class fileObjectFilterClass;
    static Class iconEditorClass;
    static Class userAttributesEditorClass;
    
}
