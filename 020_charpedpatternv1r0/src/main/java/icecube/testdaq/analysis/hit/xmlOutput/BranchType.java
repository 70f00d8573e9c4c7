package icecube.testdaq.analysis.hit.xmlOutput;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A branch of a data tree: the value of one parameter of the tree hierarchy, and below it the
 * branches of the next parameter or, on the last level, a leaf.
 * <pre>
 * &lt;branch parameter="DOM ID" value="1234abcd5678"&gt; &lt;branch ...&gt; ... &lt;leaf&gt;...&lt;/leaf&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"branches", "leaf"})
public class BranchType
{
  @XmlAttribute
  private String parameter;

  @XmlAttribute
  private String value;

  @XmlElement(name = "branch")
  private List<BranchType> branches = new ArrayList<BranchType>();

  private LeafType leaf;

  private BranchType()
  {
  }

  public BranchType(String parameter, String value)
  {
    this.parameter = parameter;
    this.value = value;
  }

  public String getParameter()
  {
    return parameter;
  }

  public String getValue()
  {
    return value;
  }

  public List<BranchType> getBranches()
  {
    return branches;
  }

  public LeafType getLeaf()
  {
    return leaf;
  }

  public void setLeaf(LeafType leaf)
  {
    this.leaf = leaf;
  }
}
