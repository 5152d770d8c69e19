// Stand-in for the Zendesk support SDK (com.zendesk:support), which no registry here serves. There is no Zendesk server
// here: the providers keep requests and uploads in memory and answer each call at once.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    @Volatile
    private var providers: ProviderStore? = null

    /** Needs an initialised Zendesk; the providers are kept across calls. */
    @Synchronized
    fun init(zendesk: Zendesk) {
        check(zendesk.isInitialized()) { "Zendesk is not initialised" }
        if (providers == null) providers = ProviderStore(RequestProvider(zendesk), UploadProvider())
    }

    fun isInitialized() = providers != null

    /** Null until init has run. */
    fun provider(): ProviderStore? = providers
}
