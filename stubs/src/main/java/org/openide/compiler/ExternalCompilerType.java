// Stand-in for the IDE platform's ExternalCompilerType: only the members this project calls.
package org.openide.compiler;

import org.openide.execution.NbProcessDescriptor;

/** A compiler type whose compilers run an external program. */
public abstract class ExternalCompilerType extends CompilerType {

    private static final long serialVersionUID = 1L;

    private NbProcessDescriptor externalCompiler;
    private ExternalCompiler.ErrorExpression errorExpression;

    public NbProcessDescriptor getExternalCompiler() {
        return externalCompiler;
    }

    public void setExternalCompiler(NbProcessDescriptor desc) {
        NbProcessDescriptor old = externalCompiler;
        externalCompiler = desc;
        firePropertyChange("externalCompiler", old, desc);
    }

    public ExternalCompiler.ErrorExpression getErrorExpression() {
        return errorExpression;
    }

    public void setErrorExpression(ExternalCompiler.ErrorExpression e) {
        ExternalCompiler.ErrorExpression old = errorExpression;
        errorExpression = e;
        firePropertyChange("errorExpression", old, e);
    }
}
