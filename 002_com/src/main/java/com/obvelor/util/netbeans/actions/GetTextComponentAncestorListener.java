package com.obvelor.util.netbeans.actions;

import java.awt.Component;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import javax.swing.JToolBar;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

/**
 * Listens for text component to have been added to be ancestor hierarchy so it
 * can be tracked.
 * <p>
 * Subclasses will usually implement the {@link #ancestorAdded(AncestorEvent)}
 * method in this class and call {@link #getTextComponent()} to get the tracked
 * text component instance.
 * <p>
 * Since text component are hard to determine from dynamically generated toolbar
 * buttons, this class can be useful for finding it.
 * 
 * @see javax.swing.event.AncestorListener
 */
class GetTextComponentAncestorListener implements AncestorListener {

	private static final Logger logger = Logger.getLogger(GetTextComponentAncestorListener.class);

	/**
	 * Listens for a text component to be added.
	 * 
	 * @param evt
	 *            Event for the component that was added.
	 */
	public void ancestorAdded(AncestorEvent evt) {
		// Finds the text component through the editor toolbar's non-public getComponent method,
		// called by reflection.
		Component component = evt.getComponent();
		try {
			// At this point, our parent should be a toolbar.
			Component parent = component.getParent();
			// If the parent is not a toolbar, any earlier reference is kept as it was.
			if (parent instanceof JToolBar) {
				JToolBar toolbar = (JToolBar) parent;
				// The editor toolbar holds a reference to its text component.
				Class nbEditorToolbar = Class.forName("org.netbeans.modules.editor.NbEditorToolBar");
				Method method = nbEditorToolbar.getDeclaredMethod("getComponent");
				// Make the method accessible before invoking it.
				method.setAccessible(true);
				// If the toolbar is not an NbEditorToolBar, invoke throws and the generic handler
				// below disables the button.
				JTextComponent textComponent = (JTextComponent) method.invoke(toolbar);
				// Store reference.
				textComponentWeakReference = new WeakReference<JTextComponent>(textComponent);
			}
		} catch (NoSuchMethodException e) {
			// Without a text component, the button is disabled.
			component.setEnabled(false);
			logger.debug("Couldn't get target text component from NbEditorToolBar.");
		} catch (Exception e) {
			component.setEnabled(false);
			logger.error("Unexpected error getting target text component for toolbar button.", e);
		}
	}

	/**
	 * Not implemented.
	 * 
	 * @param event
	 *            Component that moved.
	 */
	public void ancestorMoved(AncestorEvent event) {
	}

	/**
	 * Listens for a text component to be removed.
	 * 
	 * @param evt
	 *            Event for the component that was removed.
	 */
	public void ancestorRemoved(AncestorEvent evt) {
		// Get rid of reference.
		if (textComponentWeakReference != null) {
			// After removal, getTextComponent returns null until the component is added again.
			textComponentWeakReference.clear();
		}
	}

	/**
	 * Gets the tracked text component instance.
	 * 
	 * @return Tracked text component instance
	 */
	protected JTextComponent getTextComponent() {
		// Returns null before any add, after removal, or once the component has been garbage
		// collected.
		JTextComponent component = null;
		if (textComponentWeakReference != null) {
			component = textComponentWeakReference.get();
		}
		return component;
	}

	/**
	 * Text component to track.
	 */
	private WeakReference<JTextComponent> textComponentWeakReference;

}
