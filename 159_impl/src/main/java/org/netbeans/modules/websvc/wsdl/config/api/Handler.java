package org.netbeans.modules.websvc.wsdl.config.api;

public interface Handler {

    public void setClassName(String value);

    public String getClassName();

    public void setHeaders(String value);

    public String getHeaders();

    public HandlerProperty getHandlerProperty(int index);

    public void setHandlerProperty(int index, HandlerProperty value);

    public HandlerProperty[] getHandlerProperty();

    public void setHandlerProperty(HandlerProperty[] value);

    public int addHandlerProperty(HandlerProperty value);

    public int removeHandlerProperty(HandlerProperty value);

    public int sizeHandlerProperty();

    public HandlerProperty newHandlerProperty();
}
