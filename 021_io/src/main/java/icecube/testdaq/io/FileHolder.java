package icecube.testdaq.io;

import java.io.File;

/**
 * What is known of one ZIP archive before it is read: the file, the DOMs it holds data of, the
 * DOMs whose data is wanted, and the versions of its header and data files.
 */
class FileHolder
{
  private File file;

  private String[] availableDoms;

  /** Null until set; then only these DOMs are read. */
  private String[] usedDoms;

  private String headerVersion;

  private String hitVersion;

  private String monitorVersion;

  private String rapcalVersion;

  protected FileHolder(File file, String[] availableDoms)
  {
    this.file = file;
    this.availableDoms = availableDoms;
  }

  protected File getFile()
  {
    return file;
  }

  protected String[] getAvailableDoms()
  {
    return availableDoms;
  }

  /** @return the DOMs set as used, or every available DOM if none were set */
  protected String[] getUsedDoms()
  {
    return usedDoms == null ? availableDoms : usedDoms;
  }

  protected void setUsedDoms(String[] ids)
  {
    usedDoms = ids;
  }

  protected String getHeaderVersion()
  {
    return headerVersion;
  }

  protected void setHeaderVersion(String version)
  {
    headerVersion = version;
  }

  protected String getHitVersion()
  {
    return hitVersion;
  }

  protected void setHitVersion(String version)
  {
    hitVersion = version;
  }

  protected String getMonitorVersion()
  {
    return monitorVersion;
  }

  protected void setMonitorVersion(String version)
  {
    monitorVersion = version;
  }

  protected String getRapcalVersion()
  {
    return rapcalVersion;
  }

  protected void setRapcalVersion(String version)
  {
    rapcalVersion = version;
  }
}
