/*
 * Base for form items drawn in the viewer: each item gets a multi-line label part, built from the
 * model's "label" property and added after whatever the superclass constructor sets up. Edits made
 * in that label go back to the model through the private LabelEditor. A "label" change event
 * refreshes the label before the event reaches the superclass. Subclasses add their own parts
 * after this constructor returns and call setAppearanceStyle to map an appearance mode onto a
 * label style.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.awt.Dimension;
import java.util.Hashtable;

import org.netbeans.modules.mvd.jazz.JazzComponentAppearance;
import org.netbeans.modules.mvd.jazz.JazzComponentEditor;
import org.netbeans.modules.mvd.jazz.JazzLayoutManager;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzMultilineLabel;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp2.Midp2ItemDC;

public abstract class JazzMidp2Item extends JazzedDComponent {

  /**
   * Created as a field initializer, so it already exists when the constructor body hands it to the
   * label.
   */
  private LabelEditor labelEditor = new LabelEditor();

  /**
   * Resource reference for label's font.
   */
  public static final String ITEM_LABEL_FONT_KEY = "JazzMidp2Item.labelFont";

  //Label for the label!!!
  protected JazzMultilineLabel labelLabel;

  protected JazzMidp2Item(
    JazzLook look,
    JazzLayoutManager layoutManager,
    DComponent model) {
      super(look, layoutManager, model);

      //Label-label part.
      labelLabel = new JazzMultilineLabel(look);
      setLabelLabelValues(getLabelPropertyValue());
      //Set label's default font.
      labelLabel.setBaseFont(
        look.getDefaults().getFont(ITEM_LABEL_FONT_KEY));
      add(labelLabel);
  }

  /**
   * Does nothing for null, so componentChange clears that case itself. A code expression gets no
   * editor, so only literal strings can be edited in place.
   */
  private void setLabelLabelValues(DStringCodeValue stringCodeValue) {
    if (stringCodeValue != null) {
      labelLabel.setText(
        getUserStringFromDStringCodeValue(stringCodeValue));
      if (stringCodeValue.isCodeExpression())
        labelLabel.setEditor(null);
      else
        labelLabel.setEditor(labelEditor);
    }
  }


  //############################################################################
  // Utility methods which can be reused by all Item implementer.             //
  //############################################################################
  static void setAppearanceStyle(
    JazzComponentAppearance label,
    Midp2ItemDC.ItemAppearanceMode appearance) {
    //Style values: 1 = plain, 2 = underlined, 4 = bold.
    if (appearance == Midp2ItemDC.ItemAppearanceMode.PLAIN) {
      // A mode other than these three, null included, matches no branch and leaves the style
      // unchanged.
      label.setStyle(1);
    } else if (appearance == Midp2ItemDC.ItemAppearanceMode.HYPERLINK) {
      label.setStyle(2);
    } else if (appearance == Midp2ItemDC.ItemAppearanceMode.BUTTON) {
      label.setStyle(4);
    }
  }


  protected DStringCodeValue getLabelPropertyValue() {
    Object value = getModel().readProperty("label");
    // Checked only with assertions enabled; otherwise a value of another type fails at the cast
    // below.
    assert (value instanceof DStringCodeValue);
    return ((DStringCodeValue)value);
  }

  public JazzComponentEditor getEditor() {
    return super.getEditor();
  }



  public void componentChange(DComponentChangeEvent evt) {
    String propertyName = evt.getPropertyName();
    if ("label".equals(propertyName)) {
      setLabelLabelValues((DStringCodeValue)evt.getNewValue());
      // setLabelLabelValues skips null, so a removed label is cleared here by dropping both text
      // and editor.
      if (evt.getNewValue() == null) {
        labelLabel.setText(null);
        labelLabel.setEditor(null);
      }
    }
    super.componentChange(evt);
  }


  private class LabelEditor implements JazzComponentEditor {

    public int getEditorType() {
      // The same code the text box editor returns; the text field editor returns 1 and
      // PreferredSizeEditor 3.
      return 2;
    }

    public Object getValueForEditor() {
      return getLabelPropertyValue().getStringValue();
    }

    public void setValueFromEditor(Object value) {
      // The false flag marks the value as a plain string, which setLabelLabelValues keeps
      // editable.
      DStringCodeValue newStringCodeValue = new DStringCodeValue((String)value, false);
      getModel().writeProperty("label", newStringCodeValue);
    }

    public Hashtable getParametersForEditor() {
      return null;
    }
  } //end Of -LabelEditor- inner-class

  //############################################################################
  // Nested classes.
  //############################################################################

  public class PreferredSizeEditor implements JazzComponentEditor {

    public PreferredSizeEditor() {
    }

    public int getEditorType() {
      return 3;
    }

    public Object getValueForEditor() {
      // This is the item's current size, not the stored preferred-size properties.
      return getSize();
    }

    public void setValueFromEditor(Object value) {
      assert(value instanceof Dimension);
      Dimension newSize = (Dimension)value;

      // Width and height are written as two separate properties; a Dimension of 120 by 40 stores
      // preferredSizeX 120, then preferredSizeY 40.
      setModelPropertyValue(
        "preferredSizeX", new Integer(newSize.width));
      setModelPropertyValue(
        "preferredSizeY", new Integer(newSize.height));
    }

    public Hashtable getParametersForEditor() {
      return null;
    }
  }
}
