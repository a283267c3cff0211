package app.search;

/**
 * Presenter of the search screen's three click targets: the first button, the icon shown while
 * there is a query (clears it) and the retry button shown on errors.
 */
public interface SearchUiState {
    void onFirstAction();

    void onSecondAction();

    void onThirdAction();
}
