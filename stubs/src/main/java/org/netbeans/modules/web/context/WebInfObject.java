// Stand-in for the web context module's WebInfObject: only the members this project calls.
package org.netbeans.modules.web.context;

import java.util.ArrayList;
import java.util.List;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;

/** The WEB-INF folder of a web module, its node the module's (WebModuleCookie): the modules add cookies and property sets of the web module to it. */
public class WebInfObject extends MultiDataObject implements WebModuleCookie {

    /** Makes a cookie of the web module for a cookie class. */
    public interface WebInfCookieGenerator {
        boolean isCookieGeneratorOf(Class clz);

        Node.Cookie getWebCookie(WebContextObject wco, Class clz);
    }

    /** Makes a property set of the web module. */
    public interface WebInfSheetGenerator {
        Sheet.Set getSheet(WebContextObject webContext);
    }

    private static final List cookieGenerators = new ArrayList();
    private static final List sheetGenerators = new ArrayList();

    private final WebContextObject context;

    public WebInfObject(FileObject webInf, WebInfLoader loader) throws DataObjectExistsException {
        super(webInf, loader);
        context = new WebContextObject(webInf.getParent());
    }

    public static void addCookieGenerator(WebInfCookieGenerator g) {
        synchronized (cookieGenerators) {
            cookieGenerators.add(g);
        }
    }

    public static void addSheetGenerator(WebInfSheetGenerator g) {
        synchronized (sheetGenerators) {
            sheetGenerators.add(g);
        }
    }

    public static void removeSheetGenerator(WebInfSheetGenerator g) {
        synchronized (sheetGenerators) {
            sheetGenerators.remove(g);
        }
    }

    public WebContextObject getContext() {
        return context;
    }

    /** A cookie of a generator of its class, else the object's own. */
    public <T extends Node.Cookie> T getCookie(Class<T> c) {
        Object[] gs;
        synchronized (cookieGenerators) {
            gs = cookieGenerators.toArray();
        }
        for (int i = 0; i < gs.length; i++) {
            WebInfCookieGenerator g = (WebInfCookieGenerator) gs[i];
            if (g.isCookieGeneratorOf(c)) {
                Node.Cookie cookie = g.getWebCookie(context, c);
                if (c.isInstance(cookie)) {
                    return c.cast(cookie);
                }
            }
        }
        return super.getCookie(c);
    }

    protected Node createNodeDelegate() {
        return new DataNode(this, Children.LEAF) {
            protected Sheet createSheet() {
                Sheet sheet = super.createSheet();
                Object[] gs;
                synchronized (sheetGenerators) {
                    gs = sheetGenerators.toArray();
                }
                for (int i = 0; i < gs.length; i++) {
                    sheet.put(((WebInfSheetGenerator) gs[i]).getSheet(context));
                }
                return sheet;
            }
        };
    }
}
