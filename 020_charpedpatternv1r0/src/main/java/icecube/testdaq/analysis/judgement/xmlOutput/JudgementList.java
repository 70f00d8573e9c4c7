/*
 * Root element of a judgement's output file. Each JudgementType in the list is written, in list
 * order, as one judgement element.
 */
package icecube.testdaq.analysis.judgement.xmlOutput;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The rulings of a judgement, one for each DOM.
 */
@XmlRootElement(name = "judgementList")
@XmlAccessorType(XmlAccessType.FIELD)
public class JudgementList
{
  @XmlElement(name = "judgement")
  private List<JudgementType> judgements = new ArrayList<JudgementType>();

  /**
   * Returns the live list; rulings are added to it in place.
   */
  public List<JudgementType> getJudgement()
  {
    return judgements;
  }
}
