/*
 * Draws the first map's title and description in a generated font on a blue background each frame,
 * and passes pause and resume on to the shared platform bridge, which must be set before the app
 * starts.
 */
package app.game

import app.font.GameFontGenerator
import app.platform.PlatformBridge
import app.text.MapLabel
import com.badlogic.gdx.ApplicationAdapter
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.utils.ScreenUtils

open class Game : ApplicationAdapter() {
    private lateinit var batch: SpriteBatch
    lateinit var font: BitmapFont

    override fun create() {
        batch = SpriteBatch()
        val fontGenerator = GameFontGenerator()
        fontGenerator.setBorderWidth()
        font = fontGenerator.generator.generateFont(fontGenerator)
        fontGenerator.disposeGenerator()
    }

    override fun render() {
        ScreenUtils.clear(0.2f, 0.4f, 0.6f, 1f)
        batch.begin()
        // y grows upward here, so the title sits 40 units above the description.
        font.draw(batch, MapLabel.MAP_1.title, 40f, 300f)
        font.draw(batch, MapLabel.MAP_1.description, 40f, 260f)
        batch.end()
    }

    override fun pause() = platformBridge.onPause()

    override fun resume() = platformBridge.onResume()

    companion object {
        lateinit var platformBridge: PlatformBridge
    }
}
