/*
 * Exposes a Tomcat context configuration element as a schema2beans bean that keeps its data in the
 * BaseBean property store. The constructor registers each child property by name, with its flags,
 * value class and XML attributes, before any accessor may use that name. Most children are stored
 * as Boolean markers, single or indexed, that carry their data in attributes; Manager and
 * ResourceParams hold nested beans and InstanceListener holds a String. The typed accessors only
 * convert between primitives and wrapper objects around setValue, getValue, getValues, addValue,
 * removeValue and size. dump and dumpBeanNode walk the same properties in registration order to
 * build a text view.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Each accessor passes a literal property name equal to one of the constants below, so renaming a
 * property means changing the constant, its createProperty call and every literal together.
 */
public class Context extends BaseBean
{

    /**
     * One Vector object shared by every instance: each constructor hands this same object to
     * BaseBean, and the static addComparator and removeComparator methods change it for all
     * Context beans.
     */
    static Vector comparators = new Vector();
    /**
     * Public names under which the constructor registers the child properties; they match the
     * first argument of the createProperty and createAttribute calls.
     */
    public static final String LOADER = "Loader";
    public static final String LOGGER = "Logger";
    public static final String VALVE = "Valve";
    public static final String REALM = "Realm";
    public static final String MANAGER = "Manager";
    public static final String EJB = "Ejb";
    public static final String PARAMETER = "Parameter";
    public static final String ENVIRONMENT = "Environment";
    public static final String LISTENER = "Listener";
    public static final String INSTANCELISTENER = "InstanceListener";
    public static final String RESOURCE = "Resource";
    public static final String RESOURCEPARAMS = "ResourceParams";
    /**
     * Lazily filled Class caches: the first constructor call that finds a field null resolves the
     * class by name through class$ and stores it, and later calls reuse the stored value.
     */
    static Class class$java$lang$Boolean;
    static Class class$org$netbeans$modules$tomcat$tomcat40$serverconf$Manager;
    static Class class$java$lang$String;
    static Class class$org$netbeans$modules$tomcat$tomcat40$serverconf$ResourceParams;

    /**
     * Delegates to the int constructor with Common.USE_DEFAULT_VALUES as the options.
     */
    public Context()
    {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Registers each property and its attributes, then passes options to initialize, so initialize
     * runs only after the full property table exists.
     */
    public Context(int options)
    {
        // The shared comparators Vector and a fixed 1.2.0 Version go to BaseBean before any
        // property is created.
        super(comparators, new Version(1, 2, 0));
        // Loader is a single Boolean-valued property; its attributes below are registered against
        // the same name right after it.
        createProperty("Loader", "Loader", 66320, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        // Each createAttribute call gives the owning property, the XML attribute name, the
        // bean-style name and a flag; Loader's four attributes all use the same flag 513.
        createAttribute("Loader", "className", "ClassName", 513, null, null);
        createAttribute("Loader", "delegate", "Delegate", 513, null, null);
        createAttribute("Loader", "reloadable", "Reloadable", 513, null, null);
        createAttribute("Loader", "checkInterval", "CheckInterval", 513, null, null);
        createProperty("Logger", "Logger", 66320, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        // className on Logger is registered with flag 257 while Logger's other attributes use 513,
        // so these two groups of attributes are declared differently.
        createAttribute("Logger", "className", "ClassName", 257, null, null);
        createAttribute("Logger", "verbosity", "Verbosity", 513, null, null);
        createAttribute("Logger", "directory", "Directory", 513, null, null);
        createAttribute("Logger", "prefix", "Prefix", 513, null, null);
        createAttribute("Logger", "suffix", "Suffix", 513, null, null);
        createAttribute("Logger", "timestamp", "Timestamp", 513, null, null);
        createAttribute("Logger", "loaderClass", "LoaderClass", 513, null, null);
        createAttribute("Logger", "workDir", "WorkDir", 513, null, null);
        createAttribute("Logger", "debug", "Debug", 513, null, null);
        // Valve uses flag 66352 rather than Loader's 66320 and is the first property here with
        // indexed accessors (setValve(int, boolean), sizeValve, addValve and the rest).
        createProperty("Valve", "Valve", 66352, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Valve", "className", "ClassName", 257, null, null);
        createAttribute("Valve", "directory", "Directory", 513, null, null);
        createAttribute("Valve", "prefix", "Prefix", 513, null, null);
        createAttribute("Valve", "suffix", "Suffix", 513, null, null);
        createAttribute("Valve", "pattern", "Pattern", 513, null, null);
        createAttribute("Valve", "resolveHosts", "ResolveHosts", 513, null, null);
        createAttribute("Valve", "allow", "Allow", 513, null, null);
        createAttribute("Valve", "deny", "Deny", 513, null, null);
        createAttribute("Valve", "debug", "Debug", 513, null, null);
        createProperty("Realm", "Realm", 66320, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Realm", "className", "ClassName", 257, null, null);
        createAttribute("Realm", "pathname", "Pathname", 513, null, null);
        createAttribute("Realm", "connectionName", "ConnectionName", 513, null, null);
        createAttribute("Realm", "connectionPassword", "ConnectionPassword", 513, null, null);
        createAttribute("Realm", "connectionURL", "ConnectionURL", 513, null, null);
        createAttribute("Realm", "driverName", "DriverName", 513, null, null);
        createAttribute("Realm", "userTable", "UserTable", 513, null, null);
        createAttribute("Realm", "userNameCol", "UserNameCol", 513, null, null);
        createAttribute("Realm", "userCredCol", "UserCredCol", 513, null, null);
        createAttribute("Realm", "userRoleTable", "UserRoleTable", 513, null, null);
        createAttribute("Realm", "roleNameCol", "RoleNameCol", 513, null, null);
        createAttribute("Realm", "digest", "Digest", 513, null, null);
        createAttribute("Realm", "roleBase", "RoleBase", 513, null, null);
        createAttribute("Realm", "roleName", "RoleName", 513, null, null);
        createAttribute("Realm", "roleSearch", "RoleSearch", 513, null, null);
        createAttribute("Realm", "roleSubtree", "RoleSubtree", 513, null, null);
        createAttribute("Realm", "userPassword", "UserPassword", 513, null, null);
        createAttribute("Realm", "userPattern", "UserPattern", 513, null, null);
        createAttribute("Realm", "contextFactory", "ContextFactory", 513, null, null);
        createAttribute("Realm", "debug", "Debug", 513, null, null);
        // Manager holds a nested Manager bean rather than a Boolean, so getManager returns that
        // bean and dump recurses into it.
        createProperty("Manager", "Manager", 66064, class$org$netbeans$modules$tomcat$tomcat40$serverconf$Manager == null ? (class$org$netbeans$modules$tomcat$tomcat40$serverconf$Manager = class$("org.netbeans.modules.tomcat.tomcat40.serverconf.Manager")) : class$org$netbeans$modules$tomcat$tomcat40$serverconf$Manager);
        createAttribute("Manager", "className", "ClassName", 513, null, null);
        createAttribute("Manager", "distributable", "Distributable", 513, null, null);
        createAttribute("Manager", "maxInactiveInterval", "MaxInactiveInterval", 513, null, null);
        createAttribute("Manager", "maxActiveSessions", "MaxActiveSessions", 513, null, null);
        createAttribute("Manager", "algorithm", "Algorithm", 513, null, null);
        createAttribute("Manager", "checkInterval", "CheckInterval", 513, null, null);
        createAttribute("Manager", "entropy", "Entropy", 513, null, null);
        createAttribute("Manager", "pathname", "Pathname", 513, null, null);
        createAttribute("Manager", "randomClass", "RandomClass", 513, null, null);
        createAttribute("Manager", "maxIdleBackup", "MaxIdleBackup", 513, null, null);
        createAttribute("Manager", "minIdleSwap", "MinIdleSwap", 513, null, null);
        createAttribute("Manager", "maxIdleSwap", "MaxIdleSwap", 513, null, null);
        createAttribute("Manager", "saveOnRestart", "SaveOnRestart", 513, null, null);
        createAttribute("Manager", "debug", "Debug", 513, null, null);
        // Ejb has four attributes with flag 257 (name, type, home, remote) and one, description,
        // with 513.
        createProperty("Ejb", "Ejb", 66352, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Ejb", "name", "Name", 257, null, null);
        createAttribute("Ejb", "type", "Type", 257, null, null);
        createAttribute("Ejb", "home", "Home", 257, null, null);
        createAttribute("Ejb", "remote", "Remote", 257, null, null);
        createAttribute("Ejb", "description", "Description", 513, null, null);
        createProperty("Parameter", "Parameter", 66352, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Parameter", "name", "Name", 257, null, null);
        createAttribute("Parameter", "value", "Value", 257, null, null);
        createAttribute("Parameter", "description", "Description", 513, null, null);
        createAttribute("Parameter", "override", "Override", 513, null, null);
        // Environment carries three 257-flagged attributes (name, type, value) plus description
        // and override with 513.
        createProperty("Environment", "Environment", 66352, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Environment", "name", "Name", 257, null, null);
        createAttribute("Environment", "type", "Type", 257, null, null);
        createAttribute("Environment", "value", "Value", 257, null, null);
        createAttribute("Environment", "description", "Description", 513, null, null);
        createAttribute("Environment", "override", "Override", 513, null, null);
        createProperty("Listener", "Listener", 66352, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Listener", "className", "ClassName", 257, null, null);
        // InstanceListener is the only String-valued property and has no attributes registered
        // here; it uses a third flag value, 65808.
        createProperty("InstanceListener", "InstanceListener", 65808, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
        createProperty("Resource", "Resource", 66352, class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean);
        createAttribute("Resource", "name", "Name", 257, null, null);
        createAttribute("Resource", "type", "Type", 257, null, null);
        createAttribute("Resource", "auth", "Auth", 257, null, null);
        createAttribute("Resource", "description", "Description", 513, null, null);
        createAttribute("Resource", "scope", "Scope", 513, null, null);
        // ResourceParams holds nested ResourceParams beans and uses the indexed accessors; its
        // name attribute uses flag 257.
        createProperty("ResourceParams", "ResourceParams", 66096, class$org$netbeans$modules$tomcat$tomcat40$serverconf$ResourceParams == null ? (class$org$netbeans$modules$tomcat$tomcat40$serverconf$ResourceParams = class$("org.netbeans.modules.tomcat.tomcat40.serverconf.ResourceParams")) : class$org$netbeans$modules$tomcat$tomcat40$serverconf$ResourceParams);
        createAttribute("ResourceParams", "name", "Name", 257, null, null);
        initialize(options);
    }

    void initialize(int options)
    {
    }

    public void setLoader(boolean value)
    {
        // Boxes the primitive into the shared Boolean.TRUE or Boolean.FALSE constants instead of
        // allocating a new wrapper.
        setValue("Loader", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isLoader()
    {
        // getValue returns Object, so the cast assumes the store holds a Boolean under Loader,
        // which setLoader ensures.
        Boolean ret = (Boolean) getValue("Loader");
        // When no value is stored, the fallback comes from Common's default scalar for
        // TYPE_BOOLEAN, so the unboxing on the next line never sees null.
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setLogger(boolean value)
    {
        setValue("Logger", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isLogger()
    {
        Boolean ret = (Boolean) getValue("Logger");
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setValve(int index, boolean value)
    {
        // Replaces the element at index with a Boolean; the index is passed unchecked to
        // BaseBean.setValue.
        setValue("Valve", index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isValve(int index)
    {
        // Reads one element of the indexed Valve property and uses the same null fallback as the
        // single getters before unboxing.
        Boolean ret = (Boolean) getValue("Valve", index);
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    /**
     * Replaces the whole Valve list; a null argument passes a null array through, while {true,
     * false} becomes Boolean[]{TRUE, FALSE} of length 2.
     */
    public void setValve(boolean value[])
    {
        Boolean values[] = null;
        if (value != null)
        {
            values = new Boolean[value.length];
            // Wraps each element with new Boolean rather than the shared constants; both compare
            // equal through equals.
            for (int i = 0; i < value.length; i++)
                values[i] = new Boolean(value[i]);

        }
        setValue("Valve", values);
    }

    /**
     * Returns null when getValues returns null, otherwise a fresh primitive array of the same
     * length, e.g. stored {TRUE, FALSE} gives {true, false}.
     */
    public boolean[] getValve()
    {
        boolean ret[] = null;
        // The cast relies on BaseBean returning an array typed by the Boolean class given to
        // createProperty for Valve.
        Boolean values[] = (Boolean[]) getValues("Valve");
        if (values != null)
        {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();

        }
        return ret;
    }

    public int sizeValve()
    {
        // Number of Valve elements currently stored; the dump loop uses it as its upper bound.
        return size("Valve");
    }

    public int addValve(boolean value)
    {
        // Appends a Boolean and returns the int result of addValue unchanged.
        return addValue("Valve", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public int removeValve(boolean value)
    {
        // Removes by value: the primitive is boxed first, so the Boolean passed to removeValue
        // matches stored elements through equals, and its int result is returned.
        return removeValue("Valve", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeValve(int index)
    {
        // Removes by position, shifting whatever BaseBean keeps after it.
        removeValue("Valve", index);
    }

    public void setRealm(boolean value)
    {
        // Realm follows the single Boolean pattern of Loader and Logger.
        setValue("Realm", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isRealm()
    {
        // Same null fallback as isLoader, so an unset Realm reads as the default boolean.
        Boolean ret = (Boolean) getValue("Realm");
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setManager(Manager value)
    {
        // Stores the Manager bean directly; unlike the Boolean properties, no conversion takes
        // place.
        setValue("Manager", value);
    }

    public Manager getManager()
    {
        // Returns whatever is stored, which is null when no Manager has been set; dump checks for
        // that case.
        return (Manager) getValue("Manager");
    }

    public void setEjb(int index, boolean value)
    {
        // Ejb, Parameter, Environment, Listener and Resource each repeat the Valve accessor set,
        // differing only in the property name literal.
        setValue("Ejb", index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isEjb(int index)
    {
        Boolean ret = (Boolean) getValue("Ejb", index);
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    /**
     * Same conversion as setValve: null stays null, and each primitive becomes its own Boolean
     * wrapper.
     */
    public void setEjb(boolean value[])
    {
        Boolean values[] = null;
        if (value != null)
        {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++)
                values[i] = new Boolean(value[i]);

        }
        setValue("Ejb", values);
    }

    public boolean[] getEjb()
    {
        boolean ret[] = null;
        // Same array conversion as getValve, here for the Ejb property.
        Boolean values[] = (Boolean[]) getValues("Ejb");
        if (values != null)
        {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();

        }
        return ret;
    }

    public int sizeEjb()
    {
        return size("Ejb");
    }

    public int addEjb(boolean value)
    {
        return addValue("Ejb", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public int removeEjb(boolean value)
    {
        return removeValue("Ejb", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeEjb(int index)
    {
        removeValue("Ejb", index);
    }

    public void setParameter(int index, boolean value)
    {
        // Indexed Parameter setter; boxes to the shared Boolean constants as the Valve setter
        // does.
        setValue("Parameter", index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isParameter(int index)
    {
        Boolean ret = (Boolean) getValue("Parameter", index);
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setParameter(boolean value[])
    {
        Boolean values[] = null;
        if (value != null)
        {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++)
                values[i] = new Boolean(value[i]);

        }
        setValue("Parameter", values);
    }

    public boolean[] getParameter()
    {
        boolean ret[] = null;
        // A null result from getValues is passed back to the caller as null rather than as an
        // empty array.
        Boolean values[] = (Boolean[]) getValues("Parameter");
        if (values != null)
        {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();

        }
        return ret;
    }

    public int sizeParameter()
    {
        return size("Parameter");
    }

    public int addParameter(boolean value)
    {
        return addValue("Parameter", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public int removeParameter(boolean value)
    {
        return removeValue("Parameter", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeParameter(int index)
    {
        removeValue("Parameter", index);
    }

    public void setEnvironment(int index, boolean value)
    {
        // Indexed Environment setter; same Boolean boxing as the others.
        setValue("Environment", index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isEnvironment(int index)
    {
        Boolean ret = (Boolean) getValue("Environment", index);
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setEnvironment(boolean value[])
    {
        Boolean values[] = null;
        if (value != null)
        {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++)
                values[i] = new Boolean(value[i]);

        }
        setValue("Environment", values);
    }

    public boolean[] getEnvironment()
    {
        boolean ret[] = null;
        // Converts the stored Environment Booleans into a new primitive array.
        Boolean values[] = (Boolean[]) getValues("Environment");
        if (values != null)
        {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();

        }
        return ret;
    }

    public int sizeEnvironment()
    {
        return size("Environment");
    }

    public int addEnvironment(boolean value)
    {
        return addValue("Environment", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public int removeEnvironment(boolean value)
    {
        return removeValue("Environment", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeEnvironment(int index)
    {
        removeValue("Environment", index);
    }

    public void setListener(int index, boolean value)
    {
        // Indexed Listener setter; same Boolean boxing as the others.
        setValue("Listener", index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isListener(int index)
    {
        Boolean ret = (Boolean) getValue("Listener", index);
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setListener(boolean value[])
    {
        Boolean values[] = null;
        if (value != null)
        {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++)
                values[i] = new Boolean(value[i]);

        }
        setValue("Listener", values);
    }

    public boolean[] getListener()
    {
        boolean ret[] = null;
        // Converts the stored Listener Booleans into a new primitive array.
        Boolean values[] = (Boolean[]) getValues("Listener");
        if (values != null)
        {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();

        }
        return ret;
    }

    public int sizeListener()
    {
        return size("Listener");
    }

    public int addListener(boolean value)
    {
        return addValue("Listener", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public int removeListener(boolean value)
    {
        return removeValue("Listener", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeListener(int index)
    {
        removeValue("Listener", index);
    }

    public void setInstanceListener(String value)
    {
        // Stores the String unchanged; dump trims it only when printing.
        setValue("InstanceListener", value);
    }

    public String getInstanceListener()
    {
        // Returns null when nothing is set, which dump prints as the text null.
        return (String) getValue("InstanceListener");
    }

    public void setResource(int index, boolean value)
    {
        // Indexed Resource setter; same Boolean boxing as the others.
        setValue("Resource", index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isResource(int index)
    {
        Boolean ret = (Boolean) getValue("Resource", index);
        if (ret == null)
            ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    public void setResource(boolean value[])
    {
        Boolean values[] = null;
        if (value != null)
        {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++)
                values[i] = new Boolean(value[i]);

        }
        setValue("Resource", values);
    }

    public boolean[] getResource()
    {
        boolean ret[] = null;
        // Converts the stored Resource Booleans into a new primitive array.
        Boolean values[] = (Boolean[]) getValues("Resource");
        if (values != null)
        {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();

        }
        return ret;
    }

    public int sizeResource()
    {
        return size("Resource");
    }

    public int addResource(boolean value)
    {
        return addValue("Resource", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public int removeResource(boolean value)
    {
        return removeValue("Resource", value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void removeResource(int index)
    {
        removeValue("Resource", index);
    }

    public void setResourceParams(int index, ResourceParams value)
    {
        // Sets one nested ResourceParams bean at index with no conversion.
        setValue("ResourceParams", index, value);
    }

    public ResourceParams getResourceParams(int index)
    {
        // Returns the bean at index, cast from Object; dump tolerates a null result.
        return (ResourceParams) getValue("ResourceParams", index);
    }

    public void setResourceParams(ResourceParams value[])
    {
        // Replaces the whole list with the given array as is, with no per-element copying in this
        // method.
        setValue("ResourceParams", value);
    }

    public ResourceParams[] getResourceParams()
    {
        // The cast relies on getValues producing a ResourceParams[] for this property, matching
        // the class given to createProperty.
        return (ResourceParams[]) getValues("ResourceParams");
    }

    public int sizeResourceParams()
    {
        return size("ResourceParams");
    }

    public int addResourceParams(ResourceParams value)
    {
        // Appends a nested bean and returns addValue's int result.
        return addValue("ResourceParams", value);
    }

    public int removeResourceParams(ResourceParams value)
    {
        // Removes by value and returns removeValue's int result; unlike the Boolean properties, no
        // removal by index is offered.
        return removeValue("ResourceParams", value);
    }

    public static void addComparator(BeanComparator c)
    {
        // Changes the static Vector, so every Context built before or after this call shares the
        // change through the same object.
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        // Vector.remove(Object) removes only the first element equal to c.
        comparators.remove(c);
    }

    public void validate() throws ValidateException
    {
    }

    /**
     * Appends each property in registration order, each section starting with indent; scalar
     * values and nested beans go on their own line with one more tab, and attributes are added by
     * dumpAttributes.
     */
    public void dump(StringBuffer str, String indent)
    {
        String s = null;
        BaseBean n = null;
        int i;
        // With the indent "\n  " from dumpBeanNode, this section becomes "\n  Loader\n  \ttrue" or
        // "\n  Loader\n  \tfalse".
        str.append(indent);
        str.append("Loader");
        str.append((new StringBuilder()).append(indent).append("\t").toString());
        str.append(isLoader() ? "true" : "false");
        // Index 0 addresses the attributes of a single (non-indexed) property.
        dumpAttributes("Loader", 0, str, indent);
        str.append(indent);
        str.append("Logger");
        str.append((new StringBuilder()).append(indent).append("\t").toString());
        str.append(isLogger() ? "true" : "false");
        dumpAttributes("Logger", 0, str, indent);
        str.append(indent);
        // The header shows the element count, e.g. "Valve[2]", followed by one "#i:" entry per
        // element.
        str.append((new StringBuilder()).append("Valve[").append(sizeValve()).append("]").toString());
        // sizeValve is called again on each pass, so the bound reflects the current size.
        for (i = 0; i < sizeValve(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append(isValve(i) ? "true" : "false");
            // Passing i prints the attributes of that specific element rather than of element 0.
            dumpAttributes("Valve", i, str, indent);
        }

        str.append(indent);
        str.append("Realm");
        str.append((new StringBuilder()).append(indent).append("\t").toString());
        str.append(isRealm() ? "true" : "false");
        dumpAttributes("Realm", 0, str, indent);
        str.append(indent);
        str.append("Manager");
        // The cast to BaseBean lets the nested Manager dump itself with an indent one tab deeper.
        n = (BaseBean) getManager();
        if (n != null)
            n.dump(str, (new StringBuilder()).append(indent).append("\t").toString());
        else
            str.append((new StringBuilder()).append(indent).append("\tnull").toString());
        // Manager's attributes are dumped after its nested content.
        dumpAttributes("Manager", 0, str, indent);
        str.append(indent);
        str.append((new StringBuilder()).append("Ejb[").append(sizeEjb()).append("]").toString());
        for (i = 0; i < sizeEjb(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append(isEjb(i) ? "true" : "false");
            dumpAttributes("Ejb", i, str, indent);
        }

        str.append(indent);
        str.append((new StringBuilder()).append("Parameter[").append(sizeParameter()).append("]").toString());
        for (i = 0; i < sizeParameter(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append(isParameter(i) ? "true" : "false");
            dumpAttributes("Parameter", i, str, indent);
        }

        str.append(indent);
        str.append((new StringBuilder()).append("Environment[").append(sizeEnvironment()).append("]").toString());
        for (i = 0; i < sizeEnvironment(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append(isEnvironment(i) ? "true" : "false");
            dumpAttributes("Environment", i, str, indent);
        }

        str.append(indent);
        str.append((new StringBuilder()).append("Listener[").append(sizeListener()).append("]").toString());
        for (i = 0; i < sizeListener(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append(isListener(i) ? "true" : "false");
            dumpAttributes("Listener", i, str, indent);
        }

        // The String value is wrapped in angle brackets and trimmed, so a stored " x " prints as
        // "<x>" followed by a newline.
        str.append(indent);
        str.append("InstanceListener");
        str.append((new StringBuilder()).append(indent).append("\t").toString());
        str.append("<");
        s = getInstanceListener();
        str.append(s == null ? "null" : s.trim());
        str.append(">\n");
        dumpAttributes("InstanceListener", 0, str, indent);
        str.append(indent);
        str.append((new StringBuilder()).append("Resource[").append(sizeResource()).append("]").toString());
        for (i = 0; i < sizeResource(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append(isResource(i) ? "true" : "false");
            dumpAttributes("Resource", i, str, indent);
        }

        // Nested ResourceParams beans are dumped recursively like Manager, one "#i:" entry each.
        str.append(indent);
        str.append((new StringBuilder()).append("ResourceParams[").append(sizeResourceParams()).append("]").toString());
        for (i = 0; i < sizeResourceParams(); i++)
        {
            str.append((new StringBuilder()).append(indent).append("\t").toString());
            str.append((new StringBuilder()).append("#").append(i).append(":").toString());
            // A null element prints as an indented null instead of causing a NullPointerException.
            n = (BaseBean) getResourceParams(i);
            if (n != null)
                n.dump(str, (new StringBuilder()).append(indent).append("\t").toString());
            else
                str.append((new StringBuilder()).append(indent).append("\tnull").toString());
            dumpAttributes("ResourceParams", i, str, indent);
        }

    }

    /**
     * Starts with the "Context" heading and passes "\n  " as the base indent, so each top-level
     * property begins on a new line indented two spaces.
     */
    public String dumpBeanNode()
    {
        StringBuffer str = new StringBuffer();
        str.append("Context\n");
        dump(str, "\n  ");
        return str.toString();
    }

    // Resolves a class by name for the cached class fields above.
    static Class class$(String className)
    {
        Class result;
        try
        {
            // Loads and initializes the named class through the caller's class loader.
            result = Class.forName(className);

        }
        catch (ClassNotFoundException e)
        {
            // A missing class ends up as an Error, so callers do not have to handle
            // ClassNotFoundException; only its message is carried over.
            throw new NoClassDefFoundError(e.getMessage());
        }

        return result;
    }

}
