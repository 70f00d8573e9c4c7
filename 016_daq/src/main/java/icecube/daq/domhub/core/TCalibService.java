/*
 * Lazily made singleton holding a synchronized set of DOMs; registering an equal DOM twice keeps
 * one entry, and removing an absent one does nothing.
 */
package icecube.daq.domhub.core;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the DOMs whose time calibration data are served.
 */
public final class TCalibService
{
    private static TCalibService instance;

    private Set doms = new HashSet();

    public synchronized void registerDOM(DOM dom)
    {
        doms.add(dom);
    }

    public synchronized void unRegisterDOM(DOM dom)
    {
        doms.remove(dom);
    }

    public static synchronized TCalibService getInstance()
    {
        if (instance == null) {
            instance = new TCalibService();
        }
        return instance;
    }
}
