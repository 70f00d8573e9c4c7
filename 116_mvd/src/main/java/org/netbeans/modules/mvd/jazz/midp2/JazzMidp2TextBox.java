/*
 * Renders a text box screen as a displayable with one text area showing the model's "string"
 * property. The constructor sets a tooltip built from a bundle message and the model's display
 * name, then fills the area and adds it. Later "string" changes refill the area through the same
 * setTextAreaValues. Literal strings get TextBoxEditor, which writes edits back to "string" and
 * reports the model's maxSize to the editor as maxLength.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.text.MessageFormat;
import java.util.Hashtable;

import org.netbeans.modules.mvd.jazz.JazzComponentEditor;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzTextArea;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.openide.util.NbBundle;

public final class JazzMidp2TextBox extends JazzMidp2Displayable {
  /**
   * Resource reference for associated Layout Manager.
   */
  public static final String TEXTBOX_LAYOUT_MANAGER_KEY = "JazzMidp2TextBox.layoutManager"; //NOI18N

  private JazzTextArea textArea;
  private TextBoxEditor textBoxEditor = new TextBoxEditor();

  public JazzMidp2TextBox(JazzLook jazzLook, DComponent model) {
    super(jazzLook,
          (jazzLook).getDefaults().getLayoutManager(TEXTBOX_LAYOUT_MANAGER_KEY),
          model);

    textArea = new JazzTextArea(jazzLook); //Create JazzTextArea widget.

    // The message is looked up through the class cached in jazzMidp2TextFieldClass, loaded on
    // first use, with the display name as the single format argument.
    String ttip = MessageFormat.format(
      NbBundle.getMessage((jazzMidp2TextFieldClass == null ? (jazzMidp2TextFieldClass =
          loadClass("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2TextField")) :
                                                             jazzMidp2TextFieldClass),
                          "TTIP_JazzMidpTextBox_BASIC"),
      model.getDisplayName()
    );
    textArea.setToolTipText(ttip);

    setTextAreaValues(getTextFromModel());
    add(textArea);
  }

  private DStringCodeValue getTextFromModel() {
    return getDStringCodeValueModelProperty("string");
  }
  private Integer getMaxSizeFromModel() {
    Object maxSize = getModelPropertyValue("maxSize");
    // Checked only with assertions enabled; otherwise a non-Integer value fails at the cast.
    assert(maxSize instanceof Integer);
    return (Integer)maxSize;
  }

  private void setTextAreaValues(DStringCodeValue stringCodeValue) {
    // Requires a value, since both the constructor and componentChange pass the "string" property
    // straight in.
    assert(stringCodeValue != null);

    String text = getUserStringFromDStringCodeValue(stringCodeValue);
    // A null user string shows as an empty area rather than as null text.
    textArea.setText((text != null) ? text : "");

    // Code expressions get no editor, so only literal text can be edited in the viewer.
    if (stringCodeValue.isCodeExpression()) {
      textArea.setEditor(null);
    } else {
      textArea.setEditor(textBoxEditor);
    }
  }

  //############################################################################
  public JazzTextArea getStringComponent() {
    // Exposes the same area instance that was added as a child.
    return textArea;
  }
  //----------------------------------------------------------------------------
  // DComponentChangeListener interface implementation.                       --|
  //----------------------------------------------------------------------------
  public void componentChange(DComponentChangeEvent evt) {
    if ("string".equals(evt.getPropertyName())) {
      setTextAreaValues((DStringCodeValue)evt.getNewValue());
    }
    // Reached for every property, so the superclass sees "string" changes too.
    super.componentChange(evt);
  }

  private class TextBoxEditor implements JazzComponentEditor {

    public int getEditorType() {
      return 2;
    }

    public Object getValueForEditor() {
      return getTextFromModel().getStringValue();
    }

    public void setValueFromEditor(Object value) {
      // The false flag stores a plain string, which setTextAreaValues keeps editable.
      DStringCodeValue newStringCodeValue = new DStringCodeValue((String)value, false);
      getModel().writeProperty("string", newStringCodeValue);
    }

    public Hashtable getParametersForEditor() {
      // Built fresh on each call; a maxSize of 50, for example, yields one entry mapping maxLength
      // to 50.
      Hashtable ht = new Hashtable(1);
      ht.put("maxLength", getMaxSizeFromModel());
      return ht;
    }

  } //end of private nested -TextBoxEditor- inner-class
    

  static Class jazzMidp2TextFieldClass;
  static Class loadClass(String param) {
    try {
      return Class.forName(param);
    }
    catch (java.lang.ClassNotFoundException x) {
      // Wraps ClassNotFoundException as an unchecked error and keeps the original as its cause.
      NoClassDefFoundError error = new NoClassDefFoundError();
      throw (NoClassDefFoundError) error.initCause(x);      
    } 
  }
}
