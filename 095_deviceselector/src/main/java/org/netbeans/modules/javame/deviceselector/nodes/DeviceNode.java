/*
 * Shows one Device as a leaf node in the IDE node tree, with its display name, context actions and
 * a property sheet whose editable entries write straight back to the Device and call
 * storeProperties after each change. createSheet picks the property sets to show from four things:
 * whether the device has device properties, whether it is external, its type and its profile. It
 * adds an optional set only when that set holds at least one property. Custom PropertySupport
 * subclasses check typed text in their property editors before calling setValue. The nested
 * classes SatsaHostsAndPorts and LocationProvider parse and rebuild compound strings kept on the
 * Device, so editing one of their fields re-reads the whole string, changes that field and writes
 * the whole string back.
 */
package org.netbeans.modules.javame.deviceselector.nodes;

import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import javax.swing.Action;

import org.netbeans.modules.javame.deviceselector.DeviceSelectorTopComponent;
import org.netbeans.modules.javame.deviceselector.actions.CleanDatabaseAction;
import org.netbeans.modules.javame.deviceselector.actions.DeviceDisconnectAction;
import org.netbeans.modules.javame.deviceselector.actions.DeviceInfoAction;
import org.netbeans.modules.javame.deviceselector.actions.RunJarAction;
import org.netbeans.modules.javame.deviceselector.actions.RunProjectAction;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.Exceptions;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.lookup.Lookups;

public class DeviceNode extends AbstractNode {

    /**
     * The device this node shows. It is also placed in the node's fixed lookup, and every property
     * below reads and writes this instance directly.
     */
    private final Device device;
    /**
     * Created once per node and shared by both action arrays and getPreferredAction, so the
     * context menu and the default action use the same instance.
     */
    private final DeviceInfoAction deviceInfoAction;
    /**
     * Access code stored on the device when the Bluetooth discoverable property is switched on.
     * BTDiscoverable reports true only when the stored code equals this value.
     */
    public final static int GIAC = 0x9e8b33;
    /**
     * Access code stored when discoverable is switched off. Any code other than GIAC, this one
     * included, reads back as not discoverable.
     */
    public final static int NOT_DISCOVERABLE = 0x0;
    /**
     * Profile prefix that keeps the Bluetooth set out of createSheet. It is matched with
     * startsWith, so any profile that begins with these characters counts.
     */
    private static final String IMP_NG_PROFILE_NAME = "IMP-NG";
    /**
     * Value for all integer properties indicating that device has no limits for
     * that value.
     */
    public final static int UNLIMITED_INT_VALUE = -1;

    /**
     * Builds the display name from the device name. When a device address exists, a bracketed
     * suffix is added that prefers the comm port over the address. For a name Phone with a null
     * comm port and address A, the result is Phone [A]; with comm port C it is Phone [C].
     */
    public DeviceNode(Device device) {
        // Children.LEAF makes the node non-expandable. The fixed lookup lets actions and other
        // lookup clients find the Device through the node.
        super(Children.LEAF, Lookups.fixed(new Object[]{device}));
        this.device = device;
        deviceInfoAction = new DeviceInfoAction(device);
        String name = device.getName();
        if (device.getDeviceAddr() != null) {
            String commPort = device.getCommPort();
            name += " [" + ((commPort != null) ? commPort : device.getDeviceAddr()) + ']'; // NOI18N
        }
        setDisplayName(name);
        setIconBaseWithExtension("org/netbeans/modules/javame/deviceselector/resources/device.png"); //NOI18N
    }

    public Device getDevice() {
        return device;
    }

    /**
     * Chooses the action list from the device configuration. A configuration starting with CLDC
     * gets standard run, OTA run, run JAR and a database or disconnect entry; any other
     * configuration gets only a standard run and device info. The configuration must be non-null,
     * because startsWith is called on it.
     */
    public Action[] getActions(boolean context) {
        String configuration = device.getConfiguration();
        if (configuration.startsWith("CLDC")) {
            return createRunViaOtaAction();
        }
        return createRunAction();
    }

    /**
     * The null entry becomes a separator in the context menu, setting device info apart from the
     * run action.
     */
    private Action[] createRunAction() {
        return new Action[]{
                    new RunProjectAction(device, "STANDARD"), // NOI18N
                    null,
                    deviceInfoAction
                };
    }

    private Action[] createRunViaOtaAction() {
        // Built as a list because the fourth entry depends on whether the device is external.
        List<Action> actions = new ArrayList<Action>();
        actions.add(new RunProjectAction(device, "STANDARD")); // NOI18N
        actions.add(new RunProjectAction(device, "OTA")); // NOI18N
        actions.add(new RunJarAction(device));
        // Internal devices offer clearing their database and external devices offer disconnecting,
        // never both.
        if (!device.isExternalDevice()) {
            actions.add(new CleanDatabaseAction(device));
        }else{
            actions.add(new DeviceDisconnectAction(device));
        }
        // Separator before the device info entry, which stays last in both action layouts.
        actions.add(null);
        actions.add(deviceInfoAction);
        return actions.toArray(new Action[actions.size()]);
    }

    /**
     * The default action, such as a double-click, opens device info using the same instance as the
     * context menu.
     */
    @Override
    public Action getPreferredAction() {
        return deviceInfoAction;
    }

    /**
     * Creates an empty named set whose title and short description come from bundle keys built
     * from the name, for example Sheet.General.Title and Sheet.General.ShortDescription for
     * General. A missing key makes getMessage throw MissingResourceException.
     */
    private Sheet.Set createPropertiesSet(String name) {
        Sheet.Set result = new Sheet.Set();
        result.setName(name);
        result.setDisplayName(NbBundle.getMessage(DeviceNode.class, "Sheet." + name + ".Title")); //NOI18N
        result.setShortDescription(NbBundle.getMessage(DeviceNode.class, "Sheet." + name + ".ShortDescription")); //NOI18N
        return result;
    }

    /**
     * The sets are created up front and filled depending on the device. General always goes on the
     * sheet. Monitor, Satsa, both location providers and Bluetooth are put on the sheet only when
     * they ended up holding properties.
     */
    @Override
    protected Sheet createSheet() {
        Sheet sheet = new Sheet();
        Sheet.Set setGeneral = createPropertiesSet("General"); //NOI18N
        Sheet.Set setMonitor = createPropertiesSet("Monitor"); //NOI18N
        Sheet.Set setSatsa = createPropertiesSet("Satsa"); //NOI18N
        Sheet.Set setBluetooth = createPropertiesSet("Bluetooth-Obex"); //NOI18N
        Sheet.Set setPayment = createPropertiesSet("Payment"); //NOI18N
        Sheet.Set setFirstLocationProvider = createPropertiesSet("LocationProvider.1"); //NOI18N
        Sheet.Set setSecondLocationProvider = createPropertiesSet("LocationProvider.2"); //NOI18N
        // Name is the only property shown for every device, whatever its kind.
        setGeneral.put(createNameProperty());

        // The read-only facts and the remove-suite flag appear only when the device reports that
        // it has device properties.
        if (device.hasDeviceProperties()) {
            setGeneral.put(createDescriptionProperty());
            setGeneral.put(createIsColorProperty());
            setGeneral.put(createIsTouchProperty());
            setGeneral.put(createBitDepthProperty());
            setGeneral.put(createConfProperty());
            setGeneral.put(createApisProperty());
            // The profile is listed only for devices whose type is 0; the same type test guards
            // the editable settings further down.
            if (0 == device.getType()) {
                setGeneral.put(createProfileProperty());
            }
            setGeneral.put(createRemoveMIDletSuiteProperty());
        }
        // External devices get only the security domain on top of the facts above. Every emulator
        // setting in the else branch also requires type 0.
        if (device.isExternalDevice()) {
            setGeneral.put(new SecurityDomainProperty());
        } else {
            if (0 == device.getType()) {
                setMonitor.put(createIsTraceGCEnabledProperty());
                setMonitor.put(createIsTraceClassLoadingEnabledProperty());
                setMonitor.put(createIsTraceExceptionsEnabledProperty());
                setMonitor.put(createIsTraceMethodCallsEnabledProperty());
                setSatsa.put(new CardEmulatorHostName());
                setSatsa.put(new CardEmulatorFirstPort());
                setSatsa.put(new CardEmulatorSecondPort());
                // A second phone number counts as present only when it is non-null and non-empty.
                // When it is present, the first number's property switches from its single-number
                // labels to numbered labels, and a second property is added.
                String secondPhoneNumber = device.getSecondPhoneNumber();
                boolean secondPhoneNumberPresent = (secondPhoneNumber != null) && !"".equals(secondPhoneNumber); // NOI18N
                setGeneral.put(new PhoneNumberProperty(!secondPhoneNumberPresent));
                if (secondPhoneNumberPresent) {
                    setGeneral.put(new SecondPhoneNumberProperty());
                }
                // The two properties are linked. The heap size property passes each new heap size
                // to the limit property, because the limit is checked against it and its short
                // description shows it in KB. The initial call seeds that value before any edit;
                // without it the bound would start at 0 and every typed limit would be rejected.
                LimitPerSuiteProperty limitPerSuiteProperty = new LimitPerSuiteProperty();
                HeapSizeProperty heapSizeProperty = new HeapSizeProperty(limitPerSuiteProperty);
                limitPerSuiteProperty.setHeapSizeValue(heapSizeProperty.getValue());
                setGeneral.put(heapSizeProperty);
                setGeneral.put(limitPerSuiteProperty);
                setGeneral.put(new JamSpaceProperty());
                setGeneral.put(new SecurityDomainProperty());
                setGeneral.put(new LocaleProperty());
                // Bluetooth settings are built only when the profile does not start with IMP-NG.
                // The same test is repeated before the set is put on the sheet.
                if (!device.getProfile().startsWith(IMP_NG_PROFILE_NAME)) {
                    setBluetooth.put(BTEnable());
                    setBluetooth.put(new BTAddress());
                    setBluetooth.put(new BTFriendlyName());
                    // Each anonymous PositiveIntegerProperty binds one Device int field. The base
                    // class checks the typed text and calls storeProperties after the write.
                    setBluetooth.put(new PositiveIntegerProperty("SdTransMax") {
                        @Override
                        public void setIntValue(Integer value) {
                            device.setSdTransMax(value);
                        }

                        @Override
                        public int getIntValue() {
                            return device.getSdTransMax();
                        }
                    });
                    setBluetooth.put(new PositiveIntegerProperty("SdAttrRetrievableMax") {
                        @Override
                        public void setIntValue(Integer value) {
                            device.setSdAttrRetrievableMax(value);
                        }

                        @Override
                        public int getIntValue() {
                            return device.getSdAttrRetrievableMax();
                        }
                    });
                    setBluetooth.put(createIsMasterSlaveSwitchAllowedProperty());
                    setBluetooth.put(new PositiveIntegerProperty("L2CAPReceiveMTUMax") {
                        @Override
                        public void setIntValue(Integer value) {
                            device.setL2CAPReceiveMTUMax(value);
                        }

                        @Override
                        public int getIntValue() {
                            return device.getL2CAPReceiveMTUMax();
                        }
                    });
                    setBluetooth.put(new PositiveIntegerProperty("OBEXPacketLengthMax") {
                        @Override
                        public void setIntValue(Integer value) {
                            device.setOBEXPacketLengthMax(value);
                        }

                        @Override
                        public int getIntValue() {
                            return device.getOBEXPacketLengthMax();
                        }
                    });
                    setBluetooth.put(BTDiscoverable());
                    setBluetooth.put(BTAuthenticateEnable());
                    setBluetooth.put(BTEncryptEnable());
                    setBluetooth.put(BTAuthorizeEnable());
                }
                // The lengths 3..3 for MCC and 2..3 for MNC are passed to Device.areDigitsValid
                // when text is typed into the editor.
                setPayment.put(
                        new DigitsProperty("MCC", 3, 3) {
                    @Override
                    public String getStringValue() {
                        return device.getMCC();
                    }

                    @Override
                    public void setStringValue(String value) {
                        device.setMCC(value);
                    }
                });
                setPayment.put(
                        new DigitsProperty("MNC", 2, 3) {
                    @Override
                    public String getStringValue() {
                        return device.getMNC();
                    }

                    @Override
                    public void setStringValue(String value) {
                        device.setMNC(value);
                    }
                });
                setPayment.put(
                        new PositiveIntegerProperty("PaymentTrLimit") {
                    @Override
                    public void setIntValue(Integer value) {
                        device.setPassedTransactionsLimit(value);
                    }

                    @Override
                    public int getIntValue() {
                        return device.getPassedTransactionsLimit();
                    }
                });

                // Providers are numbered 1 and 2. The number is captured by every property in the
                // set and passed to the Device location provider getter and setter.
                addLocationProviderProperties(1, setFirstLocationProvider);
                addLocationProviderProperties(2, setSecondLocationProvider);
            }
        }
        // General always goes on the sheet, even when it holds only the name.
        sheet.put(setGeneral);
        // Empty sets are skipped so the sheet shows no blank sections. The null test also covers a
        // set that returns no property array.
        Node.Property<?>[] monitorProps = setMonitor.getProperties();
        if (monitorProps != null && monitorProps.length > 0) {
            sheet.put(setMonitor);
        }
        Node.Property<?>[] satsaProps = setSatsa.getProperties();
        if (satsaProps != null && satsaProps.length > 0) {
            sheet.put(setSatsa);
        }
        Node.Property<?>[] setFirstLocationProviderProps = setFirstLocationProvider.getProperties();
        if (setFirstLocationProviderProps != null && setFirstLocationProviderProps.length > 0) {
            sheet.put(setFirstLocationProvider);
        }
        Node.Property<?>[] setSecondLocationProviderProps = setSecondLocationProvider.getProperties();
        if (setSecondLocationProviderProps != null && setSecondLocationProviderProps.length > 0) {
            sheet.put(setSecondLocationProvider);
        }
        if (!device.getProfile().startsWith(IMP_NG_PROFILE_NAME)) {
            Node.Property<?>[] bluetoothProps = setBluetooth.getProperties();
            if (bluetoothProps != null && bluetoothProps.length > 0) {
                sheet.put(setBluetooth);
            }
        }
        Node.Property<?>[] paymentProps = setPayment.getProperties();
        if (paymentProps != null && paymentProps.length > 0) {
            // the payment set is not added to the sheet
        }
        return sheet;
    }

    /**
     * Uses the help context of the device selector window found through findInstance, so this node
     * has no help of its own.
     */
    @Override
    public HelpCtx getHelpCtx() {
        return DeviceSelectorTopComponent.findInstance().getHelpCtx();
    }

    /**
     * Read-only list of API names shown through the String array editor. It is fetched from the
     * Device on every read, never cached.
     */
    private PropertySupport.ReadOnly<String[]> createApisProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String[]>(
                "apis", // NOI18N
                String[].class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceAPIsProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceAPIsShortProp")) { // NOI18N
            @Override
            public String[] getValue() throws IllegalAccessException, InvocationTargetException {
                return device.getApiNames();
            }
        };
    }

    /**
     * Each read-only fact below is read from the Device on every call, so the sheet always shows
     * the current value.
     */
    private PropertySupport.ReadOnly<Integer> createBitDepthProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<Integer>(
                "bitdepth", // NOI18N
                Integer.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceBitDepthProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceBitDepthShortProp")) { // NOI18N
            @Override
            public Integer getValue() {
                return device.getBitDepth();
            }
        };
    }

    private PropertySupport.ReadOnly<String> createDescriptionProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String>(
                "description", // NOI18N
                String.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceDescriptionProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceDescriptionShortProp")) { // NOI18N
            @Override
            public String getValue() {
                return device.getDescription();
            }
        };
    }

    private PropertySupport.ReadOnly<String> createProfileProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String>(
                "profile", // NOI18N
                String.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceProfileProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceProfileShortProp")) { // NOI18N
            @Override
            public String getValue() {
                return device.getProfile();
            }
        };
    }

    private PropertySupport.ReadOnly<String> createConfProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String>(
                "configuration", // NOI18N
                String.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceConfigurationProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceConfigurationShortProp")) { // NOI18N
            @Override
            public String getValue() {
                return device.getConfiguration();
            }
        };
    }

    private PropertySupport.ReadOnly<Boolean> createIsTouchProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<Boolean>(
                "isTouch", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceIsTouchProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceIsTouchShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isTouch();
            }
        };
    }

    private PropertySupport.ReadOnly<Boolean> createIsColorProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<Boolean>(
                "isColor", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceIsColorProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceIsColorShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isColor();
            }
        };
    }

    private PropertySupport.ReadOnly<String> createNameProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String>(
                "name", // NOI18N
                String.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceNameProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceNameShortProp")) { // NOI18N
            @Override
            public String getValue() {
                return device.getName();
            }
        };
    }

    /**
     * Each read-write boolean property below follows one pattern: setValue writes the Device field
     * and then calls storeProperties, so the change is saved at once.
     */
    private PropertySupport.ReadWrite<Boolean> createIsMasterSlaveSwitchAllowedProperty() {
        return new PropertySupport.ReadWrite<Boolean>(
                "MasterSlaveSwitch", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_MasterSlaveSwitchProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_MasterSlaveSwitchShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isMasterSlaveAllowed();
            }

            @Override
            public void setValue(Boolean val) {
                device.setMasterSlaveAllowed(val);
                device.storeProperties();
            }
        };
    }

    /**
     * Monitor set property; createSheet creates it only for non-external devices of type 0.
     */
    private PropertySupport.ReadWrite<Boolean> createIsTraceGCEnabledProperty() {
        return new PropertySupport.ReadWrite<Boolean>(
                "isTraceGCEnabled", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceGCProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceGCShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isTraceGCEnabled();
            }

            @Override
            public void setValue(Boolean val) {
                device.setTraceGCEnabled(val);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadWrite<Boolean> createIsTraceClassLoadingEnabledProperty() {
        return new PropertySupport.ReadWrite<Boolean>(
                "isTraceClassLoadingEnabled", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceClassLoadingProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceClassLoadingShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isTraceClassLoadingEnabled();
            }

            @Override
            public void setValue(Boolean val) {
                device.setTraceClassLoadingEnabled(val);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadWrite<Boolean> createIsTraceExceptionsEnabledProperty() {
        return new PropertySupport.ReadWrite<Boolean>(
                "isTraceExceptionsEnabled", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceExceptionsProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceExceptionsShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isTraceExceptionsEnabled();
            }

            @Override
            public void setValue(Boolean val) {
                device.setTraceExceptionsEnabled(val);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadWrite<Boolean> createIsTraceMethodCallsEnabledProperty() {
        return new PropertySupport.ReadWrite<Boolean>(
                "isTraceMethodCallsEnabled", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceMethodCallsProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceMethodCallsShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isTraceMethodCallsEnabled();
            }

            @Override
            public void setValue(Boolean val) {
                device.setTraceMethodCallsEnabled(val);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadOnly<Boolean> createIsTraceSystemClassesEnabledProperty() {
        return new PropertySupport.ReadOnly<Boolean>(
                "isTraceSystemClassesEnabled", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceSystemClassesProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceTraceSystemClassesShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isTraceSystemClassesEnabled();
            }

            @Override
            public void setValue(Boolean val) {
                device.setTraceSystemClassesEnabled(val);
                device.storeProperties();
            }
        };
    }

    /**
     * Edits the device security domain through a drop-down list of localized labels, while the
     * Device stores raw domain names.
     */
    private class SecurityDomainProperty extends PropertySupport.ReadWrite<String> {

        public SecurityDomainProperty() {
            super(
                    "securitydomain", // NOI18N
                    String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceSecurityDomainProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceSecurityDomainShortProp")); // NOI18N
        }

        @Override
        public String getValue() {
            // A null domain is shown as an empty string, so the editor never receives null.
            String val = device.getSecurityDomain();
            return val != null ? val : ""; // NOI18N
        }

        @Override
        public void setValue(String value) {
            device.setSecurityDomain(value);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            // A new editor is built on each call, so the domain list and its label maps are read
            // from the Device each time an editor is requested.
            return new PropertyEditorSupport() {

                private Map<String, String> valueToUiValue = new HashMap<String, String>();
                private Map<String, String> uiValueToValue = new HashMap<String, String>();
                private String tags[];


                {
                    // For each raw domain, looks up the bundle key SECURITY_DOMAIN. plus the
                    // domain name in upper case; when the key is missing, the raw name serves as
                    // its own label. Both maps are filled so text converts in either direction,
                    // and tags keep the Device's order. If two domains share a label, the later
                    // one wins in uiValueToValue.
                    String[] securityDomains = device.getSecurityDomains();
                    tags = new String[securityDomains.length];

                    int i = 0;
                    for (String value : securityDomains) {
                        String uiValue;

                        try {
                            uiValue = NbBundle.getMessage(DeviceNode.class, "SECURITY_DOMAIN." + value.toUpperCase());
                        } catch (MissingResourceException ex) {
                            uiValue = value;
                        }

                        valueToUiValue.put(value, uiValue);
                        uiValueToValue.put(uiValue, value);
                        tags[i] = uiValue;
                        i++;
                    }
                }

                @Override
                public String getAsText() {
                    String uiValue = super.getAsText();

                    if (valueToUiValue.containsKey(uiValue)) {
                        uiValue = valueToUiValue.get(uiValue);
                    }
                    return uiValue;
                }

                @Override
                public void setAsText(String val) throws IllegalArgumentException {
                    if (val == null) {
                        throw new IllegalArgumentException();
                    }
                    if (uiValueToValue.containsKey(val)) {
                        val = uiValueToValue.get(val);
                    }
                    setValue(val);
                }

                @Override
                public String[] getTags() {
                    return tags;
                }
            };
        }
    }

    /**
     * Heap size in bytes, offered as choices from 1MB to 24MB but also accepting any integer typed
     * as a raw byte count. Each change is passed on to the linked limit property.
     */
    private class HeapSizeProperty extends PropertySupport.ReadWrite<Integer> {

        /**
         * Limit property that must learn the new heap size whenever this property changes.
         */
        private LimitPerSuiteProperty limitPerSuiteProperty;
        /**
         * Range of the drop-down choices in megabytes. Values outside it can still be typed as
         * bytes.
         */
        private static final int MIN_MEM = 1; // in megs
        private static final int MAX_MEM = 24; // in megs

        private HeapSizeProperty(LimitPerSuiteProperty limitPerSuiteProperty) {
            super(
                    "heapsize", // NOI18N
                    Integer.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceHeapsizeProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceHeapsizeShortProp")); // NOI18N
            this.limitPerSuiteProperty = limitPerSuiteProperty;
        }

        @Override
        public Integer getValue() {
            Integer value = device.getHeapsize();

            return value;
        }

        @Override
        public void setValue(Integer value) {
            // The Device is updated and saved before the limit property receives its new bound.
            device.setHeapsize(value);
            device.storeProperties();
            limitPerSuiteProperty.setHeapSizeValue(value);
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            // The lookup tables are built once per editor instance and then wrapped as
            // unmodifiable maps.
            return new PropertyEditorSupport() {

                private final String[] vals;
                private final Map<String, Integer> stringVals2Integers;
                private final Map<Integer, String> intVals2Strings;

                {
                    List<String> tempVals = new ArrayList<String>();
                    Map<String, Integer> tempStringVals2Integers = new HashMap<String, Integer>(32);
                    Map<Integer, String> tempIntVals2Strings = new HashMap<Integer, String>(32);

                    prepareMemorySizesList(tempVals, tempStringVals2Integers, tempIntVals2Strings);

                    vals = tempVals.toArray(new String[tempVals.size()]);
                    stringVals2Integers = Collections.unmodifiableMap(tempStringVals2Integers);
                    intVals2Strings = Collections.unmodifiableMap(tempIntVals2Strings);
                }

                @Override
                public String[] getTags() {
                    return vals;
                }

                @Override
                public String getAsText() {
                    // Null shows as empty text. A byte count equal to a whole megabyte in range
                    // shows as its label, so 3145728 shows as 3MB; anything else shows as the
                    // plain number.
                    Integer val = (Integer) getValue();
                    if (val == null) {
                        return ""; // NOI18N
                    }

                    String stringValue = intVals2Strings.get(val);
                    if (null == stringValue) {
                        return val.toString();
                    }
                    return stringValue;
                }

                @Override
                public void setAsText(String txt) {
                    Integer intValue = stringVals2Integers.get(txt);

                    if (null == intValue) {
                        try {
                            int val = Integer.parseInt(txt);
                            setValue(val);
                            return;
                        } catch (NumberFormatException nfex) {
                            IllegalArgumentException iae = new IllegalArgumentException(nfex);
                            Exceptions.attachLocalizedMessage(
                                    iae,
                                    NbBundle.getMessage(DeviceNode.class, "ERR_DeviceHeapsizeError")); // NOI18N
                            throw iae;
                        }
                    }

                    setValue(intValue);
                }

                private void prepareMemorySizesList(List<String> tempVals,
                        Map<String, Integer> tempStringVals2Integers,
                        Map<Integer, String> tempIntVals2Strings) {

                    // For i from 1 to 24, the label iMB maps to i*1024*1024 bytes in both
                    // directions. 24MB is 25165824, well inside the int range.
                    for (int i = MIN_MEM; i <= MAX_MEM; i++) {
                        String valString = "" + i + "MB"; // NOI18N
                        tempVals.add(valString);
                        int sizeInBytes = i * 1024 * 1024;
                        tempStringVals2Integers.put(valString, sizeInBytes);
                        tempIntVals2Strings.put(sizeInBytes, valString);
                    }
                }
            };
        }
    }

    /**
     * Per-suite limit shown as text: either the localized unlimited label, stored as -1, or a
     * positive number no larger than the heap size in KB.
     */
    private class LimitPerSuiteProperty extends PropertySupport.ReadWrite<String> {

        /**
         * Localized label that stands for UNLIMITED_INT_VALUE both on display and on input.
         */
        private String unlimited = NbBundle.getMessage(DeviceNode.class, "LBL_DeviceLimitPerSuiteUnlimited"); // NOI18N
        /**
         * Heap size in bytes, as last given to setHeapSizeValue. It is 0 until createSheet seeds
         * it.
         */
        private int heapSizeValue = 0;

        private LimitPerSuiteProperty() {
            super(
                    "limitpersuite", // NOI18N
                    String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceLimitPerSuiteProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceLimitPerSuiteShortProp")); // NOI18N
        }

        /**
         * Stores the heap size and rewrites the short description with the KB figure. Shifting
         * right by 10 divides by 1024, so 2097152 bytes gives 2048.
         */
        void setHeapSizeValue(int heapSizeValue) {
            this.heapSizeValue = heapSizeValue;
            setShortDescription(
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceLimitPerSuiteShortProp", "" + (heapSizeValue >> 10))); // NOI18N
        }

        /**
         * Answering TRUE for canEditAsText lets the user type a number into the drop-down as well
         * as pick a tag. Other keys fall back to the stored attributes.
         */
        @Override
        public Object getValue(String key) {
            if ("canEditAsText".equals(key)) { // NOI18N
                return Boolean.TRUE;
            }
            return super.getValue(key);
        }

        @Override
        public String getValue() {
            int value = device.getLimitPerSuite();

            if (value == UNLIMITED_INT_VALUE) {
                return unlimited;
            } else {
                return Integer.toString(value);
            }
        }

        @Override
        public void setValue(String value) {
            if (value.equals(unlimited)) {
                device.setLimitPerSuite(UNLIMITED_INT_VALUE);
                device.storeProperties();
            } else {
                int intValie = 0;
                boolean isOk = true;
                try {
                    intValie = Integer.parseInt(value);
                } catch (NumberFormatException ex) {
                    isOk = false;
                }
                if (isOk && intValie > 0 && intValie <= (heapSizeValue >> 10)) {
                    device.setLimitPerSuite(intValie);
                    device.storeProperties();
                }
            }
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            // Offers the current value plus unlimited, or only unlimited when that is already
            // chosen. The editor value is expected to be a non-null String taken from the
            // property.
            return new PropertyEditorSupport() {

                @Override
                public String[] getTags() {
                    String val = (String) getValue();
                    String[] retV = null;
                    if (val.equals(unlimited)) {
                        retV = new String[1];
                        retV[0] = unlimited;
                    } else {
                        retV = new String[2];
                        retV[0] = val;
                        retV[1] = unlimited;
                    }
                    return retV;
                }
            };
        }
    }

    /**
     * Host part of the compound SATSA string. Each read parses the Device string into
     * SatsaHostsAndPorts; setValue changes only the host before writing the rebuilt string back
     * and saving.
     */
    private class CardEmulatorHostName extends PropertySupport.ReadWrite<String> {

        private CardEmulatorHostName() {
            super("CardEmulatorHostName", String.class, // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_CardEmulatorHostNameProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_CardEmulatorHostNameShortProp")); // NOI18N
        }

        @Override
        public String getValue() {
            SatsaHostsAndPorts prop = new SatsaHostsAndPorts(device.getSatsaHostsAndPorts());
            return prop.getHost();
        }

        @Override
        public void setValue(String value) {
            SatsaHostsAndPorts prop = new SatsaHostsAndPorts(device.getSatsaHostsAndPorts());
            prop.setHost(value);
            device.setSatsaHostsAndPorts(prop.toString());
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                // A null value gives null text rather than the string null.
                @Override
                public String getAsText() {
                    if (getValue() == null) {
                        return null;
                    } else {
                        return getValue().toString();
                    }
                }

                @Override
                public void setAsText(String txt) {

                    String phoneNumberPattern = "[a-zA-Z_0-9.]+"; // NOI18N
                    if (!txt.matches(phoneNumberPattern)) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_CardEmulatorHostNameWrong")); // NOI18N
                        throw iae;
                    }

                    setValue(txt);
                }
            };
        }
    }

    /**
     * Index 0 selects the first port's labels and the property name CardEmulatorPort0; the value
     * is the second token of the compound string.
     */
    private class CardEmulatorFirstPort extends CardEmulatorPort {

        private CardEmulatorFirstPort() {
            super(0);
        }

        @Override
        public String getValue() {
            SatsaHostsAndPorts prop = new SatsaHostsAndPorts(device.getSatsaHostsAndPorts());
            return prop.getFirstPort();
        }

        @Override
        public void setValue(String value) {
            SatsaHostsAndPorts prop = new SatsaHostsAndPorts(device.getSatsaHostsAndPorts());
            prop.setFirstPort(value);
            device.setSatsaHostsAndPorts(prop.toString());
            device.storeProperties();
        }
    }

    /**
     * Index 1 selects the second port, which is read from the fourth token and so skips the
     * repeated host.
     */
    private class CardEmulatorSecondPort extends CardEmulatorPort {

        private CardEmulatorSecondPort() {
            super(1);
        }

        @Override
        public String getValue() {
            SatsaHostsAndPorts prop = new SatsaHostsAndPorts(device.getSatsaHostsAndPorts());
            return prop.getSecondPort();
        }

        @Override
        public void setValue(String value) {
            SatsaHostsAndPorts prop = new SatsaHostsAndPorts(device.getSatsaHostsAndPorts());
            prop.setSecondPort(value);
            device.setSatsaHostsAndPorts(prop.toString());
            device.storeProperties();
        }
    }

    /**
     * Listed with the device facts but editable; each change is saved at once.
     */
    private PropertySupport.ReadWrite<Boolean> createRemoveMIDletSuiteProperty() {
        return new PropertySupport.ReadWrite<Boolean>(
                "removeMIDletSuite", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_RemoveMIDletSuiteProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_RemoveMIDletSuiteShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.isRemoveMIDletSuite();
            }

            @Override
            public void setValue(Boolean val) {
                device.setRemoveMIDletSuite(val);
                device.storeProperties();
            }
        };
    }

    /**
     * Integer setting whose editor caps and checks typed numbers before they reach setValue.
     */
    private class JamSpaceProperty extends PropertySupport.ReadWrite<Integer> {

        private JamSpaceProperty() {
            super(
                    "jam_space", // NOI18N
                    Integer.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_JamSpaceProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_JamSpaceShortProp")); // NOI18N
        }

        @Override
        public Integer getValue() {
            Integer value = device.getJamSpace();

            return value;
        }

        @Override
        public void setValue(Integer value) {
            device.setJamSpace(value);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public void setAsText(String txt) {
                    int value;
                    try {
                        value = Math.min(Integer.parseInt(txt), 2097151);
                    } catch (NumberFormatException nfex) {
                        IllegalArgumentException iae = new IllegalArgumentException(nfex);
                        Exceptions.attachLocalizedMessage(iae,
                                NbBundle.getMessage(DeviceNode.class, "ERR_JamSpaceError")); // NOI18N
                        throw iae;
                    }

                    if (value < 0) {
                        throw new IllegalArgumentException(
                                NbBundle.getMessage(DeviceNode.class, "ERR_JamSpaceSmall")); // NOI18N
                    }
                    setValue(new Integer(value));
                }
            };
        }
    }

    /**
     * Abstract ancessor for Device properties that are positive integers
     */
    private abstract class PositiveIntegerProperty extends PropertySupport.ReadWrite<Integer> {

        /**
         * Labels come from the keys LBL_ plus the name plus Prop or ShortProp, for example
         * LBL_SdTransMaxProp. The same name builds the ERR_Invalid message key in the editor.
         */
        public PositiveIntegerProperty(final String propertyName) {
            super(
                    propertyName, Integer.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_" + propertyName + "Prop"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_" + propertyName + "ShortProp")); // NOI18N
        }

        /**
         * Subclasses bind these two methods to one Device field or to one field of a location
         * provider string.
         */
        public abstract int getIntValue();

        public abstract void setIntValue(Integer value);

        @Override
        public Integer getValue() {
            return getIntValue();
        }

        /**
         * Saves after every write, so no subclass needs to call storeProperties in setIntValue.
         */
        @Override
        public void setValue(Integer value) {
            setIntValue(value);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    // Reads through the property rather than the editor's own value, so the text
                    // reflects the Device.
                    Integer value = PositiveIntegerProperty.this.getValue();
                    return value == null ? "" : value.toString(); // NOI18N
                }

                @Override
                public void setAsText(String txt) {
                    try {
                        Integer value = Integer.decode(txt);
                        if (value == null || value.intValue() <= 0) {
                            throw new NumberFormatException();
                        }
                        setValue(value);
                    } catch (NumberFormatException ex) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae,
                                NbBundle.getMessage(DeviceNode.class, "ERR_Invalid" + getName(), txt)); // NOI18N
                        throw iae;
                    }
                }
            };
        }
    }

    /**
     * Abstract ancessor for Device properties that are string and hold only
     * digits
     */
    private abstract class DigitsProperty extends PropertySupport.ReadWrite<String> {

        /**
         * Inclusive bounds on the digit count, passed to Device.areDigitsValid.
         */
        private int minLen;
        private int maxLen;

        public DigitsProperty(final String propertyName, int minLen, int maxLen) {
            super(
                    propertyName, String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_" + propertyName + "Prop"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_" + propertyName + "ShortProp")); // NOI18N
            this.minLen = minLen;
            this.maxLen = maxLen;
        }

        public abstract String getStringValue();

        public abstract void setStringValue(String value);

        @Override
        public String getValue() {
            return getStringValue();
        }

        @Override
        public void setValue(String value) {
            // Stores through the subclass, then saves.
            setStringValue(value);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    return DigitsProperty.this.getValue();
                }

                @Override
                public void setAsText(String txt) {

                    if (!device.areDigitsValid(txt, minLen, maxLen)) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae,
                                NbBundle.getMessage(DeviceNode.class, "ERR_Invalid" + getName(), txt)); // NOI18N
                        throw iae;
                    }
                    setValue(txt);
                }
            };
        }
    }

    /**
     * Bluetooth boolean properties write the Device field and then save, like the other boolean
     * properties.
     */
    private PropertySupport.ReadWrite<Boolean> BTEnable() {
        return new PropertySupport.ReadWrite<Boolean>(
                "BluetoothEnable", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothEnableProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothEnableShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.getBluetoothEnable();
            }

            @Override
            public void setValue(Boolean val) {
                device.setBluetoothEnable(val);
                device.storeProperties();
            }
        };
    }

    /**
     * Free-text Bluetooth name; the editor stores whatever text is typed, with no check.
     */
    private class BTFriendlyName extends PropertySupport.ReadWrite<String> {

        public BTFriendlyName() {
            super("friendlyName", String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothFriendlyNameProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothFriendlyNameShortProp")); // NOI18N
        }

        @Override
        public String getValue() {
            return device.getFriendlyName();
        }

        @Override
        public void setValue(String friendlyName) {
            device.setFriendlyName(friendlyName);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    return BTFriendlyName.this.getValue();
                }

                @Override
                public void setAsText(String txt) {
                    setValue(txt);
                }
            };
        }
    }

    /**
     * Discoverable is derived from the access code and is true only when the code equals GIAC.
     * Writing true stores GIAC and writing false stores NOT_DISCOVERABLE, so any other code read
     * from the Device becomes one of these two on the next write.
     */
    private PropertySupport.ReadWrite<Boolean> BTDiscoverable() {
        return new PropertySupport.ReadWrite<Boolean>(
                "BluetoothDiscoverable", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothDiscoverableProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothDiscoverableShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.getAccessCode() == GIAC;
            }

            @Override
            public void setValue(Boolean val) {
                device.setAccessCode(val.booleanValue() ? GIAC : NOT_DISCOVERABLE);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadWrite<Boolean> BTAuthenticateEnable() {
        return new PropertySupport.ReadWrite<Boolean>(
                "BTAuthenticateEnable", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_BTAuthenticateEnableProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_BTAuthenticateEnableShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.getBTAuthenticateEnable();
            }

            @Override
            public void setValue(Boolean val) {
                device.setBTAuthenticateEnable(val);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadWrite<Boolean> BTEncryptEnable() {
        return new PropertySupport.ReadWrite<Boolean>(
                "BTEncryptEnable", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_BTEncryptEnableProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_BTEncryptEnableShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.getBTEncryptEnable();
            }

            @Override
            public void setValue(Boolean val) {
                device.setBTEncryptEnable(val);
                device.storeProperties();
            }
        };
    }

    private PropertySupport.ReadWrite<Boolean> BTAuthorizeEnable() {
        return new PropertySupport.ReadWrite<Boolean>(
                "BTAuthorizeEnable", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_BTAuthorizeEnableProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_BTAuthorizeEnableShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                return device.getBTAuthorizeEnable();
            }

            @Override
            public void setValue(Boolean val) {
                device.setBTAuthorizeEnable(val);
                device.storeProperties();
            }
        };
    }

    /**
     * Address text is checked by Device.isBluetoothAddressValid before it is stored; a failure
     * reports ERR_InvalidBluetoothAddress with the typed text.
     */
    private class BTAddress extends PropertySupport.ReadWrite<String> {

        public BTAddress() {
            super(
                    "bluetoothAddress", String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothAddressProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_BluetoothAddressShortProp")); // NOI18N
        }

        @Override
        public String getValue() {
            return device.getBluetoothAddress();
        }

        @Override
        public void setValue(String btAddr) {
            device.setBluetoothAddress(btAddr);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    return BTAddress.this.getValue();
                }

                @Override
                public void setAsText(String txt) {
                    if (!device.isBluetoothAddressValid(txt)) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae,
                                NbBundle.getMessage(DeviceNode.class, "ERR_InvalidBluetoothAddress", txt)); // NOI18N
                        throw iae;
                    }
                    setValue(txt);
                }
            };
        }
    }

    /**
     * Static base for the two port properties. It holds only the name, the labels and the checking
     * editor, and subclasses supply getValue and setValue against the compound string.
     */
    private static abstract class CardEmulatorPort extends PropertySupport.ReadWrite<String> {

        /**
         * Port index, 0 or 1. It is used in the property name and as the argument of the label and
         * error messages.
         */
        private int portNumber;

        private CardEmulatorPort(int portNumber) {
            super("CardEmulatorPort" + portNumber, // NOI18N
                    String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_CardEmulatorPortProp", portNumber), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_CardEmulatorPortShortProp", portNumber)); // NOI18N
            this.portNumber = portNumber;
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    if (getValue() == null) {
                        return null;
                    } else {
                        return getValue().toString();
                    }
                }

                @Override
                public void setAsText(String txt) {
                    try {
                        int port = Integer.parseInt(txt);
                        if (port < 0) {
                            throw new NumberFormatException();
                        }
                    } catch (NumberFormatException nfe) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class,
                                "ERR_CardEmulatorPortWrong", portNumber)); // NOI18N
                        throw iae;
                    }
                    setValue(txt);
                }
            };

        }
    }

    /**
     * Reuses the first number's editor and checks but reads and writes the Device's second phone
     * number, under the name phonenumber2 and with index 2 in its labels.
     */
    private class SecondPhoneNumberProperty extends PhoneNumberProperty {

        private SecondPhoneNumberProperty() {
            super("phonenumber2", 2); // NOI18N
        }

        @Override
        public String getValue() {
            return device.getSecondPhoneNumber();
        }

        @Override
        public void setValue(String value) {
            device.setSecondPhoneNumber(value);
            device.storeProperties();
        }
    }

    private class PhoneNumberProperty extends PropertySupport.ReadWrite<String> {

        /**
         * true picks index 0, whose Single label keys are used; false picks index 1, which numbers
         * this property as the first of two.
         */
        private PhoneNumberProperty(boolean single) {
            this("phonenumber", single ? 0 : 1); // NOI18N
        }

        /**
         * Index 0 appends Single to both label keys; any other index uses the plain keys. The
         * index is also passed as a message argument, so the labels can show 1 or 2.
         */
        private PhoneNumberProperty(String propName, int phoneNumber) {
            super(propName, String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_DevicePhoneNumberProp" + (phoneNumber == 0 ? "Single" : ""), phoneNumber), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_DevicePhoneNumberShortProp" + (phoneNumber == 0 ? "Single" : ""), phoneNumber)); // NOI18N
        }

        @Override
        public String getValue() {
            return device.getPhoneNumber();
        }

        @Override
        public void setValue(String value) {
            device.setPhoneNumber(value);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    if (getValue() == null) {
                        return null;
                    } else {
                        return getValue().toString();
                    }
                }

                @Override
                public void setAsText(String txt) {

                    String phoneNumberPattern = "\\+?\\d+"; // NOI18N
                    if (!txt.matches(phoneNumberPattern)) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_DevicePhoneNumberWrong")); // NOI18N
                        throw iae;
                    }

                    if (txt.length() > (txt.startsWith("+") ? 10 : 9)) { // NOI18N
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_DevicePhoneNumberLong")); // NOI18N
                        throw iae;
                    }

                    setValue(txt);
                }
            };
        }
    }

    /**
     * Offers the platform's country-specific locales, hyphenated and sorted, as the drop-down
     * choices. The list is built once for each property instance.
     */
    private class LocaleProperty extends PropertySupport.ReadWrite<String> {

        private final String[] locales;

        public LocaleProperty() {
            super(
                    "locale", // NOI18N
                    String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceLocaleProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_DeviceLocaleShortProp")); // NOI18N
            // Sorting gives a fixed alphabetical order, whatever order getAvailableLocales
            // returns.
            locales = getJ2SESupportedLocaleCodes().toArray(new String[0]);
            Arrays.sort(locales);
        }

        @Override
        public String getValue() {
            String val = device.getLocale();
            // A null locale shows as empty text.
            return val != null ? device.getLocale() : ""; // NOI18N
        }

        @Override
        public void setValue(String value) {
            device.setLocale(value);
            device.storeProperties();
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String[] getTags() {
                    return locales;
                }
            };
        }

        private static final String SEP = "-"; // NOI18N

        /**
         * A null locale falls back to the default locale. Underscores are replaced with hyphens,
         * so en_US becomes en-US.
         */
        private String getLocaleCode(Locale l) {
            if (l == null) {
                l = Locale.getDefault();
                if (l == null) {
                    return ""; // NOI18N
                }
            }
            return l.toString().replace('_', '-'); // NOI18N
        }

        /**
         * Collects codes at least five characters long, which drops language-only codes such as en
         * and keeps en-US. he-IL is appended when the platform does not list it, so it is always
         * offered.
         */
        private List<String> getJ2SESupportedLocaleCodes() {

            List<String> v = new ArrayList<String>(100);

            Locale[] lcs = Locale.getAvailableLocales();

            boolean containsHeIL = false;

            for (int i = 0; i < lcs.length; i++) {
                String code = getLocaleCode(lcs[i]);
                if (code.length() < 5) { // do not include country-independent languages..
                    continue;
                }
                if (code.equals("he" + SEP + "IL")) { // NOI18N
                    containsHeIL = true;
                }
                v.add(code);
            }
            if (!containsHeIL) { // hack for hebrew
                v.add("he" + SEP + "IL"); // NOI18N
            }
            return v;
        }
    }

    /**
     * Fills one provider set with capability flags, power consumption, accuracy and timing
     * integers, and location method bits, all bound to provider i. Each getter parses the Device's
     * string for provider i afresh, and each setter parses it, changes one field and writes the
     * whole string back, so edits never work on a stale copy.
     */
    private void addLocationProviderProperties(final int i, Sheet.Set provider) {
        provider.put(new PropertySupport.ReadWrite<Boolean>(
                "isIncurCost", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceIsIncurCostProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceIsIncurCostShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.isIncurCost();
            }

            @Override
            public void setValue(Boolean value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setIncurCost(value);
                device.setLocationProvider(i, provider.toString());
                device.storeProperties();
            }
        });
        provider.put(new PropertySupport.ReadWrite<Boolean>(
                "canReportAltitude", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceCanReportAltitudeProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceCanReportAltitudeShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.isCanReportAltitude();
            }

            @Override
            public void setValue(Boolean value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setCanReportAltitude(value);
                device.setLocationProvider(i, provider.toString());
                device.storeProperties();
            }
        });
        provider.put(new PropertySupport.ReadWrite<Boolean>(
                "canReportAddressInfo", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceCanReportAddressInfoProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceCanReportAddressInfoShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.isCanReportAddressInfo();
            }

            @Override
            public void setValue(Boolean value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setCanReportAddressInfo(value);
                device.setLocationProvider(i, provider.toString());
                device.storeProperties();
            }
        });

        provider.put(new PropertySupport.ReadWrite<Boolean>(
                "canReportSpeedCourse", // NOI18N
                Boolean.class,
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceCanReportSpeedCourseProp"), // NOI18N
                NbBundle.getMessage(DeviceNode.class, "LBL_DeviceCanReportSpeedCourseShortProp")) { // NOI18N
            @Override
            public Boolean getValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.isCanReportSpeedCourse();
            }

            @Override
            public void setValue(Boolean value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setCanReportSpeedCourse(value);
                device.setLocationProvider(i, provider.toString());
                device.storeProperties();
            }
        });
        provider.put(new PowerConsumption(i));
        // These integer fields rely on PositiveIntegerProperty.setValue to call storeProperties
        // after setIntValue has written the provider string.
        provider.put(new PositiveIntegerProperty("DeviceHorizontalAccuracy") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setHorizontalAccuracy(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getHorizontalAccuracy();
            }
        });
        provider.put(new PositiveIntegerProperty("DeviceVerticalAccuracy") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setVerticalAccuracy(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getVerticalAccuracy();
            }
        });
        provider.put(new PositiveIntegerProperty("DeviceDefaultTimeout") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setDefaultTimeout(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getDefaultTimeout();
            }
        });
        provider.put(new PositiveIntegerProperty("DeviceDefaultMaxAge") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setDefaultMaxAge(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getDefaultMaxAge();
            }
        });
        provider.put(new PositiveIntegerProperty("DeviceDefaultInterval") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setDefaultInterval(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getDefaultInterval();
            }
        });
        provider.put(new PositiveIntegerProperty("DeviceAverageResponseTime") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setAverageResponseTime(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getAverageResponseTime();
            }
        });
        provider.put(new PositiveIntegerProperty("DeviceDefaultStateInterval") {
            @Override
            public void setIntValue(Integer value) {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                provider.setDefaultStateInterval(value);
                device.setLocationProvider(i, provider.toString());
            }

            @Override
            public int getIntValue() {
                LocationProvider provider = new LocationProvider(device.getLocationProvider(i));
                return provider.getDefaultStateInterval();
            }
        });
        // Each LocationMethod uses a distinct single-bit mask, so the ten check boxes can be
        // switched on or off independently.
        provider.put(new LocationMethod("SatelliteLocationMethod", i, 0x0001));
        provider.put(new LocationMethod("TimeDifferenceLocationMethod", i, 0x0002));
        provider.put(new LocationMethod("TimeOfArrivalLocationMethod", i, 0x0004));
        provider.put(new LocationMethod("CellularLocationMethod", i, 0x0008));
        provider.put(new LocationMethod("BluetoothLocationMethod", i, 0x0010));
        provider.put(new LocationMethod("ArrivalAngleLocationMethod", i, 0x0020));
        provider.put(new LocationMethod("TerminalBasedLocationMethod", i, 0x10000));
        provider.put(new LocationMethod("NetworkBasedLocationMethod", i, 0x20000));
        provider.put(new LocationMethod("AssistedLocationMethod", i, 0x40000));
        provider.put(new LocationMethod("UnassistedLocationMethod", i, 0x80000));
    }

    /**
     * Boolean view of one bit of a provider's location method mask. Its labels come from
     * LBL_Device plus the name plus Prop or ShortProp.
     */
    private class LocationMethod extends PropertySupport.ReadWrite<Boolean> {

        /**
         * Provider number, 1 or 2, as passed from addLocationProviderProperties.
         */
        private int providerNumber;
        private int mask;

        public LocationMethod(final String name, int providerNumber, int mask) {
            super(
                    name, Boolean.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_Device" + name + "Prop"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_Device" + name + "ShortProp")); // NOI18N
            this.providerNumber = providerNumber;
            this.mask = mask;
        }

        @Override
        public Boolean getValue() {
            LocationProvider provider = new LocationProvider(device.getLocationProvider(providerNumber));
            return ((provider.getLocationMethod() & mask) != 0);
        }

        @Override
        public void setValue(Boolean value) {
            LocationProvider provider = new LocationProvider(device.getLocationProvider(providerNumber));
            int method = value.booleanValue() ? provider.getLocationMethod() | mask
                    : provider.getLocationMethod() & (~mask);
            provider.setLocationMethod(method);
            device.setLocationProvider(providerNumber, provider.toString());
            device.storeProperties();
        }
    }

    /**
     * Power consumption stored as an index from 0 to 3 and shown as one of four localized labels.
     */
    private final class PowerConsumption extends PropertySupport.ReadWrite<String> {

        /**
         * Order matters here: a label's position is the stored value, so index 2, the
         * LocationProvider default, shows the third label.
         */
        private final String[] POWER_CONSUMPTION_VALUES = new String[]{
            NbBundle.getMessage(DeviceNode.class, "LBL_DevicePowerConsumptionNoIdeaShortProp"),
            NbBundle.getMessage(DeviceNode.class, "LBL_DevicePowerConsumptionUsageLowShortProp"),
            NbBundle.getMessage(DeviceNode.class, "LBL_DevicePowerConsumptionUsageMediumShortProp"),
            NbBundle.getMessage(DeviceNode.class, "LBL_DevicePowerConsumptionUsageHighShortProp")
        };
        private int providerNumber;

        public PowerConsumption(int providerNumber) {
            super(
                    "powerConsumption", String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_DevicePowerConsumptionProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_DevicePowerConsumptionShortProp")); // NOI18N
            this.providerNumber = providerNumber;
        }

        @Override
        public String getValue() {
            LocationProvider provider = new LocationProvider(device.getLocationProvider(providerNumber));
            // The stored index selects the label directly, so it must lie between 0 and 3.
            return POWER_CONSUMPTION_VALUES[provider.getPowerConsumption()];
        }

        @Override
        public void setValue(String value) {
            LocationProvider provider = new LocationProvider(device.getLocationProvider(providerNumber));
            for (int i = 0; i < POWER_CONSUMPTION_VALUES.length; i++) {
                if (POWER_CONSUMPTION_VALUES[i].equals(value)) {
                    provider.setPowerConsumption(i);
                    device.setLocationProvider(providerNumber, provider.toString());
                    device.storeProperties();
                    break;
                }
            }
        }

        @Override
        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {

                @Override
                public String[] getTags() {
                    return POWER_CONSUMPTION_VALUES;
                }
            };
        }
    }

    /**
     * Parses and rebuilds the compound SATSA string of the form host:port,host:port. One host is
     * kept for both ports, and toString writes it twice.
     */
    public static class SatsaHostsAndPorts {

        /**
         * The defaults stay for any field that parsing does not overwrite.
         */
        private static final String HOST = "localhost"; // NOI18N
        private static final String FIRST_PORT = "9025"; // NOI18N
        private static final String SECOND_PORT = "9026"; // NOI18N
        private String host = HOST;
        private String firstPort = FIRST_PORT;
        private String secondPort = SECOND_PORT;

        /**
         * Parses at once, so the parsed values replace the defaults.
         */
        private SatsaHostsAndPorts(String value) {
            setCompoundProperty(value);
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getHost() {
            return this.host;
        }

        public void setFirstPort(String firstPort) {
            this.firstPort = firstPort;
        }

        public String getFirstPort() {
            return this.firstPort;
        }

        public void setSecondPort(String secondPort) {
            this.secondPort = secondPort;
        }

        public String getSecondPort() {
            return this.secondPort;
        }

        @Override
        public String toString() {
            // With host h and ports 1 and 2, the result is h:1,h:2.
            StringBuilder result = new StringBuilder();
            result.append(host).append(':').append(firstPort).append(',').append(host).append(':').append(secondPort); // NOI18N
            return result.toString();
        }

        /**
         * Splits on both colon and comma and takes tokens 0, 1 and 3, so
         * localhost:9025,localhost:9026 yields localhost, 9025 and 9026, and the second host token
         * is ignored. StringTokenizer drops empty tokens. Fewer than four tokens make tokens.get
         * throw IndexOutOfBoundsException, which this method does not catch.
         */
        public void setCompoundProperty(String value) {
            StringTokenizer tokenizer = new StringTokenizer(value, ":,"); // NOI18N
            List<String> tokens = new ArrayList<String>();
            while (tokenizer.hasMoreElements()) {
                String token = (String) tokenizer.nextElement();
                tokens.add(token);
            }
            host = tokens.get(0);
            firstPort = tokens.get(1);
            secondPort = tokens.get(3);
        }
    }

    /**
     * Holds one location provider's settings, parsed from and written back to a string of thirteen
     * comma-separated fields in the order toString writes them.
     */
    public static class LocationProvider {

        /**
         * These defaults stay in effect for any field the parsed string does not supply.
         */
        private boolean incurCost = true;
        private boolean canReportAltitude = true;
        private boolean canReportAddressInfo = true;
        private boolean canReportSpeedCourse = true;
        private int powerConsumption = 2;
        private int horizontalAccuracy = 1;
        private int verticalAccuracy = 1;
        private int defaultTimeout = 30000;
        private int defaultMaxAge = 3000;
        private int defaultInterval = 6000;
        private int averageResponseTime = 3000;
        private int defaultStateInterval = 7000;
        private int locationMethod = 589825;

        private LocationProvider(String value) {
            setCompoundProperty(value);
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(isIncurCost()).append(',');
            result.append(isCanReportAltitude()).append(',');
            result.append(isCanReportAddressInfo()).append(',');
            result.append(isCanReportSpeedCourse()).append(',');
            result.append(getPowerConsumption()).append(',');
            result.append(getHorizontalAccuracy()).append(',');
            result.append(getVerticalAccuracy()).append(',');
            result.append(getDefaultTimeout()).append(',');
            result.append(getDefaultMaxAge()).append(',');
            result.append(getDefaultInterval()).append(',');
            result.append(getAverageResponseTime()).append(',');
            result.append(getDefaultStateInterval()).append(',');
            result.append(getLocationMethod());
            return result.toString();
        }

        /**
         * Null leaves every default in place. Tokens are applied in order, and the first failure,
         * a missing token or a non-number, stops parsing: false,true sets the first two flags and
         * leaves the rest at their defaults. Boolean.parseBoolean never fails, so any token other
         * than true, ignoring case, becomes false. StringTokenizer drops empty fields, which
         * shifts later fields left.
         */
        public void setCompoundProperty(String value) {
            if (value == null) {
                return;
            }
            StringTokenizer tokenizer = new StringTokenizer(value, ","); // NOI18N
            List<String> tokens = new ArrayList<String>();
            while (tokenizer.hasMoreElements()) {
                String token = (String) tokenizer.nextElement();
                tokens.add(token);
            }
            try {
                setIncurCost(Boolean.parseBoolean(tokens.get(0)));
                setCanReportAltitude(Boolean.parseBoolean(tokens.get(1)));
                setCanReportAddressInfo(Boolean.parseBoolean(tokens.get(2)));
                setCanReportSpeedCourse(Boolean.parseBoolean(tokens.get(3)));
                setPowerConsumption(Integer.parseInt(tokens.get(4)));
                setHorizontalAccuracy(Integer.parseInt(tokens.get(5)));
                setVerticalAccuracy(Integer.parseInt(tokens.get(6)));
                setDefaultTimeout(Integer.parseInt(tokens.get(7)));
                setDefaultMaxAge(Integer.parseInt(tokens.get(8)));
                setDefaultInterval(Integer.parseInt(tokens.get(9)));
                setAverageResponseTime(Integer.parseInt(tokens.get(10)));
                setDefaultStateInterval(Integer.parseInt(tokens.get(11)));
                setLocationMethod(Integer.parseInt(tokens.get(12)));
            } catch (Exception e) {
                // we have set default values..
            }
        }

        public boolean isIncurCost() {
            return incurCost;
        }

        public void setIncurCost(boolean incurCost) {
            this.incurCost = incurCost;
        }

        public boolean isCanReportAltitude() {
            return canReportAltitude;
        }

        public void setCanReportAltitude(boolean canReportAltitude) {
            this.canReportAltitude = canReportAltitude;
        }

        public boolean isCanReportAddressInfo() {
            return canReportAddressInfo;
        }

        public void setCanReportAddressInfo(boolean canReportAddressInfo) {
            this.canReportAddressInfo = canReportAddressInfo;
        }

        public boolean isCanReportSpeedCourse() {
            return canReportSpeedCourse;
        }

        public void setCanReportSpeedCourse(boolean canReportSpeedCourse) {
            this.canReportSpeedCourse = canReportSpeedCourse;
        }

        public int getPowerConsumption() {
            return powerConsumption;
        }

        public void setPowerConsumption(int powerConsumption) {
            this.powerConsumption = powerConsumption;
        }

        public int getHorizontalAccuracy() {
            return horizontalAccuracy;
        }

        public void setHorizontalAccuracy(int horizontalAccuracy) {
            this.horizontalAccuracy = horizontalAccuracy;
        }

        public int getVerticalAccuracy() {
            return verticalAccuracy;
        }

        public void setVerticalAccuracy(int verticalAccuracy) {
            this.verticalAccuracy = verticalAccuracy;
        }

        public int getDefaultTimeout() {
            return defaultTimeout;
        }

        public void setDefaultTimeout(int defaultTimeout) {
            this.defaultTimeout = defaultTimeout;
        }

        public int getDefaultMaxAge() {
            return defaultMaxAge;
        }

        public void setDefaultMaxAge(int defaultMaxAge) {
            this.defaultMaxAge = defaultMaxAge;
        }

        public int getDefaultInterval() {
            return defaultInterval;
        }

        public void setDefaultInterval(int defaultInterval) {
            this.defaultInterval = defaultInterval;
        }

        public int getAverageResponseTime() {
            return averageResponseTime;
        }

        public void setAverageResponseTime(int averageResponseTime) {
            this.averageResponseTime = averageResponseTime;
        }

        public int getDefaultStateInterval() {
            return defaultStateInterval;
        }

        public void setDefaultStateInterval(int defaultStateInterval) {
            this.defaultStateInterval = defaultStateInterval;
        }

        public int getLocationMethod() {
            return locationMethod;
        }

        public void setLocationMethod(int locationMethod) {
            this.locationMethod = locationMethod;
        }
    }
}
