/*
 * Marshalled through its fields, so chip number, channel number and resolution appear as
 * attributes beside what PedestalType adds.
 */
package icecube.testdaq.analysis.hit.xmlOutput;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The pedestal pattern of one channel of one ATWD chip, with the resolution of its samples.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ATWDPedestal extends PedestalType
{
  /**
   * HitAnalysis books channels 0 to 3 of chip 0, then of chip 1; resolution keeps its default
   * there.
   */
  @XmlAttribute
  private int atwdNumber;

  @XmlAttribute
  private int channelNumber;

  @XmlAttribute
  private byte resolution;

  public int getAtwdNumber()
  {
    return atwdNumber;
  }

  public void setAtwdNumber(int atwdNumber)
  {
    this.atwdNumber = atwdNumber;
  }

  public int getChannelNumber()
  {
    return channelNumber;
  }

  public void setChannelNumber(int channelNumber)
  {
    this.channelNumber = channelNumber;
  }

  public void setResolution(byte resolution)
  {
    this.resolution = resolution;
  }
}
