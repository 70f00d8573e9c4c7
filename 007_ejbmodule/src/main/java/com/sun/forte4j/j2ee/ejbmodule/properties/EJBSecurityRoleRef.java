/*
 * Holds one security role reference as four strings: the container it belongs to, the role name, a
 * description and a role link. Instances order first by container and then by role name, the key
 * EJBSecurityRoleRefList sorts on; description and role link take no part in comparison. Each
 * field has a raw accessor pair and a UI pair built on top of it.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.UIFilter;

public class EJBSecurityRoleRef
  implements Comparable, Cloneable
{
    private String container = null; 
    private String roleName = null; 
    private String description = null;  
    private String roleLink = null;  

    /*****************************************************
     * EJBSecurityRoleRef object constructure
     ***************************************************** */
    public EJBSecurityRoleRef( String container,
                               String roleName,
                               String description,
                               String roleLink )
    {
      this.container=container; 
      this.roleName=roleName; 
      this.description=description;
      this.roleLink=roleLink;
      
    }

    /**
     * Example: container "A" with role "x" against container "A" with role "y" gives 0 on the
     * container, so the result is "x".compareTo("y"), which is negative. Container and role name
     * must be non-null on both sides, or a NullPointerException is thrown.
     */
    public int compareTo(Object other)
    {
      int returnValue = getContainer().compareTo(((EJBSecurityRoleRef)other).getContainer());
      if (returnValue == 0)
        returnValue = getRoleName().compareTo(((EJBSecurityRoleRef)other).getRoleName());
      return returnValue;
    }

    /*****************************************************
     * GET and SET for property values.
     * Each common getter/setter has a pair of public GET/SET methods.
     * One pair is for converting "" to null, and used by the UI
     *   components.
     * The other pair is for retrieving the stored value, possibly null.
     *****************************************************/
    public void setContainer( String value )
    {   container=value; }

    public void UIsetContainer( String value )
    {   setContainer( UIFilter.emptyToNull(value) ); }

    public String getContainer()
    {   return container;  }

    public String UIgetContainer()
    {   return UIFilter.nullToEmpty(getContainer()); }

    public void setRoleName( String value )
    {   roleName=value; }

    public void UIsetRoleName( String value )
    {   setRoleName( UIFilter.emptyToNull(value) ); }

    public String getRoleName()
    {   return roleName;  }

    public String UIgetRoleName()
    {   return UIFilter.nullToEmpty(getRoleName()); }

    public void setDescription( String value )
    {   description=value; }

    public void UIsetDescription( String value )
    {   setDescription( UIFilter.emptyToNull(value) ); }

    public String getDescription()
    {   return description; }

    public String UIgetDescription()
    {   return UIFilter.nullToEmpty(getDescription()); }

    public void setRoleLink( String value )
    {   roleLink=value; }

    public void UIsetRoleLink( String value )
    {   setRoleLink( UIFilter.emptyToNull(value) ); }

    public String getRoleLink()
    {   return roleLink; }

    public String UIgetRoleLink()
    {   return UIFilter.nullToEmpty(getRoleLink()); }

    public String toString()
    {
      // Unset fields print as the text null, as StringBuffer.append does with a null String.
      return new StringBuffer().append("SecurityRoleRef: container=").append(container).append(" roleName=").append(roleName).append(" description=").append(description).append(" roleLink=").append(roleLink).toString();
    }

    public Object clone() {
        try {
            // super.clone() copies the four field references; since String is immutable, setting a
            // field on the clone leaves the original unchanged. The cast cannot fail because the
            // class implements Cloneable.
            return (EJBSecurityRoleRef)super.clone();
        } catch (CloneNotSupportedException e) {
            // Should never get here!
            throw new InternalError();
        }
    }
}
