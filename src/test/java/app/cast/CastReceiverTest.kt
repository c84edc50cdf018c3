/*
 * Robolectric tests that bind CastHost to a CastTvHostService created in the test, send sender
 * messages on the media and CAC namespaces, and check both the replies and the result status of
 * each message. bind creates the service, registers its binder for bindService and waits until the
 * host is bound. deliver sends one message, runs the main looper and returns only the replies
 * added since the send, asserting that each one went to the same sender. host.received records
 * every reply as namespace, sender and text, and host.results records one status per handled
 * message in order; the last assertion of each test compares that list.
 */
package app.cast

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.cast.tvmessaging.EmptyImmutableList
import app.cast.tvmessaging.MessageResult
import app.cast.tvmessaging.ResultMessage
import app.cast.tvmessaging.k2
import cast.host.CastHost
import com.google.android.gms.cast.tv.internal.CastTvHostService
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The Cast receiver as the Cast host drives it: messages on the media and CAC namespaces, and what the senders get back. */
@RunWith(RobolectricTestRunner::class)
class CastReceiverTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own CastHost with empty
     * received and results lists.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val media = "urn:x-cast:com.google.cast.media"
    private val cac = "urn:x-cast:com.google.cast.cac"
    private val host = CastHost()
    private lateinit var service: ServiceController<CastTvHostService>

    @Before
    fun bind() {
        m.g.b.d.c.v.b.i = null
        service = Robolectric.buildService(CastTvHostService::class.java).create()
        val binder = service.get().onBind(Intent(app, CastTvHostService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CastTvHostService::class.java), binder)
        assertTrue(host.bind(app))
        idle()
        assertTrue(host.isBound)
    }

    /**
     * Runs every task queued on the main looper so that posted work finishes before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Delivers a sender's message and gives back what came back to the senders, as namespace and message. */
    private fun deliver(namespace: String, message: JSONObject, sender: String = "sender-1"): List<Pair<String, JSONObject>> {
        // Noting the size before the send lets older replies be dropped from what is returned.
        val before = host.received.size
        host.deliver(namespace, sender, message.toString())
        idle()
        // Each received entry is read as namespace, sender and message text; a reply to a
        // different sender fails the test.
        return host.received.drop(before).map { assertEquals(sender, it[1]); it[0] to JSONObject(it[2]) }
    }

    /**
     * LOAD uses only the media part of this object, while queue messages take the whole object as
     * one queue item.
     */
    private fun item(contentId: String) = JSONObject().put("media", JSONObject()
        .put("contentId", contentId).put("contentType", "application/x-mpegURL").put("streamType", "LIVE"))

    @Test
    fun loadReachesTheMediaHandlersAndTheSenderGetsTheReplyTheCodeBuilds() {
        val load = JSONObject().put("type", "LOAD").put("requestId", 7).put("media", item("https://tv.example/live.m3u8").getJSONObject("media"))
        val replies = deliver(media, load)
        assertEquals(1, replies.size)
        val (namespace, error) = replies[0]
        assertEquals(media, namespace)
        assertEquals(7, error.getLong("requestId"))
        // The single reply is an error that echoes request id 7, and the only status recorded is
        // FAILURE.
        assertEquals(905, error.getInt("detailedErrorCode"))
        assertEquals("NOT_SUPPORTED", error.getString("reason"))
        assertEquals(listOf(ResultMessage.Status.FAILURE), host.results)
    }

    @Test
    fun queueInsertThenItemsRequestGiveTheQueueInOrderAndARejectedRequestGetsItsError() {
        val insert = JSONObject().put("type", "QUEUE_INSERT").put("requestId", 2)
            .put("items", JSONArray().put(item("channel-a")).put(item("channel-b")).put(item("channel-c")))
        val status = deliver(media, insert).single()
        assertEquals(media, status.first)
        assertEquals("MEDIA_STATUS", status.second.getString("type"))
        val items = status.second.getJSONArray("status").getJSONObject(0).getJSONArray("items")
        // The receiver assigns the item ids, so they are read back from the status rather than
        // assumed.
        val ids = (0 until items.length()).map { items.getJSONObject(it).getInt("itemId") }
        assertEquals(listOf("channel-a", "channel-b", "channel-c"),
            (0 until items.length()).map { items.getJSONObject(it).getJSONObject("media").getString("contentId") })

        // Reversing ids a, b, c and taking two asks for c then b; the answer lists channel-b then
        // channel-c, in queue order rather than request order.
        val get = JSONObject().put("type", "QUEUE_GET_ITEMS").put("requestId", 3).put("itemIds", JSONArray(ids.reversed().take(2)))
        val answer = deliver(media, get).single().second
        assertEquals("QUEUE_ITEMS", answer.getString("type"))
        assertEquals(3, answer.getLong("requestId"))
        val got = answer.getJSONArray("items")
        assertEquals(listOf("channel-b", "channel-c"), (0 until got.length()).map { got.getJSONObject(it).getJSONObject("media").getString("contentId") })

        // 999 is not an id in the queue, so the reorder is rejected with an error that echoes
        // request id 4.
        val reorder = JSONObject().put("type", "QUEUE_REORDER").put("requestId", 4).put("itemIds", JSONArray().put(999))
        val error = deliver(media, reorder).single().second
        assertEquals(4, error.getLong("requestId"))
        assertEquals(999, error.getInt("detailedErrorCode"))
        // Insert and get succeed, and the rejected reorder adds one FAILURE.
        assertEquals(listOf(ResultMessage.Status.SUCCESS, ResultMessage.Status.SUCCESS, ResultMessage.Status.FAILURE), host.results)
    }

    @Test
    fun playbackQueueAndSessionCommandsReachTheirHandlersAndTheSenderGetsTheirReplies() {
        deliver(media, JSONObject().put("type", "QUEUE_INSERT").put("requestId", 1)
            .put("items", JSONArray().put(item("channel-a")).put(item("channel-b")).put(item("channel-c"))))
        // Each command must get exactly one reply that echoes its request id; command returns that
        // reply.
        fun command(type: String, id: Int, vararg fields: Pair<String, Any>): JSONObject {
            val message = JSONObject().put("type", type).put("requestId", id)
            fields.forEach { message.put(it.first, it.second) }
            return deliver(media, message).single().second.also { assertEquals(id.toLong(), it.getLong("requestId")) }
        }
        fun status(reply: JSONObject) = reply.also { assertEquals("MEDIA_STATUS", it.getString("type")) }.getJSONArray("status").getJSONObject(0)
        fun ids(array: JSONArray, key: String? = null) = (0 until array.length()).map { if (key == null) array.getInt(it) else array.getJSONObject(it).getInt(key) }

        assertEquals("PAUSED", status(command("PAUSE", 2)).getString("playerState"))
        assertEquals("PLAYING", status(command("PLAY", 3)).getString("playerState"))
        // With resumeState PLAYBACK_PAUSE the player seeks to 42.5 s and stays paused.
        val seeked = status(command("SEEK", 4, "currentTime" to 42.5, "resumeState" to "PLAYBACK_PAUSE"))
        assertEquals(42.5, seeked.getDouble("currentTime"), 0.001)
        assertEquals("PAUSED", seeked.getString("playerState"))
        assertEquals(1.5, status(command("SET_PLAYBACK_RATE", 5, "playbackRate" to 1.5)).getDouble("playbackRate"), 0.001)
        // Destructuring takes the first three ids, in insert order; a list with fewer than three
        // would throw here.
        val (a, b, c) = ids(seeked.getJSONArray("items"), "itemId")
        // Removing a, the first and current item, leaves b current.
        val removed = status(command("QUEUE_REMOVE", 6, "itemIds" to JSONArray().put(a)))
        assertEquals(listOf(b, c), ids(removed.getJSONArray("items"), "itemId"))
        assertEquals(b, removed.getInt("currentItemId"))
        // c is now last in a queue of just b and c, so asking for two after and two before it
        // returns only b.
        val range = command("QUEUE_GET_ITEM_RANGE", 7, "itemId" to c, "nextCount" to 2, "prevCount" to 2)
        assertEquals("QUEUE_ITEM_IDS", range.getString("type"))
        assertEquals(listOf(b), ids(range.getJSONArray("itemIds")))
        val session = command("STORE_SESSION", 8)
        assertEquals("SESSION_STATE", session.getString("type"))
        val load = session.getJSONObject("sessionState").getJSONObject("loadRequestData")
        assertEquals("channel-b", load.getJSONObject("media").getString("contentId"))
        // The stored load request keeps the rate of 1.5 set earlier, with autoplay false.
        assertEquals(listOf(1.5, false), listOf(load.getDouble("playbackRate"), load.getBoolean("autoplay")))
        // The stand-in's session plays no ad, so SKIP_AD's default handling fails; no load callback is registered, so RESUME_SESSION is not supported.
        assertEquals(999, command("SKIP_AD", 9).getInt("detailedErrorCode"))
        val resume = command("RESUME_SESSION", 10, "sessionState" to session.getJSONObject("sessionState"))
        assertEquals(listOf(905, "NOT_SUPPORTED"), listOf(resume.getInt("detailedErrorCode"), resume.getString("reason")))
        val stopped = status(command("STOP", 11))
        // STOP leaves the player IDLE with an empty queue.
        assertEquals(listOf("IDLE", 0), listOf(stopped.getString("playerState"), stopped.getJSONArray("items").length()))
        val ok = ResultMessage.Status.SUCCESS
        // Eight successes for the insert and PAUSE through STORE_SESSION, then failures for
        // SKIP_AD and RESUME_SESSION, then a success for STOP.
        assertEquals(List(8) { ok } + listOf(ResultMessage.Status.FAILURE, ResultMessage.Status.FAILURE, ok), host.results)
    }

    @Test
    fun cacMessageIsAnsweredOnTheCacNamespaceAndDroppedWithoutTvCallback() {
        val request = JSONObject().put("type", "CHECK_ACCOUNT").put("requestId", 5)
        val (namespace, reply) = deliver(cac, request).single()
        assertEquals(cac, namespace)
        assertEquals(5, reply.getLong("requestId"))
        assertEquals("NOT_SUPPORTED", reply.getString("reason"))
        assertEquals(listOf(ResultMessage.Status.FAILURE), host.results)

        // With the service destroyed, a message passed in directly still reports one FAILURE to
        // its callback, while host.received keeps its size, so no reply reaches the senders.
        service.destroy()
        val before = host.received.size
        val results = mutableListOf<ResultMessage.Status>()
        m.g.b.d.c.v.b.i.onMessage(cac, "sender-1", request.toString(), object : k2() {
            override fun reportResult(result: MessageResult) { results.add(result.message.status) }
        })
        idle()
        assertEquals(listOf(ResultMessage.Status.FAILURE), results)
        assertEquals(before, host.received.size)
    }

    @Test
    fun anEmptyListCopiedAfterOthersKeepsTheWritePosition() {
        // copyInto writes the list's elements starting at index 2 and returns the next free index;
        // with no elements it returns 2, and the test writes channel-c there.
        val target = arrayOf<Any?>("channel-a", "channel-b", null)
        val next = EmptyImmutableList.EMPTY.copyInto(target, 2)
        assertEquals(2, next)
        target[next] = "channel-c"
        assertEquals(listOf("channel-a", "channel-b", "channel-c"), target.toList())
    }
}
