package org.netbeans.modules.websvc.wsdl.config.api;

public interface Import {

    public void setSchema(int index, Schema value);

    public Schema getSchema(int index);

    public int sizeSchema();

    public void setSchema(Schema[] value);

    public Schema[] getSchema();

    public int addSchema(Schema value);

    public int removeSchema(Schema value);

    public Schema newSchema();
}
