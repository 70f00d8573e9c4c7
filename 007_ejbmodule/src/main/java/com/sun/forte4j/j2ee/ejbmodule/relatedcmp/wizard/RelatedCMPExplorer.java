package com.sun.forte4j.j2ee.ejbmodule.relatedcmp.wizard;

import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * The explorer of the related CMP wizard, in which the EJB module of the new beans is chosen.
 */
public class RelatedCMPExplorer {
    private RelatedCMPExplorer() {
    }

    /** The node of an EJB module: its name and package. */
    public static class CmpModuleNode extends AbstractNode {
        private EJBModuleDataObject module;

        public CmpModuleNode(EJBModuleDataObject module) {
            super(Children.LEAF);
            this.module = module;
            setDisplayName(module.getName());
        }

        public String getModuleName() {
            return module.getName();
        }

        public String getPackageName() {
            return module.getPrimaryFile().getParent().getPackageName('.');
        }
    }
}
