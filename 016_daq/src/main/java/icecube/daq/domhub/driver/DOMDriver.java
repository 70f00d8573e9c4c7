package icecube.daq.domhub.driver;

import icecube.daq.domhub.common.DHDriverException;

import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * Driver of one DOM, named by its card, its pair (channel) on the card and A or B within the pair.
 */
public abstract class DOMDriver
{
    protected int card;
    protected int channel;
    protected char subchannel;

    public int getCardNumber()
    {
        return card;
    }

    public int getChannelNumber()
    {
        return channel;
    }

    public char getSubChannel()
    {
        return subchannel;
    }

    /**
     * @return the channel that DOM application messages and replies go through
     */
    public abstract SocketChannel getDriverChannel();

    /**
     * Read what the DOM sent into the buffer and flip it.
     */
    public abstract ByteBuffer readDev(ByteBuffer bb)
        throws DHDriverException;

    public abstract void writeDev(ByteBuffer buffer)
        throws DHDriverException;

    /**
     * Reboot the DOM into its boot program.
     */
    public abstract void softboot()
        throws DHDriverException;

    /**
     * Close the driver's connections.
     */
    public abstract void cleanUp()
        throws DHDriverException;
}
