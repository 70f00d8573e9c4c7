package icecube.daq.trigger;

import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;

/**
 * One readout of a time window: global (type 2), of a string (3, by source ID) or of a module (4,
 * by DOM ID).
 */
public interface IReadoutRequestElement
{
    int getReadoutType();

    IUTCTime getFirstTimeUTC();

    IUTCTime getLastTimeUTC();

    IDOMID getDomID();

    ISourceID getSourceID();
}
