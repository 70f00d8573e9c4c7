package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;

import java.io.IOException;
import java.util.Vector;

/**
 * Reads the external monitor records that ExternalMonitorRecordWriterV302 writes: big-endian
 * records of length, identifier 302, timestamp and the seven pulser, filter wheel and
 * monochromator settings. They belong to no DOM.
 */
class ExternalMonitorReaderV302 extends VersionedDataReader
{
  protected ExternalMonitorReaderV302(ZipChannel zipChannel)
  {
    super(new String[0], zipChannel);
  }

  /**
   * Reads up to number records, fewer when the data ends.
   *
   * @throws CorruptedDataException if a record is cut off or not of this format
   */
  protected ExternalMonitorRecord[] readRecord(int number) throws IOException
  {
    Vector records = new Vector();
    while(records.size() < number && fill(2))
    {
      int length = buffer.getShort(buffer.position()) & 0xFFFF;
      if(length < 40 || !fill(length))
        throw new CorruptedDataException("An external monitor record is cut off.");
      int start = buffer.position();
      buffer.getShort(); // length
      int identifier = Unsigned.getUnsignedShort(buffer);
      if(identifier != 302)
        throw new CorruptedDataException("External monitor record of format " + identifier + " where 302 was expected.");
      records.add(new ExternalMonitorRecord(buffer.getLong(), buffer.getInt(), buffer.getInt(),
                                            buffer.getInt(), buffer.getInt(), buffer.getInt(),
                                            buffer.getInt(), buffer.getInt()));
      buffer.position(start + length);
    }
    ExternalMonitorRecord[] result = new ExternalMonitorRecord[records.size()];
    records.copyInto(result);
    return result;
  }
}
