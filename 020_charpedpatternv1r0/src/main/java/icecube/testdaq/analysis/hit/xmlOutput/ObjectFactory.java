package icecube.testdaq.analysis.hit.xmlOutput;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Makes the objects of the hit analysis output.
 */
@XmlRegistry
public class ObjectFactory
{
  public HitAnalysisOutputType createHitAnalysisOutputType()
  {
    return new HitAnalysisOutputType();
  }
}
