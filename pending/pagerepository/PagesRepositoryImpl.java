package pagerepository;

import app.api.ApiService;
import api.ApiServiceImpl;

import com.valtelin.pizza.data.models.pages.AboutUs;
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicy;
import com.valtelin.pizza.data.models.pages.Faq;
import com.valtelin.pizza.data.models.pages.TermsAndCondition;

import repository.PagesRepository;

import app.result.Result;

import zl.d_2;

/**
 * Every method hands the continuation straight to the API and returns its result unchanged, with
 * no caching or mapping.
 */
public final class PagesRepositoryImpl implements PagesRepository {
    public final ApiService api;

    /**
     * The concrete ApiServiceImpl is stored as ApiService.
     */
    public PagesRepositoryImpl(ApiServiceImpl api) {
        this.api = api;
    }

    @Override
    public Object getTermsAndCondition(d_2<? super Result<TermsAndCondition>> cont) {
        return api.getTermsAndCondition(cont);
    }

    @Override
    public Object getDataPrivacyPolicy(d_2<? super Result<DataPrivacyPolicy>> cont) {
        return api.getDataPrivacyPolicy(cont);
    }

    @Override
    public Object getFaq(d_2<? super Result<Faq>> cont) {
        return api.getFaq(cont);
    }

    @Override
    public Object getAboutUs(d_2<? super Result<AboutUs>> cont) {
        return api.getAboutUs(cont);
    }
}
