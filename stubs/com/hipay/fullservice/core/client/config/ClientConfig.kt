// Stand-in for HiPay's Fullservice SDK (com.hipay.fullservice), whose artifact the registry here does not serve: the
// environment and credentials that SecureVaultClient uses.
package com.hipay.fullservice.core.client.config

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
