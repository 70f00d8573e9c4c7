package icecube.daq.domhub.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the DOMs whose waveform data and monitor records are served, and those whose serving is
 * suspended while slow control messages use the DOM's driver channel.
 */
public final class DataMsgService
{
    private static DataMsgService instance;

    private Set dataDOMs = new HashSet();
    private Set monitorDOMs = new HashSet();
    private Set suspended = new HashSet();

    public synchronized void registerDOM(DOM dom)
    {
        dataDOMs.add(dom);
    }

    public synchronized void unRegisterDOM(DOM dom)
    {
        dataDOMs.remove(dom);
    }

    public synchronized void registerMonitor(DOM dom)
    {
        monitorDOMs.add(dom);
    }

    public synchronized void unRegisterMonitor(DOM dom)
    {
        monitorDOMs.remove(dom);
    }

    public synchronized boolean isServed(DOM dom)
    {
        return (dataDOMs.contains(dom) || monitorDOMs.contains(dom)) &&
            !suspended.contains(dom);
    }

    /**
     * Stop talking to the DOM.
     *
     * @return <tt>true</tt> if the DOM was being served
     */
    public synchronized boolean suspend(DOM dom)
    {
        boolean served = isServed(dom);
        suspended.add(dom);
        return served;
    }

    /**
     * Talk to the DOM again.
     *
     * @return <tt>true</tt> if the DOM is registered and so served again
     */
    public synchronized boolean resume(DOM dom)
    {
        suspended.remove(dom);
        return isServed(dom);
    }

    public static synchronized DataMsgService getInstance()
    {
        if (instance == null) {
            instance = new DataMsgService();
        }
        return instance;
    }
}
