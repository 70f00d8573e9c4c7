/*
 * Mirrors the ordered JVM list that NativeJavaVMSupport keeps for one task: the constructor and
 * refresh load it into this model, and save writes the model's current order back for the same
 * task.
 */
package com.sun.deploy.panel;

import apple.util.NativeJavaVMSupport;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;

public class AppleJVMOrderListModel extends DefaultListModel {

    final String task;

    public AppleJVMOrderListModel(String task) {
        this.task = task;
        refresh();
    }

    public void refresh() {
        this.removeAllElements();
        List list = NativeJavaVMSupport.getOrderedJavaVMInfoForTask(task);
        for (int i = 0, size = list.size(); i < size; i++) {
            this.addElement(list.get(i));
        }
    }

    public void save() {
        List list = new ArrayList();
        for (int i = 0, size = getSize(); i < size; i++) {
            list.add(get(i));
        }
        NativeJavaVMSupport.setJavaVMOrderForTask(task, list);
    }
}
