package org.netbeans.modules.j2ee.server.importear;

/** What a server made of the configuration files of a module it imports. */
public interface ImportDescription {
}
