// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here): a support request to create.
package zendesk.support

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var tags: List<String> = emptyList()
    var attachments: List<String?> = emptyList()
    var customFields: List<CustomField> = emptyList()
}
