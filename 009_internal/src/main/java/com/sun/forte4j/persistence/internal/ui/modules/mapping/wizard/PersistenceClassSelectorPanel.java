/*
 * Selector panel for mapping data objects whose chosen value is reported as the persistence class
 * element of the selected MappingDataObject. launchWindow seeds the panel with an initial class
 * and returns the chosen element, with UserCancelException declared for a cancelled dialog. When
 * the base lookup finds no file for a persistence class, findFileObject falls back to the
 * repository file named after the class with the "mapping" extension.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;

import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.util.UserCancelException;

public class PersistenceClassSelectorPanel extends DataObjectSelectorPanel {
    /**
     * Loaded on first construction and cached for all later instances.
     */
    static Class mappingDataObjectClass;

    //
    // Init
    //

    public PersistenceClassSelectorPanel() {
	super(mappingDataObjectClass == null ? (mappingDataObjectClass = classForName("com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject")) : mappingDataObjectClass);
    }
    
    //
    //
    //

    public static PersistenceClassElement launchWindow(String title, PersistenceClassElement initialValue) throws UserCancelException {
	DataObjectSelectorPanel panel = new PersistenceClassSelectorPanel();

	panel.setInitialState(initialValue);

	return (PersistenceClassElement)DataObjectSelectorPanel.launchWindow(title, panel);
    }
    
    //
    //
    //
    
    protected FileObject findFileObject(Object fileObject) {
	FileObject rv = super.findFileObject(fileObject);
	
	// Fall back to the mapping file named after the persistence class.
	if (rv == null && fileObject instanceof PersistenceClassElement) {
	    String className = ((PersistenceClassElement)fileObject).getName();
	    // For "a.b.Person" this gives package "a.b" and file "Person"; a name without a dot goes
	    // to the default package "".
	    int i = className.lastIndexOf('.');
	    String fileName;
	    String packageName;

	    if (i == -1) {
		packageName = "";
		fileName = className;
	    } else {
		packageName = className.substring(0, i);
		fileName = className.substring(i + 1);
	    }
	    
	    rv = TopManager.getDefault().getRepository().find(packageName, fileName, "mapping");
	}


	return rv;
    }
    
    public Object getPropertyValue() throws IllegalStateException {
	MappingDataObject dataObject = (MappingDataObject)super.getPropertyValue();

	// Null when no data object is selected.
	return dataObject != null ? dataObject.getPersistenceElement() : null;
    }
    
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException th) {
	    // Rethrown as an unchecked error so the constructor needs no throws clause.
	    throw new NoClassDefFoundError(th.getMessage());
	}
    } 
}
