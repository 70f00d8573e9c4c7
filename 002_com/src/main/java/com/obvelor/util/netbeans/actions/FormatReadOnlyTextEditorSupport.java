package com.obvelor.util.netbeans.actions;

import com.obvelor.lisa.annotations.NonNls;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.text.JTextComponent;

/**
 * Keeps whether the text of one read-only text component is shown formatted, and tells listeners
 * ("TextFormatted") when that changes. Each text component has its own instance.
 */
public class FormatReadOnlyTextEditorSupport {

	@NonNls
	private static final String CLIENT_PROPERTY = FormatReadOnlyTextEditorSupport.class.getName();

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
	private boolean textFormatted;

	/**
	 * Gets the editor support of the text component, made on first use.
	 * 
	 * @param target
	 *            Text component.
	 * 
	 * @return Its editor support.
	 */
	public static FormatReadOnlyTextEditorSupport getEditorSupport(JTextComponent target) {
		Object support = target.getClientProperty(CLIENT_PROPERTY);
		if (!(support instanceof FormatReadOnlyTextEditorSupport)) {
			support = new FormatReadOnlyTextEditorSupport();
			target.putClientProperty(CLIENT_PROPERTY, support);
		}
		return (FormatReadOnlyTextEditorSupport) support;
	}

	public boolean isTextFormatted() {
		return textFormatted;
	}

	public void setTextFormatted(boolean textFormatted) {
		boolean old = this.textFormatted;
		this.textFormatted = textFormatted;
		changeSupport.firePropertyChange("TextFormatted", old, textFormatted);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

}
