/*
 * Maps a data-tree leaf to XML by field access: repeated variable elements first, then the
 * pedestal group. TreeFactory fills it from a Leaf and reads a Leaf back from it.
 */
package icecube.testdaq.analysis.hit.xmlOutput;

import icecube.testdaq.analysis.hit.Variable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The results kept in a leaf of a data tree: its variables and its pedestals.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"variables", "pedestalGroup"})
public class LeafType
{
  @XmlElement(name = "variable")
  private List<Variable> variables = new ArrayList<Variable>();

  // Null when the leaf has no pedestals.
  private PedestalGroup pedestalGroup;

  // Returns the live list; TreeFactory adds each Variable found in a leaf's contents to it
  // directly.
  public List<Variable> getVariables()
  {
    return variables;
  }

  public PedestalGroup getPedestalGroup()
  {
    return pedestalGroup;
  }

  public void setPedestalGroup(PedestalGroup pedestalGroup)
  {
    this.pedestalGroup = pedestalGroup;
  }
}
