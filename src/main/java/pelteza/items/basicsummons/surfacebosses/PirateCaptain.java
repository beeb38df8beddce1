package pelteza.items.basicsummons.surfacebosses;

import necesse.inventory.recipe.Ingredient;
import pelteza.items.MakeSummon;

/**
 * Reusable summon; the game has no summon item for this boss, so the recipe takes coins.
 */
public class PirateCaptain extends MakeSummon {

    public static String id = "piratecaptain";
    public static Ingredient recipe = new Ingredient("coin", 1000);

    public PirateCaptain() {
        super(id, 1, false, 1);
    }
}
