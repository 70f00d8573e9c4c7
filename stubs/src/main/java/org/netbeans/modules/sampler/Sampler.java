// Stand-in for the IDE sampler module's Sampler: only the members this project calls.
package org.netbeans.modules.sampler;

/** Takes thread dumps at a fixed interval while it runs. */
public abstract class Sampler {
}
