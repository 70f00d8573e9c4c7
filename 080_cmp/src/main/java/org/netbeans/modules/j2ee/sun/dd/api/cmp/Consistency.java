package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "consistency" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Consistency {

	void setNone(boolean value);

	boolean isNone();

	void setCheckModifiedAtCommit(boolean value);

	boolean isCheckModifiedAtCommit();

	void setLockWhenLoaded(boolean value);

	boolean isLockWhenLoaded();

	void setLockWhenModified(boolean value);

	boolean isLockWhenModified();

	void setCheckAllAtCommit(boolean value);

	boolean isCheckAllAtCommit();

	void setCheckVersionOfAccessedInstances(CheckVersionOfAccessedInstances value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	CheckVersionOfAccessedInstances getCheckVersionOfAccessedInstances() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	CheckVersionOfAccessedInstances newCheckVersionOfAccessedInstances() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
}
