/*
 * A name and value pair of strings, with a setter and a getter for each.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface HandlerProperty {

    public void setName(String value);

    public String getName();

    public void setValue(String value);

    public String getValue();
}
