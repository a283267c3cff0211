/*
 * Single-method contract that MyOrdersActivityBase casts its generated component to before
 * injecting.
 */
package app.myorders;

public abstract interface MyOrdersEntryPoint {
    public abstract void injectMyOrdersActivity();
}
