package icecube.daq.payload;

/**
 * The 48-bit ID of a DOM.
 */
public interface IDOMID
{
    long getDomIDAsLong();

    /**
     * @return the ID as 12 hex digits
     */
    String getDomIDAsString();
}
