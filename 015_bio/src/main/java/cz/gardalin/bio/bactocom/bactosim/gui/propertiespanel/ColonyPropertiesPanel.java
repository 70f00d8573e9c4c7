package cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel;

import cz.gardalin.bio.bactocom.bactosim.gui.BactosimView;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.DishTree;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.ColonyBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.TemplateBacteria;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Form for colonies: a click into the dish places a colony of the checked template bacteria, whose
 * probabilities become their shares (penetration) in the colony.
 */
public class ColonyPropertiesPanel extends PropertiesPanel {

    private static final long serialVersionUID = 1L;

    private JTextField coordinateXTextField = new JTextField("0");
    private JTextField coordinateYTextField = new JTextField("0");
    private JRadioButton circleRadioButton = new JRadioButton("circle", true);
    private JTextField radiusTextField = new JTextField("10");
    private JTextField densityTextField = new JTextField("80");
    /** One check box per template bacterium; its text is the tree node name, which holds the ID. */
    private JPanel bacteriaPanel = new JPanel(new GridLayout(0, 1));

    public ColonyPropertiesPanel(BactosimView view, Dish dish) {
        this.view = view;
        this.dish = dish;

        JPanel fieldsPanel = new JPanel(new GridLayout(0, 2, 4, 4));
        fieldsPanel.add(new JLabel("Coordinate x:"));
        fieldsPanel.add(coordinateXTextField);
        fieldsPanel.add(new JLabel("Coordinate y:"));
        fieldsPanel.add(coordinateYTextField);
        fieldsPanel.add(new JLabel("Shape:"));
        fieldsPanel.add(circleRadioButton);
        fieldsPanel.add(new JLabel("Radius [px]:"));
        fieldsPanel.add(radiusTextField);
        fieldsPanel.add(new JLabel("Density [%]:"));
        fieldsPanel.add(densityTextField);
        bacteriaPanel.setBorder(BorderFactory.createTitledBorder("Bacteria"));

        setLayout(new BorderLayout());
        add(fieldsPanel, BorderLayout.NORTH);
        add(bacteriaPanel, BorderLayout.CENTER);
    }

    public String getShape() {
        return circleRadioButton.getText();
    }

    /**
     * @return radius in pixels, 0 while the field holds no number
     */
    public int getRadius() {
        try {
            return Integer.parseInt(radiusTextField.getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return density in percent, or -1 when the field holds no number
     */
    public float getDensity() {
        try {
            return Float.parseFloat(densityTextField.getText().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Adds a colony bacterium made from each checked template bacterium to the list.
     */
    public void addCheckBacteria(ArrayList<ColonyBacteria> colonyBacteriaList) {
        for (Component component : bacteriaPanel.getComponents()) {
            JCheckBox checkBox = (JCheckBox) component;
            String id = DishTree.getIDValueFromIDTag(checkBox.getText());
            for (TemplateBacteria template : Populations.getTemplateBacteriaList()) {
                if (checkBox.isSelected() && template.getID().equals(id)) {
                    colonyBacteriaList.add(new ColonyBacteria(template.getProbability(), new ArrayList<Plasmid>(template.getPlasmidsList())));
                }
            }
        }
    }

    public void addBacteriaInCheckBoxPanel(TemplateBacteria templateBacteria) {
        bacteriaPanel.add(new JCheckBox(DishTree.createNode(templateBacteria, "").toString()));
        GridLayout gridLayout = (GridLayout) bacteriaPanel.getLayout();
        gridLayout.setRows(gridLayout.getRows() + 1);
        validate();
    }

    /** Drops all bacteria check boxes, for a new project. */
    public void removeAllCheckBoxes() {
        bacteriaPanel.removeAll();
        ((GridLayout) bacteriaPanel.getLayout()).setRows(0);
        validate();
    }

    public void setCoordinateX(int x) {
        coordinateXTextField.setText(String.valueOf(x));
    }

    public void setCoordinateY(int y) {
        coordinateYTextField.setText(String.valueOf(y));
    }
}
