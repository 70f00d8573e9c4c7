// Stand-in for the plug-in runtime's MacOSXTrustedSitesList: only the members this project calls.
package com.sun.deploy.security;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The sites whose signed code the user always allows, each with the time it was added. */
public final class MacOSXTrustedSitesList {

    public static final MacOSXTrustedSitesList instance = new MacOSXTrustedSitesList();

    private final List<TrustedSite> sites = new ArrayList<>();

    private MacOSXTrustedSitesList() {
    }

    public static MacOSXTrustedSitesList getInstance() {
        return instance;
    }

    public synchronized boolean containsSite(String host) {
        return find(host) != null;
    }

    public synchronized void addTrustedSite(String host) {
        if (find(host) == null) {
            sites.add(new TrustedSite(host, System.currentTimeMillis()));
        }
    }

    public synchronized void removeTrustedSite(String host) {
        sites.remove(find(host));
    }

    public synchronized List<TrustedSite> getTrustedSites(Comparator comparator) {
        List<TrustedSite> copy = new ArrayList<>(sites);
        copy.sort(comparator);
        return copy;
    }

    private TrustedSite find(String host) {
        for (TrustedSite s : sites) {
            if (s.host.equals(host)) {
                return s;
            }
        }
        return null;
    }

    /** One trusted site. */
    public static final class TrustedSite {

        public final String host;
        public final long dateAdded;

        TrustedSite(String host, long dateAdded) {
            this.host = host;
            this.dateAdded = dateAdded;
        }
    }
}
