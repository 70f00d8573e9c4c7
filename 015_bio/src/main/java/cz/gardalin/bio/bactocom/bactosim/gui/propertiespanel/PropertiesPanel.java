package cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel;

import cz.gardalin.bio.bactocom.bactosim.gui.BactosimView;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.DishTree;

import java.awt.GridLayout;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Base for the object forms. Holds the dish, the view, the current mode, and the add and save
 * icons that subclasses put on their create button.
 */
public abstract class PropertiesPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    protected Dish dish;
    protected int mode;
    protected BactosimView view;

    protected Icon addIcon = new ImageIcon(getClass().getResource("/cz/gardalin/bio/bactocom/bactosim/gui/images/icons/add22.png"));
    protected Icon saveIcon = new ImageIcon(getClass().getResource("/cz/gardalin/bio/bactocom/bactosim/gui/images/icons/saveProject24.png"));

    /**
     * Remove checkbox from panel by ID in label text.
     * @param panel A panel from which the check box is removed.
     * @param dishObjectID ID in the label text.
     */
    protected void removeCheckBoxFromPanel(JPanel panel, String dishObjectID) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            // Every component of the panel must be a JCheckBox, or this cast throws
            // ClassCastException.
            JCheckBox jCheckBox = (JCheckBox) panel.getComponent(i);
            if (dishObjectID.equals(DishTree.getIDValueFromIDTag(jCheckBox.getText()))) {
                panel.remove(i);
            }
        }
        // One grid row is dropped per call, whatever the loop removed.
        decrementGridLayoutRow(panel);
    }

    /**
     * Decrement row value in GridLayout.
     * @param panel A panel whose GridLayout row count is decremented.
     */
    protected void decrementGridLayoutRow(JPanel panel) {
        GridLayout gridLayout = (GridLayout) panel.getLayout();
        // The layout must be a GridLayout. Going to zero rows while columns are also zero makes
        // setRows throw IllegalArgumentException.
        gridLayout.setRows(gridLayout.getRows() - 1);
        this.validate();
    }

    /**
     * Select or deselect all checkBoxes in panel.
     * @param panel A panel containing the check boxes.
     * @param select New selection state.
     */
    protected void setSelectedAllCheckBox(JPanel panel, boolean select) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Object object = panel.getComponent(i);
            // Components other than check boxes are skipped here.
            if (object instanceof JCheckBox) {
                ((JCheckBox) object).setSelected(select);
            }
        }
    }

    /**
     * Move the ghost object to a new position.
     * @param coordinateXTextField TextField with X position.
     * @param coordinateYTextField TextField with Y position.
     */
    protected void ghostMove(JTextField coordinateXTextField, JTextField coordinateYTextField) {
        // Both fields are parsed before the call. If either is not an integer, the exception is
        // swallowed and the ghost does not move at all.
        try {
            dish.changeGhostPosition(
                    Integer.parseInt(coordinateXTextField.getText()),
                    Integer.parseInt(coordinateYTextField.getText()));
        } catch (NumberFormatException e) {
        }
    }

}
