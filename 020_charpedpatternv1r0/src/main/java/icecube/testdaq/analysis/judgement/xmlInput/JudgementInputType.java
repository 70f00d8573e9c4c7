package icecube.testdaq.analysis.judgement.xmlInput;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The input of a judgement: the results file of the analysis to judge and the file the rulings
 * go to.
 * <pre>
 * &lt;judgementInput&gt;
 *   &lt;analysisOutput&gt;results.xml&lt;/analysisOutput&gt; &lt;outputFile&gt;judgement.xml&lt;/outputFile&gt;
 * &lt;/judgementInput&gt;
 * </pre>
 */
@XmlRootElement(name = "judgementInput")
@XmlAccessorType(XmlAccessType.FIELD)
public class JudgementInputType
{
  private String analysisOutput;

  private String outputFile;

  public String getAnalysisOutput()
  {
    return analysisOutput;
  }

  public String getOutputFile()
  {
    return outputFile;
  }
}
