package icecube.daq.monolith;

import icecube.daq.payload.MasterPayloadFactory;
import icecube.daq.payload.PayloadReader;
import icecube.daq.payload.StringFilePayloadDestination;
import icecube.daq.payload.splicer.Payload;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads payloads from an input file and writes the 16000th one as text into an output file.
 */
public class  PayloadDumper 
{
  String inputFileName=null;
  String outputFileName=null;
  PayloadReader reader=null;
  MasterPayloadFactory inputFactory=null;
  StringFilePayloadDestination outputDestination=null;
  int count=0;

  /**
   * Open the input payload file and the output destination.
   * @param inputFileName
   * @param outputFileName
   */
  public PayloadDumper(String inputFileName, String outputFileName)
  {
    this.inputFileName=inputFileName;
    this.outputFileName=outputFileName;
    this.reader=new PayloadReader(this.inputFileName);
    this.inputFactory=new MasterPayloadFactory();
    // An IOException here is only printed and the object is still built; outputDestination stays
    // null if either step failed.
    try
    {
      this.reader.open();
      this.outputDestination=new StringFilePayloadDestination(this.outputFileName);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Read the input payloads until none is left and output the 16000th one.
   */
  private void dump()
  {
    // One 32000-byte buffer is reused; clear resets position and limit so each read starts at 0.
    ByteBuffer buffer=ByteBuffer.allocate(32000);
    boolean go=true;
    while (go)
    {
      buffer.clear();
      Payload payload=null;
      try
      {
        // If reading or creating throws, payload stays null and the loop ends. If only loadPayload
        // throws, the loop goes on without counting that payload.
        this.reader.readNextPayload(buffer);
        payload=this.inputFactory.createPayload(0,buffer);
        payload.loadPayload();
        this.count++;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      if (payload == null)
      {
        go=false;
      }
      else
      {
        try
        {
          // Only the 16000th successfully loaded payload is written; an input with fewer yields no
          // output.
          if (this.count==16000) payload.writePayload(true, this.outputDestination);
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Main. This is just a test wrapper for the class.
   * @param args[0]: inputFileName.
   * @param args[1]: outputFileName.
   */
  public static void main(String[] args)
  {
    // Both arguments are required; a missing one throws ArrayIndexOutOfBoundsException.
    PayloadDumper dumper=new PayloadDumper(args[0], args[1]);
    dumper.dump();
  }
}
