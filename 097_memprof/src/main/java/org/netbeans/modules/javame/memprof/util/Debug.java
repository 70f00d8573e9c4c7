package org.netbeans.modules.javame.memprof.util;

import java.util.logging.Logger;

/** Debug output of a class, through its logger. */
public final class Debug {

    private final Logger logger;

    private Debug(Logger logger) {
        this.logger = logger;
    }

    public static Debug create(Class<?> c) {
        return new Debug(Logger.getLogger(c.getName()));
    }
}
