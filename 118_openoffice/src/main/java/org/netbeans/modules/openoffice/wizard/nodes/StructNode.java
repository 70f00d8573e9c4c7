/*
 * Models an IDL struct declaration as a node whose children are its members. createStructMember
 * asks the user for a member type and name and adds a matching key, generateSelf renders the
 * struct with each child's declaration nested one level deeper, and generateImports turns the
 * key's base list into slash-separated import paths before descending into the children. Editing
 * goes through a ModuleCreatePanel that carries only the struct name.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.StringTokenizer;
import java.util.Vector;

import org.netbeans.modules.openoffice.OOTools;
import org.netbeans.modules.openoffice.wizard.actions.idl.CreateStructMemberAction;
import org.netbeans.modules.openoffice.wizard.actions.idl.DestroyAction;
import org.netbeans.modules.openoffice.wizard.actions.idl.EditAction;
import org.netbeans.modules.openoffice.wizard.keys.AliasKey;
import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.keys.StructKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.AliasPanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.ModuleCreatePanel;
import org.netbeans.modules.openoffice.wizard.util.StructMemberCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

public class StructNode extends SENode implements StructMemberCreator
{
        private static final String ICON_BASE = "org/netbeans/modules/openoffice/wizard/ui/struct";

	public StructNode(NameKey key)
	{
		super(key);
		setName(key.getName());
		setIconBase(ICON_BASE);
	}

        @Override
	public SystemAction[] createActions()
	{
		return new SystemAction[] {
			SystemAction.get(EditAction.class),
			SystemAction.get(DestroyAction.class),
			SystemAction.get(CreateStructMemberAction.class)
		};
	}

	public void createStructMember()
	{
		AliasPanel memberPanel = new AliasPanel();
		// A member key is added only when the dialog is confirmed; a cancelled dialog leaves the
		// struct unchanged.
		if (ask("TXT_CreateMember", memberPanel))
			add(new AliasKey(NameKey.STRUCT_MEMBER, memberPanel.getName(), memberPanel.getType()));
	}
	
        @Override
	public String generateSelf(int nTabs)
	{
		String src = new String();
		
		//get leading tabs
		String sTabs = new String();
		for (int i = 0; i<nTabs ; i++) sTabs += "    "; //4 blank spaces
		
		//get struct name
		src = sTabs + "struct " + getName() + " ";		
		StructKey s = (StructKey)key;
		//append base interfaces
		if (s.getbaseInterfaces().length()>0) 
			src += ": " + ((StructKey)key).getbaseInterfaces() + " ";
		
		//generate struct code
		src += "{\n";	
		Node[] children = getChildren().getNodes();
		for (int i = 0; i< children.length;i++)
			src += ( (BaseNode) children[i]).generateSelf(nTabs+1);
		src += sTabs + "};\n";
		return src;
	}	


        @Override
	public BasePanel getEditPanel()
	{
		ModuleCreatePanel structCreatePanel = new ModuleCreatePanel();
		structCreatePanel.setName(getName());
		return structCreatePanel;
	}

        @Override
	public void reInit(BasePanel bi)
	{
		if (bi instanceof ModuleCreatePanel)
		{
			ModuleCreatePanel structCreate = (ModuleCreatePanel) bi;
			String sName = structCreate.getName();
			// Only the name is read back from the panel, so the base list stored in the key stays
			// as it was.
			if (!key.getName().equals(sName)) 
			{
				key.setName(sName);
				setName(sName);
			}
		}
	}


        @Override
	public void  generateImports(Vector v)
	{
		//base interfaces come in form ModA::ModB::Struct
		//and are turned into ModA/ModB/Struct

		StructKey sKey = (StructKey)key;
		// For example "ModA::ModB::Base, X" yields "ModA/ModB/Base" and "X"; tokens that trim to
		// empty and paths already in v are skipped, so this loop adds no duplicates to v.
		StringTokenizer st = new StringTokenizer(sKey.getbaseInterfaces(), ",");
		while (st.hasMoreTokens())
		{
			String str = st.nextToken().trim();
			String oostr =OOTools.replaceSubStrings(str,"::","/");
			if (oostr.length()>0 && !v.contains(oostr)) v.add(oostr);
		}

		//collect imports of all children
		Node[] children = getChildren().getNodes();
		for (int i = 0; i<children.length; i++) ((BaseNode)children[i]).generateImports(v);
	}

}
