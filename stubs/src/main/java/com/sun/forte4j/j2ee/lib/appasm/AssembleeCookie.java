// Stand-in for the old J2EE application assembly library's AssembleeCookie: only the members this project calls.
package com.sun.forte4j.j2ee.lib.appasm;

import com.sun.forte4j.j2ee.packaging.PackagingIOException;

import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;

/** The cookie of a module that can be assembled into a J2EE application. */
public interface AssembleeCookie extends Node.Cookie {

    /** The references by which the application (parentArtifactObj) holds the module. */
    AssembleeReference[] requestToAssemble(DataObject artifactObj, DataObject parentArtifactObj, AppServer appServer);

    /** Tells the module what happened to its reference (bits: 1 added, 2 removed, 4 loaded, 0x10 descriptor, 0x20 data, 0x40 archives). */
    void notifyEvent(AssembleeReference ref, int event, AppServer appServer, J2eeAppStandardData std)
            throws PackagingIOException;
}
