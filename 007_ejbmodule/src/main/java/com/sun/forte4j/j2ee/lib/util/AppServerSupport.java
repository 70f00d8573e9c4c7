package com.sun.forte4j.j2ee.lib.util;

/**
 * What an application server adds to the archives of the modules deployed on it; the archive
 * controllers are handed one with the server.
 */
public interface AppServerSupport {
}
