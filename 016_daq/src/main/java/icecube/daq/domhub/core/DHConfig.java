package icecube.daq.domhub.core;

import java.io.IOException;

/**
 * Settings of the DOM hub, from system properties named "icecube.daq.domhub." + setting.
 */
public final class DHConfig
{
    private static final String PREFIX = "icecube.daq.domhub.";

    private static DHConfig instance;

    private Process driverSocketProcess;

    private DHConfig()
    {
    }

    public static synchronized DHConfig getInstance()
    {
        if (instance == null) {
            instance = new DHConfig();
        }
        return instance;
    }

    /**
     * @return first port of the DOMs' data servers (setting startServerPort, default 5000)
     */
    public int getStartServerPort()
    {
        return Integer.getInteger(PREFIX + "startServerPort", 5000).intValue();
    }

    public int getMaxChannelsPerCard()
    {
        return Integer.getInteger(PREFIX + "maxChannelsPerCard", 4).intValue();
    }

    public int getMaxDOMsPerChannel()
    {
        return Integer.getInteger(PREFIX + "maxDOMsPerChannel", 2).intValue();
    }

    /**
     * @return the DOM mainboard revision, which decides the DAC numbering (default 3)
     */
    public int getRevMB()
    {
        return Integer.getInteger(PREFIX + "revMB", 3).intValue();
    }

    /**
     * @return <tt>true</tt> to print every driver read and write
     */
    public boolean getLogDriverIO()
    {
        return Boolean.getBoolean(PREFIX + "logDriverIO");
    }

    /**
     * The domserv process that opens the DOMs' driver sockets (setting domserv, the command that
     * starts it; default "domserv"). It is started on first use and shared.
     */
    public synchronized Process getDriverSocketProcess()
    {
        if (driverSocketProcess == null) {
            try {
                driverSocketProcess = Runtime.getRuntime()
                    .exec(System.getProperty(PREFIX + "domserv", "domserv"));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start domserv: " + e);
            }
        }
        return driverSocketProcess;
    }
}
