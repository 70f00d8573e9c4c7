/*
 * Property editor that turns a client's RuntimeType into one of the localized runtime labels and
 * back, and offers those labels as drop-down choices. Labels are read from the
 * WebServiceClientDataNode resource bundle on every call, so getAsText, setAsText and getTags
 * agree as long as that bundle does. setAsText builds a fresh RuntimeType instead of changing the
 * current one, and stores it through the inherited setValue.
 */
package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.webdesigner.client.dd.client.RuntimeType;

import java.beans.PropertyEditorSupport;

import org.openide.util.NbBundle;

class RuntimeTypePropertyEditor extends PropertyEditorSupport{

    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private final RuntimeTypeProperty property;
    
    
    RuntimeTypePropertyEditor(final RuntimeTypeProperty property) {
        this.property = property;
    }
    
    public String getAsText(){
        final RuntimeType runtimeType = (RuntimeType) getValue();
        // Flags are tested in the order JAX-RPC, Axis, kSOAP, Apache SOAP, and the first one set
        // wins. If none of them is set, the text is empty.
        if (runtimeType.isJaxrpc()){
            return NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_JAXRPC");
        } else if (runtimeType.isAxis()){
            return NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_AXIS");
        } else if (runtimeType.isKsoap()){
            return NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_KSOAP");
        } else if (runtimeType.isApacheSoap()){
            return NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_APACHE_SOAP");
        }
        return "";
    }
    
    /**
     * Matching is exact against the bundle labels. Each branch sets all four flags, so a
     * recognized label leaves exactly one of them true. Blank text, including the empty string
     * that getAsText returns when no flag is set, is treated as JAX-RPC. Text that matches no
     * label skips every setter, and the RuntimeType is stored as constructed.
     */
    public void setAsText(final String text)
    throws IllegalArgumentException {
        final RuntimeType runtimeType = new RuntimeType();
        
        if (text.equals(NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_APACHE_SOAP"))){
            runtimeType.setApacheSoap(true);
            runtimeType.setAxis(false);
            runtimeType.setKsoap(false);
            runtimeType.setJaxrpc(false);
        } else if (text.equals(NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_AXIS"))) {
            runtimeType.setApacheSoap(false);
            runtimeType.setAxis(true);
            runtimeType.setKsoap(false);
            runtimeType.setJaxrpc(false);
        } else if (text.equals(NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_KSOAP"))) {
            runtimeType.setApacheSoap(false);
            runtimeType.setAxis(false);
            runtimeType.setKsoap(true);
            runtimeType.setJaxrpc(false);
        } else if (text.equals(NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_JAXRPC")) 
        || text.trim().equals("")){
            runtimeType.setApacheSoap(false);
            runtimeType.setAxis(false);
            runtimeType.setKsoap(false);
            runtimeType.setJaxrpc(true);
        }
        
        // PropertyEditorSupport.setValue keeps the new object and notifies any registered property
        // change listeners.
        setValue(runtimeType);
    }
    
    /**
     * Drop-down choices, with JAX-RPC first, kSOAP second and Axis third.
     */
    public String[] getTags() {
        // The Apache SOAP label is not offered here, though setAsText still accepts it when typed.
        final String []tags = new String[3];
        tags[0] = NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_JAXRPC");
        tags[1] = NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_KSOAP");
        tags[2] = NbBundle.getMessage(WebServiceClientDataNode.class, "LBL_AXIS");
        return tags;
    }
}
