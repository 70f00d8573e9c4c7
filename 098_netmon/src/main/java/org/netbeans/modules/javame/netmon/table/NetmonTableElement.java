/*
 * Holds one monitored network channel as a table row: fields copied from a NetmonChannel, plus its
 * payload, which is appended to a temporary file. Each updateChannel call adds the new chunk to
 * the file and to the queue of every open reader. getDataStream hands out a piped stream: a
 * PipeFiller thread replays the file up to the size at hand-out, then forwards queued chunks until
 * the channel goes inactive or notifyEnd is called. Serialization writes the fields, the end time
 * and then the raw payload. Deserialization copies that payload into a fresh temp file and leaves
 * the element inactive.
 */
package org.netbeans.modules.javame.netmon.table;

import com.sun.jme.toolkit.netmon.channel.DataBuffer;
import com.sun.jme.toolkit.netmon.channel.NetmonChannel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a representation of netmon model data in netmon's table view.
 * Channel data is kept in a temporary file rather than in memory.
 */
public class NetmonTableElement implements Serializable {
    private static final long serialVersionUID = 8063374750464102149L;
    private static final Logger logger = Logger.getLogger(NetmonTableElement.class.getCanonicalName());
    private transient File tempFile;
    
    private transient OutputStream tempFileOS;
    /**
     * Maps each reader stream handed out by getDataStream to the wrapper feeding it, so notifyEnd
     * can stop that reader's filler. It is accessed under this object's lock.
     */
    private transient Map<InputStream,PipeWrapper> pwMap;

    private String protocol;
    private int deviceId;
    private boolean direction;

    private long groupId;
    private long specialId;
    private int channelId;
    private String url;
    
    private String deviceName;
    
    private long startTime;
    private transient long endTime;
    /**
     * Transient, so this initializer does not run on deserialization; readObject recreates it as
     * false. It also serves as the lock in close, saveTo and isActive.
     */
    private transient AtomicBoolean active = new AtomicBoolean(true);
    private long size;
    private byte[] metaData;

    public NetmonTableElement(NetmonChannel channel, String deviceName) {
        pwMap = new HashMap();

        this.protocol = channel.getProtocol();
        this.deviceId = channel.getInstanceId();
        // The flag is true when the channel reports direction 0, and isDirectionFromDevice returns
        // it unchanged.
        this.direction = (channel.getDirection() == 0) ? true : false ;
        this.groupId = channel.getGroupId();
        this.specialId = channel.getSpecialId();
        this.channelId = channel.getMd();
        this.url = channel.getUrl();
        this.startTime = channel.getStartTime();
        this.endTime = channel.getEndTime();
        this.metaData = channel.getStaticData();
        this.deviceName = deviceName;

        // pwMap and the temp file must exist before updateChannel runs, because that call appends
        // the channel's first data buffer through addDataBytes.
        createTemp();
        
        updateChannel(channel);
    }
    
    synchronized DataStream getDataStream() {
        if (tempFile == null) {
            return null;
        }
        
        // The wrapper snapshots size, and its filler replays only that many bytes from the file.
        // Later chunks reach it only through its queue. updateChannel grows size and writes the
        // file under the same lock, so no chunk is both replayed and queued. For example, with
        // size 10000 the filler copies 4096, 4096 and 1808 bytes, then switches to the queue.
        final PipeWrapper fileInputStreamWrapper = new PipeWrapper(tempFile, size);
        pwMap.put(fileInputStreamWrapper.getInputStream(), fileInputStreamWrapper);
        final InputStream is = fileInputStreamWrapper.getInputStream();
        
        return new DataStream() {
            
            public InputStream getStream() {
                return is;
            }
            
            // Stops this reader's filler and removes its wrapper. Because end() sets dieInstantly,
            // chunks still queued for this reader are discarded, not drained. A second call finds
            // no wrapper and does nothing.
            public void notifyEnd() {
                synchronized (NetmonTableElement.this) {
                    PipeWrapper wrapper = pwMap.get(is);
                    if (wrapper != null) {
                        pwMap.get(is).end();
                        pwMap.remove(is);
                    }
                }
            }
        };
    }
    
    byte[] getMetaData() {
        return metaData;
    }
    
    synchronized boolean deviceDisconnected(int deviceID) {
        // Returns true whenever the id matches, even if the element was already inactive; close()
        // only records the end time on the first deactivation.
        if (this.getDeviceId() == deviceID && active != null) {
            close();
            return true;
        }
        
        return false;
    }
    
    synchronized void updateChannel(NetmonChannel ch) {
        if (!isActive()) {
            logger.log(Level.WARNING, "Writing to inactive channel!!!");
        }
        
        this.metaData = ch.getStaticData();
        
        if (isActive()) {
            DataBuffer dataBuffer = ch.getDataBuffer();
            // size grows by the buffer's reported length before the bytes are written, so a reader
            // created afterwards expects those bytes in the file.
            size += dataBuffer.getLength();
            byte[] buff = dataBuffer.getBuffer();
            addDataBytes(buff);
        }

        synchronized (active) {
            active.set(ch.isActive());
        }
        
        // On deactivation, the channel's end time replaces the stored one and the file stream is
        // closed. Interrupting each filler ends its queue loop: a filler blocked in take returns
        // at once, and any other filler drains its remaining queue before closing its pipe.
        if (!isActive()) {
            logger.log(Level.FINE,"Channel " + this.getGroupId() + " deactivated!");
            endTime = ch.getEndTime();

            try {
                tempFileOS.flush();
                tempFileOS.close();
            } catch (IOException ex) {}

            for (PipeWrapper pw : pwMap.values()) {
                pw.filler.interrupt();
            }
        }
    }

    public void release() {
        
        close();
        // close() runs first so the file stream is closed before the temp file is deleted.
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
    }
    
    private void close() {

        synchronized (active) {
            // Only the first switch from active to inactive stamps endTime with the current time;
            // later calls just flush and close the stream again.
            if (active.get()) {
                active.set(false);
                endTime =  System.currentTimeMillis();
            }

            if (tempFileOS != null) {
                try {
                    tempFileOS.flush();
                    tempFileOS.close();
                } catch (IOException ex) {}
            }
        }
    }
    
    public String getProtocol() {
        return protocol;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public boolean isDirectionFromDevice() {
        return isDirection();
    }

    public String getUrl() {
        return url;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSize() {
        return size;
    }
    
    public Boolean isActive() {
        synchronized (active) {
            return active.get();
        }
    }
    
    /**
     * Serializes this element, temporarily marking it inactive while writing.
     * @param out stream to save data to.
     * @throws java.io.IOException thrown by one of the internal streams.
     */
    public synchronized void saveTo(ObjectOutputStream out) throws IOException {
        synchronized (active) {
            boolean wasActive = active.get();
            // While active is false, the filler started by writeObject skips its blocking queue
            // loop and closes the pipe after replaying the file. The read loop in writeObject
            // therefore reaches end of stream instead of waiting for more data. The finally block
            // restores the previous state even if writing fails.
            active.set(false);
            try {
                out.writeObject(this);
            } finally {
                active.set(wasActive);
            }
        }
    }

    public String getDeviceName() {
        return deviceName;
    }
    
    private void addDataBytes(byte[] buff) {
        if (null == buff) {
            buff = new byte[0];
        }
        
        if (buff.length == 0) {
            return;
        }
        
        // Open readers get the chunk through their queues before it goes to the file. A reader
        // created later sees it through the file, because size already counts it.
        for (PipeWrapper pw : pwMap.values()) {
            pw.write(buff);
        }
        
        if (tempFileOS != null) {
            try {
                tempFileOS.write(buff);
                tempFileOS.flush();
            } catch (IOException ex) {
                logger.log(Level.SEVERE, "Cannot save channel data", ex);
                
                // After a failed write, a new temp file is opened and the old file's contents are
                // copied into it in 4096-byte blocks. The old file is then deleted.
                final File oldTemp = tempFile;
                createTemp();
                byte[] buffer = new byte[4096];
                try {
                    
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(oldTemp);
                        for(int i = fis.read(buffer); i != -1; i = fis.read(buffer)) {
                            tempFileOS.write(buffer, 0 , i);
                        }
                    } finally {
                        if (fis != null) {
                            fis.close();
                        }
                        
                        oldTemp.delete();
                    }
                } catch (IOException e) {}
            }
        }
    }

    /**
     * Closes the current temp file stream and opens a new temp file
     * to which the channel data is written.
     */
    private void createTemp() {
        
        try {
            if(tempFileOS != null) {
                tempFileOS.close();
            }
        } catch (IOException ex) {}
        
        try {
            // Each call creates a new file named with the "netmon-tmp" prefix in the default temp
            // directory. If that fails, both fields are null: addDataBytes then skips file writes
            // and getDataStream returns null.
            tempFile = File.createTempFile("netmon-tmp", null, null);
            tempFile.deleteOnExit();

            tempFileOS = new BufferedOutputStream(new FileOutputStream(tempFile));
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "Cannot create temp file", ex);
            tempFile = null;
            tempFileOS = null;
        }
    }
    
    public long getGroupId() {
        return groupId;
    }

    public long getSpecialId() {
        return specialId;
    }

    public int getChannelId() {
        return channelId;
    }

    public boolean isDirection() {
        return direction;
    }

    private class PipeWrapper {
        
        private PipedInputStream inputStream;
        private Thread filler;
        private OutputStream outputStream;
        private long curSize;
        private AtomicBoolean dieInstantly = new AtomicBoolean(false);

        /**
         * LinkedBlockingQueue is unbounded here, so offer in write only fails once
         * Integer.MAX_VALUE chunks are queued.
         */
        private final BlockingQueue<byte[]> buffer = new LinkedBlockingQueue<byte[]>();
        
        public PipeWrapper(final File initialFile, long size) {
            
            inputStream = new PipedInputStream();
            this.curSize = size;
            try {
                // The buffered piped output is written only by the filler thread, so the reader
                // must use a different thread from the one filling the pipe.
                outputStream = new BufferedOutputStream(new PipedOutputStream(inputStream));
                filler = new PipeFiller(initialFile);
                filler.start();
                
            } catch (IOException ex) {
                logger.log(Level.SEVERE, "Cannot connect streams", ex);
            }
        }

        protected void end() {
            dieInstantly.set(true);
            filler.interrupt();
        }

        private InputStream getInputStream() {
            return inputStream;
        }

        private synchronized void write(byte[] data) {
            if (!buffer.offer(data)) {
                logger.log(Level.SEVERE, "Buffers full, starting to drop input");
            }
        }
        
        private class PipeFiller extends Thread {
            
            FileInputStream initialFileStream;
            
            public PipeFiller(File initFile) {
                
                try {
                    this.initialFileStream = new FileInputStream(initFile);
                } catch (FileNotFoundException ex) {
                    logger.log(Level.SEVERE, "Cannot create stream from temp file", ex);
                }
            }
            
            @Override
            public void run() {
                writeFile();
                writeFromBuffer();
            }
            
            private void writeFile() {
                
                byte[] buffer = new byte[4096];
                try {
                    try {
                        while (true) {
                            // Each read is capped at the bytes still expected. With curSize 5000,
                            // the first read takes 4096 (leaving 904) and the second takes 904
                            // (leaving 0), so the pipe is flushed and the loop stops. With curSize
                            // 0, the read returns 0 and the loop stops at once.
                            int read = initialFileStream.read(buffer, 0, (int) Math.min(buffer.length, curSize));
                            curSize -= read;
                            if (read > 0) {
                                outputStream.write(buffer, 0, read);
                                if (curSize > 0) {
                                    continue;
                                }
                            }
                            outputStream.flush();
                            break;
                        }
                    } finally {
                        initialFileStream.close();
                    }
                    
                } catch (IOException ex) {
                    
                }
            }
            
            private void writeFromBuffer() {

                try {
                    // The flush runs only when the queue is empty, so bursts of chunks are batched
                    // while the reader still sees data promptly. This loop ends when the channel
                    // goes inactive or the thread is interrupted.
                    while (!isInterrupted() && active.get()) {
                        try {
                            try {
                                outputStream.write(buffer.take());
                                
                                if (buffer.isEmpty()) {
                                    outputStream.flush();
                                }

                            } catch(IOException ex) {}
                        } catch (InterruptedException ex) {
                            return;
                        }
                    }

                    // Unless notifyEnd requested an immediate stop, chunks left in the queue are
                    // drained without blocking before the pipe is closed.
                    if (!dieInstantly.get()) {
                        try {

                            while(true) {
                                byte[] b = buffer.poll();
                                if (b == null) {
                                    break;
                                }

                                outputStream.write(b);
                            }
                        } catch(IOException ex) {
                        }
                    }

                } finally {
                    try {
                        // Closing the piped output gives the reader end of stream in every exit
                        // path.
                        outputStream.close();
                    } catch (IOException ex) {
                    }
                }
            }
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        
        // A negative endTime is saved as the current time.
        out.writeLong(endTime < 0 ? System.currentTimeMillis(): endTime);
        
        final DataStream dataStream = this.getDataStream();
        byte[] dataBuf = new byte[2048];
        int s;
        // The payload follows the default fields as raw bytes with no length prefix; readObject
        // reads until this data ends.
        while ((s = dataStream.getStream().read(dataBuf)) > 0) {
            out.write(dataBuf,0,s);
        }
        dataStream.notifyEnd();
        out.flush();
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        
        this.endTime = in.readLong();
        this.pwMap = new HashMap();
        // A restored element is never active and has no readers, so updateChannel would not append
        // to it.
        this.active = new AtomicBoolean(false);
        
        createTemp();
        
        byte[] dataBuf = new byte[2048];
        int s;
        while ((s = in.read(dataBuf)) > 0) {
            tempFileOS.write(dataBuf,0,s);
        }
        
        tempFileOS.flush();
    }
    
}
