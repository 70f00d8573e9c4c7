/*
 * Describes the abstract Screen type: a hidden info object, shared through getScreenInstance,
 * whose super type is Displayable. Its title, ticker and commands property descriptors are each
 * built on first use and cached, and the property list combines these three with the inherited
 * descriptors. Setter descriptors map the title and ticker properties to setTitle and setTicker,
 * and the commands have no setter. Like Displayable, it cannot create instances.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.TypeIDSupport;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDContainerPropertyDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp.DStringCodeValuePropertyEditor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

/**
 * The abstract type javax.microedition.lcdui.Screen: a displayable with a title, a ticker and commands.
 * The screens' infos share its title, ticker and commands descriptors.
 */
public class MidpScreenDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Screen"; // NOI18N
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);
    /**
     * Type ID of the ticker property's value, built from the MIDP version and the Ticker class
     * name.
     */
    public static final TypeID TICKER_TYPEID = new TypeID(DVersion.MIDP, "javax.microedition.lcdui.Ticker"); // NOI18N

    /**
     * Loaded once when the class is initialized, and getIcon returns it on every call.
     */
    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/screen_16.png"); // NOI18N

    private static MidpScreenDCI INSTANCE;

    private SimpleDPropertyDescriptor titlePD;
    private SimpleDPropertyDescriptor tickerPD;
    private SimpleDPropertyDescriptor commandsPD;
    private DPropertyDescriptor[] propertyDescriptors;
    private DClassComponentSetterDescriptor[] setterDescriptors;

    public static synchronized MidpScreenDCI getScreenInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MidpScreenDCI();
        }
        return INSTANCE;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    /**
     * Makes Displayable the super type of Screen.
     */
    protected DComponentInfo getSuperDCI() {
        return MidpDisplayableDCI.getDisplayableInstance();
    }

    /**
     * Each descriptor getter synchronizes on the instance, so the null check and the creation
     * happen only once. Later calls return the same object, and getPropertyDescriptors shares it.
     */
    public synchronized SimpleDPropertyDescriptor getTitlePD() {
        if (titlePD == null) {
            // The title is a string code value, edited with the string editor and starting from
            // that value's default.
            titlePD = new SimpleDPropertyDescriptor("title", // NOI18N
                TypeIDSupport.getTypeIDfromDCodeValueClass(DStringCodeValue.class, "java.lang.String"), DVersion.MIDP, // NOI18N
                DStringCodeValuePropertyEditor.class, DStringCodeValue.DEFAULT_VALUE);
            titlePD.setDisplayName(Bundle.getMessage("NAME_MidpScreen_title")); // NOI18N
        }
        return titlePD;
    }

    public synchronized SimpleDPropertyDescriptor getTickerPD() {
        if (tickerPD == null) {
            // The ticker has no property editor and no default value; both are passed as null.
            tickerPD = new SimpleDPropertyDescriptor("ticker", TICKER_TYPEID, DVersion.MIDP, null, null); // NOI18N
            tickerPD.setDisplayName(Bundle.getMessage("NAME_MidpScreen_ticker")); // NOI18N
        }
        return tickerPD;
    }

    /** The command actions of the screen: each puts a command on it and tells where the command leads. */
    public synchronized SimpleDPropertyDescriptor getCommandsPD() {
        if (commandsPD == null) {
            // A container descriptor: it holds items typed by the abstract command action type ID
            // rather than a single value.
            commandsPD = new SimpleDContainerPropertyDescriptor("commands", Midp2AbstractCommandActionDCI.TYPEID, DVersion.MIDP); // NOI18N
            commandsPD.setDisplayName(Bundle.getMessage("NAME_MidpScreen_commands")); // NOI18N
        }
        return commandsPD;
    }

    public synchronized DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // Built once and then cached: the screen's three descriptors are combined with the
            // descriptors from the super class's getPropertyDescriptors into one array.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(
                new DPropertyDescriptor[] {getTitlePD(), getTickerPD(), getCommandsPD()},
                super.getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    public synchronized DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // The title setter is tied to MIDP2 and the ticker setter to MIDP. Each names the
            // property whose value is passed to it.
            setterDescriptors = new DClassComponentSetterDescriptor[] {
                new SimpleDClassComponentSetterDescriptor("setTitle", new DClassComponentSetterDescriptor.Parameter("title"), DVersion.MIDP2), // NOI18N
                new SimpleDClassComponentSetterDescriptor("setTicker", new DClassComponentSetterDescriptor.Parameter("ticker"), DVersion.MIDP), // NOI18N
            };
        }
        return setterDescriptors;
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return ICON;
    }

    public boolean isAbstract() {
        return true;
    }

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    /**
     * Always fails, because the type is marked abstract.
     */
    public DComponent newInstance() throws DComponentConfigurationError {
        throw new DComponentConfigurationError("Screen is abstract"); // NOI18N
    }
}
