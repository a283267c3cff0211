/*
 * Serves the static pages (terms, privacy policy, FAQ, about us) to ApiService callers from
 * PagesApi requests.
 */
package api

import app.api.ApiService
import app.database.safeApiCall
import app.result.Result
import com.valtelin.pizza.data.models.pages.AboutUs
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicy
import com.valtelin.pizza.data.models.pages.Faq
import com.valtelin.pizza.data.models.pages.TermsAndCondition
import pagesapi.PagesApi

/**
 * Each method awaits the PagesApi call inside safeApiCall and returns its outcome as a Result.
 */
class ApiServiceImpl(private val api: PagesApi) : ApiService {

    /**
     * await suspends, rather than blocks, the calling coroutine until the request's Deferred
     * completes; the other three methods work the same way.
     */
    override suspend fun getTermsAndCondition(): Result<TermsAndCondition> =
        safeApiCall { api.getTermsAndCondition().await() }

    override suspend fun getDataPrivacyPolicy(): Result<DataPrivacyPolicy> =
        safeApiCall { api.getDataPrivacyPolicy().await() }

    override suspend fun getFaq(): Result<Faq> = safeApiCall { api.getFaq().await() }

    override suspend fun getAboutUs(): Result<AboutUs> = safeApiCall { api.getAboutUs().await() }
}
