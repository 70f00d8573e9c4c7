/*
 * An interface that gives indexed read access to handler chains: getChain returns the Chain at a
 * position.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface HandlerChains {

    public Chain getChain(int index);
}
