package org.netbeans.modules.web.ie;

import java.util.ResourceBundle;

import org.netbeans.modules.web.core.jsploader.JspServletDataLoader;
import org.netbeans.modules.web.core.jsploader.JspServletDataObject;
import org.openide.util.NbBundle;

/** 
 * Data loader for <code>.java</code> files related to JSPs.
 */
public final class JspServletDataLoaderIE extends JspServletDataLoader {
  
  /** Create a new loader. */
  public JspServletDataLoaderIE () {
    // Without an argument, matched .java files are represented as JspServletDataObject.
    this (JspServletDataObject.class);
  }

  /**
   * clazz is the data object class handed on to the superclass.
   */
  public JspServletDataLoaderIE (Class clazz) {
    super(clazz);
  }

  /** Initializes the loader */
  protected void initialize() {
    // The superclass runs first, so the display name set below takes effect.
    super.initialize();
    ResourceBundle bundle = NbBundle.getBundle (JspServletDataLoaderIE.class);
    setDisplayName (bundle.getString ("PROP_JspServletDataLoaderIE_Name"));
  }
}
