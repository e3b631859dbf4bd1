/*
 * Checks two behaviours of an input slot on the FlexSpeak configuration frame: its track id field
 * keeps at most seven characters, and its Play button finds the track in the playlist folder and
 * plays it.
 */
package com.pritalor.FlexSpeakPackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.core.matcher.JButtonMatcher.withText;
import static org.assertj.swing.edt.GuiActionRunner.execute;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.Test;

class InputPageTest extends SwingTestSupport {

    @Test
    void trackIdFieldStopsAtSevenCharacters() throws Exception {
        FrameFixture window = show(execute(() -> new FSpeakConfigFrame(tmp.toString())));
        JTextComponent trackId = slot(window, "Input 1").textBox().target();

        // Text past seven characters is cut, so the 11-character string keeps only its first 7.
        execute(() -> trackId.setText("Trk00012345"));
        assertThat(trackId.getText()).isEqualTo("Trk0001");
        // A full field rejects the whole insert rather than part of it.
        execute(() -> trackId.getDocument().insertString(3, "99", null));
        assertThat(trackId.getText()).isEqualTo("Trk0001");
        // Removing 2 characters at offset 5 leaves Trk00, and of the inserted 4567 only 45 fits in
        // the two free places.
        execute(() -> trackId.getDocument().remove(5, 2));
        execute(() -> trackId.getDocument().insertString(5, "4567", null));
        assertThat(trackId.getText()).isEqualTo("Trk0045");
    }

    @Test
    void playFindsTheTrackInThePlaylistFolder() throws Exception {
        resource("Trk0001.mp3");
        // Written by the test sound device of src/test/resources/asound.conf
        File sound = new File("target/sound.raw");
        // Deleted first, so a non-empty file afterwards can only come from this play.
        sound.delete();
        FrameFixture window = show(execute(() -> new FSpeakConfigFrame(tmp.toString())));

        press(slot(window, "Input 1").button(withText("Play")));

        assertThat(robot.finder().findAll(new GenericTypeMatcher<JOptionPane>(JOptionPane.class) {
            @Override
            protected boolean isMatching(JOptionPane pane) {
                return "File Not Found.".equals(pane.getMessage());
            }
        })).isEmpty();
        assertThat(sound.length()).isGreaterThan(0);
    }
}
