/*
 * Checks that the property-view TagAttPanel edits a tag attribute. An attribute of a tag in a
 * fresh library is built and loaded into the panel. Its name, type and request-time fields are
 * then set, and apply writes them to the attribute.
 */
package org.netbeans.modules.web.taglibed.propview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.netbeans.modules.web.taglibed.model.TagAttributeInfoData;
import org.netbeans.modules.web.taglibed.model.TagInfoData;
import org.netbeans.modules.web.taglibed.model.TagLibraryInfoData;

public class TagAttPanelTest {

    /** The old property-view panel shows the attribute and applies what was typed into it. */
    @Test
    public void editsAndAppliesAnAttribute() {
        TagInfoData tag = new TagInfoData(new TagLibraryInfoData(), "shop.CartTag");
        TagAttributeInfoData att = new TagAttributeInfoData(tag, "items");
        att.setTypeName("String");
        TagAttPanel panel = new TagAttPanel(att);
        panel.load(att);
        assertEquals("items", panel.getName());
        panel.setName("size");
        panel.setType("int");
        panel.setRequestTime(true);
        // The assertions below read the attribute, not the panel, so they check what apply copied
        // over.
        panel.apply();
        assertEquals("size", att.getName());
        assertEquals("int", att.getTypeName());
        assertTrue(att.getRequestTime());
    }
}
