/*
 * Base binding for the search screen. It keeps the search field, two buttons, three icons, a
 * progress bar, a container, two lists, the toolbar and two title texts as final fields, and
 * leaves setting the view model and UI state to a subclass. The search field is exposed under two
 * names that refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel;

import app.search.SearchUiState;

public abstract class SearchBinding extends ViewDataBinding {

    /**
     * Each view parameter is stored in the final field of the same name. The one exception is
     * inputSearch, which fills both inputSearch and etSearchProduct.
     */
    public SearchBinding(Object _bindingComponent,
                            View _root,
                            MaterialButton btnFirst,
                            MaterialButton btnSecond,
                            TextInputEditText inputSearch,
                            ImageView ivIconOne,
                            ImageView ivIconThree,
                            ImageView ivIconTwo,
                            LinearLayoutCompat llContainer,
                            LinearProgressIndicator progressBar,
                            RecyclerView rvRecent,
                            RecyclerView rvResults,
                            MaterialToolbar toolbar,
                            TextView tvTitle,
                            TextView tvSubtitle)
    {
        // The count 2 sizes ViewDataBinding's table of observed fields; no field is registered in
        // this class itself.
        super(_bindingComponent, _root, 2);
        this.btnFirst     = btnFirst;
        this.btnSecond    = btnSecond;
        this.inputSearch  = inputSearch;
        // The search field under the name SearchActivity uses.
        this.etSearchProduct = inputSearch;
        this.ivIconOne    = ivIconOne;
        this.ivIconThree  = ivIconThree;
        this.ivIconTwo    = ivIconTwo;
        this.llContainer  = llContainer;
        this.progressBar  = progressBar;
        this.rvRecent     = rvRecent;
        this.rvResults    = rvResults;
        this.toolbar      = toolbar;
        this.tvTitle      = tvTitle;
        this.tvSubtitle  = tvSubtitle;
    }

    public abstract void setUiState(SearchUiState uiState);
    public abstract void setViewModel(SearchViewModel viewModel);

    /** Bound variables */
    public SearchViewModel viewModel;
    /**
     * Both bound variables are public and non-final and start as null. Nothing in this class
     * writes them.
     */
    public SearchUiState uiState;

    /** Bound view references */
    @NonNull public final MaterialButton             btnFirst;
    @NonNull public final MaterialButton             btnSecond;
    @NonNull public final TextInputEditText           inputSearch;
    /**
     * This is the same object as inputSearch, so a change made through either name affects the one
     * view.
     */
    @NonNull public final TextInputEditText           etSearchProduct;
    @NonNull public final ImageView                   ivIconOne;
    @NonNull public final ImageView                   ivIconTwo;
    @NonNull public final ImageView                   ivIconThree;
    @NonNull public final LinearProgressIndicator      progressBar;
    @NonNull public final LinearLayoutCompat           llContainer;
    @NonNull public final RecyclerView                rvRecent;
    @NonNull public final RecyclerView                rvResults;
    @NonNull public final MaterialToolbar             toolbar;
    @NonNull public final TextView                    tvTitle;
    @NonNull public final TextView                    tvSubtitle;

}
