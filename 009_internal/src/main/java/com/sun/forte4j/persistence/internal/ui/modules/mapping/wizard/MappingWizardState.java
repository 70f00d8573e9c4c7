/*
 * Holds the mapping wizard's working data: the source data object, its mapping and persistence
 * class elements (fetched lazily and cached), and three working states for tables, simple fields
 * and relationship fields. Both field states are built against the current tableState, and the
 * field getters and replaceTableState re-point any existing field state at it, so all three share
 * one table state. applyChanges attaches the table state first and then the field states,
 * reporting any failure itself.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.RelationshipFieldState;
import com.sun.forte4j.persistence.internal.mapping.SimpleFieldState;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingClassElementImpl;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.util.ArrayList;

/** Saves the state of the mapping wizard.
 *  Should be the only information 
	 *  shared by all the panels in the mapping wizard
 */
public class MappingWizardState
{

	/**
	 * The only field set by the constructor; the others are filled on first request or through the
	 * replace methods.
	 */
	MappingDataObject		InitialState;
	MappingClassElement 	InitalMappingElement;
	PersistenceClassElement InitalPersistenceElement;
	TableState				tableState;
	SimpleFieldState		fieldState;
	RelationshipFieldState	relationshipFieldState;


	public MappingWizardState(MappingDataObject MapDO)
	{
		InitialState = MapDO;

	}

	/**
	 * Appends the table and field state dumps when present, then lists each mapped table with its
	 * referencing keys and each mapped field with its columns and their runtime class; it requires
	 * getMappingClassElement to return non-null.
	 */
	public String DumpStatus()
	{
		StringBuffer MappingStatus = new StringBuffer();
		ArrayList MapTables;
		ArrayList MapFields;
		if (tableState != null)
			MappingStatus.append(tableState.DumpStatus());
		if (fieldState != null)
			MappingStatus.append(fieldState.DumpStatus());

		MappingStatus.append("Dumping information about the mapping object\n");
		MappingStatus.append("Tables\n");
		MapTables = getMappingClassElement().getTables();
		if (MapTables != null)
		{
			MappingTableElement curElement;

			for (int i=0; i < MapTables.size(); i++)
			{

				MappingStatus.append("\t Table : " + MapTables.get(i) + "\n");
				curElement 	= (MappingTableElement)MapTables.get(i);
				MappingStatus.append("\t\t ReferenceKeys\n");
				ArrayList rks = curElement.getReferencingKeys();
				if (rks != null)
				{
					for (int j=0; j < rks.size(); j++) {
					    MappingStatus.append("\t\t " + rks.get(j) + "\n");
					}

				}
			}
		}
		MappingStatus.append("Fields \n");
		MapFields =  getMappingClassElement().getFields();
		if (MapFields != null)
		{
			MappingFieldElement curElement;
			for (int i=0; i < MapFields.size();i++)
			{
				curElement = (MappingFieldElement)MapFields.get(i);
				MappingStatus.append("\t" + curElement.getName() + "\n");
				ArrayList columns = curElement.getColumns();
				if (columns != null) {
					for (int j=0;j < columns.size();j++) {
						MappingStatus.append("\t\t" + columns.get(j) + "\n");
						MappingStatus.append("\t\t instance of " + columns.get(j).getClass().getName() + "\n");
					}
				}
			}
		}

		return MappingStatus.toString();
	}



	public MappingClassElement getMappingClassElement()
	{

		if (InitalMappingElement == null)
		{

			// Fetched once and cached, so a later change of the data object's mapping element is
			// not seen here.
			InitalMappingElement = (MappingClassElement)InitialState.getMappingElement();
		}

		return InitalMappingElement;

	}
	/**
	 * Not cached and independent of InitialState: it looks the name up in the development model
	 * each call.
	 */
	public MappingClassElement getMappingClassElement(String MappingName)
	{
		return MappingClassElementImpl.forName(MappingName, Model.DEVELOPMENT);

	}

	public PersistenceClassElement getPersistenceClassElement()
	{

		if (InitalPersistenceElement == null)
		{

			InitalPersistenceElement = (PersistenceClassElement)InitialState.getPersistenceElement();
		}

		return InitalPersistenceElement;

	}



	public TableState getTableState()
	{
	    if (tableState == null)
	    {
		// Created only here; the field state getters read the field directly and do not call this
		// method.
		tableState = new TableState(getMappingClassElement());

	    }
	    return tableState;
	 }

	public SimpleFieldState getFieldState()
	{

	    if (fieldState == null)
	    {

		// tableState may still be null if getTableState was not called first, so call it before
		// this to bind the new field state to a table state.
		fieldState = new SimpleFieldState(getMappingClassElement(),tableState);

	    }
	    else
	    {

		// On each later call the existing field state is re-bound to the current table state,
		// which may have been replaced since.
		fieldState.setTableState(tableState);
	    }
	    return fieldState;
	}
	public RelationshipFieldState getRelationshipFieldState()
	{

	    if (relationshipFieldState == null)
	    {

		relationshipFieldState = new RelationshipFieldState(getMappingClassElement(),tableState);

	    }
	    else
	    {

		relationshipFieldState.setTableState(tableState);
	    }
	    return relationshipFieldState;
	}

	/**
	 * Identity comparison; passing the same object again does nothing, while a new one is pushed
	 * into any field states that already exist.
	 */
	public void replaceTableState(TableState nextState)
	{
	    if (tableState != nextState)
	    {
		tableState = nextState;

		if (fieldState != null)
		    fieldState.setTableState(tableState);
		if (relationshipFieldState != null)
		    relationshipFieldState.setTableState(tableState);
	    }

	}
	/**
	 * Does not re-bind the table state; the next getFieldState call does that.
	 */
	public void replaceFieldState(SimpleFieldState nextState)
	{
	    if (fieldState != nextState)
	    {
		fieldState = nextState;
	    }
	}
	public void replaceRelationshipFieldState(RelationshipFieldState nextState)
	{
	    if (relationshipFieldState != nextState)
	    {
		relationshipFieldState = nextState;
	    }
	}
	public String getName() {
	    return getPersistenceClassElement().getName();
	}

	/**
	 * If the table attach throws, the error is shown and no field state is attached; if the simple
	 * field attach throws, the relationship state is skipped. No exception reaches the caller.
	 */
	public void applyChanges()
	{
	    try {
		if (tableState != null) {
		    MappingStrategy.attach(tableState);
		}
	    } catch (Exception exc) {
		Util.showError(exc);
		return;
	    }
	    try {
		if (fieldState != null) {
		    MappingStrategy.attach(fieldState);
		}
		if (relationshipFieldState != null) {
		    MappingStrategy.attach(relationshipFieldState);
		}
	    } catch (Exception exc) {
		Util.showError(exc);
		return;
	    }
	}
}
