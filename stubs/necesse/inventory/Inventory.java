// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory;

import java.util.ArrayList;
import java.util.List;
import necesse.inventory.item.Item;

public class Inventory {
    public final List<InventoryItem> items = new ArrayList<>();

    public int getAmount(Item item, boolean includeCloud, boolean includeOther, boolean includeBags, boolean includeEquipped, String purpose) {
        return items.stream().filter(i -> i.item == item).mapToInt(i -> i.amount).sum();
    }
}
