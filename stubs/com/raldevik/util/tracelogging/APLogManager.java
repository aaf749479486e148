// Stand-in for the platform's trace-logging manager: it hands out the JDK logger of the given name.
package com.raldevik.util.tracelogging;

import java.util.logging.Logger;

public final class APLogManager {

    private APLogManager() {
    }

    public static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }
}
