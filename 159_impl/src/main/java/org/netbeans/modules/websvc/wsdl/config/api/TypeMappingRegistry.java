/*
 * Reaches a type mapping by index, and the single additional-types holder.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface TypeMappingRegistry {

    public TypeMapping getTypeMapping(int index);

    public AdditionalTypes getAdditionalTypes();
}
