package icecube.daq.domhub.messaging;

import java.nio.ByteBuffer;

/**
 * Sets the engineering data format. Type 3, subtype 14.
 */
public class DataAccSetEngFmtMsg
    extends DOMMsg
{
    public DataAccSetEngFmtMsg(byte[] format)
    {
        super(3, 14, format);
    }

    public DataAccSetEngFmtMsg(ByteBuffer buffer)
    {
        super(buffer);
    }

    /**
     * Build the format bytes: the number of FADC samples, then one nibble for each of the four
     * ATWD channels (channels 0 and 1 in the second byte, 2 and 3 in the third, the lower channel
     * in the low nibble). A nibble's bit 3 is set for 2-byte samples, and its bits 0-2 give the
     * number of samples: 0, 16, 32, 64 or 128 as 0 to 4.
     *
     * @param numFADCSamples number of FADC samples (0 to 255)
     * @param atwdSampleSizes sample size in bytes (1 or 2) per ATWD channel
     * @param atwdNumSamples number of samples per ATWD channel
     */
    public static byte[] SetFormat(int numFADCSamples, int[] atwdSampleSizes,
                                   int[] atwdNumSamples)
        throws UnexpectedMsgStructureException
    {
        if (numFADCSamples < 0 || numFADCSamples > 255) {
            throw new UnexpectedMsgStructureException("Bad number of FADC samples " +
                                                      numFADCSamples);
        }
        byte[] format = new byte[3];
        format[0] = (byte) numFADCSamples;
        for (int ch = 0; ch < 4; ch++) {
            int code = 0;
            while (code < 5 && atwdNumSamples[ch] != (code == 0 ? 0 : 8 << code)) {
                code++;
            }
            if (code == 5 || (atwdSampleSizes[ch] != 1 && atwdSampleSizes[ch] != 2)) {
                throw new UnexpectedMsgStructureException("Bad format of ATWD channel " + ch);
            }
            int nibble = (atwdSampleSizes[ch] == 2 ? 8 : 0) | code;
            format[1 + ch / 2] |= (byte) (nibble << (4 * (ch % 2)));
        }
        return format;
    }
}
