package org.netbeans.modules.javame.common.storage;

import javax.swing.text.GapContent;

/** The text store of a StorageDocument (kept in memory). */
public class FileMapStorage extends GapContent {

    private static final long serialVersionUID = 1L;
}
