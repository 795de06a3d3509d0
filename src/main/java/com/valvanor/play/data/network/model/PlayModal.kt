/*
 * Maps a Contentful entry to a PlayModal, turning absent text fields into empty strings and the
 * image asset into an HTTPS WebP URL. The empty companion lets callers write
 * PlayModal.fromRestEntry.
 */
package com.valvanor.play.data.network.model

import android.content.res.Resources
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.image.ImageOption

data class PlayModal(val name: String?, val title: String?, val body: String?, val ctaTitle: String?, val dismissButtonTitle: String?, val image: String?){
    companion object
}

fun PlayModal.Companion.fromRestEntry(entry: CDAEntry): PlayModal {
    // System display metrics give the full screen width, so the image is requested at that pixel
    // width.
    val widthPixels = Resources.getSystem().displayMetrics.widthPixels
    val options = arrayOf(
        ImageOption.https(),
        ImageOption.formatOf(ImageOption.Format.webp),
        ImageOption.widthOf(widthPixels)
    )

    val name = entry.getField<String?>("name") ?: ""
    val title = entry.getField<String?>("title") ?: ""
    val body = entry.getField<String?>("body") ?: ""
    val ctaTitle = entry.getField<String?>("ctaTitle") ?: ""
    val dismissButtonTitle = entry.getField<String?>("dismissButtonTitle") ?: ""
    // Any Throwable while reading the asset or building its URL yields an empty string instead of
    // failing the whole mapping.
    val image = try { entry.getField<CDAAsset?>("image")?.urlForImageWith(*options) ?: "" } catch (e: Throwable) { "" }
    return PlayModal(name, title, body, ctaTitle, dismissButtonTitle, image)
}
