package org.netbeans.modules.componentinstaller;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfo;
import org.openide.WizardDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents a Command Line Interface for silent mode installation
 *
 */
public class ComponentInstallerCLI  {
    
    /**
     * Set on each invokeSilentInstall call. The handlers below read these fields instead of taking
     * them as parameters.
     */
    private static ComponentInstallerWizardIterator mIterator = null;
    private static WizardDescriptor mWizDesc = null;
    private static Document mDocument = null;
    
    /**
     * This method will be invoked from the componentinstaller main class.
     * Invoke the silent mode installation.
     *@param silentCfgPath config file for silent mode.
     *@param iterator For creating a Component Installer Wizard iterator
     *@param wizDesc For creating the Component Installer Wizard Descriptor
     *@return the error message, or <code>null</code> if the installation succeeded
     */
    public static String invokeSilentInstall(String silentCfgPath,
		ComponentInstallerWizardIterator iterator,
		WizardDescriptor wizDesc) {
    	// Steps run in wizard order: parse the file, answer the GlassFish panels, answer the
    	// NetBeans panels, then advance once more and read the outcome. Each step runs only if the
    	// previous one returned no error.
    	mIterator = iterator;
    	mWizDesc = wizDesc;
    	
    	// first read the silent property and then push everything into panels
    	String errMsg = readSilentPropertyFile(silentCfgPath);
    	
    	if( errMsg == null && mDocument != null) {
    		errMsg = handleGlassfishInfo(mDocument);
    	
    		if( errMsg == null)
    			errMsg = handleNetbeansInfo(mDocument);
    	
	    	if( errMsg == null) {
	    		mIterator.nextPanel(null, mWizDesc);
	    		// check if every thing is fine and if failed than pick up the
	    		// error message.
	    		Object obj = mWizDesc.getProperty("INSTALLATION_STATUS"); // NOI18N
	    		// Success requires INSTALLATION_STATUS to be Boolean true. Anything else,
	    		// including absence, returns what is stored under INSTALLATION_ERROR_MESSAGE,
	    		// or a generic message when nothing is stored.
	    		if( obj == null || !(obj instanceof Boolean) || !((Boolean) obj).booleanValue()) {
	    			errMsg = (String)mWizDesc.getProperty("INSTALLATION_ERROR_MESSAGE"); // NOI18N
	    			if( errMsg == null)
	    				errMsg = "...Installation failed during the silent installation."; // NOI18N
	    		}
	    	}
    	}
    	
    	return errMsg;
    }
    
    private static String readSilentPropertyFile(String silentCfgPath) {
    	String errMsg = null;
    	try {
	    	File file = new File(silentCfgPath);
	    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    	// do not resolve external entities from the configuration file
	    	dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); // NOI18N
	    	dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); // NOI18N
	    	dbf.setExpandEntityReferences(false);
	    	DocumentBuilder db = dbf.newDocumentBuilder();
	    	mDocument = db.parse(file);
	    	mDocument.getDocumentElement().normalize();
    	} catch(Exception e) {
    		// A missing or malformed file is reported by returning the exception's message as the
    		// error.
    		errMsg = e.getMessage();
    		LogManager.logIndent(errMsg);
    	}
    	return errMsg;
    }
    
    private static String  handleGlassfishInfo(Document doc) {
    	String errMsg = null;
    	boolean valid = true;
    	
    	if( doc == null ) {
    		errMsg = "...Invalid document found from the silent configuration."; // NOI18N
    		LogManager.log(errMsg); 
    		return errMsg;
    	}
    	try {
    		NodeList nodeLst = doc.getElementsByTagName("glassfish.installation"); // NOI18N
	    	String glassfishPath = null;
	    	Collection <DomainInfo> domainInfos = new ArrayList<DomainInfo>();
	
	        if( nodeLst != null && nodeLst.getLength() > 0) {
	
	            // Only the first glassfish.installation element is used; any further ones are
	            // ignored.
	            Node fstNode = nodeLst.item(0);
	            if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
		   		   // Get the path to the glassfish installation
		   		   Element fstElmnt = (Element) fstNode;
		   		   glassfishPath    = fstElmnt.getAttribute("location"); // NOI18N
		   		   // Get the node list for node named domains
		   		   NodeList fstNmElmntLst = fstElmnt.getElementsByTagName("domain"); // NOI18N
		   		   // Explicit domain elements take precedence. Without any, models are built for
		   		   // every domain found under the installation location.
		   		   if( fstNmElmntLst != null && fstNmElmntLst.getLength() > 0) {
				   		   for (int t = 0 ; t < fstNmElmntLst.getLength(); t ++ ) {
		   		               Node fstDomainNode = fstNmElmntLst.item(t);
		   		               
		                       if (fstDomainNode.getNodeType() == Node.ELEMENT_NODE) {
		                           Element domainElmnt = (Element) fstDomainNode;
		                           // getAttribute returns an empty string for a missing attribute,
		                           // so absent values reach DomainInfo as "".
		                           // use.default.domain.info is read only for the log.
		                           String domainName = domainElmnt.getAttribute("name"); //NOI18N
		                           String adminUser = domainElmnt.getAttribute("admin.user"); //NOI18N
		                           String adminPassword = domainElmnt.getAttribute("admin.password"); //NOI18N
		                           String adminMasterPassword = domainElmnt.getAttribute("admin.master.password"); //NOI18N
		                           String useDefault = domainElmnt.getAttribute("use.default.domain.info");
		                           String hostname = domainElmnt.getAttribute("host.name");
		                           String port = domainElmnt.getAttribute("host.port");
		                           
		                           // passwords are masked in the log
		                           LogManager.log("domain name = " + domainName + "\n" +
		                        		   "admin user = " + adminUser + "\n" +
		                        		   "admin pass = ********\n" +
		                        		   "admin master pass = ********\n" +
		                        		   "host name = " + hostname + "\n" +
		                        		   "port = " + port + "\n" +
		                        		   "use default = " + useDefault + "\n");
		                           
		                           DomainInfo dInfo = new DomainInfo(domainName, adminUser, adminPassword, adminMasterPassword, hostname, port);
		                           domainInfos.add(dInfo);
		                       }
		   		               
		   		           } // for loop over domains
		   		   }else { //no domain info was provided use the default information
	    				// get domain names for domain node
	   					List<String> domainNames = ComponentInstallerUtils.getDomainNames(glassfishPath);
	   					
	   					// now create models for each domain
	   					domainInfos = ComponentInstallerUtils.createDomainInfoModels(domainNames);
	    			}
	                
			        // The flag and the domain models must be stored before the first nextPanel
			        // call, so that panel can read them.
			        mWizDesc.putProperty("RUNTIME_BIT", true); // NOI18N
			        mWizDesc.putProperty("DOMAIN_MODELS", domainInfos); // NOI18N
			        // Both branches advance the iterator exactly twice. This way
			        // handleNetbeansInfo starts on the same panel whether or not a runtime was
			        // requested.
			        valid = mIterator.nextPanel(null, mWizDesc);
			        if( !valid ) {
			        	// invalid panel. error occured
			        	Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
			        	// An invalid panel yields its WizardPanel_errorMessage. A null or empty
			        	// message yields a generic error message.
			        	if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
							errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
			        	} else {
			        		errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
			        	}
			        	return errMsg;
			        }
			        
			        // for Glassfish select the glassfish installation directory
				    valid = mIterator.nextPanel(glassfishPath, mWizDesc);
				    if( !valid ) {
				    	// invalid panel. error occured
				    	Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
			        	if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
							errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
			        	} else {
			        		errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
			        	}
			        	return errMsg;
				    }
				    
	            } // if fstNode.getNodeType()
	    	}else {
	    		// No Glassfish runtime install was requested.
	    		// back to wizard iterator, get next panel for the Netbeans
	    		LogManager.log("Runtime install was not requested."); // NOI18N
	    		mWizDesc.putProperty("RUNTIME_BIT", false); // NOI18N
	    		valid = mIterator.nextPanel(null, mWizDesc);
	    		if( !valid) { // some error happened while calling the next panel
	    			Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
		        	if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
						errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
		        	} else {
		        		errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
		        	}
		        	return errMsg;
	    		}
	    		
	    		// skip the glassfish installation directory panel
			    valid = mIterator.nextPanel(null, mWizDesc);
			    if( !valid ) {
			    	// invalid panel. error occured
			    	Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
		        	if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
						errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
		        	} else {
		        		errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
		        	}
		        	return errMsg;
			    }
	    	}
    	}catch(Exception e) {
    		// Exceptions are logged with an indent, and their message is returned as the error.
    		errMsg = e.getMessage();
    		LogManager.logIndent(errMsg);
    	}
	    return errMsg;
    }
    private static String  handleNetbeansInfo(Document doc) {
        	String errMsg = null;
        	boolean valid = true;
        	
        	if( doc == null ) {
        		errMsg = "...Invalid document found from the silent configuration."; // NOI18N
        		LogManager.log(errMsg); 
        		return errMsg;
        	}
        	try {
        		// Now lets handle Netbeans installation
    	    	NodeList nodeLst = doc.getElementsByTagName("netbeans.installation"); // NOI18N
    	    	String netbeansPath = null;
    	    	
    	        if( nodeLst != null && nodeLst.getLength() > 0) {
    	
    	            // Only the first netbeans.installation element is used.
    	            Node fstNode = nodeLst.item(0);
    	            if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
    		   		   // Get the path to the netbeans installation
    		   		   Element fstElmnt = (Element) fstNode;
    		   		   netbeansPath    = fstElmnt.getAttribute("location"); // NOI18N
    		   		   
    		   		   // Set before the panel is advanced, so the panel sees the choice.
    		   		   mWizDesc.putProperty("DESIGNTIME_BIT", true); // NOI18N
    				   // The first step receives the NetBeans location; the second one only
    				   // advances.
    				   valid = mIterator.nextPanel(netbeansPath, mWizDesc);
    				   if( !valid ) {
    				   		// invalid panel. error occured
    				   		Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
    			        	if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
    							errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
    			        	} else {
    			        		errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
    			        	}
    			        	return errMsg;
    				   }
    				  
    				  // advance to the next panel
    				  valid = mIterator.nextPanel(null, mWizDesc);
    				  if( !valid ) { // some exception happened from this panel.
    				  	Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
    			        	if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
    							errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
    			        	} else {
    			        		errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
    			        	}
    			        	return errMsg;
    				  }
    	            } // if (fstNode.getNodeType() main branch
    	    	} else { // if NodeList for designtime bit
    	    			// Design time install was not requested
    					LogManager.log("Designtime install was not requested."); // NOI18N
    					mWizDesc.putProperty("DESIGNTIME_BIT", false); // NOI18N
    					// continue from the next panel
		        		valid = mIterator.nextPanel(null, mWizDesc);
		        		if( !valid ) { // some exception happened from this panel.
    				  		Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
			        		if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
								errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
			        		} else {
			        			errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
			        		}
			        		return errMsg;
    				  	}
    	            	
	    	               valid = mIterator.nextPanel(null, mWizDesc);
	    	               if( !valid ) {
	    	            	   // some error occurred in the panel 
	    	            	   Object obj = mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
		        	           if (!(obj == null || "".equals(obj.toString())) ){ // NOI18N
								errMsg = (String)mWizDesc.getProperty("WizardPanel_errorMessage"); // NOI18N
		        	           } else {
		        	        	   errMsg = "...Invalid wizard panel found during the silent installation."; // NOI18N
		        	           }
		        	           return errMsg;
	    	               }
    	    	} // if-else nodeLst
        	}catch(Exception e) {
        		errMsg = e.getMessage();
        		LogManager.logIndent(errMsg);
        	}
    	    return errMsg;
    }
}
