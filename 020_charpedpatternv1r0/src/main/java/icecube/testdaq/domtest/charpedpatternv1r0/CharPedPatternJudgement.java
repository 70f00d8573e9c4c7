/*
 * Rules on each DOM's pedestal-pattern data and records a ruling of "incomplete", "fail" or "pass"
 * with a message. The constructors turn the judgement input into a data tree. finish() walks that
 * tree by DOM, then temperature, then front-end pedestal setting, and collects three read counters
 * and a pedestal group from each leaf. It hands them to judge(), which applies three ordered
 * checks and stops at the first one that fails. exportXML() writes the stored rows as judgement
 * records, so finish() must run before it; until then domTestResult is null.
 */
package icecube.testdaq.domtest.charpedpatternv1r0;

import icecube.testdaq.analysis.hit.Variable;
import icecube.testdaq.analysis.hit.xmlOutput.ATWDPedestal;
import icecube.testdaq.analysis.hit.xmlOutput.FADCPedestal;
import icecube.testdaq.analysis.hit.xmlOutput.PedestalGroup;
import icecube.testdaq.analysis.judgement.Judgement;
import icecube.testdaq.analysis.judgement.xmlInput.JudgementInputType;
import icecube.testdaq.analysis.judgement.xmlOutput.JudgementList;
import icecube.testdaq.analysis.judgement.xmlOutput.JudgementType;
import icecube.testdaq.analysis.util.Branch;
import icecube.testdaq.analysis.util.Leaf;
import icecube.testdaq.analysis.util.Node;
import icecube.testdaq.analysis.util.NodeException;
import icecube.testdaq.analysis.util.TreeFactory;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBException;

public class CharPedPatternJudgement extends Judgement {
  /**
   * One row per DOM in tree enumeration order, holding the DOM id, the ruling and the message, in
   * that order.
   */
  private String[][] domTestResult;
  /**
   * Thresholds used by judge(). Record counts and depths are compared strictly or inclusively as
   * noted there.
   */
  public static final int minNumPedestalRecords=300;
  public static final int minNumATWDPedestalDepth=128;
  public static final int minNumFADCPedestalDepth=255;
  public static final double minATWDPedestalLevel=5.0;
  public static final double minATWDPedestalRms=0.1;
  public static final double maxATWDPedestalRms=10.0;
  public static final double minFADCPedestalLevel=5.0;
  public static final double minFADCPedestalRms=0.1;
  public static final double maxFADCPedestalRms=10.0;

  public CharPedPatternJudgement() {
  }
  public CharPedPatternJudgement(File inputFile) throws JAXBException,
  NodeException, IOException{
      super (inputFile);
      // Builds the DOM/temperature/pedestal tree from the input that the superclass constructor
      // stored in the inherited input field.
      dataTree=TreeFactory.convertFromXML(input);
      System.out.println("Judgement Running...");



  }
  public CharPedPatternJudgement(JudgementInputType input) throws JAXBException, NodeException, IOException{
      super(input);
      dataTree=TreeFactory.convertFromXML(this.input);
      System.out.println("Judgement Running...");

  }
  /**
   * Left empty; all judging happens in finish() and judge().
   */
  public void analyze() throws JAXBException{
      
  }
  public void exportXML() throws JAXBException, IOException{
      JudgementList list =factory.createJudgementList();
      List judgements =list.getJudgement();
      // Each row's three strings map directly onto one JudgementType. A DOM whose row was never
      // filled, because finish() threw partway, would fail here.
      for (int index=0; index<domTestResult.length; index++){
          JudgementType judgement = factory.createJudgementType();

          judgement.setDomId(domTestResult[index][0]);
          judgement.setRuling(domTestResult[index][1]);
          judgement.setErrorMessage(domTestResult[index][2]);
          judgements.add(judgement);
      }
      writeXML(list);
  }
  

  /**
   * Step through the data tree per DOM, temperature and front-end pedestal
   * setting, collect the read counters and pedestal groups from the leaves
   * and judge each DOM on them.
   */
  public void finish() {
      List domIDList=new LinkedList();
      int iDomID, iTemperature, iFePedestal;
      Leaf leaf=null;
      Node fePedNode=null;
      iDomID=0;
      try{
          Node root = dataTree.getRootNode();
          Hashtable domIDBranches = root.getBranches();  //hashtable
          Object domIDKey;
          Enumeration domIDIter = domIDBranches.keys();
          // Sized from the number of DOM branches, so iDomID must rise by exactly one per DOM for
          // the rows to line up.
          domTestResult=new String[domIDBranches.size()][ ];
          while (domIDIter.hasMoreElements()){
              domIDKey=domIDIter.nextElement();
              Branch domIDBranch = (Branch)domIDBranches.get(domIDKey);
              Node domIDNode = domIDBranch.getNode();
              domIDList.add(domIDKey);
              // The row starts with empty ruling and message strings, which judge() always
              // overwrites before returning.
              domTestResult[iDomID]=new String[3];
              domTestResult[iDomID][0]=(String)domIDKey;
              domTestResult[iDomID][1]=new String();
              domTestResult[iDomID][2]=new String();
              
              Object temperatureKey;
              Hashtable temperatureHashTable=domIDNode.getBranches();
              Enumeration temperatureEnum=temperatureHashTable.keys();
              int numTempBranches=temperatureHashTable.size();
              // These four jagged arrays share [temperature][fePedestal] indices, so judge() can
              // pair a leaf's counters with its pedestal group. Positions follow Hashtable
              // enumeration order, not key order.
              Variable[][] varFADCCounterArray=new Variable[numTempBranches][];
              Variable[][] varATWD0CounterArray=new Variable[numTempBranches][];
              Variable[][] varATWD1CounterArray=new Variable[numTempBranches][];
              PedestalGroup[][] pedestalGroup=new PedestalGroup[numTempBranches][];
              Object pmtFePedestalKey;
              iTemperature=0;
              while(temperatureEnum.hasMoreElements()){
                  temperatureKey=temperatureEnum.nextElement();
                  Branch nextTempBranch=(Branch) temperatureHashTable.get(temperatureKey);
                  Node tempNode=nextTempBranch.getNode();
                  Hashtable pmtFePedestalHashTable=tempNode.getBranches();
                  Enumeration pmtFePedestalEnum=pmtFePedestalHashTable.keys();
                  int numFePedBranches=pmtFePedestalHashTable.size();
                  // Each temperature gets its own row length, because temperatures may have
                  // different numbers of pedestal settings.
                  varFADCCounterArray[iTemperature]=new Variable[numFePedBranches];
                  varATWD0CounterArray[iTemperature]=new Variable[numFePedBranches];
                  varATWD1CounterArray[iTemperature]=new Variable[numFePedBranches];
                  pedestalGroup[iTemperature]=new PedestalGroup[numFePedBranches];
                  iFePedestal=0;
                  while(pmtFePedestalEnum.hasMoreElements()){
                      pmtFePedestalKey=pmtFePedestalEnum.nextElement();
                      Branch nextpmtFePedBranch=(Branch) pmtFePedestalHashTable.get(pmtFePedestalKey);
                      fePedNode=nextpmtFePedBranch.getNode();
                      leaf=fePedNode.getLeaf();
                      // The counters are looked up in the leaf under the names that
                      // CharPedPatternAnalysis defines, and each is cast to Variable.
                      Variable varFADCCounter=(Variable) leaf.getContent(CharPedPatternAnalysis.varFADCCounter);
                      varFADCCounterArray[iTemperature][iFePedestal]=varFADCCounter;
                      Variable varATWD0Counter=(Variable) leaf.getContent(CharPedPatternAnalysis.varATWD0Counter);
                      varATWD0CounterArray[iTemperature][iFePedestal]=varATWD0Counter;
                      Variable varATWD1Counter=(Variable) leaf.getContent(CharPedPatternAnalysis.varATWD1Counter);
                      varATWD1CounterArray[iTemperature][iFePedestal]=varATWD1Counter;
                      pedestalGroup[iTemperature][iFePedestal]=leaf.getPedestal();
                      
                      iFePedestal++;   
                  }
                  iTemperature++;
              }
              judge((String)domIDKey, iDomID, varFADCCounterArray, varATWD0CounterArray, varATWD1CounterArray, pedestalGroup);
              iDomID++;
          }
      } catch (NodeException e){
          System.out.println("Node Exception in finish() of Judgement Class");
          e.printStackTrace();
          // Rethrown unchecked, which aborts the walk. DOMs not yet judged keep null rows.
          throw new IllegalStateException("Node Exception in finish() of Judgement Class", e);
      }
      
  }
  /**
   * Applies three checks in order, each over every temperature and pedestal setting. First, at
   * least one measurement must have enough records. Next, every measurement that has enough
   * records must have full sample depth. Last, every such measurement must have every channel's
   * baseline and RMS in range. The first check that fails sets the row and returns.
   */
  private void judge(String domID, int iDomID, Variable[][] varFADCCounterArray, Variable[][] varATWD0CounterArray, Variable[][] varATWD1CounterArray, PedestalGroup[][] pedestalGroup){
      // Used as a flag: it starts at 1 and becomes 0 once any single measurement qualifies.
      int hasNotEnoughRecords=1;
      for(int iTemperature=0 ; iTemperature<varFADCCounterArray.length ; iTemperature++){
          for(int iFePedestal=0 ; iFePedestal<varFADCCounterArray[iTemperature].length ; iFePedestal++){
              // All three counters must exceed 300 strictly. For example, FADC=301, ATWD0=450 and
              // ATWD1=300 does not qualify, because of ATWD1.
              if(varFADCCounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords
                      && varATWD0CounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords
                      && varATWD1CounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){ // Check #(Read Counts)
                  hasNotEnoughRecords*=0;
              }
          }
      }
      // This also holds when the DOM has no temperature or pedestal branches, because then the
      // loops never run.
      if (hasNotEnoughRecords==1) {
          domTestResult[iDomID][1]="incomplete";
          domTestResult[iDomID][2] = "DOM " + domID + ": None of the available " + "measurements shows more than " + minNumPedestalRecords + " CPU-triggered records.";
          return;
      }
      
      int hasSufficientDepth=1;
      for(int iTemperature=0 ; iTemperature<varFADCCounterArray.length ; iTemperature++){
          for(int iFePedestal=0 ; iFePedestal<varFADCCounterArray[iTemperature].length ; iFePedestal++){
              List atwdPedList=pedestalGroup[iTemperature][iFePedestal].getATWDpedestals();
              // Slots 0 to 7 hold the ATWD depths and slot 8 holds the FADC depth. ATWD slots with
              // no list entry stay 0 and so fail the depth check. A ninth ATWD entry is
              // overwritten by the FADC depth, and a tenth throws ArrayIndexOutOfBoundsException.
              int[] sampledepths=new int[9];
              for(int pIndex=0 ; pIndex<atwdPedList.size() ; pIndex++){
                  ATWDPedestal atwdPedestal=(ATWDPedestal) atwdPedList.get(pIndex);
                  sampledepths[pIndex]=atwdPedestal.getNumSamples();  // Check Sampledepths
              }
              FADCPedestal fadcPedestal=pedestalGroup[iTemperature][iFePedestal].getFADC();
              sampledepths[8]=fadcPedestal.getNumSamples();
              // Only measurements that meet the same record rule as above are depth-checked.
              // Non-qualifying ones are ignored here.
              if(varFADCCounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){
                  if(varATWD0CounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){
                      if(varATWD1CounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){
                          for(int pIndex=0 ; pIndex<8 ; pIndex++){
                              // An ATWD depth of 127 fails and 128 passes. For the FADC below, 254
                              // fails and 255 passes.
                              if(sampledepths[pIndex]<minNumATWDPedestalDepth){
                                  hasSufficientDepth*=0; // ATWD sampledepths are insufficient
                              }
                          }
                          if(sampledepths[8]<minNumFADCPedestalDepth){
                              hasSufficientDepth*=0; // FADC sampledepths are insufficient
                          }
                      }
                  }
              }
          }
      }
      // One qualifying measurement with any short channel is enough to make the DOM "incomplete".
      if (hasSufficientDepth==0) {
          domTestResult[iDomID][1]="incomplete";
          domTestResult[iDomID][2] = "DOM " + domID + ": None of the " + "qualifying measurements contains data for all entire " + "channels.";
          return;
      }
      

      
      // Reaching here means no qualifying measurement had a short channel, so the depth recheck
      // below passes for every qualifying measurement. hasPassed drops to 0 on any out-of-range
      // channel.
      int hasPassed=1;
      hasSufficientDepth=1;
      for(int iTemperature=0 ; iTemperature<varFADCCounterArray.length ; iTemperature++){
          for(int iFePedestal=0 ; iFePedestal<varFADCCounterArray[iTemperature].length ; iFePedestal++){
              List atwdPedList=pedestalGroup[iTemperature][iFePedestal].getATWDpedestals();
              // These arrays use the same slot layout as sampledepths: ATWD channels in 0 to 7 and
              // the FADC in 8.
              double[] baselineValues=new double[9];
              double[] baselineRMSs=new double[9];
              int[] sampledepths=new int[9];
              for(int pIndex=0 ; pIndex<atwdPedList.size() ; pIndex++){
                  ATWDPedestal atwdPedestal=(ATWDPedestal) atwdPedList.get(pIndex);
                  sampledepths[pIndex]=atwdPedestal.getNumSamples();  // Check Sampledepths
                  baselineValues[pIndex]=atwdPedestal.getBaseline();
                  baselineRMSs[pIndex]=atwdPedestal.getBaselineRMS();
              }
              FADCPedestal fadcPedestal=pedestalGroup[iTemperature][iFePedestal].getFADC();
              sampledepths[8]=fadcPedestal.getNumSamples();
              baselineValues[8]=fadcPedestal.getBaseline();
              baselineRMSs[8]=fadcPedestal.getBaselineRMS();
              
              if(varFADCCounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){
                  if(varATWD0CounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){
                      if(varATWD1CounterArray[iTemperature][iFePedestal].getValue()>minNumPedestalRecords){
                          // The flag is reset for each measurement, so the range check below
                          // depends only on this measurement's depths.
                          hasSufficientDepth=1;
                          for(int pIndex=0 ; pIndex<8 ; pIndex++){
                              if(sampledepths[pIndex]<minNumATWDPedestalDepth){
                                  hasSufficientDepth*=0; // ATWD sampledepths are insufficient
                              }
                          }
                          if(sampledepths[8]<minNumFADCPedestalDepth){
                              hasSufficientDepth*=0; // FADC sampledepths are insufficient
                          }
                          if(hasSufficientDepth==1){ // Qualify pedestalGroup for final condition check
                              for(int pIndex=0 ; pIndex<8 ; pIndex++){
                                  // A baseline below 5.0 fails. An RMS fails if it is below 0.1 or
                                  // above 10.0, so an RMS of exactly 10.0 still passes. For
                                  // example, baseline 4.9 with RMS 2.0 fails on level alone.
                                  if(baselineValues[pIndex]<minATWDPedestalLevel || baselineRMSs[pIndex]<minATWDPedestalRms || baselineRMSs[pIndex]>maxATWDPedestalRms){
                                      hasPassed*=0;
                                  }
                              }
                              // The FADC channel is held to its own limits, which currently equal
                              // the ATWD ones.
                              if(baselineValues[8]<minFADCPedestalLevel || baselineRMSs[8]<minFADCPedestalRms || baselineRMSs[8]>maxFADCPedestalRms){
                                  hasPassed*=0;
                              }
                          }
                      }
                  }
              }
          }
      }
      // Any single out-of-range channel in any qualifying measurement fails the whole DOM.
      if (hasPassed==0) {
          domTestResult[iDomID][1]="fail";
          domTestResult[iDomID][2] = "DOM " + domID + ": displayed one or " + "more baseline level or RMS outside the allowed " + "ranges.";
          return;
      }
      
      //+++++++++++++++++++Boolean Operation if all satisfied -> pass
      domTestResult[iDomID][1]="pass";
      // Reached only when at least one measurement qualified, all qualifying ones had full depth,
      // and every checked channel was in range.
      domTestResult[iDomID][2] = "DOM " + domID + ": passed all criteria for " + "pedestal patterns.";
      
      
  }
}
