package org.netbeans.modules.web.config;

import java.beans.PropertyEditor;
import java.io.IOException;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Class that represents each child of ConfigDataObject.
 */
public class ConfigChildrenNode extends AbstractNode implements Comparable{

    private final String PROPERTY_ITEM_NAME = "name";
    private final String PROPERTY_ITEM_MAPPING = "mapping";

    /**
     * Owning data object; renames, remappings and deletes on this node are all forwarded to it.
     */
    ConfigDataObject cdo;
    String systemName;
    String mapping;
    
    public static final String ICON_BASE = "/org/netbeans/modules/web/config/configChildren";
    
    
	static Class class$org$openide$actions$DeleteAction;
	static Class class$org$openide$actions$PropertiesAction;
	static Class class$org$netbeans$modules$web$config$ConfigChildrenNode;
	static Class class$java$lang$String;
    /** 
     * Creates a new instance of ConfigChildrenNode
     * with given data object, web application name and mapping
     * @param cdo owning configuration data object
     * @param systemName system name of the web application
     * @param mapping mapping of the web application
     */
    public ConfigChildrenNode( ConfigDataObject cdo,String systemName, String mapping ) {
        super(Children.LEAF);
        this.cdo = cdo;
        this.systemName = systemName;
        this.mapping = mapping;
        // The node name pairs display name and mapping, e.g. "<display name> <-> /some/path".
        super.setName( WebAppDescriptor.getDisplayNameFromSystemName(systemName)+" <-> "+mapping );
        super.setIconBase( ICON_BASE );
        // The null entry separates Delete from Properties in the popup menu.
        setActions( new SystemAction[]{ 
            SystemAction.get( class$org$openide$actions$DeleteAction == null ? (class$org$openide$actions$DeleteAction = ConfigChildrenNode.class$("org.openide.actions.DeleteAction")) : class$org$openide$actions$DeleteAction ),
            null,
            SystemAction.get( class$org$openide$actions$PropertiesAction == null ? (class$org$openide$actions$PropertiesAction = ConfigChildrenNode.class$("org.openide.actions.PropertiesAction")) : class$org$openide$actions$PropertiesAction ),
        } );        
    }    
    
  
    /** Get Help context for node
     * @return Help context for node
     */
     public HelpCtx getHelpCtx(){
         return new HelpCtx(class$org$netbeans$modules$web$config$ConfigChildrenNode == null ? (class$org$netbeans$modules$web$config$ConfigChildrenNode = ConfigChildrenNode.class$("org.netbeans.modules.web.config.ConfigChildrenNode")) : class$org$netbeans$modules$web$config$ConfigChildrenNode);
     }
    
    
    public String getSystemName(){
        return systemName;
    }
    
    public String getMapping(){
        return mapping;
    }
    
    /**
     * Orders by system name, then by mapping; comparing with anything but a ConfigChildrenNode
     * throws ClassCastException, and a null name or mapping throws NullPointerException.
     */
    public int compareTo(Object o){
     // first compare systemName
     int result = systemName.compareTo(((ConfigChildrenNode)o).getSystemName());
     if (result == 0) {
       // if both names are equal - compare mappings
       result = mapping.compareTo(((ConfigChildrenNode)o).getMapping());
     }
     return result;
    }
    
    /**
     * Replaces the whole action array, so callers must pass every action to be shown.
     */
    public void setActions( SystemAction[] actions ) {
        super.systemActions = actions;
    }
     
    /** We delete only configChildren nodes, I mean all nodes created by this class
     */
    public boolean canDestroy(){
        // Every node of this class may be deleted.
        return true;
    }

    /** Delete current node from configuration
     */
    public void destroy() throws IOException {
        // remove current child (in DataObject)
        cdo.deleteWebAppConfiguration(mapping);
        // Runs after the data object has dropped the entry matching this mapping; the system name
        // plays no part in the lookup.
        super.destroy();
    }
    
    /** Fix mapping string to start with "/" and not end with "/",
     * e.g. "some/path/" -> "/some/path"
     */
    public static String transformMappingString(String m){
        // if mapping is empty string - do notihing
        String aMapping = m;
        // Empty input is returned unchanged; null input throws NullPointerException.
        if ( aMapping.length() != 0 ){
          // if mapping doesn't start with "/" - add that
          if (!aMapping.startsWith("/")){
            aMapping = "/" + aMapping;
          }
          // if mapping ends with "/" - remove that
          while (aMapping.endsWith("/")){
            // Strips every trailing slash, e.g. "a//" becomes "/a" and "/" becomes the empty
            // string.
            aMapping = aMapping.substring(0, aMapping.length()-1);
          }
        }
        return aMapping;
    }
    
    /** Create sheet for node,
     *  Instance is not stored to get always actual version
     *  @return The sheet
     */
    protected Sheet createSheet(){
        Sheet sheet = Sheet.createDefault();
        Sheet.Set ss = sheet.get( Sheet.PROPERTIES );        
        
        // Name property: reads systemName and writes through changeWebAppConfName.
        PropertySupport.ReadWrite itemProp = new PropertySupport.ReadWrite(PROPERTY_ITEM_NAME, class$java$lang$String == null ? (class$java$lang$String = ConfigChildrenNode.class$("java.lang.String")) : class$java$lang$String,
                NbBundle.getBundle(class$org$netbeans$modules$web$config$ConfigChildrenNode == null ? (class$org$netbeans$modules$web$config$ConfigChildrenNode = ConfigChildrenNode.class$("org.netbeans.modules.web.config.ConfigChildrenNode")) : class$org$netbeans$modules$web$config$ConfigChildrenNode).getString("PROP_item_name"),
                NbBundle.getBundle(class$org$netbeans$modules$web$config$ConfigChildrenNode == null ? (class$org$netbeans$modules$web$config$ConfigChildrenNode = ConfigChildrenNode.class$("org.netbeans.modules.web.config.ConfigChildrenNode")) : class$org$netbeans$modules$web$config$ConfigChildrenNode).getString("HINT_item_name") ){
            public Object getValue(){
                return systemName;
            }
            
            public void setValue( Object v ) throws IllegalAccessException, IllegalArgumentException
                    , java.lang.reflect.InvocationTargetException{
                try {
                    // Non-strings are rejected before the data object is touched.
                    if ( !(v instanceof String) ){
                        throw new IllegalArgumentException();
                    }
                    // The data object is updated first; systemName changes only if that call
                    // returns without throwing.
                    cdo.changeWebAppConfName(systemName,(String) v, mapping);
                    systemName = (String) v;
                } catch ( ClassCastException ex ){
                    throw new IllegalArgumentException();
                }
            }
            
            // Edited with WebAppNameEditor, a new instance for each request.
            public PropertyEditor getPropertyEditor(){
                return new WebAppNameEditor();        
            }
 
       };
        itemProp.setName(PROPERTY_ITEM_NAME);
        ss.put( itemProp );        
        
        // Mapping property: reads mapping and writes through changeWebAppConfMapping.
        itemProp = new PropertySupport.ReadWrite(PROPERTY_ITEM_MAPPING, class$java$lang$String == null ? (class$java$lang$String = ConfigChildrenNode.class$("java.lang.String")) : class$java$lang$String,
                         NbBundle.getBundle(class$org$netbeans$modules$web$config$ConfigChildrenNode == null ? (class$org$netbeans$modules$web$config$ConfigChildrenNode = ConfigChildrenNode.class$("org.netbeans.modules.web.config.ConfigChildrenNode")) : class$org$netbeans$modules$web$config$ConfigChildrenNode).getString("PROP_item_mapping"),
                         NbBundle.getBundle(class$org$netbeans$modules$web$config$ConfigChildrenNode == null ? (class$org$netbeans$modules$web$config$ConfigChildrenNode = ConfigChildrenNode.class$("org.netbeans.modules.web.config.ConfigChildrenNode")) : class$org$netbeans$modules$web$config$ConfigChildrenNode).getString("HINT_item_mapping") ){
            public Object getValue(){
                return mapping;
            }
            
            // The new value is normalized first, so "a/" against a current "/a" counts as no
            // change and the data object is not called.
            public void setValue( Object v ) throws IllegalAccessException, IllegalArgumentException
                    , java.lang.reflect.InvocationTargetException{
                // Non-strings are rejected before any normalization or data object call.
                if ( !(v instanceof String) ){
                    throw new IllegalArgumentException();
                }
                // first we need to transform new mapping into right format
                String newMapping = transformMappingString((String) v);
                // if new mapping equals old mapping - like nothing happen (don't do anything)
                if (!newMapping.equals(mapping)){
                // new mapping is different
                // and everything is right. Change mapping (in tree and in file)
                   if (cdo.changeWebAppConfMapping(systemName, mapping, newMapping)){
                       // Updated only when the data object reports success; on false the node
                       // keeps its old mapping.
                       mapping = newMapping;
                   }
                }
            }
        };
        itemProp.setName(PROPERTY_ITEM_MAPPING);
        ss.put( itemProp );        
        
        return sheet;
    }
    /**
     * Resolves a class by name; a missing class surfaces as NoClassDefFoundError instead of a
     * checked exception.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        }
        catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }
}
