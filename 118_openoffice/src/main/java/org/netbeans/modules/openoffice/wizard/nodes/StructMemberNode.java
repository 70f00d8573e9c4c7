/*
 * Represents one member of an IDL struct as a leaf node whose key carries the member's type and
 * name. generateSelf writes the member declaration, while getEditPanel and reInit move that type
 * and name between the key and an AliasPanel.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.AliasKey;
import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.AliasPanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.openide.nodes.Node;

public class StructMemberNode extends LeafNode
{
        private static final String ICON_BASE =  "org/netbeans/modules/openoffice/wizard/ui/declarator";

	public StructMemberNode(NameKey key)
	{
		super(key);
		setName(key.getName());
		setIconBase(ICON_BASE);
	}
	
        @Override
	public String generateSelf(int nTabs)
	{
		//get leading tabs
		String sTabs = new String();
		for (int i = 0; i<nTabs ; i++) sTabs += "    "; //4 blank spaces
		
		//build declaration from alias type and name
		AliasKey ai = (AliasKey)key;
		String sTypeDcl = sTabs + ai.getType() + " ";
		sTypeDcl += getName();
		sTypeDcl += ";\n";
		return sTypeDcl;
	}	


        @Override
	public BasePanel getEditPanel()
	{
		AliasPanel aliasPanel = new AliasPanel();
		aliasPanel.setName(getName());
		aliasPanel.setType(((AliasKey)key).getType());
		return aliasPanel;
	}

        @Override
	public void reInit(BasePanel bi)
	{
		// Panels of any other kind are ignored; name and type are compared separately so the
		// node's display name is reset only when the name actually changed.
		if (bi instanceof AliasPanel)
		{
			AliasPanel aliasPanel = (AliasPanel) bi;
			String sName = aliasPanel.getName();
			String sType= aliasPanel.getType();

			AliasKey a = (AliasKey)key;
			if (!a.getName().equals(sName)) 
			{
				setName(sName);
				a.setName(sName);
			}
			if (!a.getType().equals(sType))	a.setType(sType);
		}
	}


        @Override
	public void generateImports(Vector v)
	{
		//collect imports of all children
		Node[] children = getChildren().getNodes();
		for (int i = 0; i<children.length; i++) ((BaseNode)children[i]).generateImports(v);
		
	}

}
