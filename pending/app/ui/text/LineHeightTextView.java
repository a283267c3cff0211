package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valtelin.pizza.R;

import app.dialog.DialogUtils;
import app.overlay.ThemeOverlay;
import app.resources.AttributeResolver;
import app.resources.DimensionReader;

/**
 * An {@link AppCompatTextView} that sets the line height when part of a text appearance, when
 * supported.
 */
public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The theme overlay is applied before super, so getContext() and every attribute read
        // below use the wrapped context.
        super(ThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context viewContext = getContext();
        // The flag defaults to true when the theme does not set it; only an explicit false keeps
        // the stock text view behavior.
        if (!AttributeResolver.resolveBoolean(viewContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            return; // Only run custom code when line height from the text appearance is enabled.
        }

        Resources.Theme theme = viewContext.getTheme();
        TypedArray viewStyleAttributes = theme.obtainStyledAttributes(attrs, DialogUtils.textViewAttrs, android.R.attr.textViewStyle, 0);
        // Take the first line height attribute index that yields a value.
        int[] lineHeightIndices = {1, 2};
        int lineHeight = -1;
        // Tries index 1, then index 2, and stops at the first one that yields a non-negative pixel
        // size; -1 means neither is set.
        for (int index = 0; index < 2 && lineHeight < 0; index++) {
            lineHeight = DimensionReader.readPixelSize(viewContext, viewStyleAttributes, lineHeightIndices[index], -1);
        }
        // A line height from the view style wins, so the text appearance is only read when neither
        // index resolved.
        boolean hasLineHeightInViewStyle = lineHeight != -1;
        viewStyleAttributes.recycle();

        if (!hasLineHeightInViewStyle) {
            // If line height was not set in the view style, then look for line height in the text appearance
            // style referenced by this view style.
            TypedArray superTextAppearanceAttributes = theme.obtainStyledAttributes(attrs, DialogUtils.textViewAttrs, android.R.attr.textViewStyle, 0);

            // Index 0 is the text appearance reference; -1 means the view style names none.
            int textAppearance = superTextAppearanceAttributes.getResourceId(0, -1);
            superTextAppearanceAttributes.recycle();
            if (textAppearance != -1) {
                applyLineHeightFromStyle(textAppearance, theme);
            }
        }
    }

    /**
     * Reads the line height from the given text appearance the same way, trying index 1 and then
     * index 2. The current line height stays unchanged when neither is set.
     */
    public final void applyLineHeightFromStyle(int textAppearance, Resources.Theme currentTheme) {
        TypedArray textAppearanceAttributes = currentTheme.obtainStyledAttributes(textAppearance, DialogUtils.textAppearanceAttrs);

        Context context = getContext();
        int[] lineHeightIndices = {1, 2};
        int lineHeightValue = -1;
        for (int index = 0; index < 2 && lineHeightValue < 0; index++) {
            lineHeightValue = DimensionReader.readPixelSize(context, textAppearanceAttributes, lineHeightIndices[index], -1);
        }
        textAppearanceAttributes.recycle();
        // Zero is applied; only the -1 "not found" result is skipped.
        if (lineHeightValue >= 0) {
            setLineHeight(lineHeightValue);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The line height is applied after super, so it sits on top of the appearance just set.
        // The flag is read from the passed context, not the view's own context.
        super.setTextAppearance(context, resId);
        if (AttributeResolver.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightFromStyle(resId, context.getTheme());
        }
    }
}
