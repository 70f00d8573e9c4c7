/*
 * Checks the view package's TagAttPanel on a tag attribute model: it loads and follows the
 * attribute, lists unapplied edits, validates names and writes edits back on apply. Each test
 * builds its own tag in a fresh library, so the attributes of one test never share a tag with the
 * other's.
 */
package org.netbeans.modules.web.taglibed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.netbeans.modules.web.taglibed.model.TagAttributeInfoData;
import org.netbeans.modules.web.taglibed.model.TagInfoData;
import org.netbeans.modules.web.taglibed.model.TagLibraryInfoData;

public class TagAttPanelTest {

    /** The panel shows the attribute, follows its changes, and applies what was typed into it. */
    @Test
    public void editsAndAppliesAnAttribute() {
        TagInfoData tag = new TagInfoData(new TagLibraryInfoData(), "shop.CartTag");
        TagAttributeInfoData att = new TagAttributeInfoData(tag, "items");
        att.setTypeName("String");
        TagAttPanel panel = new TagAttPanel(att);
        panel.load(att);
        assertEquals("items", panel.getName());
        // The default value is changed on the attribute after load, and the panel shows it without
        // another load.
        att.setDefaultValue("none");
        assertEquals("none", panel.getDefaultValue());

        panel.setName("size");
        panel.setType("int");
        panel.setRequired(true);
        // Each unapplied edit is listed as a sentence in this wording, and the name edit must be
        // there before apply.
        assertTrue(panel.getUnappliedChangeList().contains("Attribute name: \"items\" was changed to \"size\"."));
        assertTrue(panel.validateProperties());
        panel.apply();
        assertEquals("size", att.getName());
        assertEquals("int", att.getTypeName());
        assertTrue(att.getRequired());
        // After apply nothing is pending, and the list is then null rather than empty.
        assertNull(panel.getUnappliedChangeList());
    }

    /** A name that is no Java identifier, or that another attribute of the tag has, is refused. */
    @Test
    public void refusesInvalidNames() {
        TagInfoData tag = new TagInfoData(new TagLibraryInfoData(), "shop.CartTag");
        // Made only so the tag already holds an attribute named size, which the duplicate-name
        // check below finds.
        new TagAttributeInfoData(tag, "size");
        TagAttPanel panel = new TagAttPanel(new TagAttributeInfoData(tag, "items"));
        panel.setName("1a-b");
        // Exactly two problems are expected for this name.
        assertEquals(2, panel.validateTagAttName(null, panel.getName()).size());
        panel.setName("size");
        assertFalse(panel.validateProperties());
    }
}
