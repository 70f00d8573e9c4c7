package org.netbeans.modules.javame.deviceselector.nodes;

import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;
import java.util.List;
import java.util.MissingResourceException;

import org.netbeans.modules.javame.deviceselector.DeviceSelectorTopComponent;
import org.netbeans.modules.javame.deviceselector.api.Device;
import org.netbeans.modules.javame.deviceselector.model.Brand;
import org.netbeans.modules.javame.deviceselector.recognizers.DefaultJavaMeSdkRecognizer;
import org.netbeans.modules.javame.jsr205.wmaTool.WmaToolProvider;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.Exceptions;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.lookup.Lookups;

/**
 * Node for one brand. Its children are the given devices, and its sheet shows the name, the
 * description, the device count, the WMA console phone number and, for CLDC brands, the HTTP proxy
 * settings.
 */
public class BrandNode extends AbstractNode {

    private final Brand brand;
    /**
     * Runtime system property holding the HTTP proxy host
     */
    private static final String HTTP_PROXY_HOST_PROPERTY = "runtime.internal.com.sun.midp.io.http.proxy.host"; // NOI18N
    /**
     * NetBeans specific system properties used to hold proxy host
     * before "SYSTEM" or "DIRECT" get set as a value of 
     * HTTP_PROXY_HOST_PROPERTY.
     * This is needed for possibility of proxy activation/de-activation.
     */
    private static final String HTTP_PROXY_SAVED_HOST_PROPERTY = "brand.cldc.http.proxy.host"; // NOI18N
    /**
     * Runtime system property holding the HTTP proxy port
     */
    private static final String HTTP_PROXY_PORT_PROPERTY = "runtime.internal.com.sun.midp.io.http.proxy.port"; // NOI18N
    /**
     * NetBeans specific system properties used to hold proxy port
     * while HTTP_PROXY_PORT_PROPERTY is removed.
     * This is needed for possibility of proxy activation/de-activation.
     */
    private static final String HTTP_PROXY_SAVED_PORT_PROPERTY = "brand.cldc.http.proxy.port"; // NOI18N

    public BrandNode(Brand brand, List<Device> devices) {
        // The brand goes into the node's lookup, and the children get both the devices and the
        // brand.
        super(new DeviceChildren(devices, brand), Lookups.fixed(new Object[]{brand}));
        this.brand = brand;
        setDisplayName(brand.getName());
        setShortDescription(getDescription());
        setIconBaseWithExtension("org/netbeans/modules/javame/deviceselector/resources/brand.gif"); //NOI18N
    }

    @Override
    public HelpCtx getHelpCtx() {
        // Help is taken from the device selector window.
        return DeviceSelectorTopComponent.findInstance().getHelpCtx();
    }

    @Override
    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        Sheet.Set set = Sheet.createPropertiesSet();
        Node.Property<String> nameProp = createNameProperty();
        Node.Property<String> descriptionProp = createDescriptionProperty();
        Node.Property<Integer> devCountProp = createDevicesCountProeprty();

        set.put(nameProp);
        set.put(descriptionProp);
        set.put(devCountProp);

        set.put(new PhoneNumberProperty("WMAConsolePhoneNumber", "jsr120.wmatool.phone-number") {

            public void setValue(String value) {
                // The number is kept only if the WMA tool accepts the change. A WmaToolProvider
                // must be registered in the default lookup.
                if (Lookup.getDefault().lookup(WmaToolProvider.class).getWmaTool().changePhoneNumber(value)) {
                    super.setValue(value);
                }
            }
        });

        if (brand.isCldcBrand()) {
            // Host and port are created first so the mode property can set their initial
            // writability. Proxy settings appear only for CLDC brands.
            HttpProxyHostProperty proxyHostProp = new HttpProxyHostProperty();
            HttpProxyPortProperty proxyPortProp = new HttpProxyPortProperty();
            set.put(new HttpProxyTypeProperty(proxyHostProp, proxyPortProp));
            set.put(proxyHostProp);
            set.put(proxyPortProp);
        }

        sheet.put(set);
        return sheet;
    }

    private PropertySupport.ReadOnly<String> createNameProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String>(
                "name", String.class, // NOI18N
                NbBundle.getMessage(BrandNode.class, "LBL_BrandNameProp"), // NOI18N
                NbBundle.getMessage(BrandNode.class, "LBL_BrandNameShortProp")) { // NOI18N
            public String getValue() {
                return brand.getName();
            }
        };
    }

    private PropertySupport.ReadOnly<String> createDescriptionProperty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<String>(
                "description", String.class, // NOI18N
                NbBundle.getMessage(BrandNode.class, "LBL_BrandDescriptionProp"), // NOI18N
                NbBundle.getMessage(BrandNode.class, "LBL_BrandDescriptionShortProp")) { // NOI18N
            public String getValue() {
                return getDescription();
            }
        };
    }

    private PropertySupport.ReadOnly<Integer> createDevicesCountProeprty() throws MissingResourceException {
        return new PropertySupport.ReadOnly<Integer>(
                "devicesCount", Integer.class, // NOI18N
                NbBundle.getMessage(BrandNode.class, "LBL_BrandDevCountProp"), // NOI18N
                NbBundle.getMessage(BrandNode.class, "LBL_BrandDevCountShortProp")) { // NOI18N
            public Integer getValue() {
                // Counted from the child nodes rather than from the brand's device list.
                return ((DeviceChildren) getChildren()).getFilteredDevicesCount();
            }
        };
    }

    /**
     * Validate input string representing a host name
     * 
     * @param text host name to validate
     * @throws IllegalArgumentException if the hostname is not valid
     */
    private static void validateInetHostName(String text) throws IllegalArgumentException {
        // Dot separated labels of letters, digits and hyphens, each starting
        // with a letter or digit and at most 63 characters long; the whole
        // host name is limited to 253 characters.
        String labelPattern = "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,62}"; // NOI18N
        // For example, "a-1.b" matches, while "-a", "a..b" and a trailing dot do not.
        String pattern = labelPattern + "(\\." + labelPattern + ")*"; //NOI18N
        if (!text.matches(pattern)) {
            IllegalArgumentException iae = new IllegalArgumentException();
            Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_HttpProxyHostWrong"));//NOI18N
            throw iae;
        }
        // Length is checked only after the pattern, so an over-long name made of valid labels gets
        // the too-long message.
        if (text.length() > 253) {
            IllegalArgumentException iae = new IllegalArgumentException();
            Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_HttpProxyHostTooLong"));//NOI18N
            throw iae;
        }
    }

    /**
     * The phone number is read from and written to the brand's user system properties under the
     * given key.
     */
    private class PhoneNumberProperty extends PropertySupport.ReadWrite<String> {

        private String phoneNumberPropertyKey;

        private PhoneNumberProperty(String propertyName, String phoneNumberPropertyKey) {
            super(propertyName, String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_" + propertyName + "Prop"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_" + propertyName + "ShortProp")); // NOI18N
            this.phoneNumberPropertyKey = phoneNumberPropertyKey;
        }

        public String getValue() {
            return brand.getUserSystemProperty(phoneNumberPropertyKey);
        }

        public void setValue(String value) {
            brand.setUserSystemProperty(phoneNumberPropertyKey, value);
        }

        public PropertyEditor getPropertyEditor() {
            return new PropertyEditorSupport() {
                @Override
                public String getAsText() {
                    if (getValue() == null) {
                        return null;
                    }
                    return getValue().toString();
                }

                @Override
                public void setAsText(String txt) {
                    // Only digits with an optional leading plus are accepted, and empty text is
                    // rejected.
                    String phoneNumberPattern = "\\+?\\d+"; // NOI18N
                    if (!txt.matches(phoneNumberPattern)) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_DevicePhoneNumberWrong"));// NOI18N 
                        throw iae;
                    }
                    // The limit counts the plus sign. "+123456789" (10 characters) passes, but
                    // "1234567890" (10 digits) fails.
                    if (txt.length() > (txt.startsWith("+") ? 10 : 9)) { // NOI18N
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_DevicePhoneNumberLong"));// NOI18N
                        throw iae;
                    }
                    // This stores the text as the editor's own value
                    // (PropertyEditorSupport.setValue), not in the property directly. The same
                    // holds for the setValue and getValue calls inside the other editors below.
                    setValue(txt);
                }
            };
        }
    }

    /**
     * The proxy mode is derived from the runtime host property. "DIRECT" means no proxy, "SYSTEM"
     * or a missing value means the system proxy, and any other value, even an empty string, is a
     * manual host.
     */
    private final class HttpProxyTypeProperty extends PropertySupport.ReadWrite<Integer> {

        private final String labelNoProxy = NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxySettingModeDirect"); // NOI18N
        private final String labelSystemProxy = NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxySettingModeSystem"); // NOI18N
        private final String labelManualProxy = NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxySettingModeManual"); // NOI18N
        private static final int NO_PROXY = 0;
        private static final int SYSTEM_PROXY = 1;
        private static final int MANUAL_PROXY = 2;
        private final HttpProxyHostProperty hostProp;
        private final HttpProxyPortProperty portProp;
        private static final String propName = "HttpProxySettingMode"; // NOI18N

        /** 
         * Creates a new instance of HttpProxyTypeProperty 
         * @access public
         * @param hostProp proxy host property
         * @param portProp proxy port property
         */
        public HttpProxyTypeProperty(HttpProxyHostProperty hostProp, HttpProxyPortProperty portProp) {
            super(propName, Integer.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxySettingModeProp"), // NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxySettingModeShortProp")); // NOI18N
            this.hostProp = hostProp;
            this.portProp = portProp;

            // Initial writable state of host name and port properties
            if (MANUAL_PROXY == getValue().intValue()) {
                hostProp.setWritable(true);
                portProp.setWritable(true);
            }
        }

        /**
         * @access public
         * @return proxy mode
         * it actually detects proxy mode considering the value of
         * the HTTP_PROXY_HOST_PROPERTY system property.
         */
        public Integer getValue() {
            String host = brand.getUserSystemProperty(HTTP_PROXY_HOST_PROPERTY);
            if (null == host) {
                return SYSTEM_PROXY;
            } else {
                if ("DIRECT".equals(host)) { // NOI18N
                    return NO_PROXY;
                } else if ("SYSTEM".equals(host)) { //NOI18N
                    return SYSTEM_PROXY;
                } else {
                    return MANUAL_PROXY;
                }
            }
        }

        /**
         * Sets proxy mode
         * @access public
         * @param t  proxy mode
         */
        public void setValue(Integer t) {
            // Any value other than NO_PROXY and MANUAL_PROXY is handled as the system proxy. The
            // runtime port is kept only in manual mode.
            switch (t.intValue()) {

                case NO_PROXY:
                    brand.setUserSystemProperty(HTTP_PROXY_HOST_PROPERTY, "DIRECT"); // NOI18N
                    brand.removeUserSystemProperty(HTTP_PROXY_PORT_PROPERTY);
                    break;
                default:
                    brand.setUserSystemProperty(HTTP_PROXY_HOST_PROPERTY, "SYSTEM"); // NOI18N
                    brand.removeUserSystemProperty(HTTP_PROXY_PORT_PROPERTY);
                    break;
                case MANUAL_PROXY:
                    // Manual mode copies the saved host and port into the runtime properties. A
                    // missing value is written as an empty string, which getValue still reads as
                    // manual.
                    String host = hostProp.getValue();
                    if (host == null) {
                        host = ""; // NOI18N
                    }
                    brand.setUserSystemProperty(HTTP_PROXY_HOST_PROPERTY, host);
                    String port = portProp.getValue();
                    if (port == null) {
                        port = ""; // NOI18N
                    }
                    brand.setUserSystemProperty(HTTP_PROXY_PORT_PROPERTY, port);
                    break;
            }
        }

        /**
         * Provides custom editor for proxy mode
         * @access public
         * @return custom property editor
         */
        public PropertyEditor getPropertyEditor() {

            return new PropertyEditorSupport() {

                /**
                 * @access public
                 * @return array of strings corresponding to the
                 * proxy modes
                 */
                @Override
                public String[] getTags() {
                    // setAsText maps these labels back to modes by text, not by position.
                    return new String[]{
                                labelNoProxy,
                                labelSystemProxy,
                                labelManualProxy,
                            };
                }

                /**
                 * Sets proxy mode according to the specified text
                 * @access public
                 * @param text  proxy mode in text form
                 * @exception IllegalArgumentException
                 */
                @Override
                public void setAsText(String text) throws IllegalArgumentException {
                    // Host and port are editable only in manual mode. Unrecognized text selects
                    // the system proxy.
                    if (labelManualProxy.equals(text)) {
                        // Manually entered host name and port properties must be writable
                        hostProp.setWritable(true);
                        portProp.setWritable(true);
                        setValue(MANUAL_PROXY);
                    } else {
                        hostProp.setWritable(false);
                        portProp.setWritable(false);

                        if (labelNoProxy.equals(text)) {
                            setValue(NO_PROXY);
                        } else {
                            setValue(SYSTEM_PROXY);
                        }
                    }
                }

                /**
                 * @access public
                 * @return proxy mode in text form
                 */
                @Override
                public String getAsText() {
                    // Any value other than NO_PROXY or MANUAL_PROXY shows the system label.
                    int mode = ((Integer) getValue()).intValue();
                    switch (mode) {
                        case NO_PROXY:
                            return labelNoProxy;
                        case MANUAL_PROXY:
                            return labelManualProxy;
                        default:
                            return labelSystemProxy;
                    }
                }
            };
        }
    }

    private class HttpProxyHostProperty extends PropertySupport<String> {

        private static final String propName = "HttpProxyHost"; // NOI18N
        /**
         * The writable flag lives only in this object and is not stored. The mode property sets
         * it.
         */
        private boolean writable = false;

        /**
         * Creates a new instance of HttpProxyHostProperty
         * @access public
         */
        public HttpProxyHostProperty() {
            // Readable but not writable by default. canWrite is overridden to follow the writable
            // flag.
            super(propName, String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxyHostProp"), //NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxyHostShortProp"), //NOI18N
                    true, false);
        }

        /**
         * Sets the property to be writable/non-writable
         * @@access public
         */
        public void setWritable(boolean writable) {
            this.writable = writable;
        }

        /**
         * @@access public
         * @return boolean  is this property writable
         */
        @Override
        public boolean canWrite() {
            return writable;
        }

        /**
         * @access public
         * @return proxy host name value set
         */
        public String getValue() {
            String host = brand.getUserSystemProperty(HTTP_PROXY_SAVED_HOST_PROPERTY);
            // A missing saved host reads as an empty string, never null.
            return ((null == host) ? "" : host); // NOI18N
        }

        /**
         * Sets proxy host name
         * @access public
         * @param t proxy host name
         */
        public void setValue(String t) {
            // Store entered host name
            brand.setUserSystemProperty(HTTP_PROXY_SAVED_HOST_PROPERTY, t);
            // Update the proxy host system property with the entered host name 
            // only if the corresponding property is writable
            if (canWrite() && (null != t) && (t.length() > 0)) {
                // The saved host is always stored, even when empty, so switching back to manual
                // mode restores it. The runtime host changes only while the property is editable
                // and the value is non-empty.
                brand.setUserSystemProperty(HTTP_PROXY_HOST_PROPERTY, t);
            }
        }

        /**
         * Provides custom editor for property
         * @access public
         * @return custom property editor
         */
        public PropertyEditor getPropertyEditor() {

            return new PropertyEditorSupport() {

                @Override
                public String getAsText() {
                    if (null == getValue()) {
                        return null;
                    } else {
                        return getValue().toString();
                    }
                }

                /**
                 * Accepts valid, i.e. RFC 952|RFC 1123 compliant, host names
                 * @access public
                 * @param text proxy host name value in text form
                 * @exception IllegalArgumentException
                 */
                @Override
                public void setAsText(String text) throws IllegalArgumentException {
                    // Check that entered host has valid name according to
                    // RFC 952, RFC 1123.
                    BrandNode.validateInetHostName(text);
                    setValue(text);
                }
            };
        }
    }

    private class HttpProxyPortProperty extends PropertySupport<String> {

        private static final String propName = "HttpProxyPort"; // NOI18N
        private boolean writable = false;

        /** 
         * Creates a new instance of HttpProxyPortProperty 
         * @access public
         */
        public HttpProxyPortProperty() {
            super(propName, String.class,
                    NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxyPortProp"), //NOI18N
                    NbBundle.getMessage(DeviceNode.class, "LBL_HttpProxyPortShortProp"), //NOI18N
                    true, false);
        }

        /**
         * Sets the property to be writable/non-writable
         * @@access public
         */
        public void setWritable(boolean writable) {
            this.writable = writable;
        }

        /**
         * @@access public
         * @return boolean  is this property writable
         */
        @Override
        public boolean canWrite() {
            return writable;
        }

        /**
         * @access public
         * @return proxy port value set
         */
        public String getValue() {
            String port = brand.getUserSystemProperty(HTTP_PROXY_SAVED_PORT_PROPERTY);
            return ((null == port) ? "" : port); // NOI18N
        }

        /**
         * Sets the proxy port; the runtime port property is updated
         * only if this property is writable and the value is not empty
         * @access public
         * @param t port value to set
         */
        public void setValue(String t) {
            // Store entered port value
            brand.setUserSystemProperty(HTTP_PROXY_SAVED_PORT_PROPERTY, t);
            // Update the proxy port system property with the entered port
            // only if the corresponding property is writable
            if (canWrite() && (null != t) && (t.length() > 0)) {
                // Same rule as the host: the saved port is always stored, and the runtime port
                // changes only while editable and non-empty.
                brand.setUserSystemProperty(HTTP_PROXY_PORT_PROPERTY, t);
            }
        }

        /**
         * Provides custom editor for property
         * @access public
         * @return custom property editor
         */
        public PropertyEditor getPropertyEditor() {

            return new PropertyEditorSupport() {

                /**
                 * @access public
                 * @return proxy port in text form
                 */
                @Override
                public String getAsText() {
                    Object value = getValue();
                    if (null == value) {
                        return null;
                    } else {
                        return value.toString();
                    }
                }

                /**
                 * Checks that entered text:
                 * - represents a valid number (int)
                 * - is in correct port value range
                 * @access public
                 * @param text value in text form to check and set
                 * @exception IllegalArgumentException
                 */
                @Override
                public void setAsText(String text) throws IllegalArgumentException {
                    // Empty text clears the saved port without validation.
                    if (null == text || "".equals(text)) { // NOI18N
                        setValue(""); // NOI18N
                        return;
                    }

                    // Check that entered port value is integer
                    int port = 0;
                    try {
                        port = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_HttpProxyPortNonInt")); // NOI18N
                        throw iae;
                    }
                    // check for value being in the valid range
                    if ((0 <= port) && (port <= 65535)) {
                        setValue(text);
                    } else {
                        IllegalArgumentException iae = new IllegalArgumentException();
                        Exceptions.attachLocalizedMessage(iae, NbBundle.getMessage(DeviceNode.class, "ERR_HttpProxyPortOutOfRange")); // NOI18N
                        throw iae;
                    }
                }
            };
        }
    }

    private String getDescription() {
        String name = brand.getName();
        // The group is the text before the first comma, so "Abc,Def" gives the group "Abc" and the
        // key "LBL_Abc_GROUP_DESCRIPTION".
        int i = name.indexOf(',');//NOI18N

        String group = "NONE"; //NOI18N
        // No comma, or a comma at position 0, leaves the group as "NONE".
        if (0 < i) {
            group = name.substring(0, i);
        }

        // The NONE description is fetched first, so a missing group-specific key falls back to it.
        String description = NbBundle.getMessage(DefaultJavaMeSdkRecognizer.class, "LBL_NONE_GROUP_DESCRIPTION"); // NOI18N
        try {
            description = NbBundle.getMessage(DefaultJavaMeSdkRecognizer.class, "LBL_" + group + "_GROUP_DESCRIPTION"); // NOI18N                        
        } catch (MissingResourceException e) {
            // no group specific description; keep the default one
        }
        return description;
    }
}
