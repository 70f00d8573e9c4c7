package icecube.daq.iniceTrig;

import icecube.daq.iniceTrig.exceptions.TriggerException;

/**
 * Makes triggers by the name of their class in this package.
 */
public class TriggerFactory
{
    /**
     * @param type class name, e.g. "SimpleMajorityTrigger"
     * @param name the new trigger's name
     */
    public ITrigger createTrigger(String type, String name)
        throws TriggerException
    {
        try {
            Class cls = Class.forName("icecube.daq.iniceTrig." + type);
            return (ITrigger) cls.getConstructor(new Class[] { String.class })
                .newInstance(new Object[] { name });
        } catch (Exception e) {
            throw new TriggerException("Unknown trigger type " + type);
        }
    }
}
