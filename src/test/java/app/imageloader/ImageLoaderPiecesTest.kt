/*
 * Checks parts of the image loader one at a time against Robolectric and real OkHttp and Coil
 * objects. The parts are the drawable and precision helpers on ImageRequests, CallbackResumer
 * turning an OkHttp callback into a coroutine result, SuspendTasks waiting for a lifecycle to
 * start, and ImageLoaderComponentCallbacks reacting to low memory, network changes and a loader
 * that was collected. The HTTP test uses a local HttpServer and a closed port, so both success and
 * failure come from real sockets.
 */
package app.imageloader

import android.Manifest
import android.app.Application
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.size.Precision
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import network.DefaultConnectivityObserver
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tasks.SuspendTasks
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The image loader's request helpers, HTTP callback, lifecycle wait and system callbacks. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ImageLoaderPiecesTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun drawableIsTheGivenOneElseTheResourceElseTheFallback() {
        val request = ImageRequest.Builder(context).data("x").build()
        val given = ColorDrawable(Color.RED)
        val fallback = ColorDrawable(Color.BLUE)
        // The given drawable wins over the resource. With no resource the fallback is used,
        // resource id 0 gives null, and any other id is loaded from resources.
        assertSame(given, ImageRequests.resolveDrawable(request, given, android.R.color.black, fallback))
        assertSame(fallback, ImageRequests.resolveDrawable(request, null, null, fallback))
        assertNull(ImageRequests.resolveDrawable(request, null, 0, fallback))
        val loaded = ImageRequests.resolveDrawable(request, null, android.R.color.black, fallback) as ColorDrawable
        assertEquals(Color.BLACK, loaded.color)
    }

    @Test
    fun inexactSizeIsAllowedByPrecisionOrWhenTheSizeFollowsTheTargetOrTheDisplay() {
        val view = ImageView(context)
        fun allowed(precision: Precision, setUp: ImageRequest.Builder.() -> Unit = {}) =
            ImageRequests.isTargetReused(ImageRequest.Builder(context).data("x").precision(precision).apply(setUp).build())
        // EXACT with a view target forbids an inexact size and INEXACT allows it. AUTOMATIC allows
        // it when the size comes from the view or, with no target, from the display, but not once
        // an explicit size is set.
        assertFalse(allowed(Precision.EXACT) { target(view) })
        assertTrue(allowed(Precision.INEXACT) { size(10) })
        assertTrue(allowed(Precision.AUTOMATIC) { target(view) })
        assertTrue(allowed(Precision.AUTOMATIC))
        assertFalse(allowed(Precision.AUTOMATIC) { target(view); size(10) })
    }

    @Test
    fun callbackResumesWithTheResponseOrTheFailureAndCancelsTheCall() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The declared length of 3 matches the three bytes written.
        server.createContext("/a.png") { it.sendResponseHeaders(200, 3); it.responseBody.use { body -> body.write("png".toByteArray()) } }
        server.start()
        // The socket is closed at once, so connecting to this port is refused and the call fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        val client = OkHttpClient()
        fun await(url: String, cancel: Boolean = false): Any? = runBlocking {
            suspendCancellableCoroutine { continuation ->
                val call = client.newCall(Request.Builder().url(url).build())
                val resumer = CallbackResumer(call, continuation)
                // Without cancel, the resumer is the enqueue callback: it resumes with the
                // Response, or with the IOException that runBlocking then rethrows.
                if (!cancel) return@suspendCancellableCoroutine call.enqueue(resumer)
                // Invoking the resumer with null cancels the call, as isCanceled shows below.
                resumer.invoke(null)
                // the failure of a cancelled call does not resume: resuming here is still the first
                resumer.onFailure(call, IOException("Canceled"))
                continuation.resumeWith(Result.success(call.isCanceled()))
            }
        }
        try {
            assertEquals("png", (await("http://127.0.0.1:${server.address.port}/a.png") as Response).body!!.string())
            assertThrows(IOException::class.java) { await("http://127.0.0.1:$closedPort/a.png") }
            // The cancel path yields true, so the call was cancelled and the manual resume was not
            // a second resume.
            assertEquals(true, await("http://127.0.0.1:$closedPort/", cancel = true))
        } finally {
            server.stop(0)
        }
    }

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the registry's main-thread check.
         */
        val registry: LifecycleRegistry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun awaitingStartSuspendsUntilOnStartThenResumesTheCaller() {
        val owner = Owner()
        // CREATED is below STARTED, so execute has to suspend.
        owner.registry.currentState = Lifecycle.State.CREATED
        val results = mutableListOf<Result<Any?>>()
        val completion = Continuation<Any?>(EmptyCoroutineContext) { results += it }
        assertSame(COROUTINE_SUSPENDED, SuspendTasks.execute(owner.lifecycle, completion))
        assertTrue(results.isEmpty())
        // Moving to STARTED resumes the completion once with Unit and removes the observer,
        // leaving the observer count at 0.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf(Result.success<Any?>(Unit)), results)
        assertEquals(0, owner.registry.observerCount)
        // With the lifecycle already started, execute returns Unit at once without suspending.
        assertSame(Unit, SuspendTasks.execute(owner.lifecycle, completion))
    }

    @Test
    fun lowMemoryEmptiesTheLoadersMemoryCache() {
        val loader = ImageLoader.Builder(context).build()
        loader.memoryCache!![MemoryCache.Key("k")] = MemoryCache.Value(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // The false third argument means no network observer is set up; onLowMemory then empties
        // the loader's memory cache.
        ImageLoaderComponentCallbacks(loader, context, false).onLowMemory()
        assertEquals(0, loader.memoryCache!!.size)
    }

    @Test
    fun networkIsWatchedAndCallbacksShutDownOnceTheLoaderIsGone() {
        val loader = ImageLoader.Builder(context).build()
        // ConnectivityManager needs the network-state permission before it can be queried or have
        // callbacks registered.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val (network, info) = connectivity.activeNetwork!! to connectivity.activeNetworkInfo
        val manager = shadowOf(connectivity)
        // Only the current network is added back, with the INTERNET capability, so the observer
        // starts out online.
        manager.clearAllNetworks()
        manager.addNetwork(network, info)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        manager.setNetworkCapabilities(network, capabilities)
        // With true as the third argument, the callbacks build a DefaultConnectivityObserver and
        // report online.
        val callbacks = ImageLoaderComponentCallbacks(loader, context, true)
        assertTrue(callbacks.networkObserver is DefaultConnectivityObserver && callbacks.networkOnline)
        // Calling onLost on every registered callback turns networkOnline false.
        manager.networkCallbacks.forEach { it.onLost(network) }
        assertFalse(callbacks.networkOnline)
        // a cleared reference stands for a loader the garbage collector took
        callbacks.loaderRef.clear()
        // With the loader gone, the next system callback shuts these callbacks down and
        // unregisters their network callback.
        callbacks.onConfigurationChanged(Configuration())
        assertTrue(callbacks.isShutdown.get() && manager.networkCallbacks.isEmpty())
    }
}
