/*
 * Action that, when exactly one node is selected, gathers that node's schema data object, or all
 * classes of its Java source when the schema type can't be loaded, and passes them to the
 * Java-generation wizard. cookieClasses picks the cookie type at run time and stores it in the
 * shared static activeClass. computeNodes reads that field to decide how to collect from each
 * node, so cookieClasses must have run first. Any exception from the wizard is shown in a plain
 * dialog.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen.actions;

import com.sun.forte4j.persistence.internal.ui.modules.dbgen.GenerateJavaWizard;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.netbeans.modules.java.JavaDataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class GenerateJavaAction extends CookieAction {
    static final ResourceBundle bundle = NbBundle.getBundle("com.sun.forte4j.persistence.internal.ui.modules.dbgen.resources.Bundle");
    public static Class activeClass;  
    static Class javaDataObjectClass; 

    protected Class[] cookieClasses() { 
	String className = "com.sun.forte4j.modules.dbmodel.jdbcimpl.DBschemaDataObject";
	try {
	    // Loading the schema data object class by name avoids a compile-time dependency on it;
	    // when it loads, only nodes with that cookie enable the action.
	    activeClass = Class.forName(className);
	} catch (Exception e) {
	    System.out.println("Didn't find " + className + " so using JavaDataObject instead");
	    // Falls back to JavaDataObject, caching the Class in javaDataObjectClass so the name
	    // lookup happens once.
	    activeClass = ((javaDataObjectClass == null) ? (javaDataObjectClass = classForName("org.netbeans.modules.java.JavaDataObject")) : javaDataObjectClass);
	}
	return new Class[] {activeClass};
    }

    protected int mode() {
        // MODE_ONE enables the action only when exactly one node is selected.
        return CookieAction.MODE_ONE;
    }
    
    /**
     * For the JavaDataObject fallback, each node adds every class of its source; otherwise each
     * node adds one entry, its activeClass cookie.
     */
    public static ArrayList computeNodes(Node[] nodes) {
	ArrayList list = new ArrayList();
	for (int i = 0, length = nodes.length; i < length; i++) {
	    if (activeClass == ((javaDataObjectClass == null) ? (javaDataObjectClass = classForName("org.netbeans.modules.java.JavaDataObject")) : javaDataObjectClass)) {
		list.addAll(Arrays.asList(
		       ((JavaDataObject) nodes[i].getCookie((javaDataObjectClass == null)
        ? (javaDataObjectClass = classForName("org.netbeans.modules.java.JavaDataObject")) : javaDataObjectClass)).getSource().getClasses()));
	    } else {
		list.add(nodes[i].getCookie(activeClass));
	    }
	}
	return list;
    }
    
    protected void performAction(Node[] nodes) {      
	ArrayList selectedList = computeNodes(nodes);
	selectedList.iterator();
	    try {
		 GenerateJavaWizard.showWizard(selectedList);
	    } catch (Exception ex) {
		// Shows the exception text in a bare Swing dialog, so the failure reaches the user instead
		// of propagating.
		JDialog dialog = new JDialog();
		dialog.setSize(500,200);
		dialog.setTitle("Exception");
		dialog.getContentPane().add(new JLabel(ex.toString()));
		dialog.show();
	    }
    }
    
    public String getName() {
        return bundle.getString ("GJA_MENU_GENERATE_JAVA");
    }
    
    public HelpCtx getHelpCtx() {
        return HelpUtils.getHelpCtx(this);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * class lookups above need no try block.
     */
    static Class classForName(String name) {	try {	    return Class.forName(name);	} catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }    }

}
