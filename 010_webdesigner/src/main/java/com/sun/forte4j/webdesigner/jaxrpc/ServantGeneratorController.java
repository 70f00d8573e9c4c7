package com.sun.forte4j.webdesigner.jaxrpc;

import java.io.Writer;

/**
 * What the servant generator is to write, and where: the remote and home interfaces of the EJB
 * the servant delegates to, the servant's name and package, the writers of the servant and of its
 * interface, which methods to take and how the conversation runs.
 */
public interface ServantGeneratorController {

    Writer getServantOutputFile();

    Writer getServantInterfaceOutputFile();

    ClassIntf getServantInterface();

    ClassIntf getHomeInterface();

    String getServantClassName();

    String getPackageName();

    String getEjbName();

    boolean includeMethod(MethodIntf m);

    /** Does the servant keep one EJB per HTTP session? */
    boolean isStateful();

    /** Does the method create the session's EJB? */
    boolean isInitiator(MethodIntf m);

    /** Does the method remove the session's EJB? */
    boolean isTerminator(MethodIntf m);
}
