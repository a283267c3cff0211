package barcode.writer;

/**
 * Base class for stackless exceptions. {@link Throwable#fillInStackTrace} is a
 * potential bottleneck since it fills up an array. This class avoids such waste if only one is
 * interested in the message.
 */
public abstract class StacklessException extends Exception {
  /**
   * Reads the system property once, when the class loads, and holds that value for the rest of the
   * process.
   */
  public static final boolean isTestRun =
      System.getProperty("surefire.test.class.path") != null;
  /**
   * Shared zero-length array, so subclasses can clear a trace without allocating.
   */
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  /**
   * Declared final so no subclass can bring back stack capture. The Throwable constructor calls
   * this method and ignores its return value, so returning null skips the costly stack walk.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
