/*
 * Declares a public class with no fields or methods.
 */
package org.netbeans.modules.dlight.discover;

public class DiscoverReadOutputTask {
}
