package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Gives the getters of the reply messages the data of a reply.
 */
final class Reply
{
    private Reply()
    {
    }

    /**
     * @param length number of data bytes the getter reads
     *
     * @return the data of the reply, from its first byte
     */
    static ByteBuffer data(DOMMsg msg, int length)
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        if (!msg.isResponse) {
            throw new NotDOMMsgResponseException("Not a reply: " + msg);
        }
        ByteBuffer data = msg.getMsgData();
        if (data.limit() < length) {
            throw new UnexpectedMsgStructureException("Reply holds " +
                data.limit() + " data bytes, not " + length);
        }
        return data;
    }

    /**
     * @return the reply's data as text
     */
    static String text(DOMMsg msg)
        throws NotDOMMsgResponseException, UnexpectedMsgStructureException
    {
        ByteBuffer data = data(msg, 0);
        byte[] bytes = new byte[data.limit()];
        data.get(bytes);
        return new String(bytes).trim();
    }
}
