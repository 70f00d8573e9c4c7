/*
 * Holds a time as a long; an offset makes a new object, so an instance never changes.
 */
package icecube.daq.payload.impl;

import icecube.daq.payload.IUTCTime;

/**
 * A UTC time held in 8 bytes.
 */
public class UTCTime8B
    implements IUTCTime
{
    private final long time;

    public UTCTime8B(long time)
    {
        this.time = time;
    }

    public long getUTCTimeAsLong()
    {
        return time;
    }

    public IUTCTime getOffsetUTCTime(long offset)
    {
        return new UTCTime8B(time + offset);
    }

    public long timeDiff(IUTCTime other)
    {
        // For example, 1500 less 1000 gives 500.
        return time - other.getUTCTimeAsLong();
    }

    public int compareTo(Object other)
    {
        long otherTime = ((IUTCTime) other).getUTCTimeAsLong();
        // Comparing rather than subtracting means times far apart cannot overflow an int result;
        // an argument that is not an IUTCTime fails the cast.
        return time < otherTime ? -1 : (time == otherTime ? 0 : 1);
    }

    public boolean equals(Object other)
    {
        return other instanceof IUTCTime &&
            ((IUTCTime) other).getUTCTimeAsLong() == time;
    }

    public int hashCode()
    {
        return (int) (time ^ (time >>> 32));
    }

    public String toString()
    {
        return Long.toString(time);
    }
}
