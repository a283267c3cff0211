/*
 * An inner adapter that lists MenuEntry items, each inflated from item_account_sub_menus. Each row
 * is bound to its entry as view model and to the shared LoginActionHandler as presenter. The owner
 * sets items from outside after construction.
 */
package account.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;

import app.databinding.AbstractViewBinding;
import app.menu.MenuEntry;

import app.login.LoginActionHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountSubMenuAdapter extends RecyclerView.Adapter {


    /**
     * Starts empty, so getItemCount returns 0 until an owner assigns a list; after replacing it,
     * the owner must call notifyDataSetChanged.
     */
    public List<? extends MenuEntry> items = CollectionsKt.emptyList();

    public final LoginActionHandler listeners;

    public AccountSubMenuAdapter(LoginActionHandler loginActionHandler) {
        Intrinsics.checkNotNullParameter(loginActionHandler, "listeners");
        listeners = loginActionHandler;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubMenuViewHolder holder = (SubMenuViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AbstractViewBinding binding = ((SubMenuViewHolder) holder).binding;
        // i must be below items.size(), which holds when getItemCount reflects the current list.
        binding.setViewModel(items.get(i));
        binding.setPresenter(listeners);
        // Binds at once so the row shows its entry before layout.
        binding.executePendingBindings();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        LayoutInflater layoutinflater = LayoutInflater.from(viewgroup.getContext());
        int j = SubMenuViewHolder.viewType;
        AbstractViewBinding binding = (AbstractViewBinding) DataBindingUtil.inflate(
                layoutinflater, R.layout.item_account_sub_menus, viewgroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "withBinding");
        return new SubMenuViewHolder(binding);
    }

    /**
     * Holds the binding so each bind can set its view model and presenter.
     */
    public static final class SubMenuViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final AbstractViewBinding binding;

        public SubMenuViewHolder(AbstractViewBinding abstractviewbinding) {
            super(abstractviewbinding.getRoot());
            binding = abstractviewbinding;
        }
    }

}
