/*
 * Swing form for adding, editing and deleting plasmids in the dish. The constructor builds the
 * components, then puts the panel into new-object mode. setMode switches between new and edit
 * mode: it swaps the create button's icon, shows or hides the cancel and delete buttons, enables
 * or disables the view's object tabs and resets the fields. The button handlers read the type,
 * variant and mobile flag and act on the dish, the bacteria panel and the tree. They share the
 * inherited mode and the held plasmid, which setMode sets and every handler returns to new mode.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel;

import cz.gardalin.bio.bactocom.bactosim.gui.BactosimView;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.Dish;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.DishTree;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.DishObject;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class PlasmidPropertiesPanel extends PropertiesPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Drawn once per panel instance in the constructor and never reassigned, so every plasmid this
     * panel creates gets the same color; each RGB component is a float in [0, 1).
     */
    private Color plasmidColor;
    /**
     * The plasmid being edited, or null in new-object mode; the save, cancel and delete handlers
     * act on it.
     */
    private Plasmid plasmid;

    private JButton cancelEditButton;
    private JButton createButton;
    private JButton deleteButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSeparator jSeparator1;
    private JCheckBox mobileCheckBox;
    private JTextField typeTextField;
    private JSpinner variantSpinner;

    public PlasmidPropertiesPanel(BactosimView view, Dish dish) {
        this.dish = dish;
        this.view = view;

        // Must run before setMode, which sets icons and visibility on the buttons built here.
        initComponents();

        // Needs view already assigned, because setMode calls view.setAllDishObjectTabEnable.
        setMode(DishObject.NEW_OBJECT, null);

        plasmidColor = new Color((float) Math.random(),
                (float) Math.random(), (float) Math.random());
    }

    /**
     * Set plasmid panel to new object creation (0) or edit (1).
     * @param mode mode for new object or object edit
     * @param plasmid A plasmid for edit mode, else null
     */
    public void setMode(int mode, Plasmid plasmid) {
        // Stored in the inherited mode field; createButtonActionPerformed switches on it to decide
        // between creating and saving.
        this.mode = mode;
        this.plasmid = plasmid;

        // Any mode other than the two constants changes no buttons or tabs but still resets the
        // fields below.
        switch (mode) {
            case DishObject.NEW_OBJECT:
                createButton.setIcon(addIcon);
                createButton.setToolTipText("Create Plasmid");
                cancelEditButton.setVisible(false);
                deleteButton.setVisible(false);
                // Re-enables the view's other object tabs; edit mode disables them until the edit
                // is saved, cancelled or deleted.
                view.setAllDishObjectTabEnable(true);
                break;
            case DishObject.EDIT_OBJECT:
                createButton.setIcon(saveIcon);
                createButton.setToolTipText("Save Changes");
                cancelEditButton.setVisible(true);
                deleteButton.setVisible(true);
                view.setAllDishObjectTabEnable(false);
                break;
        }
        // Runs in edit mode too, so after setMode(EDIT_OBJECT, p) the fields hold defaults; the
        // plasmid's values must be filled in afterwards, for example through the public getters
        // below.
        setDefaultValues();
    }

    /**
     * Set default values for a newly created plasmid.
     */
    public void setDefaultValues() {
        // A null text leaves the field empty, so getText() later returns "" and a create click
        // with no type is ignored.
        typeTextField.setText(null);
        // The spinner keeps its default number model with no bounds, so the variant can end up as
        // any int, including zero or negative.
        variantSpinner.setValue(1);
        mobileCheckBox.setSelected(true);
    }

    /**
     * These getters expose the live components so other code can read or fill the form directly.
     */
    public JCheckBox getMobileCheckBox() {
        return mobileCheckBox;
    }

    public JTextField getTypeTextField() {
        return typeTextField;
    }

    public JSpinner getVariantSpinner() {
        return variantSpinner;
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        mobileCheckBox = new JCheckBox();
        variantSpinner = new JSpinner();
        typeTextField = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        createButton = new JButton();
        cancelEditButton = new JButton();
        deleteButton = new JButton();
        jSeparator1 = new JSeparator();

        // The same pink is set on the panel, both sub-panels, the check box and the cancel button
        // so they blend into one background.
        setBackground(new Color(255, 204, 255));
        setName("Form"); // NOI18N
        setPreferredSize(new Dimension(160, 150));

        jPanel1.setBackground(new Color(255, 204, 255));
        jPanel1.setName("jPanel1"); // NOI18N

        mobileCheckBox.setBackground(new Color(255, 204, 255));
        mobileCheckBox.setSelected(true);
        // Texts, fonts and colors come from the application framework's resource map for this
        // class, looked up by key strings such as "mobileCheckBox.text"; an application instance
        // must already exist.
        ResourceMap resourceMap = Application.getInstance().getContext().getResourceMap(PlasmidPropertiesPanel.class);
        mobileCheckBox.setText(resourceMap.getString("mobileCheckBox.text")); // NOI18N
        mobileCheckBox.setName("mobileCheckBox"); // NOI18N

        variantSpinner.setName("variantSpinner"); // NOI18N
        variantSpinner.setValue(1);

        typeTextField.setText(resourceMap.getString("typeTextField.text")); // NOI18N
        typeTextField.setName("typeTextField"); // NOI18N

        // Both labels read the same font key, so they share one font.
        jLabel1.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Two columns: labels on the left, with jLabel1 indented 10 px, and the type field,
        // spinner and check box on the right, each at least default width, preferring 100 px and
        // free to stretch.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jLabel1))
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mobileCheckBox, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                    .addComponent(typeTextField, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                    .addComponent(variantSpinner, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows from top to bottom: type field with jLabel1, spinner with jLabel2, then the check
        // box, with a stretchable top gap and a fixed 26 px bottom gap.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(typeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(variantSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(mobileCheckBox)
                .addGap(26, 26, 26))
        );

        jPanel2.setBackground(new Color(255, 204, 255));
        jPanel2.setName("jPanel2"); // NOI18N

        // The create and delete buttons take their background from the cancel button's resource
        // key, so all three share it.
        createButton.setBackground(resourceMap.getColor("cancelEditButton.background")); // NOI18N
        createButton.setIcon(new ImageIcon(getClass().getResource("/cz/gardalin/bio/bactocom/bactosim/gui/images/icons/add22.png"))); // NOI18N
        createButton.setText(null);
        createButton.setToolTipText(resourceMap.getString("createButton.toolTipText")); // NOI18N
        createButton.setHorizontalTextPosition(SwingConstants.CENTER);
        createButton.setName("createButton"); // NOI18N
        // Each button's listener only forwards the event to a private handler at the end of the
        // class.
        createButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createButtonActionPerformed(evt);
            }
        });

        cancelEditButton.setBackground(new Color(255, 204, 255));
        cancelEditButton.setIcon(new ImageIcon(getClass().getResource("/cz/gardalin/bio/bactocom/bactosim/gui/images/icons/cancel22.png"))); // NOI18N
        cancelEditButton.setText(null);
        cancelEditButton.setToolTipText(resourceMap.getString("cancelEditButton.toolTipText")); // NOI18N
        cancelEditButton.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelEditButton.setName("cancelEditButton"); // NOI18N
        cancelEditButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelEditButtonActionPerformed(evt);
            }
        });

        deleteButton.setBackground(resourceMap.getColor("cancelEditButton.background")); // NOI18N
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/cz/gardalin/bio/bactocom/bactosim/gui/images/icons/trash22.png"))); // NOI18N
        deleteButton.setText(null);
        deleteButton.setToolTipText(resourceMap.getString("deleteButton.toolTipText")); // NOI18N
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The three 36 px buttons sit in a row pushed to the right by a leading gap of at least 22
        // px.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(22, Short.MAX_VALUE)
                .addComponent(createButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelEditButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addComponent(cancelEditButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addComponent(createButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
        );

        jSeparator1.setName("jSeparator1"); // NOI18N

        // The field panel, the separator and the button row are stacked vertically; the field
        // panel and the separator stretch to the full width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The trailing gap of at least 118 px keeps the content pinned to the top when the panel
        // is taller than needed.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(118, Short.MAX_VALUE))
        );
    }

    private void createButtonActionPerformed(ActionEvent evt) {
        // A blank or whitespace-only type ignores the click and leaves the mode unchanged;
        // otherwise the type is trimmed, so "  F " is stored as "F".
        if (!typeTextField.getText().trim().equals("")) {
            switch (mode) {
                case DishObject.NEW_OBJECT:
                    // The variant is parsed from the spinner value's string form, for example
                    // Integer 3 becomes "3" and then 3; the color is this panel's shared
                    // plasmidColor.
                    Plasmid plasmid = new Plasmid(
                        typeTextField.getText().trim(),
                        Integer.parseInt(variantSpinner.getValue().toString()),
                        mobileCheckBox.isSelected(),
                        plasmidColor);
                    // The new plasmid is registered in four places in turn: the dish, a check box
                    // on the bacteria panel, the template plasmid list and the highlighted
                    // dish-tree node found by the plasmid's ID.
                    dish.addPlasmid(plasmid);
                    view.getBacteriaPropertiesPanel().addPlasmidInCheckBoxPanel(plasmid);
                    // Returns focus to the type field for the next entry; setMode below clears its
                    // text.
                    typeTextField.requestFocusInWindow();
                    Populations.getTemplatePlasmidList().add(plasmid);
                    DishTree.selectOneTreeNode(dish.getDishTree(), plasmid.getID(), DishTree.NEW_NODE_CSS_TAG);
                    break;
                case DishObject.EDIT_OBJECT:
                    // The held plasmid is changed in place, and editDishObject then passes the
                    // change to the dish; its color is never changed here.
                    this.plasmid.setType(typeTextField.getText().trim());
                    this.plasmid.setVariant(Integer.parseInt(variantSpinner.getValue().toString()));
                    this.plasmid.setMobile(mobileCheckBox.isSelected());
                    dish.editDishObject(this.plasmid);
                    break;
            }
            // Both branches end in new-object mode, which clears the held plasmid, re-enables the
            // tabs and resets the fields.
            setMode(DishObject.NEW_OBJECT, null);
        }
    }

    private void cancelEditButtonActionPerformed(ActionEvent evt) {
        // The cancel button is visible only in edit mode, so plasmid is set whenever this runs
        // from a click.
        dish.cancelDishObjectEdit(plasmid);
        setMode(DishObject.NEW_OBJECT, null);
    }

    private void deleteButtonActionPerformed(ActionEvent evt) {
        // Removes the plasmid from the dish and then its check box from the bacteria panel by ID,
        // undoing what creation added there; like cancel, the delete button is visible only in
        // edit mode.
        dish.removeObject(plasmid);
        view.getBacteriaPropertiesPanel().removeCheckBoxFromPanel(plasmid.getID());
        setMode(DishObject.NEW_OBJECT, null);
    }

}
