/*
 * Holds one handler entry in a schema2beans BaseBean tree. It has a mandatory ClassName attribute,
 * an optional Headers attribute and an ordered, possibly empty list of HandlerProperty children,
 * each with name and value attributes. The constructor registers that child list before any
 * accessor runs. Callers create children with newHandlerProperty and then add or set them.
 * validate checks ClassName and walks the children, while dump and dumpBeanNode render them as
 * indented text.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Handler extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.Handler {
    /**
     * Every constructor hands this same vector to the base class, so addComparator and
     * removeComparator change the list that all instances share.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String CLASSNAME = "ClassName";
    public static final String HEADERS = "Headers";
    public static final String HANDLER_PROPERTY = "HandlerProperty";

    public Handler() {
        this(1);
    }

    public Handler(int options) {
        super(comparators, runtimeVersion);
        // Root properties
        initPropertyTables(1);
        // Registers the child list under the name HandlerProperty, which every list accessor below
        // uses as its key.
        this.createProperty("property", "HandlerProperty", 66096, HandlerProperty.class);
        // Declares the name and value attributes of each child, which dumpAttributes later prints
        // per index.
        this.createAttribute("HandlerProperty", "name", "Name", 257, null, null);
        this.createAttribute("HandlerProperty", "value", "Value", 257, null, null);
        this.initialize(options);
    }
    
    //implementation
    void initialize (int options) {
    }

    // This attribute is mandatory
    public void setClassName(String value) {
        // Stored as an attribute of this bean; validate rejects the bean while it is null.
        this.setAttributeValue("ClassName", value);
    }

    // This attribute is mandatory
    public String getClassName() {
        return (String)this.getAttributeValue("ClassName");
    }

    public void setHeaders(String value) {
        this.setAttributeValue("Headers", value);
    }

    public String getHeaders() {
        return (String)this.getAttributeValue("Headers");
    }

    // This attribute is an array, possibly empty
    public void setHandlerProperty(int index, org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty valueInterface) {
        // The cast needs this package's HandlerProperty class, so any other implementation of the
        // interface fails with ClassCastException.
        HandlerProperty value = (HandlerProperty) valueInterface;
        this.setValue("HandlerProperty", index, value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty getHandlerProperty(int index) {
        return (HandlerProperty) this.getValue("HandlerProperty", index);
    }

    // Return the number of properties
    public int sizeHandlerProperty() {
        return this.size("HandlerProperty");
    }

    // This attribute is an array, possibly empty
    public void setHandlerProperty(org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty[] value) {
        this.setValue("HandlerProperty", (Object[]) value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty[] getHandlerProperty() {
        return (HandlerProperty[]) (HandlerProperty[]) this.getValues("HandlerProperty");
    }

    // Add a new element returning its index in the list
    public int addHandlerProperty(org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty valueInterface) {
        HandlerProperty value = (HandlerProperty) valueInterface;
        // Appends at the end, so with two children already present the returned index is 2.
        int positionOfNewItem = this.addValue("HandlerProperty", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeHandlerProperty(org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty valueInterface) {
        HandlerProperty value = (HandlerProperty) valueInterface;
        // Returns the index the element had; later elements shift down by one.
        return this.removeValue("HandlerProperty", value);
    }

    // Create Property elements.  Use these to add to the tree.
    public org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty newHandlerProperty() {
        // The new child is detached until it is passed to addHandlerProperty or
        // setHandlerProperty.
        return new HandlerProperty();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property className
        if (this.getClassName() == null) {
            throw new ValidateException("getClassName() == null", ValidateException.FailureType.NULL_VALUE, "className", this);			// NOI18N
        }
        for (int _index = 0; _index < this.sizeHandlerProperty(); ++_index) {
            HandlerProperty element = (HandlerProperty) this.getHandlerProperty(_index);
            // Null slots are skipped, while a failing child throws and stops the loop.
            if (element != null) {
                element.validate();
            }
        }
    }

    @Override
    public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;

        str.append(indent);
        str.append("HandlerProperty["+this.sizeHandlerProperty()+"]");
        // For each child, this appends a tab-deepened "#i:" label, then the child's own dump or
        // the text null, then that index's attributes.
        for(int i=0; i<this.sizeHandlerProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getHandlerProperty(i);
            if (n != null) (n).dump(str, indent + "\t");
            else str.append(indent+"\tnull");
            this.dumpAttributes("HandlerProperty", i, str, indent);
        }

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Handler\n");
        // The indent starts with a newline, so each appended indent opens a new line under the
        // Handler header.
        this.dump(str, "\n  ");
        return str.toString();
    }

}
