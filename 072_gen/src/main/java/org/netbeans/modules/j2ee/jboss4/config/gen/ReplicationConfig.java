package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the replication-config element of jboss-web.xml: when and how finely sessions are replicated.
 */
public class ReplicationConfig extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String REPLICATION_TRIGGER = "ReplicationTrigger";	// NOI18N
	public static final String REPLICATION_GRANULARITY = "ReplicationGranularity";	// NOI18N
	public static final String REPLICATION_FIELD_BATCH_MODE = "ReplicationFieldBatchMode";	// NOI18N

	public ReplicationConfig() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ReplicationConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(3);
		this.createProperty("replication-trigger", 	// NOI18N
			REPLICATION_TRIGGER, 
			65808, String.class);
		this.createProperty("replication-granularity", 	// NOI18N
			REPLICATION_GRANULARITY, 
			65808, String.class);
		this.createProperty("replication-field-batch-mode", 	// NOI18N
			REPLICATION_FIELD_BATCH_MODE, 
			65808, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setReplicationTrigger(String value) {
		this.setValue(REPLICATION_TRIGGER, value);
	}

	public String getReplicationTrigger() {
		return (String) this.getValue(REPLICATION_TRIGGER);
	}

	// This attribute is optional
	public void setReplicationGranularity(String value) {
		this.setValue(REPLICATION_GRANULARITY, value);
	}

	public String getReplicationGranularity() {
		return (String) this.getValue(REPLICATION_GRANULARITY);
	}

	// This attribute is optional
	public void setReplicationFieldBatchMode(String value) {
		this.setValue(REPLICATION_FIELD_BATCH_MODE, value);
	}

	public String getReplicationFieldBatchMode() {
		return (String) this.getValue(REPLICATION_FIELD_BATCH_MODE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property replicationTrigger
		// Validating property replicationGranularity
		// Validating property replicationFieldBatchMode
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("ReplicationTrigger");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getReplicationTrigger();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REPLICATION_TRIGGER, 0, str, indent);
		str.append(indent);
		str.append("ReplicationGranularity");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getReplicationGranularity();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REPLICATION_GRANULARITY, 0, str, indent);
		str.append(indent);
		str.append("ReplicationFieldBatchMode");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getReplicationFieldBatchMode();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REPLICATION_FIELD_BATCH_MODE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ReplicationConfig\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
