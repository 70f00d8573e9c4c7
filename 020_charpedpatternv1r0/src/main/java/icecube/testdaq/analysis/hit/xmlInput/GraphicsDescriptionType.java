package icecube.testdaq.analysis.hit.xmlInput;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * What an analysis does with its plots: store them as files of a type (an image format name such
 * as png) in a directory, and display them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GraphicsDescriptionType
{
  private boolean plotsStored;

  private boolean plotsDisplayed;

  private String plotDirectory;

  private String plotType;

  public boolean isPlotsStored()
  {
    return plotsStored;
  }

  public boolean isPlotsDisplayed()
  {
    return plotsDisplayed;
  }

  public String getPlotDirectory()
  {
    return plotDirectory;
  }

  public String getPlotType()
  {
    return plotType;
  }
}
