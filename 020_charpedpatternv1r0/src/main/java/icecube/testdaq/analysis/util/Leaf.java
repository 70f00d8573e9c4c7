package icecube.testdaq.analysis.util;

import icecube.testdaq.analysis.hit.xmlOutput.PedestalGroup;

import java.util.Hashtable;

/**
 * A leaf of a data tree: the values of the tree's parameters on the way to it, what an analysis
 * keeps in it by name (variables, histograms) and, if booked, its pedestals.
 */
public class Leaf
{
  private Hashtable parameters = new Hashtable();

  private Hashtable contents = new Hashtable();

  private PedestalGroup pedestal;

  /**
   * @param names the parameters of the tree hierarchy
   * @param values their values on the way to this leaf
   */
  public Leaf(String[] names, Object[] values)
  {
    for(int i = 0; i < names.length; i++)
      parameters.put(names[i], values[i]);
  }

  public Object getParameter(String name)
  {
    return parameters.get(name);
  }

  public void addContent(String name, Object content)
  {
    contents.put(name, content);
  }

  public Object getContent(String name)
  {
    return contents.get(name);
  }

  /** @return the contents by name */
  public Hashtable getContents()
  {
    return contents;
  }

  public boolean hasPedestal()
  {
    return pedestal != null;
  }

  public PedestalGroup getPedestal()
  {
    return pedestal;
  }

  public void setPedestal(PedestalGroup pedestal)
  {
    this.pedestal = pedestal;
  }
}
