// Stand-in for the IDE's Ant project support EditableProperties: only the members this project calls.
package org.netbeans.spi.project.support.ant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** The properties of a project's .properties file. */
public final class EditableProperties {

    private final Properties properties = new Properties();

    public EditableProperties() {
    }

    public void load(InputStream in) throws IOException {
        properties.load(in);
    }

    /** The value of the key, or null. */
    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public void setProperty(String key, String value) {
        properties.setProperty(key, value);
    }

    public void store(OutputStream out) throws IOException {
        properties.store(out, null);
    }
}
