/*
 * Module install hooks; installed and uninstalled do nothing.
 */
package org.netbeans.modules.web.war;

import org.openide.modules.ModuleInstall;

public class WarPackagerModule extends ModuleInstall {

  private static final long serialVersionUID = -6422624088035361808L;

  public void installed() {
  }

  public void uninstalled() {
  }
}
