/*
 * Keeps the security roles and security role references of one PropertySecuritySettings, which is
 * passed in at construction and held as a back-reference. Both lists start empty and can be
 * replaced wholesale through the put methods; dump and toString walk both lists in turn. Questions
 * about run-as identities and method permissions are not answered here but are forwarded to the
 * owning property.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import java.util.ArrayList;

/** 
  * Holds the security roles and security role references
  * of a PropertySecuritySettings.
  */
public class EJBSecuritySettings
{
    /**
     * Both lists start empty, so the getters return a usable list until a put method replaces it.
     */
    private EJBSecurityRoleList securityRoleList = new EJBSecurityRoleList();
    private EJBSecurityRoleRefList securityRoleReferenceList = new EJBSecurityRoleRefList();
    /**
     * Owner used by the two forwarding queries; if it is null, those calls throw
     * NullPointerException.
     */
    private PropertySecuritySettings property;

    /*****************************************************
     * EJBSecuritySettings object constructure
     *****************************************************/  
    public EJBSecuritySettings(PropertySecuritySettings property)
    {
        this.property=property;
    }

    /*****************************************************
     * Return a valid reference to the PropertySecuritySettings
     * object that contains this EJBSecuritySettings object.
     *****************************************************/
    public PropertySecuritySettings getPropertySecuritySettings()
    {
        return property;
    }

    /*****************************************************
     * Return security role information.
     *****************************************************/
    public EJBSecurityRoleList getEJBSecurityRoleList()
    {
        return securityRoleList;
    }

    /*****************************************************
     * Replace the role information.
     *****************************************************/
    public void putEJBSecurityRoleList(EJBSecurityRoleList value)
    {
        // Stores the given list itself, not a copy, so later changes the caller makes to it are
        // seen here.
        securityRoleList = value;
    }

    /*****************************************************
     * Return security roles references.
     *****************************************************/
    public EJBSecurityRoleRefList getEJBSecurityRoleRefList()
    {
        return securityRoleReferenceList;
    }

    /*****************************************************
     * Replace the role reference information.
     *****************************************************/
    public void putEJBSecurityRoleRefList(EJBSecurityRoleRefList value)
    {
        securityRoleReferenceList = value;
    }

    /*****************************************************
     * dump object
     * @param strbuf Output string
     * @param indent.
     *****************************************************/
    public void dump(StringBuffer strbuf, String indent)
    {
        strbuf.append(new StringBuffer().append(indent).append("EJBSecuritySettings").append("\n").toString());
        // Each list is dumped with a single-space indent of its own, independent of the indent
        // argument.
        securityRoleList.dump(strbuf, " ");
        strbuf.append("\n");
        securityRoleReferenceList.dump(strbuf, " ");
    }

    /*****************************************************
     * toString
     * @return Descriptive string of the object.
     *****************************************************/
    public String toString()
    {
        // Each list contributes its own toString, separated by one space.
        return new StringBuffer().append("EJBSecuritySettings: ").append(securityRoleList).append(" ").append(securityRoleReferenceList).toString();
    }  

    /**
     * Returns whatever the owning property computes for the role; nothing is cached here.
     */
    public ArrayList getEjbNameForRunasIdentity(String roleName)
    {
        return property.getEjbNameForRunasIdentity(roleName);
    }

    public boolean roleHasMethodPermissions(String roleName)
    {
        return property.roleHasMethodPermissions(roleName);
    }
}
