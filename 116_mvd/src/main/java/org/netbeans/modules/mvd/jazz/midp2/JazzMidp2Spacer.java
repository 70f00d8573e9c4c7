package org.netbeans.modules.mvd.jazz.midp2;

import java.awt.Dimension;

import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.model.DComponent;

/**
 * Spacer - blank, fillable space that can be added to a Form.
 * Can control the minimum width and minimum height.
 * Its functionality and usage are similar to -preferredSize- property.
 */
public class JazzMidp2Spacer extends JazzedDComponent {

  public JazzMidp2Spacer(JazzLook look, DComponent model) {
    //Spacer doesn't need LayoutManager.
    super(look, null, model);
  }

  /**
   * Read from the model's "minSize" on every call and never cached, so a change applies on the
   * next layout.
   */
  public Dimension getMinimumSize() {
    return (Dimension)getModel().readProperty("minSize");
  }

}
