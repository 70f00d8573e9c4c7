package org.netbeans.modules.websvc.wsdl.config.api;

public interface NamespaceMappingRegistry {

    public void setNamespaceMapping(int index, NamespaceMapping value);

    public NamespaceMapping getNamespaceMapping(int index);

    public int sizeNamespaceMapping();

    public void setNamespaceMapping(NamespaceMapping[] value);

    public NamespaceMapping[] getNamespaceMapping();

    public int addNamespaceMapping(NamespaceMapping value);

    public int removeNamespaceMapping(NamespaceMapping value);

    public NamespaceMapping newNamespaceMapping();
}
