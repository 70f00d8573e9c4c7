// Stand-in for the IDE platform's AbstractNode: only the members this project calls.
package org.openide.nodes;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.Utilities;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

/** A node that keeps its icon base, sheet of properties, actions and cookie set. */
public class AbstractNode extends Node {

    private static final String DEFAULT_ICON_BASE = "org/openide/resources/defaultNode";

    private String iconBase = DEFAULT_ICON_BASE;
    private String iconExtension = ".gif";
    private Sheet sheet;
    private CookieSet cookieSet;
    /** The actions set by the subclass; null means createActions(). */
    protected SystemAction[] systemActions;
    private SystemAction defaultAction;

    public AbstractNode(Children children) {
        this(children, null);
    }

    public AbstractNode(Children children, Lookup lookup) {
        super(children, lookup);
        super.setName("");
    }

    /** Icon base without extension: getIcon loads BASE.gif, getOpenedIcon BASEOpen.gif. */
    public void setIconBase(String base) {
        iconBase = base;
        iconExtension = ".gif";
        fireIconChange();
        fireOpenedIconChange();
    }

    public final void setIconBaseWithExtension(String baseExt) {
        int dot = baseExt.lastIndexOf('.');
        iconBase = dot < 0 ? baseExt : baseExt.substring(0, dot);
        iconExtension = dot < 0 ? "" : baseExt.substring(dot);
        fireIconChange();
        fireOpenedIconChange();
    }

    /**
     * The type argument is ignored in this stub, so every size gets the same image; the platform's
     * AbstractNode picks a size variant of the icon base by it.
     */
    @Override
    public Image getIcon(int type) {
        return Utilities.loadImage(iconBase + iconExtension);
    }

    @Override
    public Image getOpenedIcon(int type) {
        Image opened = Utilities.loadImage(iconBase + "Open" + iconExtension);
        return opened != null ? opened : getIcon(type);
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public boolean canRename() {
        return false;
    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public boolean canCopy() {
        return true;
    }

    @Override
    public boolean canCut() {
        return false;
    }

    protected final synchronized Sheet getSheet() {
        if (sheet == null) {
            sheet = createSheet();
        }
        return sheet;
    }

    protected Sheet createSheet() {
        return new Sheet();
    }

    @Override
    public PropertySet[] getPropertySets() {
        return getSheet().toArray();
    }

    @Override
    public Transferable clipboardCopy() throws IOException {
        return NodeTransfer.transferable(this, NodeTransfer.COPY);
    }

    @Override
    public Transferable clipboardCut() throws IOException {
        return NodeTransfer.transferable(this, NodeTransfer.MOVE);
    }

    @Override
    public Transferable drag() throws IOException {
        return clipboardCopy();
    }

    @Override
    public PasteType[] getPasteTypes(Transferable t) {
        List<PasteType> list = new ArrayList<>();
        createPasteTypes(t, list);
        return list.toArray(new PasteType[0]);
    }

    /**
     * Adds nothing in this stub, so getPasteTypes is empty and getDropType gives null unless a
     * subclass adds types; the platform's version adds the types of a node paste carried by the
     * transferable.
     */
    protected void createPasteTypes(Transferable t, List s) {
    }

    @Override
    public PasteType getDropType(Transferable t, int action, int index) {
        PasteType[] types = getPasteTypes(t);
        return types.length == 0 ? null : types[0];
    }

    @Override
    public NewType[] getNewTypes() {
        return new NewType[0];
    }

    @Override
    public boolean hasCustomizer() {
        return false;
    }

    @Override
    public java.awt.Component getCustomizer() {
        return null;
    }

    @Override
    public Handle getHandle() {
        // Null in this stub; the platform's AbstractNode gives a default handle for the node.
        return null;
    }

    /** The actions: those set in systemActions, else createActions(), else the node's defaults. */
    @Override
    public SystemAction[] getActions() {
        if (systemActions == null) {
            systemActions = createActions();
        }
        return systemActions == null ? super.getActions() : systemActions;
    }

    protected SystemAction[] createActions() {
        return null;
    }

    @Override
    public SystemAction getDefaultAction() {
        return defaultAction;
    }

    public void setDefaultAction(SystemAction action) {
        defaultAction = action;
    }

    protected final synchronized CookieSet getCookieSet() {
        if (cookieSet == null) {
            cookieSet = new CookieSet();
            cookieSet.addChangeListener(e -> fireCookieChange());
        }
        return cookieSet;
    }

    protected final synchronized void setCookieSet(CookieSet s) {
        cookieSet = s;
        s.addChangeListener(e -> fireCookieChange());
        fireCookieChange();
    }

    /** The cookie from the cookie set, else from the node's lookup. */
    @Override
    public <T extends Node.Cookie> T getCookie(Class<T> type) {
        T c = getCookieSet().getCookie(type);
        return c != null ? c : super.getCookie(type);
    }
}
