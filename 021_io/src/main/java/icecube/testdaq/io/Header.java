package icecube.testdaq.io;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The header of a test-DAQ ZIP archive, its entry header.xml: the version of the header, the
 * versions of the hit, monitor, RAPCal and external monitor files beside it, and the IDs of the
 * DOMs they hold data of.
 * <pre>
 * &lt;header version="V1"&gt;
 *   &lt;hitVersion&gt;V2&lt;/hitVersion&gt; &lt;monitorVersion&gt;V102&lt;/monitorVersion&gt;
 *   &lt;rapcalVersion&gt;V202&lt;/rapcalVersion&gt; &lt;externalMonitorVersion&gt;V302&lt;/externalMonitorVersion&gt;
 *   &lt;dom&gt;1234abcd5678&lt;/dom&gt; ...
 * &lt;/header&gt;
 * </pre>
 */
@XmlRootElement(name = "header")
@XmlAccessorType(XmlAccessType.FIELD)
public class Header
{
  @XmlAttribute
  private String version;

  private String hitVersion;

  private String monitorVersion;

  private String rapcalVersion;

  private String externalMonitorVersion;

  @XmlElement(name = "dom")
  private List<String> doms = new ArrayList<String>();

  public String getVersion()
  {
    return version;
  }

  public String getHitVersion()
  {
    return hitVersion;
  }

  public String getMonitorVersion()
  {
    return monitorVersion;
  }

  public String getRapcalVersion()
  {
    return rapcalVersion;
  }

  public String getExternalMonitorVersion()
  {
    return externalMonitorVersion;
  }

  /** @return the DOM IDs, in hex */
  public List<String> getDoms()
  {
    return doms;
  }
}
