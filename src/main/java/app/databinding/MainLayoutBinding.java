/*
 * Abstract binding base holding the bottom navigation view and drawer layout passed in by a
 * subclass such as MainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;

    public MainLayoutBinding(Object $__internal_component, View root, BottomNavigationView bottomNavigation,
            DrawerLayout drawerLayout) {
        // Zero local fields: nothing observable is watched.
        super($__internal_component, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
    }
}
