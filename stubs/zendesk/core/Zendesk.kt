// Stand-in for the Zendesk SDK (com.zendesk:core), which no registry here serves: holds the account settings given to
// init and the current identity. There is no Zendesk server here; zendesk.support keeps requests in memory.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    @Volatile
    private var zendeskUrl: String? = null

    @Volatile
    var identity: Identity? = null

    @Volatile
    private var initialized = false

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.zendeskUrl = zendeskUrl
        initialized = true
    }

    fun isInitialized() = initialized
}
