package org.netbeans.modules.javame.memprof.monitor;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A method in the allocation tree (or a thread's top node), with the count and share of the allocations
 * made in it and below it for the object viewed in the pass that last counted it.
 */
public class MyTreeNode extends DefaultMutableTreeNode {

    private final String methodName;
    private final int isolateId;
    private final int threadId;
    private int count;
    private int pass = -1;
    private int allocatingPass = -1;
    private float ratio;

    public MyTreeNode(String methodName, int isolateId, int threadId) {
        super(methodName);
        this.methodName = methodName;
        this.isolateId = isolateId;
        this.threadId = threadId;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getIsolateId() {
        return isolateId;
    }

    public int getThreadId() {
        return threadId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /** The method allocated the viewed object in that pass. */
    public void setAllocating(int pass) {
        allocatingPass = pass;
    }

    public boolean isAllocating() {
        return allocatingPass == pass;
    }
}
