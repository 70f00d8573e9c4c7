/*
 * Declares read access to an entry's schema type and deserializer factory.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Entry {

    public String getSchemaType();

    public String getDeserializerFactory();
}
