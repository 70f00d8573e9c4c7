/*
 * Wraps a sorted list of EJB references in typed accessors for one reference kind, remote or
 * local. The kind is stored once and given to every lookup probe. Lookups by name build a
 * throwaway EJBModuleRef that holds only the two fields its compareTo reads.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.SortedList;

/**
 * A Collection of EJBModuleRef objects.
 * Used for ejb-ref and ejb-local-ref.
 * Base to store ejb-referrence information.
 */
public class EJBModuleRefList extends SortedList
{
    private PropertyEjbModuleRef.RefType referenceType;

    public EJBModuleRefList(
        PropertyEjbModuleRef.RefType rt)
    {
        super();
        referenceType = rt;
    }

    public EJBModuleRef get(int index)
    {
        return (EJBModuleRef) super.protectedGet(index);
    }

    public EJBModuleRef get(String referringEJB, String EJBRefName)
    {
        // Both names should be non-null, since compareTo calls compareTo on each of them.
        EJBModuleRef key = new EJBModuleRef(referenceType);
        key.setReferringEJB(referringEJB);
        key.setEJBRefName(EJBRefName);
        return (EJBModuleRef) super.protectedGet(key);
    }

    public EJBModuleRef put(EJBModuleRef emr)
    {
        return (EJBModuleRef) super.protectedPut(emr);
    }
    
    public PropertyEjbModuleRef.RefType getRefType()
    {
        return referenceType;
    }
}
