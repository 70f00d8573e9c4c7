package com.sun.forte4j.persistence.internal.generator;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.modules.dbmodel.KeyElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.UniqueKeyElement;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceClassElementImpl;
import com.sun.forte4j.persistence.internal.model.jdo.impl.PersistenceFieldElementImpl;
import com.sun.forte4j.persistence.internal.model.jdo.impl.RelationshipElementImpl;

import java.io.IOException;
import java.sql.Types;
import java.util.Hashtable;

import org.openide.src.ClassElement;
import org.openide.src.ConstructorElement;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.Type;

/**
 * Superclass for all database strategy classes.
 */
public abstract class DBStrategy
    extends GeneratorStrategy
{

    // properties and parameters
    public static final String  joinTableTag     = "<join table>";
    /**
     * Prefix for all type mapping keys; see getPrimitiveFieldType for how full keys are built.
     */
    protected static final  String    db2javaProperty               = "generator.db2java.";
    protected static final  String    relationshipContainerType      = db2javaProperty+"relationshipContainerType";
    /**
     * Used both for the persistence key class name and for the nested key class in the generated
     * source.
     */
    protected static final  String    oidClassName                  = "Oid";

    // messages
    protected static final  String    noPropertiesSpecifiedException = "generator.dbstrategy.general.exception";
    protected static final  String    createClassElementMessage       = "generator.dbstrategy.createclasselement.message";
    protected static final  String    createFieldElementMessage       = "generator.dbstrategy.createfieldelement.message";
    protected static final  String    createFieldElementException     = "generator.dbstrategy.createfieldelement.exception";
    protected static final  String    unknownJDBCTypeException       = "generator.dbstrategy.getprimitivefieldtype.exception";

    // errors and warnings
    protected static final  String    overlappingFKFKError           = "generator.dbstrategy.erroroverlappingfkfk.error";
    protected static final  String    FK2UKWarning                   = "generator.dbstrategy.warningfk2uk.warning";
    protected static final  String    overlappingPKFKWarning         = "generator.dbstrategy.warningoverlappingpkfk.warning";
    protected static final  String    TWOPKWarning                   = "generator.dbstrategy.warningTWOPK.warning";
    protected static final  String    singleFKWarning                = "generator.dbstrategy.warningSingleFK.warning";
    protected static final  String    joinTableCWarning              = "generator.dbstrategy.warningJoinTableC.warning";
    protected static final  String    joinTableDError                = "generator.dbstrategy.errorJoinTableD.error";
    protected static final  String    joinTableFWarning0             = "generator.dbstrategy.warningJoinTableF.warning0";
    protected static final  String    joinTableFWarning1             = "generator.dbstrategy.warningJoinTableF.warning1";
    protected static final  String    joinTableHError0               = "generator.dbstrategy.errorJoinTableH.error0";
    protected static final  String    joinTableHError1               = "generator.dbstrategy.errorJoinTableH.error1";
    protected static final  String    joinTableHError2               = "generator.dbstrategy.errorJoinTableH.error2";

    /**
     * Indexed by the int constants below. Position in this array is the only link between a
     * constant and its text, so reordering either list changes which message is thrown.
     */
    public final static String[] exceptionsStrings = {
        "model inconsistency: no persistence class element for mapping class element",
        "model inconsistency: no persistence field element for mapping field element",
        "model inconsistency: no relationship element for mapping reference key element",
        "model inconsistency: corrupt foreign key element",
        "not yet implemented: inheritance mapping",
        "not yet implemented: foreign key to unique key mapping",
        "not yet implemented: overlapping primary key / foreign key",
        "not yet implemented: overlapping foreign key / foreign key",
        "not yet implemented: tables without primary keys",
        "not yet implemented: N dimensional join tables",
        "invalid packageName",
        "field exists having different type",
        "no definition of relationship container type in generator properties file",
        "join table FK mapped to more than one field",
    };

    /**
     * Each index takes the next value of this counter in textual order, so the constants below
     * must appear in the same order as the messages in exceptionsStrings, and the counter must
     * stay declared above them. Inserting a message means inserting its constant at the matching
     * position.
     */
    private static int indexOfexceptionsStrings = 0;

    public final static int modelInconsistency_noJDOClassForMappingClassElement = indexOfexceptionsStrings++;
    public final static int modelInconsistency_noJDOFieldForMappingFieldElement = indexOfexceptionsStrings++;
    public final static int modelInconsistency_noRelationshipForMappingReferenceKeyElement = indexOfexceptionsStrings++;
    public final static int modelInconsistency_corruptForeignKeyElement = indexOfexceptionsStrings++;
    public final static int notYetImplemented_Inheritance = indexOfexceptionsStrings++;
    public final static int notYetImplemented_FK2UK = indexOfexceptionsStrings++;
    public final static int notYetImplemented_overlappingPKFK = indexOfexceptionsStrings++;
    public final static int notYetImplemented_overlappingFKFK = indexOfexceptionsStrings++;
    public final static int notYetImplemented_TWOPK = indexOfexceptionsStrings++;
    public final static int notYetImplemented_NDimensionalJoinTables = indexOfexceptionsStrings++;
    public final static int invalidPackageName = indexOfexceptionsStrings++;
    public final static int fieldExistsHavingDifferentType = indexOfexceptionsStrings++;
    public final static int noRelationshipContainerType = indexOfexceptionsStrings++;

    public final static int joinTableFKMappedToMoreThanOneField = indexOfexceptionsStrings++;
    /**
     * Shared by all strategies for the life of the class, so generated names stay unique across
     * tables and columns.
     */
    private static int number_of_failures = 0;
    /**
     * Maps an input string that yielded no identifier characters to the name first generated for
     * it. The same input therefore always gets the same name, and the counter advances only for
     * new inputs.
     */
    static private Hashtable known_translations = new Hashtable();

    /**
     * The generateAndAttach() method.
     * It throws an exception if argument not instance of DBElement.
     * Else calls abstract method with the DBElement as argument.
     */
    public Object[] generateAndAttach(Object input)
        throws IOException
    {
        // Null is also rejected, since instanceof is false for null.
        if( !(input instanceof DBElement) )
            throw new GeneratorException();
        else
            return( generateAndAttach((DBElement)input) );
    }

    /**
     * Generates PersistentElements for the subelements of the DBElemnt
     * and attaches the new elements to the subelements.
     * Returns created PersistentElements.
     */
    public abstract PersistenceElement[] generateAndAttach(DBElement input)
    throws IOException;

    /**
     * Generates PersistentElements for the subelements of the DBElement
     * but does not attach the new elements to the subelements.
     * The array of generated PersistentElements is returned.
     */
    public abstract PersistenceElement[] generate(DBElement input)
    throws IOException;

    /**
     * Creates a new PersistentElement given a qualified class name,
     * unless it already exists.
     * <ul> keyClass attribute is initialized to fullClassName.Oid,
     * <ul> objectIdentityType is initialized to 0, throws
     * an exception if creation fails.
     * The newly created PersistentElement is put into the mapping space if there is one.
     */
    protected PersistenceClassElement createPersistenceClassElement(String jdoClassFullName) {
	PersistenceClassElement newJDOClass = getJdoClass(jdoClassFullName );

	// An existing class is returned as is; its key class and identity type are not reset.
	if( newJDOClass != null ) {
	    return( newJDOClass );
	}

	try {
	    // For example "a.b.Emp" gets the key class "a.b.Emp.Oid", which matches the nested class
	    // that createClassElement(String) adds.
	    String keyClassFullName = jdoClassFullName+"."+oidClassName;
	    newJDOClass = new PersistenceClassElement(new PersistenceClassElementImpl());
	    newJDOClass.setName(jdoClassFullName);
	    newJDOClass.setKeyClass(keyClassFullName);
	    newJDOClass.setObjectIdentityType(0);
	    
	    // add to the model
	    if(Controler.mappingSpace!=null)Controler.mappingSpace.putJdoClass(newJDOClass);
	}
	catch(Exception e) {
	    e.printStackTrace();
	    throw new GeneratorException(null,e);
	}
	return newJDOClass;
	
    }

    /**
     * Creates a new PersistentElement given a PersistenceClassElement and a field name.
     * If the field does not already exist, creates and adds it to the class
     *
     * <UL> name attribute of the field to fieldName,
     * <UL> persistence type is 0,
     * <UL> readSensitive and writeSensitive are set to true,
     * <UL> isKey is taken from the argument.
     */
    protected PersistenceFieldElement createPersistenceFieldElement(PersistenceClassElement jdoClass, String fieldName, boolean isKey) {
	PersistenceFieldElement newJDOField = jdoClass.getField(fieldName );

	// An existing field is returned unchanged; isKey is not applied to it.
	if( newJDOField != null ) return newJDOField;
	
	try {
	    newJDOField = new PersistenceFieldElement(new PersistenceFieldElementImpl(),jdoClass);
	    newJDOField.setName(fieldName);
	    newJDOField.setPersistenceType(0);
	    newJDOField.setReadSensitive(true);
	    newJDOField.setWriteSensitive(true);
	    newJDOField.setKey(isKey);

	    // add the field to the model
	    jdoClass.addField(newJDOField);	    	    
	}
	catch(Exception e) {
	    throw new GeneratorException(null,e);
	}

	// return
	return newJDOField;
    }

    /**
     * Full relationshipish behavior of the ForeignKeyElement.
     * creates PC for fk table and referenced table, or for the table
     * referenced through a join table;
     * creates relationships and/or fields
     * returns array of new PersistenceFieldElements or null
     */
    protected PersistenceFieldElement[] createRelationshipElements(ForeignKeyElement fkElement) throws IOException {
        PersistenceFieldElement[] jdoFields = null;
	String fieldName = null;
	String fieldName0 = null;
	String fieldName1 = null;
        ColumnElement[] fkColumns = fkElement.getColumns(); 
        ColumnElement[] rkColumns = fkElement.getReferencedColumns(); 
        // Only the first column's table is used; all columns are taken to share it. A null column
        // array gives a null table, which leads to the exception below.
        TableElement fkTable = (fkColumns==null)?null:(((DBMemberElement)fkColumns[0]).getDeclaringTable());
        TableElement rkTable = (rkColumns==null)?null:(((DBMemberElement)rkColumns[0]).getDeclaringTable());
        TableElement otherTable = null;

	ClassElement rkTableClass;

        Type type;


        if( (fkTable==null) || (rkTable==null) ){
	    throw new GeneratorException(exceptionsStrings[modelInconsistency_corruptForeignKeyElement]);
        }

	// A foreign key to a non-primary-key column produces nothing, and callers receive null.
	if( isFK2UK(fkElement) ) {
	    return null;
	}
	
	if( isJoinTable(fkTable) ){
	    ForeignKeyElement[] fkElements = fkTable.getForeignKeys();
	    // Uses reference identity to take whichever of the first two foreign keys is not this one,
	    // so the join table needs at least two.
	    ForeignKeyElement otherFkElement = (fkElements[0]==fkElement)?fkElements[1]:fkElements[0];
            otherFkElement.getColumns(); // acts as consistency check
            otherTable = ((DBMemberElement)otherFkElement.getReferencedColumns()[0]).getDeclaringTable();
	    String otherTableClassName = Controler.getTableStrategy(otherTable).getClassName(otherTable);
	    String rkTableClassName     = Controler.getTableStrategy(rkTable).getClassName(rkTable);

	    // If the far table maps to no class, nothing is generated and null is returned.
	    if( otherTableClassName!=null ) {
		PersistenceClassElement otherTableJdoClass = createPersistenceClassElement(otherTableClassName);
		ClassElement otherTableClass = createClassElement(otherTableClassName);

		// The referenced table has no class, so each foreign key column becomes a field of the
		// container type on the far table's class.
		if( rkTableClassName==null ) {
		    jdoFields = new PersistenceFieldElement[fkColumns.length];
		    ColumnElement column;
		    Type containerClass;
		    for(int i=0;i<fkColumns.length;i++) {
                        column = fkColumns[i];
			containerClass = Type.parse(getRelationshipContainerTypeName());
                        boolean isKey = isPKColumn(column);
			fieldName = Controler.getColumnStrategy(column).getFieldName(column);

			jdoFields[i] = createPersistenceFieldElement(otherTableJdoClass, fieldName, isKey);
			createFieldElement(otherTableClass, fieldName, containerClass, isKey);
		    }
		}
		else {
		    // Only one side is generated: a many-valued relationship on the far table's class
		    // pointing at the referenced class. The join table itself gets no class.
		    PersistenceClassElement rkTableJdoClass = createPersistenceClassElement(rkTableClassName);
		    createClassElement(rkTableClassName);

		    fieldName = Controler.getFKStrategy(fkElement).getFieldName(otherTableJdoClass, rkTableJdoClass, true);

		    jdoFields = new RelationshipElement[1];

		    jdoFields[0] = createRelationshipElement(otherTableJdoClass, fieldName, rkTableClassName, true);

		    type = Type.parse(getRelationshipContainerTypeName()); // containerClass
		    createFieldElement(otherTableClass, fieldName, type, false); // isKey is false here
		}
	    }
	}
	else {
	    // A foreign key matching a unique key of its table makes the reverse side single-valued
	    // (one-to-one); otherwise the reverse side is a collection.
	    boolean isFK2PK = isUniqueFK(fkElement);

	    String fkTableClassName      = Controler.getTableStrategy(fkTable).getClassName(fkTable);
	    String rkTableClassName      = Controler.getTableStrategy(rkTable).getClassName(rkTable);

            // Outside a join table, the foreign key table must map to a class.
            if( fkTableClassName==null ) {
		throw new GeneratorException(exceptionsStrings[modelInconsistency_corruptForeignKeyElement]);
            }

	    PersistenceClassElement fkTableJdoClass = createPersistenceClassElement(fkTableClassName);
	    ClassElement fkTableClass = createClassElement(fkTableClassName);

	    // The referenced table has no class, so the foreign key columns become plain typed fields
	    // instead of a relationship.
	    if( rkTableClassName==null ) {
		jdoFields = new PersistenceFieldElement[fkColumns.length];
		ColumnElement column;
		for(int i=0;i<fkColumns.length;i++) {
                    column = fkColumns[i];
                    type = getPrimitiveFieldType(column);
                    boolean isKey = isPKColumn(column);
		    fieldName = Controler.getColumnStrategy(column).getFieldName(column);

		    jdoFields[i] = createPersistenceFieldElement(fkTableJdoClass, fieldName, isKey);
		    createFieldElement(fkTableClass, fieldName, type, isKey);		    
		}
	    }
	    else {
		PersistenceClassElement rkTableJdoClass = createPersistenceClassElement(rkTableClassName);
		// For a self-referencing key, both fields go onto the same class element.
		if( fkTableClassName.equals(rkTableClassName) ) {
		    rkTableClass = fkTableClass;
		} else {
		    rkTableClass     = createClassElement(rkTableClassName);
		}
		// create Relationship for fkElement
		jdoFields = new RelationshipElement[2];

		fieldName0        = Controler.getFKStrategy(fkElement).getFieldName(fkTableJdoClass, rkTableJdoClass, false);
		// The owning side is always single-valued (upper bound 1).
		jdoFields[0]      = createRelationshipElement(fkTableJdoClass, fieldName0, rkTableClassName, false);

		// create Relationship for fk.referenced
		fieldName1        = Controler.getFKStrategy(fkElement).getFieldName(rkTableJdoClass, fkTableJdoClass, !isFK2PK);
		// The reverse side is many-valued unless the foreign key is unique.
		jdoFields[1]      = createRelationshipElement(rkTableJdoClass, fieldName1, fkTableClassName, !isFK2PK);

		String elemType = isFK2PK?fkTableClassName:getRelationshipContainerTypeName();

		createFieldElement(fkTableClass, fieldName0, Type.parse(rkTableClassName), false); // isKey is false here
		createFieldElement(rkTableClass, fieldName1, Type.parse(elemType), false);
	    }
	}
        // Length is 2 for a plain relationship, 1 for a join table relationship, or the column
        // count for unmapped referenced tables. Existing elements with the same name are returned
        // in place of new ones.
        return( jdoFields );
    }

    /**
     * Creates a new RelationshipElement given a PersistenceClassElement and a field name.
     * If the field does not already exist, creates and adds it to the class
     *
     * <UL> name attribute of newRelationshipElement to fieldName,
     * <UL> persistence type is 0,
     * <UL> readSensitive and writeSensitive are set to true,
     * <UL> isKey is false,
     * <UL> prefetch is false,
     * 
     * If a field with that name exists, it is returned if it is a
     * RelationshipElement, otherwise an exception is thrown.
     */
    protected RelationshipElement createRelationshipElement(PersistenceClassElement jdoClass, String fieldName, String elementTypeName, boolean isMany) {
	PersistenceFieldElement jdoField = jdoClass.getField(fieldName );

	if( jdoField == null ) {
	    RelationshipElement newRelElement = new RelationshipElement(new RelationshipElementImpl(),jdoClass);
	    try {
		newRelElement.setName(fieldName);
		newRelElement.setPersistenceType(0);
		newRelElement.setReadSensitive(true);
		newRelElement.setWriteSensitive(true);
		newRelElement.setKey(false);
		
		//  relationship stuff
		newRelElement.setDeleteAction(0);
		newRelElement.setLowerBound(0);
		newRelElement.setPrefetch(false);
		newRelElement.setUpdateAction(0);
		// Integer.MAX_VALUE stands for an unbounded many side; the single side is bounded to 1.
		newRelElement.setUpperBound(isMany?(Integer.MAX_VALUE):1);
		newRelElement.setElementClass(elementTypeName);
		// Only many-valued relationships get a collection class, read from the generator
		// properties.
		if( isMany ){
		    newRelElement.setCollectionClass(getRelationshipContainerTypeName());
		}
		
		// add the new element to the model
		jdoClass.addField(newRelElement);

		// get out
		return newRelElement;
	    }
	    catch(Exception e) {
		throw new GeneratorException(null,e);
	    }
	}
	else if( jdoField instanceof RelationshipElement ) return (RelationshipElement)jdoField;
	// A same-named field that is not a relationship cannot be turned into one.
	throw new GeneratorException( exceptionsStrings[fieldExistsHavingDifferentType]);
    }

    /**
     * Creates a new public ClassElement given a qualified class name,
     * together with its inner public static Oid class.
     * <br> the class is put into the mapping space if there is one
     * <br> method returns the class element
     * <br> if class already exists, the existing one is used.
     */
    protected ClassElement createClassElement(String fullName) {
	ClassElement oclass = createClassElement(fullName,java.lang.reflect.Modifier.PUBLIC);  // define mapping class
	String oidName = fullName+"."+oidClassName; // define key or oid class name
	ClassElement oidClassElement;

	try {
	    // Looked up by full nested name, e.g. "a.b.Emp.Oid", so repeated calls add the Oid class
	    // only once.
	    oidClassElement = oclass.getClass(Identifier.create(oidName));
	    if( oidClassElement == null) {
		oidClassElement = createClassElement(oidName, java.lang.reflect.Modifier.PUBLIC|java.lang.reflect.Modifier.STATIC); // define oid class
		oclass.addClass(oidClassElement);
	    }
	}
	catch(Exception e) {
	    throw new GeneratorException( null, e );
	}	
	// Registered even when the class already existed.
	if(Controler.mappingSpace != null)
	    Controler.mappingSpace.putClass(oclass);
	return oclass;
    }

    /**
     * Creates a new ClassElement given a qualified class name and access modifiers.
     * <UL> isClass is true,
     * <UL> superClass is null,
     * <br> method returns new element
     * <br> if className is "a.b.c.MyClass" them the name of the
     * class is MyClass and its fullName is a.b.c.MyClass.
     * <br> if class already exists, the existing one is returned.
     */
    protected ClassElement createClassElement(String fullName, int modifiers) {
	ClassElement oclass = getClass(fullName);
	if( oclass != null) return oclass;
	try {
	    oclass = new ClassElement();
	    boolean isClass = true;
	    // "a.b.c.MyClass" gives the simple name "MyClass"; a name without a period is used whole.
	    int lastPeriod = fullName.lastIndexOf('.');
	    String className = fullName;
	    if (lastPeriod != -1)
		className = className.substring(lastPeriod + 1);
	    oclass.setName(Identifier.create(fullName,className));
	    oclass.setModifiers(modifiers); 
	    oclass.addConstructor(createConstructorElement(fullName));
	    oclass.setClassOrInterface(isClass);
	    oclass.setSuperclass(null);

	    Controler.println(Controler.getBundleMessage(createClassElementMessage,new Object[]{oclass.getName().getFullName()}));

	}
	catch(Exception e) {
	    e.printStackTrace();
	    throw new GeneratorException(null,e);
	}

	return oclass;
    }

    /**
     * Creates a new public ConstructorElement for the class with name className
     * without exceptions and with an empty body.
     */
    protected ConstructorElement createConstructorElement(String className) {
	ConstructorElement constructor = new ConstructorElement();
	String cr = GeneratorStrategy.cr;
	try {
	    constructor.setName(Identifier.create(className));
	    constructor.setModifiers(java.lang.reflect.Modifier.PUBLIC);
	    // The body is a single line break, so the constructor is empty.
	    constructor.setBody(cr);
	}
	catch(Exception e) {
	    e.printStackTrace();
	    throw new GeneratorException(null,e);
	}
	return( constructor );
    }

    /**
     * Creates a field inside the given class element.  The code does not overwrite
     * fields with the same name.
     * <br>Creates a private field inside the Java Class Element
     * having the name attrName and the type type. Also creates a
     * public getter method for the attribute and a setter.
     * For key fields a public field is also added to the Oid class and its
     * equals() and hashCode() methods are regenerated.
     * @return FieldElement that is created, or found
     */
    protected FieldElement createFieldElement(ClassElement oclass, String attributeName, Type type, boolean isKey) {
	// define name, field is private, automatically create setter and getter
	
	FieldElement jfield = createFieldElement(oclass,attributeName,type,java.lang.reflect.Modifier.PRIVATE);
	// create the getter
	createGetterMethod(oclass, jfield);
	// create the setter
	createSetterMethod(oclass, jfield);

	// create in oid
	ClassElement oidClassElement;
	// The Oid nested class must already exist, as createClassElement(String) ensures.
	if( isKey ) {
	    oidClassElement = oclass.getClass(Identifier.create(((MemberElement)oclass).getName().getFullName()+"."+oidClassName));
	    try {
		createFieldElement(oidClassElement,attributeName,type,java.lang.reflect.Modifier.PUBLIC);
		// Both methods are rebuilt after every key field, and each rebuild replaces the previous
		// method, so they always cover every current field of the Oid class.
		createEqualsMethod(oidClassElement);
		createHashCodeMethod(oidClassElement);
	    } catch (Exception e) {
		e.printStackTrace();
		throw new GeneratorException(null,e);
	    }
	}

	return jfield;

    }

    protected FieldElement createFieldElement(ClassElement oclass, String attributeName, Type type, int modifier) {
	Identifier attrName = Identifier.create(attributeName);
	FieldElement jfield = null;
	// A field of the same name and source type is returned unchanged, including its modifiers. A
	// different type raises an exception and is never overwritten.
	jfield = oclass.getField(attrName);
	if(jfield==null) {
	    try {
		jfield = new FieldElement();
		jfield.setName(attrName);
		jfield.setModifiers(modifier);
		jfield.setType(type);
		jfield.setInitValue("");
		oclass.addField(jfield);

		Controler.println(Controler.getBundleMessage(createFieldElementMessage,new Object[]{oclass.getName().getFullName(),(jfield.getName().getName())}));
	    }
	    catch(Exception e) {
		e.printStackTrace();
		throw new GeneratorException(null,e);
	    }
	}
	else if( !type.getSourceString().equals(jfield.getType().getSourceString()) ){
	    throw new GeneratorException(Controler.getBundleMessage(createFieldElementException,new Object[]{oclass.getName().getFullName(), (jfield.getName().getName()), jfield.getType().getSourceString(), type.getSourceString() }));
	}
	
	return jfield;
    }

    /**
     * Creates getAttr for the attribute as a public method.
     */
    protected MethodElement createGetterMethod(ClassElement oclass, FieldElement jfield) {
	// define method name getAttrName with no parameters, of type type
	String attrName = ((MemberElement)jfield).getName().getName();

	// For a field "firstName" this yields getFirstName() returning the field's type.
	return createMethodElement(oclass,
				   "get"+firstCharToUpper(attrName),
				   null,
				   null,
				   cr+"    return " +attrName+";"+cr,
				   jfield.getType());
    }

    /**
     * Creates setAttr for the attribute as a public method
     * taking one parameter of the field's type.
     */
    protected MethodElement createSetterMethod(ClassElement oclass, FieldElement jfield) {
	// define method name setAttrName with one parameter, returning void
	String existingName = ((MemberElement)jfield).getName().getName();
	String methodName = "set"+firstCharToUpper(existingName);

	// The parameter shares the field's name, so the field must be reached through this.
	String body = cr+
	    "    this. "+existingName+" = "+existingName+";"+cr;

	Type returnType = Type.VOID;
	MethodElement setterMethod = 
	    createMethodElement(oclass, methodName, new MethodParameter[]{new MethodParameter(existingName,jfield.getType(),false)}, null, body, returnType);

	return setterMethod;

    }

    /**
     * Creates a boolean equals( Object ) method for the ClassElement
     * oclass. The method body implements a complete test for equality.
     * First, the other object must not be null.
     * Then they must have the same class.
     * Then for each field that is part of the key (or has no persistence
     * field), the fields are compared using != if primitive type
     * or equals() for objects.
     * Returns true if all tests pass.
     */
    protected MethodElement createEqualsMethod(ClassElement oclass) {

	// The Object class is resolved once and cached in a static field.
	MethodParameter mp = new MethodParameter("obj",Type.createFromClass(objectClass==null?
									    (objectClass=classForName("java.lang.Object")):
									    objectClass),false);
	Type returnType;

	FieldElement[] fElements = oclass.getFields();
	
	// headers and first three lines
	String className = ((MemberElement)oclass).getName().getName();
	String methodName = "equals";
	String body = cr+
	    "    if( obj==null ||"+cr+
	    "        !this.getClass().equals(obj.getClass()) ) return( false );"+cr;
	returnType = Type.BOOLEAN;
	// field comparisons
	
	Identifier fieldId;
	String fieldName;
	Type fieldType;
	String fieldTypeString;
	PersistenceClassElement jdoClass = getJdoClass(((MemberElement)oclass).getName().getFullName());
	PersistenceFieldElement jdoField;

	// The cast is emitted only when there are fields, since o is used only in the comparisons.
	if( fElements.length > 0 )
	    body += "    "+className+" o=("+className+") obj;"+cr;

	for(int i=0;i<fElements.length;i++) {
	    fieldType = fElements[i].getType();
	    fieldId = ((MemberElement)fElements[i]).getName();
	    fieldName = ""+fieldId.getName();
	    fieldTypeString = fieldType.getSourceString();

	    jdoField = (jdoClass==null)?null:(jdoClass.getField(fieldName));
	    // Fields with no persistence counterpart, or any field when the class has no persistence
	    // class, are treated as key fields.
	    if( (jdoField==null)?true:jdoField.isKey() ){
		if( fieldType.isPrimitive() ){
		    //    if( this.firstName!=o.firstName ) return( false );
		    body += "    if( this."+fieldName+"!=o."+fieldName+" ) return( false );"+cr;
		}
		else {
		    //    if( (this.firstName!=o.firstName) &&
		    //        (this.firstName==null || !this.firstName.equals(o.firstName)) )
		    body += "    if( (this."+fieldName+"!=o."+fieldName+") &&"+cr+
			"        (this."+fieldName+"==null || !this."+fieldName+".equals(o."+fieldName+")) )"+cr+
			"        return( false );"+cr;
		}
	    }
	}

	body += "    return( true );"+cr;
	
	return createMethodElement(oclass, methodName, new MethodParameter[]{mp}, null, body, returnType);

    }

    /**
     * Creates a hashCode() method for the ClassElement
     * oclass. The method body returns the sum of the hash codes
     * of the fields that are part of the key (or have no persistence field).
     */
    protected MethodElement createHashCodeMethod(ClassElement oclass) {

	Type returnType;

	FieldElement[] fElements = oclass.getFields();
	
	// headers and first line
	((MemberElement)oclass).getName().getName();
	String methodName = "hashCode";
	// The generated code sums the field hashes with int wraparound on overflow. For example, id 5
	// and name "ab" give 5 + 3105 = 3110.
	String body = cr+"  int hashCode=0;"+cr;
	returnType = Type.INT;
	// field contributions
	
	Identifier fieldId;
	String fieldName;
	Type fieldType;
	String fieldTypeString;
	PersistenceClassElement jdoClass = getJdoClass(((MemberElement)oclass).getName().getFullName());
	PersistenceFieldElement jdoField;
	FieldElement rawField;

	for(int i=0;i<fElements.length;i++) {
	    rawField = fElements[i];
	    fieldType = fElements[i].getType();
	    fieldId = ((MemberElement)fElements[i]).getName();
	    fieldName = ""+fieldId.getName();
	    fieldTypeString = fieldType.getSourceString();

	    jdoField = (jdoClass==null)?null:(jdoClass.getField(fieldName));
	    if( (jdoField==null)?true:jdoField.isKey() ){
		if( fieldType.isPrimitive() ){
		    // A boolean cannot be added to an int, so it contributes through its wrapper's hash
		    // code. Char values are wrapped the same way.
		    if( fieldTypeString.equals("boolean") )
			body += "    hashCode += new Boolean("+fieldName+").hashCode();"+cr;
		    else if( fieldTypeString.equals("char") )
			body += "    hashCode += new Character("+fieldName+").hashCode();"+cr;
		    else
			body += "    hashCode += "+fieldName+";"+cr;
		}
		else {
		    //    this.firstName.hashCode()
		    body += "if( "+fieldName+"!=null )"+cr+
			"    hashCode += "+fieldName+".hashCode();"+cr;
		}
	    }
	}

	body += "    return( hashCode );"+cr;
	
	return createMethodElement(oclass, methodName, null, null, body, returnType);

    }

    /**
     * Creates a public method element in the oclass with params,
     * exceptions, and return type DIRECTLY as specified.
     * Returns the method.
     * If a method with the same name and parameter types
     * exists, it is removed from the oclass before the new method is added.
     */
    protected MethodElement createMethodElement(ClassElement oclass, String metName,
						MethodParameter[] params, Identifier[] exc,
						String methodBody, Type retType)
    {
	MethodElement    jmethod = null;
	Identifier metName2 = Identifier.create(metName);
	Type paramList[] = null;
	// Make copy of parameters, create types
	int modifiers = java.lang.reflect.Modifier.PUBLIC;

	try {
	    if( params!=null ){
		paramList = new Type[params.length];
		for(int i = 0; i<params.length; i++) paramList[i] = ((params[i]).getType());
	    }
	    
	    // A method with the same name and parameter types is removed first, so regenerating
	    // replaces rather than duplicates it. A null params array looks up the no-argument method.
	    jmethod = oclass.getMethod(metName2,paramList);
	    if( jmethod != null ) oclass.removeMethod(jmethod);

	    jmethod = new MethodElement();
	    jmethod.setName(metName2);
	    // Generated methods are always public, whatever the caller passes.
	    jmethod.setModifiers(modifiers);
	    if( params!=null ){
		((ConstructorElement)jmethod).setParameters(params);
	    }
	    if( exc!=null ){
		((ConstructorElement)jmethod).setExceptions(exc);
	    }
	    ((ConstructorElement)jmethod).setBody(methodBody);
	    jmethod.setReturn(retType);
	    
	    oclass.addMethod(jmethod);
	}
	catch(Exception e) {
	    e.printStackTrace();
	    throw new GeneratorException(null,e);
	}
	return jmethod;
    }

    /**
     * The Java type for the column, looked up in the generator properties.
     */
    protected Type getPrimitiveFieldType(ColumnElement column) {
        /*
	  getType() returns a constant from the interface 
	  java.sql.Types.
	*/

        boolean isNullable = column.isNullable();
        // A missing scale counts as 0.
        int columnScale = column.getScale()==null?0:column.getScale().intValue();

	int metaDataType = column.getType();
	
	String propertyKey = getJDBCString(metaDataType);

	String propertyName = (isNullable)?db2javaProperty+"nullable.":db2javaProperty;

	String propertyValue;

	// Key examples: a nullable INTEGER looks up "generator.db2java.nullable.INTEGER"; a
	// non-nullable NUMERIC with scale 0 looks up "generator.db2java.NUMERIC..0", and with any
	// other scale "generator.db2java.NUMERIC".
	propertyName += propertyKey;
	// if NUMERIC or DECIMAL
	if( (metaDataType==Types.NUMERIC) || (metaDataType==Types.DECIMAL) ){
	    if( columnScale==0 ){
		propertyName += ".."+columnScale;
	    }
	}
	
	if( Controler.properties == null){
	    throw new GeneratorException(Controler.getBundleMessage(noPropertiesSpecifiedException, null));
	}

	propertyValue = Controler.properties.getProperty(propertyName);
	// A type absent from the properties, including "UNKNOWN", raises an exception naming the JDBC
	// type string.
	if( propertyValue==null ){
	    throw new GeneratorException(Controler.getBundleMessage(unknownJDBCTypeException, new Object[]{propertyKey}));
	}
	 
	return Type.parse(propertyValue);

    }

    /**
     Returns the Java type name for the container used for 1:N relationship.
     */
    protected String getRelationshipContainerTypeName(){
        if( Controler.properties == null){
	    throw new GeneratorException(Controler.getBundleMessage(noPropertiesSpecifiedException, null));
        }
        String container = Controler.properties.getProperty(relationshipContainerType);
	if( container==null ){
	    throw new GeneratorException(exceptionsStrings[noRelationshipContainerType]);
	}
        return container;
    }

    protected static String getJDBCString(int jdbcType){
	// Types not listed below map to "UNKNOWN".
	String jdbcString = "UNKNOWN";

	switch(jdbcType){

	case Types.BIT:
	    jdbcString = "BIT";
	    break;
	    
	case Types.TINYINT:
	    jdbcString = "TINYINT";
	    break;
	    
	case Types.SMALLINT:
	    jdbcString = "SMALLINT";
	    break;
	    
	case Types.INTEGER:
	    jdbcString = "INTEGER";
	    break;
	    
	case Types.BIGINT:
	    jdbcString = "BIGINT";
	    break;
	    
	case Types.FLOAT:
	    jdbcString = "FLOAT";
	    break;
	    
	case Types.REAL:
	    jdbcString = "REAL";
	    break;
	    
	case Types.DOUBLE:
	    jdbcString = "DOUBLE";
	    break;
	    
	case Types.NUMERIC:
	    jdbcString = "NUMERIC";
	    break;
	    
	case Types.DECIMAL:
	    jdbcString = "DECIMAL";
	    break;
	    
	case Types.CHAR:
	    jdbcString = "CHAR";
	    break;
	    
	case Types.VARCHAR:
	    jdbcString = "VARCHAR";
	    break;
	    
	case Types.LONGVARCHAR:
	    jdbcString = "LONGVARCHAR";
	    break;
	    
	case Types.DATE:
	    jdbcString = "DATE";
	    break;
	    
	case Types.TIME:
	    jdbcString = "TIME";
	    break;

	case Types.TIMESTAMP:
	    jdbcString = "TIMESTAMP";
	    break;
	    
	case Types.BINARY:
	    jdbcString = "BINARY";
	    break;
	    
	case Types.VARBINARY:
	    jdbcString = "VARBINARY";
	    break;
	    
	case Types.LONGVARBINARY:
	    jdbcString = "LONGVARBINARY";
	    break;
	    
	case Types.NULL:
	    jdbcString = "NULL";
	    break;

	case Types.OTHER:
	    jdbcString = "OTHER";
	    break;
	}
	
	return jdbcString;
    }

    /**
     * Returns true if the ColumnElement is part of the primary key in
     * its table.
     */
    protected boolean isPKColumn(ColumnElement column) {
        KeyElement primaryKey = ((DBMemberElement)column).getDeclaringTable().getPrimaryKey();
	// A table without a primary key has no key columns.
	if( primaryKey!=null ){
	    ColumnElement keyColumns[] = primaryKey.getColumns();
	    for(int i=0;i<keyColumns.length;i++){
		if( keyColumns[i].equals(column) ){
		    return true;
		}
	    }
	    return false;
	}
	return false;
	
    }

    /**
     * Returns true if the ColumnElement is part of a foreign key in
     * its table.
     */
    static protected boolean isFKColumn(ColumnElement column) {
        ForeignKeyElement fKeys[] = ((DBMemberElement)column).getDeclaringTable().getForeignKeys();
	if( fKeys!=null ){
	    ColumnElement keyColumns[];
	    for(int i=0;i<fKeys.length;i++){
		keyColumns = fKeys[i].getColumns();
		for(int j=0;j<keyColumns.length;j++)
		    if( keyColumns[j].equals(column) ){
			return true;
		    }
	    }
	    return false;
	}
	return false;
	
    }

    /**
     * The array of columns in a primary key constraint for the table.
     * Return null if no PK.
     */
    protected ColumnElement[] getPrimaryKeyColumns(TableElement tb) {
	KeyElement pk = tb.getPrimaryKey();
	ColumnElement[] pkCols=null;
        if( pk!=null ){
	    pkCols = pk.getColumns();
        }
	return pkCols;
    }

    /**
     * If table is identifiable as a join table, returns true.<BR>
     * Without a mapping space or a mapped class name the default rules apply,
     * otherwise the table is a join table if its class name is the join table tag.
     */
    static public boolean isJoinTable( TableElement rawTable ) {
        if (Controler.mappingSpace == null) return isJoinTableByDefault(rawTable);
	String className = Controler.getTableStrategy(rawTable).getClassName(rawTable);
        if (className == null) return isJoinTableByDefault(rawTable);
        // Only the simple name is compared, so "x.y.<join table>" counts as a join table.
        int lastPeriod = className.lastIndexOf('.');
	if(lastPeriod!=-1) className = className.substring(lastPeriod+1);
        if (className.equals(joinTableTag)) return true;
        else return false;
    }

    /**
     * If table is identifiable as a join table by the default rules, returns true.<BR>
     * The table must have exactly two fks covering all of its columns,
     * neither referencing the table itself, without overlapping fks,
     * and it must not be referenced by another table.
     */
    static public boolean isJoinTableByDefault( TableElement rawTable ) {

        ForeignKeyElement[] fkColumns = rawTable.getForeignKeys();
        ForeignKeyElement curForeignKey;

	ColumnElement[] columns = rawTable.getColumns();

        // Exactly two foreign keys are required, and every column must belong to one of them.
        if( fkColumns.length!=2 ) return false;
        for(int i = 0;i<columns.length;i++){
	    if( !isFKColumn(columns[i]) ){
                return false;
	    }
        }
        for(int i = 0; i<fkColumns.length; i++) {
            curForeignKey = fkColumns[i];
	    // A foreign key referencing the table itself rules it out.
	    if( rawTable.equals(((DBMemberElement)curForeignKey.getReferencedColumns()[0]).getDeclaringTable()))
		return false;
        }

	if( hasOverlappingFKFK(rawTable) ) return false;
	// A table that other tables reference cannot be a join table; this check runs last.
	if( Controler.isReferencedByTable(rawTable) ) return false;
	return( true );
    }

    /**
     * Returns true if any referenced column of the foreign key
     * is not a primary key column.
     */
    protected boolean isFK2UK( ForeignKeyElement rawForeignKey ) {
	ColumnElement referencedColumns[] = rawForeignKey.getReferencedColumns();
	for(int i=0;i<referencedColumns.length;i++) if( !isPKColumn(referencedColumns[i]) ) return true;
	return false;
    }

    /**
     * Returns true if any column of the foreign key
     * is a primary key column.
     */
    protected boolean isOverlappingPKFK( ForeignKeyElement rawForeignKey ) {
	ColumnElement columns[] = rawForeignKey.getColumns();
	for(int i=0;i<columns.length;i++) if( isPKColumn(columns[i]) ) return true;
	return false;
    }

    /**
     * If any two fks of this table share a column, returns true.<BR>
     */
    static protected boolean hasOverlappingFKFK( TableElement rTable ){
	ColumnElement fkColumnElement;
	boolean overlapping=false;
        ForeignKeyElement[] fKeys = rTable.getForeignKeys();
        ColumnElement[] cols = null;
        ColumnElement[] otherCols = null;

	outer:
	for(int i=0;i<(fKeys.length-1);i++) {
	    cols = fKeys[i].getColumns();
	    for(int j=0;j<cols.length;j++) {
		fkColumnElement = cols[j];

		for(int k=(i+1);k<fKeys.length;k++){

		    otherCols = fKeys[k].getColumns();

		    for(int l=0;l<otherCols.length;l++){

			if( fkColumnElement.equals(otherCols[l]) ) {
			
			    overlapping=true;
			
			    // The first shared column ends all loops.
			    break outer;			    

			}
		    }
		}
	    }
	}
	return overlapping;
    }

    /**
     * If foreignKey is a relationship, returns true.<BR>
     */
    protected boolean isRelationship( ForeignKeyElement newForeignKey ) {
	return( !isInheritance(newForeignKey) );
    }

    /**
     * If the foreign key columns are exactly the primary key columns of a
     * table that is not a join table, returns true.<BR>
     */
    protected boolean isInheritance( ForeignKeyElement newForeignKey ) {
        ColumnElement[] fkColumns = newForeignKey.getColumns();
        ColumnElement[] pkCols;

        ColumnElement[] rkColumns = newForeignKey.getReferencedColumns();
	// Requires at least one foreign key column.
	TableElement fkTableElement = ((DBMemberElement)fkColumns[0]).getDeclaringTable();
	// 1)
	// FK == PK
	pkCols = getPrimaryKeyColumns(fkTableElement);
	
        // With equal counts and every FK column in the PK, the FK covers the whole PK, assuming no
        // column repeats.
        if( (pkCols==null) || (pkCols.length!=fkColumns.length) ) return( false );
	
	// The referenced columns must all be primary key columns.
	if( isFK2UK(newForeignKey) ) return( false );

	// FK subset of PK
	for(int i=0;i<fkColumns.length;i++) if( !isPKColumn(fkColumns[i]) ) return( false );

	// 2)
	// not a join table
	if( isJoinTable(fkTableElement) ) return( false );

	return( true );
    } // isInheritance

    /**
     * If the foreign key matches a unique key of its table, returns true.<BR>
     */
    protected boolean isUniqueFK( ForeignKeyElement rawForeignKey ){
        // The foreign key itself is cast to find its declaring table.
        UniqueKeyElement[] uniques = (((DBMemberElement)rawForeignKey).getDeclaringTable()).getUniqueKeys();
	if( uniques==null )
	    return( false );
	for(int i=0;i<uniques.length;i++)
	    if( matchColumns(uniques[i], rawForeignKey) ) return( true );
	return( false );
    }

    /**
     * If both keys have the same number
     * of columns with same names, return true.<BR>
     */
    protected boolean matchColumns( KeyElement key, KeyElement fKey ){
        ColumnElement[] keyCols = key.getColumns();
        ColumnElement[] fKeyCols;

        fKeyCols = fKey.getColumns();
        // Columns are matched by name, not position, so (A,B) matches (B,A).
        if( keyCols.length!=fKeyCols.length ) return( false );
	
        for(int i = 0;i < keyCols.length;i++){
            if( (fKey.getColumn(((DBElement)keyCols[i]).getName())) == null) return( false );
	}
        return( true );
    }

    /**
     * Returns the ClassElement with the className.
     * Uses the mappingSpace if there is one, otherwise the class path.
     */
    protected ClassElement getClass(String className) {
	ClassElement oclass;
	if(Controler.mappingSpace==null) {
	    oclass = ClassElement.forName(className);
	}
	else {
	    oclass = Controler.mappingSpace.getClass(className);
	}
	return oclass;
    }

    /**
     * Returns the PersistenceClassElement with the className.
     * Uses the mappingSpace if there is one, otherwise the development model.
     */
    protected PersistenceClassElement getJdoClass(String jdoClassName){
	PersistenceClassElement jdoClass;

	if(Controler.mappingSpace==null) {
	    jdoClass = PersistenceClassElement.forName(jdoClassName,Model.DEVELOPMENT );
	}
	else {
	    jdoClass = Controler.mappingSpace.getJdoClass(jdoClassName);
	}
	return jdoClass;
    }

    protected static String firstCharToUpper( String oldName )
    {
	// Null or empty input is returned unchanged. For example "firstName" becomes "FirstName".
	if( (oldName==null) || oldName.equals("") ) return oldName;
	String first = oldName.substring(0,1).toUpperCase()  ;
	String rest = oldName.substring(1);
	return first+rest;
    }

    protected static String firstCharToLower( String oldName )
    {
	if( (oldName==null) || oldName.equals("") ) return oldName;
	String first = oldName.substring(0,1).toLowerCase()  ;
	String rest = oldName.substring(1);
	return first+rest;
    }

    /**
     * This method takes a string and returns as much of a valid Java
     * identifier as possible.<BR>
     * The string is scanned left to right for the first valid Java identifier start.
     * A character following a removed character is capitalized.<BR>
     */
    protected static String removeInvalidChars(String oldName, String invalidChars) {
	StringBuffer sb = new StringBuffer();
	char ch;
	boolean capitalize = false;
	// Null or empty input is returned unchanged and gets no generated name. For any other input
	// invalidChars must be non-null.
	if( (oldName==null) || (oldName.length()==0) ) return oldName;

	// find first character
	int i = 0;
	for(;i<oldName.length();i++) {
	    ch = oldName.charAt(i);
	    // Leading characters that cannot start an identifier are dropped and the next kept
	    // character is upper-cased. For example "2nd_col" becomes "Nd_col" and "first-name"
	    // becomes "firstName" (the underscore is a valid identifier part).
	    if( Character.isJavaIdentifierStart(ch) && (invalidChars.indexOf(ch)==-1) ) {
		if( capitalize ) ch = Character.toUpperCase(ch);
		capitalize = false;
		sb.append(ch);
		break;
	    }
	    else {
		capitalize = true;
	    }
	} i++;

	// scan through the rest
	for(;i<oldName.length();i++) {
	    ch = oldName.charAt(i);
	    if( Character.isJavaIdentifierPart(ch) && (invalidChars.indexOf(ch)==-1) ) {
		if( capitalize ) ch = Character.toUpperCase(ch);
		capitalize = false;
		sb.append(ch);
	    }
	    else {
		capitalize = true;
	    }
	}
	// Nothing usable was found. For example "123" followed by "456" gives "ide_generated_name0"
	// and then "ide_generated_name1", and a repeated "123" gets "ide_generated_name0" again.
	if(sb.length()==0) {
	    // create a new name
	    String raw = (String)known_translations.get(oldName);
	    if(raw == null) {
		sb.append("ide_generated_name");
		sb.append(number_of_failures++);
		known_translations.put(oldName, sb.toString());
	    } else {
		sb = new StringBuffer(raw);
	    }
	}
	return sb.toString();
    }

    protected static void errorOverlappingFKFK(TableElement dTable) throws IOException {
	Controler.error(Controler.getBundleMessage(overlappingFKFKError,new Object[]{(dTable.getName().getName())}));
    }

    protected static void warningFK2UK(TableElement dTable) throws IOException {
	Controler.warning(Controler.getBundleMessage(FK2UKWarning,new Object[]{(dTable.getName().getName())}));
    }

    protected static void warningOverlappingPKFK(TableElement dTable) throws IOException {
	Controler.warning(Controler.getBundleMessage(overlappingPKFKWarning,new Object[]{(dTable.getName().getName())}));
    }

    protected static void warningTWOPK(TableElement dTable) throws IOException {
	Controler.warning(Controler.getBundleMessage(TWOPKWarning,new Object[]{(dTable.getName().getName())}));
    }

    protected static void warningSingleFK(TableElement tb,TableElement dtb) throws IOException {
	Controler.warning(Controler.getBundleMessage(singleFKWarning,new Object[]{(dtb.getName().getName())}));
    }

    protected static void warningJoinTableC(TableElement tb, TableElement dtb,TableElement otherTable) throws IOException {
	Controler.warning(Controler.getBundleMessage(joinTableCWarning,new Object[]{joinTableTag, (dtb.getName().getName())}));
    }

    protected static void errorJoinTableD(TableElement tb, TableElement dtb,TableElement otherTable) throws IOException {
	Controler.error(Controler.getBundleMessage(joinTableDError,new Object[]{(otherTable.getName().getName())}));
    }

    protected static void warningJoinTableF(TableElement tb, TableElement dtb, TableElement otherTable) throws IOException {
	// Message variant 0 is used when the table is the far table itself, variant 1 otherwise.
	Controler.warning(tb.equals(otherTable)?
			  Controler.getBundleMessage(joinTableFWarning0,new Object[]{joinTableTag,dtb.getName().getName()}):
			  Controler.getBundleMessage(joinTableFWarning1,new Object[]{joinTableTag,dtb.getName().getName(),(otherTable.getName().getName())}));
    }

    protected static void errorJoinTableH(TableElement tb, TableElement dtb,TableElement otherTable) throws IOException {
	String error = Controler.getBundleMessage(joinTableHError0,new Object[]{(tb.getName().getName())});
	// The message names the table, plus the other table when they differ, followed by a line
	// naming dtb.
	error = tb.equals(otherTable)?
	    Controler.getBundleMessage(joinTableHError0,new Object[]{(tb.getName().getName())}):
	    Controler.getBundleMessage(joinTableHError1,new Object[]{(tb.getName().getName()),(otherTable.getName().getName())});
	error+=cr;

	error+=Controler.getBundleMessage(joinTableHError2,new Object[]{ (dtb.getName().getName()) });

	Controler.error(error);
    }

    final static Class classForName(java.lang.String className) {
	Class  toReturn=null;
	try {
	    toReturn = java.lang.Class.forName(className);
	} catch( java.lang.ClassNotFoundException notFound ) {
	    // Rethrown as an unchecked error so callers need no checked exception.
	    throw new java.lang.NoClassDefFoundError(notFound.getMessage());
	}
	return toReturn;
    }

    static private Class objectClass;

}
