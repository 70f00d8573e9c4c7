package icecube.testdaq.analysis.hit.xmlInput;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The input description of a hit analysis: where its XML results go and what it does with its
 * plots.
 * <pre>
 * &lt;description&gt;
 *   &lt;outputFile&gt;results.xml&lt;/outputFile&gt;
 *   &lt;graphicsDescription&gt;
 *     &lt;plotsStored&gt;true&lt;/plotsStored&gt; &lt;plotsDisplayed&gt;false&lt;/plotsDisplayed&gt;
 *     &lt;plotDirectory&gt;plots&lt;/plotDirectory&gt; &lt;plotType&gt;png&lt;/plotType&gt;
 *   &lt;/graphicsDescription&gt;
 * &lt;/description&gt;
 * </pre>
 */
@XmlRootElement(name = "description")
@XmlAccessorType(XmlAccessType.FIELD)
public class DescriptionType
{
  private String outputFile;

  private GraphicsDescriptionType graphicsDescription = new GraphicsDescriptionType();

  public String getOutputFile()
  {
    return outputFile;
  }

  public GraphicsDescriptionType getGraphicsDescription()
  {
    return graphicsDescription;
  }
}
