package icecube.daq.common.channels;

/**
 * The end a channel leads to, with the kind of content the channel carries.
 */
public class FarEnd
    implements ConnectionEnd
{
    private final ConnectionEnd channelEnd;
    private final String type;
    private final int id;
    private final String content;

    public FarEnd(ConnectionEnd channelEnd, String content)
    {
        this.channelEnd = channelEnd;
        this.type = channelEnd.getType();
        this.id = channelEnd.getId();
        this.content = content;
    }

    public FarEnd(String type, int id, String content)
    {
        this.channelEnd = this;
        this.type = type;
        this.id = id;
        this.content = content;
    }

    public String getType()
    {
        return type;
    }

    public int getId()
    {
        return id;
    }

    public String getContent()
    {
        return content;
    }

    /**
     * @return the connection end this far end was made from (itself when made from its parts)
     */
    public ConnectionEnd getChannelEnd()
    {
        return channelEnd;
    }
}
