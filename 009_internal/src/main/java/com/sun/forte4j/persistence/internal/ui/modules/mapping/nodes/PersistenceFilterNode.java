package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElementProperties;
import com.sun.forte4j.persistence.internal.model.mapping.MappingElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.ElementProvider;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.cookies.SourceCookie;
import org.openide.loaders.DataObject;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.src.Element;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.SourceElement;
import org.openide.src.nodes.ElementNode;
import org.openide.util.HelpCtx;

/**
 * Superclass for filter nodes for PersistenceElements.
 */
public abstract class PersistenceFilterNode
extends FilterNode
implements IconBases, PersistenceElementProperties {
    /**
     *  Property names that when modified could trigger the need to update the icon.
     */
    private final static String[] ICON_AFFECTING_PROPERTIES = new String[] {
        "modifiers"
    };

    /**
     *  Property names that when modified could trigger the need to add/remove a corresponding
     *  PersistenceElement.
     */
    private final static String[] PERSISTENCE_AFFECTING_PROPERTIES = new String[] {
        "modifiers"
    };

    /**
     * Shared by every node of this type.
     */
    protected static Model model = Model.DEVELOPMENT;

    static String EMPTY_STRING = "";

    private boolean _areListenersDisabled = false;

    // Lazily loaded classes used for cookie lookups
    static Class sourceCookieClass;
    static Class dataObjectClass;
    static Class memberElementClass;
    static Class persistenceElementClass;
    static Class mappingElementClass;
    static Class elementClass;

    /**
     *  Creates a new instance of PersistenceFilterNode, with the specified original node.
     *
     *  @param  original  The original node.
     */
    public PersistenceFilterNode(Node original) {
        super(original);
    }

    /**
     *  Creates an ElementPropertyChangeAdapter WITHOUT adding it to the original node.
     *  The Adapter is automatically added as a listener for MappingElement and
     *  PersistenceElement notifications.
     *
     *  @return  PropertyChangeListener The created listener.
     */
    protected PropertyChangeListener createPropertyChangeListener() {
        // The adapter is attached only to the model elements, not to the original node, so the
        // caller must register it there. A MappingElement or PersistenceElement that does not
        // exist yet is skipped and will not be observed.
        ElementPropertyChangeAdapter adapter = new ElementPropertyChangeAdapter(this, this);
		MappingElement mappingElement = getMappingElement();
		PersistenceElement persistenceElement;
		if (mappingElement != null) {
			mappingElement.addPropertyChangeListener(adapter);
		}
		persistenceElement = getPersistenceElement();
		if (persistenceElement != null) {
			persistenceElement.addPropertyChangeListener(adapter);
		}
        return adapter;
    }

    /**
	 *  Indicates whether listeners have been disabled for this node.
	 */
    protected boolean areListenersDisabled() {
		return _areListenersDisabled;
	}

    /**
	 *  Sets whether listeners have been disabled for this node.  Listeners are NOT
	 *  automatically disabled by this method.  This mechanism is used by the node
	 *  to prevent unwanted or circular calls back into its own change notification.
	 */
	private void setListenersDisabled(boolean isDisabled) {
		_areListenersDisabled = isDisabled;
	}

    /**
     *  Handles a change in value of a property that was assigned by the
     *  FilterNode to track MappingElement and PersistenceElement notifications
     *
     *  @param  evt  The property change event.
     */
    protected void handleElementPropertyChange(PropertyChangeEvent evt) {
		// Revert and error handling disable listeners so that the model changes they make do not
		// re-enter this handler and prompt again.
		if (areListenersDisabled()) {
			return;
		}

		String  propName;
		String[] persistenceProps;
        String[] iconProps;
		int     i;
		int     count;
		boolean propChangePersistence = false;
        boolean propChangeIcon = false;
		Node.PropertySet[] propSets;

		// The property sets are captured before any handling so that firePropertySetsChange
		// receives both the old and the new sets.
		propSets        = getPropertySets();
		propName        = evt.getPropertyName();
		persistenceProps = getPersistenceAffectingProperties();
		count           = persistenceProps.length;

        // Update class name in PersistenceElement and MappingElement

        if (evt.getSource() instanceof ElementNode &&
            "name".equals(propName)) {
            // A name change from an ElementNode must carry an Identifier as its old value. The new
            // value must be non-null because toString is called on it.
            handleElementNameChange((Identifier)evt.getOldValue(),
                                    evt.getNewValue().toString());
        }

		// Process property(s) that indicated the need to add/remove the
		// PersistenceElement

		for (i = 0; i < count; i++) {

			// The loop does not stop at the first match, so a name listed twice in the affecting
			// properties is handled twice. Any exception from the handler is reported and not
			// rethrown.
			if (persistenceProps[i].equals(propName) && shouldHandleChangeEvent(evt)) {
				try {
					if (handleElementPersistenceChange(evt)) {
						// special case can cause both persistence property sets to ...
						// ... AND icon to change at the same time
						propChangeIcon = true;
						propChangePersistence = true;
					};

				}
				catch (Exception ex) {
					// The data object is marked invalid only if a PersistenceElement still exists
					// after the failed change.
					handleException(ex, getElementIsPersistent());
				}
			}
		}

		// If icon has not already been changed (by the special case above) check
        // if this property affects the icon

        if (!propChangeIcon) {
            iconProps = getIconAffectingProperties();
            count   = iconProps.length;

            for (i = 0; i < count; i++) {
                if (iconProps[i].equals(propName)) {
                    propChangeIcon = true;
                    break;
                }
            }
        }

		// Update the "property sets" and "icon" if necessary

        if (propChangeIcon) {
            fireIconChange();
        }
		if (propChangePersistence) {
			firePropertySetsChange(propSets, getPropertySets());
		}
	}

    /**
     *  Renames the class name in the PersistenceElement and MappingElement.
     *
     *  @param  originalName  The original (full) name of the class
     *  @param  name  The new name of the class
     */
    protected void handleElementNameChange(Identifier originalName, String name) {
        // The PersistenceElement is looked up before any rename, under the old name. A missing
        // PersistenceElement or MappingElement is skipped, and a ModelException from either rename
        // marks the data object invalid.
        PersistenceElement persistenceElement = getPersistenceElement(originalName);

        try {
            if (persistenceElement != null) {
                persistenceElement.setName(name);
            };

            MappingElement mappingElement = getMappingElement(originalName);

            if (mappingElement != null) {
                mappingElement.setName(name);
            };
        }
        catch (ModelException ex) {
            handleException(ex);
        }
    }

	/**
	 *  Handles the case where a property has changed as a result of a MappingElement
	 *  notification as a result of propName and affects the need to add/remove
	 *  a PersistenceElement from the model.
	 *
	 *  @param  evt  The property change event
	 *
	 *  @return  <code>true</code> if and only if the property value changed as a result
	 *  of this event, <code>false</code> otherwise.
	 */
	protected boolean handleElementPersistenceChange(PropertyChangeEvent evt) throws Exception {
		boolean propChangePropertySets = false;
		boolean isPersistent = getElementIsPersistent();
		boolean canBePersistent = getElementCanBePersistent();

		// Only a mismatch between having a PersistenceElement and being allowed one matters. If a
		// PersistenceElement exists but may no longer exist, confirming the warning removes it and
		// declining reverts the triggering change. If none exists but one could, confirming only
		// reports a property set change without adding anything, and declining leaves the change
		// in place.
		if (isPersistent != canBePersistent) {
			if (Util.checkForWarning(getPersistenceConversionWarning(isPersistent), Util.OK_ROLLBACK_OPTION)) {
				if (isPersistent) {
					// isPersistent is true on this path, so canBePersistent is false and this call
					// always removes the PersistenceElement.
					setElementIsPersistent(canBePersistent);
				}

				propChangePropertySets = true;
			}
			else {
				// Reverting happens only when the element can no longer be persistent; declining
				// to make an element persistent keeps the user's change.
				if (!canBePersistent) {
					revertPropertyChange(evt);
				}
			}
		}

		return propChangePropertySets;
	}

    /**
     *  Assertions sub-classes must meet:
     *      No PersistenceElement      = PersistenceElement cannot be non-null.
     *      PersistenceElement exists  = PersistenceElement cannot be null.
     *
     *  @return  <code>true</code> if a PersistenceElement exists for this node.
     *           <code>false</code> otherwise.
     */
    protected boolean getElementIsPersistent() {
		// Subclasses must keep this consistent with setElementIsPersistent: after adding, the
		// lookup must be non-null, and after removing, it must be null.
		return (getPersistenceElement() != null);
    }

    /**
     *  Sub classes must implement this method to add/remove a PersistenceElement
     *  from the model.
     *
     *  @param  isPersistent <code>true</code> if a PersistenceElement should be added.
     *          <code>false</code> if a PersistenceElement should be removed.
     */
    protected abstract void setElementIsPersistent(boolean isPersistent) throws Exception;

    /**
     *  Checks whether this element can be persistent.
     *
     *  @return  <code>true</code> if and only if the property change has left the
     *           element in a state where a PersistenceElement can exist.
     *           <code>false</code> otherwise.
     */
    protected abstract boolean getElementCanBePersistent();

    /**
     *  Gets the appropriate localized message indicating that a "persistence" nature
     *  change will result from a action, given the current state of the specified
     *  value (on or off).  "Persistence" nature is usually modified within the
     *  <code>handleElementPersistenceChange</code> method or its override.
     *
     *  @see  #handleElementPersistenceChange
     *
     *  @param  shouldExist <code>true</code> if a PersistenceElement exists corresponding
     *          to this element.
     *          <code>false</code> if a PersistenceElement does not exist for this
     *          element.
     *
     *  @return  The appropriate localized message.
     */
    protected abstract String getPersistenceConversionWarning(boolean shouldExist);

    /**
     *  Handles any exception via the ErrorManager and indicates that there was
     *  a problem on the UI by setting the data object's status property.
     */
    protected void handleException(Exception ex) {
        handleException(ex, true);
    }

    /**
     *  Handles any exception via the ErrorManager and - if blnMarkInvalid is
     *  true - indicates that there was a problem on the UI by setting the data
     *  object's status property.  If blnMarkInvalid is false, the UI is not modified.
     */
    protected void handleException(Exception ex, boolean blnMarkInvalid) {
		// Disable listeners until after we are done notifying ErrorManager of
		// the new status and UI status.

		boolean didListenersStartDisabled = areListenersDisabled();
		setListenersDisabled(true);

		try {
        	TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL, ex);
			Util.showError(ex);

			if (blnMarkInvalid) {
            	MappingDataObject dataObject = (MappingDataObject)getDataObject();

            	if (dataObject != null) {
                	// Marks the data object's status so the UI shows a problem.
                	dataObject.setStatus(SourceElement.STATUS_ERROR);
            	}
			}
        }
        finally {
			setListenersDisabled(didListenersStartDisabled);
        }
    }

    /**
     *  Gets the dataobject to which this node belongs.
     *
     *  @return  The dataobject.
     */
    protected DataObject getDataObject() {
        // Class objects are resolved once by name and cached in the static fields. A null source
        // yields a null data object.
        SourceCookie sourceLocator = (SourceCookie) getCookie(sourceCookieClass == null ? sourceCookieClass = classForName("org.openide.cookies.SourceCookie") : sourceCookieClass);
		SourceElement sourceElement = sourceLocator.getSource();

        if (sourceElement == null) {
            return null;
        }
        else {
            return (DataObject)sourceElement.getCookie(dataObjectClass == null ? dataObjectClass = classForName("org.openide.loaders.DataObject") : dataObjectClass);
        }
    }

    /**
     *  Gets whether the element of this node belongs to the default package.
     *
     *  @return  Whether the element of this node belongs to the default package.
     */
    protected boolean isDefaultPackage() {
        SourceCookie sourceLocator = (SourceCookie) getCookie(sourceCookieClass == null ? sourceCookieClass = classForName("org.openide.cookies.SourceCookie") : sourceCookieClass);
		SourceElement sourceElement = sourceLocator.getSource();
        String packageName;

        if (sourceElement != null) {
            // A null or whitespace-only qualifier counts as the default package. A node without a
            // source element is reported as not in the default package.
            packageName = sourceElement.getPackage().getQualifier();
            return ((packageName == null) || (packageName.trim().length() == 0));
        }
        else {
            return false;
        }
    }

    /**
     *  Indicates whether the specified change event should be processed as a change
     *  on this node's property set.  If this method returns <code>false</code>, the
     *  value of the property change will not be updated.
     *
     *  This method is used by classes that want to prevent a change in property
     *  (based solely on the PropertyChangeEvent) from occurring.  Note that some
     *  subclasses that implement this method also revert the change event so the
     *  property does not change, however this is not required.
     *
     */
    protected boolean shouldHandleChangeEvent(PropertyChangeEvent evt) {
        return true;
    }

    /**
     *  Checks whether this identifier should be updated as a result of a change
     *  from a Java Element to its node representation.
     */
    protected boolean shouldHandleIdentifier(Identifier originalName) {
        // True when there is no old name, when the source is in the default package, or when the
        // full name differs from the simple name. For example, "pkg.Emp" vs "Emp" gives true,
        // while "Emp" vs "Emp" outside the default package gives false.
        return ((originalName == null) ||
                isDefaultPackage() ||
                !originalName.getFullName().equals(originalName.getName()));
    }

    /**
     *  Reverts a property change a change event on this node's property set.
     *
     *  @param  evt  The property change event to revert.
     */
    protected synchronized void revertPropertyChange(PropertyChangeEvent evt) throws Exception {
		// Listeners stay disabled while the revert runs, so the reverting change does not come
		// back through handleElementPropertyChange. They are then re-enabled unconditionally, not
		// restored to their earlier state.
		setListenersDisabled(true);

		try {
			handleRevertPropertyChange(evt);
		}
		finally {
        	setListenersDisabled(false);
		}
    }

    /**
     *  Handles the specific case to revert the property change.  Subclasses that
     *  change property values silently by overriding a superclass' property must also
     *  override this method to prevent the entire node from being updated.
     */
    protected void handleRevertPropertyChange(PropertyChangeEvent evt) throws Exception {
		String propName = evt.getPropertyName();
        Object source = evt.getSource();

        if ((source instanceof ElementNode) &&
            "modifiers".equals(propName)) {

            // Only a "modifiers" change from an ElementNode can be reverted. Other property names
            // fall through unchanged.
            MemberElement member = (MemberElement)((ElementNode)source).getCookie(memberElementClass == null ? memberElementClass = classForName("org.openide.src.MemberElement") : memberElementClass);

			// Only modifiers can be reverted, yet not all subclasses of PersistenceFilterNode
			// wrap a MemberElement.  Check for null first.

			if (member != null) {
				// Set the modifiers back to the old value.

				member.setModifiers(((Integer)evt.getOldValue()).intValue());
			}
        }
    }

    /**
     *  Gets a cookie of the specified type.  For PersistenceElement and
     *  MappingElement types an ElementProvider is returned.
     *
     *  @return  A node cookie.
     */
    public Node.Cookie getCookie(Class type) {
        // isAssignableFrom matches PersistenceElement, MappingElement and any subtype request.
        // These requests never reach the original node, and each call returns a new
        // ElementProvider.
        if ((persistenceElementClass == null ? persistenceElementClass = classForName("com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement") : persistenceElementClass).isAssignableFrom(type) ||
            (mappingElementClass == null ? mappingElementClass = classForName("com.sun.forte4j.persistence.internal.model.mapping.MappingElement") : mappingElementClass).isAssignableFrom(type)) {
            return new ElementProvider();
        }
        else {
            return super.getCookie(type);
        }
    }

    /**
	 *  Gets the element for this node.
	 *
     *  @return  The element for this node.
	 */
	protected Element getElement() {
		return (Element)getCookie(elementClass == null ? elementClass = classForName("org.openide.src.Element") : elementClass);
	}

	/**
	 *  Gets the MappingElement for this node.
	 *
     *  @return  The MappingElement for this node.
	 */
    public MappingElement getMappingElement() {
		// The cast holds because getCookie above always answers this class with an
		// ElementProvider. Lookup is by the current element, so the result may be null when no
		// MappingElement exists.
		return ((ElementProvider)getCookie(mappingElementClass == null ? mappingElementClass = classForName("com.sun.forte4j.persistence.internal.model.mapping.MappingElement") : mappingElementClass)).getMappingElement(getElement());
    }

    /**
	 *  Gets the MappingElement for the element with the specified original name.
	 *
     *  @param  originalName  The original name of the element.
     *  @return  The MappingElement for that name.
	 */
	private MappingElement getMappingElement(Identifier originalName) {
		// Looks up by the element's name before a rename. It is used while the model still holds
		// the old name.
		return ((ElementProvider)getCookie(mappingElementClass == null ? mappingElementClass = classForName("com.sun.forte4j.persistence.internal.model.mapping.MappingElement") : mappingElementClass)).getMappingElement(getElement(), originalName);
    }

    /**
	 *  Gets the PersistenceElement for this node.
	 *
     *  @return  The PersistenceElement for this node.
	 */
    public PersistenceElement getPersistenceElement() {
		return ((ElementProvider)getCookie(persistenceElementClass == null ? persistenceElementClass = classForName("com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement") : persistenceElementClass)).getPersistenceElement(getElement());
    }

	/**
	 *  Gets the PersistenceElement for the element with the specified original name.
	 *
     *  @param  originalName  The original name of the element.
     *  @return  The PersistenceElement for that name.
	 */
	private PersistenceElement getPersistenceElement(Identifier originalName) {
		return ((ElementProvider)getCookie(persistenceElementClass == null ? persistenceElementClass = classForName("com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement") : persistenceElementClass)).getPersistenceElement(getElement(), originalName);
    }

	/**
	 *  Gets an icon to display for this node given the icon type.
	 *  Subclasses affected by properties that could affect the icon for this
	 *  node's tree object (i.e. Element, MappingElement, PersistenceElement)
	 *  need to make sure to override getIconAffectingProperties.
     *
	 *  @return  Image The icon for this node
	 */
    public Image getIcon(int type) {
        // A throwaway leaf AbstractNode turns the icon base into an image. A null base falls back
        // to the original node's icon.
        String iconBase = resolveIconBase();

        if (iconBase != null) {
            AbstractNode subNode = new AbstractNode(Children.LEAF);

            subNode.setIconBase(iconBase);

            return subNode.getIcon(type);
        }
        else {
            return super.getIcon(type);
        }
    }

	/**
	 *  Gets an icon to display for this node when it's open, given the icon type.
	 *  Subclasses affected by properties that could affect the icon for this
	 *  node's tree object (i.e. Element, MappingElement, PersistenceElement)
	 *  need to make sure to override getIconAffectingProperties.
	 *
	 *  @return  Image The icon for this node
	 */
    public Image getOpenedIcon(int type) {
        // Once a custom base is resolved, the opened icon is the same image as the closed one.
        if (resolveIconBase() != null) {
            return getIcon(type);
        }
        else {
            return super.getOpenedIcon(type);
        }
    }

	/**
	 *  Resolves the icon base from the element that corresponds to this node.
	 *
	 *  Elements that represent a collection or wrap an array need to paint themselves
     *  differently to give the user the hint that the element data is backed by a collection.
	 *
	 *  @return  The resolved icon base, or <code>null</code> to use the default icon.
	 */
    protected String resolveIconBase() {
        return null;
    }

    /**
     *  Property names that when modified could trigger the need to update the icon.
     *
     *  @return  The relevant properties.
     */
    protected String[] getIconAffectingProperties() {
        return ICON_AFFECTING_PROPERTIES;
    }

    /**
     *  Property names that when modified could trigger the need to add/remove a corresponding
     *  PersistenceElement.
     *
     *  @return  The relevant properties.
     */
    protected String[] getPersistenceAffectingProperties() {
        return PERSISTENCE_AFFECTING_PROPERTIES;
    }

    /**
     *  Gets the property definitions to add to this FilterNode's property
     *  set.  Classes extending PersistenceFilterNode should add Properties
     *  defined as inner classes to this class.
     *
     *  @return  The properties.
     */
	protected Node.Property[] getAddedProperties() {
		return new Node.Property[0];
	}

    /**
     *  Filters a set of properties, allowing a subclass to remove any properties necessary.
     *
     *  @param  properties  The properties to filter
     *  @return  The filtered properties
     */
    protected Node.Property[] getFilteredProperties(Node.Property[] properties) {
		return properties;
	}

    /**
     *  Gets the propertysets used to display this node as a bean.
     *
     *  @return  The propertysets.
     */
	public Node.PropertySet[] getPropertySets() {
		final Node.Property[] addedProps = getAddedProperties();

		// Add the properties into the property set.

		if (addedProps.length > 0) {
			int               i;
			Node.PropertySet[] originalPropSets;
			int               count;
			int               propertiesIndex = -1;

			// Extract the "properties" property set so we can adjust it.

			originalPropSets = super.getPropertySets();
			count            = originalPropSets.length;

			for (i = 0; i < count; i++) {
				// Only the set named "properties" is wrapped. If the original node has no such
				// set, the added properties are not shown.
				if ("properties".equals(originalPropSets[i].getName())) {
					propertiesIndex = i;

					break;
				}
			}

			if (propertiesIndex != -1) {
				Node.PropertySet[] propSets = new Node.PropertySet[count];

				// Found the property set.  Create anonymous subclass that returns filtered properties.

                for (i = 0; i < count; i++) {
					if (i == propertiesIndex) {
						final Node.PropertySet originalSet = originalPropSets[i];

						propSets[i] = new Node.PropertySet() {
							public Node.Property[] getProperties() {
								// The properties are rebuilt on every call, with the originals
								// first and the added ones after. For example, 3 original and 2
								// added properties give an array of 5 with the added ones at
								// indexes 3 and 4, before filtering.
								Node.Property[] originalProps = originalSet.getProperties();
								Node.Property[] allProps = new Node.Property[originalProps.length + addedProps.length];

								System.arraycopy(originalProps, 0, allProps, 0, originalProps.length);
								System.arraycopy(addedProps, 0, allProps, originalProps.length, addedProps.length);

								return getFilteredProperties(allProps);
							}
						};
                        // The wrapper copies the original set's name and labels so that it
                        // replaces that set in place.
                        propSets[i].setName(originalSet.getName());
						propSets[i].setDisplayName(originalSet.getDisplayName());
						propSets[i].setShortDescription(originalSet.getShortDescription());
					}
					else {
						propSets[i] = originalPropSets[i];
					}
				}

				return propSets;
			}
		}

		return super.getPropertySets();
	}

    /**
     *  Gets the help context for this node.
     *
     *  This implementation returns the result of calling HelpUtils.getHelpCtx(..), which
     *  determines help context based on the protocol used to access the source file.
     *  Subclasses should override this method to return a specific help context,
     *  usually based on being for creating a new instance of the MappingElement or
     *  editing an existing instance.
     *
     *  @return  The help context for this node.
     */
    public HelpCtx getHelpCtx() {
        return HelpUtils.getHelpCtx(this);
    }

    // Loads the named class, reporting a missing class as NoClassDefFoundError

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // A missing class here is a packaging error, so it is rethrown as an Error instead of
            // a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     *  Class that should be used for all properties that delegate to a MappingElement
     *  or PersistenceElement property.  When all properties are derived from the same
     *  MappingElement, one instance of a property class can be configured to satisfy
     *  all the filter properties of this node.
     */
    abstract static class ModelProp extends PropertySupport {
        /**
         *  Creates a new instance of ModelProp, looking up the localized display name
         *  and description from the property name.
         *
         *  @param  name  The name of the property
         *  @param  type  The type of the property
         *  @param  canWrite  Indicates whether the property is writeable
         */
        public ModelProp(String name, Class type, boolean canWrite) {
            // Display name and hint come from keys built on the property name. For example,
            // "table" reads "PROP_table" and "HINT_table".
            this(name, type, Util.getString("PROP_" + name), Util.getString("HINT_" + name), canWrite);
        }

        /**
         *  Creates a new instance of ModelProp.
         *
         *  @param  name  The name of the property
         *  @param  type  The type of the property
         *  @param  displayName  The display name for the property.
         *  @param  shortDescription  The description of the property.
         *  @param  canWrite  Indicates whether the property is writeable
         */
        public ModelProp(String name, Class type, String displayName, String shortDescription, boolean canWrite) {
            super(name, type, displayName, shortDescription, true, canWrite);
        }

        /**
         *  Sets the value of this property.
         *
         *  @param  obj  The value of this property.
         *  @exception  java.lang.IllegalAccessException  Thrown when the property
         *          is not writeable.
         *  @exception  java.lang.reflect.InvocationTargetException  Thrown when
         *          setting the model value fails with an IOException.
         */
        public void setValue(Object obj) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
            if (canWrite() == false) {
                throw new IllegalAccessException(Util.getString("MSG_Cannot_Write"));
            }

            Class propType = this.getValueType();

            // Primitive types are widened to their wrappers so that a boxed value passes the
            // instance check. For example, int is checked as Integer.
            if (propType.isPrimitive()) {
                propType = Util.getWrapperClass(propType);
            }

            // Null always passes the type check and is handed to setModelValue.
            if ((obj != null) && (propType.isInstance(obj) == false)) {
                throw new IllegalArgumentException();
            }

            try {
				setModelValue(obj);
			}
			catch (ModelException ex) {
				// Show the error to the user
			    Util.showError(ex);
            }
            catch (IOException ex) {
                throw new InvocationTargetException(ex);
            }
        }

        /**
         *  Generalized method that performs the actual set on the property.  Subclasses
         *  should override this method.
         *
         *  @exception  ModelException  thrown if there is a general model exception
         *  @exception  java.io.IOException  thrown if the value cannot be stored
         */
         public void setModelValue(Object value) throws ModelException, IOException {
         }
    }

	/**
	 *  Property whose value depends solely upon the value of an original Node.Property.
	 */
	abstract static class FilterElementProp extends PropertySupport {
		/**
		 *  The original property.
		 */
		Node.Property _original;

		/**
		 *  Creates a new instance of FilterElementProp, delegating to the original property.
		 *
		 *  @param  original  The original property to delegate to
		 */
		public FilterElementProp(Node.Property original) {
			// Name, type, labels and access flags are taken from the original once, at
			// construction.
			super(original.getName(), original.getValueType(), original.getDisplayName(), original.getShortDescription(), original.canRead(), original.canWrite());

			_original        = original;
		}

		/**
		 *  Gets the value of this property from the original property.
		 *
		 *  @return  The value of the original property.
		 *  @exception  java.lang.IllegalAccessException  Thrown when the original
		 *              property cannot be read.
		 *  @exception  java.lang.reflect.InvocationTargetException  Thrown when
		 *              reading the original property fails.
		 */
		public Object getValue() throws IllegalAccessException, InvocationTargetException {
			return getOriginal().getValue();
		}

		/**
		 *  Sets the value of this property on the original property.
		 *
		 *  @param value The value of this property.
		 *  @exception  java.lang.IllegalAccessException  Thrown when the original
		 *              property cannot be written.
		 *  @exception  java.lang.reflect.InvocationTargetException  Thrown when
		 *              writing the original property fails.
		 */
		public void setValue(Object value) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
			getOriginal().setValue(value);
		}

        /**
		 *  Gets the original property that this property delegates to.
		 *
		 *  @return  The original property for this property.
		 */
		public Node.Property getOriginal() {
			return _original;
		}
	}

    /**
     *  Simple extension of PropertyChangeAdapter to notify corresponding
     *  PersistenceFilterNode when a notification for MappingElement or
     *  PersistenceElement occurs.
     *
     *  @see PropertyChangeAdapter
     */
    protected static class ElementPropertyChangeAdapter
    extends FilterNode.PropertyChangeAdapter {
        private final PersistenceFilterNode outer;
        /**
         *  Creates a new instance of ElementPropertyChangeAdapter, with
         *  the specified filter node.
         *
         *  @param  outer  The node to notify.
         *  @param  node  The node.
         */
        public ElementPropertyChangeAdapter(PersistenceFilterNode outer, FilterNode node) {
            super(node);

            this.outer = outer;
        }

        /**
         *  Delegates the handling of the property change to the PersistenceFilterNode.
         */
        protected void propertyChange(FilterNode node, PropertyChangeEvent evt) {
            // FilterNode's own forwarding of the event runs before the persistence handling.
            super.propertyChange(node, evt);

            outer.handleElementPropertyChange(evt);
        }
    }
}
