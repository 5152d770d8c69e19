// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here): the providers of Support.
package zendesk.support

class ProviderStore internal constructor(
    private val requests: RequestProvider,
    private val uploads: UploadProvider
) {
    fun requestProvider() = requests

    fun uploadProvider() = uploads
}
