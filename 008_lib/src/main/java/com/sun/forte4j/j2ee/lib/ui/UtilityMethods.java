package com.sun.forte4j.j2ee.lib.ui;

import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.apache.xerces.util.XMLChar;
import org.openide.explorer.ExplorerPanel;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;
import org.openide.windows.Workspace;

/**
 * Utility methods for the J2EE Module.
 */

public abstract class UtilityMethods {
    /** Resource Bundle */
    private static final ResourceBundle      bundle = NbBundle.getBundle (UtilityMethods.class);
    
    /**
     * Each tag is a separate String object, not the interned literal, so compare these tags with
     * equals(), never with ==.
     */
    public static final String TAG_DESCRIPTION = new String ("description");
    public static final String TAG_DISPLAY_NAME = new String ("display-name");
    public static final String TAG_EJB_CLASS = new String ("ejb-class");
    public static final String TAG_EJB_CLIENT_JAR = new String ("ejb-client-jar");
    public static final String TAG_EJB_JAR = new String ("ejb-jar");
    public static final String TAG_EJB_LINK = new String ("ejb-link");
    public static final String TAG_EJB_NAME = new String ("ejb-name");
    public static final String TAG_EJB_REF_NAME = new String ("ejb-ref-name");
    public static final String TAG_EJB_REF_TYPE = new String ("ejb-ref-type");        
    public static final String TAG_ENV_ENTRY_NAME = new String ("env-entry-name");
    public static final String TAG_ENV_ENTRY_TYPE = new String ("env-entry-type");
    public static final String TAG_ENV_ENTRY_VALUE = new String ("env-entry-value");
    public static final String TAG_FIELD_NAME = new String ("field-name");
    public static final String TAG_HOME = new String ("home");
    public static final String TAG_LARGE_ICON = new String ("large-icon");
    public static final String TAG_LOCAL = new String ("local");
    public static final String TAG_LOCAL_HOME = new String ("local-home");
    public static final String TAG_METHOD_INTF = new String ("method-intf");
    public static final String TAG_METHOD_NAME = new String ("method-name");
    public static final String TAG_METHOD_PARAM = new String ("method-param");
    public static final String TAG_PERSISTENCE_TYPE = new String ("persistence-type");        
    public static final String TAG_PRIMKEY_FIELD = new String ("primkey-field");        
    public static final String TAG_PRIM_KEY_CLASS = new String ("prim-key-class");        
    public static final String TAG_REENTRANT = new String ("reentrant");
    public static final String TAG_REMOTE = new String ("remote");
    public static final String TAG_RES_AUTH = new String ("res-auth");
    public static final String TAG_RES_ENV_REF_NAME = new String ("resource-env-ref-name");
    public static final String TAG_RES_ENV_TYPE = new String ("resource-env-ref-type");        
    public static final String TAG_RES_REF_NAME = new String ("res-ref-name");
    public static final String TAG_RES_SHARING_SCOPE = new String ("res-sharing-scope");
    public static final String TAG_RES_TYPE = new String ("res-type");
    public static final String TAG_ROLE_LINK = new String ("role-link");        
    public static final String TAG_ROLE_NAME = new String ("role-name");
    public static final String TAG_SESSION_TYPE = new String ("session-type");        
    public static final String TAG_SMALL_ICON = new String ("small-icon");        
    public static final String TAG_TRANSACTION_TYPE = new String ("transaction-type");        
    public static final String TAG_TRANS_ATTRIBUTE = new String ("trans-attribute");
        
    /**
     * Context flag value - EjbJar module
     */
    public static final int CONTEXT_EJBMODULE = 1;
    
    /** Context flag valude - Web module */
    public static final int CONTEXT_WEBMODULE = 2;
    
    /** Context flag valude - Ejb in a EjbJar module*/
    public static final int CONTEXT_EJB_IN_EJBMODULE = 3;

    /** Context flag valude - Web module in an Ear file*/
    public static final int CONTEXT_WEB_MODULE_IN_APP = 4;
    
    /** Context flag valude - Ejb module in an Ear file*/
    public static final int CONTEXT_EJBMODULE_IN_APP = 5;
    
    /** Context flag valude - Ejb in a EjbJar module that is in an ear file*/
    public static final int CONTEXT_EJB_IN_EJBMODULE_IN_APP = 6;
    
    /** Context flag valude - Application */
    public static final int CONTEXT_APPLICATION = 7;
    
    /** Context flag valude - Connector */
    public static final int CONTEXT_CONNECTOR = 8;
    
    /** Context flag valude - AppClient */
    public static final int CONTEXT_APPCLIENT = 9;
    
    /** Context flag valude - AppClient inside an Ear */
    public static final int CONTEXT_APPCLIENT_IN_APP = 10;
    
    /** Tag separator string for tooltips */
    private static final String  _TAG_SEPARATOR = new String(" - ");
    /** Tag separator string for tooltips */
    private static final String  _TAG_LEFT = new String("<");
    /** Tag separator string for tooltips */
    private static final String  _TAG_RIGHT = new String(">");
    
    /** Used with context info for accessing generic information */
    public static final int LOCAL_REF = 1;
    public static final int REMOTE_REF = 2;
    
    public static final String ICON_PLEASE_WAIT = "com/sun/forte4j/j2ee/lib/resources/wait";
    
    public static final String ASSEMBLY_TOOL = "ias-assembly-tool";
    
    /**
     * Example: tooltip "Bean name", tag "ejb-name" gives "Bean name - <ejb-name>". With an empty
     * or null tooltip the result is just "<ejb-name>". A null or empty tag returns the tooltip
     * unchanged, which may be null.
     */
    public static String getToolTipWithTag (String tooltip, String tag){
        if (tag!=null && tag.length()!=0) {
            if (tooltip!=null && tooltip.length()!=0)
                return tooltip+_TAG_SEPARATOR+_TAG_LEFT+tag+_TAG_RIGHT;
            else
                return _TAG_LEFT+tag+_TAG_RIGHT;
        } else return tooltip;
    }

    /**
     * The arguments are passed to the message as {0}=id, {1}=value, {2}=type, which is not the
     * parameter order of this method.
     */
    public static String getValueValidErrorMessage (String id, String type, String value){
        return MessageFormat.format(bundle.getString("MSG_INV_ENV_TYPE"),new Object[]{id,value,type});
    }

    /**
     * A value is valid when the named class has a public constructor taking exactly the value's
     * class (a String) and that constructor accepts it. For example, "java.lang.Integer" accepts
     * "12" and rejects "1.5". Any failure gives false: an unknown class, no such constructor, a
     * constructor that throws, or a null value. The type must not be null.
     */
    public static boolean isValueValidForType (String type, String value){
        // for character type is the string with length 1 only
        if (type.equals("java.lang.Character")) {
            // A Character value must be exactly one char long. Null and "" are rejected.
            if (value==null || value.length() !=1) return false;
            else return true;
        }
        // String, Integer, Boolean
        try {
            Class valueType = Class.forName(type);
            Constructor vcons = valueType.getConstructor(new Class[] {value.getClass()});
            vcons.newInstance( new Object[]{value});
            return true;
        } catch (Exception cnf) {
            return false;
        }
    }
    
    /* Return true if the specified argument is a valid XML name token.
     */
    public static boolean isNmtoken(String name) {
	return XMLChar.isValidNmtoken(name);
    }

    /** Returns ExplorerPanel used in "Filesystems" tab.
     * @return window or <CODE>null</CODE> if the "Filesystems" tab cannot be found.
     */
    public static ExplorerPanel  getFilesystemsPanel() {
        // The tab is matched by its exact display name. If several components share the name, the
        // last one in the mode wins. A match that is not an ExplorerPanel yields null.
        final String TC_NAME = "Filesystems" ;
        Workspace ws = WindowManager.getDefault().getCurrentWorkspace();
        ws.getModes();
        Mode mode = ws.findMode("explorer"); // ExplorerPanel.ID_EXPLORER
        TopComponent[] tcs = mode.getTopComponents();
        TopComponent tc=null;
        for (int i=0;i<tcs.length;i++){
            if (TC_NAME.equals(tcs[i].getName())) tc = tcs[i];
        }
        if (tc!=null && tc instanceof ExplorerPanel){
            return (ExplorerPanel)tc;
        }
        else return null;
    }
    
    /**
     * Never returns null. When the registry has no current nodes, the result is an empty array.
     */
    public static Node[] getSelectedNodes() {
	Node[] nodes = WindowManager.getDefault().getRegistry().getCurrentNodes();
	if (nodes == null)
	    nodes = new Node[] {};
	return nodes;
    }

    /**
    * This method is used to determine whether this module is Assembly Tool (limited functionality build)
    * @return true (OE/AT build) or false (regular build)
    */
    public static boolean isAssemblyTool() {
	// A missing property defaults to "", so the answer is true only when the property exactly
	// equals ASSEMBLY_TOOL (case-sensitive).
	String s = System.getProperty ("com.sun.forte4j.j2ee.edition", "");
	return s.equals(UtilityMethods.ASSEMBLY_TOOL);
    }
    
}
