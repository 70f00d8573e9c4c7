package icecube.daq.common.channels;

/**
 * Told by a ChannelLocator when a channel it was asked for is found.
 */
public interface ChannelLocatorListener
{
    void readableByteChannelLocated(ChannelLocationEvent event);

    void writableByteChannelLocated(ChannelLocationEvent event);
}
