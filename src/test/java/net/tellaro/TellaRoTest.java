/*
 * Starts the plug-in with no config file of its own. It checks that enabling copies the built
 * default config into the data folder unchanged, and that the plug-in handles every label sent
 * from the console instead of the server refusing it as unknown.
 */
package net.tellaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class TellaRoTest extends PluginTestBase {

    @Test
    void enablingRegistersEveryCommandAndWritesTheDefaultConfig() throws Exception {
        start(null);
        assertEquals(Files.readString(new File("target/classes/config.yml").toPath()),
                Files.readString(new File(plugins, "TellaRo/config.yml").toPath()));
        for (String label : List.of("gmc", "gms", "gma", "gmsp", "god", "fly", "heal", "speed", "top", "middle",
                "lb", "leaderboard", "home", "spawn")) {
            // An unregistered label would get the server's unknown-command reply, one with no executor would throw.
            assertNotEquals(List.of("Unknown command. Type \"/help\" for help."), console(label), label);
        }
    }
}
