/*
 * Keeps one consistency choice of a CMP descriptor as five boolean properties held in the
 * SunBaseBean property tables under the bean-name constants below. The constructor registers the
 * properties. Each setter stores its value and, only when it is true, stores false into the other
 * choices it lists, while each getter returns the library's boolean default for a property never
 * set. The three CheckVersionOfAccessedInstances methods always throw
 * VersionNotSupportedException, and dump plus dumpBeanNode produce a text listing of the five
 * values.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.cmp.CheckVersionOfAccessedInstances;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Consistency extends SunBaseBean 
	implements org.netbeans.modules.j2ee.sun.dd.api.cmp.Consistency
{
	/**
	 * One Vector per class, not per instance: each constructor passes this same object to
	 * SunBaseBean, and the static add and remove methods modify it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/* DTD = Element None EMPTY> */

	public static final String NONE = "None";	// NOI18N

	/* DTD = Element CheckModifiedAtCommit EMPTY> */

	public static final String CHECK_MODIFIED_AT_COMMIT = "CheckModifiedAtCommit";	// NOI18N

	/* DTD = Element LockWhenLoaded EMPTY> */

	public static final String LOCK_WHEN_LOADED = "LockWhenLoaded";	// NOI18N

	/* DTD = Element LockWhenModified EMPTY> */

	public static final String LOCK_WHEN_MODIFIED = "LockWhenModified";	// NOI18N

	/* DTD = Element CheckAllAtCommit EMPTY> */

	public static final String CHECK_ALL_AT_COMMIT = "CheckAllAtCommit";	// NOI18N

	public Consistency() {
		// Passes Common.USE_DEFAULT_VALUES on as options, which only reach the empty initialize
		// method.
		this(Common.USE_DEFAULT_VALUES);
	}

	public Consistency(int options)
	{
		super(comparators, runtimeVersion);
		// Makes room for exactly the five properties registered next. Each pairs an XML element
		// name with a constant used by the accessors, shares the same flag value and holds a
		// Boolean.
		initPropertyTables(5);
		this.createProperty("none", 	// NOI18N
			NONE, 
			66322,
                        java.lang.Boolean.class);
		this.createProperty("check-modified-at-commit", 	// NOI18N
			CHECK_MODIFIED_AT_COMMIT, 
			66322,
                        java.lang.Boolean.class);
		this.createProperty("lock-when-loaded", 	// NOI18N
			LOCK_WHEN_LOADED, 
			66322,
                        java.lang.Boolean.class);
		this.createProperty("lock-when-modified", 	// NOI18N
			LOCK_WHEN_MODIFIED, 
			66322,
                        java.lang.Boolean.class);
		this.createProperty("check-all-at-commit", 	// NOI18N
			CHECK_ALL_AT_COMMIT, 
			66322,
                        java.lang.Boolean.class);
		// Called after every createProperty, so initialize could rely on all five properties
		// existing; its body is empty, so options changes nothing.
		this.initialize(options);
	}

	// Special serializer method
	void initialize(int options) {
	}

	// Setting the none element
	public void setNone(boolean value) {
		// True clears the four other choices; false clears nothing and may leave every choice
		// false. The nested setters receive false, so their own clearing branch never runs and the
		// calls do not loop.
		this.setValue(NONE, (Boolean) (value ? Boolean.TRUE : Boolean.FALSE));
		
		/* empty element: setting -> resetting other choices */
		if (value) {
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenLoaded(false);
			this.setLockWhenModified(false);
			this.setCheckAllAtCommit(false);
		}
	}

	public boolean isNone() {
		// getValue gives null for a property never stored. The null case is replaced by the
		// library's default boolean scalar before unboxing, so no NullPointerException arises
		// here.
		Boolean ret = (Boolean) this.getValue(NONE);
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the checkModifiedAtCommit element
	public void setCheckModifiedAtCommit(boolean value) {
		this.setValue(CHECK_MODIFIED_AT_COMMIT, (Boolean) (value ? Boolean.TRUE : Boolean.FALSE));
		
		/* empty element: setting -> resetting other choices */
		if (value) {
			// Example: starting with isNone() true, setCheckModifiedAtCommit(true) writes true,
			// then setNone(false) turns None off, so isCheckModifiedAtCommit() is the only true
			// getter afterwards.
			this.setNone(false);
			this.setLockWhenLoaded(false);
			this.setLockWhenModified(false);
			this.setCheckAllAtCommit(false);
		}
	}

	public boolean isCheckModifiedAtCommit() {
		Boolean ret = (Boolean) this.getValue(CHECK_MODIFIED_AT_COMMIT);
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the lockWhenLoaded element
	public void setLockWhenLoaded(boolean value) {
		this.setValue(LOCK_WHEN_LOADED, (Boolean) (value ? Boolean.TRUE : Boolean.FALSE));
		
		/* empty element: setting -> resetting other choices */
		if (value) {
			this.setNone(false);
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenModified(false);
			this.setCheckAllAtCommit(false);
		}
	}

	public boolean isLockWhenLoaded() {
		Boolean ret = (Boolean) this.getValue(LOCK_WHEN_LOADED);
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the lockWhenModified element
	public void setLockWhenModified(boolean value) {
		this.setValue(LOCK_WHEN_MODIFIED, (Boolean) (value ? Boolean.TRUE : Boolean.FALSE));
		
		/* empty element: setting -> resetting other choices */
		if (value) {
			// This list leaves CheckAllAtCommit alone, and setCheckAllAtCommit leaves
			// LockWhenModified alone. Calling both with true therefore makes isLockWhenModified()
			// and isCheckAllAtCommit() return true together.
			this.setNone(false);
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenLoaded(false);
		}
	}

	public boolean isLockWhenModified() {
		Boolean ret = (Boolean) this.getValue(LOCK_WHEN_MODIFIED);
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the checkAllAtCommit element
	public void setCheckAllAtCommit(boolean value) {
		this.setValue(CHECK_ALL_AT_COMMIT, (Boolean) (value ? Boolean.TRUE : Boolean.FALSE));
		
		/* empty element: setting -> resetting other choices */
		if (value) {
			this.setNone(false);
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenLoaded(false);
		}
	}

	public boolean isCheckAllAtCommit() {
		Boolean ret = (Boolean) this.getValue(CHECK_ALL_AT_COMMIT);
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public static void addComparator(BeanComparator c) {
		// Vector.add appends even when the comparator is already present, so it can appear twice.
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		// Vector.remove removes only the first matching entry and leaves the list unchanged if
		// none matches.
		comparators.remove(c);
	}

        public void setCheckVersionOfAccessedInstances(
                        CheckVersionOfAccessedInstances value)
                            throws VersionNotSupportedException {
            // Every CheckVersionOfAccessedInstances method here throws
            // VersionNotSupportedException with "1.1" before reading any argument, so callers must
            // catch it on each call.
            throw new VersionNotSupportedException("1.1");    // NOI18N
        }

        public CheckVersionOfAccessedInstances
                        getCheckVersionOfAccessedInstances()
                            throws VersionNotSupportedException {
            throw new VersionNotSupportedException("1.1");    // NOI18N
        }

        public CheckVersionOfAccessedInstances 
                        newCheckVersionOfAccessedInstances() 
                        throws VersionNotSupportedException {
            throw new VersionNotSupportedException("1.1");    // NOI18N
        }
        
        public void validate() throws ValidateException {
        }

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent){
	    // Five blocks of the same shape follow: indent, bean name, indent plus a tab, true or
	    // false from the getter, then dumpAttributes for that property.
	    str.append(indent);
	    str.append(NONE);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isNone()?"true":"false"));
        dumpAttributes(NONE, 0, str, indent);

	    str.append(indent);
	    str.append(CHECK_MODIFIED_AT_COMMIT);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isCheckModifiedAtCommit()?"true":"false"));
        dumpAttributes(CHECK_MODIFIED_AT_COMMIT, 0, str, indent);

	    str.append(indent);
	    str.append(LOCK_WHEN_LOADED);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isLockWhenLoaded()?"true":"false"));
        dumpAttributes(LOCK_WHEN_LOADED, 0, str, indent);

	    str.append(indent);
	    str.append(LOCK_WHEN_MODIFIED);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isLockWhenModified()?"true":"false"));
        dumpAttributes(LOCK_WHEN_MODIFIED, 0, str, indent);

	    str.append(indent);
	    str.append(CHECK_ALL_AT_COMMIT);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isCheckAllAtCommit()?"true":"false"));
        dumpAttributes(CHECK_ALL_AT_COMMIT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Consistency\n");
		// Example: with only LockWhenLoaded set, the result begins "Consistency\n", then "\n
		// None", "\n  \t", "false", and the LockWhenLoaded block ends with "true".
		this.dump(str, "\n  ");
		return str.toString();
	}

}
