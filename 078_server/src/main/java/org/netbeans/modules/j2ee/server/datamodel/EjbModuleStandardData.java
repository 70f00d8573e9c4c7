/*
 * Describes an EJB module as a read-only tree of interfaces that follow the sections of an ejb-jar
 * deployment descriptor. Module is the root: on top of the descriptor fields from ModuleDDData, it
 * adds per-Server archive resources, per-Server custom data and a modification callback. Its Ejb
 * entries point back to their Module and expose descriptor strings together with source class
 * elements. AssemblyDescriptor groups security roles, container transactions and method
 * permissions, which name methods through Method and MethodParams. Every node type extends
 * EjbModuleStandardData and so accepts property change listeners.
 */
package org.netbeans.modules.j2ee.server.datamodel;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.ejbmodule.EjbModuleCustomData;
import org.openide.loaders.MultiDataObject;
import org.openide.src.ClassElement;

/** Standard data interface for an ejb module.
 */

public interface EjbModuleStandardData extends StandardData {

    interface Module extends ModuleDDData {

        /**
         * Returns entries typed by EjbStandardData, the per-component model, not the Ejb type of
         * this file that getEjbs returns.
         */
        EjbStandardData.Ejb[] getBaseEjbs();

        void itemModified();

        /**
         * Both this lookup and getCustomData take the target Server, so one module can carry a
         * different archive resource and different custom data for each server.
         */
        ArchiveResource getResource(Server server);

        EjbModuleCustomData.Module getCustomData(Server server);

    }
    /**
     * Holds only descriptor values; Module adds the server-specific lookups and the modification
     * callback on top of these.
     */
    interface ModuleDDData extends EjbModuleStandardData {
        String getName();
        String getDescription();
        String getSmallIcon();
        String getLargeIcon();
        String getDisplayName();
        EjbModuleStandardData.Ejb[] getEjbs();
        EjbModuleStandardData.AssemblyDescriptor getAssemblyDescriptor();
        String getEjbClientJar();

    }

    interface Ejb extends EjbModuleStandardData {
        /**
         * A back-reference from a bean entry to the module that declares it.
         */
        EjbModuleStandardData.Module getModuleData();
        String getDescription();
        String getDisplayName();
        String getSmallIcon();
        String getLargeIcon();
        String getEjbName();
        String getHome();
        String getRemote();
        String getEjbClass();
        /**
         * The environment, EJB, security-role and resource references reuse the element types of
         * EjbStandardData instead of defining copies for the module.
         */
        EjbStandardData.EnvEntry[] getEnvEntry();
        EjbStandardData.EjbRef[] getEjbRef();
        EjbStandardData.SecurityRoleRef[] getSecurityRoleRef();
        EjbStandardData.ResourceRef[] getResourceRef();

        /**
         * Class elements from the source model, returned next to the class names that are also
         * held as strings above.
         */
        ClassElement getHomeInterfaceElement();
        ClassElement getRemoteInterfaceElement();
        ClassElement getEjbClassElement();

        void itemModified();

        MultiDataObject getMultiDataObject();

    }
    /**
     * Entity beans add primary-key and persistence details; their CMP fields come back as
     * EjbStandardData.CmpField entries.
     */
    interface EntityEjb extends Ejb {
        String getPersistenceType();
        String getPrimKeyClass();
        String getReentrant();
        String getPrimkeyField();
        EjbStandardData.CmpField[] getCmpField();

        ClassElement getPrimaryKeyClassElement();
    }
    interface SessionEjb extends Ejb {
        String getSessionType();
        String getTransactionType();
    }



    /**
     * Groups the assembly-level settings of the module: security roles, container transactions and
     * method permissions.
     */
    interface AssemblyDescriptor extends EjbModuleStandardData {
        EjbModuleStandardData.SecurityRole[] getSecurityRole();
        EjbModuleStandardData.ContainerTransaction[] getContainerTransaction();
        EjbModuleStandardData.MethodPermission[] getMethodPermission();
    }

    interface ContainerTransaction extends EjbModuleStandardData {
        String getDescription();
        EjbModuleStandardData.Method[] getMethod();
        String getTransAttribute();
    }
    /**
     * Role names come back as a plain String array, while the methods they govern are Method
     * entries.
     */
    interface MethodPermission extends EjbModuleStandardData {
        String getDescription();
        String[] getRoleName();
        EjbModuleStandardData.Method[] getMethod();
    }
    /**
     * Identifies a method by bean name, interface, method name and a MethodParams list of
     * parameter strings.
     */
    interface Method extends EjbModuleStandardData {
        String getDescription();
        String getEjbName();
        String getMethodIntf();
        String getMethodName();
        EjbModuleStandardData.MethodParams getMethodParams();
    }
    interface MethodParams extends EjbModuleStandardData {
        String[] getMethodParam();
    }
    interface SecurityRole extends EjbModuleStandardData {
        String getDescription();
        String getRoleName();
    }
}
