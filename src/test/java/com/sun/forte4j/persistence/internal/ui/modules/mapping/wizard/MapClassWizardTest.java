/*
 * Walks the map-class wizard through its panels in code, as its dialog would, and checks the
 * resulting mapping in the model and in the saved file. The test finds Swing components in the
 * current panel with find, sets them as a user would, and then calls onFinish. It reads the
 * mapping back from Model.DEVELOPMENT, then saves through the data object's SaveCookie and
 * inspects the XML on disk.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.forte4j.persistence.internal.MountedData;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Rule;
import org.junit.Test;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

public class MapClassWizardTest {

    @Rule
    public MountedData data = new MountedData();

    /**
     * Searches depth first for the first component of the given type, or null if there is none.
     * When text is non-null the match must also be an AbstractButton with exactly that text, so
     * text is only given with button types. For example, find(panel, JComboBox.class, null)
     * returns the first combo box at any depth.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component x : c.getComponents()) {
            if (type.isInstance(x) && (text == null || text.equals(((AbstractButton) x).getText()))) {
                return type.cast(x);
            }
            if (x instanceof Container) {
                T found = find((Container) x, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The wizard walked as its dialog does (Next, Next, Finish) with the user's choices: the primary
     * table EMP, then Auto Map. The class is mapped to EMP, its fields to the columns of their names,
     * and saving the object writes that mapping.
     */
    @Test
    public void mapsTheClassToATableAndTheFieldMappingIsSaved() throws Exception {
        // sch.dbschema supplies the tables; Dept comes with its own mapping.
        FileObject java = data.copy("p/Emp.java", "p/Dept.java", "p/Dept.mapping", "sch.dbschema");
        // Emp's starting mapping is EmpToDept.mapping, copied under the name Emp.mapping.
        data.copyAs("EmpToDept.mapping", "p/Emp.mapping");
        MappingDataObject mdo = (MappingDataObject) DataObject.find(java);
        mdo.getNodeDelegate();

        MapClassWizard wizard = MapClassWizard.createMapClassWizard(mdo);
        // setInitialState, then nextPanel, reaches the panel where the primary table is chosen.
        wizard.setInitialState();
        wizard.nextPanel();
        JComboBox tables = find((Container) wizard.current().getComponent(), JComboBox.class, null);
        // Matches items by their string form; if no item is EMP the selection stays as it was.
        for (int i = 0; i < tables.getItemCount(); i++) {
            if (tables.getItemAt(i).toString().equals("EMP")) {
                tables.setSelectedIndex(i);
            }
        }
        wizard.nextPanel();
        find((Container) wizard.current().getComponent(), AbstractButton.class, "Auto Map").doClick();
        // onFinish returns true only when the wizard applies the mapping.
        assertTrue(wizard.onFinish());

        MappingClassElement mc = Model.DEVELOPMENT.getMappingClass("p.Emp");
        // Table names carry their schema, so EMP in sch is "sch.EMP".
        assertEquals("sch.EMP", ((com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement) mc.getTables().get(0)).getTable());
        // Column names are qualified by schema and table; Auto Map matched the field ename to the
        // column ENAME.
        assertEquals(Arrays.asList("sch.EMP.ENAME"), mc.getField("ename").getColumns());
        ((SaveCookie) mdo.getCookie(SaveCookie.class)).save();
        // The file is read only after the save, which writes the model's mapping to p/Emp.mapping.
        String text = new String(Files.readAllBytes(new File(data.root(), "p/Emp.mapping").toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("<table name=\"sch.EMP\"/>"));
        assertTrue(text, text.contains("<column name=\"sch.EMP.EMPNO\"/>"));
        assertTrue(text, text.contains("<column name=\"sch.EMP.ENAME\"/>"));
    }
}
