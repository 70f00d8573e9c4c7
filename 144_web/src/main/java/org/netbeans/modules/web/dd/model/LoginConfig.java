/*
 * Models a login-config element: two optional strings, auth-method and realm-name, plus an
 * optional nested FormLoginConfig bean, each with an id attribute. The constructor registers the
 * properties with BaseBean, resolving the String and FormLoginConfig classes through class$ and
 * caching each in its own static field. The accessors read and write through BaseBean by name
 * constant. dump writes the strings inline and then hands the nested bean its own dump call.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class LoginConfig extends BaseBean
{
	static Vector comparators = new Vector();
	public static final String AUTH_METHOD = "AuthMethod";	// NOI18N
	public static final String REALM_NAME = "RealmName";	// NOI18N
	public static final String FORM_LOGIN_CONFIG = "FormLoginConfig";	// NOI18N
	static Class class$java$lang$String; // cached class of String
	static Class class$org$netbeans$modules$web$dd$model$FormLoginConfig; // cached class of FormLoginConfig

	public LoginConfig()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public LoginConfig(int options)
	{
		super(comparators, new Version(1, 2, 0));
		this.createProperty("auth-method", 
			AUTH_METHOD, 
			65808, 
			class$java$lang$String == null ? (class$java$lang$String = LoginConfig.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(AUTH_METHOD, "id", "Id", 516, null, null);
		this.createProperty("realm-name", 
			REALM_NAME, 
			65808, 
			class$java$lang$String == null ? (class$java$lang$String = LoginConfig.class$("java.lang.String")) : class$java$lang$String);
		this.createAttribute(REALM_NAME, "id", "Id", 516, null, null);
		// Unlike the string properties, this one is typed as FormLoginConfig, so the value stored
		// under FORM_LOGIN_CONFIG is a bean; it is registered with its own numeric flag.
		this.createProperty("form-login-config", 
			FORM_LOGIN_CONFIG, 
			66064, 
			class$org$netbeans$modules$web$dd$model$FormLoginConfig == null ? (class$org$netbeans$modules$web$dd$model$FormLoginConfig = LoginConfig.class$("org.netbeans.modules.web.dd.model.FormLoginConfig")) : class$org$netbeans$modules$web$dd$model$FormLoginConfig);
		this.createAttribute(FORM_LOGIN_CONFIG, "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setAuthMethod(String value)
	{
		this.setValue(AUTH_METHOD, value);
	}

	public String getAuthMethod()
	{
		return (String)this.getValue(AUTH_METHOD);
	}

	// This attribute is optional
	public void setRealmName(String value)
	{
		this.setValue(REALM_NAME, value);
	}

	public String getRealmName()
	{
		return (String)this.getValue(REALM_NAME);
	}

	// This attribute is optional
	public void setFormLoginConfig(FormLoginConfig value)
	{
		this.setValue(FORM_LOGIN_CONFIG, value);
	}

	public FormLoginConfig getFormLoginConfig()
	{
		// The cast assumes the stored value is a FormLoginConfig, which setFormLoginConfig
		// guarantees for values set through it.
		return (FormLoginConfig)this.getValue(FORM_LOGIN_CONFIG);
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	public void dump(StringBuffer str, String indent)
	{
		String s;
		BaseBean n;
		str.append(indent);
		str.append(AUTH_METHOD);
		str.append(indent + "\t");
		str.append("<").append((s = this.getAuthMethod())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(AUTH_METHOD, 0, str, indent);
		str.append(indent);
		str.append(REALM_NAME);
		str.append(indent + "\t");
		str.append("<").append((s = this.getRealmName())==null?"null":s.trim()).append(">\n");
		this.dumpAttributes(REALM_NAME, 0, str, indent);
		str.append(indent);
		str.append(FORM_LOGIN_CONFIG);
		// dump is called on the nested bean with this indent plus a tab. When the bean is absent,
		// only a tab and the word null are written, without the trailing newline that string
		// values get.
		n = (BaseBean)this.getFormLoginConfig();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		this.dumpAttributes(FORM_LOGIN_CONFIG, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("LoginConfig\n");
		// Starts from a newline and a two-space indent, so a nested FormLoginConfig is dumped at
		// that indent plus a tab.
		this.dump(str, "\n  ");
		return str.toString();
	}

	static Class class$(String name)
	{
		try
		{
			// Serves both cached classes, so a missing FormLoginConfig class surfaces from the
			// constructor as a NoClassDefFoundError.
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
