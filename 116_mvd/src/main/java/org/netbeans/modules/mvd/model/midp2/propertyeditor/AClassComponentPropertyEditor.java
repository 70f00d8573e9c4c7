package org.netbeans.modules.mvd.model.midp2.propertyeditor;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwarePropertyEditor;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.model.PropertyEditorEditableAsText;

/**
 * Chooses the component a property refers to: one of the additional items (a label and its value), one of
 * the document's components of the required kind (by display name), or a new component.
 */
public abstract class AClassComponentPropertyEditor extends DDocumentAwarePropertyEditor implements PropertyEditorEditableAsText {

    /** The kind of components offered. */
    public abstract DComponentInfo getRequiredComponentInfo();

    /** Labels and the values they stand for. */
    protected abstract Map getAdditionalItemsMap();

    protected abstract boolean hasAdditionalItems();

    protected abstract DClassComponent getNewComponentInstance();

    protected abstract String getNewComponentName();

    protected abstract boolean hasNewComponent();

    /** The component the value stands for (the value itself when it is one). */
    protected DClassComponent getDClassComponentFromValue() {
        Object value = getValue();
        return value instanceof DClassComponent ? (DClassComponent) value : null;
    }

    /** The document's components of the required kind. */
    protected DComponent[] getAvailableComponents() {
        DDocument document = getDDocument();
        List list = new ArrayList();
        if (document != null) {
            DComponent[] all = document.getComponents();
            for (int i = 0; i < all.length; i++) {
                if (getRequiredComponentInfo().componentIsAssignableFrom(all[i].getDComponentInfo())) {
                    list.add(all[i]);
                }
            }
        }
        return (DComponent[]) list.toArray(new DComponent[list.size()]);
    }

    public String[] getTags() {
        List tags = new ArrayList();
        if (hasAdditionalItems()) {
            tags.addAll(getAdditionalItemsMap().keySet());
        }
        DComponent[] available = getAvailableComponents();
        for (int i = 0; i < available.length; i++) {
            tags.add(available[i].getDisplayName());
        }
        if (hasNewComponent()) {
            tags.add(getNewComponentName());
        }
        return (String[]) tags.toArray(new String[tags.size()]);
    }

    /** The component's name; without a component, the additional item of the value (or of no value). */
    public String getAsText() {
        DClassComponent dc = getDClassComponentFromValue();
        if (dc != null) {
            return dc.getDisplayName();
        }
        if (hasAdditionalItems()) {
            Object value = getValue();
            for (Iterator it = getAdditionalItemsMap().entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                if (e.getValue() == null || e.getValue().equals(value)) {
                    return (String) e.getKey();
                }
            }
        }
        return null;
    }

    /** An additional item's label, an available component's name, or the new component's name. */
    public void setAsText(String text) throws IllegalArgumentException {
        if (hasAdditionalItems() && getAdditionalItemsMap().containsKey(text)) {
            setValue(getAdditionalItemsMap().get(text));
            return;
        }
        DComponent[] available = getAvailableComponents();
        for (int i = 0; i < available.length; i++) {
            if (available[i].getDisplayName().equals(text)) {
                setValue(available[i]);
                return;
            }
        }
        if (hasNewComponent() && getNewComponentName().equals(text)) {
            setValue(getNewComponentInstance());
            return;
        }
        throw new IllegalArgumentException(text);
    }

    public void documentContentsChange(DDocumentChangeEvent evt) {
    }

    public void documentSelectionChange(DDocumentSelectionChangeEvent evt) {
    }

    public void documentPropertyChange(PropertyChangeEvent evt) {
    }
}
