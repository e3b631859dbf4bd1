package com.pritalor.FlexSpeakPackage;

/**
 * Version of the programming utility, shown in the window titles and in Help > About.
 */
public class FlexSpeakGUIVersion {
    public static final String VERSION = "1.0";
}
