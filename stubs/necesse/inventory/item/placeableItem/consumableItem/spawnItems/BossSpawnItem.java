// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.item.placeableItem.consumableItem.spawnItems;

import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.PlayerMob;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.level.maps.Level;

/** The game's single-use boss summon: using it spawns its boss. */
public class BossSpawnItem extends ConsumableItem {
    private final String mobID;

    public BossSpawnItem(String mobID) {
        super(1, true);
        this.mobID = mobID;
    }

    @Override
    public void use(Level level, int x, int y, PlayerMob player, InventoryItem item) {
        level.addMob(MobRegistry.getMob(mobID, level), x, y);
        super.use(level, x, y, player, item);
    }
}
