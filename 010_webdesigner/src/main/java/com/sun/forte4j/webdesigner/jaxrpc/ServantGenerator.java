/*
 * Generates Java source for a JAX-RPC servant and a companion interface declared to extend
 * java.rmi.Remote; each servant method is a delegate that looks up or creates an EJB and forwards
 * the call to it. generate writes the interface file first, then the servant class, which
 * implements that interface and ServiceLifecycle. Both writers are closed in a finally block even
 * when generation throws. The controller supplies names, output files, method filtering and the
 * stateful flag. In stateful mode, initiator methods create the bean and store it in the HTTP
 * session, other methods fetch it, and terminator methods remove it.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.openide.util.NbBundle;

/**
 * Generates an implementation of the specified interface which should be a
 * class implementing several methods, each of which is a delegate onto a remote
 * bean.  These methods must throw RemoteException, or a superclass of it.
 */
public class ServantGenerator  {
	/**
	 * Singleton handed out by getGenerator; creation is guarded by the synchronized method.
	 */
	private static ServantGenerator instance = null;
	/**
	 * These Class caches start null and are filled on first use by the ternary-plus-loadClass
	 * pattern, then shared by every later generate call.
	 */
	static Class remoteClass;
	static Class servletEndpointContextClass;
	static Class serviceLifecycleClass;
	static Class ejbObjectClass;
	static Class namingExceptionClass;
	static Class createExceptionClass;
	/**
	 * Gets the shared ServantGenerator instance
	 *
	 * @return ServantGenerator instance
	 */
    public synchronized static ServantGenerator getGenerator() {
        if (instance == null)
            instance = new ServantGenerator();
        return instance;
    }

    /**
     * The returned result always reports success; failures surface only as exceptions, such as the
     * RuntimeException thrown when a stateful servant has no terminator.
     */
    public ServantGeneratorResult generate(ServantGeneratorController controller) {
        JavaWriter servantWriter = new JavaWriter(controller.getServantOutputFile());
        JavaWriter interfaceWriter = new JavaWriter(controller.getServantInterfaceOutputFile());
        try {
        ClassIntf servantType = controller.getServantInterface();
        // When the servant interface already extends Remote, its methods already declare
        // RemoteException, so no extra throws clause is added later.
        boolean isRemote = servantType.isAssignableTo((remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass));

        String packageName = controller.getPackageName();

        // write interface to interface file first
        interfaceWriter.declarePackage(packageName);
        interfaceWriter.importPackage("javax.naming.Context");
        interfaceWriter.importPackage("javax.naming.InitialContext");
        interfaceWriter.importPackage("javax.rmi.PortableRemoteObject");
        // The interface is named after the servant class plus "Interface", e.g. "FooServant" gives
        // "FooServantInterface". The servant's implements clause builds the same name, so the two
        // must stay in step.
        interfaceWriter.startDeclareInterface(controller.getServantClassName() + "Interface",
                                              new String[] { (remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).getName() });
        interfaceWriter.endDeclareInterface();
        MethodIntf[] methods = servantType.getMethods();
        for (int i = 0; i < methods.length; i++) {
            MethodIntf m = methods[i];
            // Only methods the controller accepts get a delegate declaration in the interface.
            if (!controller.includeMethod(m))
                continue;
            interfaceWriter.remotedDelegateDeclaration(m, isRemote);
        }
        interfaceWriter.finishInterface();

        // now implement servant
        servantWriter.comment("Generated Servant File -- do not modify");
        servantWriter.comment("Created at " + new Date());
        servantWriter.comment("Session is " + (controller.isStateful() ? "stateful" : " not stateful"));
        servantWriter.comment("EJB is " + controller.getEjbName());
        servantWriter.declarePackage(packageName);
        servantWriter.importPackage("javax.naming.Context");
        servantWriter.importPackage("javax.naming.InitialContext");
        servantWriter.importPackage("javax.rmi.PortableRemoteObject");
        servantWriter.startDeclareClass(controller.getServantClassName(), null);
        servantWriter.classImplements(new String[] { controller.getServantClassName() + "Interface", "javax.xml.rpc.server.ServiceLifecycle" });
        servantWriter.endDeclareClass();
        // serviceContext is assigned by the generated init only in stateful mode, and it is read
        // by the generated session lookups.
        servantWriter.declareField(new ClassImpl((servletEndpointContextClass == null ? (servletEndpointContextClass = loadClass("javax.xml.rpc.server.ServletEndpointContext")) : servletEndpointContextClass)), "serviceContext");

        // writes the bodies of the ServiceLifecycle methods
        class LifecycleMethodImplementor implements JavaWriter.MethodImplementor {
            ServantGeneratorController controller = null;
            LifecycleMethodImplementor(ServantGeneratorController controller) { this.controller = controller; }
            public void implementMethod(MethodIntf m, JavaWriter w) {
                if (m.getName().equals("init")) {
                    w.beginScope();
                    if (controller.isStateful())
                        w.println("this.serviceContext = (javax.xml.rpc.server.ServletEndpointContext) arg0;");
                    w.endScope();
                } else if (m.getName().equals("destroy")) {
                    w.beginScope();
                    w.println("this.serviceContext = null;");
                    w.endScope();
                }
            }
        }

        JavaWriter.MethodImplementor implementor = new LifecycleMethodImplementor(controller);

        ClassIntf homeIface = controller.getHomeInterface();
        ClassIntf remoteIface = controller.getServantInterface();
        String ejbName = controller.getEjbName();
        // The writer derives this local variable name from the EJB name; every generated method
        // uses it to hold the bean reference.
        String varName = servantWriter.varName(ejbName);
        // Counts methods that receive a finally clause. In stateful mode this equals the number of
        // terminator methods, which the check after the loop requires to be non-zero.
        int finishCount = 0;

        // Collects the exception classes each generated method must catch and rewrap as
        // RemoteException; it is cleared at the start of every method.
        Vector thrown = new Vector();
        servantWriter.implementInterface(new ClassImpl((serviceLifecycleClass == null ? (serviceLifecycleClass = loadClass("javax.xml.rpc.server.ServiceLifecycle")) : serviceLifecycleClass)), implementor);

        methods = servantType.getMethods();
        for (int i = 0; i < methods.length; i++) {
            thrown.clear();
            MethodIntf m =  methods[i];

            if (!controller.includeMethod(m))
                continue;
            // Methods declared on EJBObject itself, such as remove, are not forwarded.
            if (m.getDeclaringClass().equals((ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass)))
                continue;
            if (controller.isInitiator(m))
                servantWriter.comment("Method is conversation initiator");
            if (controller.isTerminator(m))
                servantWriter.comment("Method is conversation terminator");

            servantWriter.comment("Implentation of method " + m.getName());
            // A servant whose interface is not Remote still throws RemoteException from its
            // bodies, so the generated declaration adds it explicitly.
            String [] excs = isRemote ? null : new String [] { "java.rmi.RemoteException" };
            servantWriter.methodDeclare(m, excs);
            ClassIntf[] params = m.getParameterTypes();

            servantWriter.println("{");
            servantWriter.in();
            servantWriter.println(homeIface.getName() + " home = null;");
            servantWriter.println(remoteIface.getName() + " " + varName + " = null;");

            // Whatever this adds to thrown decides below whether a stateful method needs a try
            // block for its catch clauses.
            servantWriter.addSwallowedExceptions(m, thrown);
            if (controller.isStateful()) {
                // A try block is needed whenever catch or finally clauses will follow. That
                // happens when an initiator adds NamingException and CreateException, when a
                // terminator gets a finally clause, or when thrown is already non-empty. Otherwise
                // a plain scope is opened.
                if (controller.isTerminator(m) || controller.isInitiator(m) || thrown.size() > 0) {
                    servantWriter.tryBlock();
                } else {
                    servantWriter.beginScope();
                }
                // The initiator stores the new bean in the session under the EJB name. Other
                // methods read it back and throw RemoteException if it is missing, e.g. when
                // called before any initiator.
                if (controller.isInitiator(m)) {
                    servantWriter.instantiateBean(ejbName, homeIface, remoteIface, varName);
                    thrown.addElement(new ClassImpl((namingExceptionClass == null ? (namingExceptionClass = loadClass("javax.naming.NamingException")) : namingExceptionClass)));
                    thrown.addElement(new ClassImpl((createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass)));
                    servantWriter.println("javax.servlet.http.HttpSession session = serviceContext.getHttpSession();");
                    servantWriter.println("session.putValue(\"" + ejbName + "\", " + varName + ");");
                } else {
                    servantWriter.println("javax.servlet.http.HttpSession session = serviceContext.getHttpSession();");
                    servantWriter.println(varName + " = (" + remoteIface.getName() + ") session.getValue(\"" + ejbName + "\");");
                    servantWriter.println("if (" + varName + " == null) " + "throw new java.rmi.RemoteException(\"EJB " + ejbName + " was not retrieved from session context\");");
                }
            } else {
                // In stateless mode every call creates a fresh bean inside a try block, and the
                // finally clause written below removes it.
                servantWriter.tryBlock();
                servantWriter.instantiateBean(ejbName, homeIface, remoteIface, varName);
                thrown.addElement(new ClassImpl((namingExceptionClass == null ? (namingExceptionClass = loadClass("javax.naming.NamingException")) : namingExceptionClass)));
                thrown.addElement(new ClassImpl((createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass)));
            }
            servantWriter.indent();
            // "return " is emitted only for non-void methods, so void delegates become plain call
            // statements.
            if (((m.getReturnType() != null) && !m.getReturnType().equals(Void.TYPE)))
                servantWriter.print("return ");
            servantWriter.print(varName + "." + m.getName() + "(");
            servantWriter.println();
            servantWriter.in();
            // Arguments are emitted as arg0 to argN-1, one per line, with a comma after each but
            // the last; two parameters give " arg0," then " arg1".
            for (int j = 0; j < params.length; j++) {
                servantWriter.indent();
                servantWriter.print(" arg" + j);
                if (j < params.length - 1)
                    servantWriter.print(",");
                servantWriter.println();
            }
            servantWriter.out();
            servantWriter.println(");");

            // c is never incremented, so every catch variable is named e0; each one lives in its
            // own catch clause.
            int c = 0;
            for (Iterator it = thrown.iterator(); it.hasNext(); ) {
                ClassIntf cls = (ClassIntf) it.next();
                String name = "e" + Integer.toString(c);
                servantWriter.catchClause(cls.getName(), name);
                servantWriter.beginScope();

                // Each caught exception is rethrown as a RemoteException that carries the original
                // as its cause.
                servantWriter.println("throw new java.rmi.RemoteException(\"Exception during remote processing:\"," + name + ");");
            }

            // Stateless methods and stateful terminators get a finally clause. For stateful
            // terminators it first drops the session entry; in both cases it then removes the bean
            // if one was obtained, rethrowing RemoveException as RemoteException.
            if (!controller.isStateful() || controller.isTerminator(m)) {
                finishCount++;
                servantWriter.finallyClause();
                servantWriter.beginScope();
                if (controller.isStateful())
                    servantWriter.println("serviceContext.getHttpSession().removeValue(\"" + ejbName + "\");");
                servantWriter.tryBlock();
                servantWriter.println("if (" + varName + " != null) " + varName + ".remove();");

                servantWriter.catchClause("javax.ejb.RemoveException", "re");
                servantWriter.beginScope();
                servantWriter.println("re.printStackTrace();");
                servantWriter.println("throw new java.rmi.RemoteException(\"Remove Exception\", re);");
                servantWriter.endScope();
            }
            // Closes whichever block is open last (the try, the plain scope or the finally
            // clause), then the method body brace.
            servantWriter.endScope();
            servantWriter.out();
            servantWriter.println("}");
        }

        servantWriter.finishClass();

        // A stateful servant without a terminator would never remove its bean, so generation fails
        // here. The files are already written by this point, and the writers are still closed by
        // the finally block.
        if (controller.isStateful() && finishCount == 0)
            throw new RuntimeException(NbBundle.getMessage(this.getClass(), "ERROR_CONVERSATIONAL_NO_TERMINATOR"));
        } finally {
            servantWriter.close();
            interfaceWriter.close();
        }

        ServantGeneratorResult result = new ServantGeneratorResult () {
            public boolean isSuccess() {
                return true;
            }
        };
        return result;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers need not
     * declare it. Generation aborts if a JAX-RPC or EJB class is missing from the classpath.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
