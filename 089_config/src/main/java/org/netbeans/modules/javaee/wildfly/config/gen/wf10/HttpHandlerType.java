/*
 * Represents an HTTP handler entry made of a mandatory class name, an optional module and a
 * repeatable list of parameter children, each of which can carry an id attribute. The constructor
 * registers these three child elements, and the typed accessors reach them through the base class
 * by constant. The ...JavaeeId setters create an empty element first when none exists, so the
 * attribute has somewhere to live. validate requires the class name and then descends into every
 * parameter, and dump renders the whole tree as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - HttpHandlerType
 *
 */
public class HttpHandlerType extends BaseBean {
    /**
     * Shared by all HttpHandlerType instances; the same Vector goes to the base class in every
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String CLASS_NAME = "ClassName";	// NOI18N
    public static final String CLASSNAMEJAVAEEID = "ClassNameJavaeeId";	// NOI18N
    public static final String MODULE = "Module";	// NOI18N
    public static final String MODULEJAVAEEID = "ModuleJavaeeId";	// NOI18N
    public static final String PARAM = "Param";	// NOI18N

    public HttpHandlerType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public HttpHandlerType(int options)
    {
        super(comparators, runtimeVersion);
        // The count matches the three createProperty calls below: class-name, module and param.
        initPropertyTables(3);
        createProperty("class-name", 	// NOI18N
            CLASS_NAME, 
            65824,
            String.class);
        createAttribute(CLASS_NAME, "javaee:id", "JavaeeId", 
            513, null, null);
        createProperty("module", 	// NOI18N
            MODULE, 
            65808,
            String.class);
        createAttribute(MODULE, "javaee:id", "JavaeeId", 
            513, null, null);
        // param holds ParamValueType beans, and an id attribute is registered on each param
        // element as well.
        createProperty("param", 	// NOI18N
            PARAM, 
            66096,
            ParamValueType.class);
        createAttribute(PARAM, "javaee:id", "JavaeeId", 
            513, null, null);
        this.initialize(options);
    }

    void initialize(int options)
    {
    }
    
    // -----------------------------------------------------------------------
    // 	Properties
    // -----------------------------------------------------------------------
    
    // This attribute is mandatory
    public void setClassName(String value) {
        // validate throws NULL_VALUE while this is null.
        this.setValue(CLASS_NAME, value);
    }

    public String getClassName() {
        return (String)this.getValue(CLASS_NAME);
    }

    public void setClassNameJavaeeId(String value) {
        // With no class-name element, an empty one is set first so the attribute has an element to
        // attach to; class-name is then present with an empty value.
        if (size(CLASS_NAME) == 0) {
            setValue(CLASS_NAME, "");	// NOI18N
        }
        this.setAttributeValue(CLASS_NAME, "JavaeeId", value);
    }

    public String getClassNameJavaeeId() {
        // Null when no class-name element exists, instead of asking the base class for an
        // attribute on nothing.
        if (size(CLASS_NAME) == 0) {
            return null;
        }
        return this.getAttributeValue(CLASS_NAME, "JavaeeId");
    }

    public void setModule(String value) {
        this.setValue(MODULE, value);
    }

    public String getModule() {
        return (String)this.getValue(MODULE);
    }

    public void setModuleJavaeeId(String value) {
        if (size(MODULE) == 0) {
            // Same rule as for class-name: an empty module is created when none exists, so the id
            // can be attached.
            setValue(MODULE, "");	// NOI18N
        }
        this.setAttributeValue(MODULE, "JavaeeId", value);
    }

    public String getModuleJavaeeId() {
        if (size(MODULE) == 0) {
            // Null when no module element exists.
            return null;
        }
        return this.getAttributeValue(MODULE, "JavaeeId");
    }

    public void setParam(int index, ParamValueType value) {
        // Replaces the parameter at an existing index; addParam appends instead.
        this.setValue(PARAM, index, value);
    }

    public ParamValueType getParam(int index) {
        return (ParamValueType)this.getValue(PARAM, index);
    }

    // Return the number of properties
    //
    public int sizeParam() {
        return this.size(PARAM);
    }

    public void setParam(ParamValueType[] value) {
        this.setValue(PARAM, value);
    }

    public ParamValueType [] getParam() {
        return (ParamValueType[]) this.getValues(PARAM);
    }

    // Add a new element returning its index in the list
    public int addParam(ParamValueType value) {
        // Appends the parameter after any existing ones and returns the index from the base class.
        int positionOfNewItem = this.addValue(PARAM, value);
        return positionOfNewItem;
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeParam(ParamValueType value) {
        // Removes by reference and returns the index the element held.
        return this.removeValue(PARAM, value);
    }

    // -----------------------------------------------------------------------
    //	Utility 
    // -----------------------------------------------------------------------

    public ParamValueType newParamValueType() {
        // Creates a new parameter bean, which is not part of this handler until passed to addParam
        // or setParam.
        return new ParamValueType();
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    /**
     * Validation automatically generated according to the DDT
     * @throws ValidateException
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property className
        // Restriction: mandatory
        if (getClassName() == null) {
            // The class-name check comes first, so a handler without one fails before any
            // parameter is validated.
            throw new ValidateException("getClassName() == null", ValidateException.FailureType.NULL_VALUE, "className", this);	// NOI18N
        }
        // Validating property className
        // Restriction: whiteSpace
        {
            restrictionFailure = false;
            if (restrictionFailure) {
                throw new ValidateException("getClassName() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "className", this);	// NOI18N
            }
        }
        // Validating property classNameJavaeeId
        // Restriction: whiteSpace
        if (getClassNameJavaeeId() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getClassNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "classNameJavaeeId", this);	// NOI18N
                }
            }
        }
        // Validating property module
        // Restriction: whiteSpace
        if (getModule() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getModule() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "module", this);	// NOI18N
                }
            }
        }
        // Validating property moduleJavaeeId
        // Restriction: whiteSpace
        if (getModuleJavaeeId() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getModuleJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "moduleJavaeeId", this);	// NOI18N
                }
            }
        }
        // validating dynamic property
        for (int _index = 0; _index < sizeParam(); ++_index) {
            // Null slots are skipped, and each other parameter validates itself; its exception
            // ends the loop and propagates.
            ParamValueType element = getParam(_index);
            if (element != null) {
                element.validate();
            }
        }
    }
    
    // Dump the content of this bean into str
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("ClassName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getClassName();
        // Values are trimmed and a null class name prints as the word null.
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        // Attributes of a single-valued property are dumped at index 0.
        this.dumpAttributes(CLASS_NAME, 0, str, indent);

        str.append(indent);
        str.append("Module");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");
        o = this.getModule();
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");
        this.dumpAttributes(MODULE, 0, str, indent);

        str.append(indent);
        str.append("Param["+this.sizeParam()+"]");	// NOI18N
        for(int i=0; i<this.sizeParam(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Each parameter dumps itself one tab deeper, and an empty slot prints null instead.
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getParam(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(PARAM, i, str, indent);
        }
    }	// dump()	
    
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("HttpHandlerType\n");	// NOI18N
        // The header line comes first, then each field on its own line indented two spaces by the
        // "\n  " prefix.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }	// dumpBeanNode()	

    
}
