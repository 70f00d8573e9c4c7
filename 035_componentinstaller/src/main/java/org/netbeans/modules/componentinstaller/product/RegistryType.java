/*
 * Three constants, LOCAL, REMOTE and BUNDLED, with no fields or behavior.
 */
package org.netbeans.modules.componentinstaller.product;

public enum RegistryType {
    LOCAL, REMOTE, BUNDLED;
}
