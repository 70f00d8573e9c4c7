/*
 * Edits an action's source as a choice among named class components. setDComponent takes the
 * action's origin, listens to it through a weak listener and builds the name-to-component map from
 * the abstract createSourceComponentsMap. The map is rebuilt whenever the origin changes, the
 * document contents change or a document is set. The text form and the tags come from that map,
 * and the chosen component is held in sourceClassComponent.
 */
package org.netbeans.modules.mvd.model.actions;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;

import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentAwareness;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DComponentChangeListener;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwarePropertyEditor;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.model.PropertyEditorEditableAsText;
import org.openide.util.NbBundle;
import org.openide.util.WeakListeners;

public abstract class DActionSourcePropertyEditor extends DDocumentAwarePropertyEditor
  implements DComponentAwareness, DComponentChangeListener, PropertyEditorEditableAsText {

  private DClassComponent sourceClassComponent;
  private Map sourceComponentsMap;

  private final static String EMPTY_DISPLAY_NAME = NbBundle.
    getMessage(DActionSourcePropertyEditor.class, "ActionSourcePE_None");

  /**
   * Creates a map of string with user visible source component names and DClassComponent instances.
   */
  protected abstract Map createSourceComponentsMap();

  private DComponent originDC;
  private DComponentChangeListener originListener;

  protected final DComponent getOriginDComponent() {
    return this.originDC;
  }

  public final void setDComponent(DComponent dc) {
    // The editor works on the action's origin, not on the action itself, so the origin must be set
    // before this call.
    assert (dc instanceof DActionComponent);
    // discover the component to work on
    originDC = ((DActionComponent) dc).getActionOrigin();
    assert (originDC != null);
    // Registering through WeakListeners lets this editor be garbage collected even while the
    // origin still lists the listener.
    originListener = WeakListeners.
      create(DComponentChangeListener.class, this, originDC);
    originDC.addDComponentChangeListener(originListener);
    sourceComponentsMap = this.createSourceComponentsMap();
  }

  // Implements DComponentChangeListener ---------------------------------------
  public void componentChange(DComponentChangeEvent evt) {
    // Any change to the origin rebuilds the map, so the tags follow the origin's current state.
    sourceComponentsMap = this.createSourceComponentsMap();
  }

  public void documentContentsChange(DDocumentChangeEvent evt) {
    sourceComponentsMap = this.createSourceComponentsMap();
  }

  public void documentSelectionChange(DDocumentSelectionChangeEvent evt) {
  }

  public void documentPropertyChange(PropertyChangeEvent evt) {
  }

  public void setDDocument(DDocument DDocument) {
    super.setDDocument(DDocument);
    // Rebuilt only after the superclass has stored the new document.
    this.sourceComponentsMap = this.createSourceComponentsMap();
  }

  public Map getSourceComponentsMap() {
    // Built lazily on first use. If the subclass returns null, a new empty map is returned without
    // caching it, so the next call tries to build the map again.
    if (this.sourceComponentsMap == null) {
      this.sourceComponentsMap = this.createSourceComponentsMap();
    }
    if (this.sourceComponentsMap == null) {
      return new HashMap(0);
    }
    return this.sourceComponentsMap;
  }

  /**
   * Unlike getSourceComponentsMap, this never builds the map; it gives an empty array until one
   * exists.
   */
  private String[] getComponentNames() {
    if (this.sourceComponentsMap != null) {
      return (String[]) this.sourceComponentsMap.keySet().toArray(new String[]{});
    }
    return new String[]{};
  }

  // Property editor methods ---------------------------------------------------
  public String getAsText() {
    if (this.sourceClassComponent == null) {
      return EMPTY_DISPLAY_NAME;
    }
    return this.sourceClassComponent.getDisplayName();
  }

  public String[] getTags() {
    return this.getComponentNames();
  }

  public Object getValue() {
    return this.sourceClassComponent;
  }

  public void setValue(Object sourceComponent) {
    // Values that are not a DClassComponent, null included, are ignored and the previous selection
    // stays.
    if (sourceComponent instanceof DClassComponent) {
      this.sourceClassComponent = (DClassComponent) sourceComponent;
    }
  }

  public void setAsText(String sourceName) throws IllegalArgumentException {
    // A name missing from the map selects null, which getAsText shows as the empty display name;
    // the map must already be built, or this throws NullPointerException.
    this.sourceClassComponent = (DClassComponent) this.sourceComponentsMap.get(sourceName);
  }

}
