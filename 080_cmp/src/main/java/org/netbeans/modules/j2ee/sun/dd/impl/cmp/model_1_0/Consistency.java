/*
 * Holds one consistency choice of a CMP descriptor as five boolean properties, named by the
 * constants below and stored in the SunBaseBean property tables rather than in fields. The
 * constructor registers the five properties. Each setter writes its own value and, when that value
 * is true, writes false into the other choices it lists. Each getter falls back to the library's
 * boolean default when nothing is stored. The CheckVersionOfAccessedInstances methods always
 * throw, and dump and dumpBeanNode render the five values as text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_0;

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
	 * A single Vector for the whole class: every constructor call hands this same object to
	 * SunBaseBean, and addComparator and removeComparator change it.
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
		// Delegates with Common.USE_DEFAULT_VALUES as the options, which are passed on unchanged
		// to initialize.
		this(Common.USE_DEFAULT_VALUES);
	}

	public Consistency(int options)
	{
		super(comparators, runtimeVersion);
		// Sizes the property tables for the five createProperty calls below. Each call pairs a
		// hyphenated XML name with its bean-name constant, the same flag value and Boolean as the
		// stored type.
		initPropertyTables(5);
		this.createProperty("none", 	// NOI18N
			NONE,
			66322, Boolean.class);
		this.createProperty("check-modified-at-commit", 	// NOI18N
			CHECK_MODIFIED_AT_COMMIT,
			66322, Boolean.class);
		this.createProperty("lock-when-loaded", 	// NOI18N
			LOCK_WHEN_LOADED,
			66322, Boolean.class);
		this.createProperty("lock-when-modified", 	// NOI18N
			LOCK_WHEN_MODIFIED,
			66322, Boolean.class);
		this.createProperty("check-all-at-commit", 	// NOI18N
			CHECK_ALL_AT_COMMIT,
			66322, Boolean.class);
		// Runs last, after all five properties exist; initialize has an empty body, so options has
		// no further effect here.
		this.initialize(options);
	}

	// Special serializer method
	void initialize(int options) {
	}

	// Setting the none element
	public void setNone(boolean value)
	{
		// Stores one of the two shared Boolean constants. Only true clears the other four; setting
		// false clears nothing, so all five may read false at once. The other setters are called
		// with false, which skips their own clearing branch, so the calls never recurse back here.
		this.setValue(NONE, value ? Boolean.TRUE : Boolean.FALSE);

		/* empty element: setting -> resetting other choices */
		if (value) {
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenLoaded(false);
			this.setLockWhenModified(false);
			this.setCheckAllAtCommit(false);
		}
	}

	public boolean isNone()
	{
		// A property that was never set reads as null. That case maps to the library's default for
		// a boolean scalar, so unboxing below never meets null.
		Boolean ret = (Boolean) this.getValue(NONE);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the checkModifiedAtCommit element
	public void setCheckModifiedAtCommit(boolean value)
	{
		this.setValue(CHECK_MODIFIED_AT_COMMIT, value ? Boolean.TRUE : Boolean.FALSE);

		/* empty element: setting -> resetting other choices */
		if (value) {
			// Example: after setNone(true), calling setCheckModifiedAtCommit(true) stores true
			// here and then setNone(false) makes isNone() false, leaving this as the only true
			// choice.
			this.setNone(false);
			this.setLockWhenLoaded(false);
			this.setLockWhenModified(false);
			this.setCheckAllAtCommit(false);
		}
	}

	public boolean isCheckModifiedAtCommit()
	{
		Boolean ret = (Boolean) this.getValue(CHECK_MODIFIED_AT_COMMIT);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the lockWhenLoaded element
	public void setLockWhenLoaded(boolean value)
	{
		this.setValue(LOCK_WHEN_LOADED, value ? Boolean.TRUE : Boolean.FALSE);

		/* empty element: setting -> resetting other choices */
		if (value) {
			this.setNone(false);
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenModified(false);
			this.setCheckAllAtCommit(false);
		}
	}

	public boolean isLockWhenLoaded()
	{
		Boolean ret = (Boolean) this.getValue(LOCK_WHEN_LOADED);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the lockWhenModified element
	public void setLockWhenModified(boolean value)
	{
		this.setValue(LOCK_WHEN_MODIFIED, value ? Boolean.TRUE : Boolean.FALSE);

		/* empty element: setting -> resetting other choices */
		if (value) {
			// CheckAllAtCommit is not in this list, and setCheckAllAtCommit likewise skips
			// LockWhenModified. So after setLockWhenModified(true) followed by
			// setCheckAllAtCommit(true), both getters return true.
			this.setNone(false);
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenLoaded(false);
		}
	}

	public boolean isLockWhenModified()
	{
		Boolean ret = (Boolean) this.getValue(LOCK_WHEN_MODIFIED);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Setting the checkAllAtCommit element
	public void setCheckAllAtCommit(boolean value)
	{
		this.setValue(CHECK_ALL_AT_COMMIT, value ? Boolean.TRUE : Boolean.FALSE);

		/* empty element: setting -> resetting other choices */
		if (value) {
			this.setNone(false);
			this.setCheckModifiedAtCommit(false);
			this.setLockWhenLoaded(false);
		}
	}

	public boolean isCheckAllAtCommit()
	{
		Boolean ret = (Boolean) this.getValue(CHECK_ALL_AT_COMMIT);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public static void addComparator(BeanComparator c) {
		// Vector.add keeps duplicates, so adding the same comparator twice stores it twice.
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		// Vector.remove drops only the first equal entry and does nothing if the comparator is
		// absent.
		comparators.remove(c);
	}

        public void setCheckVersionOfAccessedInstances(
                CheckVersionOfAccessedInstances value)
                    throws VersionNotSupportedException {
            // All three CheckVersionOfAccessedInstances methods throw VersionNotSupportedException
            // carrying "1.1" without touching their argument or the bean's state.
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
	    // Each of the five properties is written the same way: indent, bean name, indent plus a
	    // tab, the value as true or false, then its attributes from dumpAttributes.
	    str.append(indent);
	    str.append(NONE);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isNone() ? "true" : "false"));
        dumpAttributes(NONE, 0, str, indent);

	    str.append(indent);
	    str.append(CHECK_MODIFIED_AT_COMMIT);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isCheckModifiedAtCommit() ? "true" : "false"));
        dumpAttributes(CHECK_MODIFIED_AT_COMMIT, 0, str, indent);

	    str.append(indent);
	    str.append(LOCK_WHEN_LOADED);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isLockWhenLoaded() ? "true" : "false"));
        dumpAttributes(LOCK_WHEN_LOADED, 0, str, indent);

	    str.append(indent);
	    str.append(LOCK_WHEN_MODIFIED);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isLockWhenModified() ? "true" : "false"));
        dumpAttributes(LOCK_WHEN_MODIFIED, 0, str, indent);

	    str.append(indent);
	    str.append(CHECK_ALL_AT_COMMIT);	// NOI18N
        str.append(indent + "\t");
        str.append((this.isCheckAllAtCommit() ? "true" : "false"));
        dumpAttributes(CHECK_ALL_AT_COMMIT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Consistency\n");
		// Example: with only None set, the text is "Consistency\n", then "\n  None", "\n  \t" and
		// "true", followed by the other four names, each with false.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
