package com.pritalor.FlexSpeakPackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.core.matcher.JButtonMatcher.withText;
import static org.assertj.swing.edt.GuiActionRunner.execute;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigurationFrameTest extends SwingTestSupport {

    // Stop 1 arrival message of route 1 in the VAM binary: route table at 512, 20-byte route
    // header, then the name at byte 3 of the first stop
    static final int FIRST_STOP_NAME = 512 + 20 + 3;

    private ConfigurationFrame config;
    private FrameFixture window;

    @BeforeEach
    void openTalkingBusConfiguration() {
        RouteWriterAsTab.routes.clear();
        RouteWriterAsTab.routes.addAll(Arrays.asList("NORTH", "SOUTH"));
        config = execute(() -> new ConfigurationFrame(tmp.toString()));
        window = show(config);
    }

    @Test
    void saveThenLoadRestoresRoutesChimeRadioAndStops() throws Exception {
        setFirstStopName("ABCDEFG");
        execute(() -> {
            config.ChimePanel.setSelectedChime((byte) 3);
            config.ChimePanel.setSelectedRadio((byte) 2);
        });
        byte[] stops = execute(() -> config.InputConfigPage[8].saveInputSettings(8));

        File file = tmp.resolve("tb.ims").toFile();
        saveConfiguration(window, "TBTEST", file);

        byte[] saved = Files.readAllBytes(file.toPath());
        assertThat(saved[36]).isEqualTo((byte) 3);
        assertThat(saved[38]).isEqualTo((byte) 2);
        assertThat(new String(saved, 512, 5, "US-ASCII")).isEqualTo("NORTH");
        assertThat(new String(saved, 512 + 1536, 5, "US-ASCII")).isEqualTo("SOUTH");
        assertThat(new String(saved, FIRST_STOP_NAME, 7, "US-ASCII")).isEqualTo("ABCDEFG");

        RouteWriterAsTab.routes.clear();
        RouteWriterAsTab.routes.add("OTHER");
        ConfigurationFrame other = execute(() -> new ConfigurationFrame(tmp.toString()));
        FrameFixture otherWindow = show(other);
        chooseMenu(otherWindow, "File", "Load Configuration");
        chooseFile(file);

        assertThat(RouteWriterAsTab.routes).containsExactly("NORTH", "SOUTH");
        assertThat(execute(() -> other.ChimePanel.getSelectedChime())).isEqualTo(3);
        assertThat(execute(() -> other.ChimePanel.getSelectedRadio())).isEqualTo(2);
        assertThat(execute(() -> other.InputConfigPage[8].saveInputSettings(8))).isEqualTo(stops);
    }

    @Test
    void secondSaveWritesAShortenedStopNameOverZeros() throws Exception {
        setFirstStopName("ABCDEFG");
        saveConfiguration(window, "FIRST", tmp.resolve("first.ims").toFile());
        setFirstStopName("XY");
        File second = tmp.resolve("second.ims").toFile();
        saveConfiguration(window, "SECOND", second);

        byte[] saved = Files.readAllBytes(second.toPath());
        assertThat(Arrays.copyOfRange(saved, FIRST_STOP_NAME, FIRST_STOP_NAME + 7)).isEqualTo(new byte[] { 'X', 'Y', 0, 0, 0, 0, 0 });
    }

    @Test
    void insertThenDeleteStopMovesTheLaterStopsByOne() {
        // Stops 1 to 4 of route 1, each message a one-letter name of its own
        byte[] stops = new byte[64];
        for (int message = 0; message < 8; message++) {
            stops[8 * message] = 1;
            stops[8 * message + 7] = (byte) ('A' + message);
        }
        execute(() -> config.InputConfigPage[8].loadInputSettings(stops, 8));

        changeStops("Insert Stop", "Add Which Stop Number?");
        // Stop 1 stays, stop 2 keeps a copy of itself, the old stops 2 and 3 become stops 3 and 4
        byte[] inserted = Arrays.copyOf(stops, 64);
        System.arraycopy(stops, 16, inserted, 32, 32);
        assertThat(execute(() -> config.InputConfigPage[8].saveInputSettings(8))).isEqualTo(inserted);

        changeStops("Delete Stop", "Delete Which Stop?");
        assertThat(execute(() -> config.InputConfigPage[8].saveInputSettings(8))).isEqualTo(stops);
    }

    @Test
    void stopNumberPromptsTakeAnEmptyAnswerAndACancel() {
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            JOptionPaneFixture numberPane = openMenuItem("Insert Stop", "Add Which Stop Number?");
            press(numberPane.okButton());
            press(pane("Enter a number greater than 0.").requireErrorMessage().okButton());
            press(pane("Add Which Stop Number?").cancelButton());
            press(openMenuItem("Delete Stop", "Delete Which Stop?").cancelButton());
            robot.waitForIdle();
        }
        finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        assertThat(thrown).isEmpty();
    }

    @Test
    void closingTheMessageTypeDialogKeepsTheDisabledMessages() throws Exception {
        press(openMenuItem("Disable Messages", "Select which message type to disable").button(withText("Arrival")));
        close(openMenuItem("Enable Messages", "Select which message type to enable"));
        close(openMenuItem("Disable Messages", "Select which message type to disable"));

        File file = tmp.resolve("disabled.ims").toFile();
        saveConfiguration(window, "DISABLE", file);
        // Arrival messages disabled
        assertThat(Files.readAllBytes(file.toPath())[37]).isEqualTo((byte) 1);
    }

    // Answers stop 2 to the number prompt of the File menu's item
    private void changeStops(String item, String prompt) {
        JOptionPaneFixture numberPane = openMenuItem(item, prompt);
        numberPane.textBox().setText("2");
        press(numberPane.okButton());
    }

    // Chooses the File menu's item and finds the dialog that it opens
    private JOptionPaneFixture openMenuItem(String item, String message) {
        JMenuItem menuItem = window.menuItemWithPath("File", item).target();
        SwingUtilities.invokeLater(menuItem::doClick);
        return pane(message);
    }

    // Picks an audio file for the stop 1 arrival message, as the page's Load File button does
    private void setFirstStopName(String name) throws Exception {
        File audio = Files.createFile(tmp.resolve(name + ".mp3")).toFile();
        JTabbedPane tabs = window.tabbedPane().target();
        execute(() -> tabs.setSelectedIndex(tabs.indexOfTab("Stops (1-4)")));
        press(slot(window, "Stop 1 Arrival Message").button(withText("Load File")));
        chooseFile(audio);
        slot(window, "Stop 1 Arrival Message").textBox().requireText(name);
    }
}
