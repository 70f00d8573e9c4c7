package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.ejbmodule.LogFlags;
import com.sun.forte4j.j2ee.ejbmodule.util.UIFilter;
import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.openide.src.ClassElement;

/**
 * Represents an ejb reference.
 * Used for ejb-ref and ejb-local-ref.
 */
public class EJBModuleRef
    implements Comparable
{
    private String referringEJB     = null;	/* ejb in ejb-jar.xml */
    private String ejbRefName       = null;	/* ref name in ejb-jar.xml */
    private String ejbRefType       = null;	/* Session or Entity */	
    private String description      = null;	/* ref description in ejb-jar.xml */
    private String home             = null;	/* ref home in ejb-jar.xml */
    private String remote           = null;	/* ref remote in ejb-jar.xml */
    private String overrideEJBRef    = null;	/* ref ejb-link in ejb-jar.xml */
    private String originalEJBRef    = null;	/* ref ejb-link in ejb-jar.xml */
    /**
     * Null until lazyInitialize runs; after that it is a sorted and possibly empty array, never
     * null.
     */
    private String[] ejbRefArray    = null;  /* Array of valid beans */
    /**
     * Only lazyInitialize sets this to true; it goes back to false only through UIsetInvalid.
     */
    private boolean invalid = false;		/* true if saved link is invalid */
    private boolean override = false;	/* true if ejb-link overrides original*/
    /**
     * Once true, later calls reuse ejbRefArray and invalid. This class never sets it back to
     * false, so setEJBArray alone does not cause a recompute.
     */
    boolean lazyDone;                           // false when needs to lazy intial
    private PropertyEjbModuleRef.RefType refType;
    /**
     * Must be non-null before the first lazyInitialize, because findLegalLinks reads its length.
     */
    EntJavaBean[] entJavaBeanArray;             // array of EntJavaBeans
                                                // passed in setEJBArray

    /*****************************************************
     * EJBModuleRef object constructure
     *****************************************************/
    public EJBModuleRef(
        PropertyEjbModuleRef.RefType rt)
    {
        refType = rt;
    }

    /*****************************************************
     * Get a key that can be used to Search EJBModuleRefList
     *****************************************************/
    public String getKey()
    {
        // Null fields print as the text "null". Example: referringEJB "Cart" and ejbRefName
        // "ejb/Tax" give "Cart:ejb/Tax".
        return new StringBuffer().append(referringEJB).append(":").append(ejbRefName).toString();
    }

    /*****************************************************
     * Implement the Comparable interface.
     *****************************************************/
    public int compareTo(Object other)
    {
        // Orders by referringEJB, then by ejbRefName; no other field counts. Both fields must be
        // non-null on both sides, and other must be an EJBModuleRef, or this throws.
        int returnValue = getReferringEJB().compareTo(((EJBModuleRef) other).getReferringEJB());
        if (returnValue == 0)
            returnValue = getEJBRefName().compareTo(((EJBModuleRef) other).getEJBRefName());
        return returnValue;
    }

    /*****************************************************
     * GET and SET for property values.
     * Each common getter/setter has a pair of public GET/SET methods.
     * One pair is for converting "" to null, and used by the UI
     *   components.
     * The other pair is for retrieving the stored value, possibly null.
     *****************************************************/
    public void setReferringEJB(String value)
    {
        referringEJB = value;
    }

    public void UIsetReferringEJB(String value)
    {
        setReferringEJB(UIFilter.emptyToNull(value));
    }

    public String getReferringEJB()
    {
        return referringEJB;
    }

    public String UIgetReferringEJB()
    {
        return UIFilter.nullToEmpty(getReferringEJB());
    }

    public void setEJBRefName(String value)
    {
        ejbRefName = value;
    }

    public void UIsetEJBRefName(String value)
    {
        setEJBRefName(UIFilter.emptyToNull(value));
    }

    public String getEJBRefName()
    {
        return ejbRefName;
    }

    public String UIgetEJBRefName()
    {
        return UIFilter.nullToEmpty(getEJBRefName());
    }

    public void setEJBRefType(String value)
    {
        ejbRefType = value;
    }

    public void UIsetEJBRefType(String value)
    {
        setEJBRefType(UIFilter.emptyToNull(value));
    }

    public String getEJBRefType()
    {
        return ejbRefType;
    }

    public String UIgetEJBRefType()
    {
        return UIFilter.nullToEmpty(getEJBRefType());
    }

    public void setDescription(String value)
    {
        description = value;
    }

    public void UIsetDescription(String value)
    {
        setDescription(UIFilter.emptyToNull(value));
    }

    public String getDescription()
    {
        return description;
    }

    public String UIgetDescription()
    {
        return UIFilter.nullToEmpty(getDescription());
    }

    public void setHome(String value)
    {
        home = value;
    }

    public void UIsetHome(String value)
    {
        setHome(UIFilter.emptyToNull(value));
    }

    public String getHome()
    {
        return home;
    }

    public String UIgetHome()
    {
        return UIFilter.nullToEmpty(getHome());
    }

    public void setRemote(String value)
    {
        remote = value;
    }

    public void UIsetRemote(String value)
    {
        setRemote(UIFilter.emptyToNull(value));
    }

    public String getRemote()
    {
        return remote;
    }

    public String UIgetRemote()
    {
        return UIFilter.nullToEmpty(getRemote());
    }

    // Get/set pair for override EJBRef value
    public void setOverrideEJBRef(String value)
    {
        overrideEJBRef = value;
    }

    public void UIsetOverrideEJBRef(String value)
    {
        setOverrideEJBRef(UIFilter.emptyToNull(value));
    }

    public String getOverrideEJBRef()
    {
        return overrideEJBRef;
    }

    public String UIgetOverrideEJBRef()
    {
        return UIFilter.nullToEmpty(getOverrideEJBRef());
    }

    // Get/set pair for original EJBRef value
    public void setOriginalEJBRef(String value)
    {
        originalEJBRef = value;
    }

    public void UIsetOriginalEJBRef(String value)
    {
        setOriginalEJBRef(UIFilter.emptyToNull(value));
    }

    public String getOriginalEJBRef()
    {
        return originalEJBRef;
    }

    public String UIgetOriginalEJBRef()
    {
        return UIFilter.nullToEmpty(getOriginalEJBRef());
    }

    public void setEJBArray(EntJavaBean[] value)
    {
        entJavaBeanArray = value;
    }

    /*****************************************************
     * GET the names of the beans this reference may link to.
     * The array is computed lazily from the beans passed
     * in setEJBArray.
     * @return sorted array of valid bean names
     *****************************************************/
    public String[] getEJBRefArray()
    {
        // Runs the lazy computation on first use, so setEJBArray, the ref type, home and remote
        // must already be set.
        lazyInitialize();
        return ejbRefArray;
    }

    /*****************************************************
     * is property is-invalid true if the ejb-link saved
     * in the xml is not part of EJBModuleRefArray.  
     * Eg. type changed, or previously saved link is deleted
     * @return true if the saved link is invalid
     *****************************************************/
    public boolean isInvalid()
    {
        // Also runs the lazy computation, because the flag comes from the same pass that builds
        // ejbRefArray.
        lazyInitialize();
        return invalid;
    }

    public Boolean UIisInvalid()
    {
        return new Boolean(isInvalid());
    }

    private void setInvalid(boolean value)
    {
        invalid = value;
    }

    public void UIsetInvalid(Boolean value)
    {
        // A null Boolean throws here.
        setInvalid(value.booleanValue());
    }

    /*****************************************************
     * is property is-override true if the ejb-link
     * overrides the original one.
     * @return the override flag
     *****************************************************/
    public boolean isOverride()
    {
        return override;
    }

    public Boolean UIgetEJBRefIsOverride()
    {
        return new Boolean(isOverride());
    }

    public void setOverride(boolean value)
    {
        override = value;
    }

    public void UIsetEJBRefIsOverride(Boolean value)
    {
        // A null Boolean throws here.
        setOverride(value.booleanValue());
    }

    /*****************************************************
     * dump object
     * @param sb Output string
     * @param indent.
     *****************************************************/
    public void dump(StringBuffer sb, String indent)
    {
        sb.append(indent + toString() + "\n");
        // Every field line after the header is indented one more space.
        indent += " ";
        sb.append(indent);
        sb.append("ReferringEJB   <");
        if (referringEJB != null)
            sb.append(referringEJB);
        else
            sb.append("null");
        sb.append(">\n");
        sb.append(indent);
        sb.append("Description    <");
        String s = getDescription();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("EJBRefName     <");
        s = getEJBRefName();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("EJBRefType     <");
        s = getEJBRefType();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("Home           <");
        s = getHome();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("Remote         <");
        s = getRemote();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("OverrideEJBRef  <");
        s = getOverrideEJBRef();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("OriginalEJBRef  <");
        s = getOriginalEJBRef();
        sb.append((s == null) ? "null" : s.trim());
        sb.append(">\n");
        sb.append(indent);
        sb.append("EJBRefArray  <");
        // Reads ejbRefArray directly, so lazyInitialize runs first to build the array for this
        // loop.
        lazyInitialize();
        for (int i = 0; i < ejbRefArray.length; i++)
            sb.append(new StringBuffer().append(ejbRefArray[i]).append(" ").toString());
        // Drops the trailing separator only when at least one name was written. Example: {"A","B"}
        // prints as "A B".
        if (ejbRefArray.length > 0)
            sb.deleteCharAt(sb.length() - 1);
        sb.append(">\n");
        sb.append(indent);
        sb.append("invalid            ");
        sb.append(new StringBuffer().append(isInvalid() ? "true" : "false").append("\n").toString());
    }

    /*****************************************************
     * toString
     * @return Descriptive string of the object.
     *****************************************************/
    public String toString()
    {
        return new StringBuffer().append("EJBModuleRef:   Key=").append(getKey()).toString();
    }

    // ensure that the properties are properly initialized   
    void lazyInitialize()
    {
        // Skips the bean scan and sort on every call after the first one that succeeds.
        if (lazyDone)
            return;

        if (LogFlags.debug)
            LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, "EjbModuleRef.lazyInitialize");

        // Returns a non-null array, which is empty when no bean matches.
        ejbRefArray = findLegalLinks(entJavaBeanArray);

        // Sort the ref array in order to get binary search
        Arrays.sort(ejbRefArray);

        // Verify that the ref link is still valid
        int found = -1;
        String overrideLinkName = getOverrideEJBRef();
        // With no override link there is nothing to check, and invalid keeps its current value.
        if (overrideLinkName != null)
        {
            // binarySearch needs the natural String order used by Arrays.sort above. A negative
            // result means the saved link is not among the legal bean names.
            found = Arrays.binarySearch(ejbRefArray, overrideLinkName);

            // If we can't find a match, then something is wrong with the
            // link that is already saved in the xml.  Mark as invalid
            if (found < 0)
            {
                setInvalid(true);
                if (LogFlags.debug)
                    LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, new StringBuffer().append("EjbModuleRef: getVal link=").append(overrideLinkName).append(" is invalid").toString());
            }
        }
        // Set last, so an exception from findLegalLinks leaves the flag false and the next call
        // tries again.
        lazyDone = true;
    }

    // Iterate over the DD, EJB pieces and verify that string matches for
    // remote and home and return the matching set in array of String
    private String[] findLegalLinks(EntJavaBean[] entJavaBeanArray)
    {
        String remoteName = getRemote();
        String homeName = getHome();

        ArrayList validBeans = new ArrayList();

        if (LogFlags.debug)
            LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, new StringBuffer().append("EjbModuleRef.findLegal  [ref=").append(getEJBRefName()).append("]").toString());

        // Find all EJB Beans that have a Function that
        // matches the EjbRef type
        for (int i = 0; i < entJavaBeanArray.length; i++)
        {
            // A bean passes only if its kind matches ejbRefType, which must be exactly "Session"
            // or "Entity" (case-sensitive). Any other value matches no bean. ejbRefType must be
            // non-null whenever the array holds beans. In the test, && binds before ||.
            EntJavaBean bean = entJavaBeanArray[i];

            // Filter beans based on type
            if (bean.isSession() && getEJBRefType().equals("Session") || bean.isEntity() && getEJBRefType().equals("Entity"))
            {
                // A bean with no home interface of the needed kind is skipped without any log
                // line.
                ClassElement homeClass = null;
                
                // REMOTE refs check the home and remote interfaces, and LOCAL refs check the local
                // home and local interfaces. Any other refType throws, which aborts the whole lazy
                // computation.
                if ( refType == PropertyEjbModuleRef.RefType.REMOTE )
                    homeClass = bean.getHomeInterfaceElement();
                else if ( refType == PropertyEjbModuleRef.RefType.LOCAL )
                    homeClass = bean.getLocalHomeInterfaceElement();
                else
                    throw new PropertyEjbModuleRef.IncorrectRefTypeException();
                
                // If there is a Home interface for this bean
                if ( homeClass != null )
                {
                    // Verify the home classes match
                    if (!ValidateHelper.implementsIface(homeClass, homeName))
                    {
                        if (LogFlags.debug)
                            LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, new StringBuffer().append("EjbModuleRef.findLegal bean ").append(bean.getEjbName()).append(" and ref ").append(getEJBRefName()).append(" ref home=").append(homeName).append(" doesn't match bean home=").append(homeClass.getName()).toString());
                    }
                    else
                    {
                        ClassElement remoteClass = null;
                        
                        if ( refType == PropertyEjbModuleRef.RefType.REMOTE )
                            remoteClass = bean.getRemoteInterfaceElement();
                        else if ( refType == PropertyEjbModuleRef.RefType.LOCAL )
                            remoteClass = bean.getLocalInterfaceElement();
                        else
                            throw new PropertyEjbModuleRef.IncorrectRefTypeException();

                        // Verify the Remote classes match
                        if (!ValidateHelper.implementsIface(remoteClass, remoteName))
                        {
                            if (LogFlags.debug)
                                LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, new StringBuffer().append("EjbModuleRef.findLegal bean ").append(bean.getEjbName()).append(" and ref ").append(getEJBRefName()).append(" ref rem=").append(remoteName).append(" doesn't match bean remote=").append(remoteClass.getName()).toString());
                        }
                        else
                        {
                            // A name is kept only when both the home and the remote/local
                            // interface match the ref.
                            validBeans.add(bean.getEjbName());
                            if (LogFlags.debug)
                                LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, new StringBuffer().append("EjbModuleRef.findLegalLinks:  found legal bean=").append(bean.getEjbName()).append(" [ref=").append(getEJBRefName()).append("]").toString());
                        }
                    }
                }
            }
            else
            {
                if (LogFlags.debug)
                {
                    // Evaluated only when debugging; the class of the DD bean is logged as the
                    // bean type.
                    Object ddbean = bean.getDDBean();
                    LogFlags.lgr.putLine(7, LogFlags.module, 1, 1, new StringBuffer().append("EjbModuleRef.findLegal bean ").append(bean.getEjbName()).append(" and ref ").append(getEJBRefName()).append(" are of differing type ").append("ref type=").append(getEJBRefType()).append(" bean type=").append(ddbean.getClass().getName()).toString());
                }
            }
        }

        // Convert the valid list to an array
        String[] retValidBeans = new String[validBeans.size()];
        // The array is sized exactly, so toArray fills it in place; an empty list yields a
        // zero-length array.
        validBeans.toArray(retValidBeans);

        return retValidBeans;
    }
}
