package icecube.daq.iniceTrig;

/**
 * The TriggerHandler under the name some triggers are given their parent by.
 */
public class TriggerManager
    extends TriggerHandler
{
}
