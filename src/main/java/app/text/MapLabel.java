/*
 * Pairs each map with its localized title and description.
 */
package app.text;

import app.game.Game;

public enum MapLabel {
    MAP_1(
            Game.Companion.getPlatformBridge().getText(TextKey.TITLE_1),
            Game.Companion.getPlatformBridge().getText(TextKey.DESCRIPTION_1)
    );

    /**
     * Both texts are read from the platform bridge when the enum class initializes, so the bridge
     * must exist before first use.
     */
    private final String title;
    private final String description;

    MapLabel(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
}
