package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a map-entries element: optional KeyClass and ValueClass strings plus a possibly empty
 * list of MapEntry beans.
 */
public class MapEntries extends BaseBean {

    /**
     * Static, so every MapEntries is built with this same Vector; addComparator and
     * removeComparator act class-wide.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0); //NOI18N

    /**
     * Create an empty MapEntries mutable object that is a member of
     * the root graph.
     */
    public MapEntries()   {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty MapEntries mutable object that is a member of
     * the root graph.
     * @param options Bit-wise or of options from Bean and Common
     */
    public MapEntries(int options)   {
        super(comparators, runtimeVersion);
        // Sized for the three createProperty calls below: KeyClass, ValueClass and MapEntry.
        this.initPropertyTables(3);
        this.createProperty("key-class", 
            "KeyClass", 
            65808,
            String.class);
        this.createProperty("value-class", 
            "ValueClass", 
            65808,
            String.class);
        // MapEntry is the only repeated property here, and each entry can carry its own Id
        // attribute.
        this.createProperty("map-entry", 
            "MapEntry", 
            66096, 
            MapEntry.class);
        this.createAttribute("MapEntry", "id", "Id",
                        513, null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    public void setId(String value) {
        // Sets Id on this map-entries element itself; per-entry ids are the MapEntry attribute
        // registered above.
        this.setAttributeValue("Id", value);
    }

    public String getId() {
        return (String)this.getAttributeValue("Id");
    }

    // This attribute is optional
    public void setKeyClass(String value) {
        this.setValue("KeyClass", value);
    }

    public String getKeyClass() {
        return (String)this.getValue("KeyClass");
    }

    // This attribute is optional
    public void setValueClass(String value) {
        this.setValue("ValueClass", value);
    }

    public String getValueClass() {
        return (String)this.getValue("ValueClass");
    }

    // This attribute is an array, possibly empty
    public void setMapEntry(int index, MapEntry value) {
        this.setValue("MapEntry", index, value);
    }

    public MapEntry getMapEntry(int index) {
        return (MapEntry)this.getValue("MapEntry", index);
    }

    // Return the number of properties
    public int sizeMapEntry() {
        return size("MapEntry");
    }

    // This attribute is an array, possibly empty
    public void setMapEntry(MapEntry[] value) {
        this.setValue("MapEntry", value);
    }

    public MapEntry[] getMapEntry() {
        return (MapEntry[]) this.getValues("MapEntry");
    }

    // Add a new element returning its index in the list
    public int addMapEntry(MapEntry value) {
        int positionOfNewItem = this.addValue("MapEntry", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeMapEntry(MapEntry value) {
        return this.removeValue("MapEntry", value);
    }

    /**
     * Only constructs an entry; call addMapEntry or setMapEntry to place it in this list.
     */
    public MapEntry newMapEntry() {
        return new MapEntry();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    public void validate() throws ValidateException {
    }
    
    // Dump the content of this bean returning it as a String
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("MapEntries\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
   
    /**
     * Writes KeyClass and ValueClass as trimmed text in angle brackets, or "null" when absent. It
     * then writes "MapEntry[n]" and dumps each entry one tab deeper, numbered from "#0:".
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        BaseBean b;

        str.append(indent);
        str.append("KeyClass");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getKeyClass();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        this.dumpAttributes(KEY_CLASS, 0, str, indent);

        str.append(indent);
        str.append("ValueClass");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getValueClass();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        this.dumpAttributes(VALUE_CLASS, 0, str, indent);

        str.append(indent);
        str.append("MapEntry[" + this.sizeMapEntry() + "]");
        for(int i=0; i<this.sizeMapEntry(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            b = (BaseBean) this.getMapEntry(i);
            if (b != null) {
                b.dump(str, indent + "\t");
            }
            else {
                str.append(indent+"\t"+"null");
            }
            this.dumpAttributes(MAP_ENTRY, i, str, indent);
        }
    }
    public static final String ID = "Id";	// NOI18N
    public static final String KEY_CLASS = "KeyClass";	// NOI18N
    public static final String VALUE_CLASS = "ValueClass";	// NOI18N
    public static final String MAP_ENTRY = "MapEntry";	// NOI18N
    
}
