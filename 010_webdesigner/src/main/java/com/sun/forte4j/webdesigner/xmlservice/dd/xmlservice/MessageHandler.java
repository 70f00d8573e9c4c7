/*
 * A schema2beans bean for the service's message-handler element: a list of actor role strings and
 * a list of MessageHandlerInfo beans, either of which may be empty.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The SOAP message handler chain of a service: its actor roles and handlers.
 */
public class MessageHandler extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String ACTORROLE = "ActorRole";	// NOI18N
	static public final String MESSAGEHANDLERINFO = "MessageHandlerInfo";	// NOI18N

	public MessageHandler() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MessageHandler(int options) {
		super(comparators, runtimeVersion);
		// Two slots, one for each repeated property.
		initPropertyTables(2);
		this.createProperty("actor-role",	// NOI18N
			ACTORROLE,
			Common.TYPE_0_N | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		// Each message-handler-info element becomes its own MessageHandlerInfo bean, with
		// properties of its own.
		this.createProperty("message-handler-info",	// NOI18N
			MESSAGEHANDLERINFO,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			MessageHandlerInfo.class);
	}

	public String[] getActorRole() {
		return (String[]) this.getValues(ACTORROLE);
	}

	public MessageHandlerInfo[] getMessageHandlerInfo() {
		// The handler beans, typed as MessageHandlerInfo by the class given when the property was
		// created.
		return (MessageHandlerInfo[]) this.getValues(MESSAGEHANDLERINFO);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {ACTORROLE, MESSAGEHANDLERINFO};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				// A handler entry is a bean, so its entry carries only the name
				// MessageHandlerInfo, and the handler's own properties follow one tab deeper.
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
