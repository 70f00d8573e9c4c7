/*
 * Gives code outside the package its way to build trigger requests from fields, since the
 * constructors of the payload, the request and the element are package-only. Callers make
 * elements, gather them in a vector into a readout request, then pass that request with the
 * sub-payloads to createPayload.
 */
package icecube.daq.trigger.impl;

import icecube.daq.payload.IDOMID;
import icecube.daq.payload.ISourceID;
import icecube.daq.payload.IUTCTime;
import icecube.daq.payload.splicer.Payload;
import icecube.daq.trigger.IReadoutRequest;
import icecube.daq.trigger.IReadoutRequestElement;

import java.util.Vector;

/**
 * Makes trigger request payloads and their readout requests.
 */
public class TriggerRequestPayloadFactory
{
    public static IReadoutRequestElement createReadoutRequestElement(int readoutType,
                                                                     IUTCTime firstTime,
                                                                     IUTCTime lastTime,
                                                                     IDOMID domID,
                                                                     ISourceID sourceID)
    {
        // Either ID may be null; a null ID is written as -1.
        return new ReadoutRequestElement(readoutType, firstTime, lastTime,
                                         domID, sourceID);
    }

    /**
     * @param elements the IReadoutRequestElements
     */
    public static IReadoutRequest createReadoutRequest(ISourceID sourceID,
                                                       int uid,
                                                       Vector elements)
    {
        // The result is the ReadoutRequest type that TriggerRequestPayload.writeBody casts to, so
        // only requests made here can be written.
        return new ReadoutRequest(sourceID, uid, elements);
    }

    /**
     * @param payloads the payloads (hits, merged triggers) the trigger is made of
     */
    public Payload createPayload(int uid, int triggerType, int configId,
                                 ISourceID sourceID, IUTCTime firstTime,
                                 IUTCTime lastTime, Vector payloads,
                                 IReadoutRequest readoutRequest)
    {
        // The payload comes back loaded, with firstTime as its payload time; the vectors are kept,
        // not copied, so changing them later changes its length and output.
        return new TriggerRequestPayload(uid, triggerType, configId, sourceID,
                                         firstTime, lastTime, payloads,
                                         readoutRequest);
    }
}
