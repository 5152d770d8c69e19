// Stand-in for the card-vault SDK under com.elnerix.fullservice, which no registry serves (the package name matches
// no published artifact): the environment and credentials that SecureVaultClient uses.
package com.elnerix.fullservice.core.client.config

class ClientConfig private constructor() {

    enum class Environment { Stage, Production }

    @Volatile
    private var environment = Environment.Production

    @Volatile
    var username: String? = null
        private set

    @Volatile
    private var password: String? = null

    fun setConfig(environment: Environment, username: String, password: String) {
        this.environment = environment
        this.username = username
        this.password = password
    }

    companion object {
        private val instance = ClientConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
