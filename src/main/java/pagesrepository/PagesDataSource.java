package pagesrepository;

import app.api.ApiService;

import pagerepository.PagesRepositoryImpl;

public final class PagesDataSource {

    /**
     * The repository is held as the ApiService it implements.
     */
    public final ApiService api;

    public PagesDataSource(PagesRepositoryImpl api) {
        this.api = api;
    }
}
