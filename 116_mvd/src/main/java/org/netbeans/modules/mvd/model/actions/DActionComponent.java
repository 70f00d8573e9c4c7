package org.netbeans.modules.mvd.model.actions;

import java.util.Set;

import org.netbeans.modules.mvd.codegenerator.CodeResolver;
import org.netbeans.modules.mvd.codegenerator.ICodeActionComponent;
import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DComponentChangeListener;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenterHolder;

/**
 * Represents an action producer site in the source code of the user.</p>
 * This class operates at document component model level. It connects the
 * action origin with the action source.</p>
 */
public abstract class DActionComponent extends DComponent
  implements DAction, DComponentChangeListener {

  /**
   * <b>PROP_ACTION_ORIGIN</b><br> The name of this property is
   * <code>actionOrigin</code>.<br> Actual property type is
   * <code>DClassComponent</code>.</p>
   */
  public static final String PROP_ACTION_ORIGIN = "actionOrigin"; // NOI18N

  /**
   * <b>PROP_ACTION_SOURCE</b><br> The name of this property is
   * <code>actionSource</code>.<br> Actual property type is
   * <code>DClassComponent</code>.</p>
   */
  public static final String PROP_ACTION_SOURCE = "actionSource"; // NOI18N

  /**
   * The action origin (which provides the handler method to call).
   */
  private DClassComponent actionOrigin;

  /**
   * The action source (which produces the action).
   */
  private DClassComponent actionSource;

  public void notifyRemoved() {
    // Code is resolved first, while the connection still has its origin; only then are the origin
    // and the source cleared and the superclass removal run.
    CodeResolver.resolve(getThisDC());
    writeProperty(PROP_ACTION_ORIGIN, null);
    writeProperty(PROP_ACTION_SOURCE, null);
    super.notifyRemoved();
  }

  /**
   * Sets origin action provider for this connection.
   *
   * @see #getActionOrigin
   */
  protected void setActionOrigin(DClassComponent actionOrigin) {
    // Names are captured before the change and read again after it, because both may change when
    // the origin changes.
    String oldName = getName();
    String oldDisplayName = getDisplayName();
    DClassComponent oldActionOrigin = this.actionOrigin;
    // The listener moves from the old origin to the new one, so the detached origin no longer
    // holds this component as a listener.
    if (oldActionOrigin != null) {
      oldActionOrigin.removeDComponentChangeListener(this);
    }
    this.actionOrigin = actionOrigin;
    if (actionOrigin != null) {
      actionOrigin.addDComponentChangeListener(this);
    }
    // The property event is fired before the name events.
    fireDComponentChangeEvent(new DActionComponentChangeEvent(this,
      PROP_ACTION_ORIGIN, oldActionOrigin, actionOrigin, true));
    fireNameChangeEvents(oldName, getName(), oldDisplayName, getDisplayName());
  }

  /**
   * Sets action source for this connection.
   *
   * @see #getActionSource
   */
  protected void setActionSource(DClassComponent actionSource) {
    // Same order as setActionOrigin: capture the names, move the listener, fire the property
    // event, then fire the name events.
    String oldName = getName();
    String oldDisplayName = getDisplayName();
    DClassComponent oldActionSource = this.actionSource;
    if (oldActionSource != null) {
      oldActionSource.removeDComponentChangeListener(this);
    }
    this.actionSource = actionSource;
    if (actionSource != null) {
      actionSource.addDComponentChangeListener(this);
    }
    fireDComponentChangeEvent(new DActionComponentChangeEvent(this,
      PROP_ACTION_SOURCE, oldActionSource, actionSource, true));
    fireNameChangeEvents(oldName, getName(), oldDisplayName, getDisplayName());
  }

  /**
   * Returns action origin for this connection. This method may
   * return <code>null</code>. This means that the connection is not
   * fully establised and informs about invalid (broken) state of the
   * connection.
   *
   * @return the action origin of this connection.
   * @see #setActionOrigin
   */
  public DClassComponent getActionOrigin() {
    return actionOrigin;
  }

  /**
   * Returns action source for this connection. This methods may
   * return <code>null</code>.
   *
   * @return the action source of this connection.
   * @see #setActionSource
   */
  public DClassComponent getActionSource() {
    return actionSource;
  }

  public boolean canCopy() {
    return true;
  }

  public boolean canCut() {
    return true;
  }

  public boolean canDelete() {
    return true;
  }

  /**
   * Returns true if the supplied components contain the action origin
   * of this component.
   */
  public boolean requiresToLive(Set components) {
    // Only the origin counts; a set that holds just the source does not keep this component alive.
    boolean retVal = false;
    if (components.contains(getActionOrigin())) {
      retVal = true;
    }
    return retVal;
  }

  /**
   * Changes inside either end are fired again as changes of this component, so its listeners see
   * them. Events from other components are ignored.
   */
  public void componentChange(DComponentChangeEvent evt) {
    if (evt.getComponentSource() == actionSource
      || evt.getComponentSource() == actionOrigin) {
      if (evt.hasNameChanged()) {
        // The old names are not known here, so null is passed as both old values.
        fireNameChangeEvents(null, getName(), null, getDisplayName());
      }
      String propertyName;
      // If one component is both source and origin, the event is reported under the source
      // property.
      if (evt.getComponentSource() == actionSource) {
        propertyName = PROP_ACTION_SOURCE;
      } else {
        propertyName = PROP_ACTION_ORIGIN;
      }
      // The old and new values are the same endpoint, which marks a change inside it rather than a
      // replacement.
      DActionComponentChangeEvent maevt = new DActionComponentChangeEvent(this,
        propertyName, evt.getComponentSource(), evt.getComponentSource(), true);
      fireDComponentChangeEvent(maevt);
    }
  }

  public boolean isValid() {
    return getActionSource() != null && getActionOrigin() != null;
  }

  /**
   * Unknown names go to the superclass. A value that is not a DClassComponent throws
   * ClassCastException.
   */
  public void setProperty(String name, Object value) {
    if (PROP_ACTION_ORIGIN.equals(name)) {
      setActionOrigin((DClassComponent) value);
    } else if (PROP_ACTION_SOURCE.equals(name)) {
      setActionSource((DClassComponent) value);
    } else {
      super.setProperty(name, value);
    }
  }

  public Object getProperty(String name) {
    if (PROP_ACTION_ORIGIN.equals(name)) {
      return getActionOrigin();
    } else if (PROP_ACTION_SOURCE.equals(name)) {
      return getActionSource();
    } else {
      return super.getProperty(name);
    }
  }

  /**
   * Presenter whose validity, holder and UID all come from the wrapped component's getThisDC().
   */
  public static abstract class CodeActionComponentPresenter
    implements ICodeActionComponent, IPresenter {

    protected DActionComponent component;

    public CodeActionComponentPresenter(DActionComponent component) {
      assert component != null;
      this.component = component;
    }

    public boolean isValid() {
      return component.getThisDC().isValid();
    }

    public IPresenterHolder getHolder() {
      return component.getThisDC();
    }

    protected int getUID() {
      return component.getThisDC().getUID();
    }

    public boolean containsUID(int uid) {
      // Matches only the wrapped component's own UID.
      return uid == getUID();
    }
  }
}
