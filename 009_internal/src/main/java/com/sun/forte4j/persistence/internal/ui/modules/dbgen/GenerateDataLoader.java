/*
 * Data loader that creates GenerateDataObject instances for Java files and adds a code-generation
 * action to their action list. The constructor resolves the data object class, sets the display
 * name from the bundle and splices a separator and the generation action in front of the Tools
 * action. Classes are looked up reflectively once and cached in static fields. A missing class
 * surfaces as NoClassDefFoundError.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.io.IOException;
import java.util.ResourceBundle;

import org.netbeans.modules.java.JavaDataLoader;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.util.NbBundle;
import org.openide.util.SharedClassObject;
import org.openide.util.actions.SystemAction;

/** Generator loader loads java files.
 */
public class GenerateDataLoader extends JavaDataLoader {
  
  static final ResourceBundle bundle = NbBundle.getBundle ("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");


  /** Default constructor. Uses generator object class.
  */
  public GenerateDataLoader () {
    // The class is resolved and cached inside the super argument because nothing can run before
    // the superclass constructor.
    super (generateDataObjectClass == null ? generateDataObjectClass = classForName ("com.sun.forte4j.persistence.internal.ui.modules.dbgen.GenerateDataObject") : generateDataObjectClass);
    ((DataLoader) this).setDisplayName (bundle.getString ("PROP_Loader_Name")); //NOI18N
    addActions ();
  }

  /** Modifies actions by inserting a separator and the generation action
   * before the Tools action. */
  protected void addActions() {
    SharedClassObject toolsAction = SystemAction.get (toolsActionClass == null ? toolsActionClass = classForName ("org.openide.actions.ToolsAction") : toolsActionClass);
    // The null entry is the separator placed ahead of the generation action.
    SystemAction[] actions = new SystemAction[] {
      null,
      SystemAction.get (generateJavaActionClass == null ? generateJavaActionClass = classForName ("com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions.GenerateJavaAction") : generateJavaActionClass),
    };

    SystemAction[] original = ((DataLoader) this).getActions ();
    SystemAction[] arr = new SystemAction [original.length + actions.length];

    // sep stops at the index of the Tools action, or at original.length if it is absent; in that
    // case the new entries go at the end. For example, [A, Tools, B] gives sep 1 and [A, null,
    // Generate, Tools, B].
    int sep = 0;
    for (sep = 0; sep < original.length; sep++) {
      if (toolsAction.equals (original[sep])) {
        break;
      }
    }

    System.arraycopy (original, 0, arr, 0, sep);
    System.arraycopy (actions, 0, arr, sep, actions.length);
    // The remaining actions, Tools included, shift right by the two inserted entries.
    System.arraycopy (original, sep, arr, sep + actions.length, original.length - sep);

    ((DataLoader) this).setActions (arr);
  }

  /** Creates a multi data object.
   * @param primaryFile primary file object.
   */
  protected MultiDataObject createMultiObject (FileObject primaryFile) throws DataObjectExistsException, IOException {
    return new GenerateDataObject (primaryFile, this);
  }
  
  /** No primary files object.
   * @param fo fileobject
   */
  protected FileObject findPrimaryFile (FileObject fo) {
    return null;
  }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // The checked exception becomes an error, so the static lookups can sit inside constructor
      // and initializer expressions.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class generateDataObjectClass;
  static Class toolsActionClass;
  static Class generateJavaActionClass;
}
