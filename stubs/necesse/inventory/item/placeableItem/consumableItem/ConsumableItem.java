// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.item.placeableItem.consumableItem;

import necesse.entity.mobs.PlayerMob;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.Item;
import necesse.level.maps.Level;

public class ConsumableItem extends Item {
    private final boolean singleUse;

    public ConsumableItem(int stackSize, boolean singleUse) {
        this.stackSize = stackSize;
        this.singleUse = singleUse;
    }

    public boolean isSingleUse(PlayerMob player) {
        return singleUse;
    }

    /** The game's call when a player uses the item at tile x, y: one is used up if it is single use. */
    public void use(Level level, int x, int y, PlayerMob player, InventoryItem item) {
        if (isSingleUse(player)) {
            item.amount--;
        }
    }
}
