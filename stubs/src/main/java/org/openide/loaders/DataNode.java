// Stand-in for the IDE platform's DataNode: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import java.util.Date;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

/** The node of a data object: its name, the loader's actions, the object's cookies and file properties. */
public class DataNode extends AbstractNode {

    private final DataObject obj;

    public DataNode(DataObject obj, Children ch) {
        this(obj, ch, null);
    }

    public DataNode(DataObject obj, Children ch, Lookup lookup) {
        super(ch, lookup);
        this.obj = obj;
        super.setName(obj.getName());
        setIconBase("org/openide/loaders/defaultNode");
        obj.addPropertyChangeListener(ev -> {
            if (DataObject.PROP_NAME.equals(ev.getPropertyName()) || DataObject.PROP_PRIMARY_FILE.equals(ev.getPropertyName())) {
                String old = super.getName();
                super.setName(obj.getName());
                fireDisplayNameChange(old, obj.getName());
            } else if (DataObject.PROP_COOKIE.equals(ev.getPropertyName())) {
                fireCookieChange();
            }
        });
    }

    public DataObject getDataObject() {
        return obj;
    }

    /** Renames the data object. */
    @Override
    public void setName(String name) {
        try {
            obj.rename(name);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public String getDisplayName() {
        // Gives the name without annotation, unlike the platform's DataNode, which passes it
        // through the annotateName of the primary file's file system status.
        String dn = super.getDisplayName();
        return dn != null && !dn.isEmpty() ? dn : obj.getName();
    }

    /** The actions of the object's loader. */
    @Override
    public SystemAction[] getActions() {
        if (systemActions != null) {
            return systemActions;
        }
        return obj.getLoader().getActions();
    }

    @Override
    public <T extends Node.Cookie> T getCookie(Class<T> cl) {
        T c = obj.getCookie(cl);
        return c != null ? c : super.getCookie(cl);
    }

    @Override
    public HelpCtx getHelpCtx() {
        return obj.getHelpCtx();
    }

    @Override
    public boolean canRename() {
        return obj.isRenameAllowed();
    }

    @Override
    public boolean canDestroy() {
        return obj.isDeleteAllowed();
    }

    @Override
    public boolean canCopy() {
        return obj.isCopyAllowed();
    }

    @Override
    public boolean canCut() {
        return obj.isMoveAllowed();
    }

    @Override
    public void destroy() throws IOException {
        obj.delete();
        super.destroy();
    }

    /** The object's name, and its primary file's size and modification time. */
    @Override
    protected Sheet createSheet() {
        Sheet s = Sheet.createDefault();
        Sheet.Set ps = s.get(Sheet.PROPERTIES);
        ps.put(new PropertySupport.ReadWrite<String>(DataObject.PROP_NAME, String.class, "Name", "Name of the object") {
            @Override
            public String getValue() {
                return obj.getName();
            }

            @Override
            public void setValue(String val) {
                DataNode.this.setName(val);
            }

            @Override
            public boolean canWrite() {
                return obj.isRenameAllowed();
            }
        });
        if (obj.getPrimaryFile().isData()) {
            ps.put(new PropertySupport.ReadOnly<Long>("size", Long.class, "Size", "Size of the file in bytes") {
                @Override
                public Long getValue() {
                    return obj.getPrimaryFile().getSize();
                }
            });
            ps.put(new PropertySupport.ReadOnly<Date>("lastModified", Date.class, "Modified", "When the file was last changed") {
                @Override
                public Date getValue() {
                    return obj.getPrimaryFile().lastModified();
                }
            });
        }
        return s;
    }
}
