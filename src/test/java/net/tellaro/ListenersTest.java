/*
 * Checks the chat, join and quit listeners against the default config and against small config
 * overrides, reading the lines the server sends to the console.
 */
package net.tellaro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ListenersTest extends PluginTestBase {

    @Test
    void chatIsReplacedByTheConfiguredFormatWithCensoredWordsMasked() throws Exception {
        start(null);
        Player steve = server.join("Steve", true);
        Player alex = server.join("Alex", false);
        // Clearing the console drops the join messages, so only the chat lines remain.
        server.getConsoleSender().getMessages().clear();
        // Darn is masked as four asterisks in any case. Alex, who is not an operator, gets the
        // gray name format, and Steve, the operator, gets the red one.
        server.chat(alex, "well Darn it");
        server.chat(steve, "darn > all");
        assertEquals(List.of("\u00A77Alex \u00A7a> \u00A7fwell **** it", "\u00A7cSteve \u00A7a> \u00A7f**** \u00A7a> all"),
                server.getConsoleSender().getMessages());
        // Alex receives the same two chat lines. His first message arrives before the chat, so the
        // comparison skips it.
        assertEquals(server.getConsoleSender().getMessages(), alex.getMessages().subList(1, 3));
    }

    @Test
    void anEmptyOpFormatUsesTheChatFormatAndTheFilterCanBeOff() throws Exception {
        // The empty op format makes the operator fall back to the plain gray format. With the
        // filter switched off, darn stays as typed.
        start("messages:\n  op-chat-format: ''\nchat-filters:\n  chat-filter: false\n");
        Player steve = server.join("Steve", true);
        server.getConsoleSender().getMessages().clear();
        server.chat(steve, "darn");
        assertEquals(List.of("\u00A77Steve \u00A7a> \u00A7fdarn"), server.getConsoleSender().getMessages());
    }

    @Test
    void joinAndQuitMessagesComeFromTheConfig() throws Exception {
        start(null);
        Player steve = server.join("Steve", true);
        Player alex = server.join("Alex", false);
        server.quit(alex);
        server.quit(steve);
        assertEquals(List.of("\u00A7cSteve \u00A7ejoined the game", "\u00A7eAlex joined the game",
                "\u00A7eAlex left the game", "\u00A7cSteve \u00A7eleft the game"), server.getConsoleSender().getMessages());
    }

    @Test
    void emptyOpMessagesFallBackAndNoneIsNotShown() throws Exception {
        // The empty op messages fall back to the plain ones. Join-message none sends no join line,
        // so the custom leave line is the only one sent.
        start("messages:\n  op-join-message: ''\n  join-message: none\n  op-leave-message: ''\n"
                + "  leave-message: '{player_name} is gone'\n");
        Player steve = server.join("Steve", true);
        server.quit(steve);
        assertEquals(List.of("Steve is gone"), server.getConsoleSender().getMessages());
    }
}
