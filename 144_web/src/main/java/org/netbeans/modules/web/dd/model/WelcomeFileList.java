/*
 * Models a list of welcome-file strings with an id attribute per entry. Indexed and whole-array
 * accessors, size, add and remove all go through the inherited value store under the WELCOME_FILE
 * key, which must match the name given to createProperty. dump renders every entry, numbered, as
 * indented text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WelcomeFileList extends BaseBean
{

    /**
     * Shared by all instances and passed to the base constructor, so addComparator and
     * removeComparator change it for the whole class.
     */
    static Vector comparators = new Vector();
	static final public String WELCOME_FILE = "WelcomeFile";	// NOI18N

	public WelcomeFileList() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public WelcomeFileList(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// Raw schema2beans property and attribute type flags
		this.createProperty("welcome-file", 	// NOI18N
			WELCOME_FILE, 
			65856,
			java.lang.String.class);
		this.createAttribute(WELCOME_FILE, "id", "Id",
				516, null, null);
		this.initialize(options);
	}

	public void setWelcomeFile(int index, String value) {
		this.setValue(WELCOME_FILE, index, value);
	}

	public String getWelcomeFile(int index) {
		return (String)this.getValue(WELCOME_FILE, index);
	}

	public void setWelcomeFile(String[] value) {
		this.setValue(WELCOME_FILE, value);
	}

	public String[] getWelcomeFile() {
		return (String[])this.getValues(WELCOME_FILE);
	}

	// Return the number of properties
	public int sizeWelcomeFile() {
		return this.size(WELCOME_FILE);
	}

	public int addWelcomeFile(String value) {
		return this.addValue(WELCOME_FILE, value);
	}

	public int removeWelcomeFile(String value) {
		return this.removeValue(WELCOME_FILE, value);
	}

	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// No constraints are checked
	public void validate() throws ValidateException
	{
	}


	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		// The header carries the entry count, e.g. "WelcomeFile[2]"; with no entries only
		// "WelcomeFile[0]" is written and the loop body never runs.
		str.append(WELCOME_FILE+"["+this.sizeWelcomeFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeWelcomeFile(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			// Each entry gets its zero-based index, then its trimmed value in angle brackets or
			// null, then its own attributes, looked up by the same index.
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			s = getWelcomeFile(i);
			str.append((s == null)?"null":s.trim());	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(WELCOME_FILE, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("WelcomeFileList\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options)
	{
	}

}
