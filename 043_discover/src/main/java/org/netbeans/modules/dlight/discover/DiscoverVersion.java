/*
 * Immutable major.minor discover version, ordered by major then minor, with equals and hashCode
 * over both fields so they agree with compareTo. Three constants name versions 2.0, 2.1 and 2.2.
 */
package org.netbeans.modules.dlight.discover;

public class DiscoverVersion implements Comparable<DiscoverVersion> {

  public static final DiscoverVersion DEFAULT = new DiscoverVersion(2, 0);
  public static final DiscoverVersion SUPPORTED_SOLARIS = new DiscoverVersion(2, 1);
  public static final DiscoverVersion SUPPORTED_LINUX = new DiscoverVersion(2, 2);
  private final int major;
  private final int minor;

  DiscoverVersion(int major, int minor) {
    this.major = major;
    this.minor = minor;
  }

  int getMajor() {
    return major;
  }

  int getMinor() {
    return minor;
  }

  /**
   * For 2.1 against 2.2 the majors tie and the minors decide, giving a negative result; a null
   * argument throws NullPointerException.
   */
  @Override
  public int compareTo(DiscoverVersion other) {
    if (this.equals(other)) {
      return 0;
    } else if (major != other.major) {
      return Integer.valueOf(major).compareTo(other.major);
    } else {
      return Integer.valueOf(minor).compareTo(other.minor);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof DiscoverVersion)) {
      return false;
    }
    DiscoverVersion that = (DiscoverVersion) obj;
    return major == that.major && minor == that.minor;
  }

  @Override
  public int hashCode() {
    // For 2.1: 17*7+2 = 121, then 17*121+1 = 2058.
    int hash = 7;
    hash = 17 * hash + this.major;
    hash = 17 * hash + this.minor;
    return hash;
  }
}
