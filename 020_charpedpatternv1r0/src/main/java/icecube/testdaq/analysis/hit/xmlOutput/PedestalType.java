/*
 * Maps one pedestal pattern to XML by field access. numSamples is written as an attribute, then
 * baseline and baselineRMS. Each of the two per-sample lists is written as one element of
 * space-separated numbers.
 */
package icecube.testdaq.analysis.hit.xmlOutput;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * A pedestal pattern: a value and an RMS for each sample, and the baseline and RMS of them all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"baseline", "baselineRMS", "pedestalElements", "pedestalRMS"})
public class PedestalType
{
  // Written as given; nothing checks it against the sizes of the two lists.
  @XmlAttribute
  private short numSamples;

  private double baseline;

  private double baselineRMS;

  @XmlList
  private List<Double> pedestalElements = new ArrayList<Double>();

  @XmlList
  private List<Double> pedestalRMS = new ArrayList<Double>();

  public short getNumSamples()
  {
    return numSamples;
  }

  public void setNumSamples(short numSamples)
  {
    this.numSamples = numSamples;
  }

  public double getBaseline()
  {
    return baseline;
  }

  public void setBaseline(double baseline)
  {
    this.baseline = baseline;
  }

  public double getBaselineRMS()
  {
    return baselineRMS;
  }

  public void setBaselineRMS(double baselineRMS)
  {
    this.baselineRMS = baselineRMS;
  }

  // Returns the live list, filled in place. It and getPedestalRMS are separate lists, so keeping
  // them the same length is left to the caller.
  public List<Double> getPedestalElements()
  {
    return pedestalElements;
  }

  public List<Double> getPedestalRMS()
  {
    return pedestalRMS;
  }
}
