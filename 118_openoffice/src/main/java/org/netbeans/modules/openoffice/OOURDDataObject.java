/*
 * Represents one .urd file. The constructor registers a Compile cookie whose default compiler type
 * is the OOURDCompilerType instance, so compiling the file goes through that type's prepareJob.
 * Its node is a leaf with the urd icon and Compile as its default action.
 */
package org.netbeans.modules.openoffice;

import org.openide.compiler.CompilerType;
import org.openide.filesystems.FileObject;
import org.openide.loaders.CompilerSupport;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.nodes.Children;
import org.openide.nodes.CookieSet;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;

public class OOURDDataObject extends MultiDataObject {
    
    public OOURDDataObject (FileObject par, UniFileLoader loaderPar) throws DataObjectExistsException {
        super (par, loaderPar);
        CookieSet cookies = getCookieSet ();
        Entry primary = getPrimaryEntry ();
        // The anonymous subclass only supplies the default compiler type; the compiling itself is
        // left to CompilerSupport.Compile.
        cookies.add(new CompilerSupport.Compile(primary) {
                protected CompilerType defaultCompilerType () {
                    // CompilerType.find looks up the OOURDCompilerType instance by class, and the
                    // class object is cached in oourdCompilerTypeClass.
                    return CompilerType.find (((oourdCompilerTypeClass == null) ? (oourdCompilerTypeClass = loadClass("org.netbeans.modules.openoffice.OOURDCompilerType")) : oourdCompilerTypeClass));
                }
            }
        );
    }

    public static class OOURDNode extends DataNode {

        private static final String OOURD_ICON_BASE = "org/netbeans/modules/openoffice/urd";
            
        public OOURDNode (DataObject dataObj) {
            // Without a children argument the node is a leaf.
            this (dataObj, Children.LEAF);
        }
        
        public OOURDNode (DataObject dataObj, Children children) {
            super (dataObj, children);
            // The icon resources are resolved from this base path, which carries no extension.
            setIconBase (OOURD_ICON_BASE);
            // Compile is the node's default action, matching the Compile cookie that
            // OOURDDataObject adds.
            setDefaultAction (SystemAction.get(((compileActionClass == null) ? (compileActionClass = loadClass("org.openide.actions.CompileAction")) : compileActionClass)));
        }
        
        static Class compileActionClass;
    
        static Class loadClass(String s) {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }

    protected Node createNodeDelegate () {
        return new OOURDNode (this);
    }

    public HelpCtx getHelpCtx () {
        return HelpCtx.DEFAULT_HELP;
    }
    
    static Class oourdCompilerTypeClass;

    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
