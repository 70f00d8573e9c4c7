/**
 * Suppresses the same-simple-name warning for this package, whose classes share their interfaces'
 * simple names.
 */
@org.netbeans.api.annotations.common.SuppressWarnings(value = "NM_SAME_SIMPLE_NAME_AS_INTERFACE", justification = "Generated implementation classes")
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_0;
