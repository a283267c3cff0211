package pagesource

import app.result.Result
import pagesrepository.PagesDataSource

/**
 * Kind is fixed at construction: kind 0 loads the About Us page, any other kind the terms and
 * conditions.
 */
class AboutUsPagesSource(private val source: PagesDataSource, private val kind: Int) {

    suspend fun fetch(): Result<*> = when (kind) {
        0 -> source.api.getAboutUs()
        else -> source.api.getTermsAndCondition()
    }
}
