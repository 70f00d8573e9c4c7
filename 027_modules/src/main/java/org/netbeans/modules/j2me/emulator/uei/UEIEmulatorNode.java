/*
 * Supplies the node that represents a UEI emulator, building on EmulatorNode with its own context
 * actions and one new-type entry. createActions lists action classes, each loaded by name through
 * loadClass and cached in a static field on first use. getNewTypes offers a CloneNewType bound to
 * this node, whose create reads the node's emulator home and adds a new UEIEmulator with that home
 * to the default SDKRegistry.
 */
package org.netbeans.modules.j2me.emulator.uei;

import java.beans.IntrospectionException;
import java.io.IOException;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.EmulatorNode;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.openide.nodes.Children;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;

public class UEIEmulatorNode extends EmulatorNode {

    public UEIEmulatorNode(Emulator emulator) throws IntrospectionException {
	super( emulator );
    }

    public UEIEmulatorNode(Emulator emulator, Children children) throws IntrospectionException {
	super( emulator, children );
    }

    /**
     * Entries are grouped by null slots, which NetBeans shows as menu separators; each non-null
     * slot is the shared instance that SystemAction.get returns for the class named there.
     */
    protected SystemAction[] createActions() {
	return new SystemAction[] {
	    SystemAction.get( ( setAsDefaultActionClass == null )
			      ? setAsDefaultActionClass = loadClass("org.netbeans.modules.j2me.emulator.actions.SetAsDefaultAction") 
			      : setAsDefaultActionClass),
	    null,

	    SystemAction.get( ( prefsActionClass == null )
			      ? prefsActionClass = loadClass("org.netbeans.modules.j2me.emulator.actions.PrefsAction") 
			      : prefsActionClass),
	    SystemAction.get( ( utilActionClass == null )
			      ? utilActionClass = loadClass("org.netbeans.modules.j2me.emulator.actions.UtilAction") 
			      : utilActionClass),
	    null,

	    SystemAction.get( ( newActionClass == null )
			      ? newActionClass = loadClass("org.openide.actions.NewAction") 
			      : newActionClass),
	    null,

	    SystemAction.get( ( removeEmulatorActionClass == null )
			      ? removeEmulatorActionClass = loadClass("org.netbeans.modules.j2me.emulator.actions.RemoveEmulatorAction") 
			      : removeEmulatorActionClass),
	    null,

	    SystemAction.get( ( customizeActionClass == null )
			      ? customizeActionClass = loadClass("org.openide.actions.CustomizeAction") 
			      : customizeActionClass),
	    SystemAction.get( ( propertiesActionClass == null )
			      ? propertiesActionClass = loadClass("org.openide.actions.PropertiesAction") 
			      : propertiesActionClass)
	};
    }
 
    /**
     * The array always has one entry, so the node offers exactly one kind of new object.
     */
    public NewType[] getNewTypes() {
	return new NewType[] {
	    new CloneNewType( this )
	};
    }

    /**
     * Creates another instance of the UEI emulator
     */ 
    private static class CloneNewType extends NewType {
	private final UEIEmulatorNode emulatorNode;

	private CloneNewType(UEIEmulatorNode node) {
	    emulatorNode = node;
	}

	// Creates an instance of UEIEmulator with the same home as the cloned one.
	public void create() throws IOException {
	    // The node's emulator must be a UEIEmulator; any other Emulator type makes this cast throw
	    // ClassCastException.
	    UEIEmulator instance = (UEIEmulator) emulatorNode.getEmulator();

	    SDKRegistry.getDefault().addEmulatorUnique(
		    new UEIEmulator( instance.getEmulatorHome() ) );
	}

	/**
	 * The label comes from the resource bundle looked up for UEIEmulatorNode's class, not for this
	 * nested class.
	 */
	public String getName() {
	    return NbBundle.getBundle( 
		    (( ueiEmulatorNodeClass==null ? ueiEmulatorNodeClass = loadClass("org.netbeans.modules.j2me.emulator.uei.UEIEmulatorNode") 
			    : ueiEmulatorNodeClass ))).getString("LAB_AddEmulatorInstance"); 
	}

	public org.openide.util.HelpCtx getHelpCtx() {
	    return HelpCtx.DEFAULT_HELP;
	}

	static Class ueiEmulatorNodeClass;
	static Class loadClass ( String nm ) {
	    try {
		return Class.forName( nm );
	    } catch( ClassNotFoundException e ) {
		throw new NoClassDefFoundError( e.getMessage() );
	    }
	}
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the caching
     * expressions in createActions need no catch.
     */
    static Class loadClass ( String nm ) {
	try {
	    return Class.forName( nm );
	} catch( ClassNotFoundException e ) {
	    throw new NoClassDefFoundError( e.getMessage() );
	}
    }

    /**
     * Each field starts null and holds the Class loaded the first time createActions needs it, so
     * later calls skip Class.forName.
     */
    static Class setAsDefaultActionClass;
    static Class prefsActionClass;
    static Class utilActionClass;
    static Class newActionClass;
    static Class removeEmulatorActionClass;
    static Class customizeActionClass;
    static Class propertiesActionClass;
}
