/*
 * Hosts a Compose video player in a fragment, taking the URL, title and origin from navigation
 * arguments and passing title and origin to the view model. The fragment is both the player
 * listener and the progress listener. It turns paused and ended playback into PAUSED and COMPLETED
 * events, and every tenth second of position into a CONTINUED event. Full-screen callbacks force
 * landscape or portrait. onDestroy uses the isMobile flag set during composition to choose the
 * orientation it restores.
 */
package com.valvanor.play.ui.videoplayer

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment(), Player.Listener, ProgressListener {

    private val viewModel: VideoPlayerViewModel by viewModels()
    /**
     * Set in onCreate, before onCreateView reads it, so the composed player gets the navigation
     * URL and not the empty default.
     */
    var videoUrl: String = ""
    /**
     * Holds the first tracker passed to progress; later calls never replace it.
     */
    private var progressTracker: ProgressTracker? = null
    private val args: VideoPlayerFragmentArgs by navArgs()
    /**
     * Defaults to true, so portrait is restored if the fragment is destroyed before composition
     * measures the screen.
     */
    var isMobile: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoUrl = args.argUrl
        // A null title becomes an empty string.
        viewModel.setVideoInfo(args.argTitle ?: "", args.argOrigin)
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreenEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // Devices whose smallest side is below 600dp are treated as phones
                    val smallestDp = minOf(maxWidth, maxHeight)
                    isMobile = smallestDp < 600.dp
                    VideoPlayerContainer(
                        videoUrl = videoUrl,
                        onCloseClick = { findNavController().popBackStack() },
                        onFullScreenEnter = { activity?.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE },
                        onFullScreenExit = {
                            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                        },
                        onPlayerStateChange = this@VideoPlayerFragment,
                        progressListener = this@VideoPlayerFragment
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // STARTED is sent once the view exists, whatever the player is doing; the listener below
        // never sends it.
        viewModel.onVideoPlayerStateChanged(VideoPlayerState.STARTED)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Only READY with playWhenReady true skips both branches; other states such as buffering
        // or idle send nothing.
        if (playbackState != Player.STATE_READY || !playWhenReady) {
            if (playbackState == Player.STATE_READY && !playWhenReady) {
                viewModel.onVideoPlayerStateChanged(VideoPlayerState.PAUSED)
            } else if (playbackState == Player.STATE_ENDED) {
                viewModel.onVideoPlayerStateChanged(VideoPlayerState.COMPLETED)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after any full-screen landscape request, so leaving this screen gives portrait on
        // phones or sensor orientation on larger screens.
        activity?.requestedOrientation =
            if (isMobile) SCREEN_ORIENTATION_PORTRAIT else SCREEN_ORIENTATION_SENSOR
    }

    override fun progress(position: Long, progressTracker: ProgressTracker) {
        if (this.progressTracker == null) this.progressTracker = progressTracker
        // Integer division, so positions 10000 to 10999 all give positionSeconds 10. Repeated calls
        // within that span can report the same mark more than once.
        val positionSeconds = position / 1000
        // Position zero and any positionSeconds not a multiple of 10 are skipped.
        if (positionSeconds == 0L || positionSeconds % 10 != 0L) return
        // For example, position 20500 gives 20, which is sent as CONTINUED with 20.
        viewModel.onVideoPlayerStateChanged(VideoPlayerState.CONTINUED, positionSeconds)
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

}
