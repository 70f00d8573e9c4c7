/*
 * Looks up the transformer's localized display name from this package's NetBeans resource bundle.
 */
package org.netbeans.modules.fish.payara.jakarta.transformer;

import org.openide.util.NbBundle;

class Bundle {

	/**
	 * Private, so the class is used only through its static lookup.
	 */
	private Bundle() {
	}

static String transformer_displayName() {
    return NbBundle.getMessage(Bundle.class, "transformer_displayName");
}

}
