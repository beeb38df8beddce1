/*
 * Runs after the pedestal's interact method returns and checks the pedestal entity twice, first
 * for the basic summon item and then for the advanced one. Each branch needs an entity that can
 * start the event, at least one of the item in the inventory, and no active cooldown on that item.
 * Cooldowns are started on whichever side runs the code, but only the server starts the event.
 */
package pelteza.items.methodsPatch;

import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.engine.registries.ItemRegistry;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.objectEntity.ChieftainsPedestalObjectEntity;
import necesse.inventory.item.Item;
import necesse.level.gameObject.ChieftainsPedestalObject;
import necesse.level.maps.Level;

import net.bytebuddy.asm.Advice;

// Lets the reusable chieftain summons start the pedestal event when the player carries one
@ModMethodPatch(target = ChieftainsPedestalObject.class, name = "interact", arguments = {Level.class, int.class, int.class, PlayerMob.class})
public class ChieftainPedestalMethodPatch {

    @Advice.OnMethodExit
    static boolean onExit(@Advice.This ChieftainsPedestalObject pedestal, @Advice.Argument(0) Level level, @Advice.Argument(1) int x, @Advice.Argument(2) int y, @Advice.Argument(3) PlayerMob player)
    {
        // When no pedestal entity is found at tile x, y, the lookup returns null and the basic
        // branch is skipped.
        ChieftainsPedestalObjectEntity currentObjectEntity = pedestal.getCurrentObjectEntity(level, x, y, ChieftainsPedestalObjectEntity.class);
        if(currentObjectEntity != null) {
            if(currentObjectEntity.canStartChieftainEvent()) {

                Item basicSummon = ItemRegistry.getItem("chieftainbasicsummon");
                // Both conditions are needed: a player who holds the item while it is still
                // cooling down gets nothing.
                if(!player.isItemOnCooldown(basicSummon) && player.getInv().getAmount(basicSummon, false, true, false, false, "yes") > 0) {

                    // The cooldown starts before the server check, so clients record it as well.
                    player.startItemCooldown(basicSummon, 2000);
                    if(level.isServer()) {
                        currentObjectEntity.startChieftainEvent();
                    }
                }
            }
        }
        // The entity is fetched again so that canStartChieftainEvent is checked against its state
        // after the basic branch has run.
        ChieftainsPedestalObjectEntity advancedPedestalEntity = pedestal.getCurrentObjectEntity(level, x, y, ChieftainsPedestalObjectEntity.class);
        if(advancedPedestalEntity != null) {
            if(advancedPedestalEntity.canStartChieftainEvent()) {

                Item advancedSummon = ItemRegistry.getItem("chieftainadvancedsummon");
                if(!player.isItemOnCooldown(advancedSummon) && player.getInv().getAmount(advancedSummon, false, true, false, false, "yes") > 0) {

                    // Its cooldown is 20, far shorter than the 2000 used for the basic summon.
                    player.startItemCooldown(advancedSummon, 20);
                    if(level.isServer()) {
                        advancedPedestalEntity.startChieftainEvent();
                    }
                }
            }
        }


        return false;
    }
}
