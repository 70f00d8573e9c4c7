package org.netbeans.modules.mvd.jazz.midp2;

import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.midp2.Midp2ImageDC;
import org.netbeans.modules.mvd.model.midp2.Midp2ItemDC;

/**
 * Image representation on the Form Viewer.
 */
public class JazzMidp2ImageItem extends JazzMidp2Item {
  /**
   * Resource reference for associated Layout Manager.
   */
  public static final String IMAGEITEM_LAYOUT_MANAGER_KEY = "JazzMidp2ImageItem.layoutManager"; // NOI18N
  private JazzMidp2Image image;

  /**
   * The image child has to exist before the appearance style is applied, because the style goes on
   * its inner image component. With no image property, no style is set here.
   */
  public JazzMidp2ImageItem(JazzLook look, DComponent model) {
    super(
      look,
      look.getDefaults().getLayoutManager(IMAGEITEM_LAYOUT_MANAGER_KEY),
      model);

    //Initialize image.
    dealWithMidp2Image(getImageProperty());

    //Set appearance style.
    if (image != null)
      setAppearanceStyle(
        image.getJazzImageComponent(),
        getAppearanceModeProperty());
  }

  private Midp2ImageDC getImageProperty() {
    return (Midp2ImageDC) getModelPropertyValue("image");
  }

  private Midp2ItemDC.ItemAppearanceMode getAppearanceModeProperty() {
    return (Midp2ItemDC.ItemAppearanceMode) getModel().readProperty("appearanceMode");
  }

  //############################################################################
  // Helper Methods.
  //############################################################################

  private void dealWithMidp2Image(DComponent imageDC) {
    // Keeps at most one image child. Null removes and drops it. Non-null creates it only once, so
    // repeated calls never add a duplicate child.
    if (imageDC == null) { // ImageItem without a reference to any image resource.
      if (image != null) { //Old -component should be removed.
        remove(image); //Remove from container hierarchy.
        image = null; //Drop the reference.
      }
    } else { //New -component should be created or modified.
      if (image == null) { //Old -component doesn't exists yet.
        image = new JazzMidp2Image(getLook(), imageDC); //Create component

        add(image); //Add as child of this container.
      }

      //Update path to resource.
      String resourcePath = (String) imageDC.readProperty("imageResourcePath");
      // Runs on every non-null call, even when the child already existed, so a changed resource
      // path is always picked up.
      image.setImageResourcePath(getModel().getParentDocument(), resourcePath);
    }
  }

  //############################################################################
  // DComponentChangeListener implementation.
  //############################################################################

  public void componentChange(DComponentChangeEvent evt) {
    String propertyName = evt.getPropertyName();
    if ("image".equals(propertyName)) {
      // A null new value removes the image child.
      dealWithMidp2Image((DComponent)evt.getNewValue());
    } else if ("appearanceMode".equals(propertyName) && image != null) {
      //Set appearance style (Button/Hyperlink/Plain).
      setAppearanceStyle(
        image.getJazzImageComponent(),
        (Midp2ItemDC.ItemAppearanceMode) evt.getNewValue());
    }

    // Always forwarded so the superclass also handles "label" and other common properties.
    super.componentChange(evt);
  }

}
