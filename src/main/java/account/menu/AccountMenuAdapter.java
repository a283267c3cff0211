/*
 * An outer RecyclerView adapter that shows one row per MenuSection constant. Each row holds a
 * nested list, driven by a new AccountSubMenuAdapter, of the MenuEntry constants that belong to
 * that section. Rows are inflated from item_account_menus. Each bind rebuilds the nested adapter
 * and passes it the same LoginActionHandler.
 */
package account.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;

import app.menu.MenuEntry;
import app.menu.MenuSection;
import app.databinding.RecyclerTextBinding;

import app.login.LoginActionHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AccountMenuAdapter extends RecyclerView.Adapter {

    public final LoginActionHandler listeners;

    /**
     * Row order and count follow the declaration order of MenuSection.values().
     */
    public final MenuSection[] menus = MenuSection.values();

    public AccountMenuAdapter(LoginActionHandler loginactionhandler) {
        Intrinsics.checkNotNullParameter(loginactionhandler, "listeners");
        listeners = loginactionhandler;
    }


    @Override
    public int getItemCount() {
        return menus.length;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerTextBinding binding = ((MenuViewHolder) holder).binding;
        // A fresh nested adapter on every bind, so a recycled row never keeps the entries of its
        // previous section.
        AccountSubMenuAdapter adapter = new AccountSubMenuAdapter(listeners);
        MenuEntry[] values = MenuEntry.values();
        ArrayList arraylist = new ArrayList();
        // A linear scan keeps declaration order; for example, a section owning three entries gets
        // a three-item list in that order.
        for (MenuEntry item : values) {
            if (item.getMenu() == menus[i])
                arraylist.add(item);
        }
        adapter.items = arraylist;
        adapter.notifyDataSetChanged();
        binding.setItem(menus[i]);
        binding.recyclerView.setAdapter(adapter);
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // real content.
        binding.executePendingBindings();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        int type = MenuViewHolder.viewType;
        RecyclerTextBinding binding =
                (RecyclerTextBinding) DataBindingUtil.inflate(layoutinflater, R.layout.item_account_menus, viewgroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
        return new MenuViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach its recyclerView and item.
     */
    public static final class MenuViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final RecyclerTextBinding binding;

        public MenuViewHolder(RecyclerTextBinding recyclertextbinding) {
            super(recyclertextbinding.getRoot());
            binding = recyclertextbinding;
        }
    }

}
