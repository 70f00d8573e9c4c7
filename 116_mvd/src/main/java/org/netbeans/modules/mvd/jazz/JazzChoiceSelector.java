package org.netbeans.modules.mvd.jazz;

/**
 * The selector of a choice element. Types: 0 implicit (none drawn), 1 exclusive (radio button),
 * 2 multiple (check box), 3 pop-up.
 */
public class JazzChoiceSelector extends JazzComponent {

    private boolean selected;
    private int selectorType;

    public JazzChoiceSelector(JazzLook look) {
        super(look);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        requestRepaint();
    }

    public int getSelectorType() {
        return selectorType;
    }

    public void setSelectorType(int selectorType) {
        this.selectorType = selectorType;
        requestRepaint();
    }
}
