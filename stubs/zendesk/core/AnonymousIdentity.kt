// Stand-in for the Zendesk SDK (com.zendesk:core, not served here): an identity known by an email and a name only.
package zendesk.core

class AnonymousIdentity private constructor(private val email: String?, private val name: String?) : Identity {

    class Builder {
        private var email: String? = null
        private var name: String? = null

        fun withEmailIdentifier(email: String?) = apply { this.email = email }
        fun withNameIdentifier(name: String?) = apply { this.name = name }
        fun build() = AnonymousIdentity(email, name)
    }
}
