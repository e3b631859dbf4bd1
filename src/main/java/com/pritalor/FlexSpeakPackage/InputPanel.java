package com.pritalor.FlexSpeakPackage;

/**
 * Panel type of the InputConfigPanel and InputData arrays; the input slots themselves are laid out
 * by InputPage.
 */
public class InputPanel extends javax.swing.JPanel {
}
