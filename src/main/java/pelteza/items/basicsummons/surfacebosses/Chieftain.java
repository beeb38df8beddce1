/*
 * Defines a legendary consumable with the id chieftain and a recipe ingredient of three
 * boneoffering. Its tooltip adds two localized lines after the inherited ones.
 */
package pelteza.items.basicsummons.surfacebosses;

import necesse.engine.localization.Localization;
import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.inventory.recipe.Ingredient;

public class Chieftain extends ConsumableItem {

    public static String id = "chieftain";
    public static Ingredient recipe = new Ingredient("boneoffering", 3);

    public Chieftain() {
        super(1, false);
        // This base cooldown of 2000 equals the value that ChieftainPedestalMethodPatch passes
        // when it starts the basic summon's cooldown.
        itemCooldownTime.setBaseValue(2000);
        this.setItemCategory(new String[]{"consumable", "bossitems"});
        this.dropsAsMatDeathPenalty = false;
        // Adds the boss, advanced and basic keywords to the item's keyword list.
        keyWords.add("boss");
        keyWords.add("advanced");
        keyWords.add("basic");
        rarity = Item.Rarity.LEGENDARY;

    }
    /**
     * The inherited tooltip lines come first, followed by the chieftainbasicsummon text and then
     * the infiniteuse text.
     */
    public ListGameTooltips getTooltips(InventoryItem item, PlayerMob perspective, GameBlackboard blackboard) {
        ListGameTooltips tooltips = super.getTooltips(item, perspective, blackboard);
        tooltips.add(Localization.translate("itemtooltip", "chieftainbasicsummon"));
        tooltips.add(Localization.translate("itemtooltip", "infiniteuse"));
        return tooltips;
    }

}
