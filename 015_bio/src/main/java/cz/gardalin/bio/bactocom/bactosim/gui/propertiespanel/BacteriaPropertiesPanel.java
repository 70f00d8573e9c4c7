/*
 * Builds a form of coordinate and probability fields, a growing column of plasmid check boxes and
 * a create button. The create handler reads the probability, collects the checked plasmids by
 * matching each box's ID against the template plasmid list, and registers a new TemplateBacteria
 * with the dish. It then offers that template as a check box on the colony panel and selects its
 * node in the dish tree. Plasmid check boxes are added and removed from outside as plasmids come
 * and go, and outside code fills the coordinate fields through the setters.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel;

import cz.gardalin.bio.bactocom.bactosim.gui.BactosimView;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.DishTree;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.TemplateBacteria;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form for bacteria: a click into the dish places a separate bacterium with the probability and
 * the checked plasmids; the create button makes a template bacterium for colonies.
 */
public class BacteriaPropertiesPanel extends PropertiesPanel {

    private static final long serialVersionUID = 1L;

    private JTextField coordinateXTextField = new JTextField("0");
    private JTextField coordinateYTextField = new JTextField("0");
    private JTextField probabilityTextField = new JTextField("100");
    /** One check box per plasmid; its text is the plasmid's tree node name, which holds the ID. */
    private JPanel plasmidsPanel = new JPanel(new GridLayout(0, 1));
    /**
     * addIcon, view and dish are inherited from PropertiesPanel.
     */
    private JButton createButton = new JButton(addIcon);

    public BacteriaPropertiesPanel(BactosimView view, Dish dish) {
        this.view = view;
        this.dish = dish;

        JPanel fieldsPanel = new JPanel(new GridLayout(0, 2, 4, 4));
        fieldsPanel.add(new JLabel("Coordinate x:"));
        fieldsPanel.add(coordinateXTextField);
        fieldsPanel.add(new JLabel("Coordinate y:"));
        fieldsPanel.add(coordinateYTextField);
        fieldsPanel.add(new JLabel("Probability [%]:"));
        fieldsPanel.add(probabilityTextField);
        plasmidsPanel.setBorder(BorderFactory.createTitledBorder("Plasmids"));
        createButton.setToolTipText("Create Template Bacteria");
        createButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createButtonActionPerformed(evt);
            }
        });
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(createButton);

        setLayout(new BorderLayout());
        add(fieldsPanel, BorderLayout.NORTH);
        add(plasmidsPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * @return probability in percent, or -1 when the field holds no number
     */
    public float getProbability() {
        try {
            // The text is trimmed first, so " 42 " parses as 42; a typed -1 comes back the same as
            // the invalid case, so the create button refuses it.
            return Float.parseFloat(probabilityTextField.getText().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Adds the plasmids whose check boxes are selected to the list.
     */
    public void addCheckPlasmids(ArrayList<Plasmid> plasmidsList) {
        // Each child is cast to JCheckBox, which holds because addPlasmidInCheckBoxPanel is the
        // only method here that adds to this panel.
        for (Component component : plasmidsPanel.getComponents()) {
            JCheckBox checkBox = (JCheckBox) component;
            String id = DishTree.getIDValueFromIDTag(checkBox.getText());
            // Every template plasmid whose ID equals the box's ID is appended, so the list follows
            // check-box order. Unchecked boxes add nothing, and the caller's list is only appended
            // to, never cleared.
            for (Plasmid plasmid : Populations.getTemplatePlasmidList()) {
                if (checkBox.isSelected() && plasmid.getID().equals(id)) plasmidsList.add(plasmid);
            }
        }
    }

    public void addPlasmidInCheckBoxPanel(Plasmid plasmid) {
        plasmidsPanel.add(new JCheckBox(DishTree.createNode(plasmid, "").toString()));
        GridLayout gridLayout = (GridLayout) plasmidsPanel.getLayout();
        // Keeps the row count equal to the box count in one column: adding a third plasmid takes
        // the rows from 2 to 3. validate then lays out the new box.
        gridLayout.setRows(gridLayout.getRows() + 1);
        validate();
    }

    public void removeCheckBoxFromPanel(String dishObjectID) {
        removeCheckBoxFromPanel(plasmidsPanel, dishObjectID);
    }

    /** Drops all plasmid check boxes, for a new project. */
    public void removeAllCheckBoxes() {
        plasmidsPanel.removeAll();
        ((GridLayout) plasmidsPanel.getLayout()).setRows(0);
        validate();
    }

    public void setCoordinateX(int x) {
        coordinateXTextField.setText(String.valueOf(x));
    }

    public void setCoordinateY(int y) {
        coordinateYTextField.setText(String.valueOf(y));
    }

    private void createButtonActionPerformed(ActionEvent evt) {
        float probability = getProbability();
        // Invalid text (-1) makes the button do nothing. For example, "75.5" with two boxes
        // checked gives TemplateBacteria(75.5, [both plasmids]).
        if (probability != -1) {
            ArrayList<Plasmid> plasmids = new ArrayList<Plasmid>();
            addCheckPlasmids(plasmids);
            TemplateBacteria templateBacteria = new TemplateBacteria(probability, plasmids);
            dish.addTemplateBacteria(templateBacteria);
            // The colony panel gets a check box for the new template so colonies can be built from
            // it; its tree node is then selected with the new-node tag.
            view.getColonyPropertiesPanel().addBacteriaInCheckBoxPanel(templateBacteria);
            DishTree.selectOneTreeNode(dish.getDishTree(), templateBacteria.getID(), DishTree.NEW_NODE_CSS_TAG);
        }
    }
}
