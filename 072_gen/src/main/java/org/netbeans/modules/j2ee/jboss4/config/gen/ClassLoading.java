package org.netbeans.modules.j2ee.jboss4.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the class-loading element of jboss-web.xml: the loader repository of the web application; the
 * java2ClassLoadingCompliance attribute is declared by the parent.
 */
public class ClassLoading extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String JAVA2CLASSLOADINGCOMPLIANCE = "Java2ClassLoadingCompliance";	// NOI18N
	public static final String LOADER_REPOSITORY = "LoaderRepository";	// NOI18N
	public static final String LOADERREPOSITORYLOADERREPOSITORYCLASS = "LoaderRepositoryLoaderRepositoryClass";	// NOI18N

	public ClassLoading() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ClassLoading(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		this.createProperty("loader-repository", 	// NOI18N
			LOADER_REPOSITORY, 
			65808, String.class);
		this.createAttribute(LOADER_REPOSITORY, "loaderRepositoryClass", "LoaderRepositoryClass", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setJava2ClassLoadingCompliance(String value) {
		this.setAttributeValue(JAVA2CLASSLOADINGCOMPLIANCE, value);
	}

	public String getJava2ClassLoadingCompliance() {
		return this.getAttributeValue(JAVA2CLASSLOADINGCOMPLIANCE);
	}

	// This attribute is optional
	public void setLoaderRepository(String value) {
		this.setValue(LOADER_REPOSITORY, value);
	}

	public String getLoaderRepository() {
		return (String) this.getValue(LOADER_REPOSITORY);
	}

	// This attribute is optional
	public void setLoaderRepositoryLoaderRepositoryClass(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(LOADER_REPOSITORY) == 0) {
			setValue(LOADER_REPOSITORY, "");
		}
		this.setAttributeValue(LOADER_REPOSITORY, "LoaderRepositoryClass", value);
	}

	public String getLoaderRepositoryLoaderRepositoryClass() {
		// If our element does not exist, then the attribute does not exist.
		if (size(LOADER_REPOSITORY) == 0) {
			return null;
		} else {
			return this.getAttributeValue(LOADER_REPOSITORY, "LoaderRepositoryClass");
		}
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property loaderRepository
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("LoaderRepository");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getLoaderRepository();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOADER_REPOSITORY, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ClassLoading\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
