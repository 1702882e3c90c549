package logging;

/**
 * What writes the app's log lines. LogUtil is the one implementation; its methods are static.
 */
public interface LogWriter {
}
