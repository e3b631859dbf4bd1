/*
 * Drives the Talking Bus route writer. A valid route list opens the configuration frame and closes
 * the writer, while invalid lists are refused with an error and nothing is kept. Load Routes reads
 * only .rte files into the text area.
 */
package com.pritalor.FlexSpeakPackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.core.matcher.JButtonMatcher.withText;
import static org.assertj.swing.edt.GuiActionRunner.execute;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RouteWriterAsTabTest extends SwingTestSupport {

    private RouteWriterAsTab routeWriter;
    private FrameFixture window;

    @BeforeEach
    void openRouteWriter() {
        // The frame and route list are static and outlive a test, so they are reset before each
        // one; the null and empty checks below rely on this.
        HomeScreen.configFrame = null;
        RouteWriterAsTab.routes.clear();
        createConfiguration("Talking Bus (VAM403)");
        routeWriter = HomeScreen.routePanel;
        window = new FrameFixture(robot, routeWriter);
    }

    @Test
    void goodListOpensConfigurationWithTheRoutes() {
        enterRoutes("NORTH\nSOUTH7");
        press(window.button(withText("Create Configuration")));
        press(pane("please select playlist folder").okButton());
        chooseFile(tmp.toFile());

        assertThat(RouteWriterAsTab.routes).containsExactly("NORTH", "SOUTH7");
        assertThat(HomeScreen.configFrame).isNotNull();
        assertThat(execute(() -> HomeScreen.configFrame.isShowing())).isTrue();
        // Not displayable means the route writer was disposed once the configuration opened.
        assertThat(execute(() -> routeWriter.isDisplayable())).isFalse();
    }

    @Test
    void refusesNamesThatTheConfigurationCannotHold() {
        enterRoutes("NORTH\nEIGHTCHR");
        press(window.button(withText("Create Configuration")));
        press(pane("line 2").requireErrorMessage().okButton());

        enterRoutes("");
        press(window.button(withText("Create Configuration")));
        press(pane("at least one route").requireErrorMessage().okButton());

        // 71 one-letter routes, one over the limit of 70 that the message names.
        enterRoutes(String.join("\n", Collections.nCopies(71, "R")));
        press(window.button(withText("Create Configuration")));
        press(pane("Max 70 routes").requireErrorMessage().okButton());

        // None of the three refusals opened a configuration or kept a route.
        assertThat(HomeScreen.configFrame).isNull();
        assertThat(RouteWriterAsTab.routes).isEmpty();
    }

    @Test
    void loadRoutesReadsRouteFilesOnly() throws Exception {
        // Written with CRLF line ends; the text area is expected to show them as plain newlines.
        Path routeFile = Files.write(tmp.resolve("bus.rte"), "EAST\r\nWEST\r\n".getBytes("US-ASCII"));
        press(window.button(withText("Load Routes")));
        // The chooser lists route files
        assertThat(JFileChooserFinder.findFileChooser().withTimeout(TIMEOUT).using(robot).target().getFileFilter().accept(routeFile.toFile())).isTrue();
        chooseFile(routeFile.toFile());
        window.textBox().requireText("EAST\nWEST\n");

        Path textFile = Files.write(tmp.resolve("bus.txt"), "OTHER\n".getBytes("US-ASCII"));
        press(window.button(withText("Load Routes")));
        chooseFile(textFile.toFile());
        // A non-.rte file is refused, and the text area keeps the routes loaded before.
        press(pane("Incorrect file type.").requireErrorMessage().okButton());
        window.textBox().requireText("EAST\nWEST\n");
    }

    private void enterRoutes(String text) {
        execute(() -> window.textBox().target().setText(text));
    }
}
