/*
 * Holds the attribute lines and MIDlet entries of a MIDlet suite descriptor and fires change
 * events so views can refresh. Lines are kept in a map keyed by name. MIDlets are kept in a sorted
 * map keyed by order: positive keys are enabled entries numbered from 1, and keys below 1 are
 * disabled ones. importJad builds a content from a parsed key/value map and a set of
 * DescriptorOption. getJadMap, getManifestMap, getNamedMap and getNamedMidlets turn the content
 * back into output maps. The content listens to each line or MIDlet it stores, and propertyChange
 * re-fires their events to the content's own listeners.
 */
package org.netbeans.modules.kjava.content;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public final class AttributesContent implements PropertyChangeListener, Node.Cookie
{
  /**
   * Name to AttributeLine. Each name appears once, and every stored line has this content
   * registered as a listener.
   */
  private Map lines = new HashMap();
  /**
   * Integer order to MIDletAttribute. The key always equals the entry's getOrder(). This same map
   * object is kept for the life of the content, so views handed out stay live.
   */
  private SortedMap midlets = new TreeMap();

  // The possible properties
  public static final String PROP_LINE_ADDED = "line_added";
  public static final String PROP_LINE_REMOVED = "line_removed";
  public static final String PROP_MIDLET_ADDED = "midlet_added";
  public static final String PROP_MIDLET_REMOVED = "midlet_removed";
  public static final String PROP_MIDLET_REORDED = "midlet_reorded";

  private PropertyChangeSupport propertyChangeSupport = null;

  public AttributesContent() {
    super();
    propertyChangeSupport = new PropertyChangeSupport(this);
  }

  /**
   * Returns null when either argument is null. A key such as MIDlet-1 or MIDlet-12 (trimmed length
   * 8 or 9) becomes a MIDlet entry. MIDlet-Name is longer, so it is handled as an ordinary line. A
   * key not named by any option becomes a user-defined line that goes only to the JAD. The static
   * synchronized lock is on the class, not on any content.
   */
  public synchronized static AttributesContent importJad(Map jadMap, Set mandatoryOptions) {
    if (jadMap == null || mandatoryOptions == null)
      return null;
    AttributesContent result = new AttributesContent();
    Map.Entry entry;
    String key;
    int valueLength;
    for (Iterator iter = jadMap.entrySet().iterator(); iter.hasNext();) {
      entry = (Map.Entry)iter.next();
      key = (String)entry.getKey();
      valueLength = key.trim().length();
      if (key.startsWith("MIDlet") && valueLength >= 8 && valueLength <= 9) {
        MIDletTokenizer midletTokens = new MIDletTokenizer((String)entry.getValue());
        Object value = null;
        // The order is parsed from the text after the seventh character, so for key MIDlet-3,
        // substring(7) is 3 and the order is 3.
        int order = Integer.parseInt(key.substring(7));
        // A valid value has exactly two commas, giving name, icon and class. Any other count shows
        // a message naming the key and skips the entry.
        if (midletTokens.countDelimiters() == 2) // should be
          result.addMIDlet(new MIDletAttribute(order,
                                               ((String)midletTokens.nextElement()).trim(),
                                               ((String)midletTokens.nextElement()).trim(),
                                               ((String)midletTokens.nextElement()).trim()));
        else
          TopManager.getDefault().notify(new NotifyDescriptor.Message(MessageFormat.format(NbBundle.getMessage(OptionsManager.class, "FMT_BAdJAD"), new Object[]{key})));
      }
      else if (mandatoryOptions.contains(new DescriptorOption(key))) {
        DescriptorOption op;
        // The probe DescriptorOption matches by name only, so this loop finds the real option and
        // copies its flags. A required line is not user-defined. An optional line that is not for
        // the manifest is user-defined. Every such line goes to the JAD.
        for (Iterator iter2 = mandatoryOptions.iterator(); iter2.hasNext();) {
          op = (DescriptorOption)iter2.next();
          if (op.getName().equals(key)) {
            result.addAtributeLine(new AttributeLine(key, ((String)entry.getValue()).trim(), op.isRequired(), !op.isRequired() && !op.isManifest(), op.isManifest()));
            break;
          }
        }
      }
      else // In case, when some descriptors are defined manually
        result.addAtributeLine(new AttributeLine(key, ((String)entry.getValue()).trim(), false, true, false));
    }
    // Runs after the loop so that options absent from the input still get a blank line.
    // addAtributeLine ignores names that are already present.
    createRequiredAttributes(result, mandatoryOptions);
    return result;
  }

  /**
   * Inserts attributes which are mandatory for defined descriptor options
   */
  public static void createRequiredAttributes(AttributesContent content, Set options) {
    // Added lines have an empty value, are never user-defined and always go to the JAD. The map
    // getters later keep such an empty line only when it is required.
    DescriptorOption op;
    for (Iterator iter = options.iterator(); iter.hasNext();) {
      op = (DescriptorOption)iter.next();
      if (!content.getAllLines().containsKey(op.getName()))
        content.addAtributeLine(new AttributeLine(op.getName(), "", op.isRequired(), false, op.isManifest()));
    }
  }

  /** Returns all map of manifest attributes. */
  public synchronized Map getManifestMap() {
    // Works on a copy, so removing entries leaves the stored lines untouched, though the values
    // are the same AttributeLine objects. Lines not marked for the manifest are dropped, and so
    // are optional lines with an empty value. A required line stays even when empty.
    Map result = new HashMap(getAllLines());
    Iterator itResult = result.keySet().iterator();
    AttributeLine line;
    while(itResult.hasNext()) {
      line = (AttributeLine)result.get(itResult.next());
      if (!line.isTo_manifest())
        itResult.remove();
      else if (!line.isRequired() && line.getValue().length() == 0) // don't set value for manifest
        itResult.remove();
    }
    return result;
  }

  /** Returns a copy of all descriptor attributes. */
  public synchronized Map getJadMap() {
    // Same filtering as getManifestMap, but on the JAD flag.
    Map result = new HashMap(getAllLines());
    Iterator itResult = result.keySet().iterator();
    AttributeLine line;
    while(itResult.hasNext()) {
      line = (AttributeLine)result.get(itResult.next());
      if (!line.isTo_jad()) {
        itResult.remove();
      } else if (!line.isRequired() && line.getValue().length() == 0)
        itResult.remove();
    }
    return result;
  }

  /**
   * Prepare safe look for OptionsManager
   * @param withSpaces Prepares names and value with additional spaces.
   * MANIFEST forbides extend lines by space,
   * but the other line parts should be separated by single space.
   * JAD does not have such restriction
   */
  public static Map getNamedMap(Map lines, boolean withSpaces) {
    // Maps each line's name to its value string. With withSpaces the value is padded, so 42
    // becomes " 42 ".
    Map result = new HashMap();
    AttributeLine line;
    for (Iterator iter = lines.values().iterator(); iter.hasNext();) {
      line = (AttributeLine)iter.next();
      if (withSpaces)
        result.put(line.getName(), new StringBuffer().append(" ").append(line.getValue()).append(" ").toString());
      else
        result.put(line.getName(), line.getValue());
    }
    return result;
  }

  /**
   * A line whose name is already stored is ignored, with no event. Subscribing to the line lets
   * its later setValue calls reach this content's listeners.
   */
  public void addAtributeLine(final AttributeLine line) {
    if (line == null)
      return;
    synchronized(lines) {
      if (!lines.keySet().contains(line.getName())) {
        line.addPropertyChangeListener(this);
        lines.put(line.getName(), line);
        propertyChangeSupport.firePropertyChange(PROP_LINE_ADDED, null, null);
      }
    }
  }

  /**
   * Synchronizes map from OptionsManager panel with attributes.
   */
  public void updateUserAttributes(final Map lines) {
    // The given map must be keyed by line name, as both the lookup and the removal below assume.
    // Listeners are moved only when the stored instance under a key differs from the new one, so a
    // line is never subscribed twice.
    if (lines == null)
      return;
    AttributeLine attLine;
    synchronized(this.lines) {
      for (Iterator iter = lines.entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry)iter.next();
        AttributeLine oldLine = (AttributeLine)this.lines.get(entry.getKey());
        attLine = (AttributeLine)entry.getValue();
        if (oldLine != attLine) {
          if (oldLine != null)
            oldLine.removePropertyChangeListener(this);
          attLine.addPropertyChangeListener(this);
        }
      }
      this.lines.putAll(lines);
      // After the merge, each stored user-defined line whose name is missing from the given map is
      // unsubscribed and removed. Lines that are not user-defined always survive.
      for (Iterator iter = this.lines.entrySet().iterator(); iter.hasNext();) {
        attLine = (AttributeLine)((Map.Entry)iter.next()).getValue();
        if (attLine.isUser_defined() && lines.get(attLine.getName()) == null) {
          attLine.removePropertyChangeListener(this);
          iter.remove();
        }
      }
      // Updates need of table layout
      propertyChangeSupport.firePropertyChange(PROP_LINE_ADDED, null, null);
    }
  }

  /**
   * Fires PROP_LINE_REMOVED only when a line with that name existed, and only then detaches the
   * content from it.
   */
  public void removeAttributeLine(String name) {
    AttributeLine line;
    synchronized(lines) {
      if ((line = (AttributeLine)lines.remove(name)) != null) {
        propertyChangeSupport.firePropertyChange(PROP_LINE_REMOVED, null, null);
        line.removePropertyChangeListener(this);
      }
    }
  }

  /**
   * Removes by the line's name, so a different AttributeLine object with the same name is removed
   * too. line must not be null.
   */
  public void removeAttributeLine(final AttributeLine line) {
    AttributeLine line2;
    synchronized(lines) {
      if ((line2 = (AttributeLine)lines.remove(line.getName())) != null) {
        propertyChangeSupport.firePropertyChange(PROP_LINE_REMOVED, null, null);
        line2.removePropertyChangeListener(this);
      }
    }
  }

  public AttributeLine getAttributeLine (String name) {
    synchronized(lines) {
      return (AttributeLine)lines.get(name);
    }
  }

  /**
   * Unlike the remove methods, fires no event.
   */
  public void clearAll() {
    AttributeLine line;
    synchronized(lines) {
      for (Iterator iter = lines.entrySet().iterator(); iter.hasNext();) {
        line = (AttributeLine)((Map.Entry)iter.next()).getValue();
        line.removePropertyChangeListener(this);
        iter.remove();
      }
    }
  }

  /**
   * The view is live and follows later adds and removals. The lock covers only its creation, not
   * later reads through it.
   */
  public Map getAllLines () {
    synchronized(lines) {
      return Collections.unmodifiableMap(lines);
    }
  }

  // support of MIDlets

  public void addMIDlet (MIDletAttribute midlet) {
    addMIDlet(midlet, false);
  }

  /**
   * With automatic set or order -1, the MIDlet gets the lowest free order from 1 to 98; if all of
   * these are taken, nothing is added. Otherwise it is added only if its own order is free, so a
   * duplicate order is ignored without an event.
   */
  public void addMIDlet (MIDletAttribute midlet, boolean automatic) {
    if (midlet == null)
      return;
    synchronized(midlets) {
      Object key = null;
      if (midlet.getOrder() == -1 || automatic) {
        // Takes the first free order
        for (int i = 1; i < 99; i++) {
          key = new Integer(i);
          if (!midlets.containsKey(key)) {
            midlet.setOrder(i);
            midlet.addPropertyChangeListener(this);
            midlets.put(key, midlet);
            propertyChangeSupport.firePropertyChange(PROP_MIDLET_ADDED, null, null);
            return;
          }
        }
      } else {
        key = new Integer(midlet.getOrder());
        if (!midlets.containsKey(key)) {
          midlet.addPropertyChangeListener(this);
          midlets.put(key, midlet);
          propertyChangeSupport.firePropertyChange(PROP_MIDLET_ADDED, null, null);
        }
      }
    }
  }

  //  Should descriptor is without MIDlet attributes
  public void removeMIDlet(int order) {
    // The remaining enabled entries are then renumbered. With orders 1, 2 and 3, removing 2 leaves
    // 1 and 2, where the former 3 is now 2. Each renumbering fires its own reorder event before
    // the removed event.
    synchronized(midlets) {
      MIDletAttribute midlet;
      if ((midlet = (MIDletAttribute)midlets.remove(new Integer(order))) != null) {
        reoderMIDlets();
        propertyChangeSupport.firePropertyChange(PROP_MIDLET_REMOVED, null, null);
        midlet.removePropertyChangeListener(this);
      }
    }
  }

  // Used by import
  public void setMIDlets (Map midletMap) {
    // Keys must be Integer orders, since getMIDlet looks them up as Integer and TreeMap needs them
    // mutually comparable.
    synchronized(midlets) {
      // Copies the given entries into the map, sorted by order. Views returned earlier by
      // getAllMIDlets show the new content.
      SortedMap newMidlets = new TreeMap(midletMap);
      // Old entries lose the content as listener before the map is cleared, and the new ones gain
      // it. As a result, only MIDlets currently stored feed events.
      for (Iterator iter = midlets.values().iterator(); iter.hasNext();)
        ((MIDletAttribute)iter.next()).removePropertyChangeListener(this);
      midlets.clear();
      midlets.putAll(newMidlets);
      for (Iterator iter = midlets.values().iterator(); iter.hasNext();)
        ((MIDletAttribute)iter.next()).addPropertyChangeListener(this);
    }
    // Fired outside the lock, and fired even when the given map is empty.
    propertyChangeSupport.firePropertyChange(PROP_MIDLET_ADDED, null, null);
  }

  public MIDletAttribute getMIDlet (int order) {
    synchronized(midlets) {
      return (MIDletAttribute)midlets.get(new Integer(order));
    }
  }

  /**
   * Read-only view of the map. The map is never replaced, so the view follows later changes.
   */
  public SortedMap getAllMIDlets() {
    synchronized(midlets) {
      return Collections.unmodifiableSortedMap(midlets);
    }
  }

  /**
   * Builds entries keyed MIDlet-N for enabled MIDlets only. Each value always starts with a space
   * and gets a trailing space only with withSpaces. Order 2, named Game, with icon /i.png and
   * class a.B, gives MIDlet-2 mapped to " Game, /i.png, a.B". Iterates the live view without
   * holding the MIDlet lock.
   */
  public Map getNamedMidlets(boolean withSpaces) {
    Map result = getAllMIDlets();
    Map midletMap = new HashMap();
    MIDletAttribute midlet;
    StringBuffer sb = null;
    for (Iterator iter = result.values().iterator(); iter.hasNext();) {
      midlet = (MIDletAttribute)iter.next();
      if (midlet.getOrder() < 1)
        continue;
      sb = new StringBuffer(50); // Long midlet neme
      sb.append(" ");
      sb.append(midlet.getName());
      sb.append(", ");
      sb.append(midlet.getIcon());
      sb.append(", ");
      sb.append(midlet.getClazz());
      if (withSpaces)
        sb.append(" ");
      midletMap.put(new StringBuffer().append("MIDlet-").append(midlet.getOrder()).toString(), sb.toString());
    }
    return midletMap;
  }

  /**
   * Counts only entries with an order above zero; getAllMidletCount also counts disabled ones. The
   * nested lock on the same map is reentrant.
   */
  public int getActiveMidletCount () {
    synchronized(midlets) {
      int size = 0;
      for (Iterator iter = getAllMIDlets().entrySet().iterator(); iter.hasNext();)
        if (((MIDletAttribute)((Map.Entry)iter.next()).getValue()).getOrder() > 0)
          size++;
      return size;
    }
  }

  public int getAllMidletCount () {
    synchronized(midlets) {
      return midlets.size();
    }
  }

  /**
   * Collects the classes of enabled MIDlets in ascending order, skipping null or empty class
   * names.
   */
  public String[] getMIDletClasses() {
    Map midletMap = getAllMIDlets();
    ArrayList midlets = new ArrayList();
    MIDletAttribute midlet;
    String midletClass;
    for (Iterator iter = midletMap.values().iterator(); iter.hasNext();) {
      midlet = (MIDletAttribute)iter.next();
      if (midlet.getOrder() < 1)  // Don't add hidden or removed
        continue;
      midletClass = midlet.getClazz();
      if (midletClass != null && midletClass.length() > 0)
        midlets.add(midletClass);
    }
    return (String[])midlets.toArray(new String[0]);
  }

  /**
   * Swaps the MIDlet at current with its neighbour, current - 1 when moving up or current + 1 when
   * moving down. Both the map keys and the order fields are swapped. Both orders must hold a
   * MIDlet. Each setOrder fires its own event before the content's reorder event.
   */
  public synchronized void findAndMoveMidlet(int current, boolean up) {
    synchronized(midlets) {
      int order = up ? current - 1 : current + 1;
      MIDletAttribute curMidlet = (MIDletAttribute)midlets.remove(new Integer(current));
      MIDletAttribute srcMidlet = (MIDletAttribute)midlets.remove(new Integer(order));
      midlets.put(new Integer(order), curMidlet);
      midlets.put(new Integer(current), srcMidlet);
      curMidlet.setOrder(order);
      srcMidlet.setOrder(current);
    }
    propertyChangeSupport.firePropertyChange(PROP_MIDLET_REORDED, null, null);
  }

  /**
   * A MIDlet must exist at order. Disabling negates the order and walks downward to the first free
   * key, so disabling 2 while -2 is taken stores it at -3. Enabling expects the disabled key,
   * negates it and walks upward to the first free positive key. The compaction that follows
   * renumbers enabled keys from 1.
   */
  public void changeMidletState(int order, boolean enabled) {
    synchronized(midlets) {
      MIDletAttribute midlet = (MIDletAttribute)midlets.remove(new Integer(order));
      if (!enabled) {
        order *= -1;
        for (;;order--) {
          if (midlets.get(new Integer(order)) == null) {
            midlets.put(new Integer(order), midlet);
            midlet.setOrder(order);
            break;
          }
        }
      } else {
        order *= -1;
        for (;;order++) {
          if (midlets.get(new Integer(order)) == null) {
            midlets.put(new Integer(order), midlet);
            midlet.setOrder(order);
            break;
          }
        }
      }
      reoderMIDlets();
    }
    propertyChangeSupport.firePropertyChange(PROP_MIDLET_REORDED, null, null);
  }

  /**
   * Callers hold the MIDlet lock already. Keys below 1 are kept as they are, and positive keys are
   * renumbered 1, 2, 3 in ascending order, with setOrder called only where the number changes. For
   * example, keys -1, 1, 3, 4 become -1, 1, 2, 3. The result is copied back into the same map
   * object, so views from getAllMIDlets stay valid.
   */
  private void reoderMIDlets() {
    synchronized(midlets) {
      TreeMap result = new TreeMap();
      MIDletAttribute midlet;
      int i = 1;
      for (Iterator iter = midlets.entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry)iter.next();
        int key = ((Integer)entry.getKey()).intValue();
        if (key < 1) // Disabled, no order was changed
          result.put(entry.getKey(), entry.getValue());
        else {
          if (key != i) {
            midlet = (MIDletAttribute)entry.getValue();
            midlet.setOrder(i);
            result.put(new Integer(i), midlet);
          } else
            result.put(entry.getKey(), entry.getValue()); // Mayby without reorder
          i++;
        }
      }
      midlets.clear();
      midlets.putAll(result);
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    propertyChangeSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    propertyChangeSupport.removePropertyChangeListener(l);
  }

  /**
   * Forwards events of stored lines and MIDlets unchanged, so the event source stays the line or
   * MIDlet. PropertyChangeSupport drops an event whose old and new values are equal and non-null.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    propertyChangeSupport.firePropertyChange(evt);
  }

  /**
   * One MIDlet entry with its name, icon, class and order key. An order of -1 asks addMIDlet to
   * choose one, and any value below 1 marks the entry disabled.
   */
  public final static class MIDletAttribute implements Node.Cookie {
    private String name;
    private String icon;
    private String clazz;
    private int order;

    protected PropertyChangeSupport propertyChangeSupport = null;

    public MIDletAttribute (int order, String midletName, String icon, String clazz) {
      super();
      this.order = order;
      this.name = midletName;
      this.icon = icon;
      this.clazz = clazz;
      propertyChangeSupport = new PropertyChangeSupport(this);
    }

    /**
     * Copies the fields of orig but not its listeners.
     */
    public MIDletAttribute (final MIDletAttribute orig) {
      super();
      this.order = orig.getOrder();
      this.name = orig.getName();
      this.icon = orig.getIcon();
      this.clazz = orig.getClazz();
      propertyChangeSupport = new PropertyChangeSupport(this);
    }

    public String getClazz() {
      return clazz;
    }

    public void setClazz(String clazz) {
      String oldClazz = this.clazz;
      this.clazz = clazz;
      propertyChangeSupport.firePropertyChange("clazz", oldClazz, clazz);
    }

    public String getIcon() {
      return icon;
    }

    public void setIcon(String icon) {
      String oldIcon = this.icon;
      this.icon = icon;
      propertyChangeSupport.firePropertyChange("icon", oldIcon, icon);
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      String oldName = this.name;
      this.name = name;
      propertyChangeSupport.firePropertyChange("name", oldName, name);
    }

    /**
     * Gives MIDlet-3 for order 3, and MIDlet--2 for a disabled entry with order -2.
     */
    public String getMidlet() {
      return new StringBuffer().append("MIDlet-").append(order).toString();
    }

    public int getOrder() {
      return order;
    }

    /**
     * Fires under the content's reorder name with boxed old and new orders, which the content
     * re-fires. An unchanged order fires nothing, because equal values are skipped.
     */
    public void setOrder(int order) {
      int oldOrder = this.order;
      this.order = order;
      // Hack to update table content
      propertyChangeSupport.firePropertyChange(PROP_MIDLET_REORDED, new Integer(oldOrder), new Integer(order));
    }

    public String toString() {
      StringBuffer sb = new StringBuffer(50);
      sb.append("MIDlet-");
      sb.append(order);
      sb.append(": ");
      sb.append(name);
      sb.append(", ");
      sb.append(icon);
      sb.append(", ");
      sb.append(clazz);
      return sb.toString();
    }

    /**
     * Two entries are equal when their names match, whatever their order, icon or class.
     */
    public boolean equals(Object o) {
      if (o instanceof MIDletAttribute && ((MIDletAttribute)o).getName().equals(name))
        return true;
      return false;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
      propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
      propertyChangeSupport.removePropertyChangeListener(l);
    }
  }

  /**
   * One descriptor attribute with flags for required, user-defined, written to the JAD and written
   * to the manifest. The name is fixed and serves as the key in the content's line map; only the
   * value can change.
   */
  public final static class AttributeLine implements Node.Cookie {
    protected PropertyChangeSupport propertyChangeSupport = null;
    // Attributes
    private String name;
    private String value;
    private boolean required;
    private boolean user_defined;
    private boolean to_jad;
    private boolean to_manifest;

    /**
     * Defaults to an optional, non-user-defined line written only to the JAD.
     */
    public AttributeLine (String name, String value) {
      this(name, value, false, false, true, false);
    }

    public AttributeLine (String name, String value, boolean required) {
      this(name, value, required, false, true, false);
    }

    /**
     * The line always goes to the JAD; only the manifest flag is passed in.
     */
    public AttributeLine (String name, String value, boolean required, boolean user_defined, boolean to_manifest) {
      this(name, value, required, user_defined, true, to_manifest);
    }

    /**
     * A null name is rejected because the name drives the map key, hashCode and equals.
     */
    public AttributeLine (String name, String value, boolean required, boolean user_defined, boolean to_jad, boolean to_manifest) {
      super();
      if (name == null)
        throw new IllegalArgumentException("Param name is null");
      this.name = name;
      this.value = value;
      this.required = required;
      this.user_defined = user_defined;
      this.to_jad = to_jad;
      this.to_manifest = to_manifest;
      propertyChangeSupport = new PropertyChangeSupport(this);
    }

    public String getName() {
      return name;
    }

    public boolean isRequired() {
      return required;
    }

    public boolean isTo_jad() {
      return to_jad;
    }

    public boolean isTo_manifest() {
      return to_manifest;
    }

    public boolean isUser_defined() {
      return user_defined;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      // The change event reaches any subscribed content, which re-fires it to its own listeners.
      String oldValue = this.value;
      this.value = value;
      // Hack to update table content
      propertyChangeSupport.firePropertyChange("value", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
      propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
      propertyChangeSupport.removePropertyChangeListener(l);
    }

    public String toString() {
      StringBuffer sb = new StringBuffer(50);
      sb.append(name);
      sb.append(": ");
      sb.append(value);
      return sb.toString();
    }

    /**
     * Asks o to compare itself with this line's name. For a String o, the result is true when the
     * text equals the name. For another AttributeLine o, o.equals(name) in turn compares the name
     * with o's name, so lines with the same name are equal.
     */
    public boolean equals(Object o) {
      if (o == null)
        return false;
      return o.equals(name);
    }

    public int hashCode() {
      return name.hashCode();
    }
  }

  /**
   * Splits a comma-separated MIDlet value and counts the commas up front. Tokens are not trimmed:
   * "abc, def, ghk" yields abc, " def" and " ghk", and countDelimiters returns 2.
   */
  public static final class MIDletTokenizer implements Enumeration {
    private String _st;
    private int pos;
    private int delimiter = 0;

    public MIDletTokenizer (String st) {
      this._st = st;
      if (_st == null)
        return;
      int len = _st.length();
      for (int i = 0; i < len; i++)
        if (_st.charAt(i) == ',')
          delimiter++;
    }

    /**
     * pos becomes -1 after the last token. A trailing comma, as in "a,", leaves pos equal to the
     * length, so the empty last token is not reported even though its comma was counted.
     */
    public boolean hasMoreElements() {
      if (_st != null && pos < _st.length() && pos != -1)
        return true;
      return false;
    }

    /**
     * Call only while hasMoreElements is true. Returns null when the string is null.
     */
    public Object nextElement() {
      if (_st == null)
        return null;
      int srch = _st.indexOf(',', pos);
      String result = _st.substring(pos, srch == -1 ? _st.length() : srch);
      // Steps past the comma, or marks the end with -1.
      pos = srch != -1 ? ++srch : srch;
      return result;
    }

    public int countDelimiters() {
      return delimiter;
    }
  }

  /**
   * Prints 2, then true before each of the three tokens, and ends with false.
   */
  public static void main(String args[])
      throws Exception {

    MIDletTokenizer tokens = new MIDletTokenizer("abc, def, ghk");

    System.err.println (tokens.countDelimiters());
    System.err.println (tokens.hasMoreElements());
    System.err.println (tokens.nextElement());
    System.err.println (tokens.hasMoreElements());
    System.err.println (tokens.nextElement());
    System.err.println (tokens.hasMoreElements());
    System.err.println (tokens.nextElement());
    System.err.println (tokens.hasMoreElements());
  }

}
