package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The flush at end of method of the application server's own descriptors, as every descriptor version offers it.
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
