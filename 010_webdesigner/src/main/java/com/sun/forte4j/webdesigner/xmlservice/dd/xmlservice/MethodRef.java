/*
 * A schema2beans bean for one method-ref element: the method's name and two optional flags,
 * initiator and terminator. For each operation whose name has no entry yet,
 * Util.initXmlOpReferences adds one of these with only the name set, so both flags then read
 * false.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * A method of the service, by name, and whether it starts or ends a conversation.
 */
public class MethodRef extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String INITIATOR = "Initiator";	// NOI18N
	static public final String TERMINATOR = "Terminator";	// NOI18N

	public MethodRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MethodRef(int options) {
		super(comparators, runtimeVersion);
		// Three slots, one for the name and one for each flag.
		initPropertyTables(3);
		this.createProperty("name",	// NOI18N
			NAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("initiator",	// NOI18N
			INITIATOR,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("terminator",	// NOI18N
			TERMINATOR,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
	}

	// This attribute is optional
	public void setName(String value) {
		// The name is the key that Util matches against XmlOperationRef names; the match uses
		// equals, so doIt and doit count as separate entries.
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String) this.getValue(NAME);
	}

	public boolean isInitiator() {
		Boolean ret = (Boolean) this.getValue(INITIATOR);
		// An unset flag reads as false, as it does for every fresh MethodRef that Util adds.
		return ret != null && ret.booleanValue();
	}

	public boolean isTerminator() {
		// The same rule as isInitiator: only a stored Boolean true gives true.
		Boolean ret = (Boolean) this.getValue(TERMINATOR);
		return ret != null && ret.booleanValue();
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {NAME, INITIATOR, TERMINATOR};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
