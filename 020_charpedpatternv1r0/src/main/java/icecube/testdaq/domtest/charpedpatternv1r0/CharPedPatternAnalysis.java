package icecube.testdaq.domtest.charpedpatternv1r0;

import hep.aida.IAnalysisFactory;
import hep.aida.IHistogram1D;
import hep.aida.IHistogramFactory;
import hep.aida.IPlotter;
import hep.aida.IPlotterRegion;
import hep.aida.ITree;
import hep.aida.ref.plotter.PlotterUtilities;

import icecube.testdaq.analysis.hit.HitAnalysis;
import icecube.testdaq.analysis.hit.HitAnalysisException;
import icecube.testdaq.analysis.hit.Record;
import icecube.testdaq.analysis.hit.Variable;
import icecube.testdaq.analysis.hit.xmlInput.DescriptionType;
import icecube.testdaq.analysis.hit.xmlOutput.ATWDPedestal;
import icecube.testdaq.analysis.hit.xmlOutput.FADCPedestal;
import icecube.testdaq.analysis.hit.xmlOutput.HitAnalysisOutputType;
import icecube.testdaq.analysis.hit.xmlOutput.PedestalGroup;
import icecube.testdaq.analysis.hit.xmlOutput.RootType;
import icecube.testdaq.analysis.util.Leaf;
import icecube.testdaq.analysis.util.TreeFactory;
import icecube.testdaq.io.DataTypeException;
import icecube.testdaq.io.dataTypes.hit.ATWDChannel;
import icecube.testdaq.io.dataTypes.hit.FADC;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * The main class CharPedPatternAnalysis for the HitAnalysis package.
 * It analyses and plots the DOM Charge Pedestals.
 * <P>
 * This class is based upon the HitAnalysis class
 * that extracts leaves <code>Leaf</code> to store the results of the pedestals
 * as well as variables to measure counters etc.
 * It then calculates the analysis results in the <code>finishAnalysis </code>
 * method  and transform them into XML format for output.
 * 
 */

public class CharPedPatternAnalysis extends HitAnalysis
{


  /**
   * Names of the variables
   */
  public static final String varFADCCounter = "varFADCCounter";
  public static final String varATWD0Counter = "varATWD0Counter";
  public static final String varATWD1Counter = "varATWD1Counter";


  public CharPedPatternAnalysis()
  {
    super();
  }

  public CharPedPatternAnalysis(File inputFile) throws javax.xml.bind.JAXBException
  {
      super(inputFile);
      System.out.println("Analysis Running...");
  }
    public CharPedPatternAnalysis(DescriptionType input) throws javax.xml.bind.JAXBException
  {
      super(input);
      System.out.println("Analysis Running...");
  }

    public List[] bookMyHistograms(String treeAddress)
  {
    List[] histos = new List[3];
    // We don't need any histograms.
    histos[0] = new ArrayList();
    histos[1] = new ArrayList();
    histos[2] = new ArrayList();
    return histos;
  }

public List[] bookMyNTuples(String treeAddress)
{
    List[] tuples = new List[3];
    // We don't need any ntuples- the "results" of this analysis
    // are nothing more than the pedestals of every dom.
    tuples[0] = new ArrayList();
    tuples[1] = new ArrayList();
    tuples[2] = new ArrayList();
    return tuples;
}


  /**
   * @return the three lists of names, variables and save flags.
   */
public List [] bookMyVariables()
{
    // Have 3 rows: one for String names, one for Variables,
    // and the third for Booleans. The Booleans are to tell buildLeaves
    // the state of save for each variable. If FALSE it is only used temporarily
    // ie not added to the leaf
    List [] variables = new List[3];
    // All three lists are parallel, so entry i in each describes the same variable. Names must be
    // added in the same order as their Variables and flags.
    variables[0] = new ArrayList(2);
    variables[1] = new ArrayList(2);
    variables[2] = new ArrayList(2);

    // Variable to hold the number of FADC counters
    Variable varFADCCounter = new Variable(CharPedPatternAnalysis.varFADCCounter);
    varFADCCounter.setUnits("dimensionless");
    // The name registered here is the key that processRecord and finishAnalysis use to fetch the
    // counter from a leaf.
    variables[0].add(CharPedPatternAnalysis.varFADCCounter);
    variables[1].add(varFADCCounter);
    variables[2].add(new Boolean(true));

    // Variable to hold the number of ATWD0 counters
    Variable varATWD0Counter = new Variable(CharPedPatternAnalysis.varATWD0Counter);
    varATWD0Counter.setUnits("dimensionless");
    variables[0].add(CharPedPatternAnalysis.varATWD0Counter);
    variables[1].add(varATWD0Counter);
    variables[2].add(new Boolean(true));

    // Variable to hold the number of ATWD1 counters
    Variable varATWD1Counter = new Variable(CharPedPatternAnalysis.varATWD1Counter);
    varATWD1Counter.setUnits("dimensionless");
    variables[0].add(CharPedPatternAnalysis.varATWD1Counter);
    variables[1].add(varATWD1Counter);
    variables[2].add(new Boolean(true));

    return variables;
}
    /*
     * All we have to do here is enable the storing of the pedestal.
     */
    public List[] bookPedestal() throws JAXBException
    {
	// Index 0 of the second list is the pedestal's save flag. Setting it makes the leaves carry a
	// PedestalGroup, which processRecord and finishAnalysis depend on.
	List [] result = super.bookPedestal();
	result[1].set(0,Boolean.TRUE);
	return result;
    }

    /**
     * Overridden.
     * For this analysis we want the tree organized by DOM ID, temperature and DAC value.
     */
  public void defineTreeHierarchy()
  {
    // The leaves are keyed by these three parameters, in this order. finishAnalysis reads the "DOM
    // ID" entry back by name.
    treeHierarchy = new String[3];
    treeHierarchy[0] = DOM_ID;
    treeHierarchy[1] = HardwareEvent.temperature;
    treeHierarchy[2] = HardwareEvent.DacPmtFePedestal;
  }


  /**
   * Constructs the XML data structure for output.
   */
public void exportXML() throws JAXBException, IOException
{
    HitAnalysisOutputType output = factory.createHitAnalysisOutputType();

    // Get the current time
    Calendar time = Calendar.getInstance();
    output.setTime(time);

    // Generate the ROOT element of the results and add it to the
    // output.
    RootType xmlRoot = TreeFactory.convertToXML(dataTree,aidaTree);
    output.setRoot(xmlRoot);
    writeXmlOutput(output);
}

  /**
   * Called after all the records have been processed.
   * <P>Calculates the pedestal and subtracts it from the data.
   * <P>Plots the information.
   */
public void finishAnalysis()
{
    // Loop over all leaves for all doms.
    // For each leaf average the values and subtract it
    // from each record. For each record calculate the pedestal width
    // and store it.

    Leaf [] leaves = dataTree.getLeaves();
    for (int iLeaf = 0; iLeaf < leaves.length; iLeaf++)
    {
	Leaf leaf = leaves[iLeaf];
	// "DOM ID" must match the first level set in defineTreeHierarchy, since the leaf parameter is
	// looked up by that exact string.
	String domId = (String) leaf.getParameter(DOM_ID);

	Variable varFADCCounter = (Variable)  leaves[iLeaf].getContent(CharPedPatternAnalysis.varFADCCounter);
	Variable varATWD0Counter = (Variable) leaves[iLeaf].getContent(CharPedPatternAnalysis.varATWD0Counter);
	Variable varATWD1Counter = (Variable) leaves[iLeaf].getContent(CharPedPatternAnalysis.varATWD1Counter);
	if (leaf.hasPedestal())
        {	    
            // Get the total pedestal group for this leaf
	    PedestalGroup pedestalGroup = leaves[iLeaf].getPedestal();
            // extract the atwd pedestals from the pedestal group
            List atwdPedList = pedestalGroup.getATWDpedestals();

            // loop over all atwd pedestals to normalise them
            for (int pIndex = 0; pIndex < atwdPedList.size(); pIndex++)
            {
		// extract each pedestal object
		ATWDPedestal atwdPedestal = (ATWDPedestal) atwdPedList.get(pIndex);

		// get its list of samples
                List elementList = atwdPedestal.getPedestalElements();

		// initialise calculation variables
                double channelPedMean = 0.;

		// fetch the counter values
                double ATWD0Count = varATWD0Counter.getValue();
                double ATWD1Count = varATWD1Counter.getValue();
                int chipNumber = atwdPedestal.getAtwdNumber();

                // set the number of samples
                atwdPedestal.setNumSamples((short)elementList.size());

                // loop over all samples for the atwd chip and normalise them by
                // the counter value
                for (int iSample = 0; iSample < elementList.size(); iSample++)
                {
		    // get the sample value
                    Double sampleObject = (Double) elementList.get(iSample);
                    double sampleValue = sampleObject.doubleValue();

		    // set the normalized (if counter value != 0) sample value to the pedestal
                    if (chipNumber == 0 && ATWD0Count != 0.0)  sampleValue /= ATWD0Count;
                    else if (chipNumber == 1 && ATWD1Count != 0.0)  sampleValue /= ATWD1Count;
                    channelPedMean += sampleValue;
		    elementList.set(iSample,new Double(sampleValue));

                } // end loop samples

                // now all samples are normalised we can calculate the baseline
                // (including all samples)
                channelPedMean /= elementList.size();
                atwdPedestal.setBaseline(channelPedMean);

                // now loop over all rms samples for the atwd chip and normalise them by
                // the counter value

		// obtain the rms list
                List rmsList = atwdPedestal.getPedestalRMS();
		double channelPedRMS = 0.;
                for (int iSample = 0; iSample < elementList.size(); iSample++)
                {
                    // get the rms sample
		    Double sampleObject = (Double) elementList.get(iSample);
		    double sampleValue = sampleObject.doubleValue();
                    Double sampleRMSObject = (Double) rmsList.get(iSample);
		    double sampleRMSValue = sampleRMSObject.doubleValue();
                    if (chipNumber == 0 && ATWD0Count != 0.0)
                    {
                        // This must run before the line that subtracts the baseline, because
                        // elementList still holds the per-sample mean here. The result is
                        // sqrt(sumSq/N - mean^2). Example: readings 2 and 4 give 20/2 - 3*3 = 1,
                        // so the RMS is 1. With a zero counter the stored value stays the raw sum
                        // of squares.
                        sampleRMSValue = sampleRMSValue/ATWD0Count - sampleValue*sampleValue;
                        sampleRMSValue = Math.sqrt(sampleRMSValue);
                    }
                    else if (chipNumber == 1 && ATWD1Count != 0.0)
                    {
                        sampleRMSValue = sampleRMSValue/ATWD1Count - sampleValue*sampleValue;
                        sampleRMSValue = Math.sqrt(sampleRMSValue);
                    }
		    // Elements are left as deviations from the channel baseline. plotAndPrint adds the
		    // baseline back to draw absolute values.
		    sampleValue -= channelPedMean;
		    elementList.set(iSample,new Double(sampleValue));
		    channelPedRMS += sampleRMSValue*sampleRMSValue;
		    rmsList.set(iSample,new Double(sampleRMSValue));
                }
		// The baseline RMS is the quadratic mean of the per-sample RMS values. Example: 3 and 4
		// give sqrt((9+16)/2) ≈ 3.54.
		channelPedRMS /= elementList.size();
		channelPedRMS = Math.sqrt(channelPedRMS);
		atwdPedestal.setBaselineRMS(channelPedRMS);
            } // end loop atwd pedestals

            // now do the same for the FADC
            // extract the flash pedestal and average it with the pedestal counter.
            FADCPedestal flash = pedestalGroup.getFADC();
	    List elementList = flash.getPedestalElements();
            double FADCCount = varFADCCounter.getValue();
	    double channelPedMean = 0.;
            for (int iSample = 0; iSample < elementList.size(); iSample++)
            {
		Double sampleObject = (Double) elementList.get(iSample);
		double sampleValue = sampleObject.doubleValue();
		// The FADC is divided by its own counter, which processRecord increments once per
		// CPU-triggered record.
		sampleValue /= FADCCount;
		channelPedMean += sampleValue;
		elementList.set(iSample, new Double(sampleValue));
            }
	    channelPedMean /= elementList.size();
	    flash.setNumSamples((short) elementList.size());
	    flash.setBaseline(channelPedMean);

            // now average the rms too
	    List rmsList = flash.getPedestalRMS();
	    double channelPedRMS = 0.;
            for (int iSample = 0; iSample < elementList.size(); iSample++)
            {
		Double sampleObject = (Double) elementList.get(iSample);
		double sampleValue = sampleObject.doubleValue();
                Double sampleRMSObject = (Double) rmsList.get(iSample);
		double sampleRMSValue = sampleRMSObject.doubleValue();
		// This is the same variance step as for the ATWD, and it also needs the unshifted
		// per-sample mean still in elementList.
		sampleRMSValue = sampleRMSValue/FADCCount - sampleValue*sampleValue;
                sampleRMSValue = Math.sqrt(sampleRMSValue);
		sampleValue -= channelPedMean;
		elementList.set(iSample,new Double(sampleValue));
		channelPedRMS += sampleRMSValue*sampleRMSValue;
		rmsList.set(iSample,new Double(sampleRMSValue));
            }
            channelPedRMS /= elementList.size();
            channelPedRMS = Math.sqrt(channelPedRMS);
            flash.setBaselineRMS(channelPedRMS);
	    // The DOM id is stored before plotting, because plotAndPrint uses it for the FADC
	    // histogram name and the output file name.
	    pedestalGroup.setDomId(domId);
            // Now plot results
	    try{
		// An IOException is caught per leaf, so one failed plot does not stop the remaining DOMs
		// from being processed.
		plotAndPrint(pedestalGroup);
	    } catch (IOException e) {e.printStackTrace();}
        } // end channel has pedestal
    } // end loop leaves
}

//==================== Temperature parameters from external, hardware event records =================================


    public void needsExternalMonitorRecords()
    {
	needsExternalParameters = false;  // we don't use them in pedestal calculations and plotting at present.
    }

    /**
     * Accumulates per-sample sums and sums of squares for ATWD and FADC pedestals. Any trigger
     * other than CPU, compared ignoring case, is dropped before any leaf state changes.
     */
    public void processRecord(Record record) throws HitAnalysisException
{
  HitRecord hR = record.getWrappedHitRecord().getRecord();

  // As we are only looking at pedestals the record should be a CPU triggered
  // event. If it is not we ignore it and move on.
  if (!hR.getTrigger().equalsIgnoreCase(HitRecord.cpu))
      return;

    // Counters and pedestals are per leaf, so each tree address accumulates its own sums
    // independently.
    Leaf thisLeaf = dataTree.getLeaf(record.getAddress());
    Variable varFADCCounter = (Variable) thisLeaf.getContent(CharPedPatternAnalysis.varFADCCounter);
    double FADCCounter = varFADCCounter.getValue();
    Variable varATWD0Counter = (Variable) thisLeaf.getContent(CharPedPatternAnalysis.varATWD0Counter);
    Variable varATWD1Counter = (Variable) thisLeaf.getContent(CharPedPatternAnalysis.varATWD1Counter);
    double atwd0Counter = varATWD0Counter.getValue();
    double atwd1Counter = varATWD1Counter.getValue();

    // get the pedestal object from the leaf, and the list of ATWD pedestals.
    PedestalGroup pedestalGroup = thisLeaf.getPedestal();
    List atwdPedestalList = pedestalGroup.getATWDpedestals();

    // get the atwd array
    ATWDChannel[] atwd = hR.getATWD();

    // determine the chipNumber (atwd A or atwd B)
    int chipNumber = hR.getATWDNumber();

    try
    {

      // loop over all atwd channels
      for (int incomingChannelNumber = 0; incomingChannelNumber < atwd.length; incomingChannelNumber++)
      {
	  ATWDChannel atwdChannel = atwd[incomingChannelNumber];
	  int channelNumber = atwdChannel.getChannel();
          int resolution = atwdChannel.getResolution();

	  // search through the list of ATWD pedestals for the one corresponding to this
          // chip and channel number

	  Iterator iter = atwdPedestalList.iterator();
	  boolean stopSearching = false;
	  while (iter.hasNext() && (!stopSearching))
          {
              ATWDPedestal atwdPedestal = (ATWDPedestal) iter.next();
	      if (matches(atwdPedestal, chipNumber, channelNumber))  // test for correct chip and channel number
	      {
                  // This flips false to true, so only the first pedestal matching this chip and
                  // channel is updated.
                  stopSearching = !stopSearching;
		  // get the list of samples for the correct pedestal.
                  List samples = atwdPedestal.getPedestalElements();
		  List rms = atwdPedestal.getPedestalRMS();

                  // extract the data from the corresponding ATWD channel
                  int [] data;
                  // 8-bit samples arrive as a short array and are widened to int, so both
                  // resolutions share the accumulation code below.
                  if (resolution == 8)         // if resolution == 8 need to cast data to int
                  {
                      short [] tempData = atwdChannel.getByteData();
                      data = new int[tempData.length];
                      for (int iData = 0; iData < data.length; iData++) data[iData] = (int) tempData[iData];
                  }
                  else data = atwdChannel.getShortData();

                  // The counter still reads zero for every channel of the first chip-0 record, so
                  // each matching pedestal gets its resolution set and its lists zero-padded to
                  // the record's sample count. After that first record the lists are never grown
                  // again.
                  if (atwd0Counter == 0. && chipNumber == 0) { // if first event for this channel on this dom set resolution
                      atwdPedestal.setResolution((byte) resolution);
                      // in addition if this pedestal does not have enough samples create them and fill with zeros
                      while (samples.size() < data.length)
                      {
                          Double value = new Double(0.);
                          samples.add(value);
                          rms.add(value);
                      }
                  }
                  if (atwd1Counter == 0. && chipNumber == 1) {
                      atwdPedestal.setResolution((byte) resolution);
                      while (samples.size() < data.length)
                      {
                          Double value = new Double(0.);
                          samples.add(value);
                          rms.add(value);
                      }
                  }
                  // now upadate the pedestal for each sample entry for sample and rms
                  for (int iSample = 0; iSample < data.length; iSample++)
                  {
		      Double dbl = (Double) samples.get(iSample);
                      Double dblRMS = (Double) rms.get(iSample);
                      // Samples hold a running sum and rms holds a running sum of squares.
                      // finishAnalysis divides both by the chip's record counter to get the mean
                      // and the variance.
                      samples.set(iSample,new Double(dbl.doubleValue() + (double) data[iSample]));
                      rms.set(iSample,new Double(dblRMS.doubleValue() + (double) data[iSample]*(double) data[iSample]));
                  } // end loop samples
              } // end if matches
          } // end loop atwd pedestals in pedestal map
          // The counter was read once before the channel loop, so every channel sets the same
          // value and the counter rises by one per record, not per channel. Example: a chip-0
          // record with four channels and atwd0Counter at 5 leaves it at 6. A record with an empty
          // ATWD array does not count.
          if (chipNumber == 0) varATWD0Counter.setValue(atwd0Counter + 1);
          else if (chipNumber == 1)  varATWD1Counter.setValue(atwd1Counter + 1);
      } // end loop atwds

      // Add the data from the FADC to the pedestal
      FADCPedestal flash = pedestalGroup.getFADC();
      List samples = flash.getPedestalElements();
      List rms = flash.getPedestalRMS();
      FADC fadc = hR.getFADC();
      int [] data = fadc.getData();
      // Zero padding only happens while the FADC counter is zero, that is on the first CPU record
      // for this leaf.
      if (FADCCounter == 0.) {
          while (samples.size() < data.length)
          {
              Double value = new Double(0.);
              samples.add(value);
              rms.add(value);
          }
      }
      // The loop runs over the stored pedestal length, so each record's FADC data must have at
      // least that many entries.
      for (int iSample = 0; iSample < samples.size(); iSample++)
      {
	  // and write the new values back.
	  Double dbl = (Double) samples.get(iSample);
          Double dblRMS = (Double) rms.get(iSample);
          samples.set(iSample, new Double(dbl.doubleValue() + (double) data[iSample]));
          rms.set(iSample, new Double(dblRMS.doubleValue() + (double) data[iSample]*(double) data[iSample]));
      } // end loop samples
      // finally update the flashcount
      varFADCCounter.setValue(FADCCounter + 1);
    }
    catch (DataTypeException exc)
    {
	throw new HitAnalysisException(exc.getMessage());
    }
}

  /** True if the ATWD pedestal chan represents the same atwd, and the
   * same channel as chip,channel.
   */
  private boolean matches(ATWDPedestal chan, int chip, int channel)
  {
    // A pedestal matches only when both its ATWD number and its channel number agree.
    return chan.getAtwdNumber() == chip && chan.getChannelNumber() == channel;
  }


    /**
     * Called at the very end of the Analysis to produce plots of
     * the pedestal patterns and their RMS for a given DOM.
     */
    private void plotAndPrint(PedestalGroup pedestalGroup) throws IOException
{

  IAnalysisFactory analysisFactory = IAnalysisFactory.create();
  ITree iTree = analysisFactory.createTreeFactory().create();  // tree backing the histogram factory
  IHistogramFactory histogramFactory = analysisFactory.createHistogramFactory(iTree);
  IPlotter plotter = analysisFactory.createPlotterFactory().create("CharPedPattern Dummy");

  // Regions 0 to 3 fill the left half and 4 to 7 the right half, each 0.2 high, stacked down from
  // y = 0.8. Region 8 is a full-width strip at the bottom for the FADC.
  IPlotterRegion[] regions = new IPlotterRegion[9];             //FADC plus 8 ATWD channels
  regions[0] = plotter.createRegion(0.0, 0.8, 0.5, 0.2);
  regions[1] = plotter.createRegion(0.0, 0.6, 0.5, 0.2);
  regions[2] = plotter.createRegion(0.0, 0.4, 0.5, 0.2);
  regions[3] = plotter.createRegion(0.0, 0.2, 0.5, 0.2);
  regions[4] = plotter.createRegion(0.5, 0.8, 0.5, 0.2);
  regions[5] = plotter.createRegion(0.5, 0.6, 0.5, 0.2);
  regions[6] = plotter.createRegion(0.5, 0.4, 0.5, 0.2);
  regions[7] = plotter.createRegion(0.5, 0.2, 0.5, 0.2);
  regions[8] = plotter.createRegion(0.0, 0.0, 1.0, 0.2);

  final int NUM_BINS = 128;

  // Only eight ATWD slots exist, matching regions 0 to 7. The pedestal list index is used directly
  // as both the array and region index.
  IHistogram1D[] atwdPedPattern = new IHistogram1D[8];
  IHistogram1D[] atwdPedRMS = new IHistogram1D[8];

  // ATWD pedestal histograms
  List atwdPedList = pedestalGroup.getATWDpedestals();

  // loop over all pedestals to fill and plot their histograms
  for (int pIndex = 0; pIndex < atwdPedList.size(); pIndex++)
  {
      // 128 bins over 0 to 128 give one unit-wide bin per sample. Filling at iSample + 0.5 puts
      // sample i in the middle of bin i.
      atwdPedPattern[pIndex] = histogramFactory.createHistogram1D("ATWD Channel " + pIndex, "ATWD Channel " + pIndex,
                                                                  NUM_BINS, 0.,
                                                                  NUM_BINS);
      atwdPedRMS[pIndex] = histogramFactory.createHistogram1D("ATWD Channel " + pIndex, "ATWD Channel " + pIndex,
                                                              NUM_BINS, 0.,
                                                              NUM_BINS);
      ATWDPedestal atwdPedestal = (ATWDPedestal) atwdPedList.get(pIndex);
      List patternList = atwdPedestal.getPedestalElements();
      List rmsList = atwdPedestal.getPedestalRMS();
      double baseline = atwdPedestal.getBaseline();
      for (int iSample = 0; iSample < atwdPedestal.getNumSamples(); iSample++)
      {
          // Stored elements are deviations from the baseline, so adding it back draws the absolute
          // pedestal.
          atwdPedPattern[pIndex].fill(iSample+0.5,baseline + ((Double) patternList.get(iSample)).doubleValue());
          atwdPedRMS[pIndex].fill(iSample+0.5,((Double) rmsList.get(iSample)).doubleValue());
      }
      regions[pIndex].style().xAxisStyle().setLabel("");
      regions[pIndex].style().yAxisStyle().setLabel("");
      regions[pIndex].style().dataStyle().markerStyle().setParameter("size", "0");
      regions[pIndex].style().setParameter("showStatisticsBox", "false" );
      regions[pIndex].style().setParameter("showLegend", "false" );
      regions[pIndex].style().dataStyle().setParameter("showErrorBars", "false" );
      regions[pIndex].style().dataStyle().setParameter("fillHistogramBars", "false" );
      // The pattern is drawn unfilled, then the style changes and the RMS is overlaid as filled
      // bars in the same region. Reordering these calls changes which histogram is filled.
      regions[pIndex].plot(atwdPedPattern[pIndex]);
      regions[pIndex].style().dataStyle().setParameter("fillHistogramBars", "true" );
      regions[pIndex].plot(atwdPedRMS[pIndex]);
  }

  FADCPedestal fadcPedestal = pedestalGroup.getFADC();
  List patternList = fadcPedestal.getPedestalElements();
  List rmsList = fadcPedestal.getPedestalRMS();
  double baseline = fadcPedestal.getBaseline();
  // 255 bins over 0 to 255 give one bin per FADC sample, with the same half-bin centring as the
  // ATWD plots.
  IHistogram1D fadcPedPattern = histogramFactory.createHistogram1D("FADC" + pedestalGroup.getDomId(), "FADC" + pedestalGroup.getDomId(),
                                                                   255, 0.,
                                                                   255.);

  IHistogram1D fadcPedRMS = histogramFactory.createHistogram1D("FADC", "FADC",
                                                               255, 0.,
                                                               255.);

  for (int iSample = 0; iSample < fadcPedestal.getNumSamples(); iSample++)
  {
      fadcPedPattern.fill(iSample+0.5,baseline + ((Double) patternList.get(iSample)).doubleValue());
      fadcPedRMS.fill(iSample+0.5,((Double) rmsList.get(iSample)).doubleValue());
  }

  int pIndex = 8;
  regions[pIndex].style().xAxisStyle().setLabel("");
  regions[pIndex].style().yAxisStyle().setLabel("");
  regions[pIndex].setTitle("");
  regions[pIndex].style().dataStyle().markerStyle().setParameter("size", "0");
  regions[pIndex].style().setParameter("showStatisticsBox", "false" );
  regions[pIndex].style().setParameter("showLegend", "false" );
  regions[pIndex].style().dataStyle().setParameter("showErrorBars", "false" );
  regions[pIndex].style().dataStyle().setParameter("fillHistogramBars", "false" );
  regions[pIndex].plot(fadcPedPattern);
  regions[pIndex].style().dataStyle().setParameter("fillHistogramBars", "true" );
  regions[pIndex].plot(fadcPedRMS);
  // Check if plots are to be stored
  if (graphicsDescription.isPlotsStored())
  {
      // The file is written to plotDirectory/<domId>_CharPedPattern.<plotType>, so each DOM gets
      // its own file. The plot type is used both as the extension and as the writer format.
      String filename = graphicsDescription.getPlotDirectory() + "/"  + pedestalGroup.getDomId() + "_CharPedPattern." + graphicsDescription.getPlotType();
      System.out.println("filename = " + filename);
      FileOutputStream fileOutputStream = new FileOutputStream(new File(filename));
      try {
          PlotterUtilities.writeToFile(plotter,fileOutputStream,graphicsDescription.getPlotType(),null);
      } finally {
          fileOutputStream.close();
      }
  }
  // Check if plots are to be displayed
  if (graphicsDescription.isPlotsDisplayed())
  {
      plotter.show();
  }
}
}
