// Stands in for the video and image hosts: a tiny HLS stream for each name of data/media.json (the lessons',
// hero and intro videos the data points at) and placeholder images.
// GET /{name}.m3u8: a VOD media playlist of 2-second segments covering the name's length in seconds;
// GET /{name}/{i}.mp3: segment i, packed audio (HLS packed MPEG audio, which media3 plays): silent MPEG-2
// Layer III frames (16 kHz mono, 8 kbit/s, 36 bytes and 36 ms each), made here, so nothing binary is kept;
// GET /{name}.mp3: the whole length as one file (backing tracks).
// GET /images/{name}.png: a small grey PNG. Unknown names answer 404.
package stubs

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.int
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object MediaRoutes : RouteGroup {
    override val prefix = "media"

    private const val SEGMENT_SECONDS = 2
    private val FRAME_HEADER = byteArrayOf(0xFF.toByte(), 0xF3.toByte(), 0x18, 0xC0.toByte())
    private const val FRAME_BYTES = 36
    private const val FRAME_MS = 36.0

    private fun seconds(name: String): Int? = DataFiles.load("media.json").jsonObject[name]?.jsonPrimitive?.int

    override fun handle(request: Request): Response? {
        if (request.method != "GET") return null
        val path = request.path.trim('/')
        return when {
            path.startsWith("images/") && path.endsWith(".png") -> Response(200, png, "image/png")
            path.endsWith(".m3u8") -> {
                val name = path.removeSuffix(".m3u8")
                val length = seconds(name) ?: return fail(404, "no video $name")
                val segments = (0 until length step SEGMENT_SECONDS).map { minOf(SEGMENT_SECONDS, length - it) }
                val playlist = buildString {
                    append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:$SEGMENT_SECONDS\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                    segments.forEachIndexed { i, s -> append("#EXTINF:$s.0,\n${name.substringAfterLast('/')}/$i.mp3\n") }
                    append("#EXT-X-ENDLIST\n")
                }
                Response(200, playlist, "application/vnd.apple.mpegurl")
            }
            path.endsWith(".mp3") && seconds(path.removeSuffix(".mp3")) != null ->
                Response(200, silence(seconds(path.removeSuffix(".mp3"))!!), "audio/mpeg")
            path.endsWith(".mp3") -> {
                val name = path.substringBeforeLast('/')
                val index = path.substringAfterLast('/').removeSuffix(".mp3").toIntOrNull()
                val length = seconds(name)
                if (length == null || index == null || index < 0 || index * SEGMENT_SECONDS >= length) return fail(404, "no segment $path")
                Response(200, silence(minOf(SEGMENT_SECONDS, length - index * SEGMENT_SECONDS)), "audio/mpeg")
            }
            else -> null
        }
    }

    /** Silent MP3 frames lasting the given seconds. */
    private fun silence(seconds: Int): ByteArray {
        val frames = Math.ceil(seconds * 1000 / FRAME_MS).toInt()
        val frame = FRAME_HEADER + ByteArray(FRAME_BYTES - FRAME_HEADER.size)
        return ByteArray(frames * FRAME_BYTES) { frame[it % FRAME_BYTES] }
    }

    private val png: ByteArray by lazy {
        val image = BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 16) for (y in 0 until 9) setRGB(x, y, 0x9E9E9E) }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
