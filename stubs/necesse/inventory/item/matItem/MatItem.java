// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.item.matItem;

import necesse.inventory.item.Item;

public class MatItem extends Item {
    public MatItem(int stackSize, Rarity rarity) {
        this.stackSize = stackSize;
        this.rarity = rarity;
    }
}
