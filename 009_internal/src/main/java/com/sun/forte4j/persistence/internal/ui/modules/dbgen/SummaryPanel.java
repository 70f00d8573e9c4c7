/*
 * Wizard step that, when entered, builds a mapping space from the tables and class names chosen on
 * the mapping panel and shows the generator's messages in an embedded output panel. readSettings
 * clears the output, collects one table and one class name per mapping row, asks the generator for
 * the mapping space while passing it the output writer, and then notifies change listeners.
 * isValid reports true only while that mapping space is non-null. Listeners are kept in the
 * inherited listener list, keyed by the change listener class, which is looked up by name once and
 * cached.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.generator.Controler;
import com.sun.forte4j.persistence.internal.generator.MappingSpace;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.DefaultWizardPanel;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.MultiLineLabel;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.Writer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.util.HelpCtx;

public class SummaryPanel extends DefaultWizardPanel
{
	public static final ResourceManager res = new ResourceManager(
			"com.sun.forte4j.persistence.internal.ui.modules.dbgen.Bundle", "summarypanel");

	private MappingSpace mappingSpace;   

 	// --------------------------------- change events -----------------------------------
	
	/** Holds value of property changeListener. */	
	protected ChangeListener changeListener;

	/** Registers ChangeListener to receive events.
	 * @param listener The listener to register.
	 */
	public void addChangeListener(ChangeListener listener) {
		// Keyed by the ChangeListener class so that fireChange can pick these entries out of a
		// list that may also hold other listener types.
		listenerList.add(changeListenerClass == null ?
			 changeListenerClass = classForName("javax.swing.event.ChangeListener") : changeListenerClass, listener);
	}

	/** Removes ChangeListener from the list of listeners.
	 * @param listener The listener to remove.
	 */
	public void removeChangeListener(ChangeListener listener) {
		listenerList.remove(changeListenerClass ==  null ?
			 changeListenerClass = classForName("javax.swing.event.ChangeListener") : changeListenerClass, listener);
	}

	/** Notifies all registered listeners about the event.
	 * Parameters should be self-explanatory. Also see EventListenerList documentation.
	 */
	protected void fireChange() {
		Object[]listeners = listenerList.getListenerList();
		// The listener list stores pairs of class and listener, so i steps by two from the last
		// pair to the first. Listeners added later are therefore notified first.
		for (int i = listeners.length-2; i>=0; i-=2) {
			if (listeners[i] == (changeListenerClass == null ?
				changeListenerClass = classForName("javax.swing.event.ChangeListener") : changeListenerClass)) {
				// One event object is created the first time it is needed and reused for every
				// later notification.
				if (changeEvent == null)
					changeEvent = new ChangeEvent(this);
				((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
			}
		}
	}
	
	/** Shared ChangeEvent */
	protected transient ChangeEvent changeEvent;
	
	
	public SummaryPanel()
	{
		try	{
			// Layout errors are printed and swallowed, so the panel is still constructed.
			jbInit();
		}
		catch(Exception e)	{
			e.printStackTrace();
		}
	}

	public MappingSpace getMappingSpace()
	{
		return mappingSpace;
	}

	public HelpCtx getHelpCtx()
	{
		return HelpUtils.getHelpCtx(this);
	}

	public Component getComponent()
	{
		return this;
	}

	// ----------------------------- wizard panel methods ----------------------------
	
	public void readSettings(Object arg)
	{
		// Clearing first keeps output from an earlier visit to this step separate from output of
		// this one.
		outputPanel.clear();
		MappingPanel mappingPanel = GenerateJavaWizard.mappingPanel;
		// Both arrays are filled by row index, so tables[i] and classNames[i] describe the same
		// mapping, in the table model's sorted order.
		int sz = mappingPanel.mappingTableModel.getRowCount();
		TableElement[] tables = new TableElement[sz];
		String[] classNames = new String[sz];
		for (int i = 0; i < sz; i++) {
			MappingTableModel.Mapping mapping =
				mappingPanel.mappingTableModel.getMapping(i);
			tables[i] = mapping.tableElement;
			classNames[i] = mapping.className;
		}
		boolean makePCMaps =
			mappingPanel.isPersistenceCapable();

		// Any exception leaves mappingSpace null, which makes isValid return false; the stack
		// trace goes to standard error between marker lines.
		try {
			mappingSpace = Controler.getMappingSpace(
					tables, classNames, makePCMaps, getWriter());
		}
		catch (Exception exc) {
			System.err.println("**************************************");		
			exc.printStackTrace();
			mappingSpace = null;
			System.err.println("**************************************");		
		}

		// Listeners are told after every read, whether generation succeeded or not.
		fireChange();
	}
	
	public void storeSettings(Object arg)
	{
	}

	public boolean isValid()	
	{
		return mappingSpace != null;
	}
	
	
	/**
	 * Returns the writer the output panel builds over its text area's document, so generator
	 * messages show up in this step.
	 */
	public Writer getWriter()
	{
		return outputPanel.getWriter();
	}


	// --------------------------- unit test ---------------------------------------
	public static void main(String[] args)
	{
		// Only builds the panel, which runs jbInit and the resource lookups; nothing is displayed.
		new SummaryPanel();
	}
	
	// --------------------------------- swing-generated -----------------------------------
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	BorderLayout borderLayout3 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JLabel jLabel3 = new JLabel();
	JSeparator sep = new JSeparator();
	MultiLineLabel jLabel4 = new MultiLineLabel();
	Border border1;
	/**
	 * Shows the generator output between the header and footer labels.
	 */
	OutputPanel outputPanel = new OutputPanel();

	private void jbInit() throws Exception
	{
		// The north area stacks the title, separator and note from top to bottom; the center area
		// places the header, output and footer in a border layout.
		BoxLayout b1 = new BoxLayout(jPanel3, BoxLayout.Y_AXIS);
		border1 = BorderFactory.createEmptyBorder(5,5,0,5);
		jPanel3.setLayout(b1);
		this.setLayout(borderLayout1);
		jPanel2.setLayout(borderLayout2);
		jLabel1.setText(res.getString("header"));
		jLabel2.setText(res.getString("footer"));
		jPanel1.setLayout(borderLayout3);
		jLabel3.setText(res.getString("title"));
		jLabel4.setAlignmentX((float) 0.0);
		this.setBorder(border1);
		borderLayout3.setVgap(5);
		this.add(jPanel1, BorderLayout.NORTH);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		jPanel3.add(jLabel3, null);
		jPanel3.add(sep, null);
		jPanel3.add(jLabel4, null);
		this.add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jLabel1, BorderLayout.NORTH);
		jPanel2.add(outputPanel, BorderLayout.CENTER);
		jPanel2.add(jLabel2, BorderLayout.SOUTH);
		// A resource string missing from the bundle comes back as null, which leaves the label
		// empty.
		jLabel4.setText(res.getString("note"));
	}

	// ------------ lazy loading vars. -----------------
	static Class classForName(String c)
	{
		try {
			return Class.forName(c);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
	
	/**
	 * Looked up on first use by any of the listener methods and shared by every instance.
	 */
	static Class changeListenerClass = null;
}
