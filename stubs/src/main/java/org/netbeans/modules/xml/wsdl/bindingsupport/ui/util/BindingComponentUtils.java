// Stand-in for the IDE's WSDL binding support BindingComponentUtils: only the members this project calls.
package org.netbeans.modules.xml.wsdl.bindingsupport.ui.util;

import org.netbeans.api.project.Project;
import org.netbeans.modules.xml.schema.model.GlobalElement;
import org.netbeans.modules.xml.schema.model.GlobalType;
import org.netbeans.modules.xml.wsdl.model.WSDLModel;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;

/**
 * The schema browser of binding editors. The stand-in has no schema model: its dialog asks for the
 * qualified name (prefix:Name) of a global element, which becomes the choice.
 */
public final class BindingComponentUtils {

    private static String prefixNameSpace;
    private static GlobalElement schemaComponent;

    private BindingComponentUtils() {
    }

    /** Lets the user pick an element or type of the project's schemas; true if one was picked. */
    public static boolean browseForElementOrType(Project project, WSDLModel model, Object selected) {
        NotifyDescriptor.InputLine input = new NotifyDescriptor.InputLine("Element (prefix:Name):", "Select Element or Type");
        if (DialogDisplayer.getDefault().notify(input) != NotifyDescriptor.OK_OPTION || input.getInputText().trim().isEmpty()) {
            return false;
        }
        final String name = input.getInputText().trim();
        prefixNameSpace = name;
        schemaComponent = new GlobalElement() {
            @Override
            public String toString() {
                return name;
            }
        };
        return true;
    }

    /** The type picked, or null when an element was picked. */
    public static GlobalType getElementOrType() {
        return null;
    }

    /** The element picked. */
    public static GlobalElement getSchemaComponent() {
        return schemaComponent;
    }

    /** The name picked, with its namespace prefix. */
    public static String getPrefixNameSpace() {
        return prefixNameSpace;
    }
}
