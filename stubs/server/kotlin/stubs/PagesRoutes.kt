// Stands in for the hosted web pages the app shows in web views (HOSTED_PAGES_URL, prefix pages) and for the
// feedback page MMS launches. Each page talks to the app as the app's pages do: it posts
// {type, detail: {eventName, data}} through window.FenderWebviewCommsChannel, and hears the app's events as
// 'FenderPlayNativeEvent' window events ({detail: {eventName, data}}).
// GET /native/notation: the tabs viewer; LessonReady on load, then LessonInit {tabFile, token, fullScreen, title}
// shows the tab; its full-screen button sends FullScreenToggle.
// GET /native/practice-mode: the practice sheet; LessonReady on load, then LessonInit {tabFile, token, title,
// backingTracks, backingTracksCountIn}; Play sends the launch analytics event, each step a
// PracticeProgressMilestone (25, 50, 75, 100) and the last one PracticeCompleted.
// GET /native/chord-challenge/transitions: the progressions to choose from; choosing one sends
// ChordChallengeProgressionSelected {path}.
// GET /native/chord-challenge/session[/<progression>]: a chord challenge session (of that progression, or the
// pre-selected transitions); Edit sends ChordChallengeEditStart and the page shows the app's ChordChallengeEditOpen/
// Finish/Cancel; Start round sends AnalyticsEvent 'Chord Challenge Round Started', Finish round 'Chord Challenge
// Score Recorded' with the score.
// POST /mms/launch: the LTI launch of the feedback page (form fields as MmsRoutes signs them); a launch whose
// OAuth signature does not match the fields answers 401. The page defines window.mms_embed_controls.on(event, cb);
// its Finish button gives 'feedback_available' callbacks the score of the take.
// The web site's pages the home screen opens in its web view: GET /shop/<category>/<product id>, a product of
// data/products.json with an Add to cart button; GET /shop/cart, whose Place order button leads to
// /shop/order-success?ID=<order>; GET /collections/<slug>, /songs, /skills, /whats-new/<slug>: plain pages
// (featured rail, streak tooltip); 404 for an unknown product.
package stubs

import java.net.URLDecoder
import kotlinx.serialization.json.jsonObject

object PagesRoutes : RouteGroup {
    override val prefix = "pages"

    override fun handle(request: Request): Response? = when {
        request.method == "GET" && request.path == "/native/notation" -> page("Tabs", NOTATION)
        request.method == "GET" && request.path == "/native/practice-mode" -> page("Practice", PRACTICE)
        request.method == "GET" && request.path == "/native/chord-challenge/transitions" -> page("Choose Transitions", TRANSITIONS)
        request.method == "GET" && request.path.startsWith("/native/chord-challenge/session") ->
            page("Chord Challenge", SESSION.replace("{progression}", request.path.removePrefix("/native/chord-challenge/session").trim('/')))
        request.method == "POST" && request.path == "/mms/launch" -> launch(request)
        request.method == "GET" && request.path.startsWith("/shop/") -> shop(request)
        request.method == "GET" && SITE.any { request.path == it || request.path.startsWith("$it/") } ->
            page(request.path.substringAfterLast('/').replace('-', ' '), "")
        else -> null
    }

    private val SITE = listOf("/collections", "/songs", "/skills", "/whats-new")

    private fun shop(request: Request): Response {
        val parts = request.path.trim('/').split("/")
        return when {
            parts == listOf("shop", "cart") ->
                page("Cart", "button('Place order', function () { location.href = '/pages/shop/order-success?ID=order-1'; });")
            parts == listOf("shop", "order-success") -> page("Order ${request.param("ID").orEmpty()} placed", "")
            parts.size == 3 -> {
                val product = DataFiles.load("products.json").jsonObject[parts[1]]?.list("items")?.firstOrNull { it.str("id") == parts[2] }
                    ?: return fail(404, "no product ${parts[2]}")
                page("${product.str("label")} ${product.str("price")}", "button('Add to cart', function () { location.href = '/pages/shop/cart'; });")
            }
            else -> fail(404, "no page ${request.path}")
        }
    }

    private fun launch(request: Request): Response {
        val form = request.body.split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val config = DataFiles.load("mms.json")
        val signature = form["oauth_signature"]
        if (signature == null || form["oauth_consumer_key"] != config.str("consumer-key") ||
            MmsRoutes.sign("POST", config.str("launch-url")!!, form, config.str("consumer-secret")!!) != signature
        ) return Response(401, "<html><body>Launch refused</body></html>", "text/html")
        return page("Feedback", FEEDBACK.replace("{assignment}", form["resource_link_id"].orEmpty()))
    }

    private fun page(title: String, script: String) = Response(
        200,
        """<!DOCTYPE html><html><head><meta charset="utf-8"><title>$title</title></head>
<body><h1 id="title">$title</h1><p id="content"></p><div id="controls"></div>
<script>
function send(eventName, data) {
  window.FenderWebviewCommsChannel.postMessage(JSON.stringify({type: 'FenderPlayWebEvent', detail: {eventName: eventName, data: data}}));
}
function button(label, onClick) {
  var b = document.createElement('button'); b.textContent = label; b.onclick = onClick;
  document.getElementById('controls').appendChild(b); return b;
}
$script
</script></body></html>""",
        "text/html",
    )

    private const val NOTATION = """
window.addEventListener('FenderPlayNativeEvent', function (e) {
  if (e.detail.eventName !== 'LessonInit') return;
  var init = e.detail.data;
  document.getElementById('title').textContent = init.title;
  document.getElementById('content').textContent = 'Tab: ' + init.tabFile + (init.fullScreen ? ' (full screen)' : '');
});
button('Full screen', function () { send('FullScreenToggle', null); });
window.addEventListener('load', function () { send('LessonReady', null); });
"""

    private const val PRACTICE = """
var step = 0;
window.addEventListener('FenderPlayNativeEvent', function (e) {
  if (e.detail.eventName !== 'LessonInit') return;
  var init = e.detail.data;
  document.getElementById('title').textContent = init.title;
  document.getElementById('content').textContent = 'Tab: ' + init.tabFile + ', count-in ' + init.backingTracksCountIn +
    ', backing tracks: ' + (init.backingTracks || []).length;
});
button('Play', function () {
  if (step === 0) send('AnalyticsEvent', {analyticsEvent: 'Practice Mode Launched', analyticsData: {}});
  step = Math.min(step + 1, 4);
  send('PracticeProgressMilestone', step * 25);
  if (step === 4) send('PracticeCompleted', null);
});
window.addEventListener('load', function () { send('LessonReady', null); });
"""

    private const val TRANSITIONS = """
["c-g", "g-d", "a-e"].forEach(function (path) {
  button(path.toUpperCase(), function () { send('ChordChallengeProgressionSelected', {path: path}); });
});
"""

    private const val SESSION = """
var editing = false, round = 0;
document.getElementById('content').textContent = 'Progression: ' + ('{progression}' || 'pre-selected');
window.addEventListener('FenderPlayNativeEvent', function (e) {
  var name = e.detail.eventName;
  if (name === 'ChordChallengeEditOpen') editing = true;
  if (name === 'ChordChallengeEditFinish' || name === 'ChordChallengeEditCancel') editing = false;
  document.getElementById('title').textContent = 'Chord Challenge' + (editing ? ' (editing)' : '');
});
button('Edit', function () { send('ChordChallengeEditStart', null); });
button('Start round', function () {
  round++;
  send('AnalyticsEvent', {analyticsEvent: 'Chord Challenge Round Started', analyticsData: {tempo: 80, duration_in_seconds: 60,
    chord_ids: 'chord-guitar-c,chord-guitar-g', chord_fingerings: '032100,320003'}});
});
button('Finish round', function () {
  send('AnalyticsEvent', {analyticsEvent: 'Chord Challenge Score Recorded', analyticsData: {score: 10 * round, high_score: 10 * round}});
});
"""

    private const val FEEDBACK = """
var handlers = {};
window.mms_embed_controls = { on: function (name, callback) { handlers[name] = callback; } };
document.getElementById('content').textContent = 'Assignment {assignment}: play along, then finish.';
button('Finish', function () {
  var take = {score: 80, rhythm_score: 85, note_score: 75, tempo_score: 90, match_percent: 78};
  if (handlers['feedback_available']) handlers['feedback_available'](take);
});
"""
}
