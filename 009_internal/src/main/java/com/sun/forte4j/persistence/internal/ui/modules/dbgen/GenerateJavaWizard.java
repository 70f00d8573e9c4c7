/*
 * Two-page wizard, mapping panel then summary panel. On Finish it saves the summary panel's
 * mapping space and streams the output into a modal console dialog. The panels are static fields
 * set by createGenerateJavaWizard, so onFinish uses the panels from the most recent creation. If
 * classes already exist, the user must confirm replacing them first. The save runs on a thread
 * that ConsolePane starts, so onFinish returns before the save completes.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.DefaultWizard;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.MessageHelper;
import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.MultiLineLabel;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Frame;
import java.io.Writer;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.openide.DialogDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;

public class GenerateJavaWizard extends DefaultWizard {

    public static final ResourceManager res = new ResourceManager("com.sun.forte4j.persistence.internal.ui.modules.dbgen.Bundle", "generatewizard");
    
    private static SummaryPanel summaryPanel;
    static MappingPanel mappingPanel;

    public GenerateJavaWizard(WizardDescriptor.Panel[] panels) {
	super(panels, new Object());
    }

    public String name() {
	return res.getString("title");
    }
    
    public boolean onFinish() {
	try {
	    // A null result means nothing would be overwritten, and the confirmation dialog is
	    // skipped.
	    Vector existingClasses = summaryPanel.getMappingSpace().getNamesOfExistingClasses();
	    if (existingClasses != null) {
		JScrollPane pane = new JScrollPane();
		MultiLineLabel label = new MultiLineLabel();
		label.setRows(8);
		pane.getViewport().add(label);
		StringBuffer text = new StringBuffer();
		// The loop stops before the last name, and that name is appended separately, so the text
		// has no trailing newline. For example, [A, B, C] becomes "A\nB\nC".
		for(int i = 0, l = existingClasses.size(); i < (l - 1); i++) {
		    String name = (String) existingClasses.elementAt(i);
		    text.append(name + "\n");
		}
		text.append((String) existingClasses.lastElement());
		label.setText(text.toString());
		Object[] params = {res.getString("replace_dialog.header"), pane, res.getString("replace_dialog.footer")};
		int answer = JOptionPane.showOptionDialog(summaryPanel, params, res.getString("replace_dialog.title"),
		    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new Object[] {
		    res.getString("replace_dialog.replace_label"),
		    res.getString("replace_dialog.cancel_label")
		}, null);
		// Only the first button, Replace, yields YES_OPTION. The second button or closing the
		// dialog returns false without saving.
		if (answer != JOptionPane.YES_OPTION) {
		    return false;
		}
	    }

	    final ConsolePane cp = new ConsolePane();
	    // The writer is taken now so that the action below, which runs later, writes into this
	    // console's text area.
	    final Writer out = cp.getWriter();
	    final PrivilegedExceptionAction work = new PrivilegedExceptionAction() {
			public Object run() throws Exception {
			    summaryPanel.getMappingSpace().save(out);
			    return null;
			}
		    };
	    // Deferred so that onFinish can return true before the modal feedback dialog opens,
	    // because showDialog blocks while the dialog is visible.
	    SwingUtilities.invokeLater(new Runnable() {
			public void run() {
			    Frame mainFrame = TopManager.getDefault().getWindowManager().getMainWindow();
			    cp.showDialog(mainFrame, res.getString("feedbak_dialog.title"), work);
			}
		    });
	    return true;
	}
	catch (Exception ex) {
	    // Any exception during confirmation or setup is printed and reported to the user, and
	    // Finish returns false.
	    ex.printStackTrace();
	    MessageHelper.showErrorMessageI18N("GJW_UnableToCreateJavaErr");
	    return false;
	}
    }

  /**
   * Any failure while building the panels returns null, which showWizard reports as an error.
   */
  public static GenerateJavaWizard createGenerateJavaWizard(ArrayList projects) {
	try {
	    summaryPanel = new SummaryPanel();
	    mappingPanel = new MappingPanel();
	    // The given projects become the classes that the mapping panel checks.
	    mappingPanel.setClassesToCheck(projects);
	    WizardDescriptor.Panel[] panels = new WizardDescriptor.Panel[] {
		mappingPanel, summaryPanel
	    };

	    return new GenerateJavaWizard(panels);
	}
	catch  (Exception ex) {
	    ex.printStackTrace();
	    return null;
	}
    }
    
    public static void showWizard(ArrayList projects) {
	GenerateJavaWizard wizard = createGenerateJavaWizard(projects);
	if (wizard == null) {
	    MessageHelper.showErrorMessageI18N("GJW_UnableToCreateJavaErr");
	    return;
	}
	((DefaultWizard) wizard).executeWizard();
    }
    
    protected void addListenersToDescriptor(WizardDescriptor descriptor) {
	// After the superclass registers its listeners, the stored descriptor field is cast to
	// DialogDescriptor and given this wizard's help context.
	super.addListenersToDescriptor(descriptor);
	((DialogDescriptor) this.descriptor).setHelpCtx(HelpUtils.getHelpCtx(this));
    }
}
