/*
 * Read-only scrolling text area that callers write to through a writer built over the area's
 * document; clear empties both the text and the writer's state.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.awt.BorderLayout;
import java.io.Writer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class OutputPanel extends JPanel
{
	private ConsoleWriter output;

	BorderLayout borderLayout1 = new BorderLayout();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTextArea jTextArea1 = new JTextArea();

	public OutputPanel()
	{
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void clear() {
		jTextArea1.setText(null);
		if (output != null)
			output.reset();
	}
	
	public Writer getWriter()
	{
		// The writer is created on the first request and reused afterwards, so every caller shares
		// one instance.
		if (output == null)
			output = new ConsoleWriter(jTextArea1.getDocument());
		return output;
	}


	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		jTextArea1.setEditable(false);
		this.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(jTextArea1, null);
	}
}
