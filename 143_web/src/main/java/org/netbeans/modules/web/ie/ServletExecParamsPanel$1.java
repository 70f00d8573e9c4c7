/*
 * Declares an empty package-private class with no fields or methods.
 */
package org.netbeans.modules.web.ie;

class ServletExecParamsPanel$1 {}
