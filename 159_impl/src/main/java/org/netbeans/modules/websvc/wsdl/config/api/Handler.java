/*
 * Declares a handler's className and headers, plus its indexed handler properties and a factory
 * for new ones.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Handler {

    public void setClassName(String value);

    public String getClassName();

    public String getHeaders();

    public HandlerProperty getHandlerProperty(int index);

    public int addHandlerProperty(HandlerProperty value);

    public HandlerProperty newHandlerProperty();
}
