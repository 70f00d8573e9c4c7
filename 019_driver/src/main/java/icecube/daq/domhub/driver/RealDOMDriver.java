package icecube.daq.domhub.driver;

import icecube.daq.domhub.common.DHDriverException;
import icecube.daq.domhub.core.DHConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.SocketChannel;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Driver for one DOM, named by card, pair and A/B. Control goes through the shared domserv
 * process, data through a localhost socket, and status through files under /proc/driver/domhub.
 */
public class RealDOMDriver extends DOMDriver {

    private static int numCards = 8;
    /**
     * One slot per card, shared by every driver on that card. Card numbers must be below numCards
     * (8) or indexing the slot throws ArrayIndexOutOfBoundsException.
     */
    private static ByteBuffer [] syncGpsBuffArray = new ByteBuffer[numCards];
    private final static int MAX_MESSAGE_SIZE = 4096;

    private final String devDir    = "/dev";
    private final String devPrefix = "/dh";

    private DHConfig dhConf = DHConfig.getInstance();
    private Process ds;
    private int  driverSocketPort;
    private SocketChannel driverChannel;

    /**
     * Per-driver view of the card's sync GPS record. getSyncGpsData replaces it with the card's
     * shared slot, so these 22 zero bytes are only a placeholder.
     */
    private ByteBuffer syncGpsBuffer =  ByteBuffer.allocateDirect(22);
    private long lastDorGpsTime = 0;

    private Logger logger = Logger.getLogger(RealDOMDriver.class.getName());

    /**
     * Create a DOM channel driver object.
     *
     * @param cardDriver the parent cardDriver
     * @param channelIndex pair number of the DOM within the card
     * @param subchannelType A or B member of the pair
     *
     * @throws DHDriverException (if something goes wrong when
     *  talking to domserv)
     */
    RealDOMDriver(CardDriver cardDriver, int channelIndex, char subchannelType)
        throws DHDriverException {

        // The fields set here become the DOM name in domserv commands, error messages and proc
        // paths. The subchannel is stored upper case because the proc paths and regexes expect A
        // or B.
        this.card = cardDriver.getCardNumber();
        this.channel = channelIndex;
        switch (subchannelType) {
	case 'A' :
	case 'a' :
	    this.subchannel = 'A';
	    break;
	case 'B' :
	case 'b' :
	    this.subchannel = 'B';
	    break;
	default:
	    throw
		new DHDriverException("Bad subchannel type- use char A or B");

        }
        // borrow a reference for the domserv process
        this.ds = dhConf.getDriverSocketProcess();
        // finally open a driver socket
        this.openDriverSocket();
        // fill the buffer with zeros
        for (int i=0; i < 22; i++)
            this.syncGpsBuffer.put((byte) 0);
    }


    /**
     * Open a driver socket.
     *
     * @throws DHDriverException if something goes wrong
     */
    public void openDriverSocket() throws DHDriverException {
        // Card, pair and subchannel are joined with no separator. Card 1, pair 7, DOM A gives
        // "open dom 17A".
        String openCmd = new StringBuffer()
            .append("open dom ")
            .append(this.card)
            .append(this.channel)
            .append(this.subchannel)
            .toString();
        try {
            // domservCmd returns null on a "failed" or unknown reply. Indexing it then throws
            // NullPointerException, which the catch below wraps in DHDriverException. Element 2 is
            // the port domserv opened for this DOM.
            int[] dsArray = this.domservCmd(openCmd);
            // Set the driver socket port.
            this.driverSocketPort = dsArray[2];
            // Open a driver Channel
            SocketChannel sc = SocketChannel.open();
            InetSocketAddress  addr =
                new InetSocketAddress( "localhost", this.driverSocketPort );
            try {
                sc.connect(addr);
            } catch (IOException ce) {
                sc.close();
                this.domservCmd("close dom " + this.card + this.channel + this.subchannel);
                throw ce;
            }
            this.driverChannel = sc;
        } catch (Exception e) {
            throw
                new DHDriverException(
                        new StringBuffer()
                        .append("Problem creating driver socket for DOM: ")
                        .append(this.card)
                        .append(this.channel)
                        .append(this.subchannel)
                        .toString(), e
                );
        }
    }


    /**
     * Close the driver socket.
     *
     * @throws DHDriverException if something goes wrong
     */
    public void closeDriverSocket() throws DHDriverException {
        // A second close, or a close after hibernate, is a no-op here and sends nothing to
        // domserv.
        if (driverChannel == null)
            return;
        String closeCmd = new StringBuffer()
            .append("close dom ")
            .append(this.card)
            .append(this.channel)
            .append(this.subchannel)
            .toString();
        try {
            // The field is nulled before domserv is told. If the close command then fails, a later
            // call still returns early.
            this.driverChannel.close();
            this.driverChannel = null;
            // Send close command to dom serv.
            this.domservCmd(closeCmd);
        } catch (Exception e) {
            throw
                new DHDriverException("Problem closing driver socket",e);
        }
    }


    /* Sends cmd to domserv and return
       a 3 element int array-
       element 0=1|0 1/0 for open/close respectively...
       element 1= the domserv process number serving the control req.
       element 2= the driver socket port.
       Returns null if domserv reports a failure or an unknown reply. */
    private int[] domservCmd(String cmd) throws Exception {
        // Command and reply share the process's stdin and stdout. The next bytes read are taken as
        // the answer to this command.
        this.ds.getOutputStream().write(cmd.getBytes());
        this.ds.getOutputStream().flush();
        byte[] buffer=new byte[128];
        // A single read of up to 128 bytes is taken as the whole reply. A reply longer than that,
        // or split across reads, is seen only in part. At end of stream nbytes is -1, and the
        // String constructor throws.
        int nbytes = this.ds.getInputStream().read(buffer);
        String msg = new String(buffer,0,nbytes);
        StringTokenizer st = new StringTokenizer(msg);
        String token = st.nextToken();
        int[] ret = new int[3];
        if (token.equals("open") ) {
            ret[0]=1;
            ret[1]=Integer.valueOf(st.nextToken()).intValue();
            ret[2]=Integer.valueOf(st.nextToken()).intValue();
            return ret;
        }
        else if (token.equals("close") ) {
            ret[0]=0;
            ret[1]=Integer.valueOf(st.nextToken()).intValue();
            ret[2]=Integer.valueOf(st.nextToken()).intValue();
            return ret;
        }
        else if (token.equals("failed") ) {
            // On this path the method falls through to return null, so callers get null rather
            // than an exception.
            this.logger.error(
                    new StringBuffer()
                    .append("domserv FAILED: ")
                    .append(msg.substring(5))
                    .toString()
            );
        }
        else
            this.logger.error(
                    new StringBuffer()
                    .append("domserv UNKNOWN reply!")
                    .append(token)
                    .toString()
            );

        return null;
    }

    /**
     * Returns true only when the proc text says exactly "is connected". Any other wording that
     * fits the pattern returns false. Unreadable text or a missing file throws.
     */
    public boolean isDOMConnected() throws DHDriverException {
        String chanDir =
                new StringBuffer()
                .append("/proc/driver/domhub/card")
                .append(this.card)
                .append("/pair")
                .append(this.channel)
                .toString();
        String domDir =
                new StringBuffer()
                .append(chanDir)
                .append("/dom")
                .append(this.subchannel)
                .toString();

        File domProcDir = new File(domDir);
        if (domProcDir.exists() && domProcDir.canRead()) {
            String isComFile = new StringBuffer()
                    .append(domDir)
                    .append("/is-connected")
                    .toString();


            // EXAMPLE PROC FILE STRING
            // "Card 1 Pair 7 DOM A is connected";
            try {
                String fromProc = readStringFromProcFile(isComFile);
                // Group 4 is everything between the DOM letter and "connected". "... DOM A is
                // connected" gives "is" and true. "... DOM A is not connected" gives "is not" and
                // false.
                Pattern pat =
                        Pattern.compile("Card (\\d+) Pair (\\d+) DOM (A|B) (\\D+) connected");
                Matcher match = pat.matcher(fromProc);

                if (! match.matches()) {
                    throw
                            new DHDriverException(
                                    new StringBuffer()
                                    .append("Malformed proc file string, '")
                                    .append(fromProc)
                                    .append("' from ")
                                    .append(isComFile)
                                    .toString());
                }
                if ( ! match.group(4).equals("is"))
                    return false;
            }
            catch (IOException e) {
                throw
                new DHDriverException(
                        new StringBuffer()
                        .append("Can't read from proc file ")
                        .append(isComFile)
                        .toString());
            }
        }
        else {
            throw
            new DHDriverException(
                    new StringBuffer()
                    .append("pair proc file ")
                    .append(domProcDir)
                    .append(" doesn't exist!")
                    .toString());
        }

        return true;
    }

    /**
     * Do cleanup.
     *
     * @throws DHDriverException if something goes wrong
     */
    public void cleanUp() throws DHDriverException {
        try {
            // If the channel is already null (after closeDriverSocket or hibernate), there is
            // nothing to do.
            if (this.driverChannel != null && this.driverChannel.isOpen()) {
                this.driverChannel.close();
                this.driverChannel = null;
                this.driverSocketPort = 0;
                // Send close command to dom serv.
                String closeCmd =
                    new StringBuffer()
                    .append("close dom ")
                    .append(this.card)
                    .append(this.channel)
                    .append(this.subchannel)
                    .toString();
                this.domservCmd(closeCmd);
            }
        } catch (Exception e) {
            throw
                new DHDriverException(
                        new StringBuffer()
                        .append("Problem closing driver socket for DOM: ")
                        .append(this.card)
                        .append(this.channel)
                        .append(this.subchannel)
                        .toString(), e
                );
        }

    }

    /**
     * Return the SocketChannel associated with the dom channel
     */
    public SocketChannel getDriverChannel() {
        return this.driverChannel;
    }

    /**
     * Get the driver's socket port.
     *
     * @return the port
     */
    public int getDriverSocketPort() {
        return this.driverSocketPort;
    }

    /**
     * Read available bytes from the DOM channel.
     *
     * @param bb the buffer to read into
     *
     * @return the same ByteBuffer, flipped so that it holds the
     *  bytes read.
     * @throws DHDriverException if something goes wrong
     */
    public ByteBuffer readDev(ByteBuffer bb) throws DHDriverException {

           DHConfig dhConfig = DHConfig.getInstance();
           boolean logging = dhConfig.getLogDriverIO();
           int startPosition = bb.position();
           int nRead, i, unsigned;

        try {

            // The channel is in blocking mode unless set elsewhere. read may return -1 at end of
            // stream, and 0 only when bb has no room.
            nRead = driverChannel.read( bb );

        } catch (IOException  e) {
            e.printStackTrace(System.out);
            throw  new  DHDriverException("Got IO Exception, "
                                                        + e.getMessage());
        }
        // After the flip, the buffer holds everything from index 0, not just this read. A caller
        // that passed a partly filled bb gets the old bytes back in front.
        bb.flip();

        // optionally dump all reads to stdout
        if (logging && nRead != 0) {
         // Show what was read....
           System.out.println("readDev log - read " + nRead + "bytes---");
           System.out.println("System time in milliseconds: " + System.currentTimeMillis());
           System.out.println("Showing entire buffer - read last X bytes read from end.");
           System.out.println(" in hex >>");
           // The dump covers 0..limit, so the bytes from this read are the last nRead. A -1 read
           // also counts as nonzero and is logged.
           for (i=0; i<bb.limit();i++){
               unsigned = bb.get(i) & 0xff ; // mask to get the unsigned byte value
               System.out.print(Integer.toHexString(unsigned));
               System.out.print(" ");
           }
           System.out.println("<< end hex");
           System.out.println(" in ascii >>");
           for (i=0; i<bb.limit();i++){
              System.out.print((char)bb.get(i));
           }
           System.out.println("<< end ascii");
           System.out.println("------------");

        }


        return bb;
    }


    /**
     * Write data to the DOM channel.
     *
     * NOTE: the ByteBuffer passed to this method must be less than or
     *  equal to 4096 bytes.
     * @param buffer
     *
     * @throws DHDriverException if something goes wrong
     */
    public void writeDev(ByteBuffer buffer)
        throws DHDriverException {
            // The byte count is dropped. Callers that must handle a partial write use iWriteDev.
            iWriteDev(buffer);
        }

    /**
     * Write data to the DOM channel.
     *
     * @param buffer data to write, at most 4096 bytes remaining
     *
     * @return int number of bytes written
     * @throws DHDriverException if something goes wrong
     */
    public int iWriteDev(ByteBuffer buffer)
        throws DHDriverException {
        DHConfig dhConfig = DHConfig.getInstance();
        boolean logging = dhConfig.getLogDriverIO();
        int startPosition = buffer.position();
        int nWritten, i; int unsigned;

        // Exactly 4096 remaining bytes is allowed. Only more than MAX_MESSAGE_SIZE is rejected.
        if (buffer.remaining() > RealDOMDriver.MAX_MESSAGE_SIZE)
            throw
                new DHDriverException("Buffer to write is too large (must be" +
                        " < " + RealDOMDriver.MAX_MESSAGE_SIZE + ").");

        try {
            // write advances buffer's position by nWritten. The returned count may be smaller than
            // what was remaining.
            nWritten = driverChannel.write( buffer );
            //Show what was in the buffer
                 if (logging) {
                       if (nWritten != 0) {
                            System.out.println("writeDev log - wrote " + nWritten + "bytes---");
                            System.out.println("System time in milliseconds: " + System.currentTimeMillis());
                            System.out.println(" in hex >>");
                            // The dump starts at the position on entry, so it shows the whole
                            // request even if only part was written.
                            for (i=startPosition; i<buffer.limit();i++){
                                unsigned = buffer.get(i) & 0xff ; // mask to get the unsigned byte value
                                System.out.print(Integer.toHexString(unsigned));
                                System.out.print(" ");
                            }
                            System.out.println(" << end hex");
                            System.out.println(" in ascii >>");
                            for (i=startPosition; i<buffer.limit();i++){
                               System.out.print((char)buffer.get(i));
                            }
                            System.out.println("");
                            System.out.println("<< end ascii");
                            System.out.println("------------");

                        }

                    }



        } catch (IOException e) {
            throw new DHDriverException("Got IO Exception, "
                                                        + e.getMessage());
        }


        return nWritten;
    }

    /**
     * Only the local socket is closed. domserv is not told, so its session for this DOM stays open
     * until wakeUp closes it. Calling this with a null channel throws NullPointerException.
     */
    public void hibernate() throws IOException {

        this.logger.debug(new StringBuffer()
                .append("Hibernating the driver Channel for: ")
                .append(this.card)
                .append(this.channel)
                .append(this.subchannel)
                .toString());

        driverChannel.close();
        driverChannel = null;

    }

    public void wakeUp() throws DHDriverException {
        this.logger.debug(new StringBuffer()
                .append("Waking up the driver Channel for: ")
                .append(this.card)
                .append(this.channel)
                .append(this.subchannel)
                .toString());


        try {
            if (driverChannel != null) {
                driverChannel.close();
                driverChannel = null;
            }
            // Send close command to dom serv.
            String closeCmd =
                new StringBuffer()
                .append("close dom ")
                .append(this.card)
                .append(this.channel)
                .append(this.subchannel)
                .toString();
            // The close is sent even when the channel was already null, so a session left open by
            // hibernate is torn down before reopening.
            this.domservCmd(closeCmd);
        } catch (Exception e) {
            throw
                new DHDriverException("Problem closing driver socket",e);
        }

        try {
            // A 50 ms pause between the domserv close and the new open. An interrupt only shortens
            // it.
            Thread.sleep(50);
        } catch (InterruptedException e) {
          // ignore
        }


        // This gets a fresh port from domserv. getDriverSocketPort and getDriverChannel change
        // after wakeUp.
        this.openDriverSocket();
    }

    /**
     * Get the 12 char dom ID string.
     *
     * @return the dom ID string
     * @throws DHDriverException if something goes wrong
     */
    public String getDOMID() throws DHDriverException {
        String domIDFileStr = new StringBuffer()
            .append("/proc/driver/domhub/card")
            .append(this.card)
            .append("/pair")
            .append(this.channel)
            .append("/dom")
            .append(this.subchannel)
            .append("/id")
            .toString();

        File idProcFile = new File(domIDFileStr);
        String idStr = null;
        Pattern pat;
        Matcher match;
        if (idProcFile.exists() && idProcFile.canRead()) {
            // EXAMPLE PROC FILE STRING
            // "Card 1 Pair 7 DOM A ID is 487475ee8699";
            try {
                String fromProc = readStringFromProcFile(domIDFileStr);
                // The ID must be exactly 12 hex digits. The example above yields "487475ee8699".
                pat = Pattern.compile(
                        "Card (\\d+) Pair (\\d+) DOM (A|B) ID is (\\p{XDigit}{12})"
                        );
                match = pat.matcher(fromProc);
                if (! match.matches()) {
                    throw
                        new DHDriverException(
                            new StringBuffer()
                            .append("Malformed proc file string, '")
                            .append(fromProc)
                            .append("' from ")
                            .append(domIDFileStr)
                            .append(" read: ")
                            .append(fromProc)
                            .toString());
                }
                idStr = new String(match.group(4));
            }
            catch (IOException e) {
                throw
                new DHDriverException(
                        new StringBuffer()
                        .append("Can't read from proc file ")
                        .append(domIDFileStr)
                        .toString());
            }
        }
        else {
            throw
                new DHDriverException(
                        new StringBuffer()
                        .append("id proc file ")
                        .append(domIDFileStr)
                        .append(" doesn't exist!")
                        .toString());
        }
        return idStr;
    }

    /**
     * Get the DOM comstat string.
     *
     * @return a many line String consisting of the count stats
     * @throws DHDriverException if something goes wrong
     */
    public String getDrvrComStats() throws DHDriverException {
        String comstatFileStr = new StringBuffer()
            .append("/proc/driver/domhub/card")
            .append(this.card)
            .append("/pair")
            .append(this.channel)
            .append("/dom")
            .append(this.subchannel)
            .append("/comstat")
            .toString();

        File comstatProcFile = new File(comstatFileStr);
        if (comstatProcFile.exists() && comstatProcFile.canRead()) {
            try {
                return readStringFromProcFile(comstatFileStr);
            }
            catch (IOException e) {
                throw
                    new DHDriverException(
                        new StringBuffer()
                        .append("Can't read from proc file ")
                        .append(comstatFileStr)
                        .toString());
            }
        }
        else {
            throw
                new DHDriverException(
                        new StringBuffer()
                        .append("comstat proc file ")
                        .append(comstatFileStr)
                        .append(" doesn't exist!")
                        .toString());
        }
    }

    /**
     * Get the DOM Time Calibration data.
     * @param tcalibBB buffer of exactly 292 bytes to read into
     * @return ByteBuffer
     */
    public ByteBuffer getTCalibData(ByteBuffer tcalibBB)
        throws DHDriverException {

        // Only capacity is checked. The read loop stops when position reaches 292, so the buffer
        // should come in with position 0.
        if (tcalibBB.capacity() != 292)
            throw
                new DHDriverException("ByteBuffer for Time Calibration Read is the wrong size.  Need 292 bytes.");

        int bytesWritten = 0;
        int bytesRead = 0;
        int attempts = 0;
        int maxAttempts = 10;

        String tcalibFileStr = new StringBuffer()
            .append("/proc/driver/domhub/card")
            .append(this.card)
            .append("/pair")
            .append(this.channel)
            .append("/dom")
            .append(this.subchannel)
            .append("/tcalib")
            .toString();

        File tcalibFile = new File(tcalibFileStr);
        if (tcalibFile.exists() && tcalibFile.canWrite() && tcalibFile.canRead()) {
            try {
            // after writing single into proc file, read back the result
                String tcalibString = "single";
                // The same proc file is written and then read back through one channel, so it must
                // be both readable and writable.
                RandomAccessFile tcalibProc = new RandomAccessFile(tcalibFile, "rw");

                FileChannel chan = tcalibProc.getChannel();

                byte [] string = tcalibString.getBytes();
                ByteBuffer bb = ByteBuffer.wrap(string);
                // write continues from bb's position. bytesWritten keeps a running total.
                // Retries wait a random 0–49 ms, up to maxAttempts
                // (10).
                bytesWritten = chan.write(bb);

                //check to see if all bytes written, if not continue writing
                while (bytesWritten != tcalibString.length() && attempts < maxAttempts){
                    int randomWait = (new Random()).nextInt(50);
                    Thread.sleep(randomWait);
                    bytesWritten += chan.write(bb);
                    attempts++;
                }
                if (bytesWritten != tcalibString.length()) {
                    chan.close();
                    throw new DHDriverException("Write to tcalib proc failed after " + maxAttempts +" attempts.");
                }

                // Read in tcal buffer from DOM
                Thread.sleep(10);
                // read till we get something back
                bytesRead = chan.read(tcalibBB);
                // A -1 read (nothing more) counts as 0, so the loop below keeps trying until the
                // attempts run out.
                if (bytesRead < 0) bytesRead = 0;
                attempts = 0;
                // Up to 10 more reads with random 0–99 ms waits, until the buffer reaches 292
                // bytes.
                while (tcalibBB.position() != 292 && attempts < maxAttempts) {
                    int randomWait = (new Random()).nextInt(100);
                    Thread.sleep(randomWait);
                    int newBytesRead = 0;
                    newBytesRead = chan.read(tcalibBB);
                    if (newBytesRead < 0) newBytesRead = 0;
                    bytesRead += newBytesRead;
                    attempts++;
                }
                // A short read does not throw. The partial buffer is still returned, and the
                // caller sees fewer than 292 bytes remaining.
                if (attempts == maxAttempts) {
                    chan.close();
                    this.logger.debug("Read from tcalib proc failed after " + maxAttempts +" attempts. Expected during state changes when no DOM FPGA present.");
                    System.out.println("***Anything in read buffer on failed tcal read? " + tcalibBB);
                    System.out.println("***What is the value of bytesRead? " + bytesRead);
                }
                chan.close();
            }
            catch (IOException e) {
                throw
                    new DHDriverException(
                            new StringBuffer()
                            .append("Can't write to proc file ")
                            .append(tcalibFileStr)
                            .toString());
            } catch (InterruptedException ie) {
            }
            // This is also reached after an InterruptedException, with whatever was read so far.
            return tcalibBB.flip(); // Flip for consumer
        }   else {
            throw
                new DHDriverException(
                        new StringBuffer()
                        .append("tcalib proc file ")
                        .append(tcalibFileStr)
                        .append(" doesn't exist or is unwritable or unreadable!")
                        .toString());
        }
    }

    /**
     * Get the DOM SYNC GPS records.
     * @return ByteBuffer
     */
    public ByteBuffer getSyncGpsData() throws DHDriverException {
        // first update the SyncGpsData holding array in RealDOMDriver
        this.updateSyncGps();
        // The card's shared slot stays null until some record has passed validation.
        if (syncGpsBuffArray[this.card] != null)
            this.syncGpsBuffer =  syncGpsBuffArray[this.card];
        // we will flip this if it is not already flipped
        if (this.syncGpsBuffer.position() != 0) {
            // flip sets limit to the current position. A buffer that a consumer fully read goes
            // back to 0..22. A partly read buffer ends up with a shorter limit.
            this.syncGpsBuffer.flip();
        }
        return this.syncGpsBuffer;
    }

    /**
     * Softboot the DOM.
     */
    public void softboot() throws DHDriverException {
            String softbootFileStr = new StringBuffer()
                .append("/proc/driver/domhub/card")
                .append(this.card)
                .append("/pair")
                .append(this.channel)
                .append("/dom")
                .append(this.subchannel)
                .append("/softboot")
                .toString();
            File softbootProcFile = new File(softbootFileStr);
            if (softbootProcFile.exists() && softbootProcFile.canWrite()) {
                try {
                    // write "reset" into the proc file
                    String softbootStr = "reset";
                    // The DOM reset is triggered by writing "reset" into its softboot proc file.
                    // The write is done once, and a short write is not retried.
                    FileOutputStream out = new FileOutputStream(softbootProcFile);
                    FileChannel chan = out.getChannel();
                    byte [] string = softbootStr.getBytes();
                    ByteBuffer bb = ByteBuffer.wrap(string);
                    chan.write(bb);
                    chan.close();
                }
                catch (IOException e) {
                    throw
                        new DHDriverException(
                                new StringBuffer()
                                .append("Can't write to proc file ")
                                .append(softbootFileStr)
                                .toString());

                }
            }
            else {
                throw
                    new DHDriverException(
                            new StringBuffer()
                            .append("softboot proc file ")
                            .append(softbootFileStr)
                            .append(" doesn't exist or is unwritable!")
                            .toString());
            }
        }

    /**
     * Reads at most 4096 bytes with one read call and drops the last byte read, which is taken to
     * be the trailing newline.
     */
    private String readStringFromProcFile(String inputFileName)
        throws IOException {
        String s = null;
        int nbytes;
        final int MAXSTRLEN = 4096;
        FileInputStream in = new FileInputStream(new File(inputFileName));
        FileChannel chan = in.getChannel();
        ByteBuffer bb = ByteBuffer.allocate(MAXSTRLEN);
        nbytes = chan.read(bb);
        // The string is built from the whole 4096-byte array, trailing zeros included. The
        // substring cuts it back to nbytes-1. An empty file (0 or -1 bytes) makes substring throw
        // StringIndexOutOfBoundsException, which is not an IOException and passes the callers'
        // catch blocks.
        s = new String( bb.array());
        chan.close();
        in.close();

        // drop the trailing \n before matching regex's
        return s.substring(0,nbytes-1);
    }

    /**
     * Reads the 22-byte record from index 0: 1+3+1+2+1+2+1+2+1+8 = 22. Returns false if any time
     * field is not all digits, or if the DOR clock step from the previous good record is not a
     * multiple of 20000000. It leaves position 0 and the limit unchanged.
     */
    private boolean validateSyncGpsData(ByteBuffer syncGpsData) {

        this.logger.debug("Validating syncGpsBuffer");
        this.logger.debug("syncGpsBuffer.position: " +
               syncGpsData.position()  + " syncGpsBuffer.limit: " + syncGpsData.limit());


        if (syncGpsData.position() != 0)
            syncGpsData.position(0);

        /* byte offsets of the 22 byte record as read here:

           0 filler
           1 ddd [days]
           4 : [colon]
           5 hh [hours]
           7 : [colon]
           8 mm [mins]
           10 : [colon]
           11 ss [secs]
           13 Q [quality]
           14 dor_clock [8 bytes, big endian]
        */

        boolean goodGpsData = true;
        int days=0;
        int hours=0;
        int minutes=0;
        int seconds=0;
        byte gpsQualityByte=0;
        long dorGpsTime=0;
        // Each single get() below skips a filler byte so the next field starts at its offset in
        // the table.
        syncGpsData.get(); //first filler : for offset

        // days
        char [] dayCharArray = new char[3];
        dayCharArray[0] = (char) syncGpsData.get();
        dayCharArray[1] = (char) syncGpsData.get();
        dayCharArray[2] = (char) syncGpsData.get();

        String daysStr = new String(dayCharArray);
        // String.matches must match the whole string. "123" gives 123 days, while " 12" or "1a3"
        // marks the record bad.
        String regExp = "\\d\\d\\d"; // if shorter than 3 digits, thats bad
        if ( daysStr.matches(regExp))
            days = new Integer(daysStr).intValue();
        else goodGpsData = false;

        syncGpsData.get(); //second filler : for offset

        //hours
        char [] hourCharArray = new char[2];
        hourCharArray[0] = (char) syncGpsData.get();
        hourCharArray[1] = (char) syncGpsData.get();

        String hoursStr = new String(hourCharArray);
        // Only the two-digit form is checked, not the range. This pattern is reused for minutes
        // and seconds.
        regExp = "\\d\\d"; // if shorter than 2 digits, thats bad
        if ( hoursStr.matches(regExp) )
            hours = new Integer(hoursStr).intValue();
        else goodGpsData = false;

        syncGpsData.get(); //3rd filler : for offset

        //mins
        char [] minuteCharArray = new char[2];
        minuteCharArray[0] = (char) syncGpsData.get();
        minuteCharArray[1] = (char) syncGpsData.get();

        String minutesStr = new String(minuteCharArray);
        if ( minutesStr.matches(regExp) )
            minutes = new Integer(minutesStr).intValue();
        else goodGpsData = false;

        syncGpsData.get(); // 4th filler : for offset :)

        //secs
        char [] secondCharArray = new char[2];
        secondCharArray[0] = (char) syncGpsData.get();
        secondCharArray[1] = (char) syncGpsData.get();

        String secondsStr = new String(secondCharArray);

        if ( secondsStr.matches(regExp) )
            seconds = new Integer(secondsStr).intValue();
        else goodGpsData = false;

        //quality
        gpsQualityByte = syncGpsData.get();


        // dor_clock is stored big endian, while the buffer's order is otherwise kept little
        // endian.
        syncGpsData.order(ByteOrder.BIG_ENDIAN); //FLIP AND NOTE ENDIAN!!!!

        dorGpsTime = syncGpsData.getLong();


        // The buffer leaves in little-endian order, and consumers reading multi-byte values with
        // it see that order.
        syncGpsData.order(ByteOrder.LITTLE_ENDIAN); // NO FUTURE CHANGE!!!!




        // Check if wrong dor_clock increment (all increments should be a multiple of 20000000
        // check the difference between last time and current time

        if (this.lastDorGpsTime == 0) { // last time isn't set? Bootstrap
            // The first good record sets the reference time. A bad first record leaves it 0, so
            // the next record tries to bootstrap again. This reference belongs to this driver
            // instance, even though the record slot is shared per card.
            if (goodGpsData)
                this.lastDorGpsTime = dorGpsTime;
        }
        else {
         long diffSinceLastGoodRec = dorGpsTime - this.lastDorGpsTime;
         // 20000000 is the expected dor_clock step between consecutive records. A step of
         // 40000000, one record skipped, is only logged, and the reference advances.
         if (diffSinceLastGoodRec != 20000000) {
             this.logger.info("SyncGPS DOR Counter change between records was NOT 20 000 000 as expected: " + diffSinceLastGoodRec);
             // A step of 30000000 fails validation, and the reference time stays at the last
             // accepted record. An accepted step advances the reference even if a time field above
             // was malformed.
             if (diffSinceLastGoodRec % 20000000 != 0) {
                 this.logger.error("SyncGps DOR Counter change between records was not a multiple of 20 000 000 as expected: " + diffSinceLastGoodRec);
                 goodGpsData = false;
             }
             else {
                 this.lastDorGpsTime = dorGpsTime;
             }
         }
         else { lastDorGpsTime = dorGpsTime; }
        }

        // data back to starting pos
        syncGpsData.rewind();

        this.logger.debug("Finished validating syncGpsBuffer");

        return goodGpsData;
    }

    /**
     * This method gets called to populate the syncGpsBuffer object
     */
    private void updateSyncGps() throws DHDriverException {

        // Reads at most one 22-byte record per call. Only a record that validates replaces the
        // card's shared slot. A bad or empty read leaves the previous record in place.
        String syncGpsProcStr = new StringBuffer()
            .append("/proc/driver/domhub/card")
            .append(this.card)
            .append("/syncgps")
            .toString();

        File syncGpsProcFile = new File(syncGpsProcStr);
        if (syncGpsProcFile.exists() && syncGpsProcFile.canRead()) {
            // read into the SyncGps Buff Array
            ByteBuffer syncGpsReadBuffer =  ByteBuffer.allocateDirect(22);
            // A new buffer is allocated on every call, so a buffer already handed out by
            // getSyncGpsData is never overwritten by a later read.
            int bytesRead=0;
            try {

                FileInputStream in = new FileInputStream(syncGpsProcFile);
                FileChannel chan = in.getChannel();

                boolean updated= false;
                // A -1 or 0 read ends the call without changing
                // the slot.
                while(!updated) {
                    syncGpsReadBuffer.position(0);
                    bytesRead = chan.read(syncGpsReadBuffer);
                    if (bytesRead != -1) updated = true; //Everything ok
                    if (bytesRead == -1) updated = true; // end of stream
                    if (bytesRead == 0) updated = true; // nothing available
                    if (bytesRead > 0) { // keep reading until the record is complete
                        // Partial reads are accumulated into the same buffer until all 22 bytes
                        // are in.
                        while (bytesRead < 22) {
                            int more = chan.read(syncGpsReadBuffer);
                            if (more < 0) break;
                            bytesRead += more;
                        }
                            if (bytesRead == 22){ // full read
                                syncGpsReadBuffer.flip();
                                // flip sets the limit to 22 and the position to 0, which is what
                                // validateSyncGpsData and consumers expect.
                                if (this.validateSyncGpsData(syncGpsReadBuffer))
                                syncGpsBuffArray[this.card] = syncGpsReadBuffer;
                            } // 22
                    } // bytesread>0
                } // while !updated
                chan.close();
                in.close();
            }
            catch (IOException e) {
                      throw
                            new DHDriverException(
                                    new StringBuffer()
                                    .append("Can't read proc file ")
                                    .append(syncGpsProcStr)
                                    .toString());
            }
        }

        else {
            throw
                new DHDriverException(
                        new StringBuffer()
                        .append("syncgps proc file ")
                        .append(syncGpsProcStr)
                        .append(" doesn't exist or is unreadable!")
                        .toString());
        }

    }

}
