package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.SortedList;

/*****************************************************
 * A Collection of EJBSecurityRoleRef objects.
 * Used for security-role-ref.
 * Base to store ejb security role reference information,
 * sorted by container and role name.
 ***************************************************** */
public class EJBSecurityRoleRefList
  extends SortedList
{
    public EJBSecurityRoleRef get(int index)
    {
      return (EJBSecurityRoleRef)super.protectedGet(index);
    }

    public EJBSecurityRoleRef get(String container, String roleName)
    {
      // The probe fills only container and roleName, the two fields compareTo reads; both must be
      // non-null.
      return (EJBSecurityRoleRef)super.protectedGet(new EJBSecurityRoleRef(container, roleName, null, null));
    }

    public EJBSecurityRoleRef put(EJBSecurityRoleRef roleRef)
    {
      return (EJBSecurityRoleRef)super.protectedPut(roleRef);
    }
}
