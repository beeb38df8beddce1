// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.localization.message;

import necesse.engine.localization.Localization;

public class LocalMessage {
    public final String category;
    public final String key;

    public LocalMessage(String category, String key) {
        this.category = category;
        this.key = key;
    }

    public String translate() {
        return Localization.translate(category, key);
    }
}
