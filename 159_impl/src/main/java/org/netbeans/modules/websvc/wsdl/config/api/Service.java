/*
 * A service with a read-only name and target namespace, a package name, and an indexed interface
 * list read by getInterface and sizeInterface. newInterface creates an Interface that addInterface
 * can append; type mappings and handler chains are also reachable.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Service {

    public String getName();

    public java.net.URI getTargetNamespace();

    public void setPackageName(String value);

    public String getPackageName();

    public Interface getInterface(int index);

    public int sizeInterface();

    public int addInterface(Interface value);

    public TypeMappingRegistry getTypeMappingRegistry();

    public HandlerChains getHandlerChains();

    public Interface newInterface();
}
