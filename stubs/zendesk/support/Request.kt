// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here): a created support request.
package zendesk.support

import zendesk.core.Identity

class Request internal constructor(
    private val id: String,
    private val subject: String?,
    private val description: String?,
    private val tags: List<String>,
    private val attachments: List<String?>,
    private val customFields: List<CustomField>,
    private val requester: Identity?
)
