package com.sun.forte4j.persistence.internal.enhancer;

import org.openide.modules.ModuleInstall;

/**
 * The install of the enhancer, the third part of the persistence module: the byte code enhancer
 * itself is not part of this program, so installing, restoring and uninstalling it are the
 * default steps of a module install.
 */
public class EnhancerModule extends ModuleInstall {
}
