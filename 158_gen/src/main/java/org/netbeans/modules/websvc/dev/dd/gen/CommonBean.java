package org.netbeans.modules.websvc.dev.dd.gen;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Node;

/**
 * The members every bean of the wscompile configuration graph has, and that a bean calls on the
 * beans it holds: read and write its element, validate it, link it to its parent, list its child
 * beans and merge another bean's data into it.
 */
public interface CommonBean {

	public void readNode(Node node, Map namespaces);

	public void writeNode(Writer out, String name, String namespace, String indent, Map namespaces) throws IOException;

	public void validate() throws ValidateException;

	public void _setParent(BaseBean parent);

	public void childBeans(boolean recursive, List children);

	public void mergeUpdate(BaseBean source);
}
