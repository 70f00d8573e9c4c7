package icecube.daq.trigger;

import java.util.Vector;

/**
 * What a trigger asks to be read out.
 */
public interface IReadoutRequest
{
    /**
     * @return the IReadoutRequestElements
     */
    Vector getReadoutRequestElements();
}
