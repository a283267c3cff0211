/*
 * Implements the API service by forwarding each of the four page requests unchanged to the wrapped
 * implementation. The coroutine continuation is passed straight through, so results, errors and
 * suspension all come from the delegate.
 */
package pagerepository;

import app.api.ApiService;
import api.ApiServiceImpl;

import com.valtelin.pizza.data.models.pages.AboutUs;
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicy;
import com.valtelin.pizza.data.models.pages.Faq;
import com.valtelin.pizza.data.models.pages.TermsAndCondition;

import app.result.Result;

import kotlin.coroutines.Continuation;

public final class PagesRepositoryImpl implements ApiService {
    /**
     * The field is typed as the interface, but the constructor accepts only ApiServiceImpl.
     */
    public final ApiService api;

    public PagesRepositoryImpl(ApiServiceImpl api) {
        this.api = api;
    }

    @Override
    public Object getTermsAndCondition(Continuation<? super Result<TermsAndCondition>> cont) {
        // The returned Object is either the finished result or the coroutine suspension marker, as
        // with any suspending call seen from Java.
        return api.getTermsAndCondition(cont);
    }

    @Override
    public Object getDataPrivacyPolicy(Continuation<? super Result<DataPrivacyPolicy>> cont) {
        return api.getDataPrivacyPolicy(cont);
    }

    @Override
    public Object getFaq(Continuation<? super Result<Faq>> cont) {
        return api.getFaq(cont);
    }

    @Override
    public Object getAboutUs(Continuation<? super Result<AboutUs>> cont) {
        return api.getAboutUs(cont);
    }
}
