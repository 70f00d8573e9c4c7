/*
 * Holds a DOM ID as a long, prints it as zero-padded hex, and equals any IDOMID with the same
 * value.
 */
package icecube.daq.payload.impl;

import icecube.daq.payload.IDOMID;

/**
 * A DOM ID held in 8 bytes.
 */
public class DOMID8B
    implements IDOMID
{
    private final long id;

    public DOMID8B(long id)
    {
        this.id = id;
    }

    public long getDomIDAsLong()
    {
        return id;
    }

    public String getDomIDAsString()
    {
        String hex = Long.toHexString(id);
        // 0x1a2b gives "1a2b", four digits, so eight zeros go in front; a value of more than 12
        // hex digits gets no padding.
        return "000000000000".substring(Math.min(12, hex.length())) + hex;
    }

    public boolean equals(Object other)
    {
        return other instanceof IDOMID &&
            ((IDOMID) other).getDomIDAsLong() == id;
    }

    public int hashCode()
    {
        return (int) (id ^ (id >>> 32));
    }

    public String toString()
    {
        return getDomIDAsString();
    }
}
