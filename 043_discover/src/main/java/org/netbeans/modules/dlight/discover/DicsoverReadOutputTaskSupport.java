/*
 * Declares an empty final class with no declared fields or methods.
 */
package org.netbeans.modules.dlight.discover;

public final class DicsoverReadOutputTaskSupport {
}
