/*
 * Builds the query for all DAC settings and reads them back from the reply; each getter takes the
 * two-byte field at twice its DAC's position and widens it to an unsigned int. The getters share
 * no state: each call goes through Reply.data, which checks that the message is a reply holding at
 * least 32 data bytes, so calling several getters repeats that check.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the DOM's sixteen DAC values, unsigned shorts in DAC order. Type 2, subtype 12.
 */
public class DscReadAllDacsMsg
    extends DOMMsg
{
    public DscReadAllDacsMsg()
    {
        super(2, 12);
    }

    public DscReadAllDacsMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getAtwd0TriggerBias()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // The mask turns a short read as -32768 into 32768, so results range from 0 to 65535.
        return Reply.data(this, 32).getShort(0) & 0xFFFF;
    }

    public int getAtwd0RampTop()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(2) & 0xFFFF;
    }

    public int getAtwd0RampRate()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(4) & 0xFFFF;
    }

    public int getAtwdAnalogRef()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // This shared field takes offset 6 between the two ATWD groups, which is why the ATWD1
        // fields start at offset 8.
        return Reply.data(this, 32).getShort(6) & 0xFFFF;
    }

    public int getAtwd1TriggerBias()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(8) & 0xFFFF;
    }

    public int getAtwd1RampTop()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(10) & 0xFFFF;
    }

    public int getAtwd1RampRate()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(12) & 0xFFFF;
    }

    public int getPmtFePedestal()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // As in every getter here, a message that is no reply throws NotDOMMsgResponseException
        // before any byte is read.
        return Reply.data(this, 32).getShort(14) & 0xFFFF;
    }

    public int getMultipleSpeThresh()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Offset 16 holds DAC position 8, since offset = 2 x position.
        return Reply.data(this, 32).getShort(16) & 0xFFFF;
    }

    public int getSingleSpeThresh()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(18) & 0xFFFF;
    }

    public int getLedBrightness()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(20) & 0xFFFF;
    }

    public int getFastAdcRef()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(22) & 0xFFFF;
    }

    public int getInternalPulser()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(24) & 0xFFFF;
    }

    public int getFeAmpLowerClamp()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(26) & 0xFFFF;
    }

    public int getMuxFlRef()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 32).getShort(28) & 0xFFFF;
    }

    public int getMuxLEDRef()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Offset 30 is the sixteenth and last field and ends at byte 32, which every getter
        // demands; a 30-byte reply makes all sixteen getters throw
        // UnexpectedMsgStructureException.
        return Reply.data(this, 32).getShort(30) & 0xFFFF;
    }
}
