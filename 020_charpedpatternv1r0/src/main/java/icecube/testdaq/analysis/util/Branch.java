package icecube.testdaq.analysis.util;

/**
 * A branch of a data tree: one value (the key) of one parameter of the tree hierarchy, leading to
 * the node below.
 */
public class Branch
{
  private String parameter;

  private Object key;

  private Node node = new Node();

  public Branch(String parameter, Object key)
  {
    this.parameter = parameter;
    this.key = key;
  }

  public String getParameter()
  {
    return parameter;
  }

  public Object getKey()
  {
    return key;
  }

  public Node getNode()
  {
    return node;
  }
}
