package org.netbeans.modules.j2me.emulator;

import org.openide.nodes.Node;

/**
 * A node that stands for an emulator (or one of its devices) offers this cookie.
 */
public interface EmulatorCookie extends Node.Cookie {

    public Emulator getEmulator();
}
