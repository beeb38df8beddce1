/*
 * Spawns a fixed list of thirteen bosses together at the tile where the item is used. use walks
 * bossIDs in array order, asks MobRegistry for a new mob for each id and adds it to the level at
 * x, y, then passes the call on to ConsumableItem.use. The item is built with single use set to
 * false.
 */
package pelteza.items;

import necesse.engine.registries.MobRegistry;
import necesse.entity.mobs.PlayerMob;
import necesse.inventory.InventoryItem;
import necesse.inventory.item.placeableItem.consumableItem.ConsumableItem;
import necesse.level.maps.Level;
import pelteza.items.basicsummons.deepcaves.CryoQueen;
import pelteza.items.basicsummons.deepcaves.CursedCrone;
import pelteza.items.basicsummons.deepcaves.FallenWizard;
import pelteza.items.basicsummons.deepcaves.PestWarden;
import pelteza.items.basicsummons.deepcaves.Reaper;
import pelteza.items.basicsummons.deepcaves.SageAndGrit;
import pelteza.items.basicsummons.surfacebosses.AncientVulture;
import pelteza.items.basicsummons.surfacebosses.Chieftain;
import pelteza.items.basicsummons.surfacebosses.EvilsProtector;
import pelteza.items.basicsummons.surfacebosses.PirateCaptain;
import pelteza.items.basicsummons.surfacebosses.QueenSpider;
import pelteza.items.basicsummons.surfacebosses.SwampGuardian;
import pelteza.items.basicsummons.surfacebosses.VoidWizard;

/**
 * Reusable boss dimensional fracture: spawns one of each boss whose advanced summon its recipe takes.
 */
public class DimensionSummon extends ConsumableItem {

    /**
     * Array order is spawn order, and a test compares this order with the fracture recipe's
     * ingredient order. An id listed twice would spawn that boss twice.
     */
    public static String[] bossIDs = {
            EvilsProtector.id, QueenSpider.id, VoidWizard.id, Chieftain.id, SwampGuardian.id,
            AncientVulture.id, PirateCaptain.id, Reaper.id, CryoQueen.id, CursedCrone.id,
            PestWarden.id, SageAndGrit.id, FallenWizard.id
    };

    public DimensionSummon() {
        // Stack size 1, and false for single use.
        super(1, false);
    }

    public void use(Level level, int x, int y, PlayerMob player, InventoryItem item) {
        for (String bossID : bossIDs) {
            // Each id gets its own getMob call, so no mob instance is shared between spawns.
            level.addMob(MobRegistry.getMob(bossID, level), x, y);
        }
        // Runs after every boss has been added, so whatever the base class does to the item
        // happens once per use.
        super.use(level, x, y, player, item);
    }
}
