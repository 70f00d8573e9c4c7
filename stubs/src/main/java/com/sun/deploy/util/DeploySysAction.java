// Stand-in for the plug-in runtime's DeploySysAction: only the members this project calls.
package com.sun.deploy.util;

/** Work that the runtime runs on its UI thread. */
public interface DeploySysAction {

    Object execute() throws Exception;
}
