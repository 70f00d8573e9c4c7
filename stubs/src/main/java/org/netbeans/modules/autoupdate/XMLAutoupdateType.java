// Stand-in for the old IDE autoupdate module's XMLAutoupdateType: only the members this project calls.
package org.netbeans.modules.autoupdate;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An update center described by an XML catalog at a URL. The URL may hold {$name} parts that are filled
 * from the system properties of the same names when it is used.
 */
public class XMLAutoupdateType extends AutoupdateType {

    private static final long serialVersionUID = 1L;

    public static final String PROP_URL = "URL";

    private static final Pattern VAR = Pattern.compile("\\{\\$([^}]*)\\}");

    /** Written by the subclass's own serial form, if it has one. */
    private transient URL url;
    private final String displayName;
    private final boolean enabled;

    public XMLAutoupdateType(URL url, String displayName, String urlKey, Boolean enabled) {
        this.url = url;
        this.displayName = displayName;
        this.enabled = enabled == null || enabled;
    }

    @Override
    protected String displayName() {
        return displayName != null ? displayName : super.displayName();
    }

    public URL getURL() {
        return url;
    }

    public void setURL(URL url) {
        URL old = this.url;
        this.url = url;
        firePropertyChange(PROP_URL, old, url);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The URL with each {$name} replaced by the system property (left as it is when the property is unset). */
    protected URL modifyURL(URL original) {
        Matcher m = VAR.matcher(original.toString());
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = System.getProperty(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        try {
            return new URL(sb.toString());
        } catch (MalformedURLException e) {
            return original;
        }
    }
}
