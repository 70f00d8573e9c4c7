package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.UIFilter;

/**
 * Ordered and looked up by role name only; the description plays no part.
 */
public class EJBSecurityRole
  implements Comparable, Cloneable
{
    private String roleName = null; 
    private String description = null;  

    /*****************************************************
     * EJBSecurityRole object constructure
     ***************************************************** */
    public EJBSecurityRole(String roleName,
                           String description)
    {
      this.roleName=roleName; 
      this.description=description;
    }

    public int compareTo(Object other)
    {
      // roleName must be non-null on both sides. Two roles with the same name compare equal,
      // whatever their descriptions.
      return getRoleName().compareTo(((EJBSecurityRole)other).getRoleName());
    }

    /*****************************************************
     * GET and SET for property values.
     * Each common getter/setter has a pair of public GET/SET methods.
     * One pair is for converting "" to null, and used by the UI
     *   components.
     * The other pair is for retrieving the stored value, possibly null.
     *****************************************************/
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

    public String toString()
    {
      return new StringBuffer().append("EJBSecurityRoleRef: roleName=").append(roleName).append(" description=").append(description).toString();
    }

    public Object clone() {
        try {
            // The copy is shallow; since every field is a String, it shares no mutable state with
            // the source.
            return (EJBSecurityRole)super.clone();
        } catch (CloneNotSupportedException e) {
            // Should never get here!
            throw new InternalError();
        }
    }
}
