package icecube.testdaq.analysis.hit.xmlOutput;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The results of a hit analysis: when they were made and the analysis' data tree.
 */
@XmlRootElement(name = "hitAnalysisOutput")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"time", "root"})
public class HitAnalysisOutputType
{
  private Calendar time;

  private RootType root;

  public void setTime(Calendar time)
  {
    this.time = time;
  }

  public RootType getRoot()
  {
    return root;
  }

  public void setRoot(RootType root)
  {
    this.root = root;
  }
}
