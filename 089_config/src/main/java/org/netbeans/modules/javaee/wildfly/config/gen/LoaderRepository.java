package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a loader-repository element: its configuration entries; the loaderRepositoryClass attribute is
 * declared by the parent.
 */
public class LoaderRepository extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String LOADERREPOSITORYCLASS = "LoaderRepositoryClass";	// NOI18N
	public static final String LOADER_REPOSITORY_CONFIG = "LoaderRepositoryConfig";	// NOI18N
	public static final String LOADERREPOSITORYCONFIGCONFIGPARSERCLASS = "LoaderRepositoryConfigConfigParserClass";	// NOI18N

	public LoaderRepository() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public LoaderRepository(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		this.createProperty("loader-repository-config", 	// NOI18N
			LOADER_REPOSITORY_CONFIG, 
			65840, String.class);
		this.createAttribute(LOADER_REPOSITORY_CONFIG, "configParserClass", "ConfigParserClass", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setLoaderRepositoryClass(String value) {
		this.setAttributeValue(LOADERREPOSITORYCLASS, value);
	}

	public String getLoaderRepositoryClass() {
		return this.getAttributeValue(LOADERREPOSITORYCLASS);
	}

	// This attribute is an array, possibly empty
	public void setLoaderRepositoryConfig(int index, String value) {
		this.setValue(LOADER_REPOSITORY_CONFIG, index, value);
	}

	public String getLoaderRepositoryConfig(int index) {
		return (String) this.getValue(LOADER_REPOSITORY_CONFIG, index);
	}

	// Return the number of properties
	public int sizeLoaderRepositoryConfig() {
		return this.size(LOADER_REPOSITORY_CONFIG);
	}

	public void setLoaderRepositoryConfig(String[] value) {
		this.setValue(LOADER_REPOSITORY_CONFIG, value);
	}

	public String[] getLoaderRepositoryConfig() {
		return (String[]) this.getValues(LOADER_REPOSITORY_CONFIG);
	}

	// Add a new element returning its index in the list
	public int addLoaderRepositoryConfig(String value) {
		int positionOfNewItem = this.addValue(LOADER_REPOSITORY_CONFIG, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeLoaderRepositoryConfig(String value) {
		return this.removeValue(LOADER_REPOSITORY_CONFIG, value);
	}

	// This attribute is optional
	public void setLoaderRepositoryConfigConfigParserClass(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(LOADER_REPOSITORY_CONFIG) == 0) {
			addValue(LOADER_REPOSITORY_CONFIG, "");
		}
		this.setAttributeValue(LOADER_REPOSITORY_CONFIG, index, "ConfigParserClass", value);
	}

	public String getLoaderRepositoryConfigConfigParserClass(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(LOADER_REPOSITORY_CONFIG) == 0) {
			return null;
		} else {
			return this.getAttributeValue(LOADER_REPOSITORY_CONFIG, index, "ConfigParserClass");
		}
	}

	// Return the number of properties
	public int sizeLoaderRepositoryConfigConfigParserClass() {
		return this.size(LOADER_REPOSITORY_CONFIG);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property loaderRepositoryConfig
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("LoaderRepositoryConfig[" + this.sizeLoaderRepositoryConfig() + "]");	// NOI18N
		for (int i = 0; i < this.sizeLoaderRepositoryConfig(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getLoaderRepositoryConfig(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(LOADER_REPOSITORY_CONFIG, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("LoaderRepository\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
