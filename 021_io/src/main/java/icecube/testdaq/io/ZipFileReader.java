package icecube.testdaq.io;

import icecube.testdaq.io.dataTypes.external.ExternalMonitorRecord;
import icecube.testdaq.io.dataTypes.hit.HitRecord;
import icecube.testdaq.io.dataTypes.hit.WrappedHitRecord;
import icecube.testdaq.io.dataTypes.monitor.MonitorRecord;
import icecube.testdaq.io.dataTypes.monitor.WrappedMonitorRecord;
import icecube.testdaq.io.dataTypes.rapcal.RapcalRecord;
import icecube.testdaq.io.dataTypes.rapcal.WrappedRapcalRecord;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

import javax.xml.bind.JAXBException;

/**
 * Reads one test-DAQ ZIP archive: its header (header.xml) and the records of its hit (.hit),
 * monitor (.mon), RAPCal (.tcal) and external monitor (.extern) files, each through the reader of
 * the version the header names. A reader is made when its records are first asked for, so it
 * reads the DOMs that are set as used by then. Reads return fewer records than asked for when
 * the file ends; skips then throw IncompleteSkipException.
 */
class ZipFileReader
{
  private FileHolder holder;

  private ZipFile zipFile;

  private VersionedHeaderReader headerReader;

  private WrappedHitReaderV2 hitReader;

  private WrappedMonReaderV102 monitorReader;

  private WrappedRapcalReaderV202 rapcalReader;

  private ExternalMonitorReaderV302 externalReader;

  /**
   * Opens an archive and reads its header into a new FileHolder.
   *
   * @throws DataSourceException if the header is missing or unreadable, or names a version of a
   * data file that cannot be read
   * @throws IOException if the file is no ZIP archive or cannot be read
   */
  protected ZipFileReader(File file) throws IOException
  {
    zipFile = new ZipFile(file);
    boolean opened = false;
    try
    {
      headerReader = new VersionedHeaderReader(zipFile);
      holder = new FileHolder(file, headerReader.getAvailableDOMs());
      holder.setHeaderVersion(headerReader.getHeaderVersion());
      holder.setHitVersion(headerReader.getHitVersion());
      holder.setMonitorVersion(headerReader.getMonitorVersion());
      holder.setRapcalVersion(headerReader.getRapcalVersion());
      checkVersions();
      opened = true;
    }
    finally
    {
      if(!opened)
        closeAfterFailure();
    }
  }

  /**
   * Opens the archive of a holder, to be read with the holder's versions and used DOMs.
   *
   * @throws IOException as the other constructor
   */
  protected ZipFileReader(FileHolder holder) throws IOException
  {
    this.holder = holder;
    zipFile = new ZipFile(holder.getFile());
    boolean opened = false;
    try
    {
      headerReader = new VersionedHeaderReader(zipFile);
      checkVersions();
      opened = true;
    }
    finally
    {
      if(!opened)
        closeAfterFailure();
    }
  }

  /** A data file of no named version is taken to be of the version read here. */
  private void checkVersions() throws DataSourceException
  {
    checkVersion("hit", holder.getHitVersion(), "V2");
    checkVersion("monitor", holder.getMonitorVersion(), "V102");
    checkVersion("RAPCal", holder.getRapcalVersion(), "V202");
    checkVersion("external monitor", headerReader.getExternalMonitorVersion(), "V302");
  }

  private void checkVersion(String kind, String version, String readable) throws DataSourceException
  {
    if(version != null && !version.equals(readable))
      throw new DataSourceException(zipFile.getName() + ": " + kind + " records of version "
                                    + version + " cannot be read, only " + readable + ".");
  }

  protected FileHolder getHolder()
  {
    return holder;
  }

  protected VersionedHeaderReader getHeaderReader()
  {
    return headerReader;
  }

  /** Closes the archive; no records can be read afterwards. */
  protected void close() throws IOException
  {
    zipFile.close();
  }

  private void closeAfterFailure()
  {
    try
    {
      zipFile.close();
    }
    catch(IOException e)
    {
      // the failure that led here is the one reported
    }
  }

  private WrappedHitReaderV2 hitReader()
  {
    if(hitReader == null)
      hitReader = new WrappedHitReaderV2(holder.getUsedDoms(), new ZipChannel(zipFile, ".hit"));
    return hitReader;
  }

  private WrappedMonReaderV102 monitorReader()
  {
    if(monitorReader == null)
      monitorReader = new WrappedMonReaderV102(holder.getUsedDoms(), new ZipChannel(zipFile, ".mon"));
    return monitorReader;
  }

  private WrappedRapcalReaderV202 rapcalReader()
  {
    if(rapcalReader == null)
      rapcalReader = new WrappedRapcalReaderV202(holder.getUsedDoms(), new ZipChannel(zipFile, ".tcal"));
    return rapcalReader;
  }

  private ExternalMonitorReaderV302 externalReader()
  {
    if(externalReader == null)
      externalReader = new ExternalMonitorReaderV302(new ZipChannel(zipFile, ".extern"));
    return externalReader;
  }

  /** @return the header, a Header */
  protected Object readHeader() throws IOException, JAXBException
  {
    return headerReader.readHeader();
  }

  protected String getHeaderVersion()
  {
    return holder.getHeaderVersion();
  }

  protected String getExternalMonitorVersion() throws JAXBException
  {
    return headerReader.getExternalMonitorVersion();
  }

  protected String getHitRecordVersion()
  {
    return hitReader().getRecordVersion();
  }

  protected String getWrappedHitRecordVersion()
  {
    return hitReader().getWrappedVersion();
  }

  protected String getMonitorRecordVersion()
  {
    return monitorReader().getRecordVersion();
  }

  protected String getWrappedMonitorRecordVersion()
  {
    return monitorReader().getWrappedVersion();
  }

  protected String getRapcalRecordVersion()
  {
    return rapcalReader().getRecordVersion();
  }

  protected String getWrappedRapcalRecordVersion()
  {
    return rapcalReader().getWrappedVersion();
  }

  protected boolean isEndofHitFile()
  {
    return hitReader().isEndofFile();
  }

  protected boolean isEndofMonitorFile()
  {
    return monitorReader().isEndofFile();
  }

  protected boolean isEndofRapcalFile()
  {
    return rapcalReader().isEndofFile();
  }

  protected boolean isEndofExternalFile()
  {
    return externalReader().isEndofFile();
  }

  protected HitRecord[] readHitRecordFromFile(String id, int number) throws IOException
  {
    return (HitRecord[])hitReader().readRecord(id, number);
  }

  protected HitRecord[] readHitRecordFromFile(int number) throws IOException
  {
    return (HitRecord[])hitReader().readRecord(number);
  }

  protected WrappedHitRecord[] readWrappedHitRecord(String id, int number) throws IOException
  {
    return (WrappedHitRecord[])hitReader().readWrappedRecord(id, number);
  }

  protected WrappedHitRecord[] readWrappedHitRecord(int number) throws IOException
  {
    return (WrappedHitRecord[])hitReader().readWrappedRecord(number);
  }

  protected MonitorRecord[] readMonitorRecordFromFile(String id, int number) throws IOException
  {
    return monitorReader().readRecord(id, number);
  }

  protected MonitorRecord[] readMonitorRecordFromFile(int number) throws IOException
  {
    return monitorReader().readRecord(number);
  }

  protected WrappedMonitorRecord[] readWrappedMonitorRecord(String id, int number) throws IOException
  {
    return monitorReader().readWrappedRecord(id, number);
  }

  protected WrappedMonitorRecord[] readWrappedMonitorRecord(int number) throws IOException
  {
    return monitorReader().readWrappedRecord(number);
  }

  protected RapcalRecord[] readRapcalRecordFromFile(String id, int number) throws IOException
  {
    return rapcalReader().readRecord(id, number);
  }

  protected RapcalRecord[] readRapcalRecordFromFile(int number) throws IOException
  {
    return rapcalReader().readRecord(number);
  }

  protected WrappedRapcalRecord[] readWrappedRapcalRecord(String id, int number) throws IOException
  {
    return rapcalReader().readWrappedRecord(id, number);
  }

  protected WrappedRapcalRecord[] readWrappedRapcalRecord(int number) throws IOException
  {
    return rapcalReader().readWrappedRecord(number);
  }

  protected ExternalMonitorRecord[] readExternalRecord(int number) throws IOException
  {
    return externalReader().readRecord(number);
  }

  /*
   * A skip reads the records and drops them, so it moves through the buffer as the reads do.
   */

  protected void skipWrappedHitRecord(int numToSkip) throws IOException
  {
    skipped(hitReader().readWrappedRecord(numToSkip).length, numToSkip);
  }

  protected void skipWrappedMonitorRecord(int numToSkip) throws IOException
  {
    skipped(monitorReader().readWrappedRecord(numToSkip).length, numToSkip);
  }

  protected void skipWrappedRapcalRecord(int numToSkip) throws IOException
  {
    skipped(rapcalReader().readWrappedRecord(numToSkip).length, numToSkip);
  }

  protected void skipExternalRecord(int numToSkip) throws IOException
  {
    skipped(externalReader().readRecord(numToSkip).length, numToSkip);
  }

  private static void skipped(int count, int numToSkip) throws IncompleteSkipException
  {
    if(count < numToSkip)
      throw new IncompleteSkipException(numToSkip - count);
  }
}
