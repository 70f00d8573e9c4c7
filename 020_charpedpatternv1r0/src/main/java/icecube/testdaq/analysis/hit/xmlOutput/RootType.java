package icecube.testdaq.analysis.hit.xmlOutput;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The root of a data tree: the branches of its first level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RootType
{
  @XmlElement(name = "branch")
  private List<BranchType> branches = new ArrayList<BranchType>();

  public List<BranchType> getBranches()
  {
    return branches;
  }
}
