/*
 * Builds a Swing form for editing one tag library's short name, library version, reliable URN,
 * required JSP version and description, and keeps it in step with a TagLibraryInfoData object in
 * both directions. Values flow from the model into the text fields through load, and through a
 * property change listener attached to whichever taglib the panel currently holds. They flow back
 * when a field loses focus, via the apply...Change methods, or all at once via apply. Each
 * write-back compares the field text with the model value and calls the setter only when they
 * differ. The constructor lays out the fields but does not fill them, so load must run before the
 * fields show model values; getDefault keeps one shared panel and calls load on each request.
 */
package org.netbeans.modules.web.taglibed.propview;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.netbeans.modules.web.taglibed.model.TagLibraryInfoData;
import org.netbeans.modules.web.taglibed.nbcontrol.TLDModule;
import org.openide.util.NbBundle;

//Represent contents of Property sheet

public class TaglibPanel extends JPanel {
  //TaglibPanel is for one taglib
  private TagLibraryInfoData theTaglib;
  /**
   * setDirectory and setTldFile write into these two labels, adding the matching prefix from
   * taglibLabels; the constructor does not place them in the layout.
   */
  JLabel taglibLabelDirectory = new JLabel();
  JLabel taglibLabelTldfile = new JLabel();
  JLabel taglibLabelRequiredVersion;
  JTextField taglibTextFieldRequiredVersion;
  JLabel taglibLabelShortName;
  JTextField taglibTextFieldShortName;
  JLabel taglibLabelReliableURN;
  JTextField taglibTextFieldReliableURN;
  JLabel taglibLabelInfoString;
  JTextArea taglibTextAreaInfoString;
  JLabel taglibLabelTlibversion;
  JTextField taglibTextFieldTlibversion;
 /**
  * Shared instance handed out by getDefault; it is created on the first call and reused
  * afterwards.
  */
 private static TaglibPanel globalPanel = null;
  boolean global;
  JPanel content;

  
  /**
   * Prefixes for the directory and file labels, read at index 0 by setDirectory and index 1 by
   * setTldFile; the trailing spaces separate the prefix from the value.
   */
  String[] taglibLabels = {"Directory:  ", "File Name:  "};

  String space = "      ";


  /**
   * Fallbacks written into an empty version field when it loses focus, through the
   * suggest...IfNeeded methods; the library version field also starts out holding 1.0.
   */
  String defaultTlibversion = "1.0";
  String defaultRequiredVersion = "1.1";

  /**
   * Fixed preferred width used by getPreferredSize; the height there is computed from the content
   * panel instead.
   */
  final int   PREF_WIDTH = 450;
  final int   PREF_HEIGHT = 250;

  private Object lock = new Object();
  /**
   * load removes this same listener object from the old taglib and adds it to the new one, so it
   * is kept in a field rather than created per call.
   */
  private taglibPanelChangeListener listener = new taglibPanelChangeListener(); // need this again when the theTaglib changes
  /**
   * Used by main to show the form with no taglib; while theTaglib is null, every apply and suggest
   * method returns at once.
   */
  private TaglibPanel() {
      this((TagLibraryInfoData) null);

  }

  /**
   * Reads a bundle entry and returns its first non-blank character as the mnemonic, e.g. " V "
   * gives 'V'; a value that is blank after trimming leaves an empty array, and ch[0] throws
   * ArrayIndexOutOfBoundsException.
   */
  public char getMnemonic(ResourceBundle bundle, String key) {
      String property = bundle.getString(key);
      property = property.trim();
      char[] ch = property.toCharArray();
      return ch[0];
  }
  /**
   * Returns the character that follows the marker, so "&Name" with '&' gives 'N'. If the marker is
   * missing, indexOf gives -1 and the first character is returned; a marker at the very end makes
   * charAt throw StringIndexOutOfBoundsException.
   */
  public char extractMnemonic(String label , char mnemonic) {
    int index = label.indexOf(mnemonic);
    return label.charAt(index + 1);
  }
  /**
   * Replaces every marker with a space instead of deleting it, so "&Name" becomes " Name" with a
   * leading space.
   */
  public String removeMnemonicChar (String label,  char mnemonic) {
    return label.replace(mnemonic,' ');
  }


  public TaglibPanel(TagLibraryInfoData theTaglib) {
      this(theTaglib,false);
  }

  /**
   * Builds six grid rows in the content panel. Short name, library version, URN and required
   * version each take a label in column 0 and a field spanning the rest of the row; the
   * description label and its scroller then sit in column 1 on rows 4 and 5. Field values are not
   * read from the taglib here.
   */
  public TaglibPanel(TagLibraryInfoData theTaglib, boolean global) {
    this.theTaglib = theTaglib;
    this.global = global;
    // ensureShortName and the listener apply only to a non-null taglib; a null one gets no
    // listener until load supplies a taglib.
    if (this.theTaglib != null )  {
        this.theTaglib.ensureShortName();
        listener = new taglibPanelChangeListener();
        this.theTaglib.addPropertyChangeListener(listener);
    }
    setLayout(new BorderLayout());
    setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));
    content= new JPanel();

    content.setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));
    content.setLayout(new GridBagLayout());
    int row = 0;
    ResourceBundle bundle = NbBundle.getBundle(TLDModule.i18nBundle);
    //Get the i18n message
    String label_shortname = bundle.getString("TLD_TaglibPanel.Library_Name");
    // The short name label takes its mnemonic from an ampersand inside its own text, unlike the
    // other labels, which read a separate Mnemonic_ key through getMnemonic.
    taglibLabelShortName = new JLabel(removeMnemonicChar(label_shortname,'&'));
    taglibTextFieldShortName = new JTextField();
    char  mn_char = extractMnemonic(label_shortname,'&');
    taglibLabelShortName.setDisplayedMnemonic(mn_char);
    taglibLabelShortName.setLabelFor(taglibTextFieldShortName);
    // Each field writes itself back to the held taglib when it loses focus, so edits reach the
    // model without an explicit apply call.
    taglibTextFieldShortName.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          applyNameChange();
      }
    });

    addGridBagComponent(content, taglibLabelShortName, 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
    addGridBagComponent(content, taglibTextFieldShortName, 1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

    taglibLabelTlibversion = new JLabel(bundle.getString("TLD_TaglibPanel.TagLibrary_Version"));
    taglibTextFieldTlibversion = new JTextField(defaultTlibversion);
    taglibLabelTlibversion.setDisplayedMnemonic(getMnemonic(bundle, "TLD_TaglibPanel.Mnemonic_TagLibrary_Version"));
    taglibLabelTlibversion.setLabelFor(taglibTextFieldTlibversion);
    // The write-back runs before the suggestion, so a blank entry is first stored in the taglib,
    // then replaced by 1.0 and stored again.
    taglibTextFieldTlibversion.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          applyTlibversionChange();
          suggestTlibversionIfNeeded();
      }
    });

    row ++;
    addGridBagComponent(content, taglibLabelTlibversion, 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
    addGridBagComponent(content, taglibTextFieldTlibversion, 1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

    taglibLabelReliableURN = new JLabel(bundle.getString("TLD_TaglibPanel.Reliable_URN"));
    taglibTextFieldReliableURN = new JTextField();
    taglibLabelReliableURN.setDisplayedMnemonic(getMnemonic(bundle,"TLD_TaglibPanel.Mnemonic_Reliable_URN"));
    taglibLabelReliableURN.setLabelFor(taglibTextFieldReliableURN);
    taglibTextFieldReliableURN.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          applyURNChange();
      }
    });
    row ++;
    addGridBagComponent(content, taglibLabelReliableURN, 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
    addGridBagComponent(content, taglibTextFieldReliableURN, 1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

    taglibLabelRequiredVersion = new JLabel(bundle.getString("TLD_TaglibPanel.JSP_Version"));
    taglibTextFieldRequiredVersion = new JTextField();
    taglibLabelRequiredVersion.setDisplayedMnemonic(getMnemonic(bundle,"TLD_TaglibPanel.Mnemonic_JSP_Version"));
    taglibLabelRequiredVersion.setLabelFor(taglibTextFieldRequiredVersion);
    // Same order as the library version field, with 1.1 as the fallback.
    taglibTextFieldRequiredVersion.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          applyVersionChange();
          suggestRequiredVersionIfNeeded();
      }
    });

    row ++;
    addGridBagComponent(content, taglibLabelRequiredVersion, 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
    addGridBagComponent(content, taglibTextFieldRequiredVersion, 1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

    taglibLabelInfoString = new JLabel(bundle.getString("TLD_TaglibPanel.Description"));
    taglibTextAreaInfoString = new JTextArea();
    taglibLabelInfoString.setDisplayedMnemonic(getMnemonic(bundle,"TLD_TaglibPanel.Mnemonic_Description"));
    taglibLabelInfoString.setLabelFor(taglibTextAreaInfoString);
    taglibTextAreaInfoString.setRows(4);
    taglibTextAreaInfoString.setLineWrap(true);
    taglibTextAreaInfoString.setWrapStyleWord(true);
    taglibTextAreaInfoString.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
          applyInfoStringChange();
      }
    });

    row ++;
    // The top inset of 30 pixels separates the description from the single-line fields above it.
    addGridBagComponent(content, taglibLabelInfoString, 1, row,1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(30, 0, 0, 0), 0, 0);
    row ++;
    // Vertical scrolling only; because the text area wraps at word boundaries, long lines fold
    // instead of widening the form.
    JScrollPane descriptionScroller = new JScrollPane(taglibTextAreaInfoString,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    addGridBagComponent(content,descriptionScroller,1, row,GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

    add(content,BorderLayout.CENTER);
  }

    /**
     * Copies every argument into a fresh GridBagConstraints on each call, so no constraint values
     * carry over from one component to the next.
     */
    private void addGridBagComponent(Container container, Component component,
                                     int gridx, int gridy,
                                     int gridwidth, int gridheight,
                                     double weightx, double weighty,
                                     int anchor, int fill, Insets insets,
                                     int ipadx, int ipady) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.insets  = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        container.add(component, gbc);
    }

  /**
   * The label text is the prefix plus the given value, e.g. "lib" gives "Directory:  lib".
   */
  public void setDirectory(String labelText){
    taglibLabelDirectory.setText(taglibLabels[0]+ labelText);
  }

  public void setTldFile(String labelText){
    taglibLabelTldfile.setText(taglibLabels[1] + labelText);
  }

  public String getTlibversion() {
    return taglibTextFieldTlibversion.getText();
  }
  public void setTlibversion(String vt) {
    taglibTextFieldTlibversion.setText(vt);
  }

  public String getRequiredVersion() {
    return taglibTextFieldRequiredVersion.getText();
  }
  public void setRequiredVersion(String vt) {
    taglibTextFieldRequiredVersion.setText(vt);
  }

  public String getShortName() {
    return taglibTextFieldShortName.getText();
  }
  public void setShortName(String st) {
    taglibTextFieldShortName.setText(st);
  }

  public String getReliableURN() {
    return taglibTextFieldReliableURN.getText();
  }
  public void setReliableURN(String st) {
    taglibTextFieldReliableURN.setText(st);
  }

  public String getInfoString(){
    return taglibTextAreaInfoString.getText();}
  public void setInfoString(String st){
    taglibTextAreaInfoString.setText(st);
  }

  /**
   * Pushes all fields into the taglib this panel currently holds, and does nothing while it holds
   * none.
   */
  public void apply() {
      apply(theTaglib);
  }

  /**
   * Writes the five field values into the given taglib in a fixed order, calling each setter only
   * when the text differs from the stored value. This works on any taglib passed in, not only the
   * one being listened to.
   */
  public void apply(TagLibraryInfoData tagData) {
  if (tagData == null) return;
    String tValue;
    tValue = getTlibversion();
    if ( (tValue != null) && (!tValue.equals (tagData.getTLibVersion()) ) ) tagData.setTLibVersion(tValue);
    tValue = getRequiredVersion();
    if ( (tValue != null) && (!tValue.equals(tagData.getRequiredVersion())) ) tagData.setRequiredVersion(tValue);
    tValue = getShortName();
    if ( (tValue != null) && (!tValue.equals(tagData.getShortName()))) tagData.setShortName(tValue);
    tValue = getReliableURN();
    if ( (tValue != null) && (!tValue.equals(tagData.getReliableURN()) ) ) tagData.setReliableURN(tValue);
    tValue = getInfoString();
    if ( (tValue != null) && (!tValue.equals(tagData.getInfoString())) ) tagData.setInfoString(tValue);
  }

  /**
   * A null argument leaves the panel and listener untouched. For a different taglib, the listener
   * moves from the old object to the new one before any field is set.
   */
  public void load(TagLibraryInfoData theTaglib) {
    if (theTaglib == null) return;
    if (this.theTaglib != theTaglib) {
      // remove listener from old taglib object
      if (this.theTaglib != null) {
        this.theTaglib.removePropertyChangeListener(listener);
      }
      this.theTaglib = theTaglib;
      // add a listener for any changes elsewhere
      this.theTaglib.addPropertyChangeListener(listener);
      // ensureShortName runs after the listener is attached, and before the refill below reads the
      // short name.
      this.theTaglib.ensureShortName();
    }

    // The fields are refilled even when the same taglib is loaded again, which overwrites any
    // typed text not yet written back by a focus loss.
    setTlibversion(theTaglib.getTLibVersion());
    setRequiredVersion(theTaglib.getRequiredVersion());
    setShortName(theTaglib.getShortName());
    setReliableURN(theTaglib.getReliableURN());
    setInfoString(theTaglib.getInfoString());
  }
  

  /**
   * Each apply...Change method handles one field the way apply does, but only against the held
   * taglib and only when one is set.
   */
  final void applyTlibversionChange(){
    if (theTaglib == null) return; 
    String tValue = getTlibversion();
      if ( (tValue != null) && (! tValue.equals( theTaglib.getTLibVersion()) ) ) theTaglib.setTLibVersion(tValue);
  }
  final void applyVersionChange() {
    if (theTaglib == null) return;
    String tValue = getRequiredVersion();
    if ( (tValue != null) &&  (! tValue.equals (theTaglib.getRequiredVersion() ) ) ) theTaglib.setRequiredVersion(tValue);
  }
  final void applyNameChange(){
    if (theTaglib == null) return;
    String tValue = getShortName();
    if ((tValue != null) && (! tValue.equals (theTaglib.getShortName())) ) theTaglib.setShortName(tValue);
  }
  final void applyURNChange(){
    if (theTaglib == null) return;
    String tValue = getReliableURN();
    if ( (tValue != null)&&(! tValue.equals (theTaglib.getReliableURN())) ) theTaglib.setReliableURN(tValue);
  }
  final void applyInfoStringChange(){
    if (theTaglib == null) return;
    String tValue = getInfoString();
    if ( (tValue != null) &&(! tValue.equals (theTaglib.getInfoString()) )) theTaglib.setInfoString(tValue);
  }

    /**
     * The shared panel is created only on the first call, with global set to true. Every call then
     * runs load with the given taglib.
     */
    public static TaglibPanel getDefault(TagLibraryInfoData theTaglib) {
        if (globalPanel == null) {
            globalPanel = new TaglibPanel(theTaglib, true);
        }
        // On the first call with a non-null taglib, load sees the taglib the constructor already
        // attached, so it only fills the fields. Later calls with another taglib move the
        // listener.
        globalPanel.load(theTaglib);
        return globalPanel;
    }

  /**
   * Shows the form in a frame with no taglib; pack replaces the 400 by 300 size with one derived
   * from the panel's preferred size.
   */
  public static void main(String s[]) {
    JFrame frame = new JFrame();
    frame.setContentPane(new TaglibPanel());
    frame.setSize(400, 300);
    frame.pack();
    frame.setVisible(true);

  }
  
  /**
   * Stores the constraints through the container's layout instead of passing them to add. The
   * container must therefore already use a GridBagLayout, or the cast throws ClassCastException.
   */
  private void addComponent(Container container, Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor) {
    GridBagLayout gbl = (GridBagLayout) container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbl.setConstraints(component, gbc);
    container.add(component);
  }

   /**
    * Width is fixed at 450, and height is the content's preferred height plus 40, e.g. a content
    * height of 210 gives 450 by 250.
    */
   public Dimension getPreferredSize(){

    return new Dimension (PREF_WIDTH, 40 + (int)content.getPreferredSize().getHeight());
  }

  final void suggestTlibversionIfNeeded() {
      if (theTaglib == null) return;
      String version = getTlibversion();
      // Whitespace-only text counts as empty, so "  " is replaced by the default, while " 2.0" is
      // kept as typed.
      if ( (version == null) ||  (version.trim().equals("")) ) {
          setTlibversion(defaultTlibversion);
          applyTlibversionChange();
      }
 }
  /**
   * Mirrors suggestTlibversionIfNeeded for the required version field, falling back to 1.1.
   */
  final void suggestRequiredVersionIfNeeded() {
      if (theTaglib == null) return;
      String version = getRequiredVersion();
      if ( (version == null) ||  (version.trim().equals("")) ) {
          setRequiredVersion(defaultRequiredVersion);
          applyVersionChange();
      }
 }

  // transfers updated values from the theTaglib to the panel
  class taglibPanelChangeListener implements PropertyChangeListener {
      /**
       * Copies model changes into the matching field. setText here does not write back, since
       * write-back happens only on focus loss, and the equality checks there keep an unchanged
       * field from calling the setter again.
       */
      public void propertyChange(PropertyChangeEvent evt) {
          // don't care about DirtyBit, adding and deleting of tags yet
          String p = evt.getPropertyName();
          // Events with no name, and the DirtyBit, AddTag and DeleteTag events, are ignored; every
          // other event must carry a String new value for the cast below.
          if (p == null || p.equals("DirtyBit") ||p.equals("AddTag") || p.equals("DeleteTag") ) return;
          String o = (String) evt.getNewValue();
          // A null new value leaves the field as it is rather than clearing it; names that match
          // none of the five cases below are dropped.
          if (o == null )  return;
          if (p.equals("TLibVersion") ) { setTlibversion(o); return;}
          if (p.equals("RequiredVersion")) {setRequiredVersion(o);return;}
          if (p.equals("InfoString")) {setInfoString(o); return;}
          if (p.equals("ReliableURN")) {setReliableURN(o); return;}
          if (p.equals("ShortName")) {setShortName(o); return;}
      }
  }
}
