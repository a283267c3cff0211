package pagesapi

import com.valtelin.pizza.data.models.pages.AboutUs
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicy
import com.valtelin.pizza.data.models.pages.Faq
import com.valtelin.pizza.data.models.pages.TermsAndCondition
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

/**
 * Retrofit endpoints for the static pages. Each call returns a Deferred that the data source
 * awaits.
 */
interface PagesApi {

    @GET("v1/pages/terms-and-conditions")
    fun getTermsAndCondition(): Deferred<TermsAndCondition>

    @GET("v1/pages/data-privacy-policy")
    fun getDataPrivacyPolicy(): Deferred<DataPrivacyPolicy>

    @GET("v1/pages/faq")
    fun getFaq(): Deferred<Faq>

    @GET("v1/pages/about-us")
    fun getAboutUs(): Deferred<AboutUs>
}
