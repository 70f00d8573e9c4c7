/*
 * Keeps a design's components in one list, gives each a unique number and a free name as it joins,
 * and tells document listeners of additions, removals, selection changes and version changes,
 * while contained listeners hear the component events passed to fireContainedComponentChange.
 * Writing the version property converts the components and puts plain property values back if a
 * conversion fails. save writes each component with its non-transient, non-virtual properties,
 * naming other components by number. load works in three passes (make every component, fill
 * properties resolving numbers through a map, then add them all), so a property may refer to a
 * component written later. Listener lists are copied under their own locks and called outside any
 * lock.
 */
package org.netbeans.modules.mvd.model;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.netbeans.modules.mvd.model.actions.DActionHandler;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenterHolder;
import org.netbeans.modules.mvd.util.XMLHelper;
import org.openide.util.Lookup;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A design: its components, its MIDP version and the current selection. It is written to and read from the
 * DesignDocument element of a design file: one DesignComponent element per component (its number, type and
 * name) holding one Property element per saved property.
 */
public abstract class DDocument implements IPresenterHolder {

    public static final String VERSION_PROPERTY_NAME = "version"; // NOI18N

    private static final String COMPONENT = "DesignComponent"; // NOI18N
    private static final String PROPERTY = "Property"; // NOI18N
    private static final String ITEM = "Item"; // NOI18N
    private static final String ROW = "Row"; // NOI18N

    private DVersion version;
    private String name;
    private final List components = new ArrayList();
    /**
     * The number the next component without a usable one gets; addComponent and load keep it above
     * every number they add.
     */
    private int nextUID = 1;
    /**
     * Replaced as a whole by selectComponents; readers get a clone, so callers cannot change the
     * selection.
     */
    private DComponent[] selected = new DComponent[0];
    /**
     * Both listener lists are guarded by their own monitors, not by the document's.
     */
    private final List documentListeners = new ArrayList();
    private final List containedListeners = new ArrayList();
    /**
     * Built on the first call of getPropertyDescriptors and kept.
     */
    private DPropertyDescriptor[] propertyDescriptors;

    public DDocument(DVersion version) {
        this.version = version;
    }

    public abstract boolean canAddComponent(DComponentInfo dComponentInfo);

    /** The handlers of the actions of the document, each holding its actions. */
    public abstract DActionHandler[] getAvailableActionHandlers();

    /** Called when the document is read: puts its components right. */
    public abstract void fixDocument();

    public abstract boolean isAcceptable(DataFlavor[] dataFlavors);

    public abstract DComponent[] accept(Transferable tranferable);

    protected abstract boolean canConvertToVersion(DVersion newVersion);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DVersion getVersion() {
        return version;
    }

    public IPresenter getPresenter(int kind) {
        return null;
    }

    // ------------------------------------------------------------------ document properties

    public DPropertyDescriptor[] getPropertyDescriptors() {
        // The array has one entry, the version, shown to the user but not editable.
        if (propertyDescriptors == null) {
            SimpleDPropertyDescriptor versionPD = new SimpleDPropertyDescriptor(VERSION_PROPERTY_NAME,
                TypeID.STRING_TYPEID, DVersion.UNDEFINED);
            versionPD.setDisplayName(Bundle.getMessage("NAME_Document_version")); // NOI18N
            versionPD.setUserEditable(false);
            propertyDescriptors = new DPropertyDescriptor[] {versionPD};
        }
        return propertyDescriptors;
    }

    public Object readProperty(String propertyName) {
        // Any other name gives null, whereas writeProperty throws for it.
        return VERSION_PROPERTY_NAME.equals(propertyName) ? version : null;
    }

    /**
     * Writing the version converts the components to it: those that cannot exist in it are removed. A
     * version the document cannot be converted to is refused.
     */
    public void writeProperty(String propertyName, Object value) {
        if (!VERSION_PROPERTY_NAME.equals(propertyName)) {
            throw new IllegalArgumentException("No document property " + propertyName); // NOI18N
        }
        DVersion newVersion = (DVersion) value;
        // The same DVersion object counts as no change; a version that cannot be converted to is
        // refused silently, with no event.
        if (newVersion == version || !canConvertToVersion(newVersion)) {
            return;
        }
        // Handed to every convertToVersion call as well as filled here; nothing is removed until
        // every conversion has succeeded.
        HashSet toBeRemoved = new HashSet();
        DComponent[] all = getComponents();
        // before[i] stays null for incompatible components, which restorePropertyValues skips.
        Map[] before = new Map[all.length];
        for (int i = 0; i < all.length; i++) {
            if (!all[i].getDComponentInfo().isCompatibleWithVersion(newVersion)) {
                toBeRemoved.add(all[i]);
                continue;
            }
            // The snapshot is taken before converting so it can be put back; only plain properties
            // are kept, so container contents and virtual properties are not rolled back.
            before[i] = plainPropertyValues(all[i]);
            if (!all[i].convertToVersion(newVersion, toBeRemoved)) {
                // The components converted so far get their values back: the design stays in its version.
                for (int j = 0; j <= i; j++) {
                    // j runs up to i inclusive because the component whose conversion failed may
                    // already have changed values.
                    restorePropertyValues(all[j], before[j]);
                }
                // On failure nothing is removed, the version stays and no listener is told.
                return;
            }
        }
        for (Iterator it = toBeRemoved.iterator(); it.hasNext();) {
            DComponent dc = (DComponent) it.next();
            // A component may already be gone through the dependents removeComponent takes with
            // it.
            if (containsComponent(dc)) {
                removeComponent(dc);
            }
        }
        // The version changes only after the removals, so their events are fired while the old
        // version is still current.
        DVersion old = version;
        version = newVersion;
        PropertyChangeEvent evt = new PropertyChangeEvent(this, VERSION_PROPERTY_NAME, old, newVersion);
        Object[] ls = listeners(documentListeners);
        for (int i = 0; i < ls.length; i++) {
            ((DDocumentChangeListener) ls[i]).documentPropertyChange(evt);
        }
    }

    /** The values of the component's plain properties, the ones a conversion may change. */
    private static Map plainPropertyValues(DComponent dc) {
        Map values = new HashMap();
        DPropertyDescriptor[] pds = dc.getDComponentInfo().getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            // Virtual and container properties are left out of the snapshot.
            if (!pds[i].isVirtual() && !(pds[i] instanceof DContainerPropertyDescriptor)) {
                values.put(pds[i].getName(), dc.getProperty(pds[i].getName()));
            }
        }
        return values;
    }

    private static void restorePropertyValues(DComponent dc, Map values) {
        if (values == null) {
            return;
        }
        for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            Object value = e.getValue();
            Object now = dc.getProperty((String) e.getKey());
            // Only values that differ (null-safe) are written back, so unchanged properties are
            // not written again.
            if (value == null ? now != null : !value.equals(now)) {
                dc.writeProperty((String) e.getKey(), value);
            }
        }
    }

    // ------------------------------------------------------------------ components

    /**
     * Adds the component (and the components it holds); it gets a number and, if it has none or its name is
     * taken, a free name made from its desired name.
     */
    public void addComponent(DComponent dc) {
        synchronized (this) {
            // Adding a component twice does nothing and fires no event.
            if (components.contains(dc)) {
                return;
            }
            // A negative or taken number is replaced by nextUID; a free one is kept. Example: with
            // nextUID 5, a component numbered 9 keeps 9 and nextUID becomes 10; a second one
            // numbered 9 gets 10 and nextUID becomes 11.
            if (dc.getUID() < 0 || findComponentByUID(dc.getUID()) != null) {
                dc.setUID(nextUID++);
            } else if (dc.getUID() >= nextUID) {
                nextUID = dc.getUID() + 1;
            }
            dc.setParentDocument(this);
            components.add(dc);
        }
        // Naming happens outside the lock; dc is passed as the exception because it is already in
        // the list and would otherwise clash with its own name.
        if (dc.getName() == null || isNameTaken(dc.getName(), dc)) {
            dc.setName(createFreeName(dc.getDesiredComponentName()));
        }
        // The component is told it was added before the listeners hear of it.
        dc.notifyAdded();
        fireContentsChange(new DComponent[] {dc}, new DComponent[0]);
    }

    /** Removes the component; components that cannot live without it go too. */
    public void removeComponent(DComponent dc) {
        synchronized (this) {
            // Removing a component not in the document does nothing and fires no event.
            if (!components.remove(dc)) {
                return;
            }
        }
        Object[] all = getComponents();
        HashSet gone = new HashSet();
        gone.add(dc);
        // The component is taken out of every container property of the remaining components, so
        // no list keeps pointing at it.
        for (int i = 0; i < all.length; i++) {
            DComponent other = (DComponent) all[i];
            Object[] containers = containersOf(other);
            for (int j = 0; j < containers.length; j++) {
                ((DContainerProperty) containers[j]).removeItem(dc);
            }
        }
        // The component is told while it still knows its document; its parent is cleared
        // afterwards.
        dc.notifyRemoved();
        dc.setParentDocument(null);
        all = getComponents();
        // Each dependent is removed recursively and takes its own dependents with it, so their
        // removal events fire before this one's; a dependent already removed that way returns
        // early at the top.
        for (int i = 0; i < all.length; i++) {
            if (((DComponent) all[i]).requiresToLive(gone)) {
                removeComponent((DComponent) all[i]);
            }
        }
        fireContentsChange(new DComponent[0], new DComponent[] {dc});
    }

    /**
     * Reads the value of each container property descriptor; those values are cast to
     * DContainerProperty by the caller.
     */
    private static Object[] containersOf(DComponent dc) {
        List list = new ArrayList();
        DPropertyDescriptor[] pds = dc.getDComponentInfo().getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            if (pds[i] instanceof DContainerPropertyDescriptor) {
                list.add(dc.readProperty(pds[i].getName()));
            }
        }
        return list.toArray();
    }

    public synchronized boolean containsComponent(DComponent dc) {
        return components.contains(dc);
    }

    public synchronized DComponent[] getComponents() {
        return (DComponent[]) components.toArray(new DComponent[components.size()]);
    }

    public synchronized DComponent findComponentByUID(int uid) {
        for (Iterator it = components.iterator(); it.hasNext();) {
            DComponent dc = (DComponent) it.next();
            if (dc.getUID() == uid) {
                return dc;
            }
        }
        return null;
    }

    /** The components whose type or a super type has the type name, e.g. "javax.microedition.lcdui.Command". */
    public DComponent[] getComponentsOfTypeName(String typeName) {
        DComponent[] all = getComponents();
        List list = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getDComponentInfo().hasTypeNameRecursively(typeName)) {
                list.add(all[i]);
            }
        }
        return (DComponent[]) list.toArray(new DComponent[list.size()]);
    }

    /**
     * except lets a component keep its own name; null checks against every component.
     */
    private boolean isNameTaken(String name, DComponent except) {
        DComponent[] all = getComponents();
        for (int i = 0; i < all.length; i++) {
            if (all[i] != except && name.equals(all[i].getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Numbers start at 1, so the bare desired name is never used. Example: desired "form" with
     * form1 and form2 taken gives form3.
     */
    private String createFreeName(String desired) {
        for (int i = 1;; i++) {
            if (!isNameTaken(desired + i, null)) {
                return desired + i;
            }
        }
    }

    /** The component infos the kind of document has of its own. */
    protected DComponentInfo[] getBuiltInDCIs() {
        return new DComponentInfo[0];
    }

    /** The document's own component infos, then those other modules register (as DComponentInfo services). */
    private List getAllDCIs() {
        // The document's own infos come first, so findDCI prefers them over a registered info of
        // the same type; the lookup is queried anew on each call.
        List all = new ArrayList(Arrays.asList(getBuiltInDCIs()));
        all.addAll(Lookup.getDefault().lookupAll(DComponentInfo.class));
        return all;
    }

    /** The component infos that can be added to the document. */
    public DComponentInfo[] getSupportedDCIs() {
        List list = new ArrayList();
        for (Iterator it = getAllDCIs().iterator(); it.hasNext();) {
            DComponentInfo dci = (DComponentInfo) it.next();
            // An info is offered only if it fits the document's version and the kind of document
            // accepts it.
            if (dci.isCompatibleWithVersion(version) && canAddComponent(dci)) {
                list.add(dci);
            }
        }
        return (DComponentInfo[]) list.toArray(new DComponentInfo[list.size()]);
    }

    /**
     * Gives the first info whose TypeID equals the given one, or null, which load reports as an
     * unknown type.
     */
    private DComponentInfo findDCI(TypeID typeID) {
        for (Iterator it = getAllDCIs().iterator(); it.hasNext();) {
            DComponentInfo dci = (DComponentInfo) it.next();
            if (dci.getTypeID().equals(typeID)) {
                return dci;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ selection

    public synchronized DComponent[] getSelectedComponents() {
        return selected.clone();
    }

    /** Selects the components (null entries are left out); origin is who selects them. */
    public void selectComponents(DComponent[] components, Object origin) {
        // A null array gives an empty selection.
        List list = new ArrayList();
        for (int i = 0; components != null && i < components.length; i++) {
            if (components[i] != null) {
                list.add(components[i]);
            }
        }
        synchronized (this) {
            selected = (DComponent[]) list.toArray(new DComponent[list.size()]);
        }
        // Listeners are told on every call, even when the selection is unchanged.
        DDocumentSelectionChangeEvent evt = new DDocumentSelectionChangeEvent(this, getSelectedComponents(), origin);
        Object[] ls = listeners(documentListeners);
        for (int i = 0; i < ls.length; i++) {
            ((DDocumentChangeListener) ls[i]).documentSelectionChange(evt);
        }
    }

    // ------------------------------------------------------------------ listeners

    public void addDDocumentChangeListener(DDocumentChangeListener l) {
        synchronized (documentListeners) {
            documentListeners.add(l);
        }
    }

    public void removeDDocumentChangeListener(DDocumentChangeListener l) {
        synchronized (documentListeners) {
            documentListeners.remove(l);
        }
    }

    /** The listener is told of the changes of every component of the document. */
    public void addContainedDComponentsChangeListener(DComponentChangeListener l) {
        synchronized (containedListeners) {
            containedListeners.add(l);
        }
    }

    public void removeContainedDComponentChangeListener(DComponentChangeListener l) {
        synchronized (containedListeners) {
            containedListeners.remove(l);
        }
    }

    void fireContainedComponentChange(DComponentChangeEvent evt) {
        Object[] ls = listeners(containedListeners);
        for (int i = 0; i < ls.length; i++) {
            ((DComponentChangeListener) ls[i]).componentChange(evt);
        }
    }

    private void fireContentsChange(DComponent[] added, DComponent[] removed) {
        DDocumentChangeEvent evt = new DDocumentChangeEvent(this, added, removed);
        Object[] ls = listeners(documentListeners);
        for (int i = 0; i < ls.length; i++) {
            ((DDocumentChangeListener) ls[i]).documentContentsChange(evt);
        }
    }

    /**
     * Firing works on this copy, so a listener may add or remove listeners while being called.
     */
    private static Object[] listeners(List list) {
        synchronized (list) {
            return list.toArray();
        }
    }

    // ------------------------------------------------------------------ reading and writing

    /** The DesignDocument element of the document, in the given XML document. */
    public Node save(Document doc) {
        Element root = doc.createElement("DesignDocument"); // NOI18N
        // Each component element carries its number, its type as a string and, if set, its name;
        // load reads them back by these attribute names.
        root.setAttribute("designVersion", version.writeToString()); // NOI18N
        DComponent[] all = getComponents();
        for (int i = 0; i < all.length; i++) {
            DComponent dc = all[i];
            Element ce = doc.createElement(COMPONENT);
            ce.setAttribute("id", Integer.toString(dc.getUID())); // NOI18N
            ce.setAttribute("typeid", dc.getDComponentInfo().getTypeID().writeToString()); // NOI18N
            // A component without a name is written without the attribute, and load then gives it
            // a free name.
            if (dc.getName() != null) {
                ce.setAttribute("name", dc.getName()); // NOI18N
            }
            DPropertyDescriptor[] pds = dc.getDComponentInfo().getPropertyDescriptors();
            for (int j = 0; j < pds.length; j++) {
                // Transient and virtual properties are not written, so load never sees them.
                if (pds[j].isTransient() || pds[j].isVirtual()) {
                    continue;
                }
                Element pe = doc.createElement(PROPERTY);
                pe.setAttribute("name", pds[j].getName()); // NOI18N
                saveValue(doc, pe, pds[j], dc.readProperty(pds[j].getName()));
                ce.appendChild(pe);
            }
            root.appendChild(ce);
        }
        return root;
    }

    private static void saveValue(Document doc, Element pe, DPropertyDescriptor pd, Object value) {
        // A null value leaves the Property element holding only its name.
        if (value == null) {
            return;
        }
        // Components are written as their numbers in ref attributes, both as container items and
        // as single values, and load resolves them through the same numbers.
        if (value instanceof DContainerProperty) {
            Object[] items = ((DContainerProperty) value).getAllItems();
            for (int i = 0; i < items.length; i++) {
                Element item = doc.createElement(ITEM);
                item.setAttribute("ref", Integer.toString(((DComponent) items[i]).getUID())); // NOI18N
                pe.appendChild(item);
            }
        } else if (value instanceof DComponent) {
            pe.setAttribute("ref", Integer.toString(((DComponent) value).getUID())); // NOI18N
        } else if (value instanceof String[][]) {
            String[][] rows = (String[][]) value;
            for (int i = 0; i < rows.length; i++) {
                Element row = doc.createElement(ROW);
                saveStrings(doc, row, rows[i]);
                pe.appendChild(row);
            }
        } else if (value instanceof String[]) {
            saveStrings(doc, pe, (String[]) value);
        } else {
            XMLHelper.setObjectAttribute(doc, pe, "value", value); // NOI18N
        }
    }

    private static void saveStrings(Document doc, Element parent, String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            Element item = doc.createElement(ITEM);
            // A null string is written as an Item without a value attribute, which loadStrings
            // reads back as null, keeping it apart from an empty string.
            if (strings[i] != null) {
                item.setAttribute("value", strings[i]); // NOI18N
            }
            parent.appendChild(item);
        }
    }

    /**
     * Reads the components of a DesignDocument element into this document. What cannot be read (unknown
     * types, missing components) is told in errors and left out. Files of version 1.0 name no components:
     * the components get names made from their desired names.
     */
    public void load(Node documentNode, List errors, boolean version10) {
        // Keyed by the id attribute text, so references are matched as written even if the id is
        // not a number.
        Map byUID = new HashMap();
        List elements = XMLHelper.getChildElements(documentNode, COMPONENT);
        for (Iterator it = elements.iterator(); it.hasNext();) {
            Element ce = (Element) it.next();
            TypeID typeID = TypeID.createFromString(ce.getAttribute("typeid")); // NOI18N
            DComponentInfo dci = typeID != null ? findDCI(typeID) : null;
            if (dci == null) {
                errors.add("Unknown component type " + ce.getAttribute("typeid")); // NOI18N
                // Removing the element from the list keeps the later passes from seeing it;
                // references to it are reported as missing components.
                it.remove();
                continue;
            }
            // A DComponentConfigurationError from newInstance is not caught and ends the load.
            DComponent dc = dci.newInstance();
            try {
                // If the id is not a number, the component keeps the number newInstance gave it,
                // but is still found by its id text.
                dc.setUID(Integer.parseInt(ce.getAttribute("id"))); // NOI18N
            } catch (NumberFormatException e) {
                errors.add("Invalid component id " + ce.getAttribute("id")); // NOI18N
            }
            if (!version10 && ce.hasAttribute("name")) { // NOI18N
                dc.setName(ce.getAttribute("name")); // NOI18N
            }
            byUID.put(ce.getAttribute("id"), dc); // NOI18N
        }
        // Properties are read only after every component exists, so a reference to a component
        // written later still resolves.
        for (Iterator it = elements.iterator(); it.hasNext();) {
            Element ce = (Element) it.next();
            DComponent dc = (DComponent) byUID.get(ce.getAttribute("id")); // NOI18N
            List props = XMLHelper.getChildElements(ce, PROPERTY);
            for (Iterator pit = props.iterator(); pit.hasNext();) {
                Element pe = (Element) pit.next();
                DPropertyDescriptor pd = dc.getDComponentInfo().findPropertyDescriptor(pe.getAttribute("name")); // NOI18N
                if (pd == null) {
                    errors.add("Unknown property " + pe.getAttribute("name") + " of " + dc.getName()); // NOI18N
                    continue;
                }
                loadValue(dc, pd, pe, byUID, errors);
            }
        }
        // Components are added directly rather than through addComponent: numbers and names are
        // kept, components are not notified and no listener event is fired.
        for (Iterator it = elements.iterator(); it.hasNext();) {
            DComponent dc = (DComponent) byUID.get(((Element) it.next()).getAttribute("id")); // NOI18N
            synchronized (this) {
                if (dc.getUID() >= nextUID) {
                    nextUID = dc.getUID() + 1;
                }
                dc.setParentDocument(this);
                components.add(dc);
            }
        }
        // Names are made after all components are in, so createFreeName sees every loaded name.
        // Example: a version 1.0 file with two forms whose desired name is "form" gives form1 and
        // form2.
        DComponent[] all = getComponents();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getName() == null) {
                all[i].setName(createFreeName(all[i].getDesiredComponentName()));
            }
        }
    }

    private void loadValue(DComponent dc, DPropertyDescriptor pd, Element pe, Map byUID, List errors) {
        TypeID type = pd.getPropertyTypeID();
        // Container items are added with loadItem, so no change event fires and no component is
        // added to the document on the way.
        if (pd instanceof DContainerPropertyDescriptor) {
            DContainerProperty container = (DContainerProperty) dc.getProperty(pd.getName());
            for (Iterator it = XMLHelper.getChildElements(pe, ITEM).iterator(); it.hasNext();) {
                DComponent item = reference(((Element) it.next()).getAttribute("ref"), byUID, errors); // NOI18N
                if (item != null) {
                    container.loadItem(item);
                }
            }
            return;
        }
        Object value = null;
        // A component property without a ref stays null; one with an unknown ref is reported and
        // set to null.
        if (type != null && type.getKind() == TypeID.KIND_COMPONENT) {
            value = pe.hasAttribute("ref") ? reference(pe.getAttribute("ref"), byUID, errors) : null; // NOI18N
        } else if (type != null && "java.lang.String[][]".equals(type.getName())) { // NOI18N
            List rows = XMLHelper.getChildElements(pe, ROW);
            String[][] table = new String[rows.size()][];
            for (int i = 0; i < table.length; i++) {
                table[i] = loadStrings((Element) rows.get(i));
            }
            value = table;
        } else if (type != null && "java.lang.String[]".equals(type.getName())) { // NOI18N
            value = loadStrings(pe);
        } else {
            // Any other value is read by XMLHelper from the value attribute, using the component's
            // class loader to resolve its type.
            value = XMLHelper.getAttributeObjectValueByTypeID(pe, type, "value", dc.getClass().getClassLoader()); // NOI18N
        }
        dc.setProperty(pd.getName(), value);
    }

    private static String[] loadStrings(Element parent) {
        List items = XMLHelper.getChildElements(parent, ITEM);
        String[] strings = new String[items.size()];
        for (int i = 0; i < strings.length; i++) {
            Element item = (Element) items.get(i);
            strings[i] = item.hasAttribute("value") ? item.getAttribute("value") : null; // NOI18N
        }
        return strings;
    }

    /**
     * Gives null for an unknown number after reporting it; container items that are null are
     * dropped by loadValue.
     */
    private static DComponent reference(String uid, Map byUID, List errors) {
        DComponent dc = (DComponent) byUID.get(uid);
        if (dc == null) {
            errors.add("Missing component " + uid); // NOI18N
        }
        return dc;
    }
}
