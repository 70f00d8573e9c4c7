/*
 * A dynamic component wraps a parent DClassComponent. The constructor stores defaults only for the
 * descriptors that the parent's info lacks, and reads and writes of any other property name fall
 * through to the parent. Naming, user code, lazy-init flags, version conversion, drop handling and
 * presenters are forwarded to the parent. Lifecycle and wiring calls (fix, added, removed, parent
 * document, thisDC) run on both objects. The constructor registers this wrapper as the parent's
 * thisDC, and that object is the monitor for property access.
 */
package org.netbeans.modules.mvd.model;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestion;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestionResult;

/** Specific implementation for all the notion of Dynamic instances.
 * It modifies a little the standard behavior defined in DClassComponent as
 * necessary. Most specific: It keeps only the properties which the parent
 * component's info does not define and delegates everything else to the
 * parent component.
 */
public class DDynamicClassComponent extends DClassComponent {
    DDynamicClassComponentInfo dci;
    private DClassComponent parentDC;
    /**
     * Maps a property name to its local value. Only containsKey decides whether a name is local,
     * so a local property whose value is null still stays here instead of going to the parent.
     */
    HashMap values;

    /** Creates a new instance of DDynamicClassComponent */
    public DDynamicClassComponent(DDynamicClassComponentInfo dci, DClassComponent parentDC) {
        this.dci = dci;
        this.parentDC = parentDC;
        this.values = new HashMap();
        DPropertyDescriptor [] pds = dci.getPropertyDescriptors();
        // With no parent, every descriptor is kept locally. For example, if dci defines "a" and
        // "b" and the parent info defines "b", values starts as {a: default of a}.
        DComponentInfo parentDci = (parentDC != null ? parentDC.getDComponentInfo() : null);
        if (pds != null)
            for (int i = 0; i < pds.length; i++) {
                DPropertyDescriptor pd = pds[i];
                // only properties the parent does not know are stored here
                if ((parentDci == null) || (parentDci.findPropertyDescriptor(pd.getName()) == null))
                    values.put(pd.getName(), pd.getDefaultValue());
            }
        // The parent is told that this wrapper is its connected instance, so locks and change
        // events on the parent side go through this object.
        if (parentDC != null)
            parentDC.setThisDC(this);
    }

    @Override
    public void fixComponent() {
        super.fixComponent();
        // These lifecycle calls assume a non-null parent, unlike the drop and presenter methods
        // further down, which fall back when there is none.
        parentDC.fixComponent();
    }

    @Override
    public void notifyAdded() {
        super.notifyAdded();
        parentDC.notifyAdded();
    }

    @Override
    public void notifyRemoved() {
        super.notifyRemoved();
        parentDC.notifyRemoved();
    }

    @Override
    public DComponentInfo getDComponentInfo() {
        return dci;
    }

    @Override
    public boolean convertToVersion(DVersion newVersion, HashSet dcsToBeRemoved) {
        assert parentDC != null;
        return parentDC.convertToVersion(newVersion, dcsToBeRemoved);
    }

    @Override
    public Object readProperty(String propertyName) {
        // Locks on the object from getThisDC, so reads and writes through the same connected
        // instance are serialized.
        synchronized (getThisDC()) {
            if (!values.containsKey(propertyName)) {
                assert (this.parentDC != null) : "No parent DC set for dynamic component: Name: " + this.getName();
                return parentDC.readProperty(propertyName);
            }
            return values.get(propertyName);
        }
    }

    @Override
    public void writeProperty(String propertyName, Object newValue) {
        synchronized (getThisDC()) {
            if (!values.containsKey(propertyName)) {
                assert (this.parentDC != null) : "No parent DC set for dynamic component: Name: " + this.getName();
                parentDC.writeProperty(propertyName, newValue);
                return;
            }

            // The old value is read before the put so the event and transWriteProperty get the
            // previous value. The nested readProperty call re-enters the same monitor, which Java
            // locks allow.
            Object oldValue = readProperty(propertyName);

            values.put(propertyName, newValue);

            // The event is fired on the thisDC object with this wrapper as source, after the map
            // already holds the new value.
            getThisDC().fireDComponentChangeEvent(DComponentChangeEvent.createDataPropertyChangeEvent(this, propertyName, oldValue, newValue));

            transWriteProperty(propertyName, oldValue, newValue);
        }
    }

    @Override
    public boolean requiresToLive(Set components) {
        return parentDC.requiresToLive(components);
    }
    
    @Override
    public void setThisDC(DComponent connectedBeanInstance) {
        // The parent is rewired first, then this object's own thisDC is set.
        if (parentDC != null)
            parentDC.setThisDC(connectedBeanInstance);
        super.setThisDC(connectedBeanInstance);
    }

    @Override
    void setParentDocument(DDocument parentDoc) {
        super.setParentDocument(parentDoc);
        if (parentDC != null) parentDC.setParentDocument(parentDoc);
    }
    
    //******* Drop handling delegated to the parent component
    @Override
    public DropSuggestionResult isAcceptable(DataFlavor[] dataFlavors, DropSuggestion[] dropSuggestion) {
        // Without a parent, every drop is rejected and accept returns null.
        return ((parentDC != null) ? parentDC.isAcceptable(dataFlavors, dropSuggestion) : DropSuggestionResult.REJECTED);        
    }

    @Override
    public DComponent[] accept(Transferable t, DropSuggestionResult dropSuggestion) {
        return ((parentDC != null) ? parentDC.accept(t, dropSuggestion) : null);        
    }
    
    //******** Redefinitions of property accessors/mutators
    @Override
    public String getLazyInitMethodName() {
        // Name, display and code-generation accessors forward to the parent with no null check, so
        // they need a parent.
        return parentDC.getLazyInitMethodName();
    }

    @Override
    public String getPostUserCode() {
        return parentDC.getPostUserCode();
    }

    @Override
    public String getPreUserCode() {
        return parentDC.getPreUserCode();
    }

    @Override
    public boolean isLazyInitialized() {
        return parentDC.isLazyInitialized();
    }

    @Override
    public String getName() {
        return parentDC.getName();
    }

    @Override
    public String getDisplayName() {
        return parentDC.getDisplayName();
    }

    @Override
    public String getDesiredComponentName() {
        return parentDC.getDesiredComponentName();
    }

    @Override
    protected void setPostUserCode(String value) {
        this.parentDC.setPostUserCode(value);
    }

    @Override
    protected void setPreUserCode(String value) {
        this.parentDC.setPreUserCode(value);
    }

    @Override
    protected void setLazyInitialized(boolean value) {
        this.parentDC.setLazyInitialized(value);
    }

    @Override
    public void setName(String value) {
        this.parentDC.setName(value);
    }

    //********* Presenter methods redefined.
    @Override
    public IPresenter getPresenter(int model) {
        // Without a parent, no presenter is available for any model.
        return ((parentDC != null) ? parentDC.getPresenter(model) : null);
    }
}
