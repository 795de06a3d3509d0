package com.valvanor.play.ui.mypath.changepath

/**
 * Пустой обработчик смены пути со стабильной ссылкой (singleton object).
 */
object NoOpTextHandler : (String) -> Unit {
    /**
     * Drops every text change and touches no state.
     */
    override fun invoke(text: String) {
        // No-op
    }
}
