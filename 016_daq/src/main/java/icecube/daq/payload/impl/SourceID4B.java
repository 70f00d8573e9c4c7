/*
 * Wraps an int source ID; it equals any ISourceID with the same number, and its hash is the number
 * itself, so equal IDs hash alike.
 */
package icecube.daq.payload.impl;

import icecube.daq.payload.ISourceID;

/**
 * A source ID held in 4 bytes.
 */
public class SourceID4B
    implements ISourceID
{
    private final int id;

    public SourceID4B(int id)
    {
        this.id = id;
    }

    public int getSourceID()
    {
        return id;
    }

    public boolean equals(Object other)
    {
        return other instanceof ISourceID &&
            ((ISourceID) other).getSourceID() == id;
    }

    public int hashCode()
    {
        return id;
    }

    public String toString()
    {
        return "SourceID " + id;
    }
}
