// Stand-in for the Zendesk SDK (com.zendesk:core, not served here): who the requests are sent for.
package zendesk.core

interface Identity
