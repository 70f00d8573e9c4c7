/*
 * Static helpers that look up a message by key in the dbgen resource bundle and show it through
 * the IDE's TopManager as a warning, an error, or a yes/no question. Each call loads the bundle
 * again, and each dialog title comes from a fixed key in that bundle.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JComponent;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.NbBundle;

public class MessageHelper {

	public static void showWarningMessageI18N(String key) {

		ResourceBundle bnd = NbBundle.getBundle("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");
		// Wraps the text in a word-wrapping MultiLineLabel so long warnings break across lines;
		// the sizes keep it 75 pixels high and 500 to 600 pixels wide.
		JComponent message = new MultiLineLabel(bnd.getString(key));
                message.setMinimumSize(new Dimension(500, 75));
                message.setPreferredSize(new Dimension(600, 75));
		NotifyDescriptor d = new NotifyDescriptor.Message(message,
								   NotifyDescriptor.WARNING_MESSAGE);
		d.setTitle(bnd.getString("MH_WarningMsgTitle"));
		TopManager.getDefault().notify(d);
	}

	public static void showErrorMessageI18N(String key) {

		ResourceBundle bnd = NbBundle.getBundle("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");
		NotifyDescriptor d = new NotifyDescriptor.Message(bnd.getString(key),
								   NotifyDescriptor.ERROR_MESSAGE);
		d.setTitle(bnd.getString("MH_ErrorMsgTitle"));
		TopManager.getDefault().notify(d);

	}
	/**
	 * Fills the {0}, {1} placeholders from params with MessageFormat; for example, a pattern
	 * "Table {0} not found" with params {"EMP"} gives "Table EMP not found".
	 */
	public static void showErrorMessageI18N(String key, Object[] params) {

		ResourceBundle bnd = NbBundle.getBundle("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");
		NotifyDescriptor d = new NotifyDescriptor.Message(
				MessageFormat.format(bnd.getString(key),params),
				NotifyDescriptor.ERROR_MESSAGE);
		d.setTitle(bnd.getString("MH_ErrorMsgTitle"));
		TopManager.getDefault().notify(d);

	}

	public static boolean askConfirmationI18N(String key) {

		ResourceBundle bnd = NbBundle.getBundle("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");
		NotifyDescriptor d = new NotifyDescriptor.Confirmation(
                     bnd.getString(key),bnd.getString("TP_ConfirmMsgTitle"),
                     NotifyDescriptor.YES_NO_OPTION);
		// Returns true only if the user picks Yes; No or closing the dialog returns false.
		return TopManager.getDefault().notify(d).equals(NotifyDescriptor.YES_OPTION);

	}

}
