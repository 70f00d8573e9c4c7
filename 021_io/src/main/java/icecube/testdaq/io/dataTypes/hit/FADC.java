package icecube.testdaq.io.dataTypes.hit;

/**
 * The fast ADC samples of a hit.
 */
public class FADC {
    private boolean used; /* whether the hit holds FADC samples */

    private int depth; /* the number of samples */

    private int[] data = new int[0]; /* the samples */

    public FADC(boolean used, int depth) {
        this.used = used;
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public int[] getData() {
        return data;
    }

    public void setData(int[] data) {
        this.data = data;
    }
}
