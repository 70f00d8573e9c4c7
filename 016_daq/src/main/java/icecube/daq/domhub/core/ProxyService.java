package icecube.daq.domhub.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the DOMs whose driver channel is offered to a client on the DOM's proxy port.
 */
public final class ProxyService
{
    private static ProxyService instance;

    private Set doms = new HashSet();

    public synchronized void registerDOM(DOM dom)
    {
        doms.add(dom);
    }

    public synchronized void unRegisterDOM(DOM dom)
    {
        doms.remove(dom);
    }

    public static synchronized ProxyService getInstance()
    {
        if (instance == null) {
            instance = new ProxyService();
        }
        return instance;
    }
}
