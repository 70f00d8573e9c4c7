package icecube.daq.payload;

/**
 * A UTC time in tenths of nanoseconds.
 */
public interface IUTCTime
    extends Comparable
{
    long getUTCTimeAsLong();

    /**
     * @return this time moved by the given number of time units
     */
    IUTCTime getOffsetUTCTime(long offset);

    /**
     * @return this time less the other one
     */
    long timeDiff(IUTCTime other);
}
