/*
 * Lends ScriptType's introspected bean metadata to AbstractScriptType, which Introspector pairs
 * with this class by name: ScriptType's descriptors become additional bean info and its icon is
 * reused. Introspection failures are reported at informational level and give null.
 */
package org.netbeans.modules.scripting;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

import org.openide.ErrorManager;
import org.openide.execution.ScriptType;

/**
* Takes the additional bean info and the icon from ScriptType.
*/
public final class AbstractScriptTypeBeanInfo extends SimpleBeanInfo {
	public BeanInfo[] getAdditionalBeanInfo () {
		try {
			return new BeanInfo[] {Introspector.getBeanInfo(ScriptType.class)};
		} catch (IntrospectionException ie) {
			ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, ie);
			return null;
		}
	}

	public Image getIcon (int type) {
		try {
			return Introspector.getBeanInfo(ScriptType.class).getIcon(type);
		} catch (IntrospectionException ie) {
			ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, ie);
			// Null tells the caller that no icon of the requested kind is available.
			return null;
		}
	}
}
