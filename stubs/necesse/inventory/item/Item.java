// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.item;

import java.util.ArrayList;
import java.util.List;
import necesse.engine.registries.GlobalIngredientRegistry;
import necesse.engine.util.GameBlackboard;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.gameTooltips.ListGameTooltips;
import necesse.inventory.InventoryItem;

public class Item {
    public enum Rarity { UNCOMMON, LEGENDARY }

    /** A value that the game's modifiers start from. */
    public static class BaseValue {
        public int baseValue;

        public void setBaseValue(int baseValue) {
            this.baseValue = baseValue;
        }
    }

    public int stackSize = 1;
    public Rarity rarity;
    public String[] itemCategory;
    public boolean dropsAsMatDeathPenalty = true;
    public final List<String> keyWords = new ArrayList<>();
    public final BaseValue itemCooldownTime = new BaseValue();

    public void setItemCategory(String... itemCategory) {
        this.itemCategory = itemCategory;
    }

    public void addGlobalIngredient(String id) {
        GlobalIngredientRegistry.getGlobalIngredient(id).items.add(this);
    }

    /**
     * Gives an empty list in this stub, while the game's Item starts its tooltips with the item's
     * own name.
     */
    public ListGameTooltips getTooltips(InventoryItem item, PlayerMob perspective, GameBlackboard blackboard) {
        return new ListGameTooltips();
    }
}
