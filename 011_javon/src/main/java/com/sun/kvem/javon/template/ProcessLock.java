package com.sun.kvem.javon.template;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * An exclusive lock on a file, held by one process at a time: getLock waits until it is free.
 */
public class ProcessLock {
    private final File file;

    private RandomAccessFile access;

    private FileLock lock;

    public ProcessLock(File file) {
        this.file = file;
    }

    public void getLock() throws IOException {
        access = new RandomAccessFile(file, "rw");
        lock = access.getChannel().lock();
    }

    public void releaseLock() throws IOException {
        lock.release();
        access.close();
    }
}
