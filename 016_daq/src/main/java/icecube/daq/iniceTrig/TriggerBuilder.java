/*
 * Parses an XML configuration when constructed, makes one trigger per trigger element through
 * TriggerFactory, applies that element's parameters and keeps the triggers in document order. All
 * the work happens in the constructor, and the getters afterwards only read the resulting list.
 */
package icecube.daq.iniceTrig;

import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds the triggers a configuration file names:
 * <pre>
 * &lt;triggers&gt;
 *   &lt;trigger type="SimpleMajorityTrigger" name="smt"&gt;
 *     &lt;parameter name="numberOfRequiredHits" value="8"/&gt;
 *   &lt;/trigger&gt;
 * &lt;/triggers&gt;
 * </pre>
 * Each parameter is set with the trigger's setParameterValue.
 */
public class TriggerBuilder
{
    private Vector triggerList = new Vector();

    public TriggerBuilder(String configXMLFile)
    {
        try {
            // getElementsByTagName searches the whole document, so trigger elements are found at
            // any depth, not only under triggers.
            NodeList triggers = DocumentBuilderFactory.newInstance()
                .newDocumentBuilder().parse(new File(configXMLFile))
                .getElementsByTagName("trigger");
            TriggerFactory factory = new TriggerFactory();
            for (int i = 0; i < triggers.getLength(); i++) {
                Element elem = (Element) triggers.item(i);
                ITrigger trigger = factory.createTrigger(elem.getAttribute("type"),
                                                         elem.getAttribute("name"));
                // Parameters are searched below this element only and applied in document order.
                NodeList params = elem.getElementsByTagName("parameter");
                for (int j = 0; j < params.getLength(); j++) {
                    Element param = (Element) params.item(j);
                    trigger.setParameterValue(param.getAttribute("name"),
                                              param.getAttribute("value"));
                }
                triggerList.add(trigger);
            }
        } catch (Exception e) {
            // Any failure, whether an unreadable file, an unknown type or a rejected parameter,
            // aborts construction, so no partial list is ever returned.
            throw new IllegalArgumentException("Bad trigger configuration " +
                                               configXMLFile + ": " + e);
        }
    }

    public Vector getTriggerList()
    {
        return triggerList;
    }

    public int getNumberOfTriggers()
    {
        return triggerList.size();
    }
}
