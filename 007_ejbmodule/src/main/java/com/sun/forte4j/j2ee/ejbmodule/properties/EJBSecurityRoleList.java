/*
 * Gives typed get, put and remove access to a sorted list of security roles; a lookup by name
 * passes a probe role to the list.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.SortedList;

/*****************************************************
 * A Collection of EJBSecurityRole objects.
 * Used for security-role.
 * Base to store ejb security role information.
 ***************************************************** */
public class EJBSecurityRoleList
  extends SortedList
{
    public EJBSecurityRole get(int index)
    {
      return (EJBSecurityRole)super.protectedGet(index);
    }

    public EJBSecurityRole get(String roleName)
    {
      // The probe's description is null because compareTo reads only the role name; a null
      // roleName would throw when it is compared.
      return (EJBSecurityRole)super.protectedGet(new EJBSecurityRole(roleName, null));
    }
    
    public EJBSecurityRole put(EJBSecurityRole role)
    {
      return (EJBSecurityRole)super.protectedPut(role);
    }

    public EJBSecurityRole remove(int index)
    {
      return (EJBSecurityRole)super.protectedRemove(index);
    }
}
