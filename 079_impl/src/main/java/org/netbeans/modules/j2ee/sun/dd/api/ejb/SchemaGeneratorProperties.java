package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The schema generator properties of the application server's own descriptors, as every descriptor version offers it.
 */
public interface SchemaGeneratorProperties {

	void setPropertyElement(int index, PropertyElement value);

	PropertyElement getPropertyElement(int index);

	int sizePropertyElement();

	void setPropertyElement(PropertyElement[] value);

	PropertyElement[] getPropertyElement();

	int addPropertyElement(PropertyElement value);

	int removePropertyElement(PropertyElement value);

	PropertyElement newPropertyElement();
}
