/*
 * Builds one shared console window: a combo of the script types found in the default lookup, an
 * input area and a read-only output area. The button runs evaluate, which hands the input text to
 * the selected type and appends the result, or the cause of its failure, to the output.
 */
package org.netbeans.modules.scripting;

import java.awt.BorderLayout;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import org.openide.execution.ScriptType;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * The console: the script typed in is evaluated by the chosen script type and its value (or its error)
 * is added to the output.
 */
public class EvaluateConsole extends TopComponent {

	private static EvaluateConsole console;

	final JComboBox types = new JComboBox();
	final JTextArea input = new JTextArea(6, 60);
	final JTextArea output = new JTextArea(12, 60);

	/** The one console of the IDE. */
	public static synchronized EvaluateConsole getDefault() {
		// Lazy creation under the class lock gives every caller the same window.
		if (console == null) {
			console = new EvaluateConsole();
		}
		return console;
	}

	private EvaluateConsole() {
		setName(NbBundle.getMessage(EvaluateConsole.class, "LBL_EvaluateConsole"));
		// The types are collected once here; ones registered later do not show up in this console.
		for (ScriptType t : Lookup.getDefault().lookupAll(ScriptType.class)) {
			types.addItem(t);
		}
		types.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList l, Object v, int i, boolean sel, boolean focus) {
				// Shows a type by its getName; a null item renders blank.
				return super.getListCellRendererComponent(l, v == null ? "" : ((ScriptType) v).getName(), i, sel, focus);
			}
		});
		JButton evaluate = new JButton(NbBundle.getMessage(EvaluateConsole.class, "LBL_Evaluate"));
		evaluate.addActionListener(e -> evaluate());
		output.setEditable(false);
		JPanel top = new JPanel(new BorderLayout());
		top.add(types, BorderLayout.CENTER);
		top.add(evaluate, BorderLayout.EAST);
		setLayout(new BorderLayout());
		add(top, BorderLayout.NORTH);
		add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(input), new JScrollPane(output)), BorderLayout.CENTER);
	}

	/** Evaluates the input with the chosen script type. */
	void evaluate() {
		ScriptType type = (ScriptType) types.getSelectedItem();
		if (type == null) {
			return;
		}
		try {
			// Each evaluation gets a fresh context; a null value is appended as the text null.
			output.append(type.eval(input.getText(), new ScriptType.Context()) + "\n");
		} catch (InvocationTargetException e) {
			// Appends the exception the script threw, unwrapped; other exceptions are not caught
			// here.
			output.append(e.getTargetException() + "\n");
		}
	}
}
