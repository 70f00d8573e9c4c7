/*
 * Wraps a class element's node so that, when the class is persistent, its property sheet also
 * shows a persistence flag, key class, schema, and primary and secondary table properties. It adds
 * one more set holding a column-mapping property for each field of persistence type 0. Table and
 * field edits work on freshly built TableState or FieldState objects. Each setter passes the old
 * and new state to MappingStrategy.prepareAttach and calls MappingStrategy.attach only when
 * Util.checkForWarning returns true. Element events prune persistence and mapping fields that the
 * class no longer declares, and revert events write old values back. The superclass property
 * setter and the revert handler share _bufferedSuperclass.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.RelationshipFieldState;
import com.sun.forte4j.persistence.internal.mapping.SimpleFieldState;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.DBListElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.FieldMappingPanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.IFieldMappingEditor;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.RelationshipMappingPanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.SecondaryTablePanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard.TableSelectorPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.openide.explorer.propertysheet.editors.EnhancedPropertyEditor;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.nodes.ElementNode;
import org.openide.util.NbBundle;

public class ClassFilterNode extends PersistenceFilterNode
{
	/**
	 * Names of source-element properties that are returned from getPersistenceAffectingProperties.
	 */
	private static final String[] PERSISTENCE_AFFECTING_PROPERTIES = new String[] 
		{ "modifiers", "classOrInterface", "superclass" };  // NOI18N
	/**
	 * Package-visible so other code can reuse it. The table editor and SmartListEditor both
	 * display this text and compare incoming text against it, so display and parsing always agree.
	 */
	static String UNMAPPED_STRING = Util.getString("VALUE_unmapped");
	private static String MAPPED_LIST_STRING = Util.getString("VALUE_mapped_list");
	private static String UNMAPPED_REL_STRING = Util.getString("VALUE_unmapped_relationship");
	private static String MAPPED_REL_STRING = Util.getString("VALUE_mapped_relationship");

	/**
	 * Replaced by a new set on every getExtraSet call; it only keeps the most recently built set.
	 */
	private Sheet.Set _extraSet;
	/**
	 * Written by the superclass property's setValue with the value held before the change (null if
	 * blank), then read and cleared by handleRevertPropertyChange.
	 */
	Identifier _bufferedSuperclass;

    public ClassFilterNode(Node original)
    {
		super(original);
	}

    public Node cloneNode()
    {
		return new ClassFilterNode(getOriginal());
	}

    protected String resolveIconBase()
    {
		return "/com/sun/forte4j/persistence/internal/ui/modules/mapping/resources/persistentClass"; // NOI18N
	}

    protected String[] getPersistenceAffectingProperties()
    {
		return PERSISTENCE_AFFECTING_PROPERTIES;
	}

    private ClassElement getClassElement()
    {
		return (ClassElement) getElement();
	}

    private String getClassElementName()
    {
		return ((MemberElement) getClassElement()).getName().getFullName();
	}

    protected PersistenceClassElement getPersistenceClassElement()
    {
		return (PersistenceClassElement) getPersistenceElement();
	}

    protected MappingClassElement getMappingClassElement()
    {
		return (MappingClassElement) getMappingElement();
	}

    /**
     * Only the false case does anything. It converts the class through the model with false as the
     * second argument, then clears the data object's modified flag, then marks the data object
     * invalid. A true argument is a no-op here.
     */
    protected void setElementIsPersistent(boolean isPersistent)
        throws Exception
    {
		if (!isPersistent)
        {
			MappingDataObject dataObject = (MappingDataObject) getDataObject();

			// convert class
			model.convertToPersistenceCapable(getClassElementName(), false);

			// clear dataObject flag
			dataObject.clearMappingModified();

			// invalidate
			dataObject.setValid(false);
		}
	}

    protected boolean getElementCanBePersistent()
    {
		return model.isPersistenceCapableAllowed(getClassElementName());
	}

    /**
     * When allowed is true, returns the formatted message with the class name, or an empty string
     * in its place if the name is null. When allowed is false, no format is built and null is
     * returned.
     */
    protected String getPersistenceConversionWarning(boolean allowed)
    {
        Format format = allowed ? new MessageFormat(Util.getString("MSG_PersistenceCapableNotAllowed")) : null;

        String classElementName = getClassElementName();
        return format != null ? format.format(new Object[] { classElementName != null ? classElementName : EMPTY_STRING } ) : null;
	}

    protected boolean shouldHandleChangeEvent(PropertyChangeEvent e)
    {
		// Events that fail the inherited check are not handled; superclass events are filtered by
		// identifier. Every other event returns true.
		if (!super.shouldHandleChangeEvent(e))
			return false;
		if ("superclass".equals(e.getPropertyName()))
        {
			return shouldHandleIdentifier((Identifier)e.getNewValue());
		}

		return true;
	}

    /**
     * Returns before the inherited handling when listeners are disabled. Otherwise the inherited
     * handling runs first. Only ElementNode-sourced "fields" events, with a non-null class
     * element, that pass shouldHandleChangeEvent trigger pruning. Failures go to handleException
     * instead of propagating.
     */
    protected void handleElementPropertyChange(PropertyChangeEvent e)
    {
		if (areListenersDisabled())
        {
			return;
		}
		Object source = e.getSource();
		super.handleElementPropertyChange(e);

		if (source instanceof ElementNode)
        {
			String propertyName = e.getPropertyName();
			ClassElement element = getClassElement();

			if ("fields".equals(propertyName) && element != null && shouldHandleChangeEvent(e))
            {
				try
                {
					handleFieldsListChange(element);
				}
                catch (Exception ex)
                {
					handleException(ex);
				}
			}
		}
	}

    /**
     * Skips the inherited rename handling when the new name equals the primary file's name.
     */
    protected void handleElementNameChange(Identifier id, String newName)
    {
		if (!newName.equals(getDataObject().getPrimaryFile().getName()))
        {
			super.handleElementNameChange(id, newName);
		}
	}

    /**
     * Looks up each entry's toString() as a field name in the class element and collects the
     * entries the class no longer declares. For example, entries [a, b] with only field a declared
     * yield [b]. A null list yields an empty list, which makes the callers' removal loops no-ops.
     */
    private ArrayList getFieldsToRemove(ArrayList fieldNames, ClassElement element)
    {
		ArrayList list = new ArrayList();

		if (fieldNames != null)
        {
			Iterator iterator = fieldNames.iterator();

			while (iterator.hasNext())
            {
				Object obj = iterator.next();

				if (element.getField(Identifier.create(obj.toString())) == null)
                {
					list.add(obj);
				}
			}
		}
		return list;
	}

    /**
     * Removes persistence fields first, then mapping fields, each measured against the current
     * class element. Removal runs over a separate list, not the model's own collection.
     */
    protected void handleFieldsListChange(ClassElement element)
        throws Exception
    {
		PersistenceClassElement persistence = getPersistenceClassElement();
		MappingClassElement mapping = getMappingClassElement();

		PersistenceFieldElement[] fields = persistence != null ? persistence.getFields() : null;
		// The array is copied into an ArrayList because getFieldsToRemove takes an ArrayList. When
		// persistence is null the list is null, nothing is returned, and persistence.removeField
		// is never reached.
		ArrayList newFieldList = fields != null ? new ArrayList(Arrays.asList(fields)) : null;

		ArrayList fieldsToRemove = getFieldsToRemove(newFieldList, element);
		Iterator iterator = fieldsToRemove.iterator();

		while (iterator.hasNext())
        {
			persistence.removeField((PersistenceFieldElement)iterator.next());
		}

		// do the same for mapping
		fieldsToRemove = getFieldsToRemove(mapping != null ? mapping.getFields() : null, element);
		iterator = fieldsToRemove.iterator();

		while (iterator.hasNext())
        {
			mapping.removeField((MappingFieldElement)iterator.next());
		}
	}

    /**
     * Undoes superclass and classOrInterface changes by writing the event's old value back into
     * the ClassElement. That element is obtained as a cookie from the ElementNode source, after
     * the inherited revert handling has run.
     */
    protected void handleRevertPropertyChange(PropertyChangeEvent e)
        throws Exception
    {
		String propertyName = e.getPropertyName();
		Object source = e.getSource();
		super.handleRevertPropertyChange(e);

		if (source instanceof ElementNode)
        {
			// The ClassElement class is loaded on first use and cached in the static
			// classElementClass.
			ClassElement element = (ClassElement) ((ElementNode) source).getCookie(classElementClass == null ? classElementClass = loadClass("org.openide.src.ClassElement") : classElementClass);

			if (element != null)
            {
				if ("superclass".equals(propertyName))
                {
					Identifier id = (Identifier) e.getOldValue();
					Identifier elementID = element.getSuperclass();

					// if we are undoing a revert then we have to
					// restore the buffered superclass
					if (_bufferedSuperclass != null)
                    {
						// Uses the buffered identifier when the old identifier's full name equals
						// its simple name and also equals the current superclass's simple name.
						// For example, old id "Base" with full name "Base" and a current
						// superclass named "Base" restores the buffered identifier, then clears
						// the buffer.
						String oldFullName = id.getFullName();

						if (oldFullName.equals(id.getName()) && // NOI18N
							oldFullName.equals(elementID.getName()))
                        {
							id = _bufferedSuperclass;
							_bufferedSuperclass = null;
						}
					}
					element.setSuperclass(id);
				}
                else if ("classOrInterface".equals(propertyName))
                {
					// The old value must be a Boolean; it is unboxed and written back.
					element.setClassOrInterface(((Boolean) e.getOldValue()).booleanValue());
				}
			}
		}
	}

    /**
     * True only when a mapping element exists and has at least one table. This gates
     * secondary-table editability, field-mapping editability and the SmartListEditor's in-place
     * and custom editors.
     */
    private boolean hasPrimaryTable()
    {
		MappingClassElement element = getMappingClassElement();

		if (element != null)
        {
			return !element.getTables().isEmpty();
		}

		return false;
	}

    /**
     * Secondary tables are editable only if a primary table exists when this array is built.
     * setModelValue for the primary table fires a property-sets change so the array is rebuilt.
     */
    protected Node.Property[] getAddedProperties()
    {
		return new Node.Property[] { createClassPersistenceProperty(),
									  createKeyClassProperty(),
									  createSchemaProperty(),
									  createPrimaryTableProperty(),
									  createSecondaryTablesProperty(hasPrimaryTable()) };
	}

    /**
     * Replaces the superclass property in the given array in place and returns that same array. A
     * null array is returned as null.
     */
    protected Node.Property[] getFilteredProperties(Node.Property[] sourceProperties)
    {
		int count = sourceProperties != null ? sourceProperties.length : 0;

		for (int i = 0; i < count; i++)
        {
			Node.Property prop = sourceProperties[i];

			if ("superclass".equals(prop.getName()))
            {
				sourceProperties[i] = createSuperclassProperty(prop);
			}
		}
		return sourceProperties;
	}

    /**
     * A non-persistent class shows the original node's sets unchanged. A persistent class gets a
     * new array holding the inherited sets plus the field-mapping set appended last. That set is
     * rebuilt on each call, so it reflects the current fields and primary table.
     */
    public Node.PropertySet[] getPropertySets()
    {
		if (getElementIsPersistent())
        {
			Node.PropertySet[] sets = super.getPropertySets();
			int nSets = sets.length;
			Node.PropertySet[] newSets = new Node.PropertySet[nSets + 1];

			System.arraycopy(sets, 0, newSets, 0, nSets);
			newSets[nSets] = getExtraSet();
			return newSets;
		}
        else
        {
			return getOriginal().getPropertySets();
		}
	}

	/**
	 * cn is dereferenced without a null check; the only caller shown reaches this method through
	 * the persistent branch of getPropertySets.
	 */
	private Sheet.Set getExtraSet()
    {
		PersistenceClassElement cn = getPersistenceClassElement();
		PersistenceFieldElement[] fields = cn.getFields();
		int count = fields != null ? fields.length : 0;
		PersistenceFieldElement fe;
		boolean hasPrimaryTable = hasPrimaryTable();

		String name = "field_mapping_properties"; // NOI18N

		_extraSet = new Sheet.Set();
		_extraSet.setName(name);
		// Label and hint keys are derived from the set name, e.g. "LBL_field_mapping_properties"
		// and "HINT_field_mapping_properties".
		_extraSet.setDisplayName(Util.getString("LBL_" + name));
		_extraSet.setShortDescription(Util.getString("HINT_" + name));

		for (int i = 0; i < count; i++)
        {
			fe = fields[i];

			// only fields of persistence type 0 get a mapping property
			if (0 == fe.getPersistenceType())
            {
				// Each field-mapping property is editable only when the class already has a
				// primary table.
				_extraSet.put(new FieldMappingProp(this, fe.getName(), hasPrimaryTable));
			}
		}
		return _extraSet;
	}

    /**
     * Wraps the source superclass property so that every edit first records the superclass as it
     * was.
     */
    protected Node.Property createSuperclassProperty(Node.Property prop)
    {
		PersistenceFilterNode.FilterElementProp fProp = new PersistenceFilterNode.FilterElementProp(prop)
		{
	    public void setValue(Object val)
		throws IllegalArgumentException, IllegalAccessException, java.lang.reflect.InvocationTargetException
		{
		    // getValue() is read before super.setValue, so it captures the pre-change value. The
		    // value is cast to String, and a blank or whitespace-only name buffers null.
		    String name = ((String) getValue()).trim(); // NOI18N
		    _bufferedSuperclass = name.length() > 0 ? Identifier.create(name) : null;
		    super.setValue(val);
		}
	    };
		return fProp;
	}

    /**
     * Reports getElementIsPersistent() as a Boolean each time it is read; no setModelValue is
     * overridden here.
     */
    protected Node.Property createClassPersistenceProperty()
    {
		Class type = boolean.class;
		Node.Property classProp =
			new PersistenceFilterNode.ModelProp("persistent_class", type, false) { // NOI18N

			public Object getValue()
			{
			return Boolean.valueOf(getElementIsPersistent());

			}
			};
		return classProp;
	}

    /**
     * The String class is loaded on first use and cached in stringClass. The getter shows an empty
     * string when there is no persistence element or no key class. The setter casts to String and
     * dereferences the persistence element.
     */
    protected Node.Property createKeyClassProperty()
    {
		Class type = stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass;
		Node.Property keyProp =
			new PersistenceFilterNode.ModelProp("keyClass", type, true) { // NOI18N

			public Object getValue()
			{
			PersistenceClassElement element = getPersistenceClassElement();
			String keyClass = (element != null) ? element.getKeyClass() : null;

			return (keyClass != null) ? keyClass : EMPTY_STRING;
				}
			public void setModelValue(Object val) throws ModelException
			{
			getPersistenceClassElement().setKeyClass((String) val);
				}
				};
		return keyProp;
	}

    /**
     * Shows the mapping element's database root, or an empty string when there is no mapping
     * element or the root is null; no setter is overridden.
     */
    protected Node.Property createSchemaProperty()
    {
		Class type = stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass;
		Node.Property schemaProp = new PersistenceFilterNode.ModelProp("schema", type, false) { // NOI18N

				public Object getValue()
			{
			MappingClassElement element = getMappingClassElement();
			String dbRoot = (element != null) ? element.getDatabaseRoot() : null;

			return (dbRoot != null) ? dbRoot : EMPTY_STRING;
					}
					};
		return schemaProp;
	}

    protected Node.Property createPrimaryTableProperty()
    {
		Class type = tableStateClass == null ? tableStateClass = loadClass("com.sun.forte4j.persistence.internal.mapping.TableState") : tableStateClass;
		Node.Property primaryTableProp = new PersistenceFilterNode.ModelProp("primary_tables", type, true) { // NOI18N

			public Object getValue()
			{
			// Each read builds a fresh TableState from the mapping element, so origState in
			// setModelValue reflects the model before the change.
			return new TableState(getMappingClassElement());
			}
			public void setModelValue(Object val) throws ModelException
			{
			MappingClassElement mappingElement = getMappingClassElement();
			TableState origState = (TableState) getValue();
			TableState newState = (TableState) val;

			// prepareAttach receives simple and relationship field states built on the original
			// table state, together with the requested state. Attachment happens only if
			// Util.checkForWarning returns true.
			if (Util.checkForWarning(MappingStrategy.prepareAttach(new SimpleFieldState(mappingElement, origState),
									 new RelationshipFieldState(mappingElement, origState),
									 newState)))
            {
				TableElement newPrimary;
				boolean hadNullPrimary;
				boolean willHaveNullPrimary;
				ClassFilterNode.PropertySet[] sets;

				newPrimary = newState.getNewPrimaryTable();
				// The sets are captured before attach because hasPrimaryTable changes the extra
				// set and secondary-table editability. For example, no primary table before and a
				// new table T after gives hadNullPrimary true and willHaveNullPrimary false, so
				// listeners get the old and new sets.
				sets = getPropertySets();

				hadNullPrimary = null == origState.getCurrentPrimaryTable();
				willHaveNullPrimary = null == newPrimary;

				MappingStrategy.attach(newState);

				if (hadNullPrimary != willHaveNullPrimary)
                {
					firePropertySetsChange(sets, getPropertySets());
				}
			}
		}

			public PropertyEditor getPropertyEditor()
			{
			// The text shows the current primary table name, or UNMAPPED_STRING when that name is
			// null or empty. setAsText reacts only to UNMAPPED_STRING by setting a state with a
			// null primary table; choosing a table goes through the custom editor panel.
			return new PropertyEditorSupport()
			{
		    // One picker panel per editor instance, re-seeded with the current TableState each
		    // time getCustomEditor is called.
		    private TableSelectorPanel primaryTablePicker = new TableSelectorPanel();
		    public String getAsText()
		    {
			TableState val = (TableState) getValue();
			String primaryTableName = val.getCurrentPrimaryTableName();

			return primaryTableName != null && primaryTableName.length() > 0 ?
			    primaryTableName : UNMAPPED_STRING;
		    }
		    public void setAsText(String text)
		    {
			if (UNMAPPED_STRING.equals(text))
			{
			    TableState state =
				new TableState(getMappingClassElement());

			    state.setNewPrimaryTable(null);
			    setValue(state);
			}
		    }
		    public boolean supportsCustomEditor()
		    {
			    return true;
		    }
		    public Component getCustomEditor()
		    {
			    primaryTablePicker.setStateObject((TableState) getValue());
			    return primaryTablePicker;
		    }
			};
		    }

		};
		return primaryTableProp;

	}

    protected Node.Property createSecondaryTablesProperty(boolean hasPrimaryTable)
    {
		Class type = tableStateClass == null ? tableStateClass = loadClass("com.sun.forte4j.persistence.internal.mapping.TableState") : tableStateClass;
		Node.Property secondaryTablesProp = new ModelProp("secondary_tables", type, hasPrimaryTable) { // NOI18N

			public Object getValue()
			{
			return new TableState(getMappingClassElement());
			}
			// Uses the same warning-gated attach as the primary table, but fires no property-sets
			// change. The unbraced if governs only the attach call.
			public void setModelValue(Object val) throws ModelException
			{
			MappingClassElement mappingElement = getMappingClassElement();
			TableState origState = (TableState) getValue();
			TableState newState = (TableState) val;
			if (Util.checkForWarning(MappingStrategy.prepareAttach(new SimpleFieldState(mappingElement, origState),
									 new RelationshipFieldState(mappingElement, origState),
									 newState)))
			MappingStrategy.attach(newState);

			}
			public PropertyEditor getPropertyEditor()
			{
			return new PropertyEditorSupport()
			{
		    private SecondaryTablePanel secondaryTablePicker = new SecondaryTablePanel();
		    public String getAsText()
		    {
			TableState val = (TableState) getValue();
			// Sorts the current secondary tables, then renders them through DBListElement. The
			// elements must be DBElements for the array cast; the text is empty when there are
			// none.
			ArrayList list = val.getCurrentSecondaryTables();
			int count = list != null ? list.size() : 0;
			if (list != null)
			    Collections.sort(list);
			return count > 0 ? (new DBListElement((DBElement[])list.toArray(new DBElement[count]))).getName() : EMPTY_STRING;
		    }
		    public void setAsText(String text)
		    {
			// Null or blank text builds a state with every secondary table removed; any other text
			// is ignored.
			if (text == null || text.trim().length() == 0)
			{
			    TableState state = new TableState(getMappingClassElement());
			    state.removeAllSecondaryTables();
			    setValue(state);
			}
		    }
		    public boolean supportsCustomEditor()
		    {
			    return true;
		    }
		    public Component getCustomEditor()
		    {
			    secondaryTablePicker.setStateObject((TableState) getValue());
			    return secondaryTablePicker;
		    }
			      };
			}
					};
		return secondaryTablesProp;
	}
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. Used with the static cache fields so
     * each named class is looked up on first use.
     */
    static Class loadClass(String name)
    {
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
    static Class classElementClass, stringClass, tableStateClass;


    /**
     * Edits one field's column mapping, where the property value is a FieldState. A simple field
     * shows its mapped columns as a list. A relationship field shows only a mapped or unmapped
     * label.
     */
    static class SmartListEditor extends PropertyEditorSupport
		implements EnhancedPropertyEditor
    {

	private
	    IFieldMappingEditor _fieldMapper, _relationshipMapper;
	private
	    PersistenceFieldElement _fieldElement;



	/**
	 * Both mapping panels are built up front; getCustomEditor picks one according to the field
	 * kind.
	 */
	SmartListEditor(ClassFilterNode node,
			PersistenceFieldElement fieldElement)
	{
	    classNode = node;
	    _fieldMapper = new FieldMappingPanel();
	    _relationshipMapper = new RelationshipMappingPanel();
	    _fieldElement = fieldElement;
	}

	// INPLACE

	public Component getInPlaceCustomEditor()
	{
	    // The combo box is offered only when a primary table exists; otherwise there is no
	    // in-place editor.
	    if (classNode.hasPrimaryTable())
	    {
		JComboBox editor = new JComboBox(getTags());
		ColumnElement[] columns;
		int numberOfColumns;

		FieldState state =(FieldState)getValue();
		boolean isFieldMapped = false;


		if (!isRelationship())
		{
		    columns = state.getColumnMapping(getField());
		    numberOfColumns = columns != null ? columns.length : 0;
		    // A simple field with more than one mapped column shows MAPPED_LIST_STRING, since its
		    // joined list is not one of the tags. For example, 2 columns select that label, while
		    // 1 column selects its own name via getAsText. Relationship fields always use
		    // getAsText.
		    isFieldMapped = numberOfColumns > 1;
		}
		editor.setSelectedItem(isFieldMapped ? MAPPED_LIST_STRING : getAsText());
		// Each selection is passed as text to setAsText; picking MAPPED_LIST_STRING there changes
		// nothing.
		editor.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e)
		    {
			setAsText(((JComboBox) e.getSource()).getSelectedItem().toString());
		    }
				    });
		return editor;
	    }
	    else
		return null;
	}

	public boolean hasInPlaceCustomEditor()
	{
	    return classNode.hasPrimaryTable();
	}

	public boolean supportsEditingTaggedValues()
	{
	    return true;
	}

	// TEXT
	public String getAsText()
	{

	    FieldState state =(FieldState)getValue();
	    ColumnElement[] columns = state.getColumnMapping(getField());
	    if (!isRelationship())
	    {
		return (new DBListElement(columns, true)).getName();

	    }
	    else
	    {
		int numberOfColumns = columns != null ? columns.length : 0;
		return numberOfColumns == 0 ? UNMAPPED_REL_STRING : MAPPED_REL_STRING;
	    }

	}


	/**
	 * Handles each case in turn. MAPPED_LIST_STRING on a simple field does nothing. For a
	 * relationship, only UNMAPPED_REL_STRING clears the mapping and any other text does nothing.
	 * For a simple field, null, blank or UNMAPPED_STRING sets a null column array; any other text
	 * is parsed into columns.
	 */
	public void setAsText(String text)
	{
	    // This local classNode shadows the field and holds the MappingClassElement; the node
	    // itself is reached through this.classNode.
	    MappingClassElement classNode = this.classNode.getMappingClassElement();
	    PersistenceFieldElement fieldElement = getField();
	    boolean isUnmapping = text == null || text.trim().length() == 0;
	    boolean isRelationship = this.isRelationship();


	    if (!isRelationship && MAPPED_LIST_STRING.equals(text))
		return;

	    if (isRelationship)
	    {
		if (UNMAPPED_REL_STRING.equals(text))
		{
		    RelationshipFieldState state = new RelationshipFieldState(classNode, new TableState(classNode));
		    state.clearFieldMapping(fieldElement);
		    setValue(state);
		}
		return;
	    }

	    SimpleFieldState state = new SimpleFieldState(classNode);
	    ColumnElement[] columns = null;
	    if (!isUnmapping && !UNMAPPED_STRING.equals(text))
	    {
		// Entries are "table.column" relative to the database root. For example, root "S" and
		// entry "T.C" give table "S.T" and column "S.T.C". An entry without a dot, or one naming
		// an unknown table, ends the call without setting any value.
		ArrayList result = Util.separatedListToArray(text);
		int columnCount = result != null ? result.size() : 0;
		String dbRoot = classNode.getDatabaseRoot() + '.';

		columns = new ColumnElement[columnCount];

		for (int i = 0; i < columnCount; i++)
		{
		    String columnName = (String) result.get(i);
		    int dotIndex = columnName.lastIndexOf('.');
		    if (dotIndex < 0)
			return;
		    String tableName =
			dbRoot + columnName.substring(0, dotIndex);
		    columnName = dbRoot + columnName;

		    TableElement tableElement = TableElement.forName(tableName);
		    if (tableElement == null)
			return;
		    DBIdentifier id = DBIdentifier.create(columnName);
		    ColumnElement columnElement = tableElement.getColumn(id);
		    columns[i] = columnElement;
		}
	    }
	    state.setFieldMapping(fieldElement, columns);
	    setValue(state);
	}

	// TAGGED
	public String[] getTags()
	{
	    // No tags without a primary table, which matches hasInPlaceCustomEditor returning false.
	    return !this.classNode.hasPrimaryTable() ? null : getColumnChoices();
	}

	// CUSTOM EDITOR
	public boolean supportsCustomEditor() { return true; }

	public Component getCustomEditor()
	{
	    // Without a primary table, returns a warning dialog built from the message bundle in place
	    // of an editor. Its title comes from NotifyDescriptor's bundle, loaded lazily into
	    // notifyDescriptorClass.
	    if (!this.classNode.hasPrimaryTable())
	    {
		JOptionPane pane = new JOptionPane(Util.getString("MSG_NeedToMapPrimaryTable"), JOptionPane.WARNING_MESSAGE);
		pane.setWantsInput(false);

		return pane.createDialog(null,
					     NbBundle.getBundle(notifyDescriptorClass == null ? notifyDescriptorClass = loadClass("org.openide.NotifyDescriptor") : notifyDescriptorClass).getString("NTF_WarningTitle"));
	    }
	    else
	    {
		IFieldMappingEditor editor =
		    isRelationship() ? _relationshipMapper : _fieldMapper;


		// The chosen panel is re-seeded with the current state and this field on every call.
		editor.setStateObject(
		    (FieldState)getValue(),
		    getField());

		return editor.getComponent();
	    }

	}

	private PersistenceFieldElement getField()
	{
		return _fieldElement;
	}

	private boolean isRelationship()
	{
	    PersistenceFieldElement fieldElement = getField();
	    return (fieldElement != null) && (fieldElement instanceof RelationshipElement);
	}

	/**
	 * For a relationship, lists the unmapped label plus the mapped label if any column is mapped.
	 * For a simple field, lists the unmapped label, the mapped-list label if more than one column
	 * is mapped, then every column from state.getAllColumns(). For example, 2 mapped columns and
	 * columns A, B, C give [unmapped, mapped-list, A, B, C].
	 */
	private String[] getColumnChoices()
	{

	    ArrayList list = new ArrayList();
	    FieldState state = (FieldState)getValue();
	    ColumnElement[] mappedColumns = state.getColumnMapping(getField());

	    int numberOfMappedColumns = mappedColumns != null ? mappedColumns.length : 0;
	    if (isRelationship())
	    {
		list.add(UNMAPPED_REL_STRING);
		if (numberOfMappedColumns > 0)
		    list.add(MAPPED_REL_STRING);

	    }
	    else
	    {
		ArrayList columnsFromPrimaryTable = state.getAllColumns();
		ColumnElement[] allColumnsFromPrimaryTable = new ColumnElement[columnsFromPrimaryTable.size()];
		allColumnsFromPrimaryTable = (ColumnElement[]) columnsFromPrimaryTable.toArray(allColumnsFromPrimaryTable);

		DBListElement le = new DBListElement(allColumnsFromPrimaryTable, true);

		list.add(UNMAPPED_STRING);
		if (numberOfMappedColumns > 1)
		    list.add(MAPPED_LIST_STRING);

		// The columns are joined by DBListElement and split back by Util.separatedListToArray, so
		// tags use the same text format that setAsText parses.
		list.addAll(Util.separatedListToArray(le.getName()));
	    }
	    return (String[]) list.toArray(new String[list.size()]);
	}

	static Class loadClass(String name)
	{
	    try
	    {
		return Class.forName(name);
	    }
	    catch (ClassNotFoundException ex)
	    {
		throw new NoClassDefFoundError(ex.getMessage());
	    }
	}

	static Class notifyDescriptorClass;


     /**
      * The owning node, used for hasPrimaryTable and for reaching the mapping element.
      */
     private final ClassFilterNode classNode;

 }

    /**
     * One property per field of persistence type 0. The field name serves as both the property
     * name and the display name, and the value type is FieldState, loaded lazily into
     * fieldStateClass.
     */
    static class FieldMappingProp extends ModelProp {

	public FieldMappingProp(ClassFilterNode node,
				String fieldName,
				boolean editable)
	{
	    super(fieldName,
		  fieldStateClass == null ?
		      (fieldStateClass = loadClass("com.sun.forte4j.persistence.internal.mapping.FieldState")) : fieldStateClass,
		  fieldName, Util.getString("HINT_field_mapping"),
		  editable);
	    classNode = node;
	}
	/**
	 * Builds a fresh state on each read. A RelationshipElement field gets a RelationshipFieldState
	 * over a new TableState; any other field, or a name not found, gets a SimpleFieldState.
	 */
	public Object getValue()
	{
	    MappingClassElement mappingElement =
		classNode.getMappingClassElement();

	    PersistenceFieldElement field = classNode.getPersistenceClassElement().getField(getName());
	    if (field != null && field instanceof RelationshipElement)
	    {
		return new RelationshipFieldState(mappingElement, new TableState(mappingElement));
	    }
	    else
	    {
		return new SimpleFieldState(mappingElement);
	    }
	}

	/**
	 * Applies the new state only if Util.checkForWarning accepts the result of the two-argument
	 * prepareAttach on the old and new states.
	 */
	public void setModelValue(Object val) throws ModelException
	{
	    FieldState origState = (FieldState) getValue();
	    FieldState newState = (FieldState) val;

	    if (Util.checkForWarning(MappingStrategy.prepareAttach(origState, newState)))
			MappingStrategy.attach(newState);
	}

	public PropertyEditor getPropertyEditor()
	{
	    // A new SmartListEditor is created on each call and bound to the field currently found
	    // under this property's name.
	    return new SmartListEditor(classNode, classNode.getPersistenceClassElement().getField(getName()));
	}

	static Class loadClass(String name)
	{
	    try
	    {
		return Class.forName(name);
	    }
	    catch (ClassNotFoundException ex)
	    {
		throw new
		    NoClassDefFoundError(ex.getMessage());
	    }
	}
	static Class fieldStateClass;

     /**
      * The owning node, through which every read reaches the persistence and mapping elements.
      */
     private final ClassFilterNode classNode;

 }

}
