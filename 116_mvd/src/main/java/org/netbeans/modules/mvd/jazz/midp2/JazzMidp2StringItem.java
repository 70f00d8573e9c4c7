package org.netbeans.modules.mvd.jazz.midp2;

import java.util.Hashtable;

import org.netbeans.modules.mvd.jazz.JazzComponentEditor;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzMultilineLabel;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp2.Midp2FontDC;
import org.netbeans.modules.mvd.model.midp2.Midp2ItemDC;

/**
 * StringItem is a doubleLabel - one part is -labelPart-, the other is -stringPart-.
 */

public class JazzMidp2StringItem extends JazzMidp2Item {

  /**
   * Inline editor for the text part. It is attached only while the text is a literal.
   */
  private TextEditor textLabelEditor = new TextEditor();

  /**
   * Resource reference for associated Layout Manager.
   */
  public static final String STRINGITEM_LAYOUT_MANAGER_KEY = "JazzMidp2StringItem.layoutManager";  // NOI18N
  //For text-part.
  private JazzMultilineLabel textLabel;

  //Here goes pointer to labelFont in StringItem model.
  private Midp2FontDC labelFont;

  /**
   * The label part is added by the superclass first, so the text part always follows it. The text
   * label must exist before the style and font are applied.
   */
  public JazzMidp2StringItem(JazzLook look, DComponent model) {
    super(
      look,
      look.getDefaults().getLayoutManager(STRINGITEM_LAYOUT_MANAGER_KEY),
      model);

    //Create the string-label part.
    textLabel = new JazzMultilineLabel(look);
    // A null text value leaves the text label empty and without an editor.
    setTextLabelValues(getTextProperty());

    //Set appearance style.
    setAppearanceStyle(textLabel, getAppearanceModeProperty());
    //Set label's font.
    dealWithFont(getFontProperty());
    add(textLabel);
  }

  private void setTextLabelValues(DStringCodeValue stringCodeValue) {
    if (stringCodeValue != null) {
      textLabel.setText(
        getUserStringFromDStringCodeValue(stringCodeValue));
      if (stringCodeValue.isCodeExpression())
        textLabel.setEditor(null);
      else
        textLabel.setEditor(textLabelEditor);
    } else {
      textLabel.setText(null);
      textLabel.setEditor(null);
    }
  }

  private DStringCodeValue getTextProperty() {
    return getDStringCodeValueModelProperty("text");
  }

  private Midp2ItemDC.ItemAppearanceMode getAppearanceModeProperty() {
    return (Midp2ItemDC.ItemAppearanceMode)getModel().readProperty("appearanceMode");
  }

  private Midp2FontDC getFontProperty() {
    return (Midp2FontDC)getModel().readProperty("font");
  }

  //############################################################################
  // Helper methods.
  //############################################################################

  private void dealWithFont(Midp2FontDC newFont) {
    // Compared by identity, so the same font object is a no-op. Switching moves the listener, so
    // only the current font reports to this item.
    if (newFont != labelFont) {
      //Deregister listener from the old font model.
      if (labelFont != null) labelFont.removeDComponentChangeListener(this);

      if (newFont != null) {
        //Register for the updates of the further changes in model.
        newFont.addDComponentChangeListener(this);
      }

      labelFont = newFont; //Replace model font with new one.
      // Also runs when the font becomes null, which hands null to the font helper.
      updateFontInTextLabel(); //Update font in Jazz-text-label.
    }
  }

  private void updateFontInTextLabel() {
    JazzMidp2FontHelper.getForLook(getLook()).updateFontInJazzLabel(textLabel, labelFont);
  }

  //############################################################################
  // ItemDComponentChangeListener implementation.
  //############################################################################

  public void componentChange(DComponentChangeEvent evt) {

    String propertyName = evt.getPropertyName();
    Object source = evt.getComponentSource();

    // Property events from the item's own model are dispatched by name. Everything else comes from
    // the font model.
    if (source == getModel()) {
      if ("text".equals(propertyName)) {
        setTextLabelValues((DStringCodeValue)evt.getNewValue());
      } else if ("appearanceMode".equals(propertyName)) {
        setAppearanceStyle(textLabel, (Midp2ItemDC.ItemAppearanceMode)evt.getNewValue());
      } else if ("font".equals(propertyName)) {
        dealWithFont((Midp2FontDC)evt.getNewValue());
      }

      //Deliver message to superclass handlers.
      super.componentChange(evt);
    } else {
      //This message could came only from model of the assigned font, so ignore
      //propertyName.
      updateFontInTextLabel();
      
      // A font change can alter the text's size, so layout is redone as well as paint. The
      // superclass is not notified of these font events.
      requestRelayout();
      requestRepaint();
    }
  }

  //############################################################################
  // Nested classes.
  //############################################################################

  private class TextEditor implements JazzComponentEditor {

    /**
     * Same editor type as the label editor. The text field's editor uses 1.
     */
    public int getEditorType() {
      return 2;
    }

    public Object getValueForEditor() {
      return getTextProperty().getStringValue();
    }

    public void setValueFromEditor(Object value) {
      DStringCodeValue newStringCodeValue = new DStringCodeValue((String)value, false);
      // Editing always stores a literal, never an expression.
      getModel().writeProperty("text", newStringCodeValue);
    }

    public Hashtable getParametersForEditor() {
      return null;
    }
  } //end of -TextEditor- inner-class

}
