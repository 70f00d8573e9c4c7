/*
 * Models the Cancel kind of MIDP command as a single lazily created instance. newInstance asks the
 * generic command info for a component, ties the component to that info, and writes a Cancel label
 * and the CANCEL type into it. getSuperDCI returns that generic info as the parent.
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

public class Midp2CommandCancelDCI extends Midp2CommandDCI{
    
    public final static String TYPE = "Cancel";
    /**
     * The "-Cancel" suffix gives this kind an id distinct from the plain command and from its
     * other kinds.
     */
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP,
            "javax.microedition.lcdui.Command-" + TYPE);
    
    private static Midp2CommandCancelDCI INSTANCE = null;
    
    /**
     * The lock makes the null check and the creation atomic, so every caller shares one instance.
     */
    public static synchronized Midp2CommandCancelDCI getCommandCancelInstance(){
        if (INSTANCE == null){
            INSTANCE = new Midp2CommandCancelDCI();
        }
        return INSTANCE;
    }
    
    public String getDisplayName(){
        return Bundle.getMessage("DISP_CancelCommand", super.getDisplayName());
    }
    
    public TypeID getTypeID(){ return TYPEID; }
    
    public DComponent newInstance() throws DComponentConfigurationError {
        Midp2CommandDCI superDCI = Midp2CommandDCI.getCommandInstance();
        // The cast throws ClassCastException if the generic info ever creates another component
        // type.
        Midp2CommandDC  cmd = (Midp2CommandDC)superDCI.newInstance();
        cmd.setDComponentInfo(superDCI);
        DStringCodeValue lbl = new DStringCodeValue(Bundle.getMessage("MSG_CancelCommand"), false);
        cmd.writeProperty("label", lbl);
        cmd.writeProperty("type", Midp2CommandDC.Type.CANCEL);
        return cmd;
    }
    
    protected DComponentInfo getSuperDCI() {
        return Midp2CommandDCI.getCommandInstance();
    }
    
    /**
     * With a packageless modelled class name of Command, the text handed to variabilizeClassName
     * is "cancelCommand".
     */
    public String getDesiredComponentName() {
        return NamesHelper.variabilizeClassName(new StringBuffer().
            append(TYPE.toLowerCase()).
            append(NamesHelper.getPackagelessName(getModelledClassName()))
            .toString());
    }
    
    
    
}
