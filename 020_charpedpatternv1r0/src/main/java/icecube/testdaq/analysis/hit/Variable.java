package icecube.testdaq.analysis.hit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A named value that an analysis keeps in each leaf of its data tree, such as a counter. It is
 * written to the analysis output as &lt;variable name="..." units="..." value="..."/&gt;.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Variable
{
  @XmlAttribute
  private String name;

  @XmlAttribute
  private String units;

  @XmlAttribute
  private double value;

  private Variable()
  {
  }

  public Variable(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setUnits(String units)
  {
    this.units = units;
  }

  public double getValue()
  {
    return value;
  }

  public void setValue(double value)
  {
    this.value = value;
  }
}
