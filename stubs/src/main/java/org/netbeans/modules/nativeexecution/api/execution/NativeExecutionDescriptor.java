// Stand-in for the native execution API's NativeExecutionDescriptor: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.execution;

import org.netbeans.api.extexecution.ExecutionDescriptor;
import org.openide.windows.InputOutput;

/**
 * How a native run is shown: its output window and the message at its end. The window placement
 * flags are kept for the API; the output goes to the given InputOutput.
 */
public final class NativeExecutionDescriptor {

    InputOutput inputOutput;
    boolean keepInputOutputOnFinish;
    boolean controllable;
    boolean frontWindow;
    boolean requestFocus;
    boolean noReset;
    boolean showProgress;
    boolean inputVisible;
    PostMessageDisplayer postMessageDisplayer;
    ExecutionDescriptor.LineConvertorFactory outConvertorFactory;
    ExecutionDescriptor.LineConvertorFactory errConvertorFactory;

    public NativeExecutionDescriptor inputOutput(InputOutput io) {
        this.inputOutput = io;
        return this;
    }

    public NativeExecutionDescriptor keepInputOutputOnFinish() {
        this.keepInputOutputOnFinish = true;
        return this;
    }

    public NativeExecutionDescriptor controllable(boolean controllable) {
        this.controllable = controllable;
        return this;
    }

    public NativeExecutionDescriptor frontWindow(boolean frontWindow) {
        this.frontWindow = frontWindow;
        return this;
    }

    public NativeExecutionDescriptor requestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
        return this;
    }

    public NativeExecutionDescriptor noReset(boolean noReset) {
        this.noReset = noReset;
        return this;
    }

    public NativeExecutionDescriptor showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public NativeExecutionDescriptor inputVisible(boolean inputVisible) {
        this.inputVisible = inputVisible;
        return this;
    }

    public NativeExecutionDescriptor postMessageDisplayer(PostMessageDisplayer displayer) {
        this.postMessageDisplayer = displayer;
        return this;
    }

    public NativeExecutionDescriptor outConvertorFactory(ExecutionDescriptor.LineConvertorFactory factory) {
        this.outConvertorFactory = factory;
        return this;
    }

    public NativeExecutionDescriptor errConvertorFactory(ExecutionDescriptor.LineConvertorFactory factory) {
        this.errConvertorFactory = factory;
        return this;
    }
}
