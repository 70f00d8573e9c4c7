package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The consistency of the application server's own descriptors, as every descriptor version offers it.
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
