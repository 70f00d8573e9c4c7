/*
 * Runs wscompile to produce client-side JAX-RPC artifacts for a web service client node. The
 * constructor captures the node's data object and client descriptor. Each generate call builds a
 * fresh WSCompile through createWSCompile, which takes the WSDL model info (name, location,
 * package, optional handler chain) and the endpoint URL from that descriptor. After each
 * successful run, its files to compile are appended to filesToCompile, and the model and
 * environment of that run are kept. Errors reported by wscompile are raised as KomodoException.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

import com.sun.forte4j.jaxrpc.WSCompile;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.basecomponent.KomodoNestedException;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataNode;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataObject;
import com.sun.forte4j.webdesigner.client.dd.client.MessageHandler;
import com.sun.forte4j.webdesigner.client.dd.client.MessageHandlerInfo;
import com.sun.forte4j.webdesigner.client.dd.client.PropertyInfo;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;
import com.sun.xml.rpc.processor.config.HandlerChainInfo;
import com.sun.xml.rpc.processor.config.HandlerInfo;
import com.sun.xml.rpc.processor.config.WSDLModelInfo;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;

import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileUtil;
import org.openide.util.NbBundle;

/**
 * Helps generate the artifacts needed for a Webservices client, such as stubs,
 * interfaces, etc.  It's a wrapper around WSCompile.
 */

public class WSCompileClientHelper {
    /**
     * Tool name passed to WSCompile.
     */
    private final String WSCOMPILE_NAME = "wscompile";

    protected WebServiceClientDataNode dataNode;
    protected WebServiceClientDataObject dobj;
    protected WebServiceClient wsc;
    private OutputStream out;
    /**
     * Grows with every successful generate call and is never cleared here; getFilesToCompile hands
     * out this same list.
     */
    private List filesToCompile = new ArrayList();
    /**
     * WSDL location placed unchanged into the model info.
     */
    private String wsdlSource; // url

    /**
     * Results of the most recent successful run; they stay null until one succeeds and are left
     * untouched when a run reports an error, because the exception is thrown first.
     */
    private Model lastModel;
    private ProcessorEnvironment lastEnvironment;

    /**
     * Creates a helper for the specified client node.
     *
     * @param dataNode the WebService client node.
     */
    public WSCompileClientHelper(WebServiceClientDataNode dataNode, String wsdlSource, OutputStream out) {
        this.dataNode = dataNode;
        dobj = dataNode.getWebServiceClientDataObject();
        wsc = dataNode.getWebServiceClient();
        this.out = out;
        this.wsdlSource = wsdlSource;
    }

    /**
     * The false flag selects client rather than server artifacts. The destination is the root of
     * the filesystem holding the primary file, and the containing directory is that file's parent
     * folder.
     */
    protected WSCompile createWSCompile() throws KomodoException {
        WSCompile wscompile = new WSCompile(out, WSCOMPILE_NAME,
                                            false, // generate server files
                                            createWsdlModelInfo(), // WSDL model info
                                            getEndPointUrl()); // url
        try {
            wscompile.setDestDir(dobj.getPrimaryFile().getFileSystem().getRoot());
            wscompile.setContainingDir(FileUtil.toFile(dobj.getPrimaryFile().getParent()));
            // if true, search all of the WSDL schema, just like the DD generator.
            wscompile.setSearchSchemaForSubtypes(wsc.isSearchSchemaSubtypes());
            return wscompile;
        } catch (FileStateInvalidException ex) {
            // FileStateInvalidException from the filesystem lookup is wrapped so callers deal only
            // with KomodoException.
            throw new KomodoNestedException(ex);
        }
    }

    /**
     * Generates the JAXRPC files for this WSDL node.
     */
    public boolean generateJAXRPC() throws KomodoException {
        StatusDisplayer statusLine = StatusDisplayer.getDefault();
        statusLine.setStatusText(NbBundle.getMessage(WSCompileClientHelper.class, "TXT_Generating_JAXRPC_files"));
        WSCompile wscompile = createWSCompile();
        // if true, use DataHandler only in generated artifacts (artifacts for attachments)
        wscompile.setUseDataHandlerOnly(wsc.isUseDataHandlerOnly());
        // wscompile receives a single empty argument; all options come from the setters called
        // beforehand.
        wscompile.run(new String[] { "" });
        // On error the status line keeps the "generating" text, since the finished message is set
        // only after a successful run.
        if (wscompile.isError())
            throw new KomodoException(wscompile.getErrorMessages());
        filesToCompile.addAll(wscompile.getFilesToCompile());
        lastModel = wscompile.getModel();
        lastEnvironment = wscompile.getEnvironment();
        statusLine.setStatusText(NbBundle.getMessage(WSCompileClientHelper.class, "TXT_Finished_Generating_JAXRPC_files"));
        return true;
    }

    /**
     * Generates only the supporting files for this WSDL node.
     */
    public boolean generateSupportingFiles() throws KomodoException {
        StatusDisplayer statusLine = StatusDisplayer.getDefault();
        statusLine.setStatusText(NbBundle.getMessage(WSCompileClientHelper.class, "TXT_Generating_JAXRPC_files"));
        WSCompile wscompile = createWSCompile();
        // Differs from generateJAXRPC only by this flag and by not applying the DataHandler-only
        // setting.
        wscompile.setGenJustSupportingFiles(true);
        wscompile.run(new String[] { "" });
        if (wscompile.isError())
            throw new KomodoException(wscompile.getErrorMessages());
        filesToCompile.addAll(wscompile.getFilesToCompile());
        lastModel = wscompile.getModel();
        lastEnvironment = wscompile.getEnvironment();
        statusLine.setStatusText(NbBundle.getMessage(WSCompileClientHelper.class, "TXT_Finished_Generating_JAXRPC_files"));
        return true;
    }

    public List getFilesToCompile() {
        return filesToCompile;
    }

    public Model getLastModel() { return lastModel; }
    public ProcessorEnvironment getLastEnvironment() { return lastEnvironment; }

    protected WSDLModelInfo createWsdlModelInfo() throws KomodoException {
        WSDLModelInfo wsdlModelInfo = new WSDLModelInfo();
        // The WSDL model is named after the client's simple name.
        String name = wsc.getSimpleName();
        wsdlModelInfo.setName(name);
        wsdlModelInfo.setLocation(wsdlSource);
        wsdlModelInfo.setJavaPackageName(getPackageName());
        // create HandlerChainInfo for this client
        // handlerChain can be null
        if (wsc.getMessageHandler() != null) {
            HandlerChainInfo handlerChainInfo = new HandlerChainInfo();
            MessageHandler handler = wsc.getMessageHandler();
            String[] actors = handler.getActorRole();
            // Every actor role of the handler becomes a role of the chain.
            for (int g=0; g<actors.length; g++){
                handlerChainInfo.addRole(actors[g]);            
            }
            MessageHandlerInfo[] messageHandlers = handler.getMessageHandlerInfo();
            for (int i=0; i<messageHandlers.length; i++) {
                HandlerInfo handlerInfo = new HandlerInfo();
                handlerInfo.setHandlerClassName(messageHandlers[i].getClassName());
                // set HandlerConfig
                PropertyInfo [] properties = messageHandlers[i].getPropertyInfo();
                // A properties map is set only when at least one property exists; if two
                // properties share a key, the later value wins.
                if (properties.length >0) {
                    HashMap map = new HashMap();
                    for (int x=0; x<properties.length; x++){
                        String propertyKey = properties[x].getPropertyKey();
                        String propertyValue = properties[x].getPropertyValue();
                        map.put(propertyKey,propertyValue);
                    }
                    handlerInfo.setProperties(map);
                }
                // add soap header namespaces to HandlerInfo
                String[] soapHeaders = messageHandlers[i].getSoapHeader();
                for (int b = 0; b<soapHeaders.length; b++) {
                    String soapHeader = soapHeaders[b];
                    // Ignore null and empty strings
                    if (soapHeader != null && !soapHeader.trim().equals("")) {
                        try {
                            QName qSoapHeader = QName.valueOf(soapHeader);
							handlerInfo.addHeaderName(qSoapHeader);                        
						} catch (IllegalArgumentException ex) {
							throw new KomodoException(ex.getMessage());
                        }
                    }    
                }
                // Handlers join the chain in the order the descriptor lists them.
                handlerChainInfo.add(handlerInfo);
            }
            wsdlModelInfo.setClientHandlerChainInfo(handlerChainInfo);
            return wsdlModelInfo;
        } else {
            return wsdlModelInfo;
        }
    }

    /**
     * Gets the java package name of the client's package directory.
     */
    protected String getPackageName() {
        // Package name of the client's package directory, with segments joined by dots.
        return JAXRPCUtil.getPackageDir(dobj, false).getPackageName('.');
    }

    /**
     * Gets the proper endpoint URL for the WS;
     * this may be null if none is specified.
     */
    protected String getEndPointUrl() {
        // The first source's endpoint URL is preferred; if it is null or empty, the SOAP RPC URL
        // is used, and null is returned when both are null or empty.
        String endPoint = wsc.getSource(0).getEndpointUrl();
        if (endPoint != null && !"".equals(endPoint))  // NOI18N
            return endPoint;
        if (wsc.getSoapRpcUrl() != null && !"".equals(wsc.getSoapRpcUrl()))
            return wsc.getSoapRpcUrl();
        return null;
    }
}
