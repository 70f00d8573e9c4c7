package icecube.testdaq.analysis.judgement.xmlOutput;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Makes the objects of the judgement output.
 */
@XmlRegistry
public class ObjectFactory
{
  public JudgementList createJudgementList()
  {
    return new JudgementList();
  }

  public JudgementType createJudgementType()
  {
    return new JudgementType();
  }
}
