package org.netbeans.modules.websvc.dev.dd.gen;

/**
 * Implemented by every bean of the wscompile configuration graph.
 */
public interface CommonBean {
}
