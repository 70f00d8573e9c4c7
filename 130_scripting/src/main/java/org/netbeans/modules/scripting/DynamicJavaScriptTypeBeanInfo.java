/*
 * Lends AbstractScriptType's introspected bean metadata to DynamicJavaScriptType, which
 * Introspector pairs with this class by name: those descriptors are added as extra bean info and
 * the same icon is used. Introspection errors are logged at informational level and yield null.
 */
package org.netbeans.modules.scripting;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

import org.openide.ErrorManager;

/**
* Takes the additional bean info and the icon from AbstractScriptType.
*/
public final class DynamicJavaScriptTypeBeanInfo extends SimpleBeanInfo {
	public BeanInfo[] getAdditionalBeanInfo () {
		try {
			// Introspecting the parent also pulls in ScriptType's metadata through
			// AbstractScriptTypeBeanInfo.
			return new BeanInfo[] {Introspector.getBeanInfo(AbstractScriptType.class)};
		} catch (IntrospectionException ie) {
			ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, ie);
			return null;
		}
	}

	public Image getIcon (int type) {
		try {
			return Introspector.getBeanInfo(AbstractScriptType.class).getIcon(type);
		} catch (IntrospectionException ie) {
			ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, ie);
			return null;
		}
	}
}
