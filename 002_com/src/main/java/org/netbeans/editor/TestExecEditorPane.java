/*
 * An editor pane that only holds a ModelExecStateParser reference, set and read through its
 * accessors; no constructor sets it, so it stays null until setStateParser is called.
 */
package org.netbeans.editor;

import com.obvelor.lisa.test.api.ModelExecStateParser;

import javax.swing.JEditorPane;

public class TestExecEditorPane extends JEditorPane
{
	private static final long serialVersionUID = 1L;
	private ModelExecStateParser modelExecStateParser;
	
	public TestExecEditorPane()
	{
		super();
	}
	
	/**
	 * @return Returns the ModelExecStateParser.
	 */
	public ModelExecStateParser getStateParser()
	{
		return modelExecStateParser;
	}

	/**
	 * @param modelExecStateParser ModelExecStateParser to set.
	 */
	public void setStateParser(ModelExecStateParser modelExecStateParser)
	{
		this.modelExecStateParser = modelExecStateParser;
	}

}
