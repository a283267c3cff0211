package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuSection;

/**
 * Holds the list and title views for a MenuSection. Storing and binding item is left to subclasses
 * through setItem.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public MenuSection item;

    public RecyclerTextBinding(Object dataBindingComponent, View root, RecyclerView recyclerView, TextView titleView) {
        super(dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setItem(MenuSection item);
}
