package icecube.testdaq.analysis.hit;

import hep.aida.IAnalysisFactory;
import hep.aida.ITree;

import icecube.testdaq.analysis.hit.xmlInput.DescriptionType;
import icecube.testdaq.analysis.hit.xmlInput.GraphicsDescriptionType;
import icecube.testdaq.analysis.hit.xmlOutput.ATWDPedestal;
import icecube.testdaq.analysis.hit.xmlOutput.FADCPedestal;
import icecube.testdaq.analysis.hit.xmlOutput.HitAnalysisOutputType;
import icecube.testdaq.analysis.hit.xmlOutput.ObjectFactory;
import icecube.testdaq.analysis.hit.xmlOutput.PedestalGroup;
import icecube.testdaq.analysis.util.Leaf;
import icecube.testdaq.analysis.util.Tree;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Base of the analyses of DOM hits. The hits are sorted into the leaves of a data tree whose
 * levels are the parameters of the tree hierarchy (by default only the DOM ID; other names are
 * looked up in the DOM's latest hardware event). Each new leaf gets what the analysis books: its
 * variables, histograms and n-tuples and, if asked for, its pedestals. The analysis then works on
 * each record in processRecord, sums up in finishAnalysis and writes its results with exportXML.
 * <p>The booking methods return three parallel lists: names, the booked objects, and Booleans
 * that tell whether each object is kept in the leaf.
 */
public abstract class HitAnalysis
{
  /** The hierarchy parameter that is the hit's DOM ID. */
  public static final String DOM_ID = "DOM ID";

  /** The parameter of each level of the data tree, from the root down. */
  protected String[] treeHierarchy;

  protected Tree dataTree = new Tree();

  /** The tree of the analysis' histograms. */
  protected ITree aidaTree;

  protected ObjectFactory factory = new ObjectFactory();

  protected DescriptionType description;

  protected GraphicsDescriptionType graphicsDescription = new GraphicsDescriptionType();

  /** Whether the analysis uses the parameters of the external monitor records. */
  protected boolean needsExternalParameters = true;

  public HitAnalysis()
  {
    aidaTree = IAnalysisFactory.create().createTreeFactory().create();
    defineTreeHierarchy();
  }

  /**
   * @param inputFile an XML description (see DescriptionType)
   */
  public HitAnalysis(File inputFile) throws JAXBException
  {
    this((DescriptionType)JAXBContext.newInstance(DescriptionType.class).createUnmarshaller().unmarshal(inputFile));
  }

  public HitAnalysis(DescriptionType input)
  {
    this();
    description = input;
    graphicsDescription = input.getGraphicsDescription();
  }

  /** Sets treeHierarchy; here to the DOM ID alone. */
  public void defineTreeHierarchy()
  {
    treeHierarchy = new String[] {DOM_ID};
  }

  /** @param treeAddress the keys of the leaf, each after a "/" */
  public abstract List[] bookMyHistograms(String treeAddress);

  /** @param treeAddress the keys of the leaf, each after a "/" */
  public abstract List[] bookMyNTuples(String treeAddress);

  public abstract List[] bookMyVariables();

  /**
   * @return the name of the pedestals and, in the second list, whether leaves keep them (here
   * not)
   */
  public List[] bookPedestal() throws JAXBException
  {
    List[] pedestal = new List[2];
    pedestal[0] = new ArrayList(1);
    pedestal[0].add("pedestal");
    pedestal[1] = new ArrayList(1);
    pedestal[1].add(Boolean.FALSE);
    return pedestal;
  }

  public abstract void processRecord(Record record) throws HitAnalysisException;

  public abstract void finishAnalysis();

  public abstract void exportXML() throws JAXBException, IOException;

  /**
   * Hands one hit to the analysis: finds its leaf, booking it if it is new, and passes the record
   * to processRecord.
   *
   * @param hardware the latest hardware event of the hit's DOM; it gives the values of the
   * hierarchy's parameters other than the DOM ID
   * @throws HitAnalysisException if the hardware event lacks a parameter of the hierarchy, or
   * processRecord fails
   */
  public void process(WrappedHitRecord hit, HardwareEvent hardware) throws HitAnalysisException, JAXBException
  {
    Object[] address = new Object[treeHierarchy.length];
    for(int i = 0; i < address.length; i++)
    {
      Object value = DOM_ID.equals(treeHierarchy[i]) ? hit.getDomID()
          : hardware == null ? null : hardware.getParameter(treeHierarchy[i]);
      if(value == null)
        throw new HitAnalysisException("No " + treeHierarchy[i] + " for the hit of DOM " + hit.getDomID() + ".");
      address[i] = String.valueOf(value);
    }
    if(dataTree.getLeaf(address) == null)
      dataTree.addLeaf(treeHierarchy, address, bookLeaf(address));
    processRecord(new Record(hit, address));
  }

  private Leaf bookLeaf(Object[] address) throws JAXBException
  {
    Leaf leaf = new Leaf(treeHierarchy, address);
    String treeAddress = "";
    for(int i = 0; i < address.length; i++)
      treeAddress += "/" + address[i];
    addContents(leaf, bookMyVariables());
    addContents(leaf, bookMyHistograms(treeAddress));
    addContents(leaf, bookMyNTuples(treeAddress));
    if(((Boolean)bookPedestal()[1].get(0)).booleanValue())
    {
      // One pedestal for each channel of ATWD chip 0, then of chip 1, and one of the FADC.
      PedestalGroup pedestals = new PedestalGroup();
      for(int chip = 0; chip < 2; chip++)
      {
        for(int channel = 0; channel < 4; channel++)
        {
          ATWDPedestal pedestal = new ATWDPedestal();
          pedestal.setAtwdNumber(chip);
          pedestal.setChannelNumber(channel);
          pedestals.getATWDpedestals().add(pedestal);
        }
      }
      pedestals.setFADC(new FADCPedestal());
      leaf.setPedestal(pedestals);
    }
    return leaf;
  }

  private static void addContents(Leaf leaf, List[] booked)
  {
    for(int i = 0; i < booked[0].size(); i++)
    {
      if(((Boolean)booked[2].get(i)).booleanValue())
        leaf.addContent((String)booked[0].get(i), booked[1].get(i));
    }
  }

  /** Writes the results to the output file of the description. */
  protected void writeXmlOutput(HitAnalysisOutputType output) throws JAXBException, IOException
  {
    Marshaller marshaller = JAXBContext.newInstance(HitAnalysisOutputType.class).createMarshaller();
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    marshaller.marshal(output, new File(description.getOutputFile()));
  }
}
