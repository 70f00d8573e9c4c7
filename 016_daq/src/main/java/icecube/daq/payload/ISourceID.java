package icecube.daq.payload;

/**
 * The ID of a DAQ component that sends payloads.
 */
public interface ISourceID
{
    int getSourceID();
}
