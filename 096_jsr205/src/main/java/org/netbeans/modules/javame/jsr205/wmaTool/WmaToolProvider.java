/*
 * Contract for obtaining a shared WMA tool and shutting it down.
 */
package org.netbeans.modules.javame.jsr205.wmaTool;

import com.sun.jme.toolkit.wmatool.api.WMATool;

public interface WmaToolProvider {

    WMATool getWmaTool();

    void closeWmaTool();
}
