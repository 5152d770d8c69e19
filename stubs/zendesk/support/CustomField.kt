// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here): a value of a ticket field.
package zendesk.support

class CustomField(private val id: Long, private val value: String?)
