package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The one one finders of the application server's own descriptors, as every descriptor version offers it.
 */
public interface OneOneFinders {

	void setFinder(int index, Finder value);

	Finder getFinder(int index);

	int sizeFinder();

	void setFinder(Finder[] value);

	Finder[] getFinder();

	int addFinder(Finder value);

	int removeFinder(Finder value);

	Finder newFinder();
}
