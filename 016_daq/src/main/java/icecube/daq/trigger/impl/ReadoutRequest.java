/*
 * Keeps a readout request's elements together with its number and source; the package-only getters
 * feed TriggerRequestPayload.writeBody, which writes them ahead of the elements.
 */
package icecube.daq.trigger.impl;

import icecube.daq.payload.ISourceID;
import icecube.daq.trigger.IReadoutRequest;

import java.util.Vector;

/**
 * The readouts a trigger asks for, with the trigger's number and source.
 */
class ReadoutRequest
    implements IReadoutRequest
{
    private ISourceID sourceID;
    private int uid;
    private Vector elements;

    ReadoutRequest(ISourceID sourceID, int uid, Vector elements)
    {
        this.sourceID = sourceID;
        this.uid = uid;
        // The vector is kept as given, so later changes to it show in the request.
        this.elements = elements;
    }

    ISourceID getSourceID()
    {
        return sourceID;
    }

    int getUID()
    {
        return uid;
    }

    public Vector getReadoutRequestElements()
    {
        return elements;
    }
}
