package org.netbeans.modules.websvc.wsdl.config.api;

public interface Entry {

    public void setSchemaType(String value);

    public String getSchemaType();

    public void setJavaType(String value);

    public String getJavaType();

    public void setSerializerFactory(String value);

    public String getSerializerFactory();

    public void setDeserializerFactory(String value);

    public String getDeserializerFactory();
}
