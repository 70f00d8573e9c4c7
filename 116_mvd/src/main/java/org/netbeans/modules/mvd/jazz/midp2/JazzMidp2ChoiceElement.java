package org.netbeans.modules.mvd.jazz.midp2;

import java.util.Hashtable;

import org.netbeans.modules.mvd.jazz.JazzChoiceSelector;
import org.netbeans.modules.mvd.jazz.JazzComponentEditor;
import org.netbeans.modules.mvd.jazz.JazzLabel;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp2.Midp2ChoiceElementDC;
import org.netbeans.modules.mvd.model.midp2.Midp2ImageDC;

/**
 * Jazz view for a single element from a list of choice, made of a selector,
 * an optional image and a string label.
 */

public class JazzMidp2ChoiceElement extends JazzedDComponent {
    /**
     * ID for list element layout manager
     */
    public static final String CHOICE_ELEMENT_LAYOUT_MANAGER_KEY =
	"JazzMidp2ChoiceElement.elementLayoutManager";

    /**
     * String label component of this element
     */
    private JazzLabel stringComponent;

    /**
     * Midp2 image component if any for this element
     */
    private JazzMidp2Image imageComponent;

    /**
     * Selector - Check box or radio button according to selection type
     * (single or multiple selection)
     */
    private JazzChoiceSelector selectorComponent;

    /**
     * Used to rebuild the parent container when the selection of this element changes
     */
    private JazzMidp2ChoiceElementsContainer.ContainerRecreator containerRecreator;

    /**
     * One editor instance is shared by the constructor and by later string changes.
     */
    private StringEditor stringEditor = new StringEditor();

    /**
     * Constructs list element component for Jazz look and model. List element component
     * is a component that represents one list element in Jazz peered List container
     * component from Midp2 library.
     * @param look Look that will be used for rendering
     * @param listElementModel DComponent model of a list container list element component
     */
    public JazzMidp2ChoiceElement(JazzLook look, Midp2ChoiceElementDC listElementModel,
            int choiceSelectorType, boolean ignoreSelectionFlag,
            JazzMidp2ChoiceElementsContainer.ContainerRecreator recreator) {
        super(look, look.getDefaults().getLayoutManager(CHOICE_ELEMENT_LAYOUT_MANAGER_KEY), listElementModel);

        containerRecreator = recreator;
        selectorComponent = new JazzChoiceSelector(look);
        // if ignoreSelectionFlag == true then an earlier element is already
        // selected, so this one is rendered as not selected
        if (!ignoreSelectionFlag) {
            // When the flag is set, setSelected is not called, so the model's selected value is
            // not shown.
            selectorComponent.setSelected(listElementModel.isSelected());
        }

        selectorComponent.setSelectorType(choiceSelectorType);

        // do not set the inline editor if it is not editable (noninteractive)
        if (choiceSelectorType != 3) {
            selectorComponent.setEditor(new SelectorEditor());
        }
        add(selectorComponent);

        // An image child exists here only if the model has an image at construction. Later changes
        // go through dealWithMidp2Image.
        if (listElementModel.getImage() != null) {
            imageComponent = new JazzMidp2Image(look, listElementModel.getImage());
            add(imageComponent);
        }

        // initialize string component
        stringComponent = new JazzLabel(look);
        DStringCodeValue choiceStringCodeValue = listElementModel.getString();
        stringComponent.setText(getUserStringFromDStringCodeValue(choiceStringCodeValue));

        // Inline string editing needs both an editable selector type and a literal string. Code
        // expressions are shown but not edited.
        if (choiceSelectorType != 3 && !choiceStringCodeValue.isCodeExpression()) {
            stringComponent.setEditor(stringEditor);
        } else {
            stringComponent.setEditor(null);
        }
        add(stringComponent);

        // for this selector type the colors are reversed to highlight
        // the element if selected
        if (choiceSelectorType == 0) {
            // Uses the selector's state, not the model's, so an element suppressed by
            // ignoreSelectionFlag is not highlighted.
            setStringComponentColors(selectorComponent.isSelected());
        }
    }

    /**
     * Sets the selected state of element's selector and, for selector
     * type 0, reverses the string colors to highlight a selected element.
     */
    public void setSelected(boolean isSelected) {
        selectorComponent.setSelected(isSelected);

        // Other selector types show selection only through the selector itself.
        if (selectorComponent.getSelectorType() == 0) {
            setStringComponentColors(isSelected);
        }
    }

    private void setStringComponentColors(boolean reverse) {
        // Reverse swaps this element's foreground and background on the label. Otherwise the label
        // gets them unchanged.
        if (reverse) {
            stringComponent.setBackgroundColor(getForegroundColor());
            stringComponent.setForegroundColor(getBackgroundColor());
        } else {
            stringComponent.setBackgroundColor(getBackgroundColor());
            stringComponent.setForegroundColor(getForegroundColor());
        }
    }

    public JazzChoiceSelector getSelectorComponent() {
        return selectorComponent;
    }

    /**
     * Gets the string component of this element
     * @return JazzLabel string component for the label string
     */
    public JazzLabel getStringComponent() {
        return stringComponent;
    }

    /**
     * Gets elements image component if any
     * @return JazzMidp2Image for image displayed with this element or null
     */
    public JazzMidp2Image getImageComponent() {
        return imageComponent;
    }

    /**
     * Null removes the image child. Otherwise the child is created once, and its resource path is
     * refreshed on every call.
     */
    private void dealWithMidp2Image(Midp2ImageDC midp2Image) {
        if (midp2Image == null) {
            if (imageComponent != null) {
                remove(imageComponent);
                imageComponent = null;
            }
        } else {
            if (imageComponent == null) {
                imageComponent = new JazzMidp2Image(getLook(), midp2Image);
                add(imageComponent);
            }
            imageComponent.setImageResourcePath(getModel().getParentDocument(), midp2Image.getImageResourcePath());
        }
    }

    public void componentChange(DComponentChangeEvent evt) {
        String propertyName = evt.getPropertyName();

        if ("string".equals(propertyName)) {
            DStringCodeValue stringCodeValue = (DStringCodeValue) evt.getNewValue();
            stringComponent.setText(getUserStringFromDStringCodeValue(stringCodeValue));

            if (stringCodeValue.isCodeExpression() || selectorComponent.getSelectorType() == 3) {
                stringComponent.setEditor(null);
            } else {
                stringComponent.setEditor(stringEditor);
            }
        } else if ("image".equals(propertyName)) {
            dealWithMidp2Image((Midp2ImageDC) evt.getNewValue());
        } else if ("selected".equals(propertyName)) {
            // With a recreator the whole container is rebuilt, so the rule in fillContainer that
            // only the first selected element is shown selected is applied again. Without one,
            // only this selector changes.
            if (containerRecreator != null) {
                containerRecreator.recreateContainer();
            } else {
                // if container recreator is not set up, update selector's state if possible
                getSelectorComponent().setSelected( ((Boolean)evt.getNewValue()).booleanValue() );
            }
        }

        // always call super at the end to get all peers updated
        super.componentChange(evt);
    }

    private class StringEditor implements JazzComponentEditor {
        public int getEditorType() {
            return 1;
        }

        public Object getValueForEditor() {
            DStringCodeValue stringCodeValue = getDStringCodeValueModelProperty("string");
            return stringCodeValue.getStringValue();
        }

        public void setValueFromEditor(Object value) {
            DStringCodeValue newStringCodeValue = new DStringCodeValue((String) value, false);
            setModelPropertyValue("string", newStringCodeValue);
        }

        public Hashtable getParametersForEditor() {
            return null;
        }
    }

    private class SelectorEditor implements JazzComponentEditor {
        public int getEditorType() {
            return 0;
        }

        public Object getValueForEditor() {
            // The selector's editor reads and writes the model's selected property, not the
            // selector state.
            return getModelPropertyValue("selected");
        }

        public void setValueFromEditor(Object value) {
            setModelPropertyValue("selected", value);
        }

        public Hashtable getParametersForEditor() {
            return null;
        }
    }
}
