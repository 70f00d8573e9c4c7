/*
 * Drains an input stream to its end on its own thread and discards every byte, then closes the
 * stream. The constructor starts the thread, so creating the object begins draining. Read or close
 * failures are logged as warnings, not thrown.
 */
package org.netbeans.modules.javame.common.system;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This class consumes the given input stream.
 * 
 */

class EatingReader extends Thread {

    private static final Logger logger = Logger.getLogger(EatingReader.class.getName());
    
    private final BufferedInputStream bis;

    public EatingReader(InputStream is) {
        bis = new BufferedInputStream(is,2048);
        start();
    }
    
    public void run() {
        byte [] b = new byte[1024];
        try {
            int i;
            do {
                // This blocks until data arrives, so only -1 at end of stream ends the loop.
                i = bis.read(b);
            } while((-1) != i);
        } catch(IOException ioEx) {
            logger.log(Level.WARNING, ioEx.getLocalizedMessage(), ioEx); // NOI18N
        } finally {
            try {
                bis.close();
            } catch (IOException ioEx) {
                logger.log(Level.WARNING, ioEx.getLocalizedMessage(), ioEx); // NOI18N
            }
        }
    }
}
