/*
 * A schema2beans bean for the service's file-refs element that declares no properties of its own.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The files the service refers to.
 */
public class FileRefs extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public FileRefs() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public FileRefs(int options) {
		super(comparators, runtimeVersion);
		// Zero slots, because no createProperty call follows; dump therefore has nothing to print.
		initPropertyTables(0);
	}

	public void dump(StringBuffer str, String indent) {
	}
}
