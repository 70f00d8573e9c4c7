package com.sun.forte4j.persistence.internal.mapping;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingElement;

/**
 * There are potentially many ways the user will want to view the TableChanges,
 * this provides the basis for those, as well as providing a place to
 * hold the objects that stay consistant (the class)
 */
public class MappingState {

	// need class name
	MappingClassElement InitalMappingElement;

	PersistenceClassElement InitalPersistenceElement;

	public MappingState(
		MappingClassElement classElement) {

		InitalMappingElement = classElement;	
	}

	public MappingClassElement getMappingClassElement() {
		return(InitalMappingElement);
	}

	/**
	 * This looks up any class by name in the development model, independent of the class this
	 * state was built for.
	 */
	public MappingClassElement getMappingClassElement(String className) {
		return(Model.DEVELOPMENT.getMappingClass(className));
	}


	public PersistenceClassElement getPersistenceClassElement() {

		// The persistence class is looked up once by the mapping element's name and then cached. A
		// null result is looked up again on the next call.
		if (InitalPersistenceElement == null) {
			MappingElement found = InitalMappingElement;
			InitalPersistenceElement = 
				Model.DEVELOPMENT.getPersistenceClass(found.getName());
		}
		return(InitalPersistenceElement);
	}


}
