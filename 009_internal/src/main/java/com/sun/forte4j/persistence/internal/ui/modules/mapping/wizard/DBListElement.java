package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

/**
 * This class extend the Object with two attribute
 * -- RealElement - The real DBElement
 * -- Name - Name to display in JList
 */
public class DBListElement  {
    /**
     * Holds every element shown by this entry. It may be null, or a single slot that holds null;
     * getName shows the blank string in both cases.
     */
    private DBElement[] realElement;
    private boolean UseFullName = false;

    // Blank string to represent an empty database object.
    private String blankString = Util.getString("VALUE_unmapped");

    public DBListElement() {
        this((DBElement)null);
    }
    
    public DBListElement(String blankString) {
        this((DBElement)null);
        setBlankString(blankString);
    }

    public DBListElement(DBElement element) {
        this(element, false);
    }
    
    public DBListElement(boolean flag) {
        this((DBElement)null, flag);
    }

    public DBListElement(DBElement[] elements) {
        this(elements, false);
    }

    public DBListElement(DBElement element, boolean flag) {
        // A null element becomes a null array rather than a one-slot array holding null, so the
        // entry shows the blank string.
        this(element != null ? new DBElement[]{element} : null, flag);
    }

    public DBListElement(DBElement[] elements, boolean flag) {
        if (elements != null)
            setAllRealElements(elements);
        // When set, the shown name includes the declaring table or the full identifier name.
        UseFullName = flag;
    }

    /** Set the element. Appropriate for 1:1 relationship only. */
    public void setRealElement(DBElement _value) {
        realElement[0] = _value;
    }


    /**
     * Return the RealElement of one-to-one or first object 
     * of the relationship of many/one/many.
     */
    public DBElement getRealElement() {
        // When nothing is set, a one-slot array is created, so this returns null and
        // setRealElement has slot 0 to write to afterwards.
        if (realElement == null || realElement.length == 0) {
            realElement = new DBElement[1];
        }
        return realElement[0];
    }
    
    
    /**
     Set all RealElements
     */
    private void setAllRealElements(DBElement[] _value) {
        realElement = _value;
    }

    /**
     Return RealElement 
     */
    public DBElement[] getAllRealElement() {
        return realElement;
    }
    
    /**
     Return the presentation for a RealElement that is not set.
     (ie. when realElement is a zero-length array or is null.)
    */
    public String getBlankString() {
        return blankString;
    }

    /**
     Set the presentation for a RealElement that is not set.
     (ie. when realElement is a zero-length array or is null.)
    */
    public void setBlankString(String _value) {
        blankString = _value;
    }

    /**
     Return the name to display in JList
     */
    public String toString() {
        return getName();
    }


    /** 
     * Convert the given array of DBElements into DBListElements.
     */
    public static DBListElement[] convertArray(DBElement[] arr) {
        return convertArray(arr, false);
    }
    
    /** 
     * Convert the given array of DBElements into DBListElements.
     */
    public static DBListElement[] convertArray(DBElement[] arr, boolean flag) {
        return convertArray(arr, null, flag);
    }

    /** 
     * Convert the given array of DBElements into DBListElements.
     * Place a blank entry in the first spot if a blank string is given.
     */
    public static DBListElement[] convertArray(DBElement[] arr, String blankString) {
        return convertArray(arr, blankString, false);
    }
    
    /** 
     * Convert the given array of DBElements into DBListElements.
     * Place a blank entry in the first spot if a blank string is given.
     */
    public static DBListElement[] convertArray(DBElement[] arr, String blankString, boolean flag) {
        DBListElement[] elemArray = null;
        if ( arr != null ) {
            // A blank string shifts the real entries by one. For example, three elements plus a
            // blank give four entries, with the blank at index 0.
            boolean isBlankSet = (blankString != null ? true : false);
            int indexOfFirstRealElem = (isBlankSet ? 1 : 0);

            int len = arr.length;
            elemArray = new DBListElement[len + indexOfFirstRealElem];
            if (isBlankSet)
                elemArray[0] = new DBListElement(blankString);

            for (int i = 0; i < len; i++)
                elemArray[i + indexOfFirstRealElem] = new DBListElement(arr[i], flag);            
        } else {
            // A null input gives an empty array, even when a blank string is given.
            elemArray = new DBListElement[0];
        }
        return elemArray;
    }

    /**
     Return the name to display in JList
     */
    public String getName() {
        // if Real Element is null, then return the "blank" string.

        if (realElement != null && realElement.length > 0 && realElement[0] != null) {
            // Only the first slot is tested for null. A later null slot adds only its comma, so
            // [A, null] shows "A,".
            StringBuffer sb = new StringBuffer();
            DBMemberElement mem;
            DBElement elem;
            
            for (int i = 0; i < realElement.length; i++) {
                elem = realElement[i];
                
                // Append a comma dividing the fields
                if (i > 0) {
                    sb.append(",");
                }
                
                if (elem instanceof DBMemberElement) {
                    mem = (DBMemberElement)elem;
                    
                    // if set, then full name includes table ex: EMPLOYEE.NAME
                    if (UseFullName == true) {
            		// Members are qualified with the short name of their declaring table, e.g.
            		// EMPLOYEE.NAME, and not with getFullName.
            		sb.append( ( (DBElement)mem.getDeclaringTable() ).getName().getName() );
                        sb.append(".");
                    }
            	    
            	    sb.append( ( (DBElement)mem ).getName().getName() );
                } else if (elem != null) {
                    if (UseFullName == true) {
                        // Non-member elements use the identifier's own full name.
                        sb.append(elem.getName().getFullName());
                    } else {
            	        sb.append(elem.getName().getName());
                    }
                }
            }

            return sb.toString();
        } else {
            return getBlankString();
        }
    }

    //================================================================================
    // Overrides of the Object methods.

    /**
     Compare the names of DBListElements.
    */
    public boolean equals(Object anObject) {
	if (anObject instanceof DBListElement) {
	    DBListElement dble = (DBListElement)anObject;
	    // Equality is by shown name. Two unset entries with the same blank string are equal, and
	    // so are different elements that share a name.
	    return getName().equals(dble.getName());
	} else {
	    // Here anObject is not a DBListElement, so identity comparison always gives false.
	    return super.equals(anObject);
	}
    }

    /**
     Return the hashcode of the DBListElement. We use the name's hashcode.
    */
    public int hashCode() {
	// This matches equals, which also compares only getName().
	return getName().hashCode();
    }
    

}
