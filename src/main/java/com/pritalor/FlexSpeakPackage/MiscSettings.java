package com.pritalor.FlexSpeakPackage;

/**
 * Miscellaneous settings panel of ConfigurationFrame; the settings of its Miscellaneous tab are
 * held by ChimeSelection.
 */
public class MiscSettings extends javax.swing.JPanel {
}
