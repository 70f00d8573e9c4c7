package org.netbeans.modules.javame.memprof.monitor;

import java.util.HashMap;
import java.util.Map;

/** The objects of one class: how many live, were allocated in all, their live size, where they were allocated. */
public class ObjectNode {

    private final String className;
    private int live;
    private int total;
    private long size;
    private final Map<MyTreeNode, Integer> methods = new HashMap<MyTreeNode, Integer>();

    public ObjectNode(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public int getLive() {
        return live;
    }

    public int getTotal() {
        return total;
    }

    public long getSize() {
        return size;
    }

    /** The live size per live object, 0 without any. */
    public long getAverage() {
        return live == 0 ? 0 : size / live;
    }

    /** The allocating methods and how many objects each allocated. */
    public Map<MyTreeNode, Integer> getMethods() {
        return methods;
    }

    void allocated(int objectSize, MyTreeNode method) {
        live++;
        total++;
        size += objectSize;
        Integer n = methods.get(method);
        methods.put(method, n == null ? 1 : n + 1);
    }

    void freed(int objectSize) {
        live--;
        size -= objectSize;
    }

    void restore(int live, int total, long size) {
        this.live = live;
        this.total = total;
        this.size = size;
    }
}
