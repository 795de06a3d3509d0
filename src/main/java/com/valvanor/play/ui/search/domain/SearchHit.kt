package com.valvanor.play.ui.search.domain

/**
 * Generic interface for the hit
 */
interface SearchHit
