/*
 * Walks the entity, session and message-driven beans of an EnterpriseBeans object, entities first,
 * each group from its last index down to zero.
 */
package com.sun.forte4j.j2ee.ejbmodule.util;

import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.EnterpriseBeans;

import java.util.Iterator;

public class EjbNodeIterator implements Iterator{
    private int sizeEntity;
    private int sizeSession;
    private int sizeMessageDriven;
    private EnterpriseBeans ejbs;
    
    /**
     * Counts are read once here, so beans added or removed afterwards are not seen.
     */
    public EjbNodeIterator(EnterpriseBeans eb) {
	ejbs = eb;
	sizeEntity = ejbs.sizeEntity();
	sizeSession = ejbs.sizeSession();
	sizeMessageDriven = ejbs.sizeMessageDriven();
    }
    
    public boolean hasNext() {
	return (sizeEntity + sizeSession + sizeMessageDriven) > 0;
    }
    
    public Object next() {
	if (sizeEntity > 0) {
	    sizeEntity --;
	    return ejbs.getEntity(sizeEntity);
	}
	if (sizeSession > 0) {
	    sizeSession --;
	    return ejbs.getSession(sizeSession);
	}
	if (sizeMessageDriven > 0) {
	    sizeMessageDriven --;
	    return ejbs.getMessageDriven(sizeMessageDriven);
	}
	// When exhausted, this returns null rather than throwing.
	return null;
    }
    
    public void remove() throws UnsupportedOperationException {
	throw new UnsupportedOperationException();
    }
}
