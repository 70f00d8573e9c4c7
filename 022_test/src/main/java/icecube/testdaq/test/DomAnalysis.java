package icecube.testdaq.test;

/**
 * Base of the per-DOM checks: keeps the DOM ID and the time of the last record (-1 until a record
 * is added).
 */
public abstract class DomAnalysis
{
    private String domId;
    private long finalTime = -1;

    public DomAnalysis(String domId)
    {
        this.domId = domId;
    }

    public void addRecord(long time)
    {
        finalTime = time;
    }

    public String getDomId()
    {
        return domId;
    }

    public long getFinalTime()
    {
        return finalTime;
    }
}
