package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "flush-at-end-of-method" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface FlushAtEndOfMethod {

	void setMethod(int index, Method value);

	Method getMethod(int index);

	int sizeMethod();

	void setMethod(Method[] value);

	Method[] getMethod();

	int addMethod(Method value);

	int removeMethod(Method value);

	Method newMethod();
}
