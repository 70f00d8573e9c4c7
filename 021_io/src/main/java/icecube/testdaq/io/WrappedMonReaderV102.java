package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;

import java.io.IOException;
import java.util.Vector;

/**
 * Reads the wrapped monitor records that WrappedMonRecordWriterV102 writes: a 32-byte big-endian
 * header (length, format id 102, DOM id, eight zero bytes, UTC time), then the monitor record
 * (length, event format id, six timestamp bytes and the event).
 */
class WrappedMonReaderV102 extends VersionedDataReader
{
  /** The two-byte fields of a hardware event, in the order they are stored. */
  private static final String[] HARDWARE_FIELDS = {
    HardwareEvent.AdcVoltageSum, HardwareEvent.Adc5VPowerSupply, HardwareEvent.Pressure,
    HardwareEvent.Adc5VCurrent, HardwareEvent.AdcThree3VCurrent, HardwareEvent.AdcTwo5VCurrent,
    HardwareEvent.AdcOne8VCurrent, HardwareEvent.AdcMinus5VCurrent,
    HardwareEvent.DacAtwd0TriggerBias, HardwareEvent.DacAtwd0RampTop,
    HardwareEvent.DacAtwd0RampRate, HardwareEvent.DacAtwdAnalogRef,
    HardwareEvent.DacAtwd1TriggerBias, HardwareEvent.DacAtwd1RampTop,
    HardwareEvent.DacAtwd1RampRate, HardwareEvent.DacPmtFePedestal,
    HardwareEvent.DacMultipleSpeThreshold, HardwareEvent.DacSingleSpeThreshold,
    HardwareEvent.DacLedBrightness, HardwareEvent.DacFastAdcRef, HardwareEvent.DacInternalPulser,
    HardwareEvent.DacFeAmpLowerClamp, HardwareEvent.DacFlRef, HardwareEvent.DacMuxBias,
    HardwareEvent.PmtHvSetting, HardwareEvent.PmtHv, HardwareEvent.temperature};

  protected WrappedMonReaderV102(String[] usedDoms, ZipChannel zipChannel)
  {
    super(usedDoms, zipChannel);
  }

  protected String getRecordVersion()
  {
    return "V102";
  }

  protected String getWrappedVersion()
  {
    return "V102";
  }

  protected MonitorRecord[] readRecord(int number) throws IOException
  {
    return readRecord(null, number);
  }

  protected MonitorRecord[] readRecord(String id, int number) throws IOException
  {
    WrappedMonitorRecord[] wrapped = readWrappedRecord(id, number);
    MonitorRecord[] result = new MonitorRecord[wrapped.length];
    for(int i = 0; i < result.length; i++)
      result[i] = wrapped[i].getRecord();
    return result;
  }

  protected WrappedMonitorRecord[] readWrappedRecord(int number) throws IOException
  {
    return readWrappedRecord(null, number);
  }

  /**
   * Reads up to number records of DOM id (of every used DOM if id is null), fewer when the data
   * ends.
   *
   * @throws CorruptedDataException if a record is cut off or not of this format
   */
  protected WrappedMonitorRecord[] readWrappedRecord(String id, int number) throws IOException
  {
    Vector records = new Vector();
    while(records.size() < number && fill(4))
    {
      int start = buffer.position();
      int length = buffer.getInt(start);
      if(length < 32 || !fill(length))
        throw new CorruptedDataException("A monitor record is cut off.");
      start = buffer.position();
      WrappedMonitorRecord record = readWrapped();
      buffer.position(start + length);
      if(wanted(record.getDomID(), id))
        records.add(record);
    }
    WrappedMonitorRecord[] result = new WrappedMonitorRecord[records.size()];
    records.copyInto(result);
    return result;
  }

  private WrappedMonitorRecord readWrapped() throws CorruptedDataException
  {
    buffer.getInt(); // length
    int format = buffer.getInt();
    if(format != 102)
      throw new CorruptedDataException("Monitor record of format " + format + " where 102 was expected.");
    String id = Long.toHexString(buffer.getLong());
    buffer.getLong(); // zeros
    long utcTime = buffer.getLong();

    int length = Unsigned.getUnsignedShort(buffer);
    int type = Unsigned.getUnsignedShort(buffer);
    byte[] timestamp = new byte[6];
    buffer.get(timestamp);
    Object event;
    switch(type)
    {
    case MonitorRecord.HardwareState:
      event = readHardwareEvent();
      break;
    case MonitorRecord.Configuration:
      event = readConfigurationEvent();
      break;
    case MonitorRecord.StateChange:
      try
      {
        event = new ConfigurationChangeReader(buffer).read();
      }
      catch(DataTypeException exc)
      {
        throw new CorruptedDataException(exc.getMessage());
      }
      break;
    case MonitorRecord.ASCII:
      // The writer counts 12 bytes before the text but starts it at offset 10.
      byte[] text = new byte[length - 12];
      buffer.get(text);
      event = new String(text);
      break;
    default:
      throw new CorruptedDataException("Monitor event format " + type + " is not known.");
    }
    return new WrappedMonitorRecord(id, utcTime, new MonitorRecord(type, timestamp, id, event));
  }

  private HardwareEvent readHardwareEvent()
  {
    HardwareEvent event = new HardwareEvent(Unsigned.getUnsignedByte(buffer));
    buffer.get(); // pad
    for(int i = 0; i < HARDWARE_FIELDS.length; i++)
      event.add(HARDWARE_FIELDS[i], new Integer(Unsigned.getUnsignedShort(buffer)));
    event.add(HardwareEvent.speScaler, new Long(Unsigned.getUnsignedInt(buffer)));
    event.add(HardwareEvent.mpeScaler, new Long(Unsigned.getUnsignedInt(buffer)));

    // Pressure is stored as (0.009 * pressure - 0.095) times the 5 V supply reading, temperature
    // as a signed count of 1/256 degrees.
    double adc5V = event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply);
    double pressure = event.getUnsignedShortParameter(HardwareEvent.Pressure) / adc5V;
    event.add(HardwareEvent.Pressure, new Double((pressure + 0.095) / 0.009));
    short temperature = (short)event.getUnsignedShortParameter(HardwareEvent.temperature);
    event.add(HardwareEvent.temperature, new Double(temperature / 256.0));
    return event;
  }

  private ConfigurationEvent readConfigurationEvent()
  {
    int version = Unsigned.getUnsignedByte(buffer);
    // the pad, the event's own copy of version and pad, and its length
    buffer.position(buffer.position() + 5);
    byte[] mainBoardId = new byte[6];
    buffer.get(mainBoardId);
    long pmtBaseId = buffer.getLong();
    short fpgaBuild = buffer.getShort();
    buffer.getShort(); // DOM driver length
    int softwareBuild = Unsigned.getUnsignedShort(buffer);
    short[] versions = new short[8];
    for(int i = 0; i < versions.length; i++)
      versions[i] = Unsigned.getUnsignedByte(buffer);
    buffer.getShort(); // driver length
    long triggerConfig = Unsigned.getUnsignedInt(buffer);
    long atwdReadout = Unsigned.getUnsignedInt(buffer);
    return new ConfigurationEvent(version, mainBoardId, pmtBaseId, fpgaBuild, softwareBuild,
                                  versions, triggerConfig, atwdReadout);
  }
}
