// Stand-in for the game engine, which no registry serves: only what the mod calls.
package necesse.inventory.recipe;

import java.util.Arrays;

public class Recipe {
    public final String result;
    public final int amount;
    public final String tech;
    public final Ingredient[] ingredients;

    public Recipe(String result, int amount, String tech, Ingredient[] ingredients) {
        this.result = result;
        this.amount = amount;
        this.tech = tech;
        this.ingredients = ingredients;
    }

    @Override
    public String toString() {
        return result + " x" + amount + " at " + tech + ": " + Arrays.toString(ingredients);
    }
}
