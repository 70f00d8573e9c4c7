/*
 * Drives a ChannelLocator from a test: it asks for a readable or writable channel to a configured
 * far end, waits for the locator's callback, then checks reading, writing or closing through the
 * located channel. The locator, far ends and expected bytes must be set before any test method,
 * which otherwise fails on null. Each test locates first: a start method clears the held channel,
 * raises a locating flag and asks the locator. A finish method then waits on this object's monitor
 * until a callback stores the channel and calls notifyAll, or until the timeout passes. All
 * methods synchronize on the fixture, and wait releases the monitor so callbacks can get in.
 */
package icecube.daq.common.channels.test;

import icecube.daq.common.channels.ChannelLocationEvent;
import icecube.daq.common.channels.ChannelLocator;
import icecube.daq.common.channels.ChannelLocatorListener;
import icecube.daq.common.channels.FarEnd;
import icecube.daq.common.channels.NoSuchFarEndException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

import junit.framework.Assert;

public class ChannelLocatorTestFixture
        implements ChannelLocatorListener
{

    /**
     * True only while a request is outstanding; callbacks that arrive while it is false are
     * ignored.
     */
    private boolean locatingReadable;
    private boolean locatingWritable;
    private ChannelLocator locator;
    private ReadableByteChannel readableChannel;
    private FarEnd readFrom;
    private byte[] readableData;
    private WritableByteChannel writableChannel;
    private FarEnd writeTo;

    private byte[] writableData;

    private synchronized boolean finishReadableChannelLocating(long timeout)
            throws NoSuchFarEndException
    {
        long beginTime = System.currentTimeMillis();
        long timeLeft = timeout - System.currentTimeMillis() + beginTime;

        // The loop condition keeps timeLeft above zero, so wait never receives zero, which would
        // block without limit. A channel already returned by the locator in the start step skips
        // the wait entirely.
        while (locatingReadable && 0 < timeLeft && null == readableChannel)
        {
            try
            {
                wait(timeLeft);
            }
            catch (InterruptedException e)
            {
                // An interrupt is only printed; the loop recomputes the remaining time and waits
                // again.
                e.printStackTrace();
            }

            timeLeft = timeout - System.currentTimeMillis() + beginTime;
            // On expiry with no channel, the request is dropped and the locator is told to close
            // it, so a late callback finds the flag cleared.
            if (0 > timeLeft && null == readableChannel)
            {
                locatingReadable = false;
                locator.closeReadableByteChannel(readFrom);
            }
        }

        locatingReadable = false;

        return null != readableChannel;
    }

    private synchronized boolean finishWritableChannelLocating(long timeout)
            throws NoSuchFarEndException
    {
        long beginTime = System.currentTimeMillis();
        long timeLeft = timeout - System.currentTimeMillis() + beginTime;

        while (locatingWritable && 0 < timeLeft && null == writableChannel)
        {
            try
            {
                wait(timeLeft);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }

            timeLeft = timeout - System.currentTimeMillis() + beginTime;
            if (0 > timeLeft && null == writableChannel)
            {
                locatingWritable = false;
                locator.closeWritableByteChannel(writeTo);
            }
        }

        locatingWritable = false;

        return null != writableChannel;
    }

    public synchronized void readableByteChannelLocated(ChannelLocationEvent event)
    {
        if (locatingReadable)
        {
            // Stores the event's channel, clears the flag and wakes the waiting finish method.
            readableChannel = (ReadableByteChannel) event.getChannel();

            locatingReadable = false;
            notifyAll();
        }
    }

    synchronized void setChannelLocator(ChannelLocator locator) {
        this.locator = locator;
    }

    public synchronized void setReadableContents(byte[] readableData)
    {
        // Copied so the caller's later edits do not change the expected bytes.
        this.readableData = new byte[readableData.length];
        System.arraycopy(readableData, 0, this.readableData, 0, readableData.length);
    }

    synchronized void setReadFrom(FarEnd readFrom){
        this.readFrom = readFrom;
    }

    public synchronized void setWritableContents(byte[] writableData)
    {
        this.writableData = new byte[writableData.length];
        System.arraycopy(writableData, 0, this.writableData, 0, writableData.length);

    }

    synchronized void setWriteTo(FarEnd writeTo){
        this.writeTo = writeTo;
    }

    public synchronized void writableByteChannelLocated(ChannelLocationEvent event)
    {
        if (locatingWritable)
        {
            writableChannel = (WritableByteChannel) event.getChannel();

            locatingWritable = false;
            notifyAll();
        }

    }

    private synchronized void startReadableChannelLocating() throws NoSuchFarEndException
    {
        readableChannel = null;
        locatingReadable = true;

        // The locator may return the channel at once; otherwise it arrives through
        // readableByteChannelLocated.
        ReadableByteChannel located = locator.getReadableByteChannel(readFrom, this);
        if (null != located)
        {
            readableChannel = located;
        }
    }

    private synchronized void startWritableChannelLocating() throws NoSuchFarEndException
    {
        writableChannel = null;
        locatingWritable = true;

        WritableByteChannel located = locator.getWritableByteChannel(writeTo, this);
        if (null != located)
        {
            writableChannel = located;
        }
    }

    public synchronized void testReadableClosure() throws NoSuchFarEndException
    {
        testReadableLocation();

        locator.closeReadableByteChannel(readFrom);

        Assert.assertTrue(!readableChannel.isOpen());
    }

    public synchronized void testReadableConnection(long timeout)
            throws NoSuchFarEndException, IOException
    {
        testReadableLocation();

        ByteBuffer buffer = ByteBuffer.allocate(readableData.length);
        long beginTime = System.currentTimeMillis();
        readableChannel.read(buffer);

        // Reads are retried every 100 ms until the buffer, sized to the expected data, is full or
        // the timeout elapses; for a timeout of 1000 ms that allows about ten retries.
        while ((System.currentTimeMillis() - beginTime < timeout) &&
                buffer.hasRemaining())
        {
            try
            {
                wait(100);
            }
            catch (InterruptedException e)
            {
                /*ignore*/
            }

            readableChannel.read(buffer);
        }

        // Flipped so equals compares only the bytes read against the expected array.
        buffer.flip();
        Assert.assertTrue(buffer.equals(ByteBuffer.wrap(readableData)));
    }

    public synchronized void testReadableLocation() throws NoSuchFarEndException
    {
        startReadableChannelLocating();
        // The result is not used; the assertion below fails the test if no channel arrived within
        // 100000 ms.
        finishReadableChannelLocating(100000);

        Assert.assertNotNull(readableChannel);
    }

    public synchronized void testWritableConnection()
            throws NoSuchFarEndException, IOException
    {
        testWritableLocation();

        ByteBuffer buffer = ByteBuffer.wrap(writableData);

        writableChannel.write(buffer);
    }

    public synchronized void testWritableClosure() throws NoSuchFarEndException
    {
        testWritableLocation();

        locator.closeWritableByteChannel(writeTo);

        // Closing through the locator must leave the located channel itself closed.
        Assert.assertTrue(!writableChannel.isOpen());
    }

    public synchronized void testWritableLocation() throws NoSuchFarEndException
    {
        startWritableChannelLocating();
        finishWritableChannelLocating(100000);

        Assert.assertNotNull(writableChannel);
    }

    public synchronized boolean isWritableChannelLocated() {
        return null != writableChannel;
    }
}
