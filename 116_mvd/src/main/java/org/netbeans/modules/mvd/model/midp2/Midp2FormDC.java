/*
 * Models a form in the designer that holds an "items" container, which takes item components, and
 * passes everything else to the screen superclass. acceptDC and isDCIAcceptable both go through
 * isItemDCI first, so that one check decides whether a dropped component lands in the items
 * container or moves up the hierarchy. setProperty and getProperty expose the same container under
 * its property name.
 */
package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestion;
import org.netbeans.modules.mvd.ui.dnd.DropSuggestionResult;

/**
 * TypeID=Version(MIDP)+"javax.microedition.lcdui.Form"
 */
public class Midp2FormDC extends MidpScreenDC {
    public static final String ITEMS_PROPERTY_NAME = "items";

    /**
     * The container only takes Midp2ItemDCI.ITEM_TYPEID, is owned by this form, and setProperty
     * can replace it outright.
     */
    private DContainerProperty items =
        new DContainerProperty(ITEMS_PROPERTY_NAME, Midp2ItemDCI.ITEM_TYPEID, this);

    public Midp2FormDC() {
    }

    public DContainerProperty getItems() {
        return items;
    }

    protected DComponent[] acceptDC(DComponent dc, DropSuggestionResult suggestionResult) {
        DComponentInfo dci = dc.getDComponentInfo();
        if (isItemDCI(dci)) {
            return Utils.acceptDCtoContainer(dc, items, suggestionResult);
        } else {
            return super.acceptDC(dc, suggestionResult);
        }
    }

    protected DropSuggestionResult isDCIAcceptable(DComponentInfo dci,
            DropSuggestion[] suggestions) {
        if (isItemDCI(dci)) {
            return Utils.approveDropSuggestionResultForContainer(this, items,
                    suggestions);
        } else {
            return super.isDCIAcceptable(dci, suggestions);
        }
    }

    /**
     * The check is componentIsAssignableFrom on the shared item descriptor, so whatever that call
     * accepts as an item is routed to the items container.
     */
    private static boolean isItemDCI(DComponentInfo dci) {
        if (Midp2ItemDCI.getItemInstance().componentIsAssignableFrom(dci)) {
            return true;
        }
        return false;
    }
    
    public void setProperty(String name, Object value) {
        if (ITEMS_PROPERTY_NAME.equals(name)) {
            // There is no type check before the cast: a value that is not a DContainerProperty
            // throws ClassCastException and the old container stays in place.
            items = (DContainerProperty)value;
        } else {
            super.setProperty(name, value);
        }
    }
    
    public Object getProperty(String name) {
         if (ITEMS_PROPERTY_NAME.equals(name)) {
            return items;
        }
        return super.getProperty(name);
    }
}
