/*
 * Wraps a bean with no properties and no attributes. initPropertyTables(0) builds no tables and
 * initialize ignores the options, so validate returns normally for every instance, and
 * dumpBeanNode returns just "Lob\n".
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Lob extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob {

	/**
	 * One static list is shared by every Lob through the base constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

    public Lob() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Both constructors end here; the no-argument one passes the default-values option, which has
     * no effect here.
     */
    public Lob(int options) {
    	super(comparators, runtimeVersion);
    	initPropertyTables(0);

    	initialize(options);
    }

    /* package */ void initialize(int options)  {
   }

    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }
    public static void removeComparator(BeanComparator c) {
    	comparators.remove(c);
    }

    public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
    }

    // This bean has no content to dump
    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Lob\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }


}
