// Stand-in for the tag library editor module's TagLibraryInfoData: only the members this project calls.
package org.netbeans.modules.web.taglibed.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

/** A tag library as its descriptor declares it: versions, short name, URI, info and tags. */
public class TagLibraryInfoData {

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final Vector tags = new Vector();
    private String tlibVersion;
    private String requiredVersion;
    private String shortName;
    private String reliableURN;
    private String infoString;

    public Vector getTagsVector() {
        return tags;
    }

    void addTag(TagInfoData tag) {
        tags.addElement(tag);
        support.firePropertyChange("AddTag", null, tag); // NOI18N
    }

    /** Gives a library without a short name the last part of its URI (or "taglib") as one. */
    public void ensureShortName() {
        if (shortName == null || shortName.trim().length() == 0) {
            String urn = reliableURN == null ? "" : reliableURN.replaceAll("/+$", ""); // NOI18N
            String name = urn.substring(urn.lastIndexOf('/') + 1);
            setShortName(name.length() == 0 ? "taglib" : name); // NOI18N
        }
    }

    public String getTLibVersion() {
        return tlibVersion;
    }

    public void setTLibVersion(String v) {
        String old = tlibVersion;
        tlibVersion = v;
        support.firePropertyChange("TLibVersion", old, v); // NOI18N
    }

    public String getRequiredVersion() {
        return requiredVersion;
    }

    public void setRequiredVersion(String v) {
        String old = requiredVersion;
        requiredVersion = v;
        support.firePropertyChange("RequiredVersion", old, v); // NOI18N
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String v) {
        String old = shortName;
        shortName = v;
        support.firePropertyChange("ShortName", old, v); // NOI18N
    }

    public String getReliableURN() {
        return reliableURN;
    }

    public void setReliableURN(String v) {
        String old = reliableURN;
        reliableURN = v;
        support.firePropertyChange("ReliableURN", old, v); // NOI18N
    }

    public String getInfoString() {
        return infoString;
    }

    public void setInfoString(String v) {
        String old = infoString;
        infoString = v;
        support.firePropertyChange("InfoString", old, v); // NOI18N
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }
}
