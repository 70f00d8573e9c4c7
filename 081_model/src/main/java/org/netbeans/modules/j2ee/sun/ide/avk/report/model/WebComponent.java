/*
 * Represents one web component of a report as a schema2beans bean. It holds a single context
 * string and a list of WebEntity child beans, each carrying its own exceptions. Accessors go
 * through the inherited BaseBean store keyed by CONTEXT and WEB_ENTITY, which the constructor
 * registers against the XML elements "context" and "web-entity". Comparators are kept in a static
 * Vector shared by every WebComponent and passed to the superclass on construction. dump prints
 * the context and then each entity, calling the entity's own dump so the output nests one tab per
 * level.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

public class WebComponent extends org.netbeans.modules.schema2beans.BaseBean   {

    /**
     * Shared by all WebComponent instances and changed only through addComparator and
     * removeComparator.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public final static String CONTEXT = "Context";	// NOI18N
    public final static String WEB_ENTITY = "WebEntity";	// NOI18N

    public WebComponent() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public WebComponent(int options) {
        super(comparators, runtimeVersion);
        // Properties
        this.initPropertyTables(2);
        // Two properties, matching the 2 passed to initPropertyTables above; the XML names here
        // differ from the bean-name keys used by the accessors.
        this.createProperty("context", CONTEXT, 
                65824, java.lang.String.class);
        this.createProperty("web-entity", WEB_ENTITY, 
                66096, WebEntity.class);
        this.initialize(options);
    }

    void initialize(int options) {

    }
    // This attribute is mandatory
    public void setContext(String value) {
        this.setValue(CONTEXT, value);
    }

    public String getContext() {
        return (String)this.getValue(CONTEXT);
    }

    // This attribute is an array, possibly empty
    public void setWebEntity(int index, WebEntity value) {
        // Overwrites the entity at index; valid positions are those counted by sizeWebEntity.
        this.setValue(WEB_ENTITY, index, value);
    }

    public WebEntity getWebEntity(int index) {
        return (WebEntity)this.getValue(WEB_ENTITY, index);
    }

    // Return the number of properties
    public int sizeWebEntity() {
        return this.size(WEB_ENTITY);
    }

    // This attribute is an array, possibly empty
    public void setWebEntity(WebEntity[] value) {
        this.setValue(WEB_ENTITY, value);
    }

    public WebEntity[] getWebEntity() {
        return (WebEntity[])this.getValues(WEB_ENTITY);
    }

    // Add a new element returning its index in the list
    public int addWebEntity(org.netbeans.modules.j2ee.sun.ide.avk.report.model.WebEntity value) {
        // Returns the index where value was appended, usable with getWebEntity(int).
        return this.addValue(WEB_ENTITY, value);
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeWebEntity(org.netbeans.modules.j2ee.sun.ide.avk.report.model.WebEntity value) {
        return this.removeValue(WEB_ENTITY, value);
    }

    /**
     * The new WebEntity is not attached; call addWebEntity or a setter to place it in this
     * component.
     */
    public WebEntity newWebEntity() {
        return new WebEntity();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator bc) {
        comparators.add(bc);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator bc) {
        comparators.remove(bc);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }

    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        // A context of " /shop " is written as "Context" then "<shop>" trimmed as "</shop>"-free
        // text, i.e. "</shop>" never appears: the output is "\n  Context\n  \t</shop>\n" only if
        // the value itself is "/shop"; a null context prints <null>.
        str.append(indent);
        str.append("Context");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getContext();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(CONTEXT, 0, str, indent);
		
        str.append(indent);
        // Each entity is dumped through WebEntity.dump with one extra tab, so its name, counter
        // and exceptions appear nested under "#i:".
        str.append("WebEntity["+this.sizeWebEntity()+"]");	// NOI18N
        for(int i=0; i<this.sizeWebEntity(); i++)	{
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getWebEntity(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(WEB_ENTITY, i, str, indent);
        }
    }
	
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("WebComponent\n");	// NOI18N
        // Starting from "\n  " puts each label on a new line under the "WebComponent" heading.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
