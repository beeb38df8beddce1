// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.item.placeableItem.consumableItem.spawnItems;

public class VoidWizardSpawnItem extends BossSpawnItem {
    public VoidWizardSpawnItem() {
        super("voidwizard");
    }
}
