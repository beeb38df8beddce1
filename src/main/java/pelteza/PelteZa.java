/*
 * Registers a mod's summon items and their crafting recipes with the Necesse game registries.
 * init() first creates "any…drop" global ingredient groups and tags specific vanilla items into
 * them, then registers a basic and an advanced summon item per NPC and per boss. For bosses, the
 * two helper methods fill caveRecipes and deepCaveRecipes with the extra ingredient each summon
 * needs. postInit() turns those maps, the NPC list and choser() into workstation recipes, so it
 * must run after init() or the maps are empty. Advanced summons are crafted from their basic
 * summon, and the dimensional fracture requires one advanced summon of every boss.
 */
package pelteza;

import pelteza.items.DimensionSummon;
import pelteza.items.GoldenFrame;
import pelteza.items.MakeSummon;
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

import java.util.HashMap;

import necesse.engine.localization.message.LocalMessage;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.engine.registries.GlobalIngredientRegistry;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.RecipeTechRegistry;
import necesse.inventory.item.Item;
import necesse.inventory.recipe.Ingredient;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;

/**
 * The annotation marks this class as the mod's entry class; init and postInit do all of its work.
 */
@ModEntry
public class PelteZa {
    public PelteZa(){}
    //NPCs that get a basic and an advanced summon
    String[] VanillaNPCToSummon = {
            "human",
            "elderhuman",
            "exoticmerchanthuman",
            "farmerhuman",
            "blacksmithhuman",
            "guardhuman",
            "magehuman",
            "gunsmithhuman",
            "alchemisthuman",
            "hunterhuman",
            "anglerhuman",
            "pawnbrokerhuman",
            "animalkeeperhuman",
            "stylisthuman",
            "piratehuman",
            "explorerhuman",
            "minerhuman",
            "friendlywitchhuman"
    };
    /**
     * This array and the other Allowed arrays below hold item IDs that init adds to one global
     * ingredient group each. A recipe that asks for that group then accepts any one of these
     * items.
     */
    String[] SpiderQueenAllowed = {
            "spiderclaw",
            "webbedgun",
            "frostpiercer",
            "spidercharm"
    };
    String[] VoidWizardAllowed = {
            "magicstilts",
            "voidstaff",
            "voidmissile"
    };
    String[] ChieftainsAllowed = {
            "brutesbattleaxe",
            "captorsshortbow",
            "runeboundscepter"
    };
    String[] SwampGuardianAllowed = {
            "razorbladeboomerang",
            "dredgingstaff",
            "guardianshell"
    };
    String[] AncientVultureAllowed = {
            "vulturemask",
            "vulturestalon",
            "vulturestaff",
            "vulturesburst"
    };
    String[] PirateCaptainAllowed = {
            "lifeline",
            "piratetelescope",
            "spareboatparts",
            "handcannon"
    };
    String[] ReaperAllowed = {
            "reaperscythe",
            "deathripper",
            "shadowbeam",
            "reaperscall"
    };
    String[] CryoQueenAllowed = {
            "cryoglaive",
            "cryospear",
            "cryoblaster",
            "cryoquake"
    };
    /**
     * These items go into "anythecursedcronedrop", whose boss id is "thecursedcrone" rather than a
     * name derived from the CursedCrone class.
     */
    String[] CursedCroneAllowed = {
            "summonersbestiary",
            "spiritgreaves",
            "thesoulstorm",
            "barkblade",
            "tictactoeboard"
    };
    String[] PestWardenAllowed = {
            "venomslasher",
            "livingshotty",
            "venomshower",
            "swampsgrasp"
    };
    String[] SageAndGritAllowed = {
            "dragonsrebound",
            "bowofdualism",
            "dragonlance",
            "skeletonstaff"
    };
    /**
     * These items fill the "anytempleloot" group, which no recipe here asks for by name.
     */
    String[] TempleAllowed = {
            "templependant",
            "antiquesword",
            "antiquebow",
            "antiquerifle"
    };

    public void init() {
        //world boss drops
        GlobalIngredientRegistry.registerGlobalIngredient("anyqueenspiderdrop", new LocalMessage("item", "queenspiderdrop"), new LocalMessage("itemtooltip", "queenspiderdrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anyvoidwizarddrop", new LocalMessage("item", "voidwizarddrop"), new LocalMessage("itemtooltip", "voidwizarddrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anychieftaindrop", new LocalMessage("item", "chieftaindrop"), new LocalMessage("itemtooltip", "chieftaindrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anyswampguardiandrop", new LocalMessage("item", "swampguardiandrop"), new LocalMessage("itemtooltip", "swampguardiandrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anyancientvulturedrop", new LocalMessage("item", "ancientvulturedrop"), new LocalMessage("itemtooltip", "ancientvulturedrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anypiratecaptaindrop", new LocalMessage("item", "piratecaptaindrop"), new LocalMessage("itemtooltip", "piratecaptaindrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anyreaperdrop", new LocalMessage("item", "reaperdrop"), new LocalMessage("itemtooltip", "reaperdrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anycryoqueendrop", new LocalMessage("item", "cryoqueendrop"), new LocalMessage("itemtooltip", "cryoqueendrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anythecursedcronedrop", new LocalMessage("item", "thecursedcronedrop"), new LocalMessage("itemtooltip", "thecursedcronedrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anypestwardendrop", new LocalMessage("item", "pestwardendrop"), new LocalMessage("itemtooltip", "pestwardendrop"));
        GlobalIngredientRegistry.registerGlobalIngredient("anysageandgritdrop", new LocalMessage("item", "sageandgritdrop"), new LocalMessage("itemtooltip", "sageandgritdrop"));
        //temple drop
        GlobalIngredientRegistry.registerGlobalIngredient("anytempleloot", new LocalMessage("item", "templeloot"), new LocalMessage("itemtooltip", "templeloot"));

        //add each drop to its global ingredient
        for (String s: ChieftainsAllowed) {
            // Each name must already be a registered item ID. This holds for the vanilla items
            // listed here, since init runs after the base game's items are registered.
            ItemRegistry.getItem(s).addGlobalIngredient("anychieftaindrop");
        }
        for (String s: SpiderQueenAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anyqueenspiderdrop");
        }
        for (String s: VoidWizardAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anyvoidwizarddrop");
        }
        for (String s: SwampGuardianAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anyswampguardiandrop");
        }
        for (String s: AncientVultureAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anyancientvulturedrop");
        }
        for (String s: PirateCaptainAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anypiratecaptaindrop");
        }
        for (String s: ReaperAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anyreaperdrop");
        }
        for (String s: CryoQueenAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anycryoqueendrop");
        }
        for (String s: CursedCroneAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anythecursedcronedrop");
        }
        for (String s: PestWardenAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anypestwardendrop");
        }
        for (String s: SageAndGritAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anysageandgritdrop");
        }
        for (String s: TempleAllowed) {
            ItemRegistry.getItem(s).addGlobalIngredient("anytempleloot");
        }
        //quick loop for those that don't have special rules
        for (String s: VanillaNPCToSummon) {
            // The item ID is the NPC name plus a suffix, for example "farmerhuman" gives
            // "farmerhumanbasicsummon". postInit rebuilds these same strings to find each recipe's
            // result and ingredients. The basic and advanced MakeSummon differ only in their
            // second and third arguments.
            ItemRegistry.registerItem(s+"basicsummon", new MakeSummon(s, 100, true, 1), 0.0F, true);
            ItemRegistry.registerItem(s+"advancedsummon", new MakeSummon(s, 1, false, 1), 0.0F, true);
        }

        //cave bosses
        registerCaveSummon(EvilsProtector.id, EvilsProtector.recipe, new EvilsProtector());
        // Literal ids and .id constants are mixed here. Either way, the id must match both its
        // "any…drop" group name and its entry in the fracture recipe.
        registerCaveSummon("queenspider", QueenSpider.recipe, new QueenSpider());
        registerCaveSummon("voidwizard", VoidWizard.recipe, new VoidWizard());
        registerCaveSummon("swampguardian", SwampGuardian.recipe, new SwampGuardian());
        registerCaveSummon(Chieftain.id, Chieftain.recipe, new Chieftain());
        registerCaveSummon("ancientvulture", AncientVulture.recipe, new AncientVulture());
        registerCaveSummon(PirateCaptain.id, PirateCaptain.recipe, new PirateCaptain());
        //deep cave bosses
        registerDeepCaveSummon(Reaper.id, Reaper.recipe, new Reaper());
        registerDeepCaveSummon(CryoQueen.id, CryoQueen.recipe, new CryoQueen());
        registerDeepCaveSummon(CursedCrone.id, CursedCrone.recipe, new CursedCrone());
        registerDeepCaveSummon(PestWarden.id, PestWarden.recipe, new PestWarden());
        registerDeepCaveSummon(SageAndGrit.id, SageAndGrit.recipe, new SageAndGrit());
        // FallenWizard has no drop group registered above, so registerDeepCaveSummon special-cases
        // its advanced cost.
        registerDeepCaveSummon(FallenWizard.id, FallenWizard.recipe, new FallenWizard());

        //frame to hold basic summons
        ItemRegistry.registerItem("goldenframe", new GoldenFrame(), 0.0F, true);
        ItemRegistry.registerItem("bossdimensionalfracture", new DimensionSummon(), 0.0F, true);
    }

    /**
     * Maps a summon item ID to the one extra ingredient its recipe needs. It is written only by
     * registerCaveSummon and read only in postInit. Because it is a HashMap, the order in which
     * its recipes are registered is unspecified.
     */
    public HashMap<String, Ingredient> caveRecipes = new HashMap<>();
    /**
     * Registers the supplied item as the basic summon and a new MakeSummon as the advanced one,
     * then records both costs. For example, "voidwizard" gives "voidwizardbasicsummon" costing
     * VoidWizard.recipe, and "voidwizardadvancedsummon" costing one "anyvoidwizarddrop". A
     * repeated id would overwrite the earlier map entries.
     */
    public void registerCaveSummon(String id, Ingredient recipe, Item item) {
        ItemRegistry.registerItem(id+"basicsummon", item, 0.0F, true);
        caveRecipes.put(id+"basicsummon", recipe);
        ItemRegistry.registerItem(id+"advancedsummon", new MakeSummon(id, 1, false, 16), 0.0F, true);
        // No "anyevilsprotectordrop" group is registered in init, so this boss's advanced summon
        // costs 5 demonic bars instead.
        if (id.equals(EvilsProtector.id)) {
            caveRecipes.put(id + "advancedsummon", new Ingredient("demonicbar", 5));
        }else {
            // The constructed name is only valid if init registered a group with exactly this
            // spelling.
            caveRecipes.put(id + "advancedsummon", new Ingredient("any" + id + "drop", 1));
        }
    }

    /**
     * Same layout as caveRecipes, holding the deep cave bosses that postInit crafts at the
     * tungsten workstation.
     */
    public HashMap<String, Ingredient> deepCaveRecipes = new HashMap<>();
    /**
     * Mirrors registerCaveSummon, with FallenWizard as the special case instead of EvilsProtector.
     */
    public void registerDeepCaveSummon(String id, Ingredient recipe, Item item) {
        ItemRegistry.registerItem(id+"basicsummon", item, 0.0F, true);
        deepCaveRecipes.put(id+"basicsummon", recipe);
        ItemRegistry.registerItem(id+"advancedsummon", new MakeSummon(id, 1, false, 16), 0.0F, true);
        if (id.equals(FallenWizard.id)) {
            // FallenWizard has no drop group, so its advanced summon takes one gateway tablet
            // instead.
            deepCaveRecipes.put(id + "advancedsummon", new Ingredient("gatewaytablet", 1));
        }else {
            deepCaveRecipes.put(id + "advancedsummon", new Ingredient("any" + id + "drop", 1));
        }
    }

    /**
     * Reads the maps filled during init, so it only produces boss recipes once init has run.
     */
    public void postInit() {
        //loop recipes for cave mobs
        for (String summonID: caveRecipes.keySet()) {
            // Keys always end in "basicsummon" or "advancedsummon". The test therefore sorts them
            // correctly as long as no boss id itself contains "basic".
            if (summonID.contains("basic")){
                Recipes.registerModRecipe(new Recipe(summonID, 1, RecipeTechRegistry.WORKSTATION, new Ingredient[]{
                        caveRecipes.get(summonID)
                }));
            }else {
                // The replace call turns the advanced key back into its basic summon, for example
                // "chieftainadvancedsummon" becomes "chieftainbasicsummon". An advanced summon
                // thus costs one basic summon plus the extra ingredient recorded in the map.
                Recipes.registerModRecipe(new Recipe(summonID, 1, RecipeTechRegistry.WORKSTATION, new Ingredient[]{
                        new Ingredient(summonID.replace("advanced", "basic"), 1),
                        caveRecipes.get(summonID)
                }));
            }
        }

        //loop recipes for deep cave mobs
        for (String summonID: deepCaveRecipes.keySet()) {
            if (summonID.contains("basic")){
                // Basic deep cave summons use only the ingredient their boss class supplies,
                // crafted at the tungsten workstation.
                Recipes.registerModRecipe(new Recipe(summonID, 1, RecipeTechRegistry.TUNGSTEN_WORKSTATION, new Ingredient[]{
                        deepCaveRecipes.get(summonID)
                }));
            }else {
                // As in the cave loop, this consumes one basic summon plus the recorded extra
                // ingredient, such as one "anyreaperdrop" for the Reaper.
                Recipes.registerModRecipe(new Recipe(summonID, 1, RecipeTechRegistry.TUNGSTEN_WORKSTATION, new Ingredient[]{
                        new Ingredient(summonID.replace("advanced", "basic"), 1),
                        deepCaveRecipes.get(summonID)
                }));
            }
        }
        //Golden Frame for basic summons
        Recipes.registerModRecipe(new Recipe("goldenframe", 1, RecipeTechRegistry.WORKSTATION, new Ingredient[]{
                new Ingredient("goldbar", 5),
                new Ingredient("glass", 10),
                new Ingredient("voidshard", 1)
        }));

        //quick loop for those that don't have special rules
        for (String s: VanillaNPCToSummon) {
            // An NPC basic summon costs one golden frame plus the NPC-specific ingredient from
            // choser, crafted at the plain workstation.
            Recipes.registerModRecipe(new Recipe(s+"basicsummon", 1, RecipeTechRegistry.WORKSTATION, new Ingredient[]{
                    new Ingredient("goldenframe", 1),
                    choser(s)
            }));
            // The advanced NPC summon needs no extra item, only five of the matching basic
            // summons, crafted at the tungsten workstation.
            Recipes.registerModRecipe(new Recipe(s+"advancedsummon", 1, RecipeTechRegistry.TUNGSTEN_WORKSTATION, new Ingredient[]{
                    new Ingredient(s+"basicsummon", 5)
            }));
        }

        //fracture needs every advanced boss summon
        Recipes.registerModRecipe(new Recipe("bossdimensionalfracture", 1, RecipeTechRegistry.FALLEN_WORKSTATION, new Ingredient[]{
                new Ingredient("evilsprotectoradvancedsummon", 1),
                new Ingredient("queenspideradvancedsummon", 1),
                new Ingredient("voidwizardadvancedsummon", 1),
                new Ingredient("chieftainadvancedsummon", 1),
                new Ingredient("swampguardianadvancedsummon", 1),
                new Ingredient("ancientvultureadvancedsummon", 1),
                new Ingredient("piratecaptainadvancedsummon", 1),
                new Ingredient("reaperadvancedsummon", 1),
                new Ingredient("cryoqueenadvancedsummon", 1),
                new Ingredient("thecursedcroneadvancedsummon", 1),
                new Ingredient("pestwardenadvancedsummon", 1),
                new Ingredient("sageandgritadvancedsummon", 1),
                new Ingredient("fallenwizardadvancedsummon", 1)
        }));
    }

    /**
     * Returns the NPC-specific cost for a basic summon recipe. Every name in VanillaNPCToSummon
     * has a case, so the fallback below is reached only for other strings. A null argument throws
     * NullPointerException, as any switch on a null String does.
     */
    public Ingredient choser(String s){
        switch(s) {
            case "human":
                return new Ingredient("wheat", 50);
            case "elderhuman":
                return new Ingredient("sunflower", 75);
            case "exoticmerchanthuman":
                return new Ingredient("coin", 1000);
            case "farmerhuman":
                return new Ingredient("fertilizer", 25);
            case "blacksmithhuman":
                return new Ingredient("ironbar", 10);
            case "guardhuman":
                return new Ingredient("goldbar", 15);
            case "magehuman":
                return new Ingredient("voidshard", 15);
            case "gunsmithhuman":
                return new Ingredient("demonicbar", 5);
            case "alchemisthuman":
                return new Ingredient("healthpotion", 10);
            case "hunterhuman":
                return new Ingredient("leather", 30);
            case "anglerhuman":
                return new Ingredient("cod", 10);
            case "pawnbrokerhuman":
                return new Ingredient("coin", 500);
            case "animalkeeperhuman":
                return new Ingredient("voidshard", 12);
            case "stylisthuman":
                // These costs use the pirate captain drop group, so any item from
                // PirateCaptainAllowed counts. The stylist needs one such item and the pirate
                // needs two.
                return new Ingredient("anypiratecaptaindrop", 1);
            case "piratehuman":
                return new Ingredient("anypiratecaptaindrop", 2);
            case "explorerhuman":
                return new Ingredient("quartz", 15);
            case "minerhuman":
                return new Ingredient("demonicbar", 7);
            case "friendlywitchhuman":
                return new Ingredient("ivybar", 10);
        }
        // Any name without a case falls through to this coin cost. A new entry in
        // VanillaNPCToSummon that has no case added here gets this cost.
        return new Ingredient("coin", 666666);
    }

}
