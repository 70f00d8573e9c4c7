/*
 * Module lifecycle hooks for the web module. On install it unpacks two template jars into the IDE
 * templates folder, adds menu actions, runs the restore steps, installs the web context loader and
 * points the JSP_Servlet template's wizard page at this module's description. restored() wires the
 * editor coloring, swaps in the IE debug feature factory and refreshes the executor and debugger
 * parameters. uninstalled() reverses these steps, restoring the core factory, bundle and
 * description, then closes the context loader.
 */
package org.netbeans.modules.web.ie;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.netbeans.modules.web.context.WebContextLoader;
import org.netbeans.modules.web.core.FeatureFactory;
import org.netbeans.modules.web.core.execution.JakartaExecutor;
import org.netbeans.modules.web.debug.IEDebugFactory;
import org.netbeans.modules.web.debug.JakartaDebuggerType;
import org.netbeans.modules.web.debug.ToggleBreakpointThread;
import org.netbeans.modules.web.monitor.client.MonitorAction;
import org.netbeans.modules.web.taglib.TagLibAction;
import org.openide.TopManager;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.util.NbBundle;
import org.openidex.util.Utilities2;

public class WebModule extends org.openide.modules.ModuleInstall {

  static final long serialVersionUID =-336014811803933759L;
  
  /**
   * method called after installation
   */
  public void installed () {
    try {
      copyTemplates();
      installActions();
      // restored() is called here too, so the debug factory and editor initializer are in place
      // right after the first install, not only on later starts.
      restored();
      WebContextLoader.install();
      setJspTemplateDescription(
          "nbrescurrloc:/org/netbeans/modules/web/ie/Servlet_JSP.html");
    } catch (java.io.IOException ex) {
      TopManager.getDefault().notifyException(ex);
    } catch (NullPointerException ex) {
      TopManager.getDefault().notifyException(ex);
    }
  }

  /**
   * method called after installation and after set of module
   */
  public void restored () {
    addEditorInitializer();
    FeatureFactory.setFeatureFactory(new IEDebugFactory());
    // The executor and debugger parameters are refreshed after the factory is replaced;
    // uninstalled() repeats the same pair after restoring the plain FeatureFactory.
    JakartaExecutor.changeExecParams();
    JakartaDebuggerType.changeExecParams();
    ToggleBreakpointThread.installDebuggerListener();
  }

  /**
   * uninstallation and reset of module
   */
  public void uninstalled () {
    uninstallActions();
    FeatureFactory.setFeatureFactory(new FeatureFactory());
    JakartaExecutor.changeExecParams();
    JakartaDebuggerType.changeExecParams();
    // Unlike installed(), failures here are only printed, and only when the
    // netbeans.debug.exceptions system property is "true" (Boolean.getBoolean).
    try {
      setJspFolderLocalizingBundle("org.netbeans.modules.web.core.Bundle");
      setJspTemplateDescription("nbrescurrloc:/org/netbeans/modules/web/core/resources/Servlet_JSP.html");
    } catch (java.io.IOException ex) {
      if (Boolean.getBoolean("netbeans.debug.exceptions"))
        ex.printStackTrace();
    } catch (NullPointerException ex) {
      if (Boolean.getBoolean("netbeans.debug.exceptions"))
        ex.printStackTrace();
    }
    // The context loader is closed last, after the template attributes have been reset.
    close();
  }

  /**
   * complete close of module without possibility to restore
   */
  public void close () {
    WebContextLoader.close();
  }

  /**
   * The editor Settings class is loaded without initialization only as a probe: if it is absent,
   * ClassNotFoundException skips the coloring step silently. Otherwise RestoreIEColoring is
   * created through its no-argument constructor and its addInitializer() is invoked reflectively.
   * All other reflection failures are ignored.
   */
  private void addEditorInitializer() {
    try {
      Class.forName("org.netbeans.editor.Settings", false, getClass().getClassLoader());
      Class restoreClazz = Class.forName("org.netbeans.modules.web.ie.xmlsyntax.RestoreIEColoring", false, getClass().getClassLoader());
      Method method = restoreClazz.getMethod("addInitializer", null);
      method.invoke(restoreClazz.newInstance(), null);
    } catch (ClassNotFoundException ex) {
      // no editor is installed
    } catch (NoSuchMethodException ex) {
      // should not never happen
    } catch (InvocationTargetException ex) {
      // should not never happen
    } catch (IllegalAccessException ex) {
      // should not never happen
    } catch (InstantiationException ex) {
      // should not never happen
    }
  }

  /**
   * Adds MonitorAction to the Debug menu folder and TagLibAction to the Tools menu folder;
   * DataFolder.create returns or makes that folder. Any failure is swallowed and printed only when
   * netbeans.debug.exceptions is set to any value.
   */
  private void installActions() {
    try {
      Utilities2.createAction(
          MonitorAction.class,
          DataFolder.create(TopManager.getDefault().getPlaces().folders().menus(), "Debug"),
          "UnmountFSAction", true, true, false,  false);
      Utilities2.createAction(
          TagLibAction.class,
          DataFolder.create(TopManager.getDefault().getPlaces().folders().menus(), "Tools"),
          "ToolsAction", true, true, false,  false);
    } catch (Exception ex) {
      if (System.getProperty("netbeans.debug.exceptions")  != null)
        ex.printStackTrace();
    }
  }

  /**
   * Mirrors installActions() by removing both actions from the same menu folders, with the same
   * error handling.
   */
  private void uninstallActions() {
    try {
    Utilities2.removeAction(
      MonitorAction.class,
      DataFolder.create(TopManager.getDefault().getPlaces().folders().menus(), "Debug"));
    Utilities2.removeAction(
      TagLibAction.class,
      DataFolder.create(TopManager.getDefault().getPlaces().folders().menus(), "Tools"));
    } catch (Exception ex) {
      if (System.getProperty("netbeans.debug.exceptions")  != null)
        ex.printStackTrace();
    }
  }

  /**
   * Each jar is extracted in its own try block, so a failure on the first jar still lets the
   * second one be copied.
   */
  private void copyTemplates() {
    copyTemplate("org.netbeans.modules.web.ie.templates");
    copyTemplate("org.netbeans.modules.web.taglibed.nbcontrol.templates");
  }

  private void copyTemplate(String templateName) {
    try {
      FileUtil.extractJar(
          TopManager.getDefault().getPlaces().folders().templates().getPrimaryFile(),
          NbBundle.getLocalizedFile(templateName, "jar").openStream()
          );
      // The localizing bundle is set only after an extraction succeeds, so it is written once per
      // extracted jar.
      setJspFolderLocalizingBundle("org.netbeans.modules.web.ie.Bundle");
    } catch (java.io.IOException ex) {
      TopManager.getDefault().notifyException(ex);
    } catch (java.util.MissingResourceException ex) {
      TopManager.getDefault().notifyException(ex);
    }
  }

  private void setJspFolderLocalizingBundle(String bundle) throws java.io.IOException {
    TopManager.getDefault().getPlaces().folders().templates().getPrimaryFile().
      getFileObject("JSP_Servlet").setAttribute("SystemFileSystem.localizingBundle", bundle);
  }

  /**
   * A malformed URL throws MalformedURLException, an IOException, so callers handle it in their
   * IOException branch.
   */
  private void setJspTemplateDescription(String url) throws java.io.IOException {
    TopManager.getDefault().getPlaces().folders().templates().getPrimaryFile().
      getFileObject("JSP_Servlet").setAttribute("templateWizardURL", new java.net.URL(url));
  }
}
