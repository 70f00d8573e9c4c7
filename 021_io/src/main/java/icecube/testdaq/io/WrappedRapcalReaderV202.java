package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * Reads the RAPCal records that WrappedRapcalRecordWriterV202 writes: fixed 300-byte
 * little-endian blocks of DOM id, length, two spare bytes, the DOR send and receive times, 32 DOR
 * ADC entries, the DOM receive and send times and 32 DOM ADC entries.
 */
class WrappedRapcalReaderV202 extends VersionedDataReader
{
  private static final int RECORD_LENGTH = 300;

  /** 44 bytes of fixed fields leave room for 64 entries of two shorts, half at each end. */
  private static final int ADC_ENTRIES = 32;

  protected WrappedRapcalReaderV202(String[] usedDoms, ZipChannel zipChannel)
  {
    super(usedDoms, zipChannel);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
  }

  protected String getRecordVersion()
  {
    return "V202";
  }

  protected String getWrappedVersion()
  {
    return "V202";
  }

  protected RapcalRecord[] readRecord(int number) throws IOException
  {
    return readRecord(null, number);
  }

  protected RapcalRecord[] readRecord(String id, int number) throws IOException
  {
    WrappedRapcalRecord[] wrapped = readWrappedRecord(id, number);
    RapcalRecord[] result = new RapcalRecord[wrapped.length];
    for(int i = 0; i < result.length; i++)
      result[i] = wrapped[i].getRecord();
    return result;
  }

  protected WrappedRapcalRecord[] readWrappedRecord(int number) throws IOException
  {
    return readWrappedRecord(null, number);
  }

  /**
   * Reads up to number records of DOM id (of every used DOM if id is null), fewer when the data
   * ends.
   */
  protected WrappedRapcalRecord[] readWrappedRecord(String id, int number) throws IOException
  {
    Vector records = new Vector();
    while(records.size() < number && fill(RECORD_LENGTH))
    {
      int start = buffer.position();
      String domId = Long.toHexString(buffer.getLong());
      buffer.position(start + 12); // past the length and the two spare bytes
      long dorTx = buffer.getLong();
      long dorRx = buffer.getLong();
      short[][] dorAdcs = readAdcs();
      long domRx = buffer.getLong();
      long domTx = buffer.getLong();
      short[][] domAdcs = readAdcs();
      buffer.position(start + RECORD_LENGTH);
      if(wanted(domId, id))
        records.add(new WrappedRapcalRecord(domId, new RapcalRecord(dorTx, dorRx, dorAdcs, domRx, domTx, domAdcs)));
    }
    WrappedRapcalRecord[] result = new WrappedRapcalRecord[records.size()];
    records.copyInto(result);
    return result;
  }

  private short[][] readAdcs()
  {
    short[][] adcs = new short[ADC_ENTRIES][2];
    for(int i = 0; i < ADC_ENTRIES; i++)
    {
      adcs[i][0] = buffer.getShort();
      adcs[i][1] = buffer.getShort();
    }
    return adcs;
  }
}
