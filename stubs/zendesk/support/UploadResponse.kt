// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here): an uploaded attachment, named by its
// token.
package zendesk.support

class UploadResponse internal constructor(val token: String)
