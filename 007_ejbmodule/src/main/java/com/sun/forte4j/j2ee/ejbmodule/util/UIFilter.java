package com.sun.forte4j.j2ee.ejbmodule.util;

/**	This class contains some static methods which are useful in
 *	filtering user supplied data.
 */
public class UIFilter {

    private UIFilter() {
        // prevent construction, all methods are static
    }

    /** Always resolves a String to something the can be used in place of
     *	a null pointer.  otherwise it just returns "cantBeNull".
     */
    public static final String nullToEmpty(String cantBeNull) {
	// Only null is changed, to "". Any other string is returned as is.
	if (cantBeNull == null) cantBeNull = "";
	return cantBeNull;
    }

    /** Resolves an empty String to null; otherwise it just returns
     *	"cantBeEmpty".
     */
    public static final String emptyToNull(String cantBeEmpty) {
	// Only the exact empty string becomes null. Whitespace-only strings are returned unchanged.
	if (cantBeEmpty != null && cantBeEmpty.equals("")) cantBeEmpty = null;
	return cantBeEmpty;
    }

}
