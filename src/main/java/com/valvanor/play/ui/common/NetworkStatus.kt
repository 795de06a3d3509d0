/*
 * Three states for a network request: in progress, finished or failed.
 */
package com.valvanor.play.ui.common

enum class NetworkStatus { LOADING, DONE, ERROR }
