package icecube.daq.common.channels;

/**
 * One end of a connection between two components: the component's type and its ID.
 */
public interface ConnectionEnd
{
    String getType();

    int getId();
}
