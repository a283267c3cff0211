package app.network;

import app.result.Result;

import com.valtelin.pizza.data.models.pages.AboutUs;
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicy;
import com.valtelin.pizza.data.models.pages.Faq;
import com.valtelin.pizza.data.models.pages.TermsAndCondition;

import kotlin.coroutines.Continuation;

/**
 * The static pages. Each method is a suspend call and returns either its Result or the
 * coroutine-suspended marker.
 */
public interface BaseApi {

    Object getTermsAndCondition(Continuation<? super Result<TermsAndCondition>> continuation);

    Object getDataPrivacyPolicy(Continuation<? super Result<DataPrivacyPolicy>> continuation);

    Object getFaq(Continuation<? super Result<Faq>> continuation);

    Object getAboutUs(Continuation<? super Result<AboutUs>> continuation);
}
