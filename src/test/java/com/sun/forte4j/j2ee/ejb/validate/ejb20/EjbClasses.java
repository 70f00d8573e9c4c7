/*
 * Test helpers for the ejb20 validators. An EjbClasses instance is the ValidateError listener
 * passed to a check and records what it reports: message keys from resource-bundle errors, and
 * formatted text from every error. The static type and method build public classes and methods in
 * the source model for validators to look up by name; type must be called before method adds
 * members to the class it returns.
 */
package com.sun.forte4j.j2ee.ejb.validate.ejb20;

import com.sun.forte4j.j2ee.ejb.validate.ValidateError;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceElement;
import org.openide.src.SourceException;
import org.openide.src.Type;

/** Classes of the source model made for the tests, and a validation listener that keeps the message keys. */
public final class EjbClasses implements ValidateError {

    /**
     * Only the resource-bundle variant of error adds to keys, while both variants add to messages,
     * so the two lists line up index by index only until a plain-text error arrives.
     */
    public final List<String> keys = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    @Override
    public void error(ResourceBundle bundle, String msg, Object[] params) {
        keys.add(msg);
        // MessageFormat fills the bundle pattern's {0}, {1}, ... placeholders with params in
        // order.
        messages.add(java.text.MessageFormat.format(bundle.getString(msg), params));
    }

    @Override
    public void error(String message) {
        messages.add(message);
    }

    /**
     * Progress reports are ignored.
     */
    @Override
    public void status(int task) {
    }

    /** A public class or interface in the package, found by ClassElement.forName from now on. */
    public static ClassElement type(String pkg, String name, boolean isInterface, String... supers) throws SourceException {
        // Each class gets a SourceElement of its own whose package is pkg, so the class's full
        // name is pkg.name.
        SourceElement src = new SourceElement();
        src.setPackage(Identifier.create(pkg));
        ClassElement c = new ClassElement();
        c.setName(Identifier.create(name));
        c.setModifiers(Modifier.PUBLIC);
        // setClassOrInterface takes true for a class, hence the negation of isInterface.
        c.setClassOrInterface(!isInterface);
        for (String s : supers) {
            // Every supertype is added through addInterface, for classes as well as interfaces, as
            // with a bean class that implements javax.ejb.EntityBean.
            c.addInterface(Identifier.create(s));
        }
        src.addClass(c);
        return c;
    }

    /** Adds a public method "name(params) throws exceptions" returning ret. */
    public static MethodElement method(ClassElement c, String ret, String name, String[] params, String... exceptions)
            throws SourceException {
        MethodElement m = new MethodElement();
        m.setName(Identifier.create(name));
        m.setModifiers(Modifier.PUBLIC);
        m.setReturn(Type.parse(ret));
        MethodParameter[] ps = new MethodParameter[params.length];
        for (int i = 0; i < ps.length; i++) {
            // Parameters are named p0, p1, ... in order, and each type string is parsed like the
            // return type.
            ps[i] = new MethodParameter("p" + i, Type.parse(params[i]), false);
        }
        m.setParameters(ps);
        Identifier[] ex = new Identifier[exceptions.length];
        for (int i = 0; i < ex.length; i++) {
            ex[i] = Identifier.create(exceptions[i]);
        }
        m.setExceptions(ex);
        c.addMethod(m);
        return m;
    }
}
