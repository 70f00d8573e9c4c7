package icecube.daq.domhub.common;

/**
 * What a DOM hub tells about one DOM: its ID, reservation, run state and place on the hub.
 */
public class DOMStatus
{
    private String domID;
    private byte reservation;
    private byte runState;
    private int card;
    private int channel;
    private char subChannel;

    public DOMStatus(String domID, byte reservation, byte runState, int card,
                     int channel, char subChannel)
    {
        this.domID = domID;
        this.reservation = reservation;
        this.runState = runState;
        this.card = card;
        this.channel = channel;
        this.subChannel = subChannel;
    }

    public String toString()
    {
        return domID + " at " + card + channel + subChannel + ": reservation " +
            reservation + ", run state " + runState;
    }
}
