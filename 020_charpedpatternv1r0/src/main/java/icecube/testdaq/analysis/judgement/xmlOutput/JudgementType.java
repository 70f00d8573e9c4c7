package icecube.testdaq.analysis.judgement.xmlOutput;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The ruling on one DOM ("pass", "fail", "incomplete") and the message that explains it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"domId", "ruling", "errorMessage"})
public class JudgementType
{
  private String domId;

  private String ruling;

  private String errorMessage;

  public void setDomId(String domId)
  {
    this.domId = domId;
  }

  public void setRuling(String ruling)
  {
    this.ruling = ruling;
  }

  public void setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }
}
