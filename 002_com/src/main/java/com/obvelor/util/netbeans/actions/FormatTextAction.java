/*
 * Runs the editor kit's own format action on an editable text component, from a toolbar button or
 * a popup menu item. actionPerformed checks that the target is a JEditorPane whose kit is a
 * BaseKit, then looks up BaseKit.formatAction and delegates to it. Each check that fails logs a
 * warning instead. The toolbar button learns its text component through
 * GetTextComponentAncestorListener when it is added to a toolbar. It stores that component and
 * weakly listens to its "editable" property to keep its enabled state current.
 */
package com.obvelor.util.netbeans.actions;

import com.obvelor.lisa.annotations.NonNls;
import com.obvelor.lisa.app.module.ModuleModule;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.event.AncestorEvent;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;
import org.netbeans.editor.BaseAction;
import org.netbeans.editor.BaseKit;
import org.openide.util.ImageUtilities;
import org.openide.util.WeakListeners;
import org.openide.util.actions.Presenter;

/**
 * Action that formats text, if possible.
 * 
 * @see BaseAction
 */
public class FormatTextAction extends BaseAction implements Presenter.Toolbar {

	private static final Logger logger = Logger.getLogger(FormatTextAction.class);

	@NonNls
	public static final String ACTION_NAME = "lisa-format-text";

	private static final String IMAGE_FILE = "com/obvelor/util/netbeans/actions/format.png";
	/**
	 * Shared icon; null if the image could not be loaded.
	 */
	private static ImageIcon imageIcon;

	static {
		try {
			imageIcon = new ImageIcon(ImageUtilities.loadImage(IMAGE_FILE));
		} catch (Exception e) {
			imageIcon = null;
			logger.error("Couldn't load image: " + IMAGE_FILE);
		}
	}

	/**
	 * Creates a new instance.
	 */
	public FormatTextAction() {
		super(ACTION_NAME);
	}

	/* (non-Javadoc)
	 * @see org.netbeans.editor.BaseAction#actionPerformed(java.awt.event.ActionEvent, javax.swing.text.JTextComponent)
	 */
	public void actionPerformed(ActionEvent evt, JTextComponent target) {
		// A null target fails this instanceof check and only logs a warning, for example when the
		// button is clicked before a target is found.
		if (target instanceof JEditorPane) {
			JEditorPane editorPane = (JEditorPane) target;
			if (editorPane.getEditorKit() instanceof BaseKit) {
				BaseKit baseKit = (BaseKit) editorPane.getEditorKit();
				// Looked up by name from the pane's current kit, so the formatting done depends on
				// the kit installed.
				BaseAction formatAction = (BaseAction) baseKit
						.getActionByName(BaseKit.formatAction);
				if (formatAction != null) {
					// Delegates with the same event and target.
					formatAction.actionPerformed(evt, target);
				} else {
					logger
							.warn("No " + BaseKit.formatAction
									+ " action available for current editor kit.");
				}
			} else {
				logger.warn("This action expects a NetBeans " + BaseKit.class.getSimpleName()
						+ ".");
			}
		} else {
			logger.warn("This action expects a " + JEditorPane.class.getSimpleName() + ".");
		}
	}

	/* (non-Javadoc)
	 * @see org.openide.util.actions.Presenter$Toolbar#getToolbarPresenter()
	 */
	public Component getToolbarPresenter() {
		final CustomButton button = new CustomButton();
		button.addAncestorListener(new GetTextComponentAncestorListener() {
			// Remembered so the listener can be removed from this component on the next add.
			private JTextComponent listenedTarget;
			private PropertyChangeListener listener;

			/* (non-Javadoc)
			 * @see com.obvelor.util.netbeans.actions.GetTextComponentAncestorListener#ancestorAdded(javax.swing.event.AncestorEvent)
			 */
			public void ancestorAdded(AncestorEvent event) {
				super.ancestorAdded(event);
				JTextComponent target = getTextComponent();
				// Detaches from the previous target before attaching, so repeated adds do not pile
				// up listeners.
				if (listenedTarget != null) {
					listenedTarget.removePropertyChangeListener(listener);
					listenedTarget = null;
					listener = null;
				}
				if (target != null) {
					// Also sets the enabled state from the component's current editability.
					button.setTarget(target);
					// Each add replaces the weak listener registered on the previous target.
					listener = WeakListeners.propertyChange(button, target);
					target.addPropertyChangeListener(listener);
					listenedTarget = target;
				} else {
					// The button keeps any earlier target, but no longer listens to its property
					// changes.
					logger.info("Couldn't determine target text component for toolbar button.");
				}
			}
		});
		// Set click behavior.
		button.addActionListener(new ActionListener() {
			/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed(ActionEvent evt) {
				// The target may still be null, which actionPerformed reports as a warning.
				FormatTextAction.this.actionPerformed(evt, button.getTarget());
			}
		});
		// Set appearance.
		button.setToolTipText(ModuleModule.resources
				.get("autogen.util.netbeans.actions.FormatTextAction.str.1", new String[0]));
		button.setIcon(imageIcon);
		return button;
	}

	/* (non-Javadoc)
	 * @see org.netbeans.editor.BaseAction#getPopupMenuItem(javax.swing.text.JTextComponent)
	 */
	public JMenuItem getPopupMenuItem(final JTextComponent target) {
		// A new item is built for each call. Its enabled state is read once from editability and
		// does not follow later changes.
		JMenuItem menuItem = new JMenuItem();
		menuItem.setText(ModuleModule.resources
				.get("autogen.util.netbeans.actions.FormatTextAction.str.1", new String[0]));
		menuItem.setIcon(imageIcon);
		// Text needs to be editable.
		menuItem.setEnabled(target.isEditable());
		// Set click behavior.
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Uses the component captured when the menu was built.
				FormatTextAction.this.actionPerformed(e, target);
			}
		});
		return menuItem;
	}

	/**
	 * Customized button.
	 * 
	 * @see javax.swing.JButton
	 */
	private static class CustomButton extends JButton implements PropertyChangeListener {

		/**
		 * Null until an ancestor add finds a text component.
		 */
		private JTextComponent target;

		/* (non-Javadoc)
		 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
		 */
		public void propertyChange(PropertyChangeEvent evt) {
			// Only "editable" events matter, and the new value must be a Boolean. For example,
			// true enables the button.
			if (evt != null && "editable".equals(evt.getPropertyName())) {
				setEnabled(((Boolean) evt.getNewValue()).booleanValue());
			}
		}

		public JTextComponent getTarget() {
			return target;
		}

		public void setTarget(JTextComponent target) {
			this.target = target;
			// if text component present, set enabled according to editable.
			if (target != null) {
				// A null target leaves the enabled state unchanged.
				setEnabled(target.isEditable());
			}
		}

	}

}
