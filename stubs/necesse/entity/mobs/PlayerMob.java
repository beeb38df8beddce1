// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.entity.mobs;

import java.util.HashMap;
import java.util.Map;
import necesse.inventory.Inventory;
import necesse.inventory.item.Item;

public class PlayerMob extends Mob {
    private final Inventory inventory = new Inventory();
    /** When each item's cooldown ends, in System.currentTimeMillis() time. */
    public final Map<Item, Long> cooldownEnds = new HashMap<>();

    public PlayerMob() {
        super("player");
    }

    public Inventory getInv() {
        return inventory;
    }

    public boolean isItemOnCooldown(Item item) {
        return cooldownEnds.getOrDefault(item, 0L) > System.currentTimeMillis();
    }

    public void startItemCooldown(Item item, int time) {
        cooldownEnds.put(item, System.currentTimeMillis() + time);
    }
}
