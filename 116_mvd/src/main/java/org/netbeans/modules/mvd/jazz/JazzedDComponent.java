package org.netbeans.modules.mvd.jazz;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentChangeListener;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;

/**
 * A Jazz container drawing a design component (its model). It listens to the model: a change lays the
 * drawing out and repaints it; subclasses first update their parts from the changed property.
 */
public class JazzedDComponent extends JazzContainer implements DComponentChangeListener {

    private final DComponent model;

    public JazzedDComponent(JazzLook look, JazzLayoutManager layoutManager, DComponent model) {
        super(look, layoutManager);
        this.model = model;
        if (model != null) {
            model.addDComponentChangeListener(this);
        }
    }

    /**
     * The drawing of the component: an instance of its info's Jazz class, made with the look and the
     * component; null if the info names no Jazz class.
     */
    public static JazzComponent create(JazzLook look, DComponent dc) {
        Class c = dc.getDComponentInfo().getJDComponentClass();
        if (c == null) {
            return null;
        }
        try {
            java.lang.reflect.Constructor constructor = c.getDeclaredConstructor(new Class[] {JazzLook.class, DComponent.class});
            constructor.setAccessible(true);
            return (JazzComponent) constructor.newInstance(new Object[] {look, dc});
        } catch (Exception e) {
            throw new DComponentConfigurationError("Cannot draw " + dc + " with " + c.getName(), e); // NOI18N
        }
    }

    public DComponent getModel() {
        return model;
    }

    /** Stops listening to the models of this drawing and of the drawings in it. */
    public void release() {
        if (model != null) {
            model.removeDComponentChangeListener(this);
        }
        JazzComponent[] contained = getContainedComponents();
        for (int i = 0; i < contained.length; i++) {
            if (contained[i] instanceof JazzedDComponent) {
                ((JazzedDComponent) contained[i]).release();
            }
        }
    }

    public String getToolTipText() {
        String text = super.getToolTipText();
        return text != null || model == null ? text : model.getDisplayName();
    }

    public void componentChange(DComponentChangeEvent evt) {
        requestRelayout();
        requestRepaint();
    }

    protected Object getModelPropertyValue(String name) {
        return model.readProperty(name);
    }

    protected int getIntModelPropertyValue(String name) {
        Object value = getModelPropertyValue(name);
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }

    protected DStringCodeValue getDStringCodeValueModelProperty(String name) {
        return (DStringCodeValue) getModelPropertyValue(name);
    }

    protected DComponent getDComponentModelPropertyValue(String name) {
        return (DComponent) getModelPropertyValue(name);
    }

    protected void setModelPropertyValue(String name, Object value) {
        model.writeProperty(name, value);
    }

    /** What the user sees of a string value: its text, or the expression in angle brackets. */
    protected static String getUserStringFromDStringCodeValue(DStringCodeValue value) {
        if (value == null || value.getStringValue() == null) {
            return null;
        }
        return value.isCodeExpression() ? "<" + value.getStringValue() + ">" : value.getStringValue(); // NOI18N
    }
}
