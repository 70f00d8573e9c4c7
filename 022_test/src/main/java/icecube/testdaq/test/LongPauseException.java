package icecube.testdaq.test;

/**
 * A record that comes longer after the previous one than the allowed interval.
 */
public class LongPauseException
    extends Exception
{
    public LongPauseException(long time, long interval)
    {
        super("Pause of " + interval + " before the record at " + time);
    }
}
