/*
 * Parses status text case-insensitively, so "Active" gives ACTIVE, while null or unmatched text
 * gives UNKNOWN.
 */
package com.valvanor.play.domain.model

enum class Status(val status: String?) {
    ACTIVE("active"),
    CANCELLED("cancelled"),
    PENDING("pending"),
    NEW(""),
    UNKNOWN(null);

    companion object {
        private val map = values().associateBy(Status::status)
        fun get(value: String?) = map[value?.lowercase()] ?: UNKNOWN
    }
}
