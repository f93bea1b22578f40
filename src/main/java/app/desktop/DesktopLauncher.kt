/*
 * Runs the game in a desktop window and answers the PlatformBridge calls the game makes. main
 * installs this bridge in Game.platformBridge before the window opens. Texts come from the strings
 * resource bundle, most other calls only write to the libGDX log, and delayed or background blocks
 * go through start.
 */
package app.desktop

import app.game.Game
import app.platform.PlatformBridge
import app.text.ProductId
import app.text.TextKey
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration
import com.badlogic.gdx.utils.Timer
import java.util.ResourceBundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

// Ads, purchases and vibration are stand-ins: a desktop has no ad network, store or vibrator.
class DesktopLauncher : PlatformBridge {
    private val texts = ResourceBundle.getBundle("strings")

    /**
     * Looks the key up by its enum name; a key missing from the bundle makes getString throw
     * MissingResourceException.
     */
    override fun getText(key: TextKey): String = texts.getString(key.name)

    override fun showMessage(key: TextKey) = log(getText(key))

    override fun showLoading() = log("Loading started")

    override fun hideLoading() = log("Loading ended")

    /**
     * Timer takes seconds, so a 10 ms delay becomes 0.01 s.
     */
    override fun runAfterDelay(delayMillis: Long, block: (Continuation<Unit>) -> Any?) {
        Timer.schedule(object : Timer.Task() {
            override fun run() = start(block)
        }, delayMillis / 1000f)
    }

    override fun runInBackground(block: (Continuation<Unit>) -> Any?) = Thread { start(block) }.start()

    override fun reportError(e: Exception) = Gdx.app.error(TAG, "Error", e)

    override fun exitApp() = Gdx.app.exit()

    override fun onPause() = log("Paused")

    override fun onResume() = log("Resumed")

    override fun isAdLoaded() = false

    override fun loadAd() = log("No ads to load on desktop")

    override fun showInterstitial() = log("No interstitial on desktop")

    /**
     * onReward is never called here; the caller gets only the logged ADS_FAILED text.
     */
    override fun requestReward(onReward: () -> Unit) = showMessage(TextKey.ADS_FAILED)

    override fun isPurchased() = false

    override fun purchase(productId: ProductId) = log("${productId.id} is not on sale here")

    override fun restorePurchases() = log("No purchases to restore on desktop")

    override fun vibrate(durationMillis: Int) = log("Vibrate for $durationMillis ms")

    private fun log(message: String) = Gdx.app.log(TAG, message)

    /**
     * Runs the block as a suspend function, with a completion that rethrows any failure of the
     * block on the thread that ran it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(block: (Continuation<Unit>) -> Any?) =
        (block as suspend () -> Unit).startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })

    companion object {
        private const val TAG = "DesktopLauncher"

        @JvmStatic
        fun main(args: Array<String>) {
            // Must be set before Lwjgl3Application is built, because its constructor runs the app
            // until exit and Game's pause and resume use this bridge.
            Game.platformBridge = DesktopLauncher()
            Lwjgl3Application(Game(), Lwjgl3ApplicationConfiguration())
        }
    }
}
