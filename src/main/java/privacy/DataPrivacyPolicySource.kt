package privacy

import pagesrepository.PagesDataSource

/**
 * Loads the data privacy policy page.
 */
class DataPrivacyPolicySource(private val source: PagesDataSource) {

    suspend fun fetch() = source.api.getDataPrivacyPolicy()
}
