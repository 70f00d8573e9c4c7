/*
 * Drives the JAX-RPC wscompile tool for the web service held by an XMLServiceDataNode.
 * generateJAXRPC first writes and compiles an RPC component (a remote interface and a bean, plus
 * an EJB home for multi-tier). For multi-tier it then generates and compiles a servant and its
 * interface. It builds an RmiModelInfo from the service's name, extra types and message handlers,
 * and runs wscompile over it. On success it writes a jaxrpc-ri-runtime.xml endpoint descriptor
 * from wscompile's model and keeps the produced Java files for later compilation. generateWSDL
 * reuses the same setup but only emits a WSDL through a temporary directory.
 */
package com.sun.forte4j.webdesigner.jaxrpc;

import com.sun.forte4j.jaxrpc.WSCompile;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.basecomponent.KomodoNestedException;
import com.sun.forte4j.webdesigner.xmlcomponent.Util;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataObject;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.AdditionalType;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.MessageHandler;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.MessageHandlerInfo;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.MethodRef;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.PropertyInfo;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.XmlOperationRef;
import com.sun.xml.rpc.processor.config.HandlerChainInfo;
import com.sun.xml.rpc.processor.config.HandlerInfo;
import com.sun.xml.rpc.processor.config.RmiInterfaceInfo;
import com.sun.xml.rpc.processor.config.RmiModelInfo;
import com.sun.xml.rpc.processor.config.TypeMappingRegistryInfo;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.model.Port;
import com.sun.xml.rpc.processor.model.Service;
import com.sun.xml.rpc.processor.model.java.JavaInterface;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;
import com.sun.xml.rpc.tools.wsdeploy.EndpointInfo;
import com.sun.xml.rpc.tools.wsdeploy.WebServicesInfo;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.netbeans.modules.schema2beans.gen.JavaUtil;
import org.openide.awt.StatusDisplayer;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.src.ClassElement;
import org.openide.src.Identifier;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceElement;
import org.openide.src.Type;
import org.openide.util.NbBundle;

/**
	 * Helper class to invoke WSCompile programmatically
	 */
public class WSCompileHelper {
	/**
	 * Tool name passed to WSCompile; also used as the prefix of the temporary directory made by
	 * createTempDir.
	 */
	private final String WSCOMPILE_NAME = "wscompile";
	private XMLServiceDataNode node;
	private XMLServiceDataObject dobj;
	private WebService xmls;
	/**
	 * Set only by generateServant, so it stays null for single-tier services and until a
	 * multi-tier generation has run.
	 */
	private FileObject servantFO; // Servant object
	private FileObject servantIntfFO; //Servant interface
	/**
	 * Read once in the constructor; every servant and interface name derived later depends on it.
	 */
	private boolean isMultiTier;
	/**
	 * Stream that receives wscompile's own output.
	 */
	private OutputStream out;
	// generated files that still need to be compiled
	private List filesToCompile = new ArrayList();
	/**
	 * Base name of the runtime descriptor, written as jaxrpc-ri-runtime.xml into the service's
	 * package folder.
	 */
	public static final String JAXRPC_RI_RUNTIME = "jaxrpc-ri-runtime";

	/**
	 * Caches the data object, the WebService model and the tier flag, which later name and
	 * namespace derivations read.
	 */
	public WSCompileHelper(XMLServiceDataNode node, OutputStream out) {
		this.node = node;
		dobj = node.getXMLServiceDataObject();
		xmls = node.getXmlService();
		isMultiTier = xmls.getArchitecture().isMultiTier();
		this.out = out;
	}

	/**
	 * Building the tool calls createRmiModelInfo, which writes and compiles the RPC sources (and
	 * the servant for multi-tier) as a side effect, so each call regenerates them. The destination
	 * is the root of the file system holding the service file, so output lands under its package
	 * path. A FileStateInvalidException is rethrown wrapped in a KomodoNestedException.
	 */
	protected WSCompile createWSCompile() throws KomodoException {
		WSCompile wscompile =  new WSCompile(out, WSCOMPILE_NAME, true, createRmiModelInfo(), getEndPointUrl() );
		try {
		wscompile.setDestDir(dobj.getPrimaryFile().getFileSystem().getRoot());
		wscompile.setContainingDir(FileUtil.toFile(dobj.getPrimaryFile().getParent()));
		}
		catch (FileStateInvalidException e) {
		throw new KomodoNestedException(e);
		}
		
		return wscompile;
	}

	/**
	 * Returns true or throws, never false. wscompile must run before createWebServicesInfo, which
	 * reads its model and processor environment to find the service, port and tie names.
	 */
	public boolean generateJAXRPC() throws KomodoException {

		StatusDisplayer statusLine = StatusDisplayer.getDefault();
		statusLine.setStatusText( NbBundle.getMessage(WSCompileHelper.class, "TXT_Generating_JAXRPC_files"));
		WSCompile wscompile = createWSCompile();
		wscompile.run(new String[] {""});
		if (wscompile.isError()) {
			throw new KomodoException(wscompile.getErrorMessages());
		}
		createRuntimeDescriptor( createWebServicesInfo(wscompile) );
		statusLine.setStatusText( NbBundle.getMessage(WSCompileHelper.class, "TXT_Finished_Generating_JAXRPC_files"));
		
		// add the .java files to be compiled
		filesToCompile.addAll(wscompile.getFilesToCompile());

		// filesToCompile is appended to, not replaced, so a second call adds the tool's file list
		// again.
		return true;
	}
	/**
	 * Returns the live list itself; callers that modify it change what later calls see.
	 */
	public List getFilesToCompile () {
		return filesToCompile;
	}
	/**
	 * Uses the passed data object, not the helper's own field.
	 */
	public FileObject getJAXRPCServiceDir(XMLServiceDataObject dobj) {

		return JAXRPCUtil.getPackageDir(dobj, true);
	}
	/**
	 * Source generation comes first because the model names classes that must already exist and be
	 * compiled: the RPC component always, and the servant pair only for multi-tier. A failed
	 * servant compile raises a KomodoException, while an unfound data object becomes a
	 * RuntimeException carrying only the message.
	 */
	private RmiModelInfo createRmiModelInfo() throws KomodoException {
		generateRPC(JAXRPCUtil.getPackageDir(dobj, true));
		if (isMultiTier) {
			// only generate the servant for multi tier; for single tier
			// the RPCBean serves as the servant.
			try {
				generateServant( JAXRPCUtil.getPackageDir(dobj, true));
				
				// Now we compile the generated servant classes
				List toCompile = new ArrayList();
				toCompile.add(DataObject.find(getServantFO()));
				toCompile.add(DataObject.find(getServantIntfFO()));
				
				if (!Util.compile(toCompile)) {
					throw new KomodoException(NbBundle.getMessage(WSCompileHelper.class, "MSG_Failed_To_Compile"));
				}
				
			} catch (DataObjectNotFoundException e) {
				throw new RuntimeException(e.getMessage());
			}
		}


		// The single interface in the model depends on the tier: for service Stock it is
		// StockServantInterface served by StockServant for multi-tier, else StockRPC served by
		// StockRPCBean, each qualified with the servant package.
		RmiInterfaceInfo rmiInterfaceInfo = new RmiInterfaceInfo();
		rmiInterfaceInfo.setName(getQualifiedServantInterfaceName());
		rmiInterfaceInfo.setServantName(getQualifiedServantName());

		RmiModelInfo rmiModelInfo = new RmiModelInfo();
		String name = xmls.getName();
		rmiModelInfo.setName(name);

		// Namespaces follow the service name, e.g. Stock gives urn:Stock/wsdl and urn:Stock/types.
		rmiModelInfo.setTargetNamespaceURI("urn:" + name + "/wsdl");
		rmiModelInfo.setTypeNamespaceURI("urn:" + name + "/types");
		rmiModelInfo.setJavaPackageName(getServantPackageName(dobj));

		// add any AdditionalTypes specified in the WSDD to the model
		AdditionalType at = xmls.getAdditionalType();
		// With no AdditionalType element, no type mapping registry is set on the model; otherwise
		// each listed class name becomes an extra type.
		if (at != null) {
			TypeMappingRegistryInfo tmri = new TypeMappingRegistryInfo();

			String[] types = at.getClassName();
			for (int i = 0; i < types.length; i++) {
			String additionalType = types[i];
			tmri.addExtraTypeName(additionalType);
			}
			rmiModelInfo.setTypeMappingRegistry(tmri);
		} // if (at != null);

		// add any HandlerChainInfo to the model
		if (xmls.getMessageHandler() != null ) {
			// Actor roles are copied first, then one HandlerInfo per configured handler is
			// appended in document order, which fixes the chain order.
			HandlerChainInfo handlerChainInfo = new HandlerChainInfo();
			MessageHandler handler = xmls.getMessageHandler();
			// copy ActorRoles
			String[] actors = handler.getActorRole();
			for (int j =  0; j < actors.length; j++) {
				handlerChainInfo.addRole(actors[j]);
			}
			MessageHandlerInfo[] messageHandlers = handler.getMessageHandlerInfo();
			for (int i = 0; i < messageHandlers.length; i++ ) {
				HandlerInfo handlerInfo = new HandlerInfo();
				handlerInfo.setHandlerClassName( messageHandlers[i].getClassName());
				PropertyInfo[] props = messageHandlers[i].getPropertyInfo();
				// A properties map is attached only when the handler has properties; a repeated
				// key keeps its last value.
				if (props.length > 0) { // set the config properties
					HashMap properties = new HashMap();
				
					for (int x = 0; x < props.length; x++) {
						String key = props[x].getPropertyKey();
						String val = props[x].getPropertyValue();
						properties.put( key, val);
					}
					handlerInfo.setProperties( properties );
				}
	
				// add SoapHeaders
				String[] headers = messageHandlers[i].getSoapHeader();
				for (int k = 0 ; k < headers.length; k++) {
					String header = headers[k];
					// Null or blank header entries are skipped silently.
					if (header == null || header.trim().equals("") ) {
						continue;
					}
					try {
						// QName.valueOf reads the {namespace}local form, e.g. {urn:x}Auth gives
						// namespace urn:x and local part Auth. A malformed entry aborts the whole
						// model with a KomodoException.
						QName h = QName.valueOf(header);
						handlerInfo.addHeaderName(h);
					} catch (IllegalArgumentException e) {
						// invalid QName
						throw new KomodoException(e.getMessage());
					}
	
				}

				
				handlerChainInfo.add(handlerInfo);
			}
			rmiModelInfo.setServerHandlerChainInfo( handlerChainInfo );
		}

		// The model always carries exactly this one interface.
		rmiModelInfo.add(rmiInterfaceInfo);

		return rmiModelInfo;
	}
	/**
	 * Writes the RPC component of the service into its package folder (StockGenServer for Stock)
	 * and compiles it: the remote interface StockRPC of its operations (with the home StockRPCHome
	 * of a session EJB for a multi-tier service, else a java.rmi.Remote) and StockRPCBean, which
	 * carries each operation out by calling the method of the class the operation names.
	 */
	private void generateRPC(FileObject destDir) throws KomodoException {
		String name = xmls.getName();
		String pkg = getServantPackageName(dobj);
		StringBuffer intf = new StringBuffer();
		StringBuffer bean = new StringBuffer();
		XmlOperationRef[] ops = xmls.getXmlOperationRef();
		for (int i = 0; i < ops.length; i++) {
			// findMethod throws when the operation's class has no public method of that name,
			// which stops generation before any file is written.
			MethodElement m = findMethod(ops[i]);
			MethodParameter[] params = m.getParameters();
			// Types are written fully qualified, and the operation name is used as the method
			// name. For example, int quote(String sym) gives "int quote(java.lang.String sym)",
			// with args "sym".
			StringBuffer decl = new StringBuffer(m.getReturn().getFullString() + " " + ops[i].getName() + "(");
			StringBuffer args = new StringBuffer();
			for (int j = 0; j < params.length; j++) {
				decl.append(j > 0 ? ", " : "").append(params[j].getType().getFullString()).append(" ").append(params[j].getName());
				args.append(j > 0 ? ", " : "").append(params[j].getName());
			}
			decl.append(")");
			StringBuffer excs = new StringBuffer();
			Identifier[] thrown = m.getExceptions();
			// Each exception is prefixed with ", " so it can follow RemoteException in the
			// interface. For the bean, substring(2) drops the first prefix: IOException gives excs
			// ", java.io.IOException" and the bean clause "throws java.io.IOException".
			for (int j = 0; j < thrown.length; j++) {
				excs.append(", ").append(thrown[j].getFullName());
			}
			intf.append("    ").append(decl).append(" throws java.rmi.RemoteException").append(excs).append(";\n");
			// A static target is called on its class name; otherwise a new instance is made per
			// call through a no-argument constructor, e.g. "return new a.b.Quote().quote(sym);". A
			// void method gets no return keyword.
			bean.append("    public ").append(decl).append(excs.length() > 0 ? " throws " + excs.substring(2) : "").append(" {\n        ")
				.append(Type.VOID.equals(m.getReturn()) ? "" : "return ")
				.append(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? ops[i].getClassName() : "new " + ops[i].getClassName() + "()")
				.append(".").append(ops[i].getName()).append("(").append(args).append(");\n    }\n");
		}
		String header = "// Generated RPC component of the web service " + name + " -- do not modify\npackage " + pkg + ";\n\n";
		try {
			List files = new ArrayList();
			// Multi-tier makes the RPC interface an EJBObject with a home whose create() returns
			// it, and the bean a SessionBean with empty lifecycle methods. Single-tier makes a
			// plain Remote interface that the bean implements directly.
			if (isMultiTier) {
				files.add(JAXRPCUtil.writeFile(destDir, name + "RPC", "java", header + "public interface " + name + "RPC extends javax.ejb.EJBObject {\n" + intf + "}\n"));
				files.add(JAXRPCUtil.writeFile(destDir, name + "RPCHome", "java", header + "public interface " + name + "RPCHome extends javax.ejb.EJBHome {\n"
					+ "    " + name + "RPC create() throws javax.ejb.CreateException, java.rmi.RemoteException;\n}\n"));
				files.add(JAXRPCUtil.writeFile(destDir, name + "RPCBean", "java", header + "public class " + name + "RPCBean implements javax.ejb.SessionBean {\n"
					+ "    private javax.ejb.SessionContext context;\n"
					+ "    public void setSessionContext(javax.ejb.SessionContext context) {\n        this.context = context;\n    }\n"
					+ "    public void ejbCreate() {\n    }\n    public void ejbRemove() {\n    }\n"
					+ "    public void ejbActivate() {\n    }\n    public void ejbPassivate() {\n    }\n" + bean + "}\n"));
			} else {
				files.add(JAXRPCUtil.writeFile(destDir, name + "RPC", "java", header + "public interface " + name + "RPC extends java.rmi.Remote {\n" + intf + "}\n"));
				files.add(JAXRPCUtil.writeFile(destDir, name + "RPCBean", "java", header + "public class " + name + "RPCBean implements " + name + "RPC {\n" + bean + "}\n"));
			}
			// Compilation covers only the files written here; a failure becomes a KomodoException.
			List toCompile = new ArrayList();
			for (Iterator it = files.iterator(); it.hasNext(); ) {
				DataObject d = DataObject.find((FileObject) it.next());
				// parsed, so that the source model knows the interfaces (ClassElement.forName)
				d.getCookie(SourceCookie.class).getSource().getClasses();
				toCompile.add(d);
			}
			if (!Util.compile(toCompile)) {
				throw new KomodoException(NbBundle.getMessage(WSCompileHelper.class, "MSG_Failed_To_Compile"));
			}
		} catch (IOException e) {
			throw new KomodoNestedException(e);
		}
	}

	/** The method an operation of the service calls: the public one of its name in its class. */
	private static MethodElement findMethod(XmlOperationRef op) throws KomodoException {
		String className = op.getClassName();
		// The source model is tried first. Only when it does not know the class is the repository
		// searched for its .java file by package and simple name. For example, a.b.Quote searches
		// package a.b for Quote.java, and a name without a dot searches the default package.
		ClassElement c = ClassElement.forName(className);
		int dot = className.lastIndexOf('.');
		FileObject source = c != null ? null
			: Repository.getDefault().find(dot < 0 ? "" : className.substring(0, dot), className.substring(dot + 1), "java");
		// The found file is parsed so the class can be fetched from its source element.
		if (source != null) {
			try {
				SourceElement parsed = DataObject.find(source).getCookie(SourceCookie.class).getSource();
				c = parsed.getClass(Identifier.create(className));
			} catch (DataObjectNotFoundException e) {
				throw new KomodoNestedException(e);
			}
		}
		// An unresolved class yields no methods, so it falls through to the not-found exception.
		MethodElement[] methods = c == null ? new MethodElement[0] : c.getMethods();
		for (int i = 0; i < methods.length; i++) {
			// The first public method of that name, in the order getMethods gives, is chosen;
			// parameter types are not compared, so overloads are not told apart.
			if (methods[i].getName().getName().equals(op.getName()) && java.lang.reflect.Modifier.isPublic(methods[i].getModifiers())) {
				return methods[i];
			}
		}
		throw new KomodoException(NbBundle.getMessage(WSCompileHelper.class, "MSG_NoMethodOfOperation", op.getName(), className));
	}

	/**
	 * Describes one endpoint. Its namespace bases lack the urn: prefix used in the model. Its URL
	 * pattern is /Stock and its WSDL /WEB-INF/Stock.wsdl for a service named Stock.
	 */
	public WebServicesInfo createWebServicesInfo( WSCompile wscompile ) {
		String name = xmls.getName();
		WebServicesInfo wsInfo = new WebServicesInfo();

		String targetNamespaceBase = name + "/wsdl";
		String typeNamespaceBase = name + "/types";
		wsInfo.setTargetNamespaceBase(targetNamespaceBase);
		wsInfo.setTypeNamespaceBase(typeNamespaceBase);

		String urlPatternBase = "/" + name;
		wsInfo.setUrlPatternBase(urlPatternBase);

		EndpointInfo endpointInfo = new EndpointInfo();
		endpointInfo.setName(name);
		endpointInfo.setDisplayName(name);
		endpointInfo.setDescription(name);
		endpointInfo.setInterface(getQualifiedServantInterfaceName());
		endpointInfo.setImplementation(getQualifiedServantName());
		endpointInfo.setRuntimeDeployed(true);
		endpointInfo.setRuntimeWSDL("/WEB-INF/"+ name + ".wsdl");

		Model model = wscompile.getModel();

		Iterator services = model.getServices();
		// Only the first service and its first port are read; with none, the runtime service name,
		// port name and tie stay unset on the endpoint.
		if (services.hasNext()) {
			Service service = (Service) services.next();
			endpointInfo.setRuntimeServiceName(service.getName());
			Iterator ports = service.getPorts();
			if (ports.hasNext()) {
				Port port = (Port) ports.next();

				// A WSDL port name recorded as a port property is preferred over the model's own
				// port name.
				QName portName = (QName) port.getProperty("com.sun.xml.rpc.processor.model.WSDLPortName");
				if (portName == null) {
					portName = port.getName();
				}
				endpointInfo.setRuntimePortName(portName);

				// set the tie name for this port
				JavaInterface intf = port.getJavaInterface();
				ProcessorEnvironment env = wscompile.getEnvironment();
				// The tie class name comes from the environment's naming for this port, so it
				// matches what wscompile generated.
				String tieName = env.getNames().tieFor(port);
				endpointInfo.setRuntimeTie (tieName);
			}
		}

		endpointInfo.setRuntimeUrlPattern(urlPatternBase);
		wsInfo.add(endpointInfo);

		return wsInfo;
	}


	/**
	 * Static so callers can derive the package from a data object alone. The folder path, built
	 * with the platform separator, is turned into dotted package form.
	 */
	public static String getServantPackageName(XMLServiceDataObject dobj) {

		String packageName = JAXRPCUtil.getPackageDir(dobj, true).getPackageName(File.separatorChar);
		packageName = Util.changeString(packageName, File.separator, "."); // change to package format
		return packageName;
	}


	/**
	 * The RPC and RPCHome classes are looked up in the source model, which knows them only after
	 * generateRPC has written and parsed them. The servant is named StockServant with EJB name
	 * ejb/Stock for service Stock.
	 */
	public ServantGeneratorController getServantGeneratorController(Writer servantOutputFile,
		Writer servantInterfaceOutputFile, FileObject destDir) {
		String baseName = getServantPackageName(dobj) + "." + xmls.getName();
		ClassElement remoteElement =
			ClassElement.forName(baseName + "RPC");
    
    	ClassIntf remoteClass = new ClassElementImpl(remoteElement);
    	
		ClassElement homeElement =
			ClassElement.forName(baseName + "RPCHome");

    	ClassIntf homeClass = new ClassElementImpl(homeElement);

		ServantGeneratorImpl servantController =
			new ServantGeneratorImpl(xmls,
					remoteClass,
					homeClass,
					servantOutputFile,
					servantInterfaceOutputFile,
					xmls.getName() + "Servant",
					getServantPackageName(dobj),
					"ejb/" + xmls.getName());
		return servantController;

	}

	/**
	 * Servant class and interface names depend on the tier; for Stock these are StockServant and
	 * StockServantInterface (multi-tier), or StockRPCBean and StockRPC (single-tier).
	 */
	public String getQualifiedServantName() {
		return getServantPackageName(dobj) + "." + getServantName();
	}
	public String getQualifiedServantInterfaceName() {
		return getServantPackageName(dobj) + "." + getServantInterfaceName();
	}
	public String getServantName() {
		if (isMultiTier) {
			return xmls.getName() + "Servant";
		} else {
			return xmls.getName() + "RPCBean";
		}
	}
	public String getServantInterfaceName() {
		if (isMultiTier) {
			return getServantName() + "Interface";
		} else {
			return xmls.getName() + "RPC";
		}
	}

	public FileObject getServantFO () {
		return servantFO;
	}
	public FileObject getServantIntfFO () {
		return servantIntfFO;
	}
	/**
	 * The generator writes both classes into separate in-memory UTF-8 buffers first; each buffer
	 * is then decoded and written through native2ascii, which turns non-ASCII characters into
	 * Unicode escapes. Existing files are reused and overwritten. Any exception becomes a
	 * KomodoException carrying only its message, and both file locks are released in the finally
	 * block.
	 */
	private void generateServant(FileObject destDir) throws KomodoException {
		Writer servantWriter = null;
		FileLock servantLock = null;
		Writer servantInterfaceWriter = null;
		FileLock servantInterfaceLock = null;
		try {
			// Use separate buffers so the servant and its interface are generated independently.
			ByteArrayOutputStream servantCodeBuf = new ByteArrayOutputStream();
			servantWriter = new OutputStreamWriter(servantCodeBuf, "UTF-8");
			ByteArrayOutputStream servantInterfaceCodeBuf = new ByteArrayOutputStream();
			servantInterfaceWriter = new OutputStreamWriter(servantInterfaceCodeBuf, "UTF-8");
			ServantGenerator servantGenerator = ServantGenerator.getGenerator();
			servantGenerator.generate(getServantGeneratorController(servantWriter, servantInterfaceWriter, destDir));
			
			servantFO = destDir.getFileObject(getServantName(), "java");
			if (servantFO == null) {
				servantFO = destDir.createData(getServantName(), "java");
			}
			servantLock = servantFO.lock();
			// The writer is closed before the finally block releases the lock, so the file is
			// complete while still locked.
			Writer writer = new PrintWriter(servantFO.getOutputStream(servantLock));
			try {
				JavaUtil.native2ascii(writer, new InputStreamReader(new ByteArrayInputStream(servantCodeBuf.toByteArray()), "UTF-8"));
			} finally {
				writer.close();
			}
			
			servantIntfFO = destDir.getFileObject(getServantInterfaceName(), "java");
			if (servantIntfFO == null) {
				servantIntfFO = destDir.createData(getServantInterfaceName(), "java");
			}
			servantInterfaceLock = servantIntfFO.lock();
			writer = new PrintWriter(servantIntfFO.getOutputStream(servantInterfaceLock));
			try {
				JavaUtil.native2ascii(writer, new InputStreamReader(new ByteArrayInputStream(servantInterfaceCodeBuf.toByteArray()), "UTF-8"));
			} finally {
				writer.close();
			}
		} catch (Exception e) {
			throw new KomodoException(e.getMessage());
		} finally {
			if (servantLock != null) {
				servantLock.releaseLock();
			}
			if (servantInterfaceLock != null) {
				servantInterfaceLock.releaseLock();
			}
		}
	}

	/**
	 * Builds the descriptor text by concatenation, one endpoint element per runtime-deployed
	 * endpoint. The model and wsdl attributes are written only when set. The file is created if
	 * missing and overwritten otherwise.
	 */
	public void createRuntimeDescriptor( WebServicesInfo webServicesInfo) {
		FileObject runtimeFO = null;
		FileLock lock = null;
		BufferedWriter writer = null;

		StringBuffer descriptorContents =
			new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?> \n");
		descriptorContents.append("<endpoints xmlns='http://java.sun.com/xml/ns/jax-rpc/ri/runtime' version='1.0'> \n");
		Iterator iter = webServicesInfo.getEndpoints().values().iterator();
		while (iter.hasNext()) {
			EndpointInfo endpointInfo = (EndpointInfo)iter.next();
			if (!endpointInfo.isRuntimeDeployed()) {
				continue;
			}

			descriptorContents.append("<endpoint \n");
			descriptorContents.append("    name='" + endpointInfo.getName() + "' \n");
			descriptorContents.append("    interface='" + endpointInfo.getInterface() + "' \n");
			descriptorContents.append("    implementation='" + endpointInfo.getImplementation() + "' \n");
			descriptorContents.append("    tie='" + endpointInfo.getRuntimeTie() + "' \n");
			if (endpointInfo.getRuntimeModel() != null) {
				descriptorContents.append("    model='" + endpointInfo.getRuntimeModel() + "' \n");
			}
			if (endpointInfo.getRuntimeWSDL() != null) {
				descriptorContents.append("    wsdl='" + endpointInfo.getRuntimeWSDL() + "' \n");
			}
			descriptorContents.append("    service='" + endpointInfo.getRuntimeServiceName().toString()
			+ "' \n");
			descriptorContents.append("    port='" + endpointInfo.getRuntimePortName().toString() + "' \n");
			descriptorContents.append("    urlpattern='" + endpointInfo.getRuntimeUrlPattern().toString()
			+ "' \n");
			descriptorContents.append("></endpoint>\n");
		}
		descriptorContents.append("</endpoints>");
		FileObject destDir = JAXRPCUtil.getPackageDir(dobj, true);

		// IOExceptions here are printed, not thrown, so callers get no failure signal from this
		// method.
		try {
			runtimeFO = destDir.getFileObject(JAXRPC_RI_RUNTIME, "xml");

			if (runtimeFO == null) {
					// if runtime file does not exist create one
				runtimeFO = destDir.createData(JAXRPC_RI_RUNTIME, "xml");
			}
			lock = runtimeFO.lock();
			writer = new BufferedWriter(new OutputStreamWriter(runtimeFO.getOutputStream(lock), "UTF-8"));
			writer.write(descriptorContents.toString());
		} catch(IOException ioe) {
			ioe.printStackTrace();
		} finally {
			// The writer is closed before the lock is released, so the content is flushed while
			// the file is still held.
			try {
				if (writer != null) {
					writer.close();
				}
			} catch(IOException ioe ) {
				ioe.printStackTrace();
			}
			if ( lock != null) {
				lock.releaseLock();
			}
		}
	}

	/**
	 * A configured SOAP RPC URL wins; otherwise it returns a localhost address on port 80 whose
	 * path repeats the service name twice.
	 */
	protected String getEndPointUrl() {
		String name = xmls.getName();
		if (xmls.getSoapRpcUrl() != null) {
			return xmls.getSoapRpcUrl();
		} else {
			return "http://localhost:80/" + name + "/" + name;
		}
	}

	/**
	 * Builds the tool the same way as generateJAXRPC, so it also regenerates and compiles the RPC
	 * sources. Non-class output goes to a fresh temporary directory, where the WSDL is named after
	 * the model's local name. The WSDL is copied to out, then the file and the directory are
	 * deleted.
	 */
	public void generateWSDL(OutputStream out) throws IOException, KomodoException {
		WSCompile wscompile = createWSCompile();
		wscompile.setGenWSDL(true);
		File destDir = createTempDir();
		wscompile.setNonclassDestDir(destDir);
		wscompile.run(new String[] {""});
		if (wscompile.isError()) {
			throw new KomodoException(wscompile.getErrorMessages());
		}

		File wsdlFile = new File(destDir, wscompile.getModel().getName().getLocalPart() + ".wsdl");
		FileInputStream wsdlIn = new FileInputStream(wsdlFile);
		try {
			FileUtil.copy(wsdlIn, out);
		} finally {
			wsdlIn.close();
		}
		wsdlFile.delete();
		destDir.delete();
	}
	/**
	 * createTempFile reserves a unique name; deleting that file and making a directory at the same
	 * path turns it into a directory.
	 */
	private File createTempDir() throws IOException {
		File dir = File.createTempFile(WSCOMPILE_NAME, "");
		dir.delete();
		dir.mkdir();
		return dir;
	}

	/* inner class for generating the Servant based on WSDD */
	class ServantGeneratorImpl implements ServantGeneratorController {
		/**
		 * Controller handed to ServantGenerator: the constructor sets every field once and the
		 * getters hand them back unchanged.
		 */
		WebService xmlService;
		ClassIntf servantInterface;
		ClassIntf homeInterface;
		Writer servantOutputFile;
		Writer servantInterfaceOutputFile;
		String servantClassName;
		String packageName;
		String ejbName;

		/**
		 * Every method of the remote interface is passed to the servant.
		 */
		public boolean includeMethod(MethodIntf m) {
			return true;
		}

		public ClassIntf getServantInterface() {
			return servantInterface;
		}

		public ClassIntf getHomeInterface() {
			return homeInterface;
		}

		public Writer getServantOutputFile() {
			return servantOutputFile;
		}

		public Writer getServantInterfaceOutputFile() {
			return servantInterfaceOutputFile;
		}

		public String getServantClassName() {
			return servantClassName;
		}

		/**
		 * Rethrowing aborts generation; generateServant then wraps the error in a KomodoException.
		 */
		public void reportError(Exception exc) throws Exception {
			throw exc;
		}

		/**
		 * Flags come from the service's MethodRef entries keyed by method name; a method with no
		 * entry is neither initiator nor terminator.
		 */
		public boolean isInitiator(MethodIntf m) {
			MethodRef ref = (MethodRef)methodRefs.get(m.getName());
			if (ref == null)
				return false;
			return ref.isInitiator();
		}

		public boolean isTerminator(MethodIntf m) {
			MethodRef ref = (MethodRef)methodRefs.get(m.getName());
			if (ref == null)
				return false;
			return ref.isTerminator();
		}

		/**
		 * Warnings go to standard error and the method always returns true.
		 */
		public boolean reportWarning(Exception exc) throws Exception {
			System.err.println(exc.getMessage());
			return true;
		}

		public String getEjbName() {
			return ejbName;
		}

		public String getPackageName() {
			return packageName;
		}

		/**
		 * Reads the outer helper's service model rather than the xmlService field, though the
		 * constructor is given the same model.
		 */
		public boolean isStateful() {
			return WSCompileHelper.this.xmls.isConversational();
		}

	   /**
	    * Filled in the constructor; if two MethodRef entries share a name, the later one replaces
	    * the earlier.
	    */
	   private HashMap methodRefs = new HashMap();

		ServantGeneratorImpl(WebService xmlService, ClassIntf servantInterface,
			ClassIntf homeInterface, Writer servantOutputFile, Writer servantInterfaceOutputFile,
			String servantClassName, String packageName, String ejbName) {
			this.xmlService = xmlService;

			MethodRef[] ms = xmlService.getMethodRef();
			for (int m=0; m < ms.length; m++) {
				String name = ms[m].getName();
				methodRefs.put(name, ms[m]);
			}

			this.servantInterface = servantInterface;
			this.homeInterface = homeInterface;
			this.servantOutputFile = servantOutputFile;
			this.servantInterfaceOutputFile = servantInterfaceOutputFile;
			this.servantClassName = servantClassName;
			this.packageName = packageName;
			this.ejbName = ejbName;
		}
	}

}
