// Stand-in for the IDE platform's InstanceCookie: only the members this project calls.
package org.openide.cookies;

/** A file that stands for an instance of a class. */
public interface InstanceCookie extends org.openide.nodes.Node.Cookie {

    String instanceName();

    Class<?> instanceClass() throws java.io.IOException, ClassNotFoundException;

    Object instanceCreate() throws java.io.IOException, ClassNotFoundException;
}
