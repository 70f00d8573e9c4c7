/*
 * Shows a design document as the root node of the inspector tree, with screen, command, resource
 * and extension sections as children and the document's visible properties in its property sheet.
 * Each property reads and writes straight through the document by descriptor name, so the node
 * holds no copy of any value. Property changes in the document reach the node through a weakly
 * registered inner listener, which re-fires them as node property changes. Class objects needed by
 * name are resolved once through loadClass and cached in static fields.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditor;
import java.text.MessageFormat;

import javax.swing.Action;

import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwareness;
import org.netbeans.modules.mvd.model.DDocumentChangeEvent;
import org.netbeans.modules.mvd.model.DDocumentChangeListener;
import org.netbeans.modules.mvd.model.DDocumentSelectionChangeEvent;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.TypeIDClassManipulationSupport;
import org.netbeans.modules.mvd.model.midp2.DMidp2Document;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.Utilities;
import org.openide.util.WeakListeners;
import org.openide.util.actions.SystemAction;

public class DDocumentRootNode extends DBaseNode implements DDocumentChangeListener
{
    
    /**
     * Loaded once when the class is initialized, and returned for every icon type, whether the
     * node is open or closed.
     */
    private static final Image image = Utilities.loadImage("org/netbeans/modules/mvd/resources/design.gif");
    
    private DDocument document;
    
    /**
     * Kept in a field because WeakListeners holds the forwarding listener only weakly. Without
     * this strong reference the listener could be collected and document property changes would
     * stop reaching the node, yet the document still never keeps the node alive.
     */
    private WeakDocumentListener weakDocumentListener;
    
    /**
     * Stays null unless the document is a DMidp2Document; getActions places it first either way,
     * so for other documents that slot is null.
     */
    private MidpDocumentConversionAction conversionAction;
    
    public DDocumentRootNode(DDocument document)
    {
        super(new DDocumentRootNodeChildren(document), document);
        this.document = document;
        
        if (document instanceof DMidp2Document){
            conversionAction = new MidpDocumentConversionAction(document);
        }
        
        // The programmatic name gets a fixed prefix. The display name and tooltip come from bundle
        // patterns, where {0} is the document name and, for the tooltip, {1} is its version.
        setName("MIDPdesign " + document.getName()); // NOI18N
        
        String displayName = MessageFormat.format(Bundle.getMessage("LBL_DDocumentRootNode_DESIGN_NAME"), document.getName());
        
        setDisplayName(displayName);
        
        String ttip = MessageFormat.format(Bundle.getMessage("TTIP_DDocumentRootNode_SHEET_NAME"), document.getName(), document.getVersion());
        
        setShortDescription(ttip);
        
        // Registered during construction, so the node tracks document property changes for as long
        // as it exists.
        weakDocumentListener = new WeakDocumentListener(document);
    }
    
    protected Sheet createSheet()
    {
        // The inherited sheet comes first and the design set is appended to it, so base properties
        // keep their place.
        Sheet sheet = super.createSheet();
        addToSheet(sheet, document);
        return sheet;
    }
    
    /**
     * Adds nothing when the document or its version is null. Otherwise each descriptor that is
     * neither hidden nor shown as its own node becomes one DDocumentProperty, in descriptor order.
     */
    private static void addToSheet(Sheet parentSheet, DDocument document)
    {
        Sheet.Set sheetSet = new Sheet.Set();
        sheetSet.setName("MIDPdesign"); // NOI18N
        sheetSet.setDisplayName(Bundle.getMessage("LBL_DDocumentRootNode_SHEET_NAME"));
        
        if (document != null && document.getVersion() != null)
        {
            String ttip = MessageFormat.format(Bundle.getMessage("TTIP_DDocumentRootNode_SHEET_NAME"), document.getName(), document.getVersion());
            sheetSet.setShortDescription(ttip);
            DPropertyDescriptor[] pds = document.getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++)
            {
                DPropertyDescriptor pd = pds[i];
                // Both conditions must hold: a descriptor that is hidden, or one shown as its own
                // tree node, is left out of the sheet.
                if (!pd.isHidden())
                if (!pd.isVisualizedAsNode())
                {
                    DDocumentProperty nodeProperty = new DDocumentProperty(document, pds[i]);
                    
                    Class propertyEditorClass = pd.getPropertyEditorClass();
                    
                    // These flags are set only for descriptors that name a custom editor;
                    // properties without one use the sheet's default editing.
                    if (propertyEditorClass != null)
                    {
                        // Turns off immediate commits, so the document is written once editing
                        // finishes rather than on each change inside the editor.
                        nodeProperty.setValue("changeImmediate", Boolean.FALSE); // NOI18N
                        
                        // The marker class is resolved once and cached. An editor class that does
                        // not implement it loses inline text editing, so the value can be changed
                        // only through the editor itself.
                        if (!(propertyEditorEditableAsTextClass == null ? (propertyEditorEditableAsTextClass = loadClass("org.netbeans.modules.mvd.model.PropertyEditorEditableAsText")) : propertyEditorEditableAsTextClass).isAssignableFrom(pd.getPropertyEditorClass())) // NOI18N
                        {
                            nodeProperty.setValue("canEditAsText", Boolean.FALSE); // NOI18N
                        }
                    }
                    sheetSet.put(nodeProperty);
                }
            }
            parentSheet.put(sheetSet);
        }
    }
    
    public Image getIcon(int type)
    {
        return image;
    }
    
    @Override
    public Image getOpenedIcon(int type)
    {
        return getIcon(type);
    }
    
    /**
     * Popup order is the conversion action, a null entry, then the Properties action.
     */
    public Action[] getActions(boolean context)
    {
        return new Action[]{
            conversionAction,
            null, SystemAction.get(propertiesActionClass == null ? (propertiesActionClass = loadClass("org.openide.actions.PropertiesAction")) : propertiesActionClass) // NOI18N
            };
    }
    
    // DDocumentChangeListener
    public void documentContentsChange(DDocumentChangeEvent evt){}
    
    public void documentPropertyChange(PropertyChangeEvent evt){}
    
    public void documentSelectionChange(DDocumentSelectionChangeEvent evt){}
    
    /**
     * Sheet property backed by a document property, located by descriptor name on every read and
     * write so the document stays the only store of the value.
     */
    protected static class DDocumentProperty extends PropertySupport
    {
        private DDocument document;
        private DPropertyDescriptor propertyDescriptor;
        
        public DDocumentProperty(DDocument document, DPropertyDescriptor propertyDescriptor)
        {
            // The value type is derived from the descriptor's type ID using the document's class
            // loader. The property is always readable, and writable only when the descriptor is
            // user editable.
            super(propertyDescriptor.getName(), TypeIDClassManipulationSupport.getJ2SEClassOfInstanceOfTypeID(propertyDescriptor.getPropertyTypeID(), document.getClass().getClassLoader()), propertyDescriptor.getDisplayName(), propertyDescriptor.getToolTip(), true, propertyDescriptor.isUserEditable());
            this.document = document;
            
            this.propertyDescriptor = propertyDescriptor;
        }
        
        public Object getValue() throws IllegalAccessException
        {
            return document.readProperty(propertyDescriptor.getName());
        }
        
        public void setValue(Object value) throws IllegalAccessException, IllegalArgumentException
        {
            document.writeProperty(propertyDescriptor.getName(), value);
        }
        
        public String getName()
        {
            return propertyDescriptor.getName();
        }
        
        /**
         * Values that differ from the default get a bold prefix, so changed properties stand out
         * in the sheet.
         */
        public String getHtmlDisplayName()
        {
            if (isDefaultValue())
            {
                return propertyDescriptor.getDisplayName();
            }
            else
            {
                return "<b>" + propertyDescriptor.getDisplayName();
            }
        }
        
        /**
         * A new editor instance is built on each call, and editors that implement
         * DDocumentAwareness are given the document before they are returned.
         */
        public PropertyEditor getPropertyEditor()
        {
            Class propertyEditorClass = propertyDescriptor.getPropertyEditorClass();
            if (propertyEditorClass != null)
            {
                try
                {
                    PropertyEditor propertyEditor = (PropertyEditor) propertyEditorClass.newInstance();
                    if (propertyEditor instanceof DDocumentAwareness)
                    {
                        ((DDocumentAwareness) propertyEditor).setDDocument(document);
                    }
                    
                    return propertyEditor;
                }
                catch (Exception e)
                {
                    // Any failure to instantiate the editor, such as a class with no public
                    // no-argument constructor, is rethrown as DComponentConfigurationError
                    // carrying the class and the cause.
                    throw new DComponentConfigurationError("Cannot instantiate PropertyEditor from class: " + propertyEditorClass, e); // NOI18N
                }
            }
            else
            {
                return super.getPropertyEditor();
            }
        }
        
        /**
         * For example, a default of null matches only a null value, while a default of "a" against
         * the value "b" gives false. Descriptors with no default always report false.
         */
        public boolean isDefaultValue()
        {
            if (supportsDefaultValue())
            {
                try
                {
                    Object propertyDefaultValue = propertyDescriptor.getDefaultValue();
                    if (propertyDefaultValue != null)
                    {
                        return propertyDefaultValue.equals(getValue());
                    }
                    else
                    {
                        return getValue() == null;
                    }
                }
                catch (IllegalAccessException e)
                {
                    // A read that fails with an access error is printed and counted as
                    // non-default, so the name is then shown bold.
                    e.printStackTrace();
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        
        public void restoreDefaultValue() throws IllegalAccessException
        {
            // Writes through setValue, so restoring the default goes through the document just
            // like any other write.
            setValue(propertyDescriptor.getDefaultValue());
        }
        
        public boolean supportsDefaultValue()
        {
            return propertyDescriptor.hasDefaultValue();
        }
        
    }
    
    // Contained Classes
    
    private class WeakDocumentListener implements DDocumentChangeListener
    {
        private DDocumentChangeListener myListener;
        
        public WeakDocumentListener(DDocument source)
        {
            // The source is passed so the weak wrapper can detach itself from the document once
            // this listener has been collected.
            myListener = (DDocumentChangeListener)WeakListeners.create(dDocumentChangeListenerClass == null ? (dDocumentChangeListenerClass = loadClass("org.netbeans.modules.mvd.model.DDocumentChangeListener")) : dDocumentChangeListenerClass, this, source); // NOI18N
            
            source.addDDocumentChangeListener(myListener);
        }
        
        public void documentPropertyChange(PropertyChangeEvent evt)
        {
            // Forwards the name and the old and new values unchanged, so the sheet refreshes the
            // row that matches the document property.
            firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
        }
        
        public void documentContentsChange(DDocumentChangeEvent evt){}
        
        public void documentSelectionChange(DDocumentSelectionChangeEvent evt){}
        
    }

    /**
     * Filled by loadClass on first use and reused after that; being static, they are shared by
     * every node.
     */
    static Class propertyEditorEditableAsTextClass;
    static Class propertiesActionClass;
    static Class dDocumentChangeListenerClass;

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
