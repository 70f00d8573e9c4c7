/*
 * Wraps one toolkit batch: start instantiates, initializes and then starts its objects, stop stops
 * them, and startNoIntialize runs only the start step.
 */
package org.netbeans.modules.javame.common.container;

import com.sun.jme.toolkit.bootstrap.Batch;

public class Module {

    private final Batch batch;

    Module(Batch batch) {
        this.batch = batch;
    }

    public void start() throws Exception {
        batch.instantiateObjects();
        batch.initializeObjects();
        batch.startObjects();
    }

    public void stop() throws Exception {
        batch.stopObjects();
    }

    public void startNoIntialize() throws Exception {
        batch.startObjects();
    }
}
