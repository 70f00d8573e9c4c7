package org.netbeans.modules.websvc.wsdl.config.api;

public interface TypeMappingRegistry {

    public void setImport(Import value);

    public Import getImport();

    public void setTypeMapping(int index, TypeMapping value);

    public TypeMapping getTypeMapping(int index);

    public int sizeTypeMapping();

    public void setTypeMapping(TypeMapping[] value);

    public TypeMapping[] getTypeMapping();

    public int addTypeMapping(TypeMapping value);

    public int removeTypeMapping(TypeMapping value);

    public void setAdditionalTypes(AdditionalTypes value);

    public AdditionalTypes getAdditionalTypes();

    public Import newImport();

    public TypeMapping newTypeMapping();

    public AdditionalTypes newAdditionalTypes();
}
