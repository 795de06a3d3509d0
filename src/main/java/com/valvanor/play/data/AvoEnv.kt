package com.valvanor.play.data

/**
 * The environment Avo is initialised with: outside PROD events are validated and logged.
 */
enum class AvoEnv {
    PROD,
    DEV,
    STAGING,
}
