/*
 * Plain material item that passes 100 and uncommon rarity to MatItem.
 */
package pelteza.items;

import necesse.inventory.item.Item;
import necesse.inventory.item.matItem.MatItem;

public class GoldenFrame extends MatItem {
    public GoldenFrame() {
        super(100, Item.Rarity.UNCOMMON);
    }
}
