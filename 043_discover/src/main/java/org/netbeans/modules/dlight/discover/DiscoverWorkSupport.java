/*
 * Declares a final public class with no fields or methods.
 */
package org.netbeans.modules.dlight.discover;

public final class DiscoverWorkSupport {
}
