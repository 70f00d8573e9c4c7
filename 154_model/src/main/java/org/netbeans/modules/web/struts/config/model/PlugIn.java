/*
 * PlugIn is a schema2beans bean holding a repeating list of boolean "set-property" entries, each
 * carrying id, property and value attributes. The constructor registers that one property and its
 * attributes in the BaseBean tables, and every accessor then reaches the list through the
 * SET_PROPERTY name. Accessors box booleans into Boolean.TRUE or Boolean.FALSE on the way in and
 * unbox them on the way out. dump and dumpBeanNode render the list as indented text.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PlugIn extends BaseBean {

   /**
    * Shared by every PlugIn instance, so addComparator and removeComparator affect all beans of
    * this class.
    */
   static Vector comparators = new Vector();
   private final static Version runtimeVersion = new Version(5, 0, 0);

   public static final String SET_PROPERTY = "SetProperty";	// NOI18N

   // Resolved lazily on first use
   static Class booleanClass;

   public PlugIn() {
      this(Common.USE_DEFAULT_VALUES);
   }

   public PlugIn(int options)
   {
      super(comparators, runtimeVersion);
      // The table is sized for one property, and it must exist before createProperty registers
      // SET_PROPERTY.
      initPropertyTables(1);
      this.createProperty("set-property", SET_PROPERTY, 
	      66352, booleanClass==null?(booleanClass=classForName("java.lang.Boolean")):booleanClass);
      // Attributes attach to SET_PROPERTY by name, so they must follow its createProperty call.
      this.createAttribute(SET_PROPERTY, "id", "Id", 
	      516, null, null);
      this.createAttribute(SET_PROPERTY, "property", "Property", 
	      257, null, null);
      this.createAttribute(SET_PROPERTY, "value", "Value", 
	      257, null, null);
      initialize(options);
   }

   void initialize(int options)
   {
   }

   // This attribute is an array, possibly empty and can "grow" when loaded from a file.
   //
   public void setSetProperty(int index, boolean value)
   {
      this.setValue(SET_PROPERTY, index, value?Boolean.TRUE:Boolean.FALSE);
   }

   public boolean isSetProperty(int index)
   {
      Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
      // A missing element reads as the schema2beans default boolean rather than throwing.
      if (ret == null)
         ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
      return ret.booleanValue();
   }

   
   public int sizeSetProperty()
   {
      return this.size(SET_PROPERTY);
   }

   /** This attribute is an array, possibly empty */
   public void setSetProperty(boolean[] value)
   {
      Boolean[] values = null;
      // A null argument is passed on as a null array instead of being converted.
      if (value != null) {
	 values = new Boolean[value.length];
	 for (int i = 0; i < value.length; ++i)
	    values[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
      }
      this.setValue(SET_PROPERTY, values);
   }

   public boolean[] getSetProperty()
   {
      // Stays null when the bean reports no values array, so callers must check before using the
      // result.
      boolean[] ret = null;
      Boolean[] values = (Boolean[]) (Boolean[]) this.getValues(SET_PROPERTY);
      if (values != null) {
         ret = new boolean[values.length];
         for (int i = 0; i < values.length; ++i)
	    ret[i] = values[i].booleanValue();
      }
      return ret;
   }

   // Return the index of the new value
   public int addSetProperty(boolean value)
   {
      int positionOfNewItem = this.addValue(SET_PROPERTY, value?Boolean.TRUE:Boolean.FALSE);
      return positionOfNewItem;
   }

   // Remove the value from the array.
   public int removeSetProperty(boolean value)
   {
      return this.removeValue(SET_PROPERTY, value?Boolean.TRUE:Boolean.FALSE);
   }

   // Remove the value with the specified index from the array.
   public void removeSetProperty(int index)
   {
      this.removeValue(SET_PROPERTY, index);
   }

   public static void addComparator(BeanComparator c)
   {
      comparators.add(c);
   }

   public static void removeComparator(BeanComparator c)
   {
      comparators.remove(c);
   }


   public void validate() throws ValidateException {
   }

   public void dump(StringBuffer str, String indent){
      str.append(indent);
      str.append(SET_PROPERTY+"["+this.sizeSetProperty()+"]");	// NOI18N
      // The size is re-read on each pass, so the loop tracks the current list length.
      for (int i=0; i<this.sizeSetProperty(); i++)
      {
         str.append(indent+"\t");
         str.append("#"+i+":");
         str.append(indent+"\t");
         str.append(this.isSetProperty(i)?"true":"false");
         dumpAttributes(SET_PROPERTY, i, str, indent);
      }
   }

   public String dumpBeanNode(){
      StringBuffer str = new StringBuffer();
      str.append("PlugIn\n");
      this.dump(str, "\n  ");
      return str.toString();
   }

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException is rethrown as an error with the original
			// exception kept as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
