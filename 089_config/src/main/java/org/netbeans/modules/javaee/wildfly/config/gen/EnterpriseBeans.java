/*
 * Holds four independent repeated lists of child beans: Session, Entity, MessageDriven and
 * WebserviceDescription, each stored as a BaseBean list property. Each list has the same set of
 * accessors: indexed get and set, whole-array get and set, size, add and remove. Each list also
 * has a new factory that builds a child bean which is not yet in any list. A typical caller
 * creates a child with the factory, fills it and then adds it. validate walks the lists in a fixed
 * order and recurses into every non-null child. dump prints each list's count and then each
 * child's own dump nested one level deeper.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/** Generated  Bean configuration class. */
public class EnterpriseBeans extends BaseBean {
    /**
     * Static and shared across all instances. It is passed to BaseBean, and the static add and
     * remove methods change it for every instance.
     */
    static Vector comparators = new Vector();
    
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    /** This attribute is an array, possibly empty but never null */
    public static final String SESSION = "Session";	// NOI18N

    
    public static final String ENTITY = "Entity";	// NOI18N

    
    public static final String MESSAGE_DRIVEN = "MessageDriven";	// NOI18N

    /** This attribute is an array, possibly empty but never null */
    public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	// NOI18N

    
    public EnterpriseBeans() {
    	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    /** @param options bit array, The flag bits defined for <code>options</code>
		in {@link org.netbeans.modules.schema2beans.BaseBean}
		can be used here. */
    public EnterpriseBeans(int options)
    {
		// The comparators and version go to BaseBean before the four property slots are reserved.
		super(comparators, runtimeVersion);
		// Numeric arguments are schema2beans property type flags
		initPropertyTables(4);
		// Each property stores objects of the given class. The getters below cast what BaseBean
		// returns to that class.
		this.createProperty("session", 
						SESSION, 
						66098,
						Session.class);
		this.createProperty("entity", 
						ENTITY, 
						66098,
						Entity.class);
		this.createProperty("message-driven", 
						MESSAGE_DRIVEN, 
						66098,
						MessageDriven.class);
		// This property passes a different flag value from the three lists above. Its accessors
		// have the same shape as theirs.
		this.createProperty("webservice-description", 
						WEBSERVICE_DESCRIPTION, 
						66096,
						WebserviceDescription.class);
		// initialize has an empty body in this class.
		this.initialize(options);
    }
    
    void initialize(int options)
    {
    }
    
	// This attribute is an array, possibly empty
	public void setSession(int index, Session value) {
		// The index is a position in the session list counted by sizeSession.
		this.setValue(SESSION, index, value);
	}

	public Session getSession(int index) {
		return (Session)this.getValue(SESSION, index);
	}

	// Return the number of properties
	public int sizeSession() {
		return this.size(SESSION);
	}

	public void setSession(Session[] value) {
		this.setValue(SESSION, value);
	}

	public Session[] getSession() {
		// Casts the stored values to Session[], so each element is a Session or null.
		return (Session[])this.getValues(SESSION);
	}

	// Add a new element returning its index in the list
	public int addSession(Session value) {
		// Returns the position that BaseBean reports for the added child.
		int positionOfNewItem = this.addValue(SESSION, value);
		return positionOfNewItem;
	}

	public int removeSession(Session value) {
		return this.removeValue(SESSION, value);
	}

	// This attribute is an array, possibly empty
	public void setEntity(int index, Entity value) {
		// Sets the entity at an existing position. The list is counted by sizeEntity.
		this.setValue(ENTITY, index, value);
	}

	public Entity getEntity(int index) {
		return (Entity)this.getValue(ENTITY, index);
	}

	// Return the number of properties
	public int sizeEntity() {
		return this.size(ENTITY);
	}

	public void setEntity(Entity[] value) {
		this.setValue(ENTITY, value);
	}

	public Entity[] getEntity() {
		// Casts the stored values to Entity[].
		return (Entity[])this.getValues(ENTITY);
	}

	// Add a new element returning its index in the list
	public int addEntity(Entity value) {
		int positionOfNewItem = this.addValue(ENTITY, value);
		return positionOfNewItem;
	}

	public int removeEntity(Entity value) {
		return this.removeValue(ENTITY, value);
	}

	// This attribute is an array, possibly empty
	public void setMessageDriven(int index, MessageDriven value) {
		// Sets the message-driven child at a position counted by sizeMessageDriven.
		this.setValue(MESSAGE_DRIVEN, index, value);
	}

	public MessageDriven getMessageDriven(int index) {
		return (MessageDriven)this.getValue(MESSAGE_DRIVEN, index);
	}

	// Return the number of properties
	public int sizeMessageDriven() {
		return this.size(MESSAGE_DRIVEN);
	}

	public void setMessageDriven(MessageDriven[] value) {
		this.setValue(MESSAGE_DRIVEN, value);
	}

	public MessageDriven[] getMessageDriven() {
		return (MessageDriven[])this.getValues(MESSAGE_DRIVEN);
	}

	// Add a new element returning its index in the list
	public int addMessageDriven(MessageDriven value) {
		int positionOfNewItem = this.addValue(MESSAGE_DRIVEN, value);
		return positionOfNewItem;
	}

	public int removeMessageDriven(MessageDriven value) {
		return this.removeValue(MESSAGE_DRIVEN, value);
	}

	// This attribute is an array, possibly empty
	public void setWebserviceDescription(int index, WebserviceDescription value) {
		// Sets the web service description at a position counted by sizeWebserviceDescription.
		this.setValue(WEBSERVICE_DESCRIPTION, index, value);
	}

	public WebserviceDescription getWebserviceDescription(int index) {
		return (WebserviceDescription)this.getValue(WEBSERVICE_DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeWebserviceDescription() {
		return this.size(WEBSERVICE_DESCRIPTION);
	}

	public void setWebserviceDescription(WebserviceDescription[] value) {
		this.setValue(WEBSERVICE_DESCRIPTION, value);
	}

	public WebserviceDescription[] getWebserviceDescription() {
		// Casts the stored values to WebserviceDescription[].
		return (WebserviceDescription[])this.getValues(WEBSERVICE_DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addWebserviceDescription(WebserviceDescription value) {
		int positionOfNewItem = this.addValue(WEBSERVICE_DESCRIPTION, value);
		return positionOfNewItem;
	}

	public int removeWebserviceDescription(WebserviceDescription value) {
		return this.removeValue(WEBSERVICE_DESCRIPTION, value);
	}

	public Session newSession() {
		// Returns a fresh Session that is not stored anywhere until it is passed to addSession or
		// setSession.
		return new Session();
	}

	public Entity newEntity() {
		return new Entity();
	}

	public MessageDriven newMessageDriven() {
		return new MessageDriven();
	}

	/**
	 * Returns a fresh WebserviceDescription that stays detached until it is added or set.
	 */
	public WebserviceDescription newWebserviceDescription() {
		return new WebserviceDescription();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	// Validating property session[]
	// Validating property entity[]
	// Validating property messageDriven[]
	// Validating property webserviceDescription[]
	public void validate()
		throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Null entries are skipped. The first child that throws ends the walk, so children after
		// it and all later lists go unchecked. For example, a failing Session at position 0 stops
		// validation before any Entity is checked.
		for(int _index = 0; _index < this.sizeSession(); ++_index)
		{
			Session element = this.getSession(_index);
			if(element != null) {
				element.validate();
			}
		}
		for(int _index = 0; _index < this.sizeEntity(); ++_index)
		{
			Entity element = this.getEntity(_index);
			if(element != null) {
				element.validate();
			}
		}
		for(int _index = 0; _index < this.sizeMessageDriven(); ++_index)
		{
			MessageDriven element = this.getMessageDriven(_index);
			if(element != null) {
				element.validate();
			}
		}
		for(int _index = 0; _index < this.sizeWebserviceDescription(); ++_index)
		{
			WebserviceDescription element = this.getWebserviceDescription(_index);
			if(element != null) {
				element.validate();
			}
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		// Each list prints its label and count, such as "Session[2]". Each child then appears
		// under "#i:" with its own dump, indented by one extra tab, or "null" when the entry is
		// empty. The entry's attributes follow.
		str.append(indent);
		str.append(SESSION+"["+this.sizeSession()+"]");
		for(int i=0; i<this.sizeSession(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getSession(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(SESSION, i, str, indent);
		}
		
		str.append(indent);
		str.append(ENTITY+"["+this.sizeEntity()+"]");
		for(int i=0; i<this.sizeEntity(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getEntity(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(ENTITY, i, str, indent);
		}
		
		str.append(indent);
		str.append(MESSAGE_DRIVEN+"["+this.sizeMessageDriven()+"]");
		for(int i=0; i<this.sizeMessageDriven(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getMessageDriven(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(MESSAGE_DRIVEN, i, str, indent);
		}
		
		str.append(indent);
		str.append(WEBSERVICE_DESCRIPTION+"["+this.sizeWebserviceDescription()+"]");
		for(int i=0; i<this.sizeWebserviceDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getWebserviceDescription(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(WEBSERVICE_DESCRIPTION, i, str, indent);
		}
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EnterpriseBeans\n");
		// A newline plus two spaces as the indent places every list label on its own line below
		// the class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
