/*
 * Serializes an array of monitor records into a `.mon` file, opened for append, as one big-endian
 * frame per record. `write()` drives the work. For each record it builds a payload with
 * `getBytes`, which puts a short header in front of the body from `getEventData`. It then emits a
 * 32-byte frame header followed by that payload. `getEventData` picks a fixed byte layout by event
 * format (ASCII, hardware, configuration or configuration change) and packs fields through the
 * `convert` helpers. `convertPressure` and `convertTemperature` rescale two sensor readings. The
 * stream opened by the constructor is closed when `write()` ends, so each instance writes its
 * records once.
 */
package icecube.testdaq.io;

import icecube.icebucket.util.Unsigned;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent;
import icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent;
import icecube.testdaq.io.dataTypes.monitor.HardwareEvent;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class WrappedMonRecordWriterV102
{

  /**
   * Records written in array order by `write()`; the reference is kept as given and read only when
   * `write()` runs.
   */
  private WrappedMonitorRecord[] dataRecords;

  /**
   * Opened by the constructor and closed in the `finally` of `write()`, so no writes are possible
   * after the first `write()` call.
   */
  private FileOutputStream destination;

  /**
   * Per-record scratch value overwritten on every loop pass: payload size plus the 32-byte frame
   * header, so it counts the whole frame.
   */
  private int eventLength;

  private int formatId = 102; //source format id for these data records

  private long zeros = 0L; //fill-word written after the DOM id

  /**
   * Per-record scratch value holding the wrapped record's timestamp, written as the last eight
   * bytes of the frame header.
   */
  private long timestamp;

  /**
   * Per-record scratch buffer holding the output of `getBytes` for the current record.
   */
  private byte[] payload;

/**
 * Constructor for a WrappedMonRecordWriterV102 object.  This constructor creates
 * an instance of WrappedMonRecordWriterV102 ready to write the given
 * <code>WrappedMonitorRecords</code> to a V102 formatted <code>.mon</code> data file destination.
 *
 * @param   records   array of <code>WrappedMonitorRecord</code> objects to be written to
 *                    file.
 * @param   baseName    (to which the .mon extension will be appended)
 */
  protected WrappedMonRecordWriterV102(WrappedMonitorRecord[] records, String baseName) throws IOException
  {
    // The array is stored, not copied; changes made to it before `write()` runs show up in the
    // file.
    dataRecords = records;
    File destinationFile = new File(baseName + ".mon");
    // `createNewFile` only creates the file when it is absent; an existing file is kept, and the
    // append-mode stream below adds frames after its current contents.
    destinationFile.createNewFile();
    destination = new FileOutputStream(destinationFile, true);
  }

  protected void write() throws IOException
  {
    try
    {
      for (int index = 0; index < dataRecords.length; index++)
      {
        WrappedMonitorRecord record = dataRecords[index];
        String id = record.getDomID();
        // The "#" prefix makes `Long.decode` parse the DOM id as hexadecimal, e.g. "00ff" gives
        // 255. A non-hex id throws `NumberFormatException`, which is not caught here, but the
        // `finally` still closes the stream.
        long Id = Long.decode("#" + id).longValue();
        timestamp = record.getTimestamp();
        payload = getBytes(record.getRecord());
        // Worked example: a hardware record has a 62-byte body, so `getBytes` returns 74 bytes and
        // `eventLength` is 74 + 32 = 106.
        eventLength = payload.length + 32;

        // The `convert` overload is picked by static type: `int` gives 4 bytes and `long` gives 8.
        // So the header is length 4 + format 4 + id 8 + zero fill 8 + timestamp 8 = 32 bytes,
        // matching the constant added to `eventLength`.
        byte[] length = convert(eventLength);
        byte[] format = convert(formatId);
        byte[] idBytes = convert(Id);
        byte[] zero = convert(zeros);
        byte[] time = convert(timestamp);

        // Fields go out in this exact order; a reader of the V102 layout depends on it.
        destination.write(length);
        destination.write(format);
        destination.write(idBytes);
        destination.write(zero);
        destination.write(time);
        destination.write(payload);
      }
    }
    catch (DataTypeException exc)
    {
      exc.printStackTrace();
      // A bad record stops the loop partway: frames already written for earlier records stay in
      // the file, and the caller sees an `IOException` whose cause is the `DataTypeException`.
      throw (IOException) new IOException(exc.getMessage()).initCause(exc);
    }
    finally
    {
      // Closing here runs on success and on every exception, which makes the instance single-use.
      destination.close();
    }
  }

  private byte[] getBytes(MonitorRecord record) throws DataTypeException
  {
    // This local holds the record's own event format id and hides the field that holds the
    // constant 102.
    int formatId = record.getEventFormatId();
    byte[] timestamp = record.getTimestamp();
    byte[] event = getEventData(record);
    // The payload header is 12 bytes, and the total is narrowed to 16 bits by `shortValue`, the
    // same width as the length bytes written below.
    short eventLength = new Integer(12 + event.length).shortValue();

    byte[] result = new byte[eventLength];

    byte[] length = convert(eventLength);
    // Only the low 16 bits of the format id fit in its two header bytes.
    byte[] format = convert((short) formatId);

    //copy into result
    result[0] = length[0];
    result[1] = length[1];
    result[2] = format[0];
    result[3] = format[1];
    // The record timestamp is copied from offset 4, right after the 2-byte length and 2-byte
    // format id.
    for (int index = 0; index < timestamp.length; index++)
    {
      result[index + 4] = timestamp[index];
    }

    // Configuration and hardware payloads carry a version byte at offset 10 and a zero pad at 11,
    // with the body from offset 12.
    if (formatId == MonitorRecord.Configuration)
    {
      result[10] = (byte) record.getConfigurationEvent().getVersion(); //version
      result[11] = 0; //pad
      for (int index = 0; index < event.length; index++)
      {
        result[index + 12] = event[index];
      }
    }
    else if (formatId == MonitorRecord.HardwareState)
    {
      result[10] = (byte) record.getHardwareEvent().getVersion(); //version
      result[11] = 0; //pad
      for (int index = 0; index < event.length; index++)
      {
        result[index + 12] = event[index];
      }
    }
    else
    {
      // Other formats (ASCII, configuration change) have no version and pad bytes, so their body
      // starts at offset 10.
      for (int index = 0; index < event.length; index++)
      {
        result[index + 10] = event[index];
      }
    }
    return result;
  }

  private byte[] getEventData(MonitorRecord record) throws DataTypeException
  {
    // Each branch sizes `result` exactly for its layout and advances `index` by one for every byte
    // written, so the final `index` equals the array length.
    int eventType = record.getEventFormatId();
    byte[] result;
    byte[] tempArray;
    int index = 0, tempIndex;
    if (eventType == MonitorRecord.ASCII) //custom event
    {
      String ascii = record.getAsciiLog();
      // `String.getBytes()` uses the platform default charset, so non-ASCII characters may encode
      // differently on other platforms.
      result = ascii.getBytes();
    }
    else if (eventType == MonitorRecord.HardwareState) //hardware event
    {
      // The body is 27 two-byte fields (54 bytes) followed by two four-byte scalers (8 bytes),
      // which is 62 bytes.
      result = new byte[62];
      HardwareEvent event = record.getHardwareEvent();

      // Casting the unsigned reading to `short` keeps its low 16 bits, so values 0..65535 produce
      // the same two bytes as the unsigned value.
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcVoltageSum));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      // Pressure is converted using the 5V supply reading from this same event, not the value just
      // written.
      tempArray = convertPressure(event.getSpecialParameter(HardwareEvent.Pressure),
          event.getUnsignedShortParameter(HardwareEvent.Adc5VPowerSupply));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.Adc5VCurrent));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcThree3VCurrent));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcTwo5VCurrent));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcOne8VCurrent));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.AdcMinus5VCurrent));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd0TriggerBias));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd0RampTop));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd0RampRate));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwdAnalogRef));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd1TriggerBias));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd1RampTop));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacAtwd1RampRate));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacPmtFePedestal));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacMultipleSpeThreshold));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacSingleSpeThreshold));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacLedBrightness));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacFastAdcRef));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacInternalPulser));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacFeAmpLowerClamp));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacFlRef));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.DacMuxBias));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.PmtHvSetting));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      tempArray = convert((short) event.getUnsignedShortParameter(HardwareEvent.PmtHv));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      // Temperature is written in the 16-bit fixed-point form produced by `convertTemperature`.
      tempArray = convertTemperature(event.getSpecialParameter(HardwareEvent.temperature));
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      // Each scaler is narrowed to `int` and written as four big-endian bytes, so counts above
      // `Integer.MAX_VALUE` lose their high bits.
      tempArray = convert((int) event.getCountScaler(HardwareEvent.speScaler));
      for (int localI = 0; localI < tempArray.length; localI++)
      {
        result[index] = tempArray[localI];
        index++;
      }
      tempArray = convert((int) event.getCountScaler(HardwareEvent.mpeScaler));
      for (int localI = 0; localI < tempArray.length; localI++)
      {
        result[index] = tempArray[localI];
        index++;
      }
    }
    else if (eventType == MonitorRecord.Configuration) //configuration event
    {
      // The 42 bytes are: version 1, pad 1, length 2, main board id 6, PMT base id 8, FPGA build
      // 2, repeated length 2, software build 2, eight version bytes, driver length 2, and two
      // four-byte info words.
      result = new byte[42];
      ConfigurationEvent event = record.getConfigurationEvent();

      result[index] = (byte) event.getVersion(); //eventVersion
      index++;
      result[index] = 0; //pad
      index++;

      short length = 18;
      tempArray = convert(length);
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;

      // Only the first six bytes of the main board id are copied.
      tempArray = event.getDomMainBoardId();
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      result[index] = tempArray[2];
      index++;
      result[index] = tempArray[3];
      index++;
      result[index] = tempArray[4];
      index++;
      result[index] = tempArray[5];
      index++;

      // Eight bytes are copied from the converted PMT base id.
      tempArray = convert(event.getPmtBaseId());
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      result[index] = tempArray[2];
      index++;
      result[index] = tempArray[3];
      index++;
      result[index] = tempArray[4];
      index++;
      result[index] = tempArray[5];
      index++;
      result[index] = tempArray[6];
      index++;
      result[index] = tempArray[7];
      index++;

      // Only the first two bytes of the converted build number are copied.
      tempArray = convert(event.getFPGABuildNumber());
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;

      tempArray = convert(length); //dom drvr len same as total length
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;

      // The software build is narrowed to `short`, keeping its low 16 bits.
      short dmbSoftwareBuild = (short) (event.getDomMBSoftwareBuild());
      tempArray = convert(dmbSoftwareBuild);
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;

      result[index] = (byte) event.getMessageHandlerMajorVersion();
      index++;
      result[index] = (byte) event.getMessageHandlerMinorVersion();
      index++;

      result[index] = (byte) event.getExperimentControlMajorVersion();
      index++;
      result[index] = (byte) event.getExperimentControlMinorVersion();
      index++;

      result[index] = (byte) event.getSlowControlMajorVersion();
      index++;
      result[index] = (byte) event.getSlowControlMinorVersion();
      index++;

      result[index] = (byte) event.getDataAccessMajorVersion();
      index++;
      result[index] = (byte) event.getDataAccessMinorVersion();
      index++;

      // The `length` variable is reused here for a different constant before the two trailing info
      // words are written.
      length = 10;
      tempArray = convert(length); //driver len
      result[index] = tempArray[0];
      index++;
      result[index] = tempArray[1];
      index++;
      // `convertUnsigned` always returns four bytes, so each of the two loops here adds exactly
      // four bytes.
      tempArray = convertUnsigned(event.getTriggerConfigInfo());
      tempIndex = 0;
      while (tempIndex < tempArray.length)
      {
        result[index] = tempArray[tempIndex];
        tempIndex++;
        index++;
      }
      tempArray = convertUnsigned(event.getAtwdReadoutInfo());
      tempIndex = 0;
      while (tempIndex < tempArray.length)
      {
        result[index] = tempArray[tempIndex];
        tempIndex++;
        index++;
      }
    }
    else if (eventType == MonitorRecord.StateChange) //configuration change event
    {
      ConfigurationChangeEvent event = record.getConfigurationChangeEvent();
      // From here `eventType` holds the change event's own type and no longer the record format,
      // which picks one of five layouts of 6, 4, 4, 2 or 2 bytes.
      eventType = event.getEventType(); //the change event's own type decides its layout
      if (eventType == ConfigurationChangeEvent.DSC_WRITE_ONE_DAQ) //configuration change event
      {
        result = new byte[6]; //len same as aray size
        result[index] = 2; //subformatId same as for DOM-MB monitoring data stream
        index++;
        // `byteValue` keeps only the low 8 bits of the change type.
        result[index] = new Integer(eventType).byteValue();
        index++;
        // A DAC write is laid out as sub-format, type, DAC id, spare, then the 16-bit DAC value.
        result[index] = (byte) event.getUnsignedByte(ConfigurationChangeEvent.DAC_ID);
        index++;
        result[index] = (byte) event.getUnsignedByte(ConfigurationChangeEvent.SPARE);
        index++;
        tempArray = convert((short) event.getUnsignedShort(ConfigurationChangeEvent.DAC_VALUE));
        result[index] = tempArray[0];
        index++;
        result[index] = tempArray[1];
        index++;
      }
      else if (eventType == ConfigurationChangeEvent.DSC_SET_PMT_HV) //configuration change event
      {
        result = new byte[4]; //len same as aray size
        result[index] = 2; //subformatId same as for DOM-MB monitoring data stream
        index++;
        result[index] = new Integer(eventType).byteValue();
        index++;
        tempArray = convert((short) event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_VALUE));
        result[index] = tempArray[0];
        index++;
        result[index] = tempArray[1];
        index++;
      }
      else if (eventType == ConfigurationChangeEvent.DSC_SET_PMT_HV_LIMIT) //configuration change event
      {
        result = new byte[4]; //len same as aray size
        result[index] = 2; //subformatId same as for DOM-MB monitoring data stream
        index++;
        result[index] = new Integer(eventType).byteValue();
        index++;
        tempArray = convert((short) event.getUnsignedShort(ConfigurationChangeEvent.PMT_HV_LIMIT));
        result[index] = tempArray[0];
        index++;
        result[index] = tempArray[1];
        index++;
      }
      else if (eventType == ConfigurationChangeEvent.DSC_ENABLE_PMT_HV) //configuration change event
      {
        result = new byte[2]; //len same as aray size
        result[index] = 2; //subformatId same as for DOM-MB monitoring data stream
        index++;
        result[index] = new Integer(eventType).byteValue();
        index++;
      }
      else if (eventType == ConfigurationChangeEvent.DSC_DISABLE_PMT_HV) //configuration change event
      {
        result = new byte[2]; //len same as aray size
        result[index] = 2; //subformatId same as for DOM-MB monitoring data stream
        index++;
        result[index] = new Integer(eventType).byteValue();
        index++;
      }
      else
      {
        // An unrecognised change type is rejected; `write()` turns the exception into an
        // `IOException`.
        result = new byte[0];
        throw new DataTypeException(
          "The contents of the given " + "MonitorRecord do not correspond to a defined format.");
      }
    }
    else //ALTERNATIVE format
    {
      // Any record format other than the four handled above is rejected the same way.
      result = new byte[0];
      throw new DataTypeException("The contents of the given " + "MonitorRecord do not correspond to a defined format.");
    }
    return result;
  }

  private byte[] convert(short value)
  {
    // Big-endian means the most significant byte comes first, e.g. `(short) 74` becomes {0x00,
    // 0x4A}.
    ByteBuffer tempBuffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
    tempBuffer.putShort(value);

    // The position must be rewound after the put, or `get` would read past the data and throw
    // `BufferUnderflowException`.
    tempBuffer.position(0);
    byte[] result = new byte[2];
    tempBuffer.get(result);

    return result;
  }

  private byte[] convert(int value)
  {
    // Four big-endian bytes, e.g. 106 becomes {0x00, 0x00, 0x00, 0x6A}.
    ByteBuffer tempBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
    tempBuffer.putInt(value);

    tempBuffer.position(0);
    byte[] result = new byte[4];
    tempBuffer.get(result);

    return result;
  }

  private byte[] convert(long value)
  {
    // Eight big-endian bytes, used for the DOM id, the zero fill and the timestamp in the frame
    // header.
    ByteBuffer tempBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
    tempBuffer.putLong(value);

    tempBuffer.position(0);
    byte[] result = new byte[8];
    tempBuffer.get(result);

    return result;
  }

  private byte[] convertUnsigned(long value)
  {
    // The value is written through `Unsigned.putUnsignedInt` into a four-byte buffer, and the
    // method returns exactly those four bytes.
    ByteBuffer tempBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
    Unsigned.putUnsignedInt(tempBuffer, value);

    tempBuffer.position(0);
    byte[] result = new byte[4];
    tempBuffer.get(result);

    return result;
  }

  private byte[] convertPressure(double pressure, int adc5V)
  {
    byte[] result = new byte[2];

    // The calculation is (0.009 × pressure − 0.095) × adc5V, truncated toward zero by the `int`
    // cast. For example, pressure 100 with adc5V 1000 gives 0.805 × 1000 = 805.
    pressure = 0.009 * pressure;
    pressure = pressure - 0.095;
    int value = (int) (pressure * adc5V);

    // `ByteBuffer.allocate` defaults to big-endian order, matching the other helpers.
    ByteBuffer tempBuffer = ByteBuffer.allocate(2);
    Unsigned.putUnsignedShort(tempBuffer, value);
    tempBuffer.position(0);
    tempBuffer.get(result);

    return result;
  }

  //encodes the magnitude as a fixed-point value (256 per degree, 1/16 degree resolution), then applies the sign
  private byte[] convertTemperature(double temperature)
  {
    // Each step subtracts a power of two from 64 down to 0.0625 and adds 256 times that weight
    // when the remainder stays non-negative. For example, 25.3 sets 16, 8, 1 and 0.25, giving 4096
    // + 2048 + 256 + 64 = 6464. Magnitudes of 127.9375 or more set every bit and give at most
    // 32752.
    int temp = 0, signFactor;

    if (temperature < 0)
    {
      signFactor = -1;
    }
    else
    {
      signFactor = 1;
    }
    // Negative inputs are processed by magnitude, and the sign is put back only after all bits are
    // set.
    temperature = temperature * signFactor;
    temperature = temperature - 64;
    if (temperature < 0)
    {
      temperature = temperature + 64;
    }
    else
    {
      temp = temp + 16384;
    }
    temperature = temperature - 32;
    if (temperature < 0)
    {
      temperature = temperature + 32;
    }
    else
    {
      temp = temp + 8192;
    }
    temperature = temperature - 16;
    if (temperature < 0)
    {
      temperature = temperature + 16;
    }
    else
    {
      temp = temp + 4096;
    }
    temperature = temperature - 8;
    if (temperature < 0)
    {
      temperature = temperature + 8;
    }
    else
    {
      temp = temp + 2048;
    }
    temperature = temperature - 4;
    if (temperature < 0)
    {
      temperature = temperature + 4;
    }
    else
    {
      temp = temp + 1024;
    }
    temperature = temperature - 2;
    if (temperature < 0)
    {
      temperature = temperature + 2;
    }
    else
    {
      temp = temp + 512;
    }
    temperature = temperature - 1;
    if (temperature < 0)
    {
      temperature = temperature + 1;
    }
    else
    {
      temp = temp + 256;
    }
    temperature = temperature - 0.5;
    if (temperature < 0)
    {
      temperature = temperature + 0.5;
    }
    else
    {
      temp = temp + 128;
    }
    temperature = temperature - 0.25;
    if (temperature < 0)
    {
      temperature = temperature + 0.25;
    }
    else
    {
      temp = temp + 64;
    }
    temperature = temperature - 0.125;
    if (temperature < 0)
    {
      temperature = temperature + 0.125;
    }
    else
    {
      temp = temp + 32;
    }
    temperature = temperature - 0.0625;
    if (temperature < 0)
    {
      temperature = temperature + 0.0625;
    }
    else
    {
      temp = temp + 16;
    }
    // Negating at this point gives -6464 for -25.3, and that value is passed to
    // `Unsigned.putUnsignedShort` as is.
    temp = signFactor * temp;

    ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
    Unsigned.putUnsignedShort(buffer, temp);
    buffer.position(0);
    byte[] result = new byte[2];
    buffer.get(result);
    return result;
  }
}
