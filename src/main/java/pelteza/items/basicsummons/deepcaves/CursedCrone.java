/*
 * Extends the cursed crone spawn item with the id thecursedcrone and a recipe ingredient of three
 * spiriturn. Its isSingleUse override always returns false.
 */
package pelteza.items.basicsummons.deepcaves;

import necesse.entity.mobs.PlayerMob;
import necesse.inventory.item.placeableItem.consumableItem.spawnItems.CursedCroneSpawnItem;
import necesse.inventory.recipe.Ingredient;

public class CursedCrone extends CursedCroneSpawnItem {

    public static String id = "thecursedcrone";
    public static Ingredient recipe = new Ingredient("spiriturn", 3);
    public boolean isSingleUse(PlayerMob player) {
        return false;
    }
}
