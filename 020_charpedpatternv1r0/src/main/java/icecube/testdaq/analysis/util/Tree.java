package icecube.testdaq.analysis.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The data tree of an analysis. Each level below the root holds the branches of one parameter of
 * the tree hierarchy (for example DOM ID, then temperature), and the nodes of the last level hold
 * the leaves. A leaf's address is its branches' keys from the root down.
 */
public class Tree
{
  private Node root = new Node();

  public Node getRootNode()
  {
    return root;
  }

  /** @return the leaf at address, or null if there is none */
  public Leaf getLeaf(Object[] address)
  {
    Node node = root;
    for(int i = 0; i < address.length; i++)
    {
      Branch branch = (Branch)node.getBranches().get(address[i]);
      if(branch == null)
        return null;
      node = branch.getNode();
    }
    return node.leaf;
  }

  /**
   * Puts a leaf at address, making the branches on the way that are missing.
   *
   * @param parameters the parameter of each level
   */
  public void addLeaf(String[] parameters, Object[] address, Leaf leaf)
  {
    Node node = root;
    for(int i = 0; i < address.length; i++)
    {
      Branch branch = (Branch)node.getBranches().get(address[i]);
      if(branch == null)
      {
        branch = new Branch(parameters[i], address[i]);
        node.getBranches().put(address[i], branch);
      }
      node = branch.getNode();
    }
    node.leaf = leaf;
  }

  /** @return every leaf of the tree */
  public Leaf[] getLeaves()
  {
    Vector leaves = new Vector();
    collect(root, leaves);
    Leaf[] result = new Leaf[leaves.size()];
    leaves.copyInto(result);
    return result;
  }

  private static void collect(Node node, Vector leaves)
  {
    if(node.leaf != null)
      leaves.add(node.leaf);
    for(Enumeration e = node.getBranches().elements(); e.hasMoreElements();)
      collect(((Branch)e.nextElement()).getNode(), leaves);
  }
}
