package icecube.testdaq.analysis.hit.xmlOutput;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The pedestal pattern of the FADC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FADCPedestal extends PedestalType
{
}
