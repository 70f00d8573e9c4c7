package icecube.daq.domhub.common;

/**
 * The engineering data format of a DOM: the number of FADC samples, and per ATWD channel the
 * sample size in bytes and the number of samples.
 */
public class DataFmtConfig
{
    private int numFADCSamples;
    private int[] atwdSampleSizes;
    private int[] atwdNumSamples;

    public DataFmtConfig(int numFADCSamples, int[] atwdSampleSizes,
                         int[] atwdNumSamples)
    {
        this.numFADCSamples = numFADCSamples;
        this.atwdSampleSizes = atwdSampleSizes;
        this.atwdNumSamples = atwdNumSamples;
    }

    public int getNumFADCSamples()
    {
        return numFADCSamples;
    }

    public int[] getAtwdSampleSizes()
    {
        return atwdSampleSizes;
    }

    public int[] getAtwdNumSamples()
    {
        return atwdNumSamples;
    }
}
