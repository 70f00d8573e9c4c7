/*
 * Shows a list screen as a displayable holding one nested choice container for its elements. The
 * constructor fills that container from the "elements" property, with a selector type derived from
 * "choiceType", and passes itself as the ContainerRecreator. A later change to either property
 * rebuilds the container through recreateContainer. When the container has no children, the
 * tooltip wraps the base text in a bundle message.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import java.text.MessageFormat;

import org.netbeans.modules.mvd.jazz.JazzContainer;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.midp2.Midp2ChoiceType;
import org.openide.util.NbBundle;

public class JazzMidp2List extends JazzMidp2Displayable
  implements JazzMidp2ChoiceElementsContainer.ContainerRecreator {
  /**
   * Resource reference for preferred way to display List.
   */
  public static final String LIST_LAYOUT_MANAGER_KEY =
    "JazzMidp2List.layoutManager"; //NOI18N
  /**
   * Resource reference for preferred way to display elements in group.
   */
  public static final String LIST_INNER_LAYOUT_MANAGER_KEY =
    "JazzMidp2List.innerLayoutManager"; //NOI18N
  /**
   * Resource reference for preferred way to render Item's label.
   */
  public static final String LIST_INNER_ELEMENTS_RENDERER_KEY =
    "JazzMidp2List.innerElementRenderer"; //NOI18N


  //For list-case.
  private JazzMidp2ChoiceElementsContainer choiceElementsContainer;

  public JazzMidp2List(JazzLook currentLook, DComponent model) {
    super(currentLook,
      currentLook.getDefaults().getLayoutManager(LIST_LAYOUT_MANAGER_KEY),
      model);

    //The choiceElementsContainer part.
    choiceElementsContainer = new JazzMidp2ChoiceElementsContainer(
      currentLook,
      currentLook.getDefaults().getLayoutManager(LIST_INNER_LAYOUT_MANAGER_KEY));

    choiceElementsContainer.setContainerEditable(true);

    //Fill the container with choiceElements.
    choiceElementsContainer.fillContainer(
      getElementsProperty(), getChoiceSelectorTypeFromList(), this);

    add(choiceElementsContainer);
  }

  private DContainerProperty getElementsProperty() {
    return (DContainerProperty)getModel().readProperty("elements");
  }

  //Selector type: 2 = multiple, 1 = exclusive, 0 = none.
  private int getChoiceSelectorTypeFromList() {
    Midp2ChoiceType.ListType choiceType = (Midp2ChoiceType.ListType)getModel().readProperty("choiceType");


    // A null choice type, or one that is neither MULTIPLE nor EXCLUSIVE, falls through to 0;
    // MULTIPLE, for example, gives 2.
    if (choiceType != null) {
      if (Midp2ChoiceType.ListType.MULTIPLE == choiceType) {
        return 2;
      } else if (Midp2ChoiceType.ListType.EXCLUSIVE == choiceType) {
        return 1;
      }
    }

    return 0;
  }

  /**
   * Returns the nested container, not this component.
   */
  public JazzContainer getElementsContainer() {
    return choiceElementsContainer;
  }
  //----------------------------------------------------------------------------
  // ContainerRecreator interface implementation.                             --|
  //----------------------------------------------------------------------------
  public void recreateContainer() {
    //Recreate the choiceElementsContainer part.
    choiceElementsContainer.recreateContainer(
      getElementsProperty(), getChoiceSelectorTypeFromList(), this
    );
  }

  public String getToolTipText() {
    // Any child in the container means the list has elements, so the plain tooltip is used.
    if (choiceElementsContainer.getComponentCount() > 0) {
      return super.getToolTipText();
    }

    // The bundle is looked up through the class cached in jazzMidp2ListClass, which is loaded on
    // first use; the base tooltip is the single format argument.
    return MessageFormat.format(
      NbBundle.getMessage( (jazzMidp2ListClass == null ? (jazzMidp2ListClass =
            loadClass("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2List")):
                           jazzMidp2ListClass),
                          "TTIP_JazzMidpList_EMPTY"),  //NOI18N
      super.getToolTipText()
    );
  }
  public void componentChange(DComponentChangeEvent evt) {
    String propertyName = evt.getPropertyName();
    // Either property changes what the container holds or how it selects, so both rebuild it
    // before the superclass handles the event.
    if ("elements".equals(propertyName) ||
        "choiceType".equals(propertyName)) {
      recreateContainer();
    }

    super.componentChange(evt);
  }

    
  /**
   * Filled lazily by getToolTipText and reused on later calls.
   */
  static Class jazzMidp2ListClass;
  static Class loadClass(String param) {
    try {
      return Class.forName(param);
    }
    catch (java.lang.ClassNotFoundException x) {
      // Turns the checked ClassNotFoundException into an unchecked error whose cause is the
      // original exception.
      NoClassDefFoundError error = new NoClassDefFoundError();
      throw (NoClassDefFoundError) error.initCause(x);      
    } 
  }
    

}
