package com.pritalor.FlexSpeakPackage;

import static org.assertj.swing.edt.GuiActionRunner.execute;
import static org.assertj.swing.timing.Timeout.timeout;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.ComponentFoundCondition;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.core.matcher.JButtonMatcher;
import org.assertj.swing.core.matcher.JLabelMatcher;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JFileChooserFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JPanelFixture;
import org.assertj.swing.timing.Pause;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the program's windows and answers the dialogs they open, as a user would.
 */
abstract class SwingTestSupport {

    /**
     * Milliseconds allowed for a dialog, chooser or label to appear.
     */
    static final long TIMEOUT = 30000;

    protected Robot robot;

    @TempDir
    protected Path tmp;

    @BeforeEach
    void startRobot() {
        // This robot sees only windows created after it starts. cleanUp disposes them, so no
        // window carries into the next test.
        robot = BasicRobot.robotWithNewAwtHierarchy();
    }

    @AfterEach
    void stopRobot() {
        robot.cleanUp();
    }

    protected FrameFixture show(JFrame frame) {
        FrameFixture window = new FrameFixture(robot, frame);
        window.show();
        return window;
    }

    // Starts Create Configuration for a device from the main window, as far as its first window
    protected void createConfiguration(String device) {
        HomeScreen.gui = execute(() -> new HomeScreen());
        FrameFixture home = show(HomeScreen.gui);
        JRadioButton radio = home.radioButton(new GenericTypeMatcher<JRadioButton>(JRadioButton.class) {
            @Override
            protected boolean isMatching(JRadioButton button) {
                return button.getText().equals(device);
            }
        }).target();
        // Selected on the event dispatch thread rather than clicked.
        execute(() -> radio.setSelected(true));
        press(home.button(JButtonMatcher.withText("Create Configuration")));
    }

    // Finds the showing option pane whose message holds the text
    protected JOptionPaneFixture pane(final String text) {
        // The true argument makes the matcher accept only showing panes. String.valueOf copes with
        // a message that is not a String or is null.
        JOptionPaneFixture pane = JOptionPaneFinder.findOptionPane(new GenericTypeMatcher<JOptionPane>(JOptionPane.class, true) {
            @Override
            protected boolean isMatching(JOptionPane pane) {
                return String.valueOf(pane.getMessage()).contains(text);
            }
        }).withTimeout(TIMEOUT).using(robot);
        settle();
        return pane;
    }

    // A dialog opened from another thread clears its answer once it has been shown: the test
    // answers after that, as a user would
    protected void settle() {
        Pause.pause(200);
        robot.waitForIdle();
    }

    // Presses the button as a click does; the dialogs that it opens are answered afterwards
    protected void press(JButtonFixture button) {
        // invokeLater rather than execute: a modal dialog opened by the click would hold the call
        // until it is answered, and the test must answer it.
        SwingUtilities.invokeLater(button.target()::doClick);
        robot.waitForIdle();
    }

    // Releases the mouse on a menu item, where the windows' File menus start their work
    protected void chooseMenu(FrameFixture window, String... path) {
        JMenuItem item = window.menuItemWithPath(path).target();
        // Posted for the same reason as in press, with one click at (1, 1) using the left button.
        SwingUtilities.invokeLater(() -> item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    }

    // Closes a dialog that has no buttons with its window's close button
    protected void close(JOptionPaneFixture pane) {
        robot.close(SwingUtilities.getWindowAncestor(pane.target()));
    }

    protected void chooseFile(File file) {
        JFileChooserFixture chooser = JFileChooserFinder.findFileChooser().withTimeout(TIMEOUT).using(robot);
        // Waits until the chooser is ready, as pane does.
        settle();
        chooser.setCurrentDirectory(file.getParentFile());
        // An existing file is selected. A new one, such as a save target, has its name typed.
        if (file.exists()) {
            chooser.selectFile(file);
        }
        else {
            chooser.fileNameTextBox().setText(file.getName());
        }
        press(chooser.approveButton());
    }

    // Saves through the window's File menu under the given configuration name
    protected void saveConfiguration(FrameFixture window, String name, File file) {
        chooseMenu(window, "File", "Save Configuration");
        JOptionPaneFixture namePane = pane("Enter a configuration name");
        namePane.textBox().setText(name);
        press(namePane.okButton());
        chooseFile(file);
    }

    // Finds the showing input slot of a page by the title on its border
    protected JPanelFixture slot(FrameFixture window, final String title) {
        return window.panel(new GenericTypeMatcher<JPanel>(JPanel.class) {
            @Override
            protected boolean isMatching(JPanel panel) {
                return panel.getBorder() instanceof TitledBorder && ((TitledBorder) panel.getBorder()).getTitle().equals(title);
            }
        });
    }

    protected void waitForLabel(FrameFixture window, String text) {
        // Fails once TIMEOUT passes without the label appearing in the window.
        Pause.pause(new ComponentFoundCondition("label " + text, robot.finder(), JLabelMatcher.withText(text), window.target()), timeout(TIMEOUT));
    }

    protected Path resource(String name) throws Exception {
        Path file = tmp.resolve(name);
        // The name resolves against this test class's package. A missing resource gives null,
        // which makes Files.copy throw.
        try (InputStream in = getClass().getResourceAsStream(name)) {
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
