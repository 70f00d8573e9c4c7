package icecube.testdaq.analysis.judgement;

import icecube.testdaq.analysis.hit.xmlOutput.HitAnalysisOutputType;
import icecube.testdaq.analysis.judgement.xmlInput.JudgementInputType;
import icecube.testdaq.analysis.judgement.xmlOutput.ObjectFactory;
import icecube.testdaq.analysis.util.Tree;

import java.io.File;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Base of the judgements that rule on the DOMs from the results of an analysis. A judgement reads
 * the results its input names into input; it then runs analyze, finish and exportXML, which
 * writes its rulings with writeXML to the output file of its input.
 */
public abstract class Judgement
{
  protected JudgementInputType judgementInput;

  /** The results of the analysis being judged. */
  protected HitAnalysisOutputType input;

  /** The analysis' data tree, as a subclass reads it from input. */
  protected Tree dataTree;

  protected ObjectFactory factory = new ObjectFactory();

  public Judgement()
  {
  }

  /**
   * @param inputFile an XML judgement input (see JudgementInputType)
   */
  public Judgement(File inputFile) throws JAXBException, IOException
  {
    this((JudgementInputType)JAXBContext.newInstance(JudgementInputType.class).createUnmarshaller().unmarshal(inputFile));
  }

  public Judgement(JudgementInputType judgementInput) throws JAXBException, IOException
  {
    this.judgementInput = judgementInput;
    input = (HitAnalysisOutputType)JAXBContext.newInstance(HitAnalysisOutputType.class).createUnmarshaller()
        .unmarshal(new File(judgementInput.getAnalysisOutput()));
  }

  public abstract void analyze() throws JAXBException;

  public abstract void finish();

  public abstract void exportXML() throws JAXBException, IOException;

  /** Writes the rulings to the output file of the input. */
  protected void writeXML(Object output) throws JAXBException, IOException
  {
    Marshaller marshaller = JAXBContext.newInstance(output.getClass()).createMarshaller();
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    marshaller.marshal(output, new File(judgementInput.getOutputFile()));
  }
}
