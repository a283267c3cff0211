/*
 * Base binding for a text input form with a submit button, the input field, an icon, an error text
 * and a hint text. It leaves the view state setter to a subclass and declares zero observed fields
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ui.visibility.VisibilityCallback;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public TextInputFormBinding(Object _bindingComponent,
                                   View _root,
                                   MaterialButton btnSubmit,
                                   TextInputEditText inputSearch,
                                   ImageView ivIconThree,
                                   TextView tvError,
                                   TextView tvHint) {
        super(_bindingComponent, _root, 0);
        this.btnSubmit     = btnSubmit;
        this.inputSearch  = inputSearch;
        this.ivIconThree  = ivIconThree;
        this.tvError      = tvError;
        this.tvHint       = tvHint;
    }

    public abstract void setViewState(@Nullable VisibilityCallback viewState);

    /**
     * Null until assigned; nothing in this class writes it.
     */
    @Nullable public VisibilityCallback viewState;

    @NonNull  public final MaterialButton            btnSubmit;
    @NonNull  public final TextInputEditText         inputSearch;
    @NonNull  public final ImageView                 ivIconThree;
    @NonNull  public final TextView                  tvError;
    /**
     * Unlike the other views, this one is marked nullable, so callers must check it before use.
     */
    @Nullable public final TextView                 tvHint;
}
