/*
 * Reads a bundled asset file as text through a companion function, so callers need no instance.
 */
package com.valvanor.play.utils

import android.content.Context
import java.io.IOException

class Utils {

    companion object {

        fun getJsonDataFromFile(context: Context, file: String): String? {
            var json: String? = null
            // Returns null if the asset can't be opened or read; the stack trace is printed
            // instead.
            try {
                json = context.assets.open(file).bufferedReader().use {
                    it.readText()
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return json
        }
    }
}
