// Stand-in for the old IDE autoupdate module's XMLAutoupdateTypeBeanInfo: only the members this project calls.
package org.netbeans.modules.autoupdate;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/** The properties of an XML update center: its URL. */
public class XMLAutoupdateTypeBeanInfo extends SimpleBeanInfo {

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            return new PropertyDescriptor[] {new PropertyDescriptor(XMLAutoupdateType.PROP_URL, XMLAutoupdateType.class)};
        } catch (IntrospectionException e) {
            return null;
        }
    }
}
