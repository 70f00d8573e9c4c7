/*
 * Shows a MIDP 2 alert as a displayable holding an optional image, an optional indicator and a
 * multi-line text label, built from the model's "image", "indicator" and "string" properties. The
 * constructor builds these children once. After that, componentChange sends each change of those
 * properties to the matching helper, which adds, updates or removes the child, and then hands the
 * event to the superclass. The label can be edited inline through AlertStringEditor only while the
 * string is a literal rather than a code expression.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.util.Hashtable;

import org.netbeans.modules.mvd.jazz.JazzComponentEditor;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzMultilineLabel;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

/**
 * JazzMidp2Alert is a Jazz component for rendering 
 * Midp2 alert.
 */

public class JazzMidp2Alert extends JazzMidp2Displayable {
    /**
     * Key looked up in the look's defaults to obtain this alert's layout manager.
     */
    public static final String ALERT_LAYOUT_MANAGER_KEY = "JazzMidp2Alert.layoutManager";
    
    /**
     * Null while the model has no image; dealWithMidp2Image creates and removes it.
     */
    private JazzMidp2Image image;
    /**
     * Null while the model has no indicator; dealWithIndicator creates and removes it.
     */
    private JazzMidp2AlertIndicator indicator;
    
    private JazzMultilineLabel stringComponent;
    /**
     * One editor instance, attached to or detached from the label as the string switches between
     * literal and code expression.
     */
    private AlertStringEditor stringComponentEditor = new AlertStringEditor();

    /**
     * Constructs JazzMidp2Alert for Jazz look 
     * @param jazzLook Look that will be used for rendering 
     * @param model DComponent model of Midp2 alert
     */    
    public JazzMidp2Alert(JazzLook jazzLook, DComponent model) {
        super(jazzLook, jazzLook.getDefaults().getLayoutManager(ALERT_LAYOUT_MANAGER_KEY), model);

        // The image and indicator are added before the label, so they come first among the
        // children.
        dealWithMidp2Image(getDComponentModelPropertyValue("image"));
        dealWithIndicator(getDComponentModelPropertyValue("indicator"));
        
        stringComponent = new JazzMultilineLabel(jazzLook);
        DStringCodeValue stringValue = getDStringCodeValueModelProperty("string");
        stringComponent.setText(getUserStringFromDStringCodeValue(stringValue));
        // Unlike setStringComponentValues, this step has no null check, so the model must supply a
        // "string" value when the alert is built.
        if (!stringValue.isCodeExpression()) {
            stringComponent.setEditor(stringComponentEditor);
        }
        add(stringComponent);
    }
    
    public JazzMultilineLabel getStringComponent() {
        return stringComponent;
    }
    
    public JazzMidp2Image getImageComponent() {
        return image;
    }
    
    public JazzMidp2AlertIndicator getIndicatorComponent() {
        return indicator;
    }
    
    /**
     * A null component removes any existing image child. Otherwise the child is created on first
     * use, and on every call its resource path is read again from "imageResourcePath", so a
     * changed path reaches the view.
     */
    private void dealWithMidp2Image(DComponent imageDC) {
        if (imageDC == null) {
            if (image != null) {
                remove(image);
                image = null;
            }
        } else {
            if (image == null) {
                image = new JazzMidp2Image(getLook(), imageDC);
                add(image);
            }
            String resourcePath = (String)imageDC.readProperty("imageResourcePath");
            image.setImageResourcePath(getModel().getParentDocument(), resourcePath);
        }
    }

    /**
     * Same add-or-remove logic as for the image, but an existing indicator is kept unchanged even
     * when a different component is passed.
     */
    private void dealWithIndicator(DComponent indicatorDC) {
        if (indicatorDC == null) {
            if (indicator != null) {
                remove(indicator);
                indicator = null;
            }
        } else {
            if (indicator == null) {
                indicator = new JazzMidp2AlertIndicator(getLook(), indicatorDC);
                add(indicator);
            }
        }
    }
    
    /**
     * A null value leaves the label's text and editor as they were.
     */
    private void setStringComponentValues(DStringCodeValue stringCodeValue) {
        if (stringCodeValue != null) {
            stringComponent.setText(getUserStringFromDStringCodeValue(stringCodeValue));
            if (stringCodeValue.isCodeExpression()) {
                stringComponent.setEditor(null);
            } else {
                stringComponent.setEditor(stringComponentEditor);
            }
        }
    }

    /**
     * The children are updated before super.componentChange runs, so the superclass handles the
     * event with the alert already in step with the model.
     */
    public void componentChange(DComponentChangeEvent evt) {
        String propertyName = evt.getPropertyName();
        
        if ("string".equals(propertyName)) { // NOI18N
            setStringComponentValues( (DStringCodeValue) evt.getNewValue() );
        } else if ("image".equals(propertyName)) {
            dealWithMidp2Image( (DComponent)evt.getNewValue() );
        } else if ("indicator".equals(propertyName)) {
            dealWithIndicator( (DComponent)evt.getNewValue() );
        } 
        
        super.componentChange(evt);
    } 
    
    private class AlertStringEditor implements JazzComponentEditor {
        public int getEditorType() {
            return 2;
        }
        
        public Object getValueForEditor() {
            DStringCodeValue stringCodeValue = getDStringCodeValueModelProperty("string");
            return stringCodeValue.getStringValue();
        }
        
        public void setValueFromEditor(Object value) {
            // The false flag marks the edited text as a literal, so setStringComponentValues keeps
            // this editor attached when that value comes back as a change.
            DStringCodeValue newStringCodeValue = new DStringCodeValue( (String)value, false);
            setModelPropertyValue("string", newStringCodeValue);
        }
        
        public Hashtable getParametersForEditor() {
            return null;
        }
    }
}
