/*
 * A one-method contract whose release() takes no arguments and returns nothing.
 */
package app.release;

public interface Releasable {
	void release();
}
