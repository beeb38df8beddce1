/*
 * Extends the ancient vulture spawn item with the id ancientvulture and a recipe ingredient of
 * three ancientstatue. It reports itself as not single-use.
 */
package pelteza.items.basicsummons.surfacebosses;

import necesse.entity.mobs.PlayerMob;
import necesse.inventory.item.placeableItem.consumableItem.spawnItems.AncientVultureSpawnItem;
import necesse.inventory.recipe.Ingredient;

public class AncientVulture extends AncientVultureSpawnItem {


    public static final String id = "ancientvulture";
    public static Ingredient recipe = new Ingredient("ancientstatue", 3);

    public boolean isSingleUse(PlayerMob player) {
        return false;
    }
}
