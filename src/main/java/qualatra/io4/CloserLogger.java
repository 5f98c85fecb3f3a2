package qualatra.io4;

import java.util.logging.Logger;

/*
* Logger for exceptions suppressed while closing resources.
*/
public final class CloserLogger {
    /**
     * Named after this class, so its level can be set on its own.
     */
    public static final Logger LOGGER = Logger.getLogger(CloserLogger.class.getName());
}
