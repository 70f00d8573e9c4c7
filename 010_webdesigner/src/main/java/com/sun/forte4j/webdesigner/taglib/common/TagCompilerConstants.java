package com.sun.forte4j.webdesigner.taglib.common;

/**
 * Names shared by the tag compiler and the generators of a client's tag pages.
 */
public interface TagCompilerConstants {

    /** The extension of a client's tag compiler settings file, beside the client (Client.tagcompiler). */
    String TAGCOMPILER_EXTENSION = "tagcompiler"; // NOI18N
}
