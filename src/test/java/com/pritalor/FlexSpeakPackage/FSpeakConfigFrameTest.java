/*
 * Builds a FlexSpeak configuration through the GUI, fills one input page and both volume settings,
 * saves it and checks the file's byte layout, then loads the file into a second frame and compares
 * the results. The layout checked is a 34-byte header, eight 64-byte input pages and one trailing
 * byte, 547 bytes in all, with a 16-bit checksum stored at offsets 6 and 7.
 */
package com.pritalor.FlexSpeakPackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.edt.GuiActionRunner.execute;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.Test;

class FSpeakConfigFrameTest extends SwingTestSupport {

    @Test
    void saveThenLoadRestoresPagesAndVolumeSettings() throws Exception {
        createConfiguration("FlexSpeak (VAM401)");
        press(pane("please select playlist folder").okButton());
        chooseFile(tmp.toFile());
        // createConfiguration and the folder choice leave the new frame in this static field.
        FSpeakConfigFrame config = HomeScreen.altConfigFrame;
        FrameFixture window = new FrameFixture(robot, config);
        assertThat(config.InputConfigPage[0].playlistPath).isEqualTo(tmp.toString());
        // Page 3 (inputs 17-24): priority 1, every 30 seconds, both outputs, tracks 0042 to 0049
        byte[] page = new byte[64];
        for (int slot = 0; slot < 8; slot++) {
            byte[] record = { 1, 3, 3, 0, '0', '0', '4', (byte) ('2' + slot) };
            System.arraycopy(record, 0, page, slot * 8, 8);
        }
        // Index 2 is the third page. The pages are snapshotted on the event thread right after the
        // edits, so they can be compared with what the second frame loads.
        byte[] pages = execute(() -> {
            config.InputConfigPage[2].loadInputSettings(page, 2);
            config.PAPanelPage.setVolumeSetting((byte) 15);
            config.PAPanelPage.setMinVolumeSetting((byte) 3);
            return allPages(config);
        });

        File file = tmp.resolve("fs.ims").toFile();
        saveConfiguration(window, "FSTEST", file);

        byte[] saved = Files.readAllBytes(file.toPath());
        assertThat(saved).hasSize(547);
        assertThat(new String(saved, 0, 4, "US-ASCII")).isEqualTo("IMCF");
        assertThat(new String(saved, 10, 6, "US-ASCII")).isEqualTo("FSTEST");
        assertThat(saved[19]).isEqualTo((byte) 3);
        assertThat(saved[546]).isEqualTo((byte) 15);
        // Page 2 starts at 34 + 2 * 64 = 162 in the file.
        assertThat(Arrays.copyOfRange(saved, 34 + 128, 34 + 192)).isEqualTo(page);
        int checksum = 0;
        for (int i = 0; i < 546; i++) {
            if (i != 6 && i != 7) {
                // Rotates the 16-bit sum right by one, then adds the byte: from 0x0001 with byte
                // 0x49 it becomes 0x8000 + 0x49 = 0x8049. Bytes 6 and 7 are skipped because they
                // hold the checksum itself, big-endian.
                checksum = (((checksum >> 1) | ((checksum & 1) << 15)) + (saved[i] & 0xFF)) & 0xFFFF;
            }
        }
        assertThat(((saved[6] & 0xFF) << 8) | (saved[7] & 0xFF)).isEqualTo(checksum);

        FSpeakConfigFrame other = execute(() -> new FSpeakConfigFrame(tmp.toString()));
        FrameFixture otherWindow = show(other);
        chooseMenu(otherWindow, "File", "Load Configuration");
        chooseFile(file);

        assertThat(execute(() -> allPages(other))).isEqualTo(pages);
        assertThat(execute(() -> other.PAPanelPage.getVolumeSetting())).isEqualTo(15);
        assertThat(execute(() -> other.PAPanelPage.getMinVolumeSetting())).isEqualTo(3);
    }

    private static byte[] allPages(FSpeakConfigFrame config) {
        byte[] pages = new byte[512];
        for (int i = 0; i < 8; i++) {
            System.arraycopy(config.InputConfigPage[i].saveInputSettings(i), 0, pages, i * 64, 64);
        }
        return pages;
    }
}
