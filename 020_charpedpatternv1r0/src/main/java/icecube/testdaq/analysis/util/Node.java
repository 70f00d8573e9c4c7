package icecube.testdaq.analysis.util;

import java.util.Hashtable;

/**
 * A node of a data tree: its branches by key, or on the last level of the tree a leaf.
 */
public class Node
{
  private Hashtable branches = new Hashtable();

  /** Null on the levels above the last. */
  Leaf leaf;

  /** @return the branches below this node, by key */
  public Hashtable getBranches()
  {
    return branches;
  }

  /**
   * @throws NodeException if this node holds no leaf
   */
  public Leaf getLeaf() throws NodeException
  {
    if(leaf == null)
      throw new NodeException("The node holds branches, not a leaf.");
    return leaf;
  }
}
