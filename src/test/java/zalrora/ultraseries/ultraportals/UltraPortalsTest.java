/*
 * Drives the plug-in end to end through Server.run. Each call of play feeds lines of actions that
 * enable the plug-in, replay them and disable it, and it returns everything printed with colour
 * codes removed. Files live in a temporary folder that lasts for the whole test, so a second play
 * sees what the first saved. The player of the last run stays in the player field for later
 * checks.
 */
package zalrora.ultraseries.ultraportals;

import zalrora.ultraseries.ultraportals.utils.Cuboid;
import zalrora.ultraseries.ultraportals.utils.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class UltraPortalsTest {

    // The corners go unsorted: z runs from 10 down to 8.
    private static final String CORNERS = "op\n/ultraportals portalwand\nleft 10 64 10\nright 12 66 8\n";
    private static final String ADD_HUB = CORNERS + "/ultraportals addportal hub lobby\n";
    /**
     * The Connect request sent over the BungeeCord channel, as Player.sendPluginMessage prints it.
     */
    private static final String CONNECT = "[Player] plugin message on BungeeCord: Connect lobby\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Player player;

    private String play(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush puts every println into the buffer; the finally block restores System.out even
        // when the run throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            player = Server.run(folder.getRoot(), new BufferedReader(new StringReader(lines)));
        } finally {
            System.setOut(out);
        }
        // Drops each section sign with the code character after it, so assertions compare plain
        // text.
        return buffer.toString().replaceAll("\u00a7.", "");
    }

    private Path dataFile(String name) {
        return folder.getRoot().toPath().resolve("plugins/UltraPortals/" + name);
    }

    private UltraPortals plugin() {
        return JavaPlugin.getPlugin(UltraPortals.class);
    }

    @Test
    public void enableCopiesFilesOnceAndPrintsBanner() throws Exception {
        // The first run creates the data files; the second keeps the edited config.yml because it
        // already exists.
        assertTrue(play("").contains("Version: 1.0\n[Console] Description: Portals that send"));
        assertTrue(Files.exists(dataFile("portals.yml")));

        Files.write(dataFile("config.yml"), "Commands:\n  Prefix: edited\n".getBytes());
        play("");
        assertEquals("edited", plugin().getConfigurationFile().getString("Commands.Prefix"));
    }

    @Test
    public void helpSendsTwoLinesWithoutPrefix() throws Exception {
        assertTrue(play("/ultraportals help").endsWith("[Player] UltraPortals commands:\n[Player] /ultraportals portalwand, /ultraportals addportal <id> <server>\n"));
    }

    @Test
    public void commandGuards() throws Exception {
        assertTrue(play("console /ultraportals help").endsWith("[Console] [UltraPortals] Only players can use this command!\n"));
        assertTrue(play("/ultraportals").endsWith("[Player] [UltraPortals] Too few arguments! Type /ultraportals help\n"));
        // An unknown subcommand sends nothing to the player.
        assertFalse(play("/ultraportals nothing").contains("[Player]"));
        assertEquals("ERR_MESSAGE_NOT_FOUND", Utils.color("Commands.Missing", false));
    }

    @Test
    public void wandGoesOnlyToAdmins() throws Exception {
        assertTrue(play("/ultraportals portalwand").endsWith("You do not have permission to do that!\n"));

        play("op\n/ultraportals portalwand");
        // The first item added counts as the one in hand, so this shows the wand was given.
        assertTrue(Utils.isNamed(player.getInventory().getItemInHand()));
    }

    @Test
    public void wandClicksSetCorners() throws Exception {
        // With no wand in hand the clicks are ignored and no selection is made.
        play("left 10 64 10\nright 12 66 8");
        assertNull(plugin().getCuboidSelector().getSelection(player));

        assertTrue(play(CORNERS).endsWith("First corner set!\n[Player] Second corner set!\n"));
    }

    @Test
    public void addPortalReportsSuccessAndClearsSelection() throws Exception {
        assertTrue(play(ADD_HUB).endsWith("Successfully added portal to server lobby\n"));
        assertNull(plugin().getCuboidSelector().getSelection(player));
    }

    @Test
    public void addPortalErrors() throws Exception {
        assertTrue(play("/ultraportals addportal hub lobby").endsWith("You do not have permission to do that!\n"));
        assertTrue(play("op\n/ultraportals addportal hub").endsWith("Please select both corners before adding a portal!\n"));
        // Both corners are set here, so the missing server name is what gets reported.
        assertTrue(play(CORNERS + "/ultraportals addportal hub").endsWith("Too few arguments! Type /ultraportals help\n"));
    }

    @Test
    public void walkingIntoPortalSendsPlayerToItsServer() throws Exception {
        // Only the first move lands inside: 11.5 floors to block 11, within 10 to 12, and z 9 lies
        // within 8 to 10. At x 13 the player is outside, so one Connect line follows the add
        // message.
        assertTrue(play(ADD_HUB + "move 11.5 64 9\nmove 13 64 9").endsWith("lobby\n" + CONNECT));
    }

    @Test
    public void portalsAreLoadedAgainExceptDefault() throws Exception {
        play(ADD_HUB);
        // The appended entry, indented under the existing section, covers the whole test area but
        // names server none.
        Files.write(dataFile("portals.yml"), "  Default:\n    min: world,0,0,0,0,0\n    max: world,20,99,20,0,0\n    server: none\n".getBytes(), StandardOpenOption.APPEND);

        // The point 12,66,8 is itself the second corner, so bounds are inclusive, and the run must
        // still connect to lobby after a fresh enable.
        assertTrue(play("move 12 66 8").endsWith(CONNECT));
    }

    @Test
    public void cuboidLeavesOutOtherWorlds() {
        Location corner = new Location(new World("world"), 0, 0, 0, 0, 0);
        // Same block coordinates in another world, so isIn must fail on the world check alone.
        assertFalse(new Cuboid(corner, corner).isIn(new Player("a", new Location(new World("nether"), 0, 0, 0, 0, 0))));
    }
}
