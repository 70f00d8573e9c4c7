package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * Writes each rapcal record as a fixed 300-byte little-endian block.
 */
class WrappedRapcalRecordWriterV202
{

  private WrappedRapcalRecord[] records;

  FileChannel output; //actually a FileChannel, not a stream!

  /**
   * Constructor for a WrappedRapcalRecordWriterV202 object.  This constructor
   * creates and opens a <code>.tcal</code> file of a given base name
   * (extension `.tcal' is appended to the given baseFilename) and opens it ready
   * for append access.  The <code>write()</code> method then writes the given
   * <code>WrappedRapcalRecord</code> objects to file and closes it.  Note, no
   * V202 header is written to the top of the file when it is created.
   * @param   dataSource records to be written to file
   * @param   baseFilename file name prefix (to which the .tcal extension will be
   *   appended)
   */
  protected WrappedRapcalRecordWriterV202(WrappedRapcalRecord[] dataSource, String baseFilename) throws IOException
  {
    String filename = baseFilename + ".tcal";
    File outputFile = new File(filename);
    outputFile.createNewFile();
    // Append mode: an existing file keeps its contents and new records follow them.
    FileOutputStream destination = new FileOutputStream(outputFile, true);
    output = destination.getChannel();

    records = dataSource; //set data reference
  }

  protected void write() throws IOException
  {
    try
    {
    for (int index = 0; index < records.length; index++)
    {
      WrappedRapcalRecord record = records[index];
      // A fresh zeroed buffer per record. 300 bytes leave room for 44 bytes of fixed fields plus
      // 64 ADC pairs in total; more samples throw BufferOverflowException.
      ByteBuffer tempBuffer = ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN);
      String id = record.getDomID();
      // The DOM id string is parsed as hexadecimal and written first as 8 little-endian bytes.
      long idBytes = Long.decode("#" + id).longValue();
      tempBuffer.putLong(idBytes);
      short length = 281;
      byte dummy1 = 2;
      byte dummy2 = 0;
      long dorTxTime = record.getRecord().getDORSentPulseLeadingEdge();
      long dorRxTime = record.getRecord().getDORReceivedPulseTrailingEdge();
      long domRxTime = record.getRecord().getDOMReceivedPulseTrailingEdge();
      long domTxTime = record.getRecord().getDOMSentPulseLeadingEdge();
      short[][] dorADCs = record.getRecord().getDorAdcValues();
      short[][] domADCs = record.getRecord().getDomAdcValues();
      tempBuffer.putShort(length);
      tempBuffer.put(dummy1);
      tempBuffer.put(dummy2);
      tempBuffer.putLong(dorTxTime);
      tempBuffer.putLong(dorRxTime);
      for (int adcIndex = 0; adcIndex < dorADCs.length; adcIndex++)
      {
        // Only the first two shorts of each ADC entry are written, so each entry must hold at
        // least two.
        tempBuffer.putShort(dorADCs[adcIndex][0]);
        tempBuffer.putShort(dorADCs[adcIndex][1]);
      }
      tempBuffer.putLong(domRxTime);
      tempBuffer.putLong(domTxTime);
      for (int adcIndex = 0; adcIndex < domADCs.length; adcIndex++)
      {
        tempBuffer.putShort(domADCs[adcIndex][0]);
        tempBuffer.putShort(domADCs[adcIndex][1]);
      }
      // Rewinding without flip leaves the limit at capacity, so all 300 bytes go to the file for
      // every record, including the zeros after the last ADC sample.
      tempBuffer.position(0);
      output.write(tempBuffer);
    }
    }
    finally
    {
    // The channel is closed here, so an instance writes once; a later call with records throws
    // ClosedChannelException.
    close();
    }
  }

  protected void close() throws IOException
  {
    output.close();
  }
}
