/*
 * Declares reading class names by index and adding new class names.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface AdditionalTypes {

    public String getClass2Name(int index);

    public int addClass2(String name);
}
