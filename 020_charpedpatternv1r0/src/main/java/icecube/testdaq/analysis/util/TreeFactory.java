package icecube.testdaq.analysis.util;

import hep.aida.ITree;

import icecube.testdaq.analysis.hit.Variable;
import icecube.testdaq.analysis.hit.xmlOutput.BranchType;
import icecube.testdaq.analysis.hit.xmlOutput.HitAnalysisOutputType;
import icecube.testdaq.analysis.hit.xmlOutput.LeafType;
import icecube.testdaq.analysis.hit.xmlOutput.RootType;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Turns a data tree into the XML form of the analysis output and back. Branch keys are written
 * as text, so a tree read back has String keys. Of a leaf's contents the variables and the
 * pedestals are written.
 */
public class TreeFactory
{
  /**
   * @param aidaTree the analysis' histograms; they are plots, not results, and are not written
   */
  public static RootType convertToXML(Tree dataTree, ITree aidaTree)
  {
    RootType root = new RootType();
    addBranches(dataTree.getRootNode(), root.getBranches());
    return root;
  }

  private static void addBranches(Node node, List<BranchType> xmlBranches)
  {
    for(Enumeration e = node.getBranches().elements(); e.hasMoreElements();)
    {
      Branch branch = (Branch)e.nextElement();
      BranchType xmlBranch = new BranchType(branch.getParameter(), String.valueOf(branch.getKey()));
      Leaf leaf = branch.getNode().leaf;
      if(leaf != null)
      {
        LeafType xmlLeaf = new LeafType();
        for(Enumeration contents = leaf.getContents().elements(); contents.hasMoreElements();)
        {
          Object content = contents.nextElement();
          if(content instanceof Variable)
            xmlLeaf.getVariables().add((Variable)content);
        }
        xmlLeaf.setPedestalGroup(leaf.getPedestal());
        xmlBranch.setLeaf(xmlLeaf);
      }
      addBranches(branch.getNode(), xmlBranch.getBranches());
      xmlBranches.add(xmlBranch);
    }
  }

  /**
   * @throws NodeException if the output holds no tree
   */
  public static Tree convertFromXML(HitAnalysisOutputType input) throws NodeException
  {
    if(input.getRoot() == null)
      throw new NodeException("The analysis output holds no data tree.");
    Tree tree = new Tree();
    readBranches(tree, input.getRoot().getBranches(), new Vector(), new Vector());
    return tree;
  }

  private static void readBranches(Tree tree, List<BranchType> xmlBranches, Vector parameters, Vector address)
  {
    for(int i = 0; i < xmlBranches.size(); i++)
    {
      BranchType xmlBranch = xmlBranches.get(i);
      parameters.add(xmlBranch.getParameter());
      address.add(xmlBranch.getValue());
      LeafType xmlLeaf = xmlBranch.getLeaf();
      if(xmlLeaf != null)
      {
        String[] names = (String[])parameters.toArray(new String[parameters.size()]);
        Object[] values = address.toArray();
        Leaf leaf = new Leaf(names, values);
        for(int j = 0; j < xmlLeaf.getVariables().size(); j++)
        {
          Variable variable = xmlLeaf.getVariables().get(j);
          leaf.addContent(variable.getName(), variable);
        }
        leaf.setPedestal(xmlLeaf.getPedestalGroup());
        tree.addLeaf(names, values, leaf);
      }
      readBranches(tree, xmlBranch.getBranches(), parameters, address);
      parameters.remove(parameters.size() - 1);
      address.remove(address.size() - 1);
    }
  }
}
