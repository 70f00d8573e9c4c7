/*
 * Toggles formatting of read-only text in a NetBeans editor, from either a popup check box or a
 * toolbar toggle button. The action reads the formatted flag from the target's
 * FormatReadOnlyTextEditorSupport, calls ReadOnlyTextFormatter to format or undo, and then records
 * the new flag. The toolbar button does not know its text component when it is created. When it is
 * added under an editor toolbar, GetTextComponentAncestorListener finds the component, and the
 * button's model is replaced with a CustomButtonModel bound to it. That model follows
 * "TextFormatted" and "editable" property changes to keep the button's selection and enabled state
 * in step.
 */
package com.obvelor.util.netbeans.actions;

import com.obvelor.lisa.annotations.NonNls;
import com.obvelor.lisa.app.module.ModuleModule;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;
import javax.swing.event.AncestorEvent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;
import org.netbeans.editor.BaseAction;
import org.netbeans.editor.BaseDocument;
import org.openide.util.ImageUtilities;
import org.openide.util.WeakListeners;
import org.openide.util.actions.Presenter;

/**
 * Allows a read-only text component to be formatted.
 * 
 * @see BaseAction
 */
public class FormatReadOnlyTextAction extends BaseAction implements Presenter.Toolbar {

	private static final Logger logger = Logger.getLogger(FormatReadOnlyTextAction.class);

	@NonNls
	public static final String ACTION_NAME = "lisa-format-readonly-text";

	/**
	 * Shared by the constructor, the popup item text and the toolbar tooltip; looked up with no
	 * substitution arguments.
	 */
	private static final String ACTION_SHORT_DESCRIPTION = ModuleModule.resources
			.get("autogen.util.netbeans.actions.FormatReadOnlyTextAction.str.0", new String[0]);
	private static final String IMAGE_FILE = "com/obvelor/util/netbeans/actions/format-read-only.png";
	/**
	 * Shared by every instance; stays null if loading fails, so buttons and menu items then show
	 * no icon.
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
	public FormatReadOnlyTextAction() {
		// Registers under ACTION_NAME, the name the editor uses to find this action.
		super(ACTION_NAME);
		putValue(SHORT_DESCRIPTION, ACTION_SHORT_DESCRIPTION);
		putValue(SMALL_ICON, imageIcon);
	}

	/* (non-Javadoc)
	 * @see org.netbeans.editor.BaseAction#actionPerformed(java.awt.event.ActionEvent, javax.swing.text.JTextComponent)
	 */
	public void actionPerformed(ActionEvent evt, JTextComponent target) {
		FormatReadOnlyTextEditorSupport editorSupport = FormatReadOnlyTextEditorSupport
				.getEditorSupport(target);
		// The formatter runs before the flag is updated. For example, formatted text is restored
		// and the flag becomes false, while unformatted text is formatted and the flag becomes
		// true.
		if (editorSupport.isTextFormatted()) {
			ReadOnlyTextFormatter.undoFormatText(target);
			editorSupport.setTextFormatted(false);
		} else {
			ReadOnlyTextFormatter.doFormatText(target);
			editorSupport.setTextFormatted(true);
		}
	}

	/**
	 * Gets menu item for pop-up context menu.
	 * 
	 * @param target
	 *            Target text component.
	 * 
	 * @return Menu item for pop-up context menu.
	 */
	public JMenuItem getPopupMenuItem(JTextComponent target) {
		// The target's document must be a BaseDocument, or this cast throws ClassCastException.
		BaseDocument baseDocument = (BaseDocument) target.getDocument();
		JCheckBoxMenuItem checkBoxMenuItem = new JCheckBoxMenuItem(this);
		checkBoxMenuItem.setText(ACTION_SHORT_DESCRIPTION);
		checkBoxMenuItem.setIcon(imageIcon);
		// The check mark is read from the document through ReadOnlyTextFormatter, not from the
		// editor support flag.
		checkBoxMenuItem.setSelected(ReadOnlyTextFormatter.isDocumentFormatted(baseDocument));
		// Read-only actions only apply to read-only text.
		checkBoxMenuItem.setEnabled(!target.isEditable());
		return checkBoxMenuItem;
	}

	/* (non-Javadoc)
	 * @see org.openide.util.actions.Presenter$Toolbar#getToolbarPresenter()
	 */
	public Component getToolbarPresenter() {
		// The button keeps its default model until it is placed in an editor toolbar.
		final CustomToggleButton toggleButton = new CustomToggleButton();
		toggleButton.addAncestorListener(new GetTextComponentAncestorListener() {
			/* (non-Javadoc)
			 * @see com.obvelor.util.netbeans.actions.GetTextComponentAncestorListener#ancestorAdded(javax.swing.event.AncestorEvent)
			 */
			public void ancestorAdded(AncestorEvent event) {
				super.ancestorAdded(event);
				// This is null if the parent was not a toolbar or the reflective lookup failed.
				JTextComponent target = getTextComponent();
				if (target != null) {
					FormatReadOnlyTextEditorSupport editorSupport = FormatReadOnlyTextEditorSupport
							.getEditorSupport(target);
					// A new model is installed on every add, so the button follows whichever
					// component it was last added for.
					CustomButtonModel customButtonModel = new CustomButtonModel(editorSupport,
							target);
					toggleButton.setModel(customButtonModel);
				} else {
					logger.info("Couldn't determine target text component for toolbar button.");
				}
			}
		});
		// Set appearance.
		toggleButton.setIcon(imageIcon);
		toggleButton.setToolTipText(ACTION_SHORT_DESCRIPTION);
		// Set click behavior.
		toggleButton.addActionListener(new ActionListener() {
			/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed(ActionEvent evt) {
				ButtonModel buttonModel = toggleButton.getModel();
				// Before a CustomButtonModel is installed, clicks do nothing.
				if (buttonModel instanceof CustomButtonModel) {
					CustomButtonModel customButtonModel = (CustomButtonModel) buttonModel;
					FormatReadOnlyTextAction.this.actionPerformed(evt, customButtonModel.getTarget());
				}
			}
		});
		// Starts unselected; an installed model resets the selection from the editor support.
		toggleButton.setSelected(false);
		return toggleButton;
	}

	/**
	 * Custom button model that provides support for showing if a read-only command
	 * has been applied.
	 * 
	 * @see javax.swing.JToggleButton.ToggleButtonModel
	 */
	private static final class CustomButtonModel extends JToggleButton.ToggleButtonModel
			implements PropertyChangeListener {

		private FormatReadOnlyTextEditorSupport editorSupport = new FormatReadOnlyTextEditorSupport();
		private JTextComponent target;

		public CustomButtonModel(FormatReadOnlyTextEditorSupport editorSupport,
				JTextComponent target) {
			this.editorSupport = editorSupport;
			this.target = target;
			// Weak listeners let the model be collected once the button drops it, even while the
			// support and the component live on.
			this.editorSupport.addPropertyChangeListener(WeakListeners.propertyChange(this,
					this.editorSupport));
			target.addPropertyChangeListener(WeakListeners.propertyChange(this, target));
			// A null event forces an immediate sync of the selection with the current formatted
			// flag.
			propertyChange(null);
			// The button is enabled only while the text is read-only.
			setEnabled(!target.isEditable());
		}

		/* (non-Javadoc)
		 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
		 */
		public void propertyChange(PropertyChangeEvent evt) {
			// A null event or a null property name, which means several properties may have
			// changed, also re-reads the flag.
			if (evt == null || evt.getPropertyName() == null
					|| "TextFormatted".equals(evt.getPropertyName())) {
				setSelected(editorSupport.isTextFormatted());
			}
			// If text is editable, disable action.
			if (evt != null && EDITABLE.equals(evt.getPropertyName())) {
				// Assumes the new value is a Boolean; an editable value of true disables the
				// button.
				setEnabled(!((Boolean) evt.getNewValue()).booleanValue());
			}
		}

		public JTextComponent getTarget() {
			return target;
		}

	}

	/**
	 * This class manages the appearance of this class' toolbar component.
	 * 
	 * @see javax.swing.JToggleButton
	 */
	private static final class CustomToggleButton extends JToggleButton implements ChangeListener {

		/* (non-Javadoc)
		 * @see javax.swing.JToggleButton#setModel(javax.swing.ButtonModel)
		 */
		public void setModel(ButtonModel newModel) {
			// The change listener moves from the old model to the new one, so appearance keeps
			// following selection.
			ButtonModel oldModel = getModel();

			if (oldModel != null) {
				oldModel.removeChangeListener(this);
			}

			super.setModel(newModel);

			newModel = getModel();
			if (newModel != null) {
				newModel.addChangeListener(this);
			}

			// Re-applies the appearance for the new model's selection straight away.
			stateChanged(null);
		}

		/* (non-Javadoc)
		 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
		 */
		public void stateChanged(final ChangeEvent evt) {
			// Selected gives a filled, bordered button; unselected gives a flat one. The calls go
			// to super to get past the guards below.
			boolean state = isSelected();
			super.setContentAreaFilled(state);
			super.setBorderPainted(state);
		}

		/* (non-Javadoc)
		 * @see javax.swing.JToggleButton#setBorderPainted(boolean)
		 */
		public void setBorderPainted(boolean b) {
			// While selected, outside calls are ignored, so toolbar or look-and-feel code cannot
			// hide the selected look.
			if (!isSelected()) {
				super.setBorderPainted(b);
			}
		}

		/* (non-Javadoc)
		 * @see javax.swing.JToggleButton#setContentAreaFilled(boolean)
		 */
		public void setContentAreaFilled(boolean b) {
			if (!isSelected()) {
				super.setContentAreaFilled(b);
			}
		}

	}

	/**
	 * Name of the text component's editable property.
	 */
	@NonNls
	private static final String EDITABLE = "editable";

}
