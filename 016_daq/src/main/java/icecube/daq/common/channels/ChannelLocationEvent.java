/*
 * Event carrying a located channel; the locator that found it is the event source.
 */
package icecube.daq.common.channels;

import java.nio.channels.Channel;
import java.util.EventObject;

/**
 * A channel that a ChannelLocator has found.
 */
public class ChannelLocationEvent
    extends EventObject
{
    private final Channel channel;

    public ChannelLocationEvent(ChannelLocator source, Channel channel)
    {
        super(source);
        this.channel = channel;
    }

    public Channel getChannel()
    {
        return channel;
    }
}
