/*
 * Extends the queen spider spawn item with the id queenspider and a recipe ingredient of three
 * royalegg. Its isSingleUse override always returns false.
 */
package pelteza.items.basicsummons.surfacebosses;

import necesse.entity.mobs.PlayerMob;
import necesse.inventory.item.placeableItem.consumableItem.spawnItems.QueenSpiderSpawnItem;
import necesse.inventory.recipe.Ingredient;

public class QueenSpider extends QueenSpiderSpawnItem {
    public static final String id = "queenspider";
    public static Ingredient recipe = new Ingredient("royalegg", 3);

    public boolean isSingleUse(PlayerMob player) {
        return false;
    }
}
