// Stand-in for the IDE's patched build of Jasper's JasperLoader (not served): only the members this project calls.
package org.apache.jasper.servlet;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.jasper.Options;

/**
 * Loads the classes of compiled pages: from its parent first, then from the scratch folder of its options. It
 * takes the place of the jar's class of that name; the jar's JspServlet, its only other user, is not run here.
 */
public class JasperLoader extends URLClassLoader {

    private ClassLoader parent;

    public JasperLoader() {
        super(new URL[0], null);
    }

    public void setParentClassLoader(ClassLoader parent) {
        this.parent = parent;
    }

    public void setOptions(Options options) {
        try {
            addURL(options.getScratchDir().toURI().toURL());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (parent != null) {
            try {
                return parent.loadClass(name);
            } catch (ClassNotFoundException e) {
                // a class of a page
            }
        }
        return super.loadClass(name, resolve);
    }
}
