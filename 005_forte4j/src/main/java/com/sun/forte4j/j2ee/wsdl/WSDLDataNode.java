package com.sun.forte4j.j2ee.wsdl;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;

import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObject;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** DataNode for WSDLDataObjects.
 */

public class WSDLDataNode extends DataNode {

  private WSDLInfo wsdlInfo = null;
  /**
   * @param obj is a data object for which we compose a node  
   */
  public WSDLDataNode(WSDLDataObject obj) {   
    // This node has no children, and Open becomes its default action.
    this(obj, Children.LEAF);
    setDefaultAction(SystemAction.get((openActionClass == null) ? (openActionClass = classForName("org.openide.actions.OpenAction")) : openActionClass));
  }

  public WSDLDataNode(WSDLDataObject obj, Children ch) {
    super(obj, ch);

    // This is a resource path without extension, from which the node's icon images are resolved.
    setIconBase("com/sun/forte4j/j2ee/wsdl/resources/WSDL");
    setShortDescription(NbBundle.getMessage(getClass(), "WSDL_LOGICAL_NODE"));
  }

  /**
   * Root WSDL node is a wrapper of DataNode's WSDLDataObject.
   * @return associated WSDLDataObject. 
   */
  protected WSDLDataObject getWSDLDataObject() {
    return (WSDLDataObject) getDataObject(); 
  }

  /**
   * The first call builds the info and fixes its package from the folder at that moment. Later
   * calls only recheck the file for a timestamp change and keep that package.
   */
  public WSDLInfo getWSDLInfo() throws IOException, NotFoundException, SAXException {
    if( wsdlInfo == null ) {
      //creates the package to which the generated files should belong.
      // The name of the package should be the java notation for this folder.
      
      FileObject fo = getWSDLDataObject().getFolder().getPrimaryFile();
      String pkg = fo.getPackageName('.');

      wsdlInfo = new WSDLInfo(getWSDLDataObject().getPrimaryEntry().getFile());
      wsdlInfo.setJavaPackageName(pkg);
    } else {
      wsdlInfo.recheckFileForTimeChange();
    }
    return wsdlInfo;
  }

  public Document getWSDLDocument() throws SAXException, IOException, NotFoundException {
    return getWSDLInfo().getDocument();
  }

  /**
   * Creates java proxy.
   */
  public void generateProxy() 
    throws FileNotFoundException, SAXException, IOException, NotFoundException, JSPGenerationException
  {
    FileObject fo = getWSDLDataObject().getFolder().getPrimaryFile();
    String name = getWSDLDataObject().getName();
    
    // An existing "<name>Proxy.java" in the same folder is reused and overwritten. Otherwise it is
    // created, e.g. "Stock" gives StockProxy.java.
    FileObject targetFile = fo.getFileObject(name+"Proxy", "java");
    if(targetFile == null)
      targetFile = fo.createData(name+"Proxy", "java");
    
    FileLock lock = targetFile.lock();
    OutputStream out = targetFile.getOutputStream(lock);
    try {  
      generateProxy(out, fo.getPackageName('.'));
    }
    finally {
      // The stream is closed before the lock is released, even when generation fails.
      out.close();
      lock.releaseLock();
    }
    
    //Obtains data object for the created class.
    DataObject[] proxyDO = {DataObject.find(targetFile)};
    
    //Compiles the class.
    Util.compile(proxyDO);
    
    // The JSPs are generated only after the proxy source is written and compiled, because the
    // pages refer to the "<name>Proxy" class.
    generateAllJSPs();
  }
   
    /**
     * Generates a Java proxy for the WSDLDataObject into the OutputStream. 
     */
  public void generateProxy(OutputStream out, String pkgName)
    throws FileNotFoundException, SAXException, IOException, NotFoundException
  {
    // No charset is given, so the platform default is used. Closing the writer also closes the
    // given stream.
    Writer w = new OutputStreamWriter(out);
    generateProxy(w, pkgName);
    w.close();
  }
    
  /**
   *Generates a java proxy for the WSDLDataObject, into the Writer. 
   */
  public void generateProxy(Writer out, String pkgName)
    throws FileNotFoundException, SAXException, IOException, NotFoundException
  {
    ProxyGenerator generator=new ProxyGenerator( getWSDLInfo(), out, pkgName );
    generator.generate( getName()+"Proxy" );
  }

  private FileObject getDocumentsFolder()
    throws IOException
  {
      DataFolder folder = null;
      DataFolder servicePackage = getWSDLDataObject().getFolder();
      //Gets folder into which the documents should be created.
      //The name comes from the bundle; if necessary a new folder is
      //created in the same package.
      folder = DataFolder.create(servicePackage,
        NbBundle.getMessage( (wsdlDataNodeClass == null)? (wsdlDataNodeClass=classForName("com.sun.forte4j.j2ee.wsdl.WSDLDataNode")) : wsdlDataNodeClass , "LBL_Documents")
      );
    
    return folder.getPrimaryFile();
  }
  
  /**
   *Generates html interfaces for web services.
   */
  public void generateAllJSPs() 
    throws JSPGenerationException, IOException
  {
    JSPGenerator generator= null;
    Element portTypeNode = null;
    try {
      FileObject fo = getWSDLDataObject().getFolder().getPrimaryFile();
      String pkg = fo.getPackageName('.');
      generator = new JSPGenerator(getWSDLInfo(), pkg);
      // This reads the field that getWSDLInfo() has just filled on the line above.
      portTypeNode = wsdlInfo.getPortType();
    } catch(NotFoundException e) {
      // Lookup and parse failures become JSPGenerationException carrying the original message.
      // IOException propagates unchanged.
      throw new JSPGenerationException( NbBundle.getMessage( (wsdlDataObjectClass == null)?(wsdlDataObjectClass=classForName("com.sun.forte4j.j2ee.wsdl.WSDLDataObject")):wsdlDataObjectClass,  "MSG_JSP_Generation_Failed",e.getMessage()) );
    }
    catch(SAXException e){
      throw new JSPGenerationException( NbBundle.getMessage( (wsdlDataObjectClass == null)?(wsdlDataObjectClass=classForName("com.sun.forte4j.j2ee.wsdl.WSDLDataObject")):wsdlDataObjectClass,  "MSG_JSP_Generation_Failed",e.getMessage()) );
    }
    FileLock lock = null;
    Writer out = null;
    //generates JSP for operations
    NodeList operationNodes = portTypeNode.getElementsByTagName("operation");
    //File names already used for generated operation pages; only the
    //keys are used.
    HashMap operationNames = new HashMap();
    for(int k = 0; k < operationNodes.getLength(); k++){
      Element operationNode = (Element)operationNodes.item(k);
      String operation = operationNode.getAttribute("name");
      
      //if there are multiple operations with the same name,
      //needs to generate new unique filename
      int uniqueNum = 1;
      String baseOperation = operation;
      // A repeated name gets the lowest free numeric suffix. For example, "get", "get", "get1"
      // give get, get1 and get11.
      while (operationNames.containsKey(operation))
        operation = baseOperation + (uniqueNum++);
      operationNames.put( operation, null );
      
      try {
        //docFolder is the file object into which the documents should go
        FileObject docFolder = getDocumentsFolder();
        if(docFolder != null) {
          // Each operation gets "<operation>_SOAP.jsp", which is overwritten if present.
          FileObject targetFile = docFolder.getFileObject(operation+"_SOAP", "jsp");
          if(targetFile == null)
            targetFile = docFolder.createData(operation+"_SOAP", "jsp");
          
          lock = targetFile.lock();
          OutputStream outStream = targetFile.getOutputStream(lock);
          // The JSP pages are written as UTF-8, unlike the proxy source.
          out = new BufferedWriter(new OutputStreamWriter(outStream, "UTF-8"));
          
          generator.generateJSP(operationNode, getWSDLDataObject().getName()+"Proxy", out);
        }
      }
      finally {
        // The stream is closed before the lock is released.
        if(out != null)
          out.close();
        if(lock != null)
          lock.releaseLock();
      }
    }
    
    //generate input JSP for the service
    String serviceName = getWSDLDataObject().getName();
    
    FileObject docFolder= getDocumentsFolder();
    if(docFolder != null) {
      FileObject targetFile = docFolder.getFileObject(serviceName+"_SOAP", "html");
      if(targetFile == null)
        targetFile = docFolder.createData(serviceName+"_SOAP", "html");
      
      lock = null;
      try {
        lock = targetFile.lock();
        OutputStream outStream = targetFile.getOutputStream(lock);
        out = new BufferedWriter(new OutputStreamWriter(outStream, "UTF-8"));
        generator.generateInputJSP(out, serviceName);
      }
      finally {
        if(out != null)
          out.close();
        if(lock != null)
          lock.releaseLock();
      }
    }    
  }
  
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

static Class openActionClass;

static Class wsdlDataNodeClass;

static Class wsdlDataObjectClass;

}
