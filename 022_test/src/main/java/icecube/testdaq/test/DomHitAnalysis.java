/*
 * Checks hit records for one DOM in three ways: the gap between successive UTC times, the
 * steadiness of the ratio of UTC time to DOM clock time, and whether the FADC and four ATWD data
 * lengths stay those of the first record. Between calls, addRecord keeps the previous DOM time and
 * the running ratio. It reads the previous UTC time from DomAnalysis.getFinalTime, which is -1
 * before any record.
 */
package icecube.testdaq.test;

public class DomHitAnalysis
    extends DomAnalysis
{

    /**
     * This is the allowed relative change of the clock ratio between records, so 0.01 allows one
     * per cent.
     */
    public static final double ALLOWED_CLK_RATIO_VARIATION = 0.01; // Relative
    public static final long MAX_UTC_HIT_RECORD_INTERVAL   = 1000000000000L;

    private int fadcDataLength      = -1;
    private int atwdCh0DataLength   = -1;
    private int atwdCh1DataLength   = -1;
    private int atwdCh2DataLength   = -1;
    private int atwdCh3DataLength   = -1;

    private long previousDomTime    = -1;
    private double clockRatio       = -1.0;

    public DomHitAnalysis(String domId)
    {
        super(domId);
    }

    public void addRecord(long time, int fadcLen,
                          int atwdCh0, int atwdCh1,
                          int atwdCh2, int atwdCh3, long domTime)
        throws ConflictingRecordException, LongPauseException
    {
        if (getFinalTime()!=-1) {
            // A gap over the limit still records both the UTC time and the DOM time, so the next
            // record measures from here. The clock ratio is left as it was.
            if (time-getFinalTime()>MAX_UTC_HIT_RECORD_INTERVAL) {
                long interval = time-getFinalTime();
                previousDomTime = domTime;
                super.addRecord(time);
                throw new LongPauseException(time, interval);
            } else if (previousDomTime!=-1) {
                // Ratio of elapsed UTC time to elapsed DOM time. Example: a UTC step of 500 with a
                // DOM step of 250 gives 2.0. A later ratio of 2.03 differs from it by 0.015, which
                // is above the limit, so it is rejected.
                double newRatio = (double)(time-getFinalTime())/(domTime-previousDomTime);
                if (clockRatio==-1.0) {
                    clockRatio = newRatio;
                } else if (Math.abs(newRatio/clockRatio-1.0)>ALLOWED_CLK_RATIO_VARIATION) {
                    // The rejected ratio is not stored, but the times are, so the next ratio is
                    // measured from this record.
                    previousDomTime = domTime;
                    super.addRecord(time);
                    throw new ConflictingRecordException("Clock ratio");
                } else {
                    clockRatio = newRatio;
                }
            }
        }

        previousDomTime = domTime;
        super.addRecord(time);

        // Unlike the timing checks, a length mismatch keeps the stored value and skips the checks
        // of later channels for this record.
        if (this.fadcDataLength==-1) {
            this.fadcDataLength = fadcLen;
        } else if (this.fadcDataLength!=fadcLen) {
            throw new ConflictingRecordException("FADC data length");
        }
        if (this.atwdCh0DataLength==-1) {
            this.atwdCh0DataLength = atwdCh0;
        } else if (this.atwdCh0DataLength!=atwdCh0) {
            throw new ConflictingRecordException("ATWD Ch0 data length");
        }
        if (this.atwdCh1DataLength==-1) {
            this.atwdCh1DataLength = atwdCh1;
        } else if (this.atwdCh1DataLength!=atwdCh1) {
            throw new ConflictingRecordException("ATWD Ch1 data length");
        }
        if (this.atwdCh2DataLength==-1) {
            this.atwdCh2DataLength = atwdCh2;
        } else if (this.atwdCh2DataLength!=atwdCh2) {
            throw new ConflictingRecordException("ATWD Ch2 data length");
        }
        if (this.atwdCh3DataLength==-1) {
            this.atwdCh3DataLength = atwdCh3;
        } else if (this.atwdCh3DataLength!=atwdCh3) {
            throw new ConflictingRecordException("ATWD Ch3 data length");
        }
    }

    public int getFadcDataLength()
    {
        return fadcDataLength;
    }

    public double getClockRatio()
    {
        return clockRatio;
    }

    /**
     * Only channels 0 to 3 are accepted, and any other value throws.
     */
    public int getAtwdDataLength(int channel)
    {
        switch (channel) {
        case 0:
            return atwdCh0DataLength;
        case 1:
            return atwdCh1DataLength;
        case 2:
            return atwdCh2DataLength;
        case 3:
            return atwdCh3DataLength;
        }

        throw new IndexOutOfBoundsException("ATWD Channel");
    }
}
