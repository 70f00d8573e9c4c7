package org.netbeans.modules.j2ee.server.web;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the lines of a servlet generated from a JSP page back to the lines of the page and of the
 * files it includes. A server's compilation fills it from the servlet it generated.
 */
public abstract class JspSourceMapper {

    /** The JSP files, the primary page first. */
    private final List fileNames = new ArrayList();
    /** {servlet begin line, servlet end line, file index, JSP begin line, JSP end line} */
    private final List items = new ArrayList();

    /** Turns a file name the servlet names into the form the IDE shows. */
    public interface NameConverter {
        String convert(String jspFileName) throws IOException;
    }

    /** The number of JSP files the servlet comes from. */
    public int size() {
        return fileNames.size();
    }

    public boolean isEmpty() {
        return fileNames.isEmpty();
    }

    public void setPrimaryJspFileName(String name) {
        if (fileNames.isEmpty()) {
            fileNames.add(name);
        } else {
            fileNames.set(0, name);
        }
    }

    /** The index of the file, added if new. */
    protected int addFileName(String name) {
        int i = fileNames.indexOf(name);
        if (i == -1) {
            fileNames.add(name);
            i = fileNames.size() - 1;
        }
        return i;
    }

    /** Servlet lines servletBegin..servletEnd come from lines jspBegin..jspEnd of the file (lines from 1). */
    protected void addMapping(int servletBegin, int servletEnd, int fileIndex, int jspBegin, int jspEnd) {
        items.add(new int[] {servletBegin, servletEnd, fileIndex, jspBegin, jspEnd});
    }

    /** The mapping holding the servlet line, or null. */
    private int[] find(int servletLine) {
        for (int i = 0; i < items.size(); i++) {
            int[] item = (int[]) items.get(i);
            if (item[0] <= servletLine && servletLine <= item[1]) {
                return item;
            }
        }
        return null;
    }

    /** The JSP line the servlet line comes from (lines from 1), or -1. */
    public int getJspLine(int servletLine) {
        int[] item = find(servletLine);
        if (item == null) {
            return -1;
        }
        // the lines of a scriptlet follow each other in both files
        return Math.min(item[3] + servletLine - item[0], item[4]);
    }

    /** The name of the JSP file the servlet line comes from, or null. */
    public String getJspFileName(int servletLine) {
        int[] item = find(servletLine);
        return item == null ? null : (String) fileNames.get(item[2]);
    }
}
