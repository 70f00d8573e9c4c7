/*
 * Supplies an input stream and a callback signalling that reading has finished.
 */
package org.netbeans.modules.javame.netmon.table;

import java.io.InputStream;

interface DataStream {

    public InputStream getStream();

    public void notifyEnd();
}
