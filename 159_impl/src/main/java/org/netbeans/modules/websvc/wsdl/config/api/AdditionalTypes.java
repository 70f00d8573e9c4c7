package org.netbeans.modules.websvc.wsdl.config.api;

public interface AdditionalTypes {

    public int sizeClass2();

    public String getClass2Name(int index);

    public int addClass2(String name);
}
