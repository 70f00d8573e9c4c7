package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a version element: a required name attribute, an optional column child and an optional
 * temporal string.
 */
public class Version extends ProxyBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version {

  static Vector comparators = new Vector();
  private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
      5, 0, 0);
  public static final String NAME = "Name";
  /** This element name is "column" */
  public static final String COLUMN = "Column";
  /** This element name is "temporal" */
  public static final String TEMPORAL = "Temporal";

  public Version() {
    // use default values
    this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
  }

  public Version(int options) {
    super(comparators, runtimeVersion);
    // Two property tables, one each for the column and temporal properties created below.
    initPropertyTables(2);
    // schema2beans type flags: single bean, keyed
    this.createProperty("column", COLUMN, // NOI18N
        66064, Column.class);
    // These attributes attach to the column property, so they must be registered after
    // createProperty for COLUMN. All ten share the same flags.
    this.createAttribute(COLUMN, "name", "Name", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "unique", "Unique", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "nullable", "Nullable", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "insertable", "Insertable", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "updatable", "Updatable", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "column-definition", "ColumnDefinition", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "table", "Table", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "length", "Length", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "precision", "Precision", 513, null, null); // NOI18N, NOI18N
    this.createAttribute(COLUMN, "scale", "Scale", 513, null, null); // NOI18N, NOI18N
    // schema2beans type flags: single string, keyed
    this.createProperty("temporal", TEMPORAL, // NOI18N
        65808, java.lang.String.class);
    initialize(options);
  }

  void initialize(int options) {

  }

  /**
   * Setter for name attribute
   */
  public void setName(java.lang.String value) {
    setAttributeValue("Name", value); // NOI18N

  }

  /**
   * Getter for name attribute
   */
  public java.lang.String getName() {
    return getAttributeValue("Name"); // NOI18N

  }

  /**
   * Sets the <code>column</code> element
   * 
   * @param value of the <code>column</code> element
   * 
   */
  public void setColumn(org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column value) {
    setValue(COLUMN, value);
  }

  /**
   * Returns the <code>column</code> element
   * 
   * @return the <code>column</code> element
   * 
   */
  public org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column getColumn() {
    return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column) getValue(COLUMN);
  }

  public void setTemporal(java.lang.String value) {
    setValue(TEMPORAL, value);
  }

  public java.lang.String getTemporal() {
    return (String) getValue(TEMPORAL);
  }

  public org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column newColumn() {
    return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column();
  }

  public static void addComparator(BeanComparator c) {
    comparators.add(c);
  }

  public static void removeComparator(BeanComparator c) {
    comparators.remove(c);
  }

  public void validate() throws ValidateException {
    boolean restrictionFailure = false;
    boolean restrictionPassed;
    // Validating property name
    if (getName() == null) {
      // Name is required; column and temporal may be absent.
      throw new ValidateException("getName() == null",
          ValidateException.FailureType.NULL_VALUE, "name", this); // NOI18N

    }
    // Validating property column

    if (getColumn() != null) {
      // Only column is checked recursively. Temporal has no restriction here, so any string or
      // null passes.
      getColumn().validate();
    }

  }

  //
  // Dump the content of this bean into the given buffer
  //
  @Override
  public void dump(StringBuffer str, String indent) {
    String s;
    Object o;
    // Dump the Column node
    str.append(indent);
    str.append(COLUMN); // NOI18N
    // A missing column is dumped as "null" rather than skipped, so the output always contains both
    // the Column and Temporal sections.
    o = this.getColumn();
    if (o != null) {
      if (o instanceof BaseBean) {
        ((BaseBean) o).dump(str, indent + "\t"); // NOI18N
      }
      else {
        str.append(indent + "\t" + o);
      }
    }
    else {
      str.append(indent + "\tnull");
    }
    // Index 0 because column is single-valued; the same holds for temporal below.
    this.dumpAttributes(COLUMN, 0, str, indent);

    // Dump the Temporal node
    str.append(indent);
    str.append(TEMPORAL); // NOI18N
    str.append(indent + "\t");
    str.append("<");
    s = this.getTemporal();
    // Trimmed for display only. An unset temporal prints as "null".
    str.append((s == null) ? "null" : s.toString().trim());
    str.append(">\n");
    this.dumpAttributes(TEMPORAL, 0, str, indent);
  }

  public String dumpBeanNode() {
    StringBuffer str = new StringBuffer();
    str.append("Version\n");
    // The indent starts with a newline, so each section of the dump begins on its own line.
    this.dump(str, "\n  "); // NOI18N
    return str.toString();
  }

}
