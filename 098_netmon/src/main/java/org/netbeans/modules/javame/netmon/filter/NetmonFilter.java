/*
 * The contract for a network-monitor filter. Callers fill the device and protocol lists with
 * checked or unchecked names, listen for property changes named by the constants, and call include
 * for each record to decide whether it is shown.
 */
package org.netbeans.modules.javame.netmon.filter;

import java.beans.PropertyChangeListener;

public interface NetmonFilter {
    
    /**
     * These are the property-change names. FilterPanel sends the selected names as a String array
     * for protocols and devices, and sends the filter combo's selected item for filter.
     */
    public static final String PROTOCOLS = "protocols";
    public static final String DEVICES = "devices";
    public static final String FILTER = "filter";
    
    void addProtocol(String name, boolean selected);
    
    void addDevice(String name, boolean selected);
    
    void removeDevice(String name);
    
    void removeProtocol(String name);
    
    void removeAllDevices();
    
    void removeAllProtocols();
    
    void removeAllFilterHistory();
    
    String[] getSelectedProtocols();
    
    String[] getSelectedDevices();
    
    /**
     * names and selected are parallel arrays matched by index.
     */
    void addProtocols(String[] names, boolean[] selected);
    
    void addDevices(String[] names, boolean[] selected);
    
    void addPropertyChangeListener( PropertyChangeListener listener );
    
    boolean include(String device, String protocol, String text);
}
