package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;

import java.io.IOException;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The security settings property of an EJB module, whose value is an EJBSecuritySettings: what
 * the module's deployment descriptor says of its security roles.
 */
public class PropertySecuritySettings {
    private EJBModuleDataObject module;

    public PropertySecuritySettings(EJBModuleDataObject module) {
        this.module = module;
    }

    /** The names of the beans whose security identity runs as the role. */
    public ArrayList getEjbNameForRunasIdentity(String roleName) {
        ArrayList names = new ArrayList();
        NodeList runAs = elements("run-as");
        for (int i = 0; i < runAs.getLength(); i++) {
            Element bean = (Element) runAs.item(i).getParentNode().getParentNode();
            if (roleName.equals(text((Element) runAs.item(i), "role-name")))
                names.add(text(bean, "ejb-name"));
        }
        return names;
    }

    /** True if a method permission of the module names the role. */
    public boolean roleHasMethodPermissions(String roleName) {
        NodeList permissions = elements("method-permission");
        for (int i = 0; i < permissions.getLength(); i++) {
            NodeList roles = ((Element) permissions.item(i)).getElementsByTagName("role-name");
            for (int j = 0; j < roles.getLength(); j++) {
                if (roleName.equals(roles.item(j).getTextContent().trim()))
                    return true;
            }
        }
        return false;
    }

    private NodeList elements(String tag) {
        try {
            return module.getDDDocument().getElementsByTagName(tag);
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private static String text(Element e, String tag) {
        NodeList nl = e.getElementsByTagName(tag);
        return (nl.getLength() == 0) ? null : nl.item(0).getTextContent().trim();
    }
}
