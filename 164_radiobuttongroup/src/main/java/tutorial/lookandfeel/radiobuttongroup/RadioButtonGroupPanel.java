/*
 * A Swing panel that shows one row of mutually exclusive radio buttons, built from an array of
 * labels, inside an etched titled border, and reports selection changes as item events.
 * setButtonLabels replaces the buttons, creates a fresh ButtonGroup and adds this panel as an
 * action listener on each button model. actionPerformed records the event source in m_selected and
 * notifies the registered ItemListeners. setSelection selects a button by its label and calls
 * actionPerformed itself when the state changes. getButtons rescans the child components on every
 * call, so labels and selection are always read from the live buttons.
 */
package tutorial.lookandfeel.radiobuttongroup;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class RadioButtonGroupPanel extends JPanel
	implements ActionListener, ItemSelectable, Serializable {

	// Colors for creating classic inverse luminance appearance
	public static final Color BlueGray = new Color(102, 102, 153);
	public static final Color PaleYellow = new Color(255, 255, 204);

	// Control fields
	private transient ItemListener m_listener = null;
	/**
	 * Empty until an action arrives for the selected button, then holds one element, the event
	 * source. setButtonLabels resets it to empty.
	 */
	private Object[] m_selected = null;
	private ButtonGroup m_group = null;
	private TitledBorder m_border = null;

	public RadioButtonGroupPanel() {
		super();
		setForeground(PaleYellow);
		setBackground(BlueGray);
		Border etchedBorder = BorderFactory.createEtchedBorder();
		m_border =
			BorderFactory.createTitledBorder(
				etchedBorder,
				"Single Option Selector");
		m_border.setTitleColor(getForeground());
		setBorder(m_border);
		enableEvents(AWTEvent.ITEM_EVENT_MASK);
		m_group = new ButtonGroup();
		m_selected = new Object[0];
	}

	// PRIVATE METHOD
	// ==============

	// Assemble an array of AbstractButtons from the components array.
	private AbstractButton[] getButtons() {

		// Prepare a return vector
		Vector<AbstractButton> v = new Vector<AbstractButton>();

		// Extract the AbstractButton components
		int n = getComponentCount();
		for (int i = 0; i < n; i++) {
			// The cast assumes every child is a JComponent; any other child would throw
			// ClassCastException.
			JComponent c = (JComponent) getComponent(i);
			if (c instanceof AbstractButton) {
				v.addElement((AbstractButton) c);
			}
		}

		// Assemble and return an array
		if (v.isEmpty()) {
			// Returns null rather than an empty array, so callers must check for null.
			return null;
		} else {
			AbstractButton[] buttons = new AbstractButton[v.size()];
			v.copyInto(buttons);
			return buttons;
		}
	}

	// PUBLIC INTERFACE
	// ================

	public String getGroupLabel() {
		return m_border.getTitle();
	}

	public synchronized void setGroupLabel(String labelString) {

		// Adjust label text
		m_border.setTitle(labelString);

		// Reforce label color
		m_border.setTitleColor(getForeground());

		// Update the container
		revalidate();
		repaint();
	}

	public String[] getButtonLabels() {

		// Extract the controlled buttons
		AbstractButton[] buttons = getButtons();
		if (buttons == null) {
			return null;
		}

		// Create an array of button label strings
		String labels[] = new String[buttons.length];
		for (int i = 0; i < buttons.length; i++) {
			labels[i] = buttons[i].getText();
		}

		return labels;
	}

	public synchronized void setButtonLabels(String labels[]) {

		// Erase any existing buttons
		AbstractButton[] buttons = getButtons();
		// Only AbstractButton children are removed; any other components stay in the panel.
		if (buttons != null) {
			for (int i = 0; i < buttons.length; i++) {
				remove(buttons[i]);
			}
		}

		// Install a grid bag layout manager
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		setLayout(gb);

		// Instantiate a new button group
		m_group = new ButtonGroup();

		// Reset the selected array
		m_selected = new Object[0];

		// Layout control constraints
		c.insets = new Insets(9, 15, 9, 15);

		// Create and layout the radio buttons in a single row
		int gx = 0;
		int gy = 0;
		// Button i gets gridx i and gridy 0, so three labels land in columns 0, 1 and 2 of one
		// row. Only the first button starts selected, yet m_selected stays empty because no action
		// fires for it. A null array throws only after the old buttons are gone.
		for (int i = 0; i < labels.length; i++, gx++) {
			boolean selected = (i == 0);
			JRadioButton button = new JRadioButton(labels[i], selected);
			// The action command equals the label, which actionPerformed compares with
			// getSelection.
			button.setActionCommand(labels[i]);
			button.setForeground(getForeground());
			button.setBackground(getBackground());
			ButtonModel model = button.getModel();
			// Listening on the model rather than the button makes the model the event source that
			// actionPerformed stores.
			model.addActionListener(this);
			m_group.add(button);
			c.gridx = gx;
			c.gridy = gy;
			gb.setConstraints(button, c);
			add(button);
		}

		// Update the panel
		revalidate();
		repaint();
	}

	public String getSelection() {
		// Matches by model identity against the group's selection and returns that button's text;
		// null when nothing is selected or there are no buttons.
		ButtonModel bm = m_group.getSelection();
		if (bm != null) {
			AbstractButton[] ab = getButtons();
			if (ab != null) {
				for (int i = 0; i < ab.length; i++) {
					AbstractButton b = ab[i];
					ButtonModel m = b.getModel();
					if (m == bm) {
						return b.getText();
					}
				}
				return null;
			}
			return null;
		} else {
			return null;
		}
	}

	public synchronized void setSelection(String label) {
		AbstractButton[] ab = getButtons();
		if (ab != null) {
			for (int i = 0; i < ab.length; i++) {
				AbstractButton b = ab[i];
				String l = b.getText();
				// The first button whose text matches wins when labels are duplicated; a null
				// label matches nothing and ends in the exception below.
				if (l.equals(label)) {
					ButtonModel m = b.getModel();
					// Read before setSelected so that reselecting the already selected button
					// fires no event; the group deselects the others.
					boolean changed = !m.isSelected();
					m.setSelected(true);
					if (changed) {
						actionPerformed(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, l));
					}
					return;
				}
			}
		}
		String error =
			"The group does not include a radio button labelled: " + label;
		throw new IllegalArgumentException(error);
	}

	public synchronized void addItemListener(ItemListener i) {
		// The multicaster chains listeners, so each added listener receives every event.
		m_listener = AWTEventMulticaster.add(m_listener, i);
	}

	public void removeItemListener(ItemListener i) {
		m_listener = AWTEventMulticaster.remove(m_listener, i);
	}

	public Object[] getSelectedObjects() {
		// Returns the internal array itself, not a copy.
		return m_selected;
	}

	public void actionPerformed(ActionEvent ae) {
		// An action counts only when its command equals the selected label; after clicking button
		// "B", both values are "B", so an event fires.
		if (getSelection().equals(ae.getActionCommand())) {
			m_selected = new Object[1];
			m_selected[0] = ae.getSource();
			ItemEvent ie =
				new ItemEvent(
					this,
					ItemEvent.ITEM_STATE_CHANGED,
					ae.getSource(),
					ItemEvent.SELECTED);
			if (m_listener != null) {
				m_listener.itemStateChanged(ie);
			}
		}
	}
}
