/*
 * Models the OK kind of MIDP command as a lazily created shared instance. newInstance creates a
 * component through the generic command info, binds it to that info, and presets an OK label and
 * the OK type. getSuperDCI returns the generic info as the parent.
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

public class Midp2CommandOkDCI extends Midp2CommandDCI{
     /**
      * Upper-case here, but getDesiredComponentName lower-cases it to "ok".
      */
     public final static String TYPE = "OK";
    /**
     * Yields the id "javax.microedition.lcdui.Command-OK", distinct from the other command kinds.
     */
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP,
            "javax.microedition.lcdui.Command-" + TYPE);
    
    private static Midp2CommandOkDCI INSTANCE = null;
    
    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized Midp2CommandOkDCI getCommandOkInstance(){
        if (INSTANCE == null){
            INSTANCE = new Midp2CommandOkDCI();
        }
        return INSTANCE;
    }
    
    public String getDisplayName(){
        return Bundle.getMessage("DISP_OKCommand", super.getDisplayName());
    }
    
    public TypeID getTypeID(){ return TYPEID; }
    
    public DComponent newInstance() throws DComponentConfigurationError {
        Midp2CommandDCI superDCI = Midp2CommandDCI.getCommandInstance();
        Midp2CommandDC  cmd = (Midp2CommandDC)superDCI.newInstance();
        // Ties the component to the generic command info rather than to this OK subtype.
        cmd.setDComponentInfo(superDCI);
        DStringCodeValue lbl = new DStringCodeValue(Bundle.getMessage("MSG_OKCommand"), false);
        cmd.writeProperty("label", lbl);
        cmd.writeProperty("type", Midp2CommandDC.Type.OK);
        return cmd;
    }
    
    protected DComponentInfo getSuperDCI() {
        return Midp2CommandDCI.getCommandInstance();
    }
    
    public String getDesiredComponentName() {
        // For a packageless modelled class name of Command, "okCommand" goes to
        // variabilizeClassName.
        return NamesHelper.variabilizeClassName(new StringBuffer().
            append(TYPE.toLowerCase()).
            append(NamesHelper.getPackagelessName(getModelledClassName()))
            .toString());
    }
}
