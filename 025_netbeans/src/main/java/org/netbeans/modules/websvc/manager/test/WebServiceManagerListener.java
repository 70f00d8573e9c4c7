/*
 * Callback contract: implementers receive each fired event through a single method.
 */
package org.netbeans.modules.websvc.manager.test;

public interface WebServiceManagerListener {
    public void eventFired(WebServiceManagerEvent evt);
}
