/*
 * Callback pair: one reports a new position, the other a refresh.
 */
package app.selection;

public abstract interface SelectionListener {
    public abstract void onPositionChanged(int position);

    public abstract void onRefresh();
}
