/*
 * Describes a single EJB component for server providers. Ejb is the root; each kind of reference
 * is reached through its own category object, and methods are grouped into MethodCategory objects
 * by a type code. Each Method pairs that type code with its source MethodElement. Entity beans add
 * a CmpFieldCategory whose fields carry FieldElements. The reference entries join the shared
 * StandardData reference interfaces through multiple inheritance, so both models read them with
 * the same getters.
 */
package org.netbeans.modules.j2ee.server.datamodel;

import org.netbeans.modules.j2ee.server.CustomData;
import org.netbeans.modules.j2ee.server.Server;
import org.openide.loaders.MultiDataObject;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.MethodElement;

/** Standard data interface for a ejb component
 *
 */

public interface EjbStandardData extends StandardData {
    interface SessionEjb extends Ejb {
        String getSessionType();
        String getTransactionType();
    }
    interface EntityEjb extends Ejb {
        String getPersistenceType();
        String getPrimKeyClass();
        String getReentrant();
        String getPrimkeyField();
        CmpFieldCategory getCmpFieldCategory();

        ClassElement getPrimaryKeyClassElement();

    }
    interface Ejb extends EjbStandardData {
        String getDescription();
        String getDisplayName();
        String getSmallIcon();
        String getLargeIcon();
        String getEjbName();
        String getHome();
        String getRemote();
        String getEjbClass();

        /**
         * Each reference kind is reached through a category object that then lists its entries,
         * unlike the flat arrays of EjbModuleStandardData.Ejb.
         */
        EnvEntryCategory getEnvEntryCategory();
        EjbRefCategory getEjbRefCategory();
        ResourceRefCategory getResourceRefCategory();
        SecurityRoleRefCategory getSecurityRoleRefCategory();

        /**
         * One array element per category; each category's getMethodType is compared against the
         * BUSINESS, CREATE and FINDER constants below.
         */
        MethodCategory [] getMethodCategories();

        ClassElement getHomeInterfaceElement();
        ClassElement getRemoteInterfaceElement();
        ClassElement getEjbClassElement();

        void itemModified();

        MultiDataObject getMultiDataObject();

        /**
         * Custom data is requested per Server, so each server type can keep its own settings for
         * the same bean.
         */
        CustomData getCustomData(Server server);

    }

    interface EnvEntryCategory extends EjbStandardData {
        EnvEntry [] getEnvEntry();
    }

    /**
     * This and the three reference types below join this hierarchy with the matching StandardData
     * interface, so they inherit those getters unchanged.
     */
    interface EnvEntry extends EjbStandardData, StandardData.EnvEntry {
    }
    interface EjbRefCategory extends EjbStandardData {
        EjbRef [] getEjbRef();
    }
    interface EjbRef extends EjbStandardData, StandardData.EjbRef {
    }
    interface ResourceRefCategory extends EjbStandardData {
        ResourceRef [] getResourceRef();
    }
    interface ResourceRef extends EjbStandardData, StandardData.ResourceRef {
    }
    interface SecurityRoleRefCategory extends EjbStandardData {
        SecurityRoleRef [] getSecurityRoleRef();
    }
    interface SecurityRoleRef extends EjbStandardData, StandardData.SecurityRoleRef {
    }

    interface MethodCategory extends EjbStandardData {
        /**
         * Codes returned by getMethodType, used by both MethodCategory and Method.
         */
        public static final int BUSINESS = 1;
        public static final int CREATE = 2;
        public static final int FINDER = 3;

        int getMethodType();
        Method [] getMethods();
    }

    interface Method extends EjbStandardData {
        int getMethodType();
        MethodElement getMethodElement();
    }

    interface CmpFieldCategory extends EjbStandardData {
        CmpField [] getCmpFields();
    }

    /**
     * A container-managed field, with its descriptor name and description plus its FieldElement in
     * the source model.
     */
    interface CmpField extends EjbStandardData {
        String getDescription();
        String getFieldName();

        FieldElement getFieldElement();
    }
}
