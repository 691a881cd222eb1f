/*
 * Holds the home screen's drawer root and the binding of its included content layout, which a
 * subclass fills in. The navView argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    /**
     * A nested binding, not a view; its views are read through it.
     */
    public final MainScreenBindingBase contentBinding;

    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, MainScreenBindingBase homeContentBinding, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentBinding = homeContentBinding;
    }
}
