package barcode.writer;

/**
 * A cacheable cheap {@link Exception} without stack trace. That's useful when lots of arms length
 * exceptions for control flow are needed.
 *
 */
public final class CachedStacklessException extends StacklessException {

  /**
   * One shared instance serves every throw site, so no stack walk and no allocation happen per
   * throw. It carries no message or cause, so a catch block can rely only on its type.
   */
  public static final CachedStacklessException INSTANCE = new CachedStacklessException();

  static {
    // Gives the shared instance an explicit zero-length trace, because the overridden
    // fillInStackTrace never records one.
    INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
  }
}
