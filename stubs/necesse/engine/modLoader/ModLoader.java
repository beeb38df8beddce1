// Stand-in for the game engine's mod loader, which no registry serves.
package necesse.engine.modLoader;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;

/** Does the game's part in loading a mod and no more. */
public class ModLoader {

    /**
     * Finds the mod's classes under the compiled classes folder (the engine's own, under necesse/,
     * left out), installs each @ModMethodPatch class on its target, creates the @ModEntry class and
     * calls init() then postInit(). Returns the entry.
     */
    public static Object load(Path classes) throws Exception {
        List<Class<?>> modClasses = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = classes.relativize(file).toString().replace('\\', '/');
                if (name.endsWith(".class") && !name.startsWith("necesse/")) {
                    name = name.substring(0, name.length() - ".class".length()).replace('/', '.');
                    modClasses.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                }
            }
        }
        ByteBuddyAgent.install();
        Class<?> entryClass = null;
        for (Class<?> modClass : modClasses) {
            ModMethodPatch patch = modClass.getAnnotation(ModMethodPatch.class);
            if (patch != null) {
                new ByteBuddy().redefine(patch.target())
                        .visit(Advice.to(modClass).on(named(patch.name()).and(takesArguments(patch.arguments()))))
                        .make()
                        .load(patch.target().getClassLoader(), ClassReloadingStrategy.fromInstalledAgent());
            }
            if (modClass.isAnnotationPresent(ModEntry.class)) {
                entryClass = modClass;
            }
        }
        if (entryClass == null) {
            throw new IllegalStateException("No @ModEntry class in " + classes);
        }
        Object entry = entryClass.getConstructor().newInstance();
        entryClass.getMethod("init").invoke(entry);
        entryClass.getMethod("postInit").invoke(entry);
        return entry;
    }

    /** Loads the mod from the folder given (target/classes by default) and prints its recipes. */
    public static void main(String[] args) throws Exception {
        load(Paths.get(args.length > 0 ? args[0] : "target/classes"));
        for (Recipe recipe : Recipes.modRecipes) {
            System.out.println(recipe);
        }
    }
}
