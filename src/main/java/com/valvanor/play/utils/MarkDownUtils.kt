/*
 * Lazily builds one shared Markwon renderer with HTML, image and link-detection plugins, styles
 * links without underline in a color resource, and returns that same renderer on every later call.
 */
package com.valvanor.play.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.valvanor.play.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * Stays null until the first call and is reused afterwards.
 */
private var markWon: Markwon? = null

fun getMarkDownInstance(context: Context): Markwon {
    if (markWon == null) {
        val builder = Markwon.builder(context)
        builder.usePlugin(HtmlPlugin.create())
        builder.usePlugin(ImagesPlugin.create())
        builder.usePlugin(LinkifyPlugin.create())
        builder.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                // The color comes from the first caller's context, because later calls reuse the
                // renderer already built.
                builder.linkColor(ContextCompat.getColor(context, R.color.fender_danger))
                    .isLinkUnderlined(false)
            }
        })
        markWon = builder.build()
    }
    return markWon!!
}
