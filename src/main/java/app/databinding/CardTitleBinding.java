package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Data binding for a layout with a title text. */
public abstract class CardTitleBinding extends ViewDataBinding {

    public CardTitleBinding(Object bindingComponent, View root,
                               ConstraintLayout layoutRoot,
                               TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.tvTitle    = tvTitle;
        // The same views under the names the product info screen and its listeners use.
        this.container = this.bulkOrderContainer = this.messageLayout = layoutRoot;
        this.bulkOrderMessage = this.messageText = tvTitle;
    }

    public final ConstraintLayout container, bulkOrderContainer, messageLayout;
    public final TextView bulkOrderMessage, messageText;

    @NonNull public final ConstraintLayout layoutRoot;
    @NonNull public final TextView         tvTitle;
}
