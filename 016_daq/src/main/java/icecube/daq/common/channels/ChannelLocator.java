package icecube.daq.common.channels;

import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Finds the channels to and from far ends. A channel that is not ready at once is returned as
 * <tt>null</tt> and handed to the listener when it is found.
 */
public interface ChannelLocator
{
    ReadableByteChannel getReadableByteChannel(FarEnd readFrom,
                                               ChannelLocatorListener listener)
        throws NoSuchFarEndException;

    WritableByteChannel getWritableByteChannel(FarEnd writeTo,
                                               ChannelLocatorListener listener)
        throws NoSuchFarEndException;

    void closeReadableByteChannel(FarEnd readFrom)
        throws NoSuchFarEndException;

    void closeWritableByteChannel(FarEnd writeTo)
        throws NoSuchFarEndException;
}
