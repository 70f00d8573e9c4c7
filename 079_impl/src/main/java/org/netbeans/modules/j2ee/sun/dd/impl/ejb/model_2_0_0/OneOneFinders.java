/*
 * Keeps an ordered list of Finder child beans as one indexed property of a schema2beans bean.
 * Indexed accessors, whole-array accessors, add and remove all address the same FINDER key, so
 * they see one shared list whose positions shift as elements are added or removed. newFinder only
 * builds a detached element, which must then be added or set to appear in the list. dump walks the
 * list by index and recurses into each element's own dump.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class OneOneFinders extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.OneOneFinders {
    /**
     * Static, so comparators registered through addComparator apply to every OneOneFinders
     * instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Create an empty OneOneFinders bean.
     */
    public OneOneFinders() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty OneOneFinders bean graph.
     */
    public OneOneFinders(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        this.createProperty("finder", FINDER, // NOI18N
        		66112, org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.Finder.class);
        this.initialize(options);
    }

    public void setFinder(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder valueInterface) {
        // The element must be this package's Finder or null; another implementation of the API
        // interface throws ClassCastException before the slot is changed.
        Finder value = (Finder) valueInterface;
        this.setValue(FINDER, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder getFinder(int index) {
        return (Finder)this.getValue(FINDER, index);
    }

    // Return the number of Finder elements
    public int sizeFinder() {
          // Read live from the property table, and dump calls it on every loop pass, so the loop
          // bound follows the list as it stands at that moment.
          return this.size(FINDER);
    }

    public void setFinder(org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder[] value) {
        this.setValue(FINDER, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder[] getFinder() {
        return (Finder[]) this.getValues(FINDER);
    }

    // Add a new element returning its index in the list
    public int addFinder(org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder valueInterface) {
        Finder value = (Finder) valueInterface;
        // The returned position comes straight from addValue, letting a caller pass it on to
        // getFinder(index) or setFinder(index, value).
        int positionOfNewItem = this.addValue(FINDER, value);
        return positionOfNewItem;
    }

    public int removeFinder(org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder valueInterface) {
        Finder value = (Finder) valueInterface;
        // Casts like addFinder, then returns removeValue's int result unchanged.
        return this.removeValue(FINDER, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.Finder newFinder() {
        // The new Finder is not in the list until addFinder or setFinder receives it.
        return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.Finder();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    // Append a readable dump of this bean's properties to str
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        // With two finders the header reads "Finder[2]", then "#0:" and "#1:" each start a
        // tab-indented line, and each element's dump follows one tab deeper.
        str.append("Finder["+this.sizeFinder()+"]");	// NOI18N
        for(int i=0; i<this.sizeFinder(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getFinder(i);
            if (n != null) n.dump(str, indent+"\t");	// NOI18N
            else str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(FINDER, i, str, indent);
        }

    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneOneFinders\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    // Property (Attribute) names
    public static final String FINDER = "Finder";	// NOI18N

    void initialize(int options) {
    }
}
