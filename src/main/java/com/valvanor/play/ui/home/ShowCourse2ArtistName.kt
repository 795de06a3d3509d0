/*
 * Maps an artist to its name, giving an empty string when the name is null.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.data.network.model.ArtistAPI

internal object ShowCourse2ArtistName : (ArtistAPI) -> CharSequence {
    override fun invoke(artist: ArtistAPI): CharSequence {
        return artist.name.orEmpty()
    }
}
