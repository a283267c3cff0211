/*
 * Single callback through which the generated component injects the fragment.
 */
package ui.menu.callbacks;

public interface GeneratedComponentListener {
    void inject();
}
