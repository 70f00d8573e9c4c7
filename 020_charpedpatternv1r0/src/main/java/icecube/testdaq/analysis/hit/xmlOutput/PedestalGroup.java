/*
 * Maps the pedestals of one DOM to XML by field access. The DOM ID is written as an attribute,
 * then one atwdPedestal element per list entry, then a single fadcPedestal element. A LeafType
 * holds it, and a Leaf keeps it as its pedestal.
 */
package icecube.testdaq.analysis.hit.xmlOutput;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The pedestals of one DOM: one for each ATWD chip and channel, and one of the FADC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"atwdPedestals", "fadc"})
public class PedestalGroup
{
  @XmlAttribute
  private String domId;

  @XmlElement(name = "atwdPedestal")
  private List<ATWDPedestal> atwdPedestals = new ArrayList<ATWDPedestal>();

  @XmlElement(name = "fadcPedestal")
  private FADCPedestal fadc;

  public String getDomId()
  {
    return domId;
  }

  public void setDomId(String domId)
  {
    this.domId = domId;
  }

  // Returns the live list; pedestals are added to it in place, as there is no setter.
  public List<ATWDPedestal> getATWDpedestals()
  {
    return atwdPedestals;
  }

  public FADCPedestal getFADC()
  {
    return fadc;
  }

  public void setFADC(FADCPedestal fadc)
  {
    this.fadc = fadc;
  }
}
