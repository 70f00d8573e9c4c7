package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.lang.reflect.Modifier;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.explorer.propertysheet.editors.EnhancedPropertyEditor;
import org.openide.nodes.Node;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.Type;
import org.openide.src.nodes.ElementNode;

/**
 *  Describes a node for model fields.
 */
public class FieldFilterNode extends PersistenceFilterNode {

    /** Properties that affect the node icon. */
    private static final String[] ICON_AFFECTING_PROPERTIES = {
        "modifiers",
        "type",
        "persistence"
    };

    /** Properties that affect the persistence state. */
    private static final String[] PERSISTENCE_AFFECTING_PROPERTIES = {
        "modifiers",
        "type"
    };
    
    /**
     * Type the field had before the last edit through the type property. TypeProperty.setValue
     * sets it, and handleRevertPropertyChange uses it at most once.
     */
    Type _bufferedType;
    
/** Creates new FieldFilterNode
     * @param original Delegating node
     */
    public FieldFilterNode(Node original) { super(original);    }

    /**
     * The clone wraps the same original node, so both nodes delegate to one underlying field
     * element.
     */
    public Node cloneNode() { return new FieldFilterNode(getOriginal()); }

    /**
     *  Gets the base resource name for the icon of this node.
     *
     *  @return  The base resource name of the icon (without extension) or
     *			null if no icon is to be used.
     */
    protected String resolveIconBase() { 
            
        // Both elements are needed: the persistence element picks relationship or plain field
        // icons, and the source element supplies the access modifiers.
        PersistenceFieldElement persistenceFieldElement = getPersistenceFieldElement();
        MemberElement fieldElement = getFieldElement();
            
        // A field without a persistence element, or a node without a field element, gets no icon
        // base.
        if ((persistenceFieldElement == null) || (fieldElement == null)) {
            return null;
        }
            
        String base = null;
        int modifiers = fieldElement.getModifiers();
        
        // Relationships and plain persistent fields use separate icon sets. Within each, private,
        // protected and public are tested in turn, and package access is the remaining case
        // because it has no modifier flag.
        if (persistenceFieldElement instanceof RelationshipElement) {
                
            if (Modifier.isPrivate(modifiers))
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/relationshipPrivate";
            else if (Modifier.isProtected(modifiers))
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/relationshipProtected";
            else if (Modifier.isPublic(modifiers))
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/relationshipPublic";
            else 
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/relationshipPackage";
        } else {

            if (Modifier.isPrivate(modifiers))
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/persistentFieldPrivate";
            else if (Modifier.isProtected(modifiers))
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/persistentFieldProtected";
            else if (Modifier.isPublic(modifiers))
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/persistentFieldPublic";
            else 
                base = "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/persistentFieldPackage";
        }

        return base;
    }
        
    /**
     *  Gets the names of properties which might affect the node's icon.
     *
     *  @return  The property names, or null if this node always has the same icon.
     */
    protected String[] getIconAffectingProperties() {

        // A change to any of these makes the node recompute its icon. "persistence" is included
        // because adding or removing the persistence element switches the icon base between a
        // resource and null.
        return ICON_AFFECTING_PROPERTIES;
    }
        
    /**
     *  Gets the names of properties which might affect the persistence type.
     *
     *  @return  The property names which might affect the persistence type, or null 
     *           if persistence is not considered for this node. 
     */
    protected String[] getPersistenceAffectingProperties() {

        // A change of modifiers or type may change whether the field is allowed to be persistent.
        return PERSISTENCE_AFFECTING_PROPERTIES;
    }
        

    /**
     * Accessor method
     * @return The delegating field element node
     */
    private FieldElement getFieldElement() {
        return (FieldElement) getElement();
    }

    /**
     * Accessor method
     * @return class element name
     */
    final String getClassElementName() { 
        // Fully qualified name of the declaring class, the form passed to the model's class
        // lookups.
        return ((MemberElement)getFieldElement()).getDeclaringClass().getName().getFullName();
    }

    /**
     * Accessor method
     * @return field element name
     */
    final String getFieldElementName() { 
        // Simple field name, without the declaring class.
        return ((MemberElement)getFieldElement()).getName().getName(); 
    }

    /**
     *  Convenience method for accessing the persistence element wrapped by the 
     *  delegating node.
     *
     *  @return  The persistence element wrapped by the delegating node.
     */
    protected PersistenceFieldElement getPersistenceFieldElement() { 
        return (PersistenceFieldElement)getPersistenceElement(); 
    }

    /**
     *  Convenience method for accessing the mapping element wrapped by the 
     *  delegating node.
     *
     *  @return  The mapping element wrapped by the delegating node or null if 
     *           no mapping element exists.
     */
    protected MappingFieldElement getMappingFieldElement() { 
        return (MappingFieldElement)getMappingElement(); 
    }

    /** 
     * Answers whether or not this element is persistent (persistence type 0).
     * @return accordingly
     */    
    protected boolean getElementIsPersistent() {
        PersistenceFieldElement fe = getPersistenceFieldElement();
        // Only persistence type 0 counts as persistent, and a field with no persistence element
        // never does.
        return  fe == null ? false : 0 == fe.getPersistenceType();
    }

    /** 
     * Sets element persistence state.
     * @param persistent persistent boolean.
     * @exception ModelException Thrown if the element can not be made persistent as requested. 
     */    
    protected void setElementIsPersistent(boolean persistent) throws ModelException {
        PersistenceFieldElement fe = getPersistenceFieldElement();
        MappingFieldElement me = getMappingFieldElement();

        // An element is added only when none exists, so repeated calls do not add a second one.
        if(persistent) {
            if(fe == null)
                model.addFieldElement(model.getPersistenceClass(getClassElementName()), getFieldElementName());
        } else {
            // The persistence element is removed first, then any mapping element, so the field
            // leaves both models.
            fe.getDeclaringClass().removeField(fe);
            if(me != null)
                me.getDeclaringClass().removeField(me);
        }
    }    
    
    /** 
     * Answers whether or not this element can be made persistent 
     * @return accordingly
     */    
    protected boolean getElementCanBePersistent() {
        // The model decides from the class and field names alone, not from the node's current
        // elements.
        return model.isPersistentAllowed(getClassElementName(), getFieldElementName());
    }    

    /** Convenience message format helper
     * @param persistent persistent boolean that decides whether a warning is produced
     * @return String - persistence conversion warning, or null.
     */
    protected String getPersistenceConversionWarning(boolean persistent)    {
        // A warning exists only for conversion to persistent; false yields null. The field name
        // fills the message's first argument.
        Format format = persistent ? new MessageFormat(Util.getString("MSG_PersistentNotAllowed")) : null;
        return format != null ? format.format(new Object[] { getFieldElementName() }) : null;
    }
       
    /**
     *  Helper method that checks if this node should care about the given event.
     *
     *  @param  evt Event to check if we should process it
     *  @return  true if the node must handle this event.
     */    
    protected boolean shouldHandleChangeEvent(PropertyChangeEvent evt) {
        
        if (!super.shouldHandleChangeEvent(evt))
            return false;
        if (!"type".equals(evt.getPropertyName()))
            return true;
        Type type = (Type) evt.getNewValue();

        // A type change is handled only when the new type's class passes shouldHandleIdentifier
        // and the field already reports that type. Primitive types pass null as the identifier.
        return shouldHandleIdentifier(!type.isPrimitive() ? type.getClassName() : null) &&
                getFieldElement().getType().equals(type);
    }

    /** Handler method.
     * @param evt change event
     */
    protected void handleElementPropertyChange(PropertyChangeEvent evt) {

        if (areListenersDisabled())
            return;

        super.handleElementPropertyChange(evt);
        
        // Only type changes coming from the source element node can change the kind of persistence
        // element. Other events stop after the superclass handling.
        if (!(evt.getSource() instanceof ElementNode))
            return;
        if (!"type".equals(evt.getPropertyName()))
            return;
        
        // grab original property sets so changes can be promoted later
        PropertySet[] sets = getPropertySets();
            
        // Relationship?
        PersistenceElement persistenceElement = getPersistenceElement();
        
        // no persistence element => transient => no relationships
        if (persistenceElement != null && shouldHandleChangeEvent(evt)) {
        
            boolean fireIconChange = false;

            // let's see what type we're changing to...
            Type type = getFieldElement().getType();
            // Primitive types have no class name, so their string form such as "int" is used for
            // the model lookups. Class types use the fully qualified name.
            String typeName = type.isPrimitive() ? type.toString() : type.getClassName().getFullName();

            // ...and then figure out if it's a persistent field or a relationship;
            // collections are relationships as well
            boolean isCollection = model.isCollection(typeName);
            boolean isRelationship = persistenceElement instanceof RelationshipElement;
            // A type the model knows as persistent, or any collection, needs a relationship
            // element. Every other type needs a plain persistent field.
            boolean shouldBeRelationship = model.isPersistent(typeName) || isCollection;
            
            try {
                // A mismatch between the current element kind and the kind the new type needs
                // replaces the element. Otherwise only a collection relationship has its
                // collection class checked.
                if (isRelationship != shouldBeRelationship) {
                    fireIconChange = handlePersistenceFieldTypeChange(evt);
                } else if (isCollection && isRelationship && shouldBeRelationship) {
                    String collectionClass = ((RelationshipElement)persistenceElement).getCollectionClass();
                    // The existing collection class is kept while the new collection type still
                    // supports it. Otherwise the user is asked to switch to the default.
                    if (!model.getSupportedCollectionClasses(typeName).contains(collectionClass)) {
                        handleCollectionClassChange(typeName, evt);
                    }   
                }
            }
            catch (Exception ex) {
                // Failures are reported here rather than thrown, so the property sets below are
                // still refreshed.
                handleException(ex);
            }
            // The icon changes only when handlePersistenceFieldTypeChange reports that the element
            // was replaced.
            if (fireIconChange) {
                fireIconChange();
            }
        }
        // The sets grabbed before the change are compared with the new ones, because relationship
        // properties appear or vanish with the element kind.
        firePropertySetsChange(sets, getPropertySets());
        }
        
    /**
     * Asks the user to confirm replacing the persistence element after a type change moved the
     * field between relationship and plain field. On OK the old element and any mapping element
     * are removed and a new field element is added under the same name. Otherwise the type change
     * is reverted. Returns true only when the element was replaced.
     */
    protected boolean handlePersistenceFieldTypeChange(PropertyChangeEvent evt) throws Exception {

        PersistenceFieldElement persistenceFieldElement = getPersistenceFieldElement();
        // The wording depends on the current kind: either a relationship that is no longer
        // allowed, or a plain field that now must be a relationship.
        String templateName = persistenceFieldElement instanceof RelationshipElement ? "MSG_RelationshipNotAllowed" : "MSG_RelationshipRequired";
        Format format = new MessageFormat(Util.getString(templateName));
        String msg = format.format(new Object[] { getFieldElementName() });

        if (Util.checkForWarning(msg, Util.OK_ROLLBACK_OPTION)) {
            // Read before the persistence element is replaced, so the mapping removed below is the
            // one that belonged to the old element.
            MappingFieldElement mappingFieldElement = getMappingFieldElement();
            persistenceFieldElement.getDeclaringClass().removeField(persistenceFieldElement);
            model.addFieldElement(model.getPersistenceClass(getClassElementName()), getFieldElementName());
            if (mappingFieldElement != null) {
                mappingFieldElement.getDeclaringClass().removeField(mappingFieldElement);
            }
            return true;
        }
        revertPropertyChange(evt);
        return false;
    }    
    
    /**
     * Asks whether to replace the relationship's collection class with the model's default for the
     * new collection type. Declining reverts the type change instead.
     */
    protected void handleCollectionClassChange(String collectionType, PropertyChangeEvent evt) throws Exception {
        PersistenceFieldElement persistenceFieldElement = getPersistenceFieldElement();
        String msg = new MessageFormat(Util.getString("MSG_CollectionClassChangeRequired")).
            format(new Object[] { getFieldElementName() });
        if (Util.checkForWarning(msg, Util.OK_ROLLBACK_OPTION)) {
            ((RelationshipElement)persistenceFieldElement).setCollectionClass( 
                model.getDefaultCollectionClass(collectionType));
        } else {
            revertPropertyChange(evt);
        }
    }
            
    /** Handler method.
     * @param evt change event
     */    
    protected void handleRevertPropertyChange(PropertyChangeEvent evt) throws Exception {
        String propName = evt.getPropertyName();
        Object source = evt.getSource();

        // The superclass reverts first; the rest applies only to type changes coming from the
        // source element node.
        super.handleRevertPropertyChange(evt);

        if (!(source instanceof ElementNode && "type".equals(propName))) 
            return;
        
        FieldElement fieldElement = ((ElementNode)source).getCookie(FieldElement.class);

        Type oldType = (Type)evt.getOldValue();
        Type newtype = fieldElement.getType();
        // When the recorded old type and the new type are both unqualified class names with the
        // same simple name, the event's old value cannot tell them apart. In that case the type
        // buffered before the edit is restored, and the buffer is cleared so it is used only once.
        if (_bufferedType != null && !oldType.isPrimitive() && !newtype.isPrimitive()) {
            Identifier id = oldType.getClassName();
            String fname = id.getFullName();
            if (fname.equals(id.getName())) {
                id = newtype.getClassName();
                if (fname.equals(id.getName())) {
                    oldType = _bufferedType;
                    _bufferedType = null;
                }
            }
        }
        if (fieldElement != null) {
            fieldElement.setType(oldType);
        }
    }     
    
    /**
     *  Gets the properties that this node wants to add to the property sheet.
     *
     *  @return  The added properties.
     */
    protected Property[] getAddedProperties() {
        ArrayList properties = new ArrayList();
        
        PersistenceFieldElement persistenceFieldElement = getPersistenceFieldElement();
        boolean persistent = persistenceFieldElement != null;
        String classElementName = getClassElementName();
        String fieldElementName = getFieldElementName();
        // Properties that depend on the mapping are writable only when the field is both
        // persistent and mapped.
        boolean mapped = persistent && getMappingFieldElement() != null;
        boolean isRelationship = persistent && (persistenceFieldElement instanceof RelationshipElement);
        boolean isDefaultFG = isRelationship && model.isDefaultFetchGroup(classElementName, fieldElementName);
        
	properties.add(createReadOnlyProperty(mapped));
        // A relationship's fetch group is editable only while it is in the default fetch group; a
        // plain field only needs a mapping.
        properties.add(createFetchGroupProperty(mapped && (!isRelationship || isDefaultFG)));
        // The persistence toggle is writable when the field is already persistent, so it can be
        // turned off, or when it could be made persistent.
        properties.add(createFieldPersistenceProperty(getElementIsPersistent() || getElementCanBePersistent()));
        properties.add(createKeyFieldProperty(persistent));
        
        // Relationship-only properties follow. The upper bound is writable only for collections,
        // and the element class is added only for collections.
        if (isRelationship) {
            boolean isCollection = model.isCollection(model.getFieldType(classElementName, fieldElementName));
            properties.add(createLowerBoundProperty());
            properties.add(createUpperBoundProperty(isCollection));
            properties.add(createDeleteActionProperty());   
            if (isCollection) {
               properties.add(createElementClassProperty());
            }
        }

        return (Property[]) properties.toArray(new Property[properties.size()]);
    }
    
    /**
     * Swaps the inherited "type" property for a TypeProperty, so the type before each edit is
     * buffered on this node. The array is changed in place, other properties pass through, and
     * null is returned as null.
     */
    protected Property[] getFilteredProperties(Property[] properties) {
        int count = properties != null ? properties.length : 0;
        for (int i = 0; i < count; i++) {
            Property property = properties[i];
            String propName = property.getName();
            if ("type".equals(propName)) {
                properties[i] = createTypeProperty(property);
            }
        }
        return properties;
    }

    protected Property createTypeProperty(Property property) {
        return new TypeProperty(this, property);
    }

    protected Property createReadOnlyProperty(boolean writeMappable) {
        return new ReadOnlyProperty(this, "readOnly", boolean.class, writeMappable);
    }

    protected Property createFetchGroupProperty(boolean writeMappable) {
        return new FetchGroupProperty(this, "fetchGroup", int.class, writeMappable);
    }
    
    protected Property createFieldPersistenceProperty(boolean writeAllowed) {
        return new FieldPersistenceProperty(this, "persistence", boolean.class, writeAllowed);
    }

    protected Property createKeyFieldProperty(boolean relationship) {
        return new KeyFieldProperty(this, "keyField", boolean.class, relationship);
    }

    protected Property createLowerBoundProperty() {
        return new LowerBoundProperty(this, "lower_cardinality", int.class, true);
    }

    protected Property createUpperBoundProperty(boolean collection) {
        return new UpperBoundProperty(this, "upper_cardinality", int.class, collection);
    }

    protected Property createDeleteActionProperty() {
        return new DeleteActionProperty(this, "deleteAction", int.class, true);
    }

    protected Property createUpdateActionProperty() {
        return new UpdateActionProperty(this, "updateAction", int.class, true);
    }

    protected Property createElementClassProperty() {
        return new ElementClassProperty(
            this, "elementClass", PersistenceClassElement.class, 
            true);
    }

    protected Property createCollectionClassProperty() {
        return new CollectionClassProperty(
            this, "collectionClass", String.class,
              true);
        }

    /** Lets the property classes of this package fire a property sets change on this node. */
    void notifyPropertySetsChange(PropertySet[] oldSets, PropertySet[] newSets) {
        firePropertySetsChange(oldSets, newSets);
    }

    /** Lets the property classes of this package fire an icon change on this node. */
    void notifyIconChange() {
        fireIconChange();
    }

        /**
         * Editor for relationship bounds that shows Integer.MAX_VALUE as a localized maximum tag
         * and stores that tag back as Integer.MAX_VALUE.
         */
        static class CardinalityEditor extends PropertyEditorSupport
            implements EnhancedPropertyEditor {

            /** Stores the tag that denotes that a particular property has no
                predetermined maximum size. */
            protected static final String NAME_MAX_INT = Util.getString("VALUE_cardinality_maximum");

            /** True - the maximum cardinality is offered as a tag.
                False - no tags are offered. */ 
            private boolean _enableTags = true;
            

            /** Creates editor that offers the maximum cardinality tag */
            public CardinalityEditor() {

                this(true);
            }

            /** Creates editor that may offer the maximum cardinality tag
                @param enableTags tells if the maximum cardinality tag is offered */
            public CardinalityEditor(boolean enableTags) {

                // False hides the maximum tag, so only plain numbers are offered.
                _enableTags = enableTags;
            }
            
            /** @return false */
            public boolean hasInPlaceCustomEditor() { return false; }
    
            /** @return null */
            public Component getInPlaceCustomEditor() { return null; }

            /** @return true by default.
             *          Can be overridden by subclasses to return false if desired. */
            public boolean supportsEditingTaggedValues() { return true; }
    
            /** @return A list of display names for tags, or null if tags are disabled. */
            public String[] getTags() { 
                 
                return _enableTags ? new String[] { NAME_MAX_INT } : null; 
            }

            /** 
             * @return A string representation of the property.
             */          
            public String getAsText() { 
         
                int value = ((Integer) super.getValue()).intValue();
         
                // Example: 5 shows as "5", and Integer.MAX_VALUE shows as the maximum tag.
                return value == Integer.MAX_VALUE ? NAME_MAX_INT : EMPTY_STRING + value;
            }

            /** 
             * Sets the string representation of the property.
             * 
             * If the user enters the maximum tag, the method saves it as 
             * Integer.MAX_VALUE. 
             *
             * @param s  the string corresponding to the property.
             */
            public void setAsText(String s) { 

                // The tag is matched exactly; any other text must parse as an int.
                if (NAME_MAX_INT.equals(s)) {
                    super.setValue(new Integer(Integer.MAX_VALUE));
                } else {
                    try{
                        super.setValue(new Integer(Integer.parseInt(s)));
                    } catch (NumberFormatException e) {
                        // Unparseable text leaves the value unchanged and shows an error dialog
                        // that names the input.
                        String error = new MessageFormat(
                            Util.getString("MSG_IllegalCardinality")).format(
                            new Object[] { s });
                        NotifyDescriptor.Message msg = 
                            new NotifyDescriptor.Message(error, NotifyDescriptor.ERROR_MESSAGE);
                        TopManager.getDefault().notify(msg);
                    }
                }
            }
    
            /** 
             * Returns a string that represents Java initialization of the
             * specified property.
             *
             * @return  A java initialization string parametrized by the value of property.
             */
            public String getJavaInitializationString() { 
         
               int value = ((Integer) super.getValue()).intValue();

               // The unbounded case is written as the constant's name rather than its digits.
               return value == Integer.MAX_VALUE ? "java.lang.Integer.MAX_VALUE" : EMPTY_STRING + value;
           }    
        }
}
