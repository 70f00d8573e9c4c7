// Stand-in for the LISA product's ModelExecStateParser: a type only; this project calls none of its members.
package com.obvelor.lisa.test.api;

/** Reads the execution state of a test model; TestExecEditorPane only carries one for its callers. */
public class ModelExecStateParser {
}
