/*
 * Sets up FreeType font parameters for the bundled blogger_sans.ttf and keeps the generator that
 * will render them. The glyph set comes from localized text. Callers may call setBorderWidth
 * before generating fonts, then release the generator with disposeGenerator.
 */
package app.font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import app.game.Game;
import app.text.TextKey;

public final class GameFontGenerator extends FreeTypeFontGenerator.FreeTypeFontParameter {
    private final FreeTypeFontGenerator generator;

    public GameFontGenerator() {
        // The font file is opened once per instance, and the generator stays open until
        // disposeGenerator is called.
        generator = new FreeTypeFontGenerator(Gdx.files.internal("blogger_sans.ttf"));
        // Glyph set is built from the localized character lists
        characters = Game.Companion.getPlatformBridge().getText(TextKey.FONT_SYMBOLS) + Game.Companion.getPlatformBridge().getText(TextKey.FONT_NUMBERS) +
                Game.Companion.getPlatformBridge().getText(TextKey.FONT_LETTERS) + Game.Companion.getPlatformBridge().getText(TextKey.FONT);
        // Each glyph's shadow is drawn 2 pixels right and 2 pixels down.
        shadowOffsetX = 2;
        shadowOffsetY = 2;
        magFilter = Texture.TextureFilter.Linear;
        minFilter = Texture.TextureFilter.Linear;
    }

    /**
     * The border is applied only if this is called before a font is generated from these
     * parameters.
     */
    public final void setBorderWidth() {
        borderWidth = 2;
    }

    public final void disposeGenerator() {
        generator.dispose();
    }

    public final FreeTypeFontGenerator getGenerator() {
        return generator;
    }
}
