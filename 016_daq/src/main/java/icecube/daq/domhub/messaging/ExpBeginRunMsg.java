/*
 * Builds the run-start request from type and subtype alone, or wraps one received as a buffer.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Begins a run. Type 4, subtype 12.
 */
public class ExpBeginRunMsg
    extends DOMMsg
{
    public ExpBeginRunMsg()
    {
        super(4, 12);
    }

    public ExpBeginRunMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
