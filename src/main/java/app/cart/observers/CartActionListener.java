/*
 * Single-method callback contract for asking a cart view to refresh.
 */
package app.cart.observers;

public interface CartActionListener {
    void refresh();
}
