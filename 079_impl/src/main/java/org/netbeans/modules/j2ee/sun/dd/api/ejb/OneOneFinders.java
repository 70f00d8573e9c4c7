package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "one-one-finders" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
