package icecube.daq.domhub.common;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named settings of one DOM (DAC values, trigger mode, flasher board ...).
 */
public class DOMConfig
{
    private String domID;
    private Map params = new HashMap();

    public DOMConfig(String domID)
    {
        this.domID = domID;
    }

    public String getDomID()
    {
        return domID;
    }

    /**
     * @return the names of the settings held
     */
    public Set getParams()
    {
        return params.keySet();
    }

    public long getValue(String name)
    {
        return ((Long) params.get(name)).longValue();
    }

    public void putValue(String name, long value)
    {
        params.put(name, new Long(value));
    }
}
