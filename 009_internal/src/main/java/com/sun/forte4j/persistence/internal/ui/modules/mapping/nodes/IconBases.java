package com.sun.forte4j.persistence.internal.ui.modules.mapping.nodes;

/**
 * The icons of the persistence nodes; each node names its own base in the mapping module's
 * resources folder (resolveIconBase).
 */
interface IconBases {
}
