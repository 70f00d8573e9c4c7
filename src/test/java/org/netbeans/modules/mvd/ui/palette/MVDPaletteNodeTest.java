package org.netbeans.modules.mvd.ui.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.nodes.Node;

public class MVDPaletteNodeTest {

    /** A category folder with a category name keeps its folder; the name goes to the category's node. */
    @Test
    public void namesTheCategoryWithoutRenamingItsFolder() throws Exception {
        FileObject palette = MVDPaletteUtils.getPaletteDataFolder().getPrimaryFile();
        FileObject folder = FileUtil.createFolder(palette, "screens");
        folder.setAttribute(MVDPaletteNode.CAT_NAME, "Screens and Forms");

        Node[] categories = MVDPaletteNode.getPaletteNode().getChildren().getNodes();

        assertNotNull(palette.getFileObject("screens"));
        assertEquals("Screens and Forms", categories[0].getName());
    }

    /** The palette shows its own title; the palette folder's node keeps the folder's name. */
    @Test
    public void showsThePaletteTitleWithoutRetitlingTheFolder() throws Exception {
        Node folder = MVDPaletteUtils.getPaletteDataFolder().getNodeDelegate();

        assertEquals("Component Palette", MVDPaletteNode.getPaletteNode().getDisplayName());
        assertEquals("MVDPalette", folder.getDisplayName());
    }
}
