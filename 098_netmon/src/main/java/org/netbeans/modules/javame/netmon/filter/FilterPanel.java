/*
 * A filter bar for the network monitor with three controls: a device check-box selector, a
 * protocol check-box selector, and an editable text combo that keeps a history of entries. Each
 * change is turned into a property change named by one NetmonFilter constant, carrying the current
 * selection. Changes come from popup close, model contents changes, or combo actions. include
 * checks a record against all three controls. Devices and protocols are stored as TCheckBox items
 * and looked up by their text.
 */
package org.netbeans.modules.javame.netmon.filter;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.openide.util.NbBundle;

public class FilterPanel extends JPanel 
                         implements NetmonFilter, PopupMenuListener,
                           ListDataListener {
  private static final ResourceBundle bundle = NbBundle.getBundle(
      FilterPanel.class);

    private JComboSelector deviceSelector;
    private JComboSelector protocolSelector;
    private JComboBox cbxFilter;

    public FilterPanel(){
        // The UI class is mapped under the ID "ComboSelectorUI" in the UIManager defaults. This
        // must happen before initComponents builds the selectors, so that a lookup of that ID
        // while they are built finds it.
        UIManager.getDefaults().put("ComboSelectorUI", "org.netbeans.modules.javame.netmon.filter.ComboSelectorUI");
        initComponents();
    }

    private void initComponents(){
        deviceSelector = new JComboSelector("["+NbBundle.getMessage(FilterPanel.class, "CTL_SELECT_DEVICES")+"]");// NoI18n
        protocolSelector = new JComboSelector("["+NbBundle.getMessage(FilterPanel.class, "CTL_SELECT_PROTOCOLS")+"]");// NoI18n
        cbxFilter = new JComboBox(new UniqueComboBoxModel(5, true));
        protocolSelector   .setName(bundle.getString("CTL_SELECT_PROTOCOLS")); // NOI18N
        protocolSelector   .setToolTipText(bundle.getString("HINT_SELECT_PROTOCOLS")); // NOI18N
        deviceSelector.setName(bundle.getString("CTL_SELECT_DEVICES")); // NOI18N
        deviceSelector   .setToolTipText(bundle.getString("HINT_SELECT_DEVICES")); // NOI18N
        cbxFilter.setToolTipText(bundle.getString("HINT_FILTER")); // NOI18N




        // The popup listeners check for a change when a selector closes. The list-data listeners
        // report model contents changes.
        protocolSelector.addPopupMenuListener(this);
        deviceSelector.addPopupMenuListener(this);
        protocolSelector.getModel().addListDataListener(this);
        deviceSelector.getModel().addListDataListener(this);

        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);

        add(deviceSelector, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);

        add(protocolSelector, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The weights 1, 1 and 3 share extra width among the three controls. For 100 extra pixels
        // the device and protocol selectors get 20 each and the filter gets 60.
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        cbxFilter.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                // When the editor commits, a non-blank entry goes to the top of the history. A
                // blank entry fires nothing. Every other action command skips the insert and fires
                // FILTER.
                if (e.getActionCommand().equals("comboBoxEdited")) { // NOI18N
                    String value = (String)cbxFilter.getEditor().getItem();
                    if ((value == null) || (value.trim().length() == 0)) {
                        return;
                    }
                    cbxFilter.insertItemAt(value, 0);
                }
                firePropertyChange(cbxFilter);
            }
        });  
        // The filter combo takes the protocol selector's preferred size so the three controls line
        // up in height.
        cbxFilter.setPreferredSize(protocolSelector.getPreferredSize());
            cbxFilter.setEditable(true);
            JPanel urlfilterPanel = new JPanel(new BorderLayout(4, 0));
            JLabel lblFilter = new JLabel(bundle.getString("CTL_FILTER") + ":"); // NOI18N
            lblFilter.setLabelFor(cbxFilter);
            urlfilterPanel.add(lblFilter, BorderLayout.WEST);
            urlfilterPanel.add(cbxFilter, BorderLayout.CENTER);
            add(urlfilterPanel, gridBagConstraints);
    }

    public void addProtocol(String name, boolean selected) {
       UniqueComboBoxModel model = (UniqueComboBoxModel)protocolSelector.getModel();
       // The name is wrapped in a TCheckBox with its checked state. TCheckBox equality compares
       // only the text.
       model.addElement(new TCheckBox(name, selected));
    }
    public void addDevice(String name, boolean selected) {
       UniqueComboBoxModel model = (UniqueComboBoxModel)deviceSelector.getModel();
       model.addElement(new TCheckBox(name, selected));
    }

    /**
     * The item is found by exact text. The call does nothing when the name is absent.
     */
    public void removeDevice(String name) {
       int idx;
       if(-1 != (idx = indexOfItem(deviceSelector, name)))
          ((DefaultComboBoxModel)deviceSelector.getModel()).removeElementAt(idx);
    }
    public void removeProtocol(String name) {
       int idx;
       if(-1 != (idx = indexOfItem(protocolSelector, name)))
          ((UniqueComboBoxModel)protocolSelector.getModel()).removeElementAt(idx);
    }
    public void removeAllDevices()  {
       ((UniqueComboBoxModel)deviceSelector.getModel()).removeAllElements();
    }
    public void removeAllProtocols()  {
       ((UniqueComboBoxModel)protocolSelector.getModel()).removeAllElements();
    }
    public void removeAllFilterHistory()  {
       cbxFilter.removeAllItems();
    }

    public String[] getSelectedProtocols() {
       return getSelectedItems(protocolSelector);
    }
    public String[] getSelectedDevices() {
       return getSelectedItems(deviceSelector);
    }
    /**
     * The two arrays are read in parallel by index. A selected array shorter than names throws
     * ArrayIndexOutOfBoundsException partway through, after the earlier entries have already been
     * added.
     */
    public void addProtocols(String[] names, boolean[] selected) {
        if (names == null || selected == null)
            return;
       for(int i = 0; i < names.length; i++) 
           addProtocol(names[i], selected[i]);
    }
    public void addDevices(String[] names, boolean[] selected) {
        if (names == null || selected == null)
            return;
       for(int i = 0; i < names.length; i++) 
           addDevice(names[i], selected[i]);
    }
    /**
     * The selector is reset as its popup opens. The close handler then asks hasChanged to decide
     * whether to fire.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        Object o = e.getSource();
        if(o instanceof JComboSelector ){
           JComboSelector selector = (JComboSelector)o;
           selector.reset();
        }
    }
    /**
     * Selectors fire only if hasChanged reports true. Any other source is passed straight on, and
     * firePropertyChange ignores sources that are none of the three controls.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        Object o = e.getSource();
        if(o instanceof JComboSelector){
           JComboSelector selector = (JComboSelector)o;
           if( selector.hasChanged())
              firePropertyChange(e.getSource());
        }else
           firePropertyChange(e.getSource());
    }
    /**
     * A cancel is treated the same as a normal close.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        popupMenuWillBecomeInvisible(e);
    }
    /**
     * Adding or removing items fires nothing. Only contentsChanged produces a property change.
     */
    public void intervalAdded(ListDataEvent e) {
    }
    public void intervalRemoved(ListDataEvent e) { 
    }
    public void contentsChanged(ListDataEvent e) {
        fireSelectionChange(e);
    }

    /**
     * A device or protocol that is not in its list does not exclude the record. Only a listed,
     * unchecked item does.
     */
    public boolean include(String device, String protocol, String text){
        TCheckBox dcbx = findItem(deviceSelector, device);
        TCheckBox pcbx = findItem(protocolSelector, protocol);

        // Here && binds tighter than ||. The record is rejected if either the device or the
        // protocol is found and unchecked.
        if( dcbx != null && !dcbx.isSelected() || 
           pcbx != null && !pcbx.isSelected())
           return false;
           
        String textToSearch = (String)cbxFilter.getSelectedItem();
        // The filter is a case-sensitive substring test, and a null or empty filter matches
        // everything. For example, filter "get" against text "GET /x" gives indexOf -1, so the
        // record is rejected. A null text with a non-empty filter throws.
        if (textToSearch != null && textToSearch.length() > 0 && text.indexOf(textToSearch) <= -1)
            return false;
        return true;
    }

    /**
     * The changed model is mapped back to the selector that owns it, so listeners get the same
     * property names as on popup close.
     */
    protected void fireSelectionChange(ListDataEvent e){
        if(e.getSource().equals(protocolSelector.getModel()))
            firePropertyChange(protocolSelector);
        else if(e.getSource().equals(deviceSelector.getModel()))
            firePropertyChange(deviceSelector);
    }

    /**
     * The old value is always null, so the event reaches listeners even when the selection is
     * unchanged.
     */
    protected void firePropertyChange(Object source){
        if(source.equals(protocolSelector))
            firePropertyChange(PROTOCOLS, null, getSelectedProtocols());
        else if(source.equals(deviceSelector))
            firePropertyChange(DEVICES, null, getSelectedDevices());
        else if(source.equals(cbxFilter))
            firePropertyChange(FILTER, null, cbxFilter.getSelectedItem());
        
    }

    /**
     * The result is the first match by exact text, or -1 when nothing matches.
     */
    private int indexOfItem(JComboSelector selector, String name){
       DefaultComboBoxModel model = (DefaultComboBoxModel)selector.getModel();
       for(int i= 0; i < model.getSize(); i++) {
          TCheckBox cb = (TCheckBox)model.getElementAt(i);
          if(cb.getText().equals(name))
             return i;
       }
       return -1;
    }

    /**
     * This is the same linear search by text, but it returns the item itself, or null when the
     * name is absent.
     */
    private TCheckBox findItem(JComboSelector selector, String name){
       AbstractListModel model = (AbstractListModel)selector.getModel();
       for(int i= 0; i < model.getSize(); i++) {
          TCheckBox cb = (TCheckBox)model.getElementAt(i);
          if(cb.getText().equals(name))
             return cb;
       }
       return null;
    }

    /**
     * The names come back in model order. The result is an empty array when nothing is checked.
     */
    private String[] getSelectedItems(JComboSelector selector) {
        Vector v = new Vector();
       AbstractListModel model = (AbstractListModel)selector.getModel();
        for(int i= 0; i < model.getSize(); i++) {
            TCheckBox cb = (TCheckBox)model.getElementAt(i);
            if(cb.isSelected())
                v.add(cb.getText());
        }
        return (String[])v.toArray(new String[v.size()]);   
    }

}
