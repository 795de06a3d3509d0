// Stands in for InstantSearch 3's connections (com.algolia.instantsearch.core.connection): a Connection links two
// parts (a searcher, a filter state, a connector, a view) while it is connected; ConnectionHandler connects the
// connections given to it or added with +=, and disconnects them all.
package com.algolia.instantsearch.core.connection

interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

/** A connection that runs onConnect / onDisconnect once per change of state. */
internal open class ConnectionImpl(
    private val onConnect: () -> Unit = {},
    private val onDisconnect: () -> Unit = {},
) : Connection {
    final override var isConnected = false
        private set

    override fun connect() {
        if (isConnected) return
        isConnected = true
        onConnect()
    }

    override fun disconnect() {
        if (!isConnected) return
        isConnected = false
        onDisconnect()
    }
}

class ConnectionHandler(vararg connections: Connection) {
    private val connections = connections.toMutableList().onEach { it.connect() }

    operator fun plusAssign(connection: Connection) {
        connection.connect()
        connections += connection
    }

    fun disconnect() {
        connections.forEach { it.disconnect() }
        connections.clear()
    }
}
