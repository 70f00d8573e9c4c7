package icecube.testdaq.io.dataTypes.hit;

import icecube.testdaq.io.DataTypeException;

/**
 * One channel of an ATWD chip in a hit: its samples, held as 8-bit or 16-bit values according to
 * the channel's resolution.
 */
public class ATWDChannel {
    private boolean used; /* whether the hit holds samples of this channel */

    private int depth; /* the number of samples */

    private int resolution; /* 8 or 16 bits a sample */

    private int channel = -1; /* the channel number, 0 to 3; -1 for an unused channel */

    private byte miscellaneous; /* the hit's miscellaneous byte, whose lowest bit is the chip */

    private short[] byteData; /* samples of an 8-bit channel */

    private int[] shortData; /* samples of a 16-bit channel */

    /**
     * Creates an unused channel: no samples, no channel number.
     */
    public ATWDChannel() {
    }

    public ATWDChannel(boolean used, int depth, int resolution, int channel, short misc) {
        this.used = used;
        this.depth = depth;
        this.resolution = resolution;
        this.channel = channel;
        miscellaneous = (byte) misc;
    }

    public boolean isUsed() {
        return used;
    }

    public int getDepth() {
        return depth;
    }

    public int getResolution() {
        return resolution;
    }

    public int getChannel() {
        return channel;
    }

    public void setByteData(short[] data) {
        byteData = data;
    }

    public void setShortData(int[] data) {
        shortData = data;
    }

    /**
     * @return the samples of an 8-bit channel
     * @throws DataTypeException if the channel holds no 8-bit samples
     */
    public short[] getByteData() throws DataTypeException {
        if (byteData == null)
            throw new DataTypeException("ATWD channel " + channel + " holds no 8-bit samples.");
        return byteData;
    }

    /**
     * @return the samples of a 16-bit channel
     * @throws DataTypeException if the channel holds no 16-bit samples
     */
    public int[] getShortData() throws DataTypeException {
        if (shortData == null)
            throw new DataTypeException("ATWD channel " + channel + " holds no 16-bit samples.");
        return shortData;
    }
}
