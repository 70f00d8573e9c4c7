/*
 * Read-only text area that looks like a label and wraps at word breaks, so long messages span
 * several lines.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea {

	public MultiLineLabel(String msg) {
		this();
		setText(msg);
	}
	
		public MultiLineLabel() {
			super();
			setLineWrap(true);
			setWrapStyleWord(true);
			// Uses the look and feel's label background so the area blends in like a label.
			setBackground((Color)UIManager.getDefaults().get("Label.background"));
			setEditable(false);
			setFont(new Font("Dialog",Font.PLAIN,11));
		}
	
}
