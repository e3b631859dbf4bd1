package com.pritalor.FlexSpeakPackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.core.matcher.JButtonMatcher.withText;
import static org.assertj.swing.edt.GuiActionRunner.execute;

import com.fazecast.jSerialComm.SerialPort;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;

import org.assertj.swing.core.matcher.JLabelMatcher;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JFileChooserFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Load and Get on the Download tab against the module stand-in (stubs/FlexSpeakModule.java) on a
 * pseudo-terminal pair made with socat.
 */
class DownloadTest extends SwingTestSupport {

    static final String PORT = "/dev/ttyUSB90";

    private Process socat;
    private Process module;
    private FrameFixture window;

    @BeforeEach
    void openHomeScreen() {
        HomeScreen.gui = execute(() -> new HomeScreen());
        window = show(HomeScreen.gui);
    }

    @AfterEach
    void stopModule() throws Exception {
        if (module != null) {
            module.destroy();
            module.waitFor();
        }
        if (socat != null) {
            socat.destroy();
            socat.waitFor();
        }
    }

    @Test
    void loadSendsTheApplicationRecords() throws Exception {
        Path out = tmp.resolve("received.hex");
        startModule("--out", out.toString());
        Path hex = resource("app.hex");

        load(hex);
        press(pane("File loaded successfully.").okButton());
        waitForLabel(window, "Done!");

        assertThat(receivedRecords(out)).isEqualTo(Files.readAllLines(hex));
    }

    @Test
    void loadReportsAWrongRecordChecksum() throws Exception {
        startModule();

        load(resource("bad.hex"));

        close(pane("Invalid checksum").requireErrorMessage());
    }

    @Test
    void loadWithoutAPortSaysItCannotOpenIt() throws Exception {
        selectPort("None");
        load(resource("app.hex"));

        press(pane("Cannot open COM port").okButton());
        window.button(withText("Load")).requireEnabled();
    }

    @Test
    void getShowsTheModuleAndSavesItsConfiguration() throws Exception {
        // A stored configuration whose length, 182 bytes, stands at bytes 8 to 10, its name, two
        // characters short of 16, at 11 and its checksum at 6 and 7
        byte[] config = new byte[182];
        System.arraycopy("IMCF".getBytes("US-ASCII"), 0, config, 0, 4);
        config[10] = (byte) 182;
        System.arraycopy("ROUTE-12 NORTH".getBytes("US-ASCII"), 0, config, 11, 14);
        config[100] = 0x5A;
        int checksum = 0;
        for (int i = 0; i < config.length; i++) {
            if (i != 6 && i != 7) {
                checksum = ((checksum >> 1) + ((checksum & 1) << 15) + (config[i] & 0xFF)) & 0xFFFF;
            }
        }
        config[6] = (byte) (checksum >> 8);
        config[7] = (byte) checksum;
        startModule("--config", Files.write(tmp.resolve("stored.ims"), config).toString());

        get();
        JOptionPaneFixture info = pane("Save Configuration Data?");
        assertThat(String.valueOf(info.target().getMessage())).contains("v1.00", "v2.15", "FLEXSPEAK", "0x010F", "ROUTE-12 NORTH");
        press(info.yesButton());
        // Saves under the name that the chooser offers
        JFileChooserFixture chooser = JFileChooserFinder.findFileChooser().withTimeout(TIMEOUT).using(robot);
        settle();
        chooser.setCurrentDirectory(tmp.toFile());
        press(chooser.approveButton());
        waitForLabel(window, "Done!");

        assertThat(Files.readAllBytes(tmp.resolve("ROUTE-12 NORTH.ims"))).isEqualTo(config);
    }

    @Test
    void getReportsAConfigurationCutShortOfItsLength() throws Exception {
        // The first 100 bytes of a 182-byte configuration
        byte[] config = new byte[100];
        System.arraycopy("IMCF".getBytes("US-ASCII"), 0, config, 0, 4);
        config[10] = (byte) 182;
        startModule("--config", Files.write(tmp.resolve("stored.ims"), config).toString());

        get();
        JOptionPaneFixture info = pane("Save Configuration Data?");
        assertThat(String.valueOf(info.target().getMessage())).contains("Unknown(Checksum)");
        press(info.noButton());
        waitForLabel(window, "Done!");
    }

    @Test
    void getWithoutAPortSaysItIsNotAvailable() {
        selectPort("None");
        press(window.button(withText("Get")));

        press(pane("COM port not available").okButton());
    }

    @Test
    void legacyLoadSendsTheApplicationRecords() throws Exception {
        Path out = tmp.resolve("received.hex");
        startModule("--legacy", "--out", out.toString());
        Path hex = resource("app.hex");

        load(hex);
        waitForLabel(window, "Done!");

        assertThat(receivedRecords(out)).isEqualTo(Files.readAllLines(hex));
    }

    @Test
    void legacyGetSavesTheModuleConfiguration() throws Exception {
        // An unprogrammed module holds 200 bytes of 0xFF
        byte[] config = new byte[200];
        Arrays.fill(config, (byte) 0xFF);
        startModule("--legacy", "--config", Files.write(tmp.resolve("stored.imc"), config).toString());

        get();
        JOptionPaneFixture info = pane("Save Configuration Data?");
        assertThat(String.valueOf(info.target().getMessage())).contains("FLEXSPEAK", "Standard");
        press(info.yesButton());
        File saved = tmp.resolve("module.imc").toFile();
        chooseFile(saved);
        // The status says "Done!" and keeps saying it
        waitForLabel(window, "Done!");
        settle();
        window.label(JLabelMatcher.withText("Done!"));

        assertThat(Files.readAllBytes(saved.toPath())).isEqualTo(config);
    }

    private void startModule(String... options) throws Exception {
        Path end = tmp.resolve("module");
        socat = new ProcessBuilder("socat", "pty,link=" + PORT + ",raw,echo=0", "pty,link=" + end + ",raw,echo=0").inheritIO().start();
        while (!Files.exists(end)) {
            Thread.sleep(50);
        }
        List<String> command = new ArrayList<>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", new File(SerialPort.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath(),
                "stubs/FlexSpeakModule.java", end.toString()));
        command.addAll(Arrays.asList(options));
        module = new ProcessBuilder(command).inheritIO().start();
        press(window.button(withText("Refresh")));
        selectPort("ttyUSB90");
    }

    // The stand-in writes the records once the last one has come, which can be after "Done!"
    private List<String> receivedRecords(Path out) throws Exception {
        Pause.pause(new Condition("records written to " + out) {
            @Override
            public boolean test() {
                return Files.exists(out);
            }
        }, TIMEOUT);
        return Files.readAllLines(out);
    }

    private void selectPort(String port) {
        JComboBox<?> ports = window.comboBox().target();
        execute(() -> ports.setSelectedItem(port));
    }

    private void load(Path hex) {
        press(window.button(withText("Open File")));
        chooseFile(hex.toFile());
        press(window.button(withText("Load")));
    }

    private void get() {
        press(window.button(withText("Get")));
    }
}
