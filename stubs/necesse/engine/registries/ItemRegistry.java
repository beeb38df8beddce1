// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.registries;

import java.util.HashMap;
import java.util.Map;
import necesse.inventory.item.Item;

public class ItemRegistry {
    private static final Map<String, Item> items = new HashMap<>();

    public static void registerItem(String id, Item item, float brokerValue, boolean obtainable) {
        items.put(id, item);
    }

    /** The game's own items are not rebuilt: an id that no mod registered gets a plain Item. */
    public static Item getItem(String id) {
        return items.computeIfAbsent(id, k -> new Item());
    }
}
