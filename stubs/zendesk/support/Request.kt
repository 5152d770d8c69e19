// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here): a created support request.
package zendesk.support

import zendesk.core.Identity

class Request internal constructor(
    val id: String,
    val subject: String?,
    val description: String?,
    val tags: List<String>,
    val attachments: List<String?>,
    val customFields: List<CustomField>,
    val requester: Identity?
)
