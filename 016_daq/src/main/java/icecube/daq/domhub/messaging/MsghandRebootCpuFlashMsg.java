package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Reply to rebooting the DOM's CPU from flash.
 */
public class MsghandRebootCpuFlashMsg
    extends DOMMsg
{
    public MsghandRebootCpuFlashMsg(ByteBuffer buffer)
    {
        super(buffer);
    }
}
