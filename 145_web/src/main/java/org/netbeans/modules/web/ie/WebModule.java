package org.netbeans.modules.web.ie;

import org.netbeans.modules.web.context.WebInfLoader;
import org.netbeans.modules.web.core.FeatureFactory;
import org.netbeans.modules.web.core.LanguageDescriptor;
import org.netbeans.modules.web.core.ServletSettings;
import org.netbeans.modules.web.ie.servlets.PackageHandler;
import org.netbeans.modules.web.ie.webdata.WebDataFactoryIEImpl;
import org.netbeans.modules.web.ie.xmlsyntax.RestoreIEColoring;
import org.netbeans.modules.web.taglib.TagLibSupport;
import org.netbeans.modules.web.war.WarPackagerSupport;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.xml.catalog.settings.CatalogSettings;
import org.openide.TopManager;
import org.openide.loaders.DataLoader;
import org.openide.loaders.OperationListener;
import org.openide.modules.ModuleInstall;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
* The main class of the module.
* 
*/
public class WebModule extends ModuleInstall {

    static final long serialVersionUID =-336014811803933759L;

	/** Shared catalog of the deployment descriptor DTDs. */
	private static DDCatalog ddCatalog;
    
	/** Operation listener registered with the loader pool. */
	static OperationListener operationListener;
	
	/** Module installed again. */
	public void installed () {
		// A fresh install performs the same registration as a restart.
		restored ();
	}

	/** Module restored. */
	public void restored () {
		// Each registration made here is undone in uninstalled. Keep the two methods in step when
		// adding a step.
		addEditorInitializer ();
		installLanguageDescriptors ();
		// init factory
		WebDataFactory.addFactoryImpl (new WebDataFactoryIEImpl ());
		// add the web.xml AddTaglib action
		DataLoader.getLoader (WebInfLoader.class).addActions (new SystemAction[] {
			SystemAction.get (org.netbeans.modules.web.taglib.actions.AddTagLibAction.class)
		});
		// add taglib listeners
		TagLibSupport.addListeners();
		// add listeners into package support
		WarPackagerSupport.restored();
		// add DD catalog
		CatalogSettings.getDefault().addCatalog(getDDCatalog());
		// add operation listener
		operationListener = new PackageHandler ();
		// The listener is kept in a static field so that uninstalled removes this same instance.
		TopManager.getDefault ().getLoaderPool ().addOperationListener (operationListener);
	}
	
	/** Called when module is uninstalled */
	public void uninstalled () {
		// unistall catalog
		CatalogSettings.getDefault().removeCatalog(getDDCatalog ());
		// set the factory to the default implementation
		FeatureFactory.setFeatureFactory(new FeatureFactory());
		uninstallLanguageDescriptors ();
		DataLoader.getLoader (WebInfLoader.class
				).removeActions (new SystemAction[] {
			SystemAction.get (org.netbeans.modules.web.taglib.actions.AddTagLibAction.class)
		});
		WarPackagerSupport.uninstalled();
 		// deinstall operation listener
		TopManager.getDefault ().getLoaderPool ().removeOperationListener (operationListener);
		// Cleared after removal so the old listener is not held between uninstall and a later
		// restore.
		operationListener = null;
		// close removes the taglib listeners that restored added.
		close ();
	}
	
	/** Closes the module. */
	public void close () {
		TagLibSupport.removeListeners();
	}
	
	private void addEditorInitializer () {
		(new RestoreIEColoring ()).addInitializer ();
	}

	private void installLanguageDescriptors () {
		// save the content languages into FeatureFactory
		ServletSettings ss = ServletSettings.options();
		// uninstallLanguageDescriptors finds this entry again by the same "text/xml" string.
		FeatureFactory.addJSPContentLanguage(new LanguageDescriptor("text/xml", // NOI18N
			NbBundle.getBundle(FeatureFactory.class).getString("CTL_lang_xml"), ss)); // NOI18N
	}
	
	private void uninstallLanguageDescriptors () {
		LanguageDescriptor ld = FeatureFactory.findJSPContentLanguage ("text/xml");
		// Guarded so that uninstalling without an earlier install does nothing.
		if (ld != null)
			FeatureFactory.removeJSPContentLanguage (ld);
	}
	
	/**
	 * Synchronized lazy creation yields one shared catalog. This lets removeCatalog in uninstalled
	 * receive the object that restored added.
	 */
	public static synchronized DDCatalog getDDCatalog () {
	    if (ddCatalog == null)
	        ddCatalog = new DDCatalog ();
	    return ddCatalog;
	}
    
}
