/*
 * Drives the search screen from a SearchViewModel and a SearchUiState. setViewModel and setUiState
 * store their value and set a bit in dirtyFlags, and LiveData changes arrive through
 * onFieldChange, which sets further bits. requestRebind then leads to executeBindings, which takes
 * and clears the bits under the instance lock and refreshes only the view groups whose bits were
 * set. Search state drives btnSecond, ivIconThree, tvTitle and tvSubtitle, while the query drives
 * only ivIconTwo. Clicks come back through onPositionClicked, which reads uiState at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.search.SearchProductsContent;
import com.valtelin.pizza.data.models.search.SearchProductsData;
import com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel;

import app.search.SearchUiState;
import app.interaction.PositionClickListener;
import state.SearchState;

import java.util.List;

/**
 * Binding for the search screen. It observes the view model's query and searchState LiveData and
 * routes three click targets to SearchUiState.
 */
@SuppressWarnings({"DataFlowIssue", "unchecked"})
public final class SearchFragmentBinding extends SearchBinding implements PositionClickListener.Callback {
    // Slots 7 to 18 hold views with ids that executeBindings never touches; several of them are
    // still passed to the superclass.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    
    static {
        viewsWithIds.put(R.id.appBarLayout, 7);
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.imgArrowBack, 9);
        viewsWithIds.put(R.id.viewDivider, 10);
        viewsWithIds.put(R.id.llSearchBar, 11);
        viewsWithIds.put(R.id.rvSearchBar, 12);
        viewsWithIds.put(R.id.imgSearch, 13);
        viewsWithIds.put(R.id.etSearchProduct, 14);
        viewsWithIds.put(R.id.llSearchDefault, 15);
        viewsWithIds.put(R.id.progressIndicator, 16);
        viewsWithIds.put(R.id.rvProductsList, 17);
        viewsWithIds.put(R.id.rvShimmerSearchItems, 18);
    }

    private final MaterialButton btnFirst;
    private final MaterialButton btnSecond;
    private final ImageView ivIconThree;
    private final ImageView ivIconTwo;
    public final PositionClickListener clickListener1;
    public final PositionClickListener clickListener2;
    public final PositionClickListener clickListener3;
    private final TextView tvSubtitle;
    private final TextView tvTitle;

    // Bits: 0x1 means query changed, 0x2 search state changed, 0x4 uiState set, 0x8 viewModel set
    // and 0x10 full invalidation; -1 sets them all for the first pass.
    public long dirtyFlags = -1L;

    public SearchFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    private SearchFragmentBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {

        // Indices must follow the superclass's parameter order, e.g. the buttons at 1 and 6 come
        // first and the text field at 14 comes third.
        super(bindingComponent, root,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[6],
                (TextInputEditText) bindings[14],
                (ImageView) bindings[9],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayoutCompat) bindings[15],
                (LinearProgressIndicator) bindings[16],
                (RecyclerView) bindings[17],
                (RecyclerView) bindings[18],
                (MaterialToolbar) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        
        this.btnFirst = (MaterialButton) bindings[1];
        this.btnFirst.setTag(null);

        this.btnSecond = (MaterialButton) bindings[6];
        this.btnSecond.setTag(null);

        this.ivIconTwo = (ImageView) bindings[2];
        this.ivIconTwo.setTag(null);

        this.ivIconThree = (ImageView) bindings[3];
        this.ivIconThree.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.tvSubtitle = (TextView) bindings[5];
        this.tvSubtitle.setTag(null);

        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);

        setRootTag(root);

        // The numbers 1 to 3 choose which SearchUiState call onPositionClicked makes.
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener3 = new PositionClickListener(this, 3);

        // This runs after the listeners exist, because the first pass, with bit 0x10, attaches
        // them to views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model is read once, so the LiveData lookups and registrations in this pass all
        // use the same one.
        final var viewModel = this.viewModel;

        // Mask 0x1a combines the search-state, view-model and invalidate bits. A new view model
        // must fetch its LiveData again, while a state change only needs the current value.
        final var searchState = ((dirtyFlags & 0x1aL) != 0L) && viewModel != null
                ? viewModel.getSearchState()
                : null;

        if ((dirtyFlags & 0x1aL) != 0L) {
            // This registers the LiveData as local field 1, so a later value change reaches
            // onFieldChange with id 1 and sets bit 0x2. Passing null when the view model is null
            // drops any earlier registration.
            updateLiveDataRegistration(1, searchState);
        }

        final var searchState$value = (dirtyFlags & 0x1aL) != 0L && searchState != null
                ? searchState.getValue()
                : null;

        // Mask 0x19 is the query bit plus the view-model and invalidate bits.
        final var query = ((dirtyFlags & 0x19L) != 0L) && viewModel != null
                ? viewModel.getQuery()
                : null;

        if ((dirtyFlags & 0x19L) != 0L) {
            // Local field 0 maps back to onChangeViewModelQuery and bit 0x1.
            updateLiveDataRegistration(0, query);
        }

        final var query$value = (dirtyFlags & 0x19L) != 0L && query != null
                ? query.getValue()
                : null;

        // Only a full invalidation attaches listeners, and since they read uiState when clicked,
        // bit 0x4 needs no work here. btnSecond gets listener 3 and ivIconTwo gets listener 2.
        if ((dirtyFlags & 0x10) != 0) {
            this.btnFirst.setOnClickListener(this.clickListener1);
            this.btnSecond.setOnClickListener(this.clickListener3);
            this.ivIconTwo.setOnClickListener(this.clickListener2);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            {
                // The button is shown for any error except an HttpException whose code is 422 or 404. It is
                // hidden for every non-error state, including null.
                final var materialButton = this.btnSecond;
                if (searchState$value instanceof SearchState.Failure) {
                    final Throwable throwable = ((SearchState.Failure) searchState$value).throwable;
                    // 422 and 404 mean "no results", which needs no retry
                    if (throwable instanceof retrofit2.HttpException) {
                        final int code = ((retrofit2.HttpException) throwable).code();
                        if (code == 422 || code == 404) {
                            materialButton.setVisibility(View.GONE);
                        } else {
                            materialButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        materialButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    materialButton.setVisibility(View.GONE);
                }
            }

            {
                final var imageView = this.ivIconThree;
                // Failure with 422 or 404 shows ic_search_off, any other Failure shows the error
                // image, and any state that is neither Success nor Failure, null included, shows
                // the nav menu icon. Success shows ic_search_off only when the product list is
                // present and empty; otherwise it leaves the image unchanged.
                if (!(searchState$value instanceof SearchState.Success)) {
                    if (searchState$value instanceof SearchState.Failure) {
                        final Throwable throwable = ((SearchState.Failure) searchState$value).throwable;
                        if (throwable instanceof retrofit2.HttpException) {
                            final int code = ((retrofit2.HttpException) throwable).code();
                            if (code == 422 || code == 404) {
                                imageView.setImageResource(R.drawable.ic_search_off);
                            } else {
                                imageView.setImageResource(R.drawable.image_error_encountered);
                            }
                        } else {
                            imageView.setImageResource(R.drawable.image_error_encountered);
                        }
                    } else {
                        imageView.setImageResource(R.drawable.ic_dashboard_nav_menu);
                    }
                } else {
                    final SearchProductsContent data = ((SearchState.Success) searchState$value).data.getData();
                    final List<SearchProductsData> products;
                    if (data != null && (products = data.getProduct()) != null && products.isEmpty()) {
                        imageView.setImageResource(R.drawable.ic_search_off);
                    }
                }
            }

            {
                // The unable-to-search text is shown only for a Failure that is not an
                // HttpException with code 422 or 404. For example, code 500 or a non-HTTP
                // throwable shows it, while code 404 or any non-Failure state hides it.
                final var textView = this.tvSubtitle;
                if (searchState$value instanceof SearchState.Failure) {
                    final Throwable throwable = ((SearchState.Failure) searchState$value).throwable;
                    if (throwable instanceof retrofit2.HttpException) {
                        final int code = ((retrofit2.HttpException) throwable).code();
                        if (code == 422 || code == 404) {
                            textView.setVisibility(View.GONE);
                        } else {
                            textView.setText(textView.getContext().getString(R.string.error_unable_to_search_products));
                            textView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        textView.setText(textView.getContext().getString(R.string.error_unable_to_search_products));
                        textView.setVisibility(View.VISIBLE);
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            }

            {
                // Success shows the no-results label only for an empty product list and hides the
                // view otherwise. A Failure shows its own message, and any other state, null
                // included, shows the search prompt; both of those are visible.
                final var textView = this.tvTitle;
                if (searchState$value instanceof SearchState.Success) {
                    final SearchProductsContent data = ((SearchState.Success) searchState$value).data.getData();
                    final List<SearchProductsData> products;
                    if (data != null && (products = data.getProduct()) != null && products.isEmpty()) {
                        textView.setText(textView.getContext().getString(R.string.label_sorry_no_results_found));
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    final String text;
                    if (searchState$value instanceof SearchState.Failure) {
                        // The text comes from the failure object itself, and TextView shows a null
                        // message as empty.
                        text = ((SearchState.Failure) searchState$value).message;
                    } else {
                        text = textView.getContext().getString(R.string.label_search_for_a_menu);
                    }
                    textView.setText(text);
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            {
                final var imageView = this.ivIconTwo;
                // The icon appears only for a non-empty query: "p" shows it, while null or ""
                // hides it.
                imageView.setVisibility(query$value != null && query$value.length() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets only bit 0x10 rather than ORing it. Masks 0x1a and 0x19 both include 0x10,
            // so the next pass refreshes every view group and attaches the listeners again.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object existingData, final int typeOfData) {
        // Local field ids are the ones passed to updateLiveDataRegistration: 0 for the query and 1
        // for the search state. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuery(
                        (LiveData<String>) existingData,
                        typeOfData
                );
            case 1:
                return onChangeViewModelSearchState(
                        (LiveData<SearchState>) existingData,
                        typeOfData
                );
        }

        return false;
    }

    private boolean onChangeViewModelQuery(
            final LiveData<String> query,
            final int typeOfData) {

        // Only change type 0 marks bit 0x1. Returning true makes the library schedule a rebind.
        if (typeOfData != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeViewModelSearchState(
            final LiveData<SearchState> searchState,
            final int typeOfData) {
        if (typeOfData != 0) {
            return false;
        }

        // The search state follows the same pattern, setting bit 0x2.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    public final void setUiState(final SearchUiState uiState) {
        // uiState is stored before the bit is set. executeBindings does not act on bit 0x4, so the
        // new value takes effect on the next click.
        this.uiState = uiState;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(final SearchViewModel viewModel) {
        // The new view model's LiveData is picked up at the next executeBindings, where bit 0x8
        // falls in both masks and registers query and search state again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(final int position) {
        // A null uiState drops the click, and a position other than 1, 2 or 3 does nothing.
        if (position == 1) {
            final var uiState = this.uiState;

            if (uiState != null) {
                uiState.onFirstAction();
            }

            return;
        }

        if (position == 2) {
            final var uiState = this.uiState;

            if (uiState != null) {
                uiState.onSecondAction();
            }

            return;
        }

        if (position == 3) {
            final var uiState = this.uiState;

            if (uiState != null) {
                uiState.onThirdAction();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 25 match the ones the setters notify; any other id returns false.
        if (variableId == 13) {
            setUiState((SearchUiState) variable);
            return true;
        }
        if (variableId == 25) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }
}
