/*
 * Copies an input stream byte by byte into a caller-supplied StringBuffer on its own thread, which
 * the constructor starts, and closes the stream at its end. With a null buffer the bytes are read
 * and dropped. Read errors are only logged, so the buffer may hold partial data.
 */
package org.netbeans.modules.javame.common.system;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/** This class reads out data from given InputStream, buffers them and
 *  consumes him. 
 * 
 */

class StreamReader extends Thread {

    private static final Logger logger = Logger.getLogger(StreamReader.class.getName());
    
    private final BufferedInputStream bis;
    private final StringBuffer sb;

    public StreamReader(InputStream is, StringBuffer sb) {
        bis = new BufferedInputStream(is, 2048);
        this.sb = sb;
        start();
    }
    
    public void run() {
        try {
            int i;
            while((i = bis.read()) != (-1)) {
                if(sb != null) {
                    // Each byte becomes one char from 0 to 255, so multi-byte text is not decoded:
                    // a two-byte UTF-8 character appends two chars.
                    sb.append((char)i);
                }
            }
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
