/*
 * Acts as the WAR packager for web contexts. restored registers a prototype instance with
 * WebContextObject, plus a view action and a property sheet generator for WEB-INF, and uninstalled
 * removes them again. The prototype's getResource builds a per-context instance holding a
 * WebContextWarModel and an optional target file. getFile and getJarFile call doCompile first,
 * then either package into that file or let the model generate one. Both registration paths end by
 * invalidating the existing WEB-INF data objects, and a recognizer marks web.war and
 * web.warContent for the WEB-INF loader.
 */
package org.netbeans.modules.web.war;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.FileArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.web.context.PackageWar;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.context.WebInfLoader;
import org.netbeans.modules.web.context.WebInfObject;
import org.netbeans.modules.web.war.actions.ViewContentWarAction;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataLoader;
import org.openide.loaders.DataObject;
import org.openide.nodes.Sheet;
import org.openide.util.actions.SystemAction;

public class WarPackagerSupport extends PackageWar {

  /**
   * Null in the prototype built by the no-argument constructor, so getFile and getJarFile return
   * null there.
   */
  WebContextWarModel warModel = null;
  File warFile = null;

  /**
   * Kept so that uninstalled can remove the same generator that restored added.
   */
  private static WebInfObject.WebInfSheetGenerator sheetGen;

  public WarPackagerSupport() {
  }

  WarPackagerSupport(WebContextObject webContext, Server currentContext, J2eeAppStandardData data) {
    this(webContext, currentContext, data, null);
  }

  WarPackagerSupport(WebContextObject webContext, Server currentContext, J2eeAppStandardData data, File warFile) {
    warModel = new WebContextWarModel(webContext, currentContext, data);
    this.warFile = warFile;
  }

  public org.netbeans.modules.j2ee.server.datamodel.FileArchiveResource getResource(WebContextObject webContext, Server currentContext, J2eeAppStandardData data) {
    return getResource(webContext, currentContext, data, null);
  }

  public org.netbeans.modules.j2ee.server.datamodel.FileArchiveResource getResource(WebContextObject webContext, Server currentContext, J2eeAppStandardData data, File warFile) {
    // With no web context there is no resource. Otherwise each call returns a new instance and
    // leaves this one unchanged.
    if(webContext == null) return null;
    return new WarPackagerSupport(webContext, currentContext, data, warFile);
  }

  public File getFile() {
    try {
      if(warModel == null) return null;
      // doCompile runs before any packaging step.
      doCompile(warModel.webContext);
      if(warFile != null) {
        // With an explicit target, the contents are packaged into that file. Otherwise the model
        // creates the WAR, and its FileObject is converted to a java.io.File.
        warModel.packageWarContents(warFile);
        return warFile;
      } else {
        FileObject warFile = warModel.generateWarFile();
        if(warFile == null) return null;
        return WarUtil.toFile(warFile);
      }
    } catch(Exception e) {
      try {
        // On failure, the target file is deleted unless its name is web.war. Deletion errors are
        // only logged; then the message is shown and null is returned.
        if((warFile != null) && (! warFile.getName().equals("web.war"))) // NOI18N
          warFile.delete();
      } catch(Exception e1) {
        WarUtil.debugPrint(e1);
      }
      WarUtil.showError(e.getMessage());
    } return null;
  }

  public InputStream getJarFile() {
    try {
      if(warModel == null) return null;
      doCompile(warModel.webContext);
      if(warFile != null) {
        warModel.packageWarContents(warFile);
        // The caller owns the returned stream and must close it.
        return new FileInputStream(warFile);
      } else {
        FileObject warFile = warModel.generateWarFile();
          if(warFile == null) return null;
        return warFile.getInputStream();
      }
    } catch(Exception e) {
      // Failures show the message and return null; here the target file is not deleted.
      WarUtil.showError(e.getMessage());
    } return null;
  }

  /** The error manager the war packager reports to. */
  public static org.openide.ErrorManager getErrorManager() {
    return org.openide.ErrorManager.getDefault();
  }

  /**
   * This packager supplies no XML descriptor and no archive name, so both getters return null.
   */
  public InputStream getXML() {
    return null;
  }

  public String getArchiveFileName() {
    return null;
  }

  public static void restored() {
    // The action and sheet generator are registered before the packager is set, and invalidation
    // of the existing WEB-INF objects comes last.
    DataLoader.getLoader(WebInfLoader.class).addActions(
      new SystemAction[]{ SystemAction.get(ViewContentWarAction.class) }
    );
    WebInfObject.addSheetGenerator(sheetGen = new WarPackagerWebInfSheetGenerator());
    WebContextObject.setPackager(new WarPackagerSupport());
    resetExistingWebInfDataObjects();
  }

  private static void resetExistingWebInfDataObjects() {
    // Looks up /WEB-INF in every filesystem of the repository.
    Enumeration enumeration = TopManager.getDefault().getRepository().findAllResources("/WEB-INF"); // NOI18N
    while(enumeration.hasMoreElements()) {
      FileObject fo = (FileObject)enumeration.nextElement();
      try {
        DataObject dob = DataObject.find(fo);
        // Only WebInfObject instances are invalidated. An error for one folder is logged, and the
        // loop moves on to the next.
        if(dob != null && dob instanceof WebInfObject)
          dob.setValid(false);
      } catch(Exception e) {
        WarUtil.debugPrint(e);
      }
    }
  }

  public static void uninstalled() {
    // uninstall code
    DataLoader.getLoader(WebInfLoader.class).removeActions(
      new SystemAction[]{ SystemAction.get(ViewContentWarAction.class) }
    );
    // Removes the instance stored by restored; if restored never ran, null is passed.
    WebInfObject.removeSheetGenerator(sheetGen);
    WebContextObject.setPackager(null);
    resetExistingWebInfDataObjects();
  }

  public static class WarPackagerWebInfSheetGenerator implements WebInfObject.WebInfSheetGenerator {
    public Sheet.Set getSheet(WebContextObject webContext) {
      // Builds a fresh model for each sheet request, so each WEB-INF sheet reflects its own
      // context.
      WarDataModel warModel = new WebContextWarModel(webContext);
      WarUtil.debugPrint("Generating Archive Property Sheet");
      return warModel.createArchivePropertySet();
    }
  }

  public static class WarPackagerFileRecognizer implements WebInfLoader.FileRecognizer {
    private boolean isWebWarPackagerFile(FileObject fo) {
      String name = fo.getName();
      String ext  = fo.getExt();
      // Matches only the base name web with extension warContent or war; for example, web.jar and
      // app.war are not recognized.
      if(name.equals("web") && (ext.equals("warContent") || ext.equals("war"))) { // NOI18N
        WarUtil.debugPrint("Recognizing File :"+name+"."+ext);
        return true;
      } else {
        return false;
      }
    }
    public boolean recognizeFile(FileObject fo) {
      return isWebWarPackagerFile(fo);
    }
    public boolean isSignificant(FileObject fo) {
      return isWebWarPackagerFile(fo);
    }
  }

}
