package zalrora.ultraseries.ultraportals.plajerlair.core.debug;

/**
 * Enum for level of produced logs
 */
public enum LogLevel {
    /**
     * Reordering these constants changes their ordinal() and compareTo results.
     */
    INFO, WARN, ERROR, WTF, TASK
}
