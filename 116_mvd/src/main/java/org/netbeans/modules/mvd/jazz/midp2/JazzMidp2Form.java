/*
 * Draws a form as the displayable header followed by a container holding one drawing per item of
 * the model's "items" container, in item order. Both layout managers come from the look's
 * defaults. Each change of "items" releases and rebuilds every item drawing before the header
 * handles the event.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DContainerProperty;

/**
 * A form: below the header, the drawings of its items in order, remade when its items change.
 */
public class JazzMidp2Form extends JazzMidp2Displayable {

    public static final String FORM_LAYOUT_MANAGER_KEY = "JazzMidp2Form.layoutManager"; // NOI18N
    public static final String ITEMS_LAYOUT_MANAGER_KEY = "JazzMidp2Form.itemsLayoutManager"; // NOI18N

    private final JazzContainer itemsContainer;

    public JazzMidp2Form(JazzLook look, DComponent model) {
        super(look, look.getDefaults().getLayoutManager(FORM_LAYOUT_MANAGER_KEY), model);
        itemsContainer = new JazzContainer(look, look.getDefaults().getLayoutManager(ITEMS_LAYOUT_MANAGER_KEY));
        itemsContainer.setContainerEditable(true);
        // It is added after the title and ticker added by the super constructor, so the items come
        // below the header.
        add(itemsContainer);
        fillItems();
    }

    public JazzContainer getItemsContainer() {
        return itemsContainer;
    }

    private void fillItems() {
        // Each old drawing tied to a model is released before removeAll, so a rebuild leaves no
        // earlier drawing unreleased.
        JazzComponent[] old = itemsContainer.getContainedComponents();
        for (int i = 0; i < old.length; i++) {
            if (old[i] instanceof JazzedDComponent) {
                ((JazzedDComponent) old[i]).release();
            }
        }
        itemsContainer.removeAll();
        Object[] items = ((DContainerProperty) getModelPropertyValue("items")).getAllItems(); // NOI18N
        for (int i = 0; i < items.length; i++) {
            JazzComponent jc = JazzedDComponent.create(getLook(), (DComponent) items[i]);
            // Items for which create returns no drawing are skipped, so the container may hold
            // fewer children than the model has items.
            if (jc != null) {
                itemsContainer.add(jc);
            }
        }
    }

    public void componentChange(DComponentChangeEvent evt) {
        if ("items".equals(evt.getPropertyName())) { // NOI18N
            fillItems();
        }
        super.componentChange(evt);
    }
}
