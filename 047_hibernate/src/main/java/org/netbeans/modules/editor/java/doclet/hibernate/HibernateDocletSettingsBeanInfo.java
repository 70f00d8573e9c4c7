/*
 * Bean metadata for HibernateDocletSettings that exposes just the completion prefix property,
 * built once in the constructor.
 */
package org.netbeans.modules.editor.java.doclet.hibernate;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.netbeans.modules.editor.java.doclet.support.CompletionPrefixSettings;

public class HibernateDocletSettingsBeanInfo extends SimpleBeanInfo {

    private PropertyDescriptor descriptors[];

    public HibernateDocletSettingsBeanInfo() throws IntrospectionException {
        descriptors = new PropertyDescriptor[1];
        // An IntrospectionException raised here fails construction of the bean info.
        descriptors[0] = CompletionPrefixSettings.getCompletionPrefixDescriptor(HibernateDocletSettings.class);
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // The same array is returned on every call.
        return descriptors;
    }
}
