/*
 * Builds a session EJB and a SOAP web service descriptor from a WSDL document, given either as a
 * WSDL data object or as a URL string. generateWebService calls generateEJB, which runs wscompile
 * to model the WSDL and generate helper classes, makes those classes Serializable and compiles
 * them, and turns each port operation into a method element. It then creates a session bean from
 * those elements, stubs its non-void methods, compiles it and wraps it in a uniquely named EJB
 * module. The bean's business method nodes become references in a WebService bean, which gets a
 * SOAP RPC URL and is written as an "xms" file inside one file system atomic action. The wscompile
 * instance is built in the constructors, while env is only filled in once createMethodElements has
 * run.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

import com.sun.forte4j.j2ee.ejb.EJBeanDataObject;
import com.sun.forte4j.j2ee.ejb.methods.EJBMethodBusiness;
import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.wsdl.WSDLDataObject;
import com.sun.forte4j.jaxrpc.WSCompile;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.xmlcomponent.Util;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataObject;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.ApplicationType;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.Architecture;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;
import com.sun.xml.rpc.processor.config.WSDLModelInfo;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Operation;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaMethod;
import com.sun.xml.rpc.processor.model.java.JavaParameter;
import com.sun.xml.rpc.processor.model.java.JavaType;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.netbeans.modules.j2ee.server.datamodel.EjbStandardData;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceException;
import org.openide.src.Type;
import org.openide.util.NbBundle;

public class WSFromWSDLGenerator {
	
	/**
	 * Set only by the first constructor; when present, createWSDLModelInfo uses its file location
	 * instead of wsdlURL.
	 */
	private WSDLDataObject dobj;
	private WSCompile wscompile;
	/**
	 * Null until createMethodElements has modeled the WSDL; javaTypeToString is handed this
	 * environment to resolve class names.
	 */
	private ProcessorEnvironment env;
	private String wsName;
	private DataFolder wsPackage;
	private String ejbName;
	private DataFolder ejbPackage;
	/**
	 * Set only by the second constructor and used as the WSDL location only when dobj is null.
	 */
	private String wsdlURL;
	/**
	 * Reset to null at the start of every generateEJB call, so it stays null if that call fails
	 * before the module is created.
	 */
	private EJBModuleDataObject ejbModule = null;

	/**
	 * createWSCompile must be called after the other fields are assigned, because
	 * createWSDLModelInfo reads wsName, wsPackage and dobj; calling it earlier would build the
	 * model info from nulls.
	 */
	public WSFromWSDLGenerator(WSDLDataObject dobj, String wsName,
			DataFolder wsPackage, String ejbName, DataFolder ejbPackage) {
		this.dobj = dobj;
		this.wsName = wsName;
		this.wsPackage = wsPackage;
		this.ejbName = ejbName;
		this.ejbPackage = ejbPackage;
		this.wscompile = createWSCompile();
	}
			    
	/**
	 * Same as the first constructor, but dobj stays null, so the model info takes its location
	 * from wsdlURL.
	 */
	public WSFromWSDLGenerator(String wsdlURL, String wsName,
			DataFolder wsPackage, String ejbName, DataFolder ejbPackage) {
		this.wsdlURL = wsdlURL;
		this.wsName = wsName;
		this.wsPackage = wsPackage;
		this.ejbName = ejbName;
		this.ejbPackage = ejbPackage;
		this.wscompile = createWSCompile();
	}			    
	
	/**
	 * Output goes to System.out; the model info built here fixes the name, package and WSDL
	 * location for the whole generator.
	 */
	protected WSCompile createWSCompile() {	    	
		return new WSCompile(System.out, "wscompile", false, createWSDLModelInfo(), null);
	}
	
	protected WSDLModelInfo createWSDLModelInfo() {
		WSDLModelInfo wsdlModelInfo = new WSDLModelInfo();
		wsdlModelInfo.setName(wsName);
		// getGenClassDir creates the generated-class folder, so building the model info already
		// has that folder as a side effect.
		wsdlModelInfo.setJavaPackageName(getGenClassDir().getPackageName('.'));
                
                // A local WSDL file is converted to a URI string such as "file:/..."; otherwise
                // the URL string is used unchanged.
                String location = null;
                if (dobj != null) {
                    location = FileUtil.toFile(dobj.getPrimaryFile()).toURI().toString();
                }
                else
                    location = wsdlURL;
		wsdlModelInfo.setLocation(location);
		return wsdlModelInfo;
	}	    
	
	/**
	 * Uses DataFolder.create under wsPackage with the name wsName plus a localized suffix; an
	 * IOException is rethrown as a RuntimeException that keeps only the message text.
	 */
	public FileObject getGenClassDir() {
		DataFolder genClassFolder = null;
		try {
		    genClassFolder = DataFolder.create(wsPackage, 
                    wsName + NbBundle.getMessage(WSFromWSDLGenerator.class, "TXT_USER_CLASSES"));
		} catch (IOException ioe) {
		    throw new RuntimeException(ioe.getMessage());
		}
		if (genClassFolder != null) {
		    return genClassFolder.getPrimaryFile();
		}
		return null;	
	}
	/**
	 * Holder types, which JAX-RPC uses for out and in-out parameters, map to a holder class name
	 * specific to the port; all other types map to their plain class name.
	 */
	private String javaTypeToString(JavaType type , Port port, ProcessorEnvironment env) {
		if (type.isHolder()) {
				return env.getNames().holderClassName(port, type);
		}
		return env.getNames().typeClassName(type);
	}			
	
	/**
	 * Collects a DataObject for each generated file and adds java.io.Serializable to the class it
	 * holds; compiling happens only after the whole list has been changed, so the compiled classes
	 * include the new interface.
	 */
	private void processGeneratedFiles(List generatedFiles) 
		throws KomodoException, SourceException, DataObjectNotFoundException {
		List filesToCompile = new LinkedList();

		Iterator iter = generatedFiles.iterator();
		while (iter.hasNext()){
		    FileObject fo = (FileObject) iter.next();
		    
		    filesToCompile.add(DataObject.find(fo));
                    
		    // The file's resource path with dots as separators and no extension, for example
		    // "pkg.gen.Foo", serves as the fully qualified class name.
		    String className = fo.getPackageName('.');
		    ClassElement clazz = ClassElement.forName(className);
		    if (clazz != null) {
			// make the generated class implement
			// java.io.Serializable
			Identifier id = Identifier.create("java.io.Serializable");
			clazz.addInterface(id);
		    }
		}
		compileGeneratedFiles(filesToCompile);
		
	}
	
	
	/**
	 * The order matters: the model must be generated and checked for errors, the generated files
	 * must be compiled, and only then is env read for the name lookups below. A wscompile error
	 * becomes an Exception annotated with the localized message and wscompile's own error text.
	 */
	protected List createMethodElements()
	throws Exception {
		Model model = wscompile.generateModelAndCustomFiles(wsPackage);
		if (wscompile.isError()) {
		    throw (Exception) ErrorManager.getDefault().
                            annotate(new Exception(), 
                            NbBundle.getMessage(getClass(), "ERROR_MODELING_WSDL") + "\n" +
                            wscompile.getErrorMessages());
		}
		List generatedFiles = wscompile.getFilesToCompile();
		processGeneratedFiles(generatedFiles);	

		env = wscompile.getEnvironment();
		List methodElements = new LinkedList();
		// Every operation of every port of every non-null service becomes one MethodElement; an
		// operation that appears on several ports is added once per port.
		Iterator services = model.getServices();
		while (services.hasNext()) {
			Service service = (Service)services.next();
			if (service != null) {
				Iterator ports = service.getPorts();
				while(ports.hasNext()) {
					Port port = (Port)ports.next();
					Iterator operations = port.getOperations();
					while (operations.hasNext()) {
						MethodElement methodElement = new MethodElement();
						Operation operation = (Operation)operations.next();
						JavaMethod method = operation.getJavaMethod();
						String methodName = method.getName ();
						methodElement.setName(Identifier.create(methodName));
						// get the return type
						
						JavaType returnJavaType = method.getReturnType();
						String returnTypeString = null;
							// The return type uses the type's real name, and a null name is
							// treated as void; parameters go through javaTypeToString instead, so
							// holder types are handled only for parameters.
							returnTypeString = returnJavaType.getRealName();
							if (returnTypeString == null) {
								returnTypeString = "void";
							}
						
						Type returnType = Type.parse(returnTypeString);
						methodElement.setReturn(returnType);
						
						// create the MethodParameters array
					
						MethodParameter[] methodParameters = 
							new MethodParameter[method.getParameterCount()];
						// add all the MethodParameter to array
						int count = 0;
						Iterator parameters = method.getParameters();
						while (parameters.hasNext()) {
							JavaParameter parameter = (JavaParameter) parameters.next();
							String parmTypeString = javaTypeToString(parameter.getType(), port, env);
							Type parmType = Type.parse(parmTypeString);
							String parmName = parameter.getName();
								// The false argument creates the parameter as not final.
								MethodParameter methodParameter =
								new MethodParameter(parmName, parmType, false);
	                        
							methodParameters[count++] = methodParameter;
						}
						
						methodElement.setParameters(methodParameters);
						methodElements.add(methodElement);
						
					}
				}
			}
		}
		return methodElements;
	}
	/**
	 * A failed compile throws KomodoException; it leaves createMethodElements and becomes a
	 * GenerateEjbException in generateEJB.
	 */
	private void compileGeneratedFiles(List filesToCompile) 
		throws KomodoException {
		boolean success = Util.compile(filesToCompile);
		if (! success)
		    throw new KomodoException(NbBundle.getMessage(
                            WSFromWSDLGenerator.class, "MSG_Failed_To_Compile"));
				
	}
	
	/**
	 * Returns null when the bean has no business method nodes, when no descriptor file was
	 * created, or when no data object is found for that file. An IOException from generateEJB is
	 * wrapped in a GenerateWebServiceException, while a GenerateEjbException passes through
	 * unchanged.
	 */
	public DataObject generateWebService() 
		throws GenerateException {
		
		ApplicationType appType = new ApplicationType();
		appType.setSoap(true);
		Architecture archType = new Architecture();
		archType.setMultiTier(true);
		WebService xmls = XMLServiceDataNode.newWebServiceBean(wsName, 
			wsPackage.getPrimaryFile().getPackageName('.'), appType);
		xmls.setArchitecture(archType);

		EJBeanDataObject ejbObj = null;
		try {
			ejbObj = generateEJB();
		} catch (IOException e) {
		    throw new GenerateWebServiceException(wsName, e, null);
		} catch (GenerateEjbException e2) {
		    // rethrow e2 as is
		    throw e2;
		}
		Node[] nodesFromWSDL = getBusinessMethodNodes(ejbObj);

		if (nodesFromWSDL.length == 0) {
		    return null;
		}
		// Each business method node becomes a reference in the web service bean, resolved against
		// wsPackage.
		for (int i = 0; i < nodesFromWSDL.length; i++) {
		   com.sun.forte4j.webdesigner.xmlservice.Util.addReferenceFromNode(
			nodesFromWSDL[i], xmls, wsPackage);
		}
		// initialize SoapRpcUrl
		try	{
		    // if not configured once will throw exception
		    String soapURL = com.sun.forte4j.webdesigner.xmlservice.Util.getSoapRPCURL(xmls, false);
		    xmls.setSoapRpcUrl(soapURL);
		} catch (KomodoException e) {
		    // fall back to the default URL and display information about it
		    String defaultSoapRPCURL = com.sun.forte4j.webdesigner.xmlservice.Util.getDefaultSoapRPCURL(xmls, false);
		    com.sun.forte4j.webdesigner.xmlservice.Util.displaySoapRPCInfo(defaultSoapRPCURL);
		    xmls.setSoapRpcUrl(defaultSoapRPCURL);	    
		} 	

		// The descriptor file is created and written in one atomic file system action; failures
		// inside run are only reported in a dialog, so they are seen here as a null primary file.
		CreateWebServiceAtomicAction wsAction = 
			 new CreateWebServiceAtomicAction(xmls, wsPackage, wsName);
		FileSystem fs = null;
		try {
		    fs = wsPackage.getPrimaryFile().getFileSystem();
		    fs.runAtomicAction(wsAction);
		} catch (IOException e) {
		    throw new GenerateWebServiceException(wsName, e, null);
		}	

		FileObject primaryFile = wsAction.getPrimaryFile();
		if (primaryFile != null) {
                
		    XMLServiceDataObject webSvcDataObject = null;
		    try {
			webSvcDataObject = (XMLServiceDataObject) 
						DataObject.find(primaryFile);
			return webSvcDataObject;	
		    } catch (DataObjectNotFoundException e) {
			return null;
		    }	
		} else {
		    return null;
		}	
	}	

	 /**
	  * Reports progress on the status line. Any failure while building the method elements is
	  * wrapped in a GenerateEjbException that keeps the original annotations, and a null bean from
	  * newSessionEJB also throws. On success, the bean's non-void methods are stubbed, its files
	  * compiled, and the module stored in ejbModule.
	  */
	 public EJBeanDataObject generateEJB() 
		throws IOException, GenerateEjbException
	{
	    StatusDisplayer statusLine = StatusDisplayer.getDefault();        

            statusLine.setStatusText(NbBundle.getMessage(WSFromWSDLGenerator.class, "TXT_Generating_Session_EJB"));
	    ejbModule = null;

	    List methodElements = null;
	    try {
		methodElements = createMethodElements();
	    } catch (Exception e) {
		throw (GenerateEjbException) ErrorManager.getDefault().
                    copyAnnotation(new GenerateEjbException(ejbName, e, null), e);
	    }
	    EJBeanDataObject ejbObj = 
		EJBeanDataObject.newSessionEJB(ejbPackage, ejbName,
				       	methodElements);
	    if (ejbObj == null) {
		throw new GenerateEjbException(ejbName, null, 
                        NbBundle.getMessage(getClass(), 
                        "UNABLE_CREATE_EJB_FROM_WSDL",ejbName));
	    }
	    massageMethodsInEJB(ejbObj);
	    compileEJBFiles(ejbObj);

	    if (ejbObj != null) {
		Vector ejbs = new Vector();
		ejbs.add(ejbObj);
		String ejbModuleName = 
                    NbBundle.getMessage(WSFromWSDLGenerator.class, "TXT_EJBModule_PREFIX")
                    + ejbName;
		// Checks for existing "ejbmodule" files in ejbPackage so that an existing module is not
		// overwritten.
		ejbModuleName = makeNameUnique(ejbModuleName, ejbPackage, 
								"ejbmodule");
		ejbModule = (EJBModuleDataObject)(Object)EJBModuleDataObject.
            	newEJBModule(ejbs, ejbModuleName,	
                                                    ejbPackage);
	    }

	    statusLine.setStatusText(NbBundle.getMessage(WSFromWSDLGenerator.class, 
                "TXT_Finished_Generating_Session_EJB"));
	    return ejbObj;
	}
	/**
	 * Looks up the class's source through the repository by package qualifier, simple name and
	 * "java" extension; returns null if the file or its data object is not found.
	 */
	private DataObject findDataObject(ClassElement clazz) {
            DataObject dobj = null;
            Identifier id = clazz.getName();
            FileObject fo = null;
            fo = Repository.getDefault().find(id.getQualifier(),
                                                    id.getName(), "java");
            if (fo != null) {
                try {
                    dobj = DataObject.find(fo);
                } catch (DataObjectNotFoundException e) {
		    return null;
		}
            }
            return dobj;
        }	
	/**
	 * Refreshes the bean's folder first so that newly written files are visible, then compiles the
	 * home, remote and bean class sources that could be found. Unlike compileGeneratedFiles, a
	 * failed compile here does not throw.
	 */
	private void compileEJBFiles(EJBeanDataObject ejbObj) 
	{
	    DataFolder folder = ejbObj.getFolder();
	    if (folder != null) {
		FileObject pFile = folder.getPrimaryFile();
		if (pFile != null) {
                    pFile.refresh();
		}
	    }

	    List filesToCompile = new ArrayList();
	    EntJavaBean ejb = ejbObj.getEntJavaBean();
	    DataObject homeDO = findDataObject(ejb.getHomeInterfaceElement());
	    if (homeDO != null) {
		filesToCompile.add(homeDO);
	    }
	    DataObject remoteDO = findDataObject(ejb.getRemoteInterfaceElement());
	    if (remoteDO != null) {
		filesToCompile.add(remoteDO);
	    }
	    DataObject beanDO = findDataObject(ejb.getEjbClassElement());
	    if (beanDO != null) {
		filesToCompile.add(beanDO);
	    }
	    
	    if (filesToCompile.size() > 0) {
		Util.compile(filesToCompile);
	    }
	}
	/**
	 * Null until a generateEJB call has completed successfully.
	 */
	public EJBModuleDataObject getGeneratedEjbModule()
        {
	    return ejbModule;
	}

	/**
	 * Each suffix is appended to the name already tried rather than to the original: if "Mod" and
	 * "Mod1" exist, the names tried are "Mod", "Mod1" and then "Mod12", which is returned if it is
	 * free.
	 */
	private String makeNameUnique(String name, DataFolder aFolder, String ext)
        {
            int suffix = 0;
            String newName = name;
	    while (Util.existsInFolder(aFolder, newName, ext)) {
		suffix++;
                newName = newName + suffix;
            }
	    return newName;
	}
	/**
	 * synchMethods runs first so that the bean class holds the business methods before they are
	 * read. Each non-void method's body is replaced with a throw of UnsupportedOperationException
	 * carrying a localized message, while void methods keep their generated bodies. An exception
	 * on one method is ignored so that the remaining methods are still processed.
	 */
	public void massageMethodsInEJB(EJBeanDataObject ejbObj) {
	    EntJavaBean ejb = ejbObj.getEntJavaBean();
	    ejb.synchMethods();
    	    ClassElement ejbClass = ejb.getEjbClassElement();


	    MethodElement[] methods = ejbClass.getMethods();
	    for (int j = 0; j < methods.length; j++) {
		MethodElement  method = methods[j];

		Type returnType = method.getReturn();
		try {
		    	if (!returnType.equals(Type.VOID)) {
			    method.setBody("throw new UnsupportedOperationException(\"" + 
                                    NbBundle.getMessage(getClass(), "MUST_IMPLEMENT_METHOD") + "\");");
			}
		} catch (Exception e) { // IOException, SourceException
		}
		
	    }	
	}
	/**
	 * Uses the first EJBMethodBusiness among the bean's method categories. If there are no
	 * categories, or none of them holds business methods, an error dialog is shown and an empty
	 * array is returned, which makes generateWebService return null.
	 */
	public Node[] getBusinessMethodNodes(EJBeanDataObject ejbObj) {
	    EntJavaBean ejb = ejbObj.getEntJavaBean();
            EjbStandardData.MethodCategory[] meths = ejb.getMethodCategories();
            if (meths == null) {
                // Display warning
                 NotifyDescriptor notifyDesc = new NotifyDescriptor.Message(
                     NbBundle.getMessage(WSFromWSDLGenerator.class, 
                                            "MSG_Unable_To_Find_MethodCategory"), 
                                                    NotifyDescriptor.ERROR_MESSAGE);
                 DialogDisplayer.getDefault().notify(notifyDesc);
		 
		 return new Node[0];
            }
            EJBMethodBusiness busMeth = null;
            for (int i = 0; i < meths.length; i++)
                if (meths[i] instanceof EJBMethodBusiness) {
                    busMeth = (EJBMethodBusiness) meths[i];
                    break;
                }
            if (busMeth == null) {
                 // Display warning
                 NotifyDescriptor notifyDesc = new NotifyDescriptor.Message(
                     NbBundle.getMessage(WSFromWSDLGenerator.class, 
                                            "MSG_Unable_To_Find_BusinessMethods"), 
                                                NotifyDescriptor.ERROR_MESSAGE);
                 DialogDisplayer.getDefault().notify(notifyDesc);
		 return new Node[0];
            }

 
	    return busMeth.getMethodNodes();

	}
	/**
	 * A non-static inner class; generateWebService reads primaryFile only after runAtomicAction
	 * has returned.
	 */
	class CreateWebServiceAtomicAction implements FileSystem.AtomicAction {
		DataFolder folder;
		String webServiceName;
		WebService xmls;
		FileObject primaryFile;

		public CreateWebServiceAtomicAction(WebService xmls, DataFolder folder,
					String webServiceName) {
			this.xmls = xmls;
			this.folder = folder;
			this.webServiceName = webServiceName;
		}

		/**
		 * Creates "<webServiceName>.xms" in the folder and writes the bean into it. If createData
		 * fails, primaryFile stays null; if only the write fails, primaryFile is set but the file
		 * may hold incomplete content. In both cases the user only sees a message.
		 */
		public void run() {
			try {
				primaryFile = folder.getPrimaryFile().createData(webServiceName,
					"xms");
                                com.sun.forte4j.webdesigner.xmlservice.Util.writeXMLService(xmls, primaryFile);
                        } catch (Exception ex) {
                                // Display warning
                                NotifyDescriptor notifyDesc = new NotifyDescriptor.Message(NbBundle.getMessage(WSFromWSDLGenerator.class, "MSG_Unable_To_Create_MetaData"));
                                DialogDisplayer.getDefault().notify(notifyDesc);
                        }
		    }

		FileObject getPrimaryFile() {
			return primaryFile;
		}
	}
}
