/*
 * Exposes a web context as an assemblee. Each request builds a web-app assemblee reference from
 * the context's standard data, URI parameter, display name and deployment descriptor stream, and
 * tracks it in a weak set. While that set exists, the cookie listens on the descriptor and passes
 * display-name changes to the tracked references. notifyEvent reads a bit mask to refresh data,
 * descriptor or resources, or to add or drop references. Deleting the context marks every tracked
 * reference with status 4, detaches the listeners and evicts the cookie from the factory cache.
 */
package org.netbeans.modules.web.ie.assemblee;

import com.sun.forte4j.j2ee.lib.appasm.Assemblee;
import com.sun.forte4j.j2ee.lib.appasm.AssembleeCookie;
import com.sun.forte4j.j2ee.lib.appasm.AssembleeReference;
import com.sun.forte4j.j2ee.lib.appasm.AssembleeSetter;
import com.sun.forte4j.j2ee.packaging.PackagingIOException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.util.EventObject;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.web.context.WebContextObject;
import org.openide.loaders.DataObject;
import org.openide.util.NbBundle;

public class WebAssembleeCookie implements AssembleeCookie,
		    PropertyChangeListener, WebContextObject.ContextDeleteListener {
    
    /**
     * The context this cookie represents; set to null once the context is deleted.
     */
    private WebContextObject  wco;
    /**
     * Created lazily, at the same point where this cookie registers as a descriptor property
     * listener, and reset to null where that listener is removed.
     */
    private WeakAssembleeReferences refs;
    
    
    public WebAssembleeCookie(WebContextObject web) { 
        wco = web;
        wco.addContextDeleteListener(this);
        refs = null;
    }
    
    /**
     * Copies the keys into an array before notifying them, so the weak map is not iterated live
     * while references are updated. It then detaches from the descriptor and the context and drops
     * this cookie from the factory cache, so a later request for the same context builds a new
     * cookie.
     */
    public void contextDeleted(EventObject e) {
        if (refs != null) {
            Object[] r = refs.toArray();
            for (int i = 0; i < r.length; i++) {
                AssembleeReference ref = (AssembleeReference)r[i];
                ref.updateStatus(4, null);
            }
            WebStandardData.WebModule web = wco.getStandardData();
            if (web != null && web.getDD() != null)
                web.getDD().removePropertyChangeListener(this);
            refs = null;
        }
        wco.removeContextDeleteListener(this);
        WebAssembleeCookieFactory.disposeWebCookie(wco);
        wco = null;
    }
    
    /**
     * Only the descriptor's display-name path is handled. A null new value goes out as a null
     * name, otherwise its string form: a new name "Shop" reaches every tracked reference as
     * updateName("Shop").
     */
    public void propertyChange(PropertyChangeEvent e) {
        String s = e.getPropertyName();
        if (s != null && s.equals("/WebApp/DisplayName")) {
            Object newName = e.getNewValue();
            if (refs != null) {
                Iterator it = refs.iterator();
                while (it.hasNext()) {
                    AssembleeReference ref = (AssembleeReference)it.next();
                    if (ref != null) 
                        ref.updateName(newName == null ? null : newName.toString());
                }
            }
        }
        return;
    } 
    
    
    /**
     * Returns a one-element array holding a fresh web-app assemblee. The same object is cast to
     * AssembleeSetter and filled with the context root from the URI parameter, the display name, a
     * descriptor stream and the standard data; it is tracked before it is filled.
     */
    public AssembleeReference[] requestToAssemble(DataObject artifactObj,DataObject parentArtifactObj,
                                                  AppServer appServer) {
        WebStandardData.WebModule web = wco.getStandardData();
        AssembleeReference refs[] = new AssembleeReference[1];
        refs[0] = new Assemblee.WebAppAssemblee();
        AssembleeSetter setter = (AssembleeSetter)refs[0];
        if (this.refs == null) {    
            this.refs = new WeakAssembleeReferences();
            web.getDD().addPropertyChangeListener(this);
        }
        this.refs.add(refs[0]);   
        setter.setProperty("context-root", wco.getURIParameter());
        setter.setName(web.getDD().getDisplayName());
        setter.setDeploymentDescriptor(getDeploymentDescriptor());
        setter.setStandardData(web);
        return refs;
    }
    
    /**
     * Opens a new stream on the descriptor's primary file. Any exception yields null, which
     * callers pass on to the reference instead of failing.
     */
    private InputStream getDeploymentDescriptor() {  
        try {
            return wco.getDeploymentDescriptor().getPrimaryFile().getInputStream();
        } catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Each set bit of event triggers its own action, tested in a fixed order, so one call can
     * combine several; for example 0x30 refreshes both the standard data and the descriptor
     * stream.
     */
    public void notifyEvent(AssembleeReference ref, int event, AppServer appServer,
                            J2eeAppStandardData std) throws PackagingIOException {
        if ((event & 0x20) != 0) {
            WebStandardData.WebModule web = wco.getStandardData();
            ref.updateStandardData(web);
        }
        if ((event & 0x10) != 0) {
            ref.updateDeploymentDescriptor(getDeploymentDescriptor());
        }
        // Old resources are cleared and replaced before the null check. A missing jar therefore
        // still replaces them, and the call then throws PackagingIOException with the
        // MSG_WEB_MODULE text.
        if ((event & 0x40) != 0) { 
            WebStandardData.WebModule web = wco.getStandardData();
	        java.io.InputStream jarFile = web.getResource(appServer,std).getJarFile();
	        java.io.InputStream resources[] = {jarFile};
	        java.lang.String descriptions[] = {web.getDD().getDisplayName()};    
	        ref.clearResources();
	        ref.updateResources(resources,descriptions);
	        if (jarFile == null)
	            throw new PackagingIOException(NbBundle.getBundle(WebAssembleeCookie.class).getString("MSG_WEB_MODULE"));
        }
        // Bit 1 starts tracking ref, creating the set and the descriptor listener on first use;
        // the contains check skips a reference that is already tracked.
        if ((event & 1) != 0) {  
            if (refs == null) {
                this.refs = new WeakAssembleeReferences();
                WebStandardData.WebModule web = wco.getStandardData();
                if (web != null) web.getDD().addPropertyChangeListener(this);
            }
            if (!refs.contains(ref)) refs.add(ref);
        }
        // Bit 2 stops tracking ref. Once the set is empty, the listener is detached and the set
        // dropped, so the next add starts again from scratch.
        if ((event & 2) != 0) {
            if (refs != null) {
                refs.remove(ref);
                // free memory
                if (refs.size() == 0) {
                    WebStandardData.WebModule web = wco.getStandardData();
                    if (web != null) {
                        WebStandardData.WebDDData webdd = web.getDD();
                        if (webdd != null) {
                            webdd.removePropertyChangeListener(this);
                        }
                    }
                    refs = null;
                }
            }
        }
        // Bit 4 sets the reference's name to the current display name and tracks it; putting a key
        // that is already present keeps a single entry.
        if ((event & 4) != 0) {
            WebStandardData.WebModule web = wco.getStandardData();
            if (web != null) {
                ref.updateName(web.getDD().getDisplayName());
                if (this.refs == null) {
                    this.refs = new WeakAssembleeReferences();
                    web.getDD().addPropertyChangeListener(this);
                }
                refs.add(ref);
            }
        }
    }     

    /** 
     * Set of assemblee references that are held only weakly.
     */
    private static final class WeakAssembleeReferences {
        /**
         * Keys are the tracked references, held weakly, so one no longer reachable elsewhere can
         * drop out without remove and size can shrink on its own.
         */
        private WeakHashMap weakMap;
        /**
         * Shared placeholder value; only whether a key is present matters.
         */
        private static final Object dummyValue = new Object();
        
        public WeakAssembleeReferences() {
            weakMap = new WeakHashMap();
        }
        
        public synchronized void add(Object o) {
            weakMap.put(o, dummyValue);
        }
        
        public boolean contains(Object o) {
            return weakMap.containsKey(o);
        }
        
        /**
         * Walks the live key set, whereas toArray copies the keys present at that moment.
         */
        public Iterator iterator() {
            return weakMap.keySet().iterator();
        }
        
        public synchronized void remove(Object o) {
            weakMap.remove(o);
        }
        
        public int size() {
            return weakMap.size();
        }
        
        public Object[] toArray() {
            return weakMap.keySet().toArray();
        }
    }
}
