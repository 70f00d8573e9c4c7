/*
 * Renders a text field item as a text area for the model's "string" property, added after the
 * label part that the item base class creates. The area's tooltip comes from a bundle message
 * formatted with the model's display name. Literal strings get InputTextEditor, which writes edits
 * back to "string" and passes the model's maxSize as the length limit. "string" changes refill the
 * area before the base class handles label changes.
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

/**
 * TextField representation on the Form Viewer.
 */
public class JazzMidp2TextField extends JazzMidp2Item {
  /**
   * Resource reference for associated Layout Manager.
   */
  public static final String TEXTFIELD_LAYOUT_MANAGER_KEY =
    "JazzMidp2TextField.layoutManager";  // NOI18N
  private JazzTextArea textArea;
  /**
   * Field initializer, so it already exists when the constructor body passes it to the area.
   */
  private InputTextEditor inputTextEditor = new InputTextEditor();

  public JazzMidp2TextField(JazzLook look, DComponent model) {
    super(look,
      look.getDefaults().getLayoutManager(TEXTFIELD_LAYOUT_MANAGER_KEY),
      model);
      
    textArea = new JazzTextArea(look); //Create JazzTextArea widget.

    // The bundle is looked up through the class cached in jazzMidp2TextFieldClass; the display
    // name fills the single format argument.
    String ttip = MessageFormat.format(
      NbBundle.getMessage((jazzMidp2TextFieldClass == null ? (jazzMidp2TextFieldClass =
          loadClass("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2TextField")) :
                                                             jazzMidp2TextFieldClass),
                          "TTIP_JazzMidpTextField_BASIC"),
      model.getDisplayName()
    );
    textArea.setToolTipText(ttip);

    setTextAreaValues(getTextFromModel());
    add(textArea);
  }

  private DStringCodeValue getTextFromModel() {
    return getDStringCodeValueModelProperty("string"); //NOI18N
  }
  private Integer getMaxSizeFromModel() {
    Object maxSize = getModelPropertyValue("maxSize"); //NOI18N
    assert(maxSize instanceof Integer);
    return (Integer)maxSize;
  }

  private void setTextAreaValues(DStringCodeValue stringCodeValue) {
    // Requires a value, since the constructor and componentChange both pass the property straight
    // in.
    assert(stringCodeValue != null);

    String text = getUserStringFromDStringCodeValue(stringCodeValue);
    // Null user text becomes an empty string.
    textArea.setText((text != null) ? text : ""); //NOI18N

    // A code expression leaves the area without an editor, so only literal strings are editable.
    if (stringCodeValue.isCodeExpression()) {
      textArea.setEditor(null);
    } else {
      textArea.setEditor(inputTextEditor);
    }
  }

  //----------------------------------------------------------------------------
  // ItemDComponentChangeListener interface implementation.                       --|
  //----------------------------------------------------------------------------
  public void componentChange(DComponentChangeEvent evt) {
    String propertyName = evt.getPropertyName();
    if ("string".equals(propertyName)) {
      setTextAreaValues((DStringCodeValue)evt.getNewValue());
    }
    // Called for every property, so label changes still reach the item base class.
    super.componentChange(evt);
  }


  private class InputTextEditor implements JazzComponentEditor {

    public InputTextEditor() {
    }

    public int getEditorType() {
      // Differs from the text box editor, which returns 2.
      return 1;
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
      // A new table on each call; a maxSize of 32, for example, gives one entry mapping maxLength
      // to 32.
      Hashtable ht = new Hashtable(1);
      ht.put("maxLength", getMaxSizeFromModel());
      return ht;
    }
  } //end of private nested -inputTextEditor- inner-class

  /**
   * Filled lazily by the first constructor call's tooltip lookup and reused by later instances.
   */
  static Class jazzMidp2TextFieldClass;
  static Class loadClass(String param) {
    try {
      return Class.forName(param);
    }
    catch (java.lang.ClassNotFoundException x) {
      // Turns the checked exception into an unchecked error, keeping it as the cause.
      NoClassDefFoundError error = new NoClassDefFoundError();
      throw (NoClassDefFoundError) error.initCause(x);      
    } 
  }

}
