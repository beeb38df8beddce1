/*
 * Defines a legendary consumable with the id sageandgrit and a recipe ingredient of three
 * dragonsouls. Its tooltip adds two localized lines after the inherited ones.
 */
package pelteza.items.basicsummons.deepcaves;

import necesse.engine.localization.Localization;
import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.inventory.recipe.Ingredient;

public class SageAndGrit extends ConsumableItem {

    public static String id = "sageandgrit";
    public static Ingredient recipe = new Ingredient("dragonsouls", 3);

    public SageAndGrit() {
        super(1, false);
        // Only the base cooldown value is set here; this class starts no cooldown itself.
        itemCooldownTime.setBaseValue(2000);
        // Files the item under both the consumable and bossitems categories.
        this.setItemCategory(new String[]{"consumable", "bossitems"});
        this.dropsAsMatDeathPenalty = false;
        // Adds the boss, advanced and basic keywords to the item's keyword list.
        keyWords.add("boss");
        keyWords.add("advanced");
        keyWords.add("basic");
        rarity = Item.Rarity.LEGENDARY;

    }
    /**
     * Keeps the inherited entries first, then adds the sageandgritbasicsummon text and the
     * infiniteuse text, in that order.
     */
    public ListGameTooltips getTooltips(InventoryItem item, PlayerMob perspective, GameBlackboard blackboard) {
        ListGameTooltips tooltips = super.getTooltips(item, perspective, blackboard);
        tooltips.add(Localization.translate("itemtooltip", "sageandgritbasicsummon"));
        tooltips.add(Localization.translate("itemtooltip", "infiniteuse"));
        return tooltips;
    }
}
