// Stand-in for the execution API's ExecutionDescriptor: only the members this project calls.
package org.netbeans.api.extexecution;

import org.netbeans.api.extexecution.input.InputProcessor;
import org.openide.windows.InputOutput;

/** Where the output of a run goes: the processors of its standard output and error. */
public final class ExecutionDescriptor {

    /** Makes the processor of a stream; the default one prints to the run's window. */
    public interface InputProcessorFactory {

        InputProcessor newInputProcessor(InputProcessor defaultProcessor);
    }

    /** Makes converters of the printed lines (links, colours); kept for the API. */
    public interface LineConvertorFactory {
    }

    private InputOutput inputOutput;
    private InputProcessorFactory outProcessorFactory;
    private InputProcessorFactory errProcessorFactory;

    private ExecutionDescriptor copy() {
        ExecutionDescriptor d = new ExecutionDescriptor();
        d.inputOutput = inputOutput;
        d.outProcessorFactory = outProcessorFactory;
        d.errProcessorFactory = errProcessorFactory;
        return d;
    }

    public ExecutionDescriptor inputOutput(InputOutput io) {
        ExecutionDescriptor d = copy();
        d.inputOutput = io;
        return d;
    }

    public ExecutionDescriptor outProcessorFactory(InputProcessorFactory factory) {
        ExecutionDescriptor d = copy();
        d.outProcessorFactory = factory;
        return d;
    }

    public ExecutionDescriptor errProcessorFactory(InputProcessorFactory factory) {
        ExecutionDescriptor d = copy();
        d.errProcessorFactory = factory;
        return d;
    }

    InputOutput getInputOutput() {
        return inputOutput;
    }

    InputProcessorFactory getOutProcessorFactory() {
        return outProcessorFactory;
    }

    InputProcessorFactory getErrProcessorFactory() {
        return errProcessorFactory;
    }
}
