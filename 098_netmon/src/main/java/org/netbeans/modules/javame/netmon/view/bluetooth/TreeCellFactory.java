/*
 * Supplies the panels that draw each service record tree row, through a lazily created singleton
 * holding one reusable instance of each of three cell layouts. Each getTreeCell call reconfigures
 * the matching shared panel (row stripe, selection, icon and labels) and returns it, so a caller
 * must use the panel before the next call. The layouts nest by inheritance: type and value, then
 * an attribute label in front, then a bracketed name after the attribute. It also derives the
 * stripe colour and exposes it and the selection colour for background painting.
 */
package org.netbeans.modules.javame.netmon.view.bluetooth;

import java.awt.Color;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.openide.util.ImageUtilities;

public class TreeCellFactory {

    //singleton
    private static TreeCellFactory instance;
    /**
     * Static, but assigned in the private constructor, so they exist only once getInstance has
     * run.
     */
    private static AttributeNameTypeValueCell attributeNameTypeValueCell;
    private static AttributeTypeValueCell attributeTypeValueCell;
    private static TypeValueCell typeValueCell;
    // colors
    private static final Color FOREGROUND = Color.BLACK;
    private static final Color BACKGROUND = Color.WHITE;
    private static final Color SELECTION_FOREGROUND = Color.BLACK;
    private static final Color SELECTION_BACKGROUND = new Color(193, 210, 238); 
    private static final Color VALUE_FOREGROUND = new Color(34, 139, 34); //forest green
    /**
     * Used by getDarker only for colours other than white.
     */
    private static final float ALTERNATE_ROW_DARKER_FACTOR = 0.96f;
    private static Color darkerUnselectedBackground;
    private static final String ICON_PATH = "org/netbeans/modules/javame/netmon/resources/";

    private TreeCellFactory() {
        initComponents();
        initIcons();

        darkerUnselectedBackground = getDarker(BACKGROUND);
    }

    /**
     * Created on the first call and reused afterwards; that first call also builds the cells and
     * loads the icons.
     */
    public static TreeCellFactory getInstance() {
        if (instance == null) {
            instance = new TreeCellFactory();
        }

        return instance;
    }

    /**
     * Each cell's initComponents is private, so each call is resolved by the field's declared type
     * and adds exactly that class's labels; a subclass never also runs its parent's layout.
     */
    private void initComponents() {
        attributeNameTypeValueCell = new AttributeNameTypeValueCell();
        attributeNameTypeValueCell.initComponents();

        attributeTypeValueCell = new AttributeTypeValueCell();
        attributeTypeValueCell.initComponents();

        typeValueCell = new TypeValueCell();
        typeValueCell.initComponents();
    }

    public Color getDarkerUnselectedBackground() {
        return darkerUnselectedBackground;
    }

    public Color getSelectedBackground() {
        return SELECTION_BACKGROUND;
    }

    /**
     * Scales each channel by 0.96 and truncates, e.g. (200, 100, 50) becomes (192, 96, 48).
     * Because BACKGROUND is white, the stripe colour is always the fixed gray.
     */
    private Color getDarker(Color c) {
        // white maps to a fixed light gray
        if (c.equals(Color.WHITE)) {
            return new Color(244, 244, 244);
        }

        return new Color((int) (c.getRed() * ALTERNATE_ROW_DARKER_FACTOR),
                (int) (c.getGreen() * ALTERNATE_ROW_DARKER_FACTOR),
                (int) (c.getBlue() * ALTERNATE_ROW_DARKER_FACTOR));
    }

    /**
     * Fills the fields read by every cell's setIcon; the constructor runs it before getInstance
     * returns any cell.
     */
    private void initIcons() {
        dataElementIcon = new ImageIcon(ImageUtilities.loadImage(ICON_PATH + "element.png", true));//NOI18N
        regularElementIcon = new ImageIcon(ImageUtilities.loadImage(ICON_PATH + "regular.png", true));//NOI18N
    }

    /**
     * With a non-empty name, the full attribute-name-type-value cell is used; a null or empty name
     * falls back to the attribute-type-value layout. A value of type 32 is shown in double quotes,
     * e.g. abc as "abc".
     */
    JPanel getTreeCell(boolean evenRow, boolean selected, String attribute, String name, int dataType, String value) {

        if (name != null && name.length() != 0) {
            // Row colours are set before selection so that a selected row's colours override the
            // stripe; swapping the two calls would lose the highlight.
            attributeNameTypeValueCell.setIsEvenRow(evenRow);
            attributeNameTypeValueCell.setIsSelected(selected);
            attributeNameTypeValueCell.setIcon(dataType);
            attributeNameTypeValueCell.setAttributeLabel(attribute);
            attributeNameTypeValueCell.setNameLabel(name);
            attributeNameTypeValueCell.setDatatypeLabel(Utils.getTypeName(dataType));
            attributeNameTypeValueCell.setValueLabel(dataType == 32 ? String.format("\"%s\"", value) : value);

            // The reused panel is marked for a new layout because the new label texts can change
            // its width.
            attributeNameTypeValueCell.invalidate();

            return attributeNameTypeValueCell;
        }

        return getTreeCell(evenRow, selected, attribute, dataType, value);
    }

    /**
     * Attribute cell without a name, following the same quoting rule for type 32.
     */
    JPanel getTreeCell(boolean evenRow, boolean selected, String attribute, int dataType, String value) {
        attributeTypeValueCell.setIsEvenRow(evenRow);
        attributeTypeValueCell.setIsSelected(selected);
        attributeTypeValueCell.setIcon(dataType);
        attributeTypeValueCell.setAttributeLabel(attribute);
        attributeTypeValueCell.setDatatypeLabel(Utils.getTypeName(dataType));

        attributeTypeValueCell.setValueLabel(dataType == 32 ? String.format("\"%s\"", value) : value);

        attributeTypeValueCell.invalidate();

        return attributeTypeValueCell;
    }

    /**
     * Type-and-value cell, used for nested element nodes.
     */
    JPanel getTreeCell(boolean evenRow, boolean selected, int dataType, String value) {
        typeValueCell.setIsEvenRow(evenRow);
        typeValueCell.setIsSelected(selected);
        typeValueCell.setIcon(dataType);
        typeValueCell.setDatatypeLabel(Utils.getTypeName(dataType));
        typeValueCell.setValueLabel(dataType == 32 ? String.format("\"%s\"", value) : value);

        typeValueCell.invalidate();

        return typeValueCell;
    }
    
    /**
     * Shared base of the three cells: a non-opaque, horizontal BoxLayout panel holding the type
     * icon; being non-opaque, it does not fill the background colour it is given.
     */
    abstract class TreeCellBase extends JPanel {

        protected static final int GAP = 4;
        protected final Color VALUE_COLOR = new Color(34, 139, 34); //forest green
        protected JLabel icon = new JLabel();
       
        TreeCellBase() {
            setOpaque(false);
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        }

        void setIcon(int dataType) {
            // DATALT (56) and DATSEQ (48) hold nested elements
            icon.setIcon(dataType == 56 || dataType == 48 ? dataElementIcon : regularElementIcon);
        }

        /**
         * Both branches keep black text; only the background alternates between the stripe gray
         * and white.
         */
        void setIsEvenRow(boolean even) {
            if (even) {
                setForeground(FOREGROUND);
                setBackground(darkerUnselectedBackground);
            } else {
                setForeground(FOREGROUND);
                setBackground(BACKGROUND);
            }
        }

        /**
         * When not selected, the colours set by setIsEvenRow are left as they are.
         */
        void setIsSelected(boolean selected) {
            if (selected) {
                setForeground(SELECTION_FOREGROUND);
                setBackground(SELECTION_BACKGROUND);
            }
        }
    }

    /**
     * Icon, type and value in one row with 4-pixel gaps, ending in glue so everything stays
     * left-aligned.
     */
    class TypeValueCell extends TreeCellBase {

        protected JLabel datatypeLabel = new JLabel();
        protected JLabel valueLabel = new JLabel();

        TypeValueCell() {
            super();
        }     
      
        private void initComponents() {
            valueLabel.setForeground(VALUE_FOREGROUND);

            add(icon);
            add(Box.createHorizontalStrut(GAP));
            add(datatypeLabel);
            add(Box.createHorizontalStrut(GAP));
            add(valueLabel);
            add(Box.createHorizontalGlue());
        }

        void setDatatypeLabel(String text) {
            datatypeLabel.setText(text);
        }

        void setValueLabel(String text) {
            valueLabel.setText(text);
        }
    }

    /**
     * Adds the hex attribute label between the icon and the type.
     */
    class AttributeTypeValueCell  extends TypeValueCell {

        protected JLabel attrLabel = new JLabel();

        public AttributeTypeValueCell () {
            super();
        }
        
        private void initComponents() {
            valueLabel.setForeground(VALUE_FOREGROUND);

            add(icon);
            add(Box.createHorizontalStrut(GAP));
            add(attrLabel);
            add(Box.createHorizontalStrut(GAP));
            add(datatypeLabel);
            add(Box.createHorizontalStrut(GAP));
            add(valueLabel);
            add(Box.createHorizontalGlue());
        }

        void setAttributeLabel(String text) {
            attrLabel.setText(text);
        }
    }

    class AttributeNameTypeValueCell extends AttributeTypeValueCell {

        protected JLabel nameLabel = new JLabel();

        public AttributeNameTypeValueCell() {
            super();
        }

        private void initComponents() {
            valueLabel.setForeground(VALUE_FOREGROUND);

            add(icon);
            add(Box.createHorizontalStrut(GAP));
            add(attrLabel);
            add(Box.createHorizontalStrut(GAP));
            add(nameLabel);
            add(Box.createHorizontalStrut(GAP));
            add(datatypeLabel);
            add(Box.createHorizontalStrut(GAP));
            add(valueLabel);
            add(Box.createHorizontalGlue());
        }

        /**
         * Wraps the name in brackets, e.g. ServiceClassIDList shows as [ServiceClassIDList].
         */
        void setNameLabel(String text) {
            nameLabel.setText(String.format("[%s]", text));
        }
    }
    /**
     * Instance fields read by the inner cells' setIcon and loaded by initIcons.
     */
    private Icon dataElementIcon;
    private Icon regularElementIcon;
}
