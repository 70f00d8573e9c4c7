/*
 * Builds a form of coordinate, shape, radius and density fields with no action of its own. Outside
 * code fills the coordinates through the setters and reads shape, radius and density through the
 * getters, which turn text that is not a number into 0 or -1.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel;

import cz.gardalin.bio.bactocom.bactosim.gui.BactosimView;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Form for nutrients: a click into the dish places a nutrient circle of this radius and density.
 */
public class NutrientPropertiesPanel extends PropertiesPanel {

    private static final long serialVersionUID = 1L;

    private JTextField coordinateXTextField = new JTextField("0");
    private JTextField coordinateYTextField = new JTextField("0");
    /**
     * This is the one shape offered; it starts selected, and getShapeRadioButton returns its label
     * "circle".
     */
    private JRadioButton circleRadioButton = new JRadioButton("circle", true);
    /**
     * Defaults are a radius of 30 px and a density of 100 percent.
     */
    private JTextField radiusTextField = new JTextField("30");
    private JTextField densityTextField = new JTextField("100");

    public NutrientPropertiesPanel(BactosimView view, Dish dish) {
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

        setLayout(new BorderLayout());
        add(fieldsPanel, BorderLayout.NORTH);
    }

    public String getShapeRadioButton() {
        return circleRadioButton.getText();
    }

    /**
     * @return radius in pixels, 0 while the field holds no number
     */
    public int getRadius() {
        try {
            // Integer.parseInt rejects decimals, so "12.5" gives 0 just like empty text; spaces
            // around the number are trimmed.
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
            // Accepts decimals such as "62.5"; -1 marks text that is not a number, so a caller
            // cannot tell it from a typed -1.
            return Float.parseFloat(densityTextField.getText().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Writes the coordinate as plain decimal text, so 120 becomes "120".
     */
    public void setCoordinateX(int x) {
        coordinateXTextField.setText(String.valueOf(x));
    }

    public void setCoordinateY(int y) {
        coordinateYTextField.setText(String.valueOf(y));
    }
}
