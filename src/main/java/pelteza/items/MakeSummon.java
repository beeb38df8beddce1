package pelteza.items;

import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.PlayerMob;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.level.maps.Level;

/**
 * Summon item that spawns amount mobs of mobID where it is used; singleUse decides whether it is
 * used up.
 */
public class MakeSummon extends ConsumableItem {

    private final String mobID;
    private final int amount;

    public MakeSummon(String mobID, int stackSize, boolean singleUse, int amount) {
        super(stackSize, singleUse);
        this.mobID = mobID;
        this.amount = amount;
    }

    public void use(Level level, int x, int y, PlayerMob player, InventoryItem item) {
        for (int i = 0; i < amount; i++) {
            level.addMob(MobRegistry.getMob(mobID, level), x, y);
        }
        super.use(level, x, y, player, item);
    }
}
