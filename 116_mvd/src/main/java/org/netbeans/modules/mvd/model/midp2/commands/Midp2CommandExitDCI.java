/*
 * Models the Exit kind of MIDP command as a single lazily created instance. newInstance obtains a
 * component from the generic command info and presets its label and its EXIT type. getSuperDCI
 * returns that generic info as this kind's parent.
 */
package org.netbeans.modules.mvd.model.midp2.commands;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp2.Bundle;
import org.netbeans.modules.mvd.model.midp2.Midp2CommandDC;
import org.netbeans.modules.mvd.model.midp2.Midp2CommandDCI;
import org.netbeans.modules.mvd.util.NamesHelper;

public class Midp2CommandExitDCI extends Midp2CommandDCI{
    
    public final static String TYPE = "Exit";
    /**
     * Gives Exit its own id, "javax.microedition.lcdui.Command-Exit", alongside the other command
     * kinds.
     */
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP,
            "javax.microedition.lcdui.Command-" + TYPE);
    
    private static Midp2CommandExitDCI INSTANCE = null;
    
    /**
     * Synchronized, so concurrent first calls still end with one shared instance.
     */
    public static synchronized Midp2CommandExitDCI getCommandExitInstance(){
        if (INSTANCE == null){
            INSTANCE = new Midp2CommandExitDCI();
        }
        return INSTANCE;
    }
    
    public String getDisplayName(){
        return Bundle.getMessage("DISP_ExitCommand", super.getDisplayName());
    }
    
    public TypeID getTypeID(){ return TYPEID; }
    
    public DComponent newInstance() throws DComponentConfigurationError {
        Midp2CommandDCI superDCI = Midp2CommandDCI.getCommandInstance();
        Midp2CommandDC  cmd = (Midp2CommandDC)superDCI.newInstance();
        // The label text comes from the MSG_ExitCommand bundle entry, wrapped as a string code
        // value.
        DStringCodeValue lbl = new DStringCodeValue(Bundle.getMessage("MSG_ExitCommand"), false);
        cmd.writeProperty("label", lbl);
        cmd.writeProperty("type", Midp2CommandDC.Type.EXIT);
        return cmd;
    }
    
    protected DComponentInfo getSuperDCI() {
        return Midp2CommandDCI.getCommandInstance();
    }
    
    /**
     * Prefixes "exit" to the packageless modelled class name; for Command the candidate is
     * "exitCommand" before variabilizeClassName runs.
     */
    public String getDesiredComponentName() {
        return NamesHelper.variabilizeClassName(new StringBuffer().
            append(TYPE.toLowerCase()).
            append(NamesHelper.getPackagelessName(getModelledClassName()))
            .toString());
    }
    
   
    
    
}
