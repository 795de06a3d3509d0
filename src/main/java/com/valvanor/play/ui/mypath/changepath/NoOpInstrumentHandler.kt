package com.valvanor.play.ui.mypath.changepath

import com.valvanor.play.domain.model.PathInstrument

/**
 * Пустой обработчик смены инструмента со стабильной ссылкой.
 */
object NoOpInstrumentHandler : (PathInstrument) -> Unit {
    /**
     * Drops every instrument selection and touches no state.
     */
    override fun invoke(instrument: PathInstrument) {
        // No-op
    }
}
