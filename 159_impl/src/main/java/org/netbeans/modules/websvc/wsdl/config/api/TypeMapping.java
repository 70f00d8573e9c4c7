/*
 * Indexed read access to type mapping entries: getEntry returns the Entry at a position.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface TypeMapping {

    public Entry getEntry(int index);
}
