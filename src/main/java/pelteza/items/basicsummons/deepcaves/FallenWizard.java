package pelteza.items.basicsummons.deepcaves;

import necesse.inventory.recipe.Ingredient;
import pelteza.items.MakeSummon;

/**
 * Reusable summon; the game has no summon item for this boss, so the recipe takes gateway tablets.
 */
public class FallenWizard extends MakeSummon {

    public static String id = "fallenwizard";
    public static Ingredient recipe = new Ingredient("gatewaytablet", 3);

    public FallenWizard() {
        super(id, 1, false, 1);
    }
}
