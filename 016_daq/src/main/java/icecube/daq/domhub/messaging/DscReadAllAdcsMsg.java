/*
 * Builds the query for all ADC readings and reads them from the reply; each getter takes one
 * two-byte field at an even offset from 0 to 14 and widens it to an unsigned int.
 */
package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Asks for the DOM's eight ADC values, unsigned shorts in this order. Type 2, subtype 10.
 */
public class DscReadAllAdcsMsg
    extends DOMMsg
{
    public DscReadAllAdcsMsg()
    {
        // The no-argument form builds the outgoing query; the ByteBuffer form wraps a received
        // message.
        super(2, 10);
    }

    public DscReadAllAdcsMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    public int getAdcVoltageSum()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // Every getter checks for the full 16 bytes, so a short reply fails even for this first
        // field; the mask turns a short read as -1 into 65535.
        return Reply.data(this, 16).getShort(0) & 0xFFFF;
    }

    public int get5VoltPowerSupply()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getShort(2) & 0xFFFF;
    }

    public int getAdcPressure()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getShort(4) & 0xFFFF;
    }

    public int getAdc5VoltCurrent()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getShort(6) & 0xFFFF;
    }

    public int getAdc3_3VoltCurrent()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getShort(8) & 0xFFFF;
    }

    public int getAdc2_5VoltCurrent()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getShort(10) & 0xFFFF;
    }

    public int getAdc1_8VoltCurrent()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        return Reply.data(this, 16).getShort(12) & 0xFFFF;
    }

    public int getAdcMinus5VoltCurrent()
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        // The last field sits at offset 14 and ends at byte 16, the length each getter checks.
        return Reply.data(this, 16).getShort(14) & 0xFFFF;
    }
}
