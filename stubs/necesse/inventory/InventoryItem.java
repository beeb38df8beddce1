// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory;

import necesse.inventory.item.Item;

public class InventoryItem {
    public final Item item;
    public int amount;

    public InventoryItem(Item item, int amount) {
        this.item = item;
        this.amount = amount;
    }
}
