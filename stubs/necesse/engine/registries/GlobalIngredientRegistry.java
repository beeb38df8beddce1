// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.engine.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import necesse.engine.localization.message.LocalMessage;
import necesse.inventory.item.Item;

public class GlobalIngredientRegistry {
    private static final Map<String, GlobalIngredient> ingredients = new HashMap<>();

    public static void registerGlobalIngredient(String id, LocalMessage name, LocalMessage tooltip) {
        ingredients.put(id, new GlobalIngredient(name, tooltip));
    }

    public static GlobalIngredient getGlobalIngredient(String id) {
        GlobalIngredient ingredient = ingredients.get(id);
        if (ingredient == null) {
            throw new IllegalArgumentException("No global ingredient " + id);
        }
        return ingredient;
    }

    /** An ingredient that any of its items counts as. */
    public static class GlobalIngredient {
        public final LocalMessage name;
        public final LocalMessage tooltip;
        public final List<Item> items = new ArrayList<>();

        GlobalIngredient(LocalMessage name, LocalMessage tooltip) {
            this.name = name;
            this.tooltip = tooltip;
        }
    }
}
