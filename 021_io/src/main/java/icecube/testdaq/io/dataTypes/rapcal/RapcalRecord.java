package icecube.testdaq.io.dataTypes.rapcal;

/**
 * One RAPCal time calibration exchange between the DOR card and a DOM: the times at which the
 * calibration pulse left and arrived at each end, and the ADC samples of the received pulse at
 * each end. Each ADC entry holds two samples.
 */
public class RapcalRecord {
    private long dorSentPulseLeadingEdge;

    private long dorReceivedPulseTrailingEdge;

    private short[][] dorAdcValues;

    private long domReceivedPulseTrailingEdge;

    private long domSentPulseLeadingEdge;

    private short[][] domAdcValues;

    public RapcalRecord(long dorTx, long dorRx, short[][] dorAdcValues, long domRx, long domTx,
            short[][] domAdcValues) {
        dorSentPulseLeadingEdge = dorTx;
        dorReceivedPulseTrailingEdge = dorRx;
        this.dorAdcValues = dorAdcValues;
        domReceivedPulseTrailingEdge = domRx;
        domSentPulseLeadingEdge = domTx;
        this.domAdcValues = domAdcValues;
    }

    public long getDORSentPulseLeadingEdge() {
        return dorSentPulseLeadingEdge;
    }

    public long getDORReceivedPulseTrailingEdge() {
        return dorReceivedPulseTrailingEdge;
    }

    public short[][] getDorAdcValues() {
        return dorAdcValues;
    }

    public long getDOMReceivedPulseTrailingEdge() {
        return domReceivedPulseTrailingEdge;
    }

    public long getDOMSentPulseLeadingEdge() {
        return domSentPulseLeadingEdge;
    }

    public short[][] getDomAdcValues() {
        return domAdcValues;
    }
}
