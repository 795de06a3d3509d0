/*
 * Four status values: loading, success, loading more and error.
 */
package com.valvanor.play.utils

enum class State {
    LOADING, SUCCESS, LOAD_MORE, ERROR
}
