/*
 * Holds one string payload, fixed at construction because the field is final and returned as
 * stored; null is accepted without a check.
 */
package org.netbeans.modules.websvc.manager.test;

public class WebServiceManagerEvent {

    private final String data;
    
    public WebServiceManagerEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
 }
