/**
 * Suppresses the same-simple-name-as-interface warning for this package, whose classes share
 * simple names with the common interfaces they implement.
 */
@org.netbeans.api.annotations.common.SuppressWarnings(value = "NM_SAME_SIMPLE_NAME_AS_INTERFACE", justification = "Generated implementation classes")
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2;
