/*
 * Hands out one assemblee cookie per web context for any requested class assignable to
 * AssembleeCookie. The cookie is cached through a weak reference in a static map keyed by the
 * context. A cached cookie is reused while it is still reachable; otherwise a new one is built and
 * cached.
 */
package org.netbeans.modules.web.ie.assemblee;

import com.sun.forte4j.j2ee.lib.appasm.AssembleeCookie;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebInfObject;
import org.openide.nodes.Node;

/**
 * Generator for <code>WebAssembleeCookie</code>.
 */
public class WebAssembleeCookieFactory implements WebInfObject.WebInfCookieGenerator {
    
    /**
     * Values are WeakReferences to cookies; an entry whose cookie was collected stays until
     * getWebCookie overwrites it or disposeWebCookie removes it.
     */
    private static Map cookies = new HashMap();
    
    
    public WebAssembleeCookieFactory() {
    }
    
    
    public boolean isCookieGeneratorOf(Class clz) {
        return AssembleeCookie.class.isAssignableFrom(clz);
    }
    
    
    /**
     * Returns null for classes not assignable to AssembleeCookie.
     */
    public Node.Cookie getWebCookie(WebContextObject wco, Class clz) {
        if (AssembleeCookie.class.isAssignableFrom(clz)) {
            if (cookies.containsKey(wco)) {
                Node.Cookie c = (Node.Cookie)((WeakReference)cookies.get(wco)).get();
                if (c != null) return c;
            }
            Node.Cookie c = new WebAssembleeCookie(wco);            
            cookies.put(wco, new WeakReference(c));
            return c;
        }
        return null;
    }
    
    public static void disposeWebCookie(WebContextObject wco) {
        cookies.remove(wco);
    }
    
}
