/*
 * Shows eight configurable slots on a Swing panel and converts their settings to and from byte
 * arrays. The page number given to the constructor picks the mode: pages 0 to 7 are standard
 * inputs numbered page*8+1 to page*8+8, and higher pages pair the slots as arrival and departure
 * messages for four stops. loadInputSettings fills the controls from 8-byte records, and
 * saveInputSettings writes the same records back, so the two layouts must change together. Load
 * File dialogs take the track ID from a chosen file name, Play looks up playlistPath/<track
 * ID>.mp3, and public switches turn odd- or even-numbered slots on or off.
 */
package com.pritalor.FlexSpeakPackage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.text.AbstractDocument;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

/**
 * Every control on the page is a private field created by initComponents. Both constructors call
 * it before anything else, because each later step reads or changes those controls and would hit
 * null fields if it ran first.
 */
public class InputPage extends javax.swing.JPanel {

    //Variable declarations
    public int numInputs;
    public InputPanel[] InputData;
    String label;
    
    /**
     * Creates new form InputPage
     */
    public InputPage() {
        // Keeps the designer defaults: every slot is titled Input 1, every track field shows 1,
        // priority sits at 4 (Lowest), and playlistPath stays empty. With an empty playlistPath,
        // Play builds a path that starts with the file separator, and the first Load File dialog
        // opens in the directory an empty-named File resolves to.
        initComponents();
    }
    
    /**
     * Creates customized InputPage
     * @param page_number
     * @param path
     * @param type flag value for types of input pages: 
     *              false = normal input page 
     *              true = restricted input page (reserved inputs or preset stop message settings)
     */
    public InputPage(int page_number, String path, boolean type) {
        // Must come first. Every line below retitles, fills, filters or disables controls that
        // only exist once initComponents has built them.
        initComponents();
        // Page 2 gives a base of 16, so its slots get Trk0017 to Trk0024. The titles below add 1
        // to 8 onto the same page_number*8, so a slot's title number and its default track number
        // always match on standard pages.
        int base_trackID = page_number*8;  //initialize track ID number
        // Stored for later calls. playAudio builds every file path on it, and each Load File
        // dialog opens here until the shared lastDirectory has been set by an approved pick.
        playlistPath = path;  //set path for the playlists
        
        //Inputs 1 through 64 are set by default, need to adjust appropriately for trailing inputs
        if (page_number < 8) {
            //Set the track ID values according to input page
            jTextFieldTrkID1.setText(formatTrackNumber(base_trackID + 1));
            // formatTrackNumber pads to four digits, so page 7 ends with Trk0064. Pages 8 and up
            // take the else branch below instead, so no default track number ever goes past 64.
            jTextFieldTrkID2.setText(formatTrackNumber(base_trackID + 2));
            jTextFieldTrkID3.setText(formatTrackNumber(base_trackID + 3));
            jTextFieldTrkID4.setText(formatTrackNumber(base_trackID + 4));
            jTextFieldTrkID5.setText(formatTrackNumber(base_trackID + 5));
            jTextFieldTrkID6.setText(formatTrackNumber(base_trackID + 6));
            jTextFieldTrkID7.setText(formatTrackNumber(base_trackID + 7));
            jTextFieldTrkID8.setText(formatTrackNumber(base_trackID + 8));
        }
        //Inputs greater than 64 should be set to blank IDs (will be loaded later)
        else {
            // Stop pages start with empty track fields. They are filled later by loadInputSettings
            // or by a Load File pick. If a field is still empty when saved, saveInputSettings
            // writes seven zero bytes for it, and loadInputSettings reads that back as blank.
            jTextFieldTrkID1.setText("");
            jTextFieldTrkID2.setText("");
            jTextFieldTrkID3.setText("");
            jTextFieldTrkID4.setText("");
            jTextFieldTrkID5.setText("");
            jTextFieldTrkID6.setText("");
            jTextFieldTrkID7.setText("");
            jTextFieldTrkID8.setText("");
        }
        
        //Set appropriate labels according to input number (first input page)
        if (page_number < 1) {
            // A negative page number would also land in this branch. On page 0 the titles read
            // Input 1 to Input 8. Each track field then gets a LimitTextField.LimitDocumentFilter
            // built with 7, which is the stop-page name width used by saveInputSettings. The Trk
            // text above was set before the filter was installed, so only later changes go through
            // it. Last, disableLoadingAudio turns off every track field and Load File button.
            jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 1), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 2), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 3), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 4), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 5), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 6), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 7), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 8), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            
            //Bound the trackID for the input page
            ((AbstractDocument)jTextFieldTrkID1.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID2.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID3.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID4.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID5.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID6.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID7.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID8.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            
            //Only allow certain sequences to be loaded manually for arrival and departure messages
            disableLoadingAudio();
            
            //Additional disabling of elements if option to show only 4 inputs is selected
            if(type) {
                    //Disable additional options for fewer inputs configuration
                    jComboBoxPri5.setEnabled(false);
                    // With type set, slots 5 to 8 lose all six of their controls, leaving only
                    // slots 1 to 4 usable. disableLoadingAudio has already turned off the track
                    // fields and Load File buttons of all eight slots, so setting them off again
                    // here changes nothing extra.
                    jComboBoxPer5.setEnabled(false);
                    jComboBoxPA5.setEnabled(false);
                    jTextFieldTrkID5.setEnabled(false);
                    jLoadAudioButton5.setEnabled(false);
                    jButtonPlay5.setEnabled(false);
                    jComboBoxPri6.setEnabled(false);
                    jComboBoxPer6.setEnabled(false);
                    jComboBoxPA6.setEnabled(false);
                    jTextFieldTrkID6.setEnabled(false);
                    jLoadAudioButton6.setEnabled(false);
                    jButtonPlay6.setEnabled(false);
                    jComboBoxPri7.setEnabled(false);
                    jComboBoxPer7.setEnabled(false);
                    jComboBoxPA7.setEnabled(false);
                    jTextFieldTrkID7.setEnabled(false);
                    jLoadAudioButton7.setEnabled(false);
                    jButtonPlay7.setEnabled(false);
                    jComboBoxPri8.setEnabled(false);
                    jComboBoxPer8.setEnabled(false);
                    jComboBoxPA8.setEnabled(false);
                    jTextFieldTrkID8.setEnabled(false);
                    jLoadAudioButton8.setEnabled(false);
                    jButtonPlay8.setEnabled(false);
                    
                    // These titles overwrite the plain Input 5 to Input 8 titles set just above,
                    // so this block has to run after that one to keep the (Reserved) suffix.
                    jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 5) + " (Reserved)", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                            javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
                    jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 6) + " (Reserved)", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                            javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
                    jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 7) + " (Reserved)", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                            javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
                    jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 8) + " (Reserved)", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                            javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            }           
        }
        //Stop arrival/ departure messages loading
        else if (page_number > 7) {
            // Each stop uses two slots: the odd-numbered slot is its arrival message and the
            // even-numbered slot is its departure message, so one page holds four stops. For
            // example, page 8 gives 8*4-31 = 1 and shows stops 1 to 4, and page 9 gives 36-31 = 5
            // and shows stops 5 to 8.
            jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 31) + " Arrival Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 31) + " Departure Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 30) + " Arrival Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 30) + " Departure Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 29) + " Arrival Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 29) + " Departure Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 28) + " Arrival Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Stop " + Integer.toString((page_number * 4) - 28) + " Departure Message", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            
            //Read only mode restricted preset settings
            if(type) {
                    //Bound the trackID for the input page
                    ((AbstractDocument)jTextFieldTrkID1.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID2.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID3.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID4.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID5.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID6.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID7.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    ((AbstractDocument)jTextFieldTrkID8.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
                    
                    //Force combo-box indices to relay that they are all set to play
                    jComboBoxPA1.setSelectedIndex(2); //Set to both the module and the PA System
                    // Index 2 is Both in the Module Speaker Only / PA System Only / Both list
                    // built by initComponents. saveInputSettings therefore writes byte 3 for every
                    // slot unless the user changes a box that is still enabled.
                    jComboBoxPA2.setSelectedIndex(2); //Set to both the module and the PA System
                    jComboBoxPA3.setSelectedIndex(2); //Set to both the module and the PA System
                    jComboBoxPA4.setSelectedIndex(2); //Set to both the module and the PA System
                    jComboBoxPA5.setSelectedIndex(2); //Set to both the module and the PA System
                    jComboBoxPA6.setSelectedIndex(2); //Set to both the module and the PA System
                    jComboBoxPA7.setSelectedIndex(2); //Set to both the module and the PA System
                    jComboBoxPA8.setSelectedIndex(2); //Set to both the module and the PA System
                    
                    //Disable priority and frequency drop down boxes - output is forced to both speaker and PA
                    jComboBoxPri1.setEnabled(false);
                    // Stop pages do not read or write the priority and frequency boxes in
                    // loadInputSettings or saveInputSettings. Disabling them changes only what the
                    // user can touch, not what gets stored.
                    jComboBoxPri2.setEnabled(false);
                    jComboBoxPri3.setEnabled(false);
                    jComboBoxPri4.setEnabled(false);
                    jComboBoxPri5.setEnabled(false);
                    jComboBoxPri6.setEnabled(false);
                    jComboBoxPri7.setEnabled(false);
                    jComboBoxPri8.setEnabled(false);
                    // Unlike the page 0 and page 1 to 7 branches, the stop-page branch never calls
                    // disableLoadingAudio. The Load File buttons of stop pages therefore start
                    // enabled, and the public arrival/departure switches decide which of them stay
                    // usable.
                    jComboBoxPer1.setEnabled(false);
                    jComboBoxPer2.setEnabled(false);
                    jComboBoxPer3.setEnabled(false);
                    jComboBoxPer4.setEnabled(false);
                    jComboBoxPer5.setEnabled(false);
                    jComboBoxPer6.setEnabled(false);
                    jComboBoxPer7.setEnabled(false);
                    jComboBoxPer8.setEnabled(false);
            }
        }
        //Loading Audio Segments
        else {
            // Pages 1 to 7 get titles starting at page*8+1. For example, page 3 shows Input 25 to
            // Input 32, matching Trk0025 to Trk0032 set at the top. The type flag is not used
            // here, so these pages never get reserved slots.
            jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 1), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 2), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 3), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 4), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 5), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 6), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 7), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input " + Integer.toString((page_number * 8) + 8), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
            
            //Bound the trackID for the input page
            ((AbstractDocument)jTextFieldTrkID1.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID2.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID3.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID4.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID5.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID6.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID7.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            ((AbstractDocument)jTextFieldTrkID8.getDocument()).setDocumentFilter(new LimitTextField.LimitDocumentFilter(7));
            
            //Only allow certain sequences to be loaded manually for arrival and departure messages
            disableLoadingAudio();
        }
    }
    
    /**
     * Load input configuration data from byte array and store in form (input configuration)
     * @param value - byte array of input configuration data
     * @param pageNumber
     */
    public void loadInputSettings(byte[] value, int pageNumber) {
        // index advances through value for the whole call. Both layouts use 8 bytes per slot, so
        // value must hold at least 64 bytes. With fewer, an ArrayIndexOutOfBoundsException is
        // thrown part way through, after the earlier slots have already been updated.
        int index = 0;
        int trackValue = 0;
        int trackNameLength = 0;
        // Scratch buffer for one stop-page name. Seven chars are enough because each name field is
        // 7 bytes. trackNameLength is reset after every slot, so the buffer is filled from the
        // start each time.
        char[] trackName = new char[7];
        int priValue = 0;
        int perValue = 0;
        int PAValue = 0;
        String[] trackID = new String[8];
        Boolean leading_zero = true;
        // Used only on stop pages. After the name loop it is 1 when the seventh name byte is zero,
        // and that blanks the slot's track field.
        byte blank_text = 0x00;
        
        //standard input page
        if(pageNumber < 8 ) {
            // Standard pages store 8 bytes per slot: priority, frequency and audio output as
            // 1-based values, one byte that is skipped, and four ASCII digits of the track number.
            // Slot j starts at offset j*8.
            for(int j = 0; j < 8; j++) {
                trackID[j] = "Trk";
                // Byte.toUnsignedInt keeps bytes above 127 positive. Subtracting 1 turns the
                // stored 1-based value into a combo index. A 0 byte gives -1, which clears the
                // selection. A value past the end of the list makes setSelectedIndex throw
                // IllegalArgumentException.
                priValue = Byte.toUnsignedInt(value[index]) - 1;
                perValue = Byte.toUnsignedInt(value[index+1]) - 1;
                PAValue = Byte.toUnsignedInt(value[index+2]) - 1;
                // Skips the three settings bytes and the fourth byte. saveInputSettings leaves
                // that fourth byte at zero, so both methods agree on where the digits start.
                index += 4;
                leading_zero = true;
                for (int i = 0; i < 4; i++) {
                    // Each byte minus 0x30 is appended as decimal text, so the bytes
                    // '0','0','1','2' give Trk0012. A byte that is not a digit becomes some other
                    // number, for example 'A' (0x41) gives 17, so the text can grow past seven
                    // chars.
                    trackValue = value[index+i] - 0x30;
                    trackID[j] += Integer.toString(trackValue);
                }
                // Moves past the four digit bytes to the first byte of the next slot. The step is
                // fixed whatever the digits held.
                index += 4;
                
                //Load into panels
                switch (j) {
                    case 0: 
                        // The Pri, Per and PA action handlers wired in initComponents have empty
                        // bodies. Selecting an index here therefore changes only the box itself.
                        jComboBoxPri1.setSelectedIndex(priValue);
                        jComboBoxPer1.setSelectedIndex(perValue);
                        jComboBoxPA1.setSelectedIndex(PAValue);
                        // setText works even though the field is not editable. It goes through the
                        // field's document, so any document filter the constructor installed is
                        // applied to this text as well.
                        jTextFieldTrkID1.setText(trackID[j]);
                        break;
                        
                    case 1:
                        jComboBoxPri2.setSelectedIndex(priValue);
                        jComboBoxPer2.setSelectedIndex(perValue);
                        jComboBoxPA2.setSelectedIndex(PAValue);
                        jTextFieldTrkID2.setText(trackID[j]);
                        break;
                        
                    case 2:
                       // Same as slot 1, for the third slot, which starts at offset 16 in value.
                       jComboBoxPri3.setSelectedIndex(priValue);
                       jComboBoxPer3.setSelectedIndex(perValue);
                       jComboBoxPA3.setSelectedIndex(PAValue);
                       jTextFieldTrkID3.setText(trackID[j]);
                       break;
                       
                    case 3:
                       jComboBoxPri4.setSelectedIndex(priValue);
                       jComboBoxPer4.setSelectedIndex(perValue);
                       jComboBoxPA4.setSelectedIndex(PAValue);
                       jTextFieldTrkID4.setText(trackID[j]);
                       break;
                       
                    case 4:
                       // Slot 5 is loaded like the others, even when the constructor disabled it
                       // as reserved. Disabled boxes still accept a programmatic selection.
                       jComboBoxPri5.setSelectedIndex(priValue);
                       jComboBoxPer5.setSelectedIndex(perValue);
                       jComboBoxPA5.setSelectedIndex(PAValue);
                       jTextFieldTrkID5.setText(trackID[j]);
                       break;
                       
                    case 5:
                       jComboBoxPri6.setSelectedIndex(priValue);
                       jComboBoxPer6.setSelectedIndex(perValue);
                       jComboBoxPA6.setSelectedIndex(PAValue);
                       jTextFieldTrkID6.setText(trackID[j]);
                       break;
                       
                    case 6:
                       jComboBoxPri7.setSelectedIndex(priValue);
                       jComboBoxPer7.setSelectedIndex(perValue);
                       jComboBoxPA7.setSelectedIndex(PAValue);
                       jTextFieldTrkID7.setText(trackID[j]);
                       break;
                       
                    case 7:
                       jComboBoxPri8.setSelectedIndex(priValue);
                       jComboBoxPer8.setSelectedIndex(perValue);
                       jComboBoxPA8.setSelectedIndex(PAValue);
                       jTextFieldTrkID8.setText(trackID[j]);
                       break;
                       
                    default:
                        break;
                }
            }
        }
        
        //Stop arrival/departure pages
        else {
            // Stop pages store 8 bytes per slot: one 1-based audio-output byte, then a 7-byte name
            // that saveInputSettings pads with leading zero bytes.
            for(int j = 0; j < 8; j++) {
                trackID[j] = "";
                // Only the PA box comes from the stop layout. The priority and frequency boxes on
                // these pages keep whatever they held before the call.
                PAValue = Byte.toUnsignedInt(value[index]) - 1;
                // Reset for each slot, so a blank flag from one slot cannot carry over into the
                // next.
                blank_text = 0x00;
                index++;

                for (int i = 0; i < 7; i++) {
                    //only allow printable ASCII characters into track ID
                    if(((char)value[index+i] >= 0x20) && ((char)value[index+i] <= 0x7f)) {
                        trackName[trackNameLength] = (char)value[index+i];
                        trackNameLength++;
                    }
                    //blank if the last byte is zero
                    if(value[index+i] == 0x00) {
                        blank_text |= 0x01;
                    }
                    else {
                        blank_text &= 0x00;
                    }
                }
                
                // Copies only the chars that were kept, so the String does not include unused
                // slots from the 7-char buffer.
                char[] newTrackName = new char[trackNameLength];
                for (int i = 0; i < trackNameLength; i++) {
                    newTrackName[i] = trackName[i];
                }
                // Reset before the next slot, because trackName and its length are declared
                // outside the slot loop and shared by all eight slots.
                trackNameLength = 0;
                trackID[j] = new String(newTrackName);
                // The name field always takes 7 bytes here, whatever was kept, so the next slot
                // starts 8 bytes after this one.
                index += 7;
                

                //Load into panels
                switch (j) {
                    case 0:
                        jComboBoxPA1.setSelectedIndex(PAValue);
                        // A blank flag clears the field even when earlier bytes held printable
                        // text. For example, 'A' followed by six zero bytes gives an empty field.
                        if(blank_text == 0x00) {
                            jTextFieldTrkID1.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID1.setText("");
                        }
                        break;
                        
                    case 1:
                        // Same as slot 1 for the second slot, which on stop pages is the departure
                        // message of the first stop on the page.
                        jComboBoxPA2.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID2.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID2.setText("");
                        }
                        break;
                        
                    case 2:
                        jComboBoxPA3.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID3.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID3.setText("");
                        }
                        break;
                        
                    case 3:
                        jComboBoxPA4.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID4.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID4.setText("");
                        }
                        break;
                        
                    case 4:
                        // Slot 5 is the arrival message of the third stop on this page, read from
                        // offset 32.
                        jComboBoxPA5.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID5.setText(trackID[j]);
                        }
                       else {
                            jTextFieldTrkID5.setText("");
                        }                        
                        break;
                        
                    case 5:
                        jComboBoxPA6.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID6.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID6.setText("");
                        }
                        break;
                        
                    case 6:
                        jComboBoxPA7.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID7.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID7.setText("");
                        }
                        break;
                        
                    case 7:
                        // Last slot, bytes 56 to 63. It is the departure message of the fourth
                        // stop on the page.
                        jComboBoxPA8.setSelectedIndex(PAValue);
                        if(blank_text == 0x00) {
                            jTextFieldTrkID8.setText(trackID[j]);
                        }
                        else {
                            jTextFieldTrkID8.setText("");
                        }
                        break;
                        
                    default:
                        break;
                } 
            }
        }
       
    }
    
    /**
     * Get input configuration parameters from form and set up into byte array for output
     * @param page_number
     * @return a byte array corresponding to the value of the settings to get and save to FlexSpeak
     */
    public byte[] saveInputSettings(int page_number) {
        
        //declare array
        byte[] tempString = new byte[1000];
        // index counts the bytes written so far. Java zero-fills the 1000-byte scratch array, and
        // the fourth byte of each standard slot depends on that zero because it is skipped rather
        // than written.
        int index = 0;
        
        //Standard input page
        if (page_number < 8 ) {
            // Combo indices are stored plus 1, the inverse of the minus 1 in loadInputSettings.
            // For example, priority 4 (Lowest), at index 3, is written as 4, and an unselected box
            // (index -1) is written as 0.
            tempString[index] = (byte)(jComboBoxPri1.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer1.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA1.getSelectedIndex()+1);
            // Read before index moves, so the track ID lands after the 4-byte settings block of
            // the same slot.
            String tempTrackID = jTextFieldTrkID1.getText();
            // Skips byte 3 of the slot and leaves it 0, so the track digits start at slot offset
            // 4, where loadInputSettings reads them.
            index += 4;
            //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                // Text shorter than 4 chars is padded on the left with ASCII zeros up to 4 chars.
                // For example, 12 becomes 0012, and an empty field becomes 0000.
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    // Short text is copied as it stands, digits or not, so AB becomes 00AB. The
                    // (byte) cast keeps only the low 8 bits of each char.
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               // Text of 4 or more chars keeps only its digits, so Trk0017 writes 0017. The number
               // of bytes written equals the number of digits, and loadInputSettings finds the
               // next slot at the expected offset only when there are exactly four.
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Slot 2 starts wherever slot 1 ended, which is offset 8 when slot 1 wrote four
            // digits. The same settings-then-track-ID pattern repeats for slots 2 to 8.
            tempString[index] = (byte)(jComboBoxPri2.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer2.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA2.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID2.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Slot 3, at offset 16 when slots 1 and 2 each wrote four track bytes.
            tempString[index] = (byte)(jComboBoxPri3.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer3.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA3.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID3.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Slot 4, at offset 24 under the same four-byte condition.
            tempString[index]= (byte)(jComboBoxPri4.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer4.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA4.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID4.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Slot 5 is written the same way even when the constructor disabled it as reserved. A
            // reserved slot still stores whatever its controls hold, by default priority 4, Once,
            // Module Speaker Only and its Trk number.
            tempString[index] = (byte)(jComboBoxPri5.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer5.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA5.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID5.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Slot 6, at offset 40 when every earlier track ID wrote four bytes.
            tempString[index] = (byte)(jComboBoxPri6.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer6.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA6.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID6.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Slot 7, at offset 48 when every earlier track ID wrote four bytes.
            tempString[index] = (byte)(jComboBoxPri7.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer7.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA7.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID7.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
            
            // Last slot, at offset 56. A page whose track IDs all have four digits ends at 64
            // bytes, the length loadInputSettings reads.
            tempString[index] = (byte)(jComboBoxPri8.getSelectedIndex()+1);
            tempString[index+1] = (byte)(jComboBoxPer8.getSelectedIndex()+1);
            tempString[index+2] = (byte)(jComboBoxPA8.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID8.getText();
            index += 4;
             //Handle leading zeros if present
            if(tempTrackID.length() < 4) {
               
                for(int j = 0; j < 4 - tempTrackID.length(); j++) {
                    tempString[index] = (byte)'0';                    
                    index += 1;
                }
                
                //Now add the extra chars (maintaining track value length of 4)
                for(int j = 0; j < tempTrackID.length(); j++) {
                    tempString[index] = (byte)tempTrackID.charAt(j);
                    index += 1;
                }
            }
            else {
               for(int j = 0; j < tempTrackID.length(); j++) {
                   char check = tempTrackID.charAt(j);
                   if(Character.isDigit(check)) {
                       tempString[index] = (byte)(tempTrackID.charAt(j));
                       index += 1;
                   }
               } 
            }
        }
        
        //Stop arrival/departure pages
        else {
            // Stop pages write one byte for the PA box followed by the name, with no priority or
            // frequency bytes. This matches the 8-byte slots that loadInputSettings reads for
            // pages 8 and up.
            tempString[index] = (byte)(jComboBoxPA1.getSelectedIndex()+1);
            String tempTrackID = jTextFieldTrkID1.getText();
            // Names shorter than 7 chars get zero bytes in front, not after. For example, AB
            // becomes 00 00 00 00 00 'A' 'B', so the seventh byte is nonzero and loadInputSettings
            // shows the name.
            int trackIDLength = tempTrackID.length();
            index += 1;
            //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               // Each char is cast to byte and copied in order. An empty field leaves just the
               // seven zero bytes, which load back as a blank field. Text longer than 7 chars is
               // written in full and shifts every later slot.
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            // Slot 2, the first stop's departure message. It starts at offset 8 when slot 1 held
            // at most 7 chars.
            tempString[index] = (byte)(jComboBoxPA2.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID2.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            // Slot 3, the second stop's arrival message, at offset 16 under the same length
            // condition.
            tempString[index] = (byte)(jComboBoxPA3.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID3.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            tempString[index] = (byte)(jComboBoxPA4.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID4.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            // Slot 5, the third stop's arrival message. On restricted stop pages its PA box was
            // forced to Both, so it saves byte 3 unless changed.
            tempString[index] = (byte)(jComboBoxPA5.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID5.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            tempString[index] = (byte)(jComboBoxPA6.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID6.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            // Slot 7, the fourth stop's arrival message, at offset 48.
            tempString[index] = (byte)(jComboBoxPA7.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID7.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
            
            // Slot 8, the fourth stop's departure message. Its record ends at byte 64 when every
            // name has at most 7 chars.
            tempString[index] = (byte)(jComboBoxPA8.getSelectedIndex()+1);
            tempTrackID = jTextFieldTrkID8.getText();
            trackIDLength = tempTrackID.length();
            index += 1;
             //Pad with leading zero bytes if needed
            if(trackIDLength < 7) {
                for(int j = trackIDLength; j < 7; j++) {
                    tempString[index] = 0x00;                    
                    index += 1;
                }
            }
            //Now add the extra chars (maintaining track value length of 7)
            for(int j = 0; j < tempTrackID.length(); j++) {
               tempString[index] = (byte)tempTrackID.charAt(j);
               index += 1;
            }
        }        
        
        //Copy array to smaller array and output
        byte[] outputBytes = new byte[index];
        // Only the bytes actually written are returned. With four-digit track IDs a standard page
        // gives 64 bytes, and a stop page whose names are all at most 7 chars also gives 64.
        System.arraycopy(tempString, 0, outputBytes, 0, index);
                
        return outputBytes;
    }
    
    /**
     * Turn off manual loading of audio and the track ID fields for all inputs
     */
    private void disableLoadingAudio() {
           // Turns off the field and the Load File button of all eight slots. Each Load File
           // handler also checks isEnabled, so a disabled button never opens a dialog. Priority,
           // frequency, audio output and Play are left as they were.
           jTextFieldTrkID1.setEnabled(false);
           jLoadAudioButton1.setEnabled(false);
           
           jTextFieldTrkID2.setEnabled(false);
           jLoadAudioButton2.setEnabled(false);
           
           jTextFieldTrkID3.setEnabled(false);
           jLoadAudioButton3.setEnabled(false);
           
           jTextFieldTrkID4.setEnabled(false);
           jLoadAudioButton4.setEnabled(false);
           
           jTextFieldTrkID5.setEnabled(false);
           jLoadAudioButton5.setEnabled(false);
           
           jTextFieldTrkID6.setEnabled(false);
           jLoadAudioButton6.setEnabled(false);
           
           jTextFieldTrkID7.setEnabled(false);
           jLoadAudioButton7.setEnabled(false);
           
           jTextFieldTrkID8.setEnabled(false);
           jLoadAudioButton8.setEnabled(false);
    }
    
    /**
     * Formats a track number as a track ID string (e.g. Trk0001)
     * @param number 
     */
    private String formatTrackNumber(int number) {

        // %04d pads with zeros to at least four digits: 17 gives Trk0017 and 64 gives Trk0064.
        // Numbers with more digits are not cut, so 12345 gives Trk12345.
        return  String.format("Trk%04d",number);
       
    }
    
    /**
     * Plays an mp3 file from the playlist folder using the JavaLayer player
     * @param audioFileName (from playlist folder) to be played
     * @param audioFilePath (unused)
     */
    private void playAudio(String audioFileName, String audioFilePath) {
        //streams to mp3 file
        String path = new String();
        // The file name is the track text plus ".mp3", joined to playlistPath with the platform's
        // separator. Track ID Trk0012 plays playlistPath/Trk0012.mp3. The second parameter is not used.
        String temp = File.separator + audioFileName;
        path = playlistPath;
        path += temp +".mp3";
        System.out.println(path);
        File file = new File(path);
        FileInputStream fin = null;
        try {
            // A missing file ends the call here. The exception is logged under
            // ConfigurationFrame's logger name, a File Not Found dialog is shown, and nothing
            // plays.
            fin = new FileInputStream(file);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(ConfigurationFrame.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "File Not Found.", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
	// Wraps the file stream in a buffer for the JavaLayer decoder, which reads the MP3 data in
	// order from start to end.
	BufferedInputStream bin = new BufferedInputStream(fin);
	//code to play the music file
	try {
            // play() decodes and plays the whole stream on the calling thread and returns only
            // when playback ends. The Play button handlers call it from the Swing event thread.
            Player player = new Player(bin);
            player.play();
            
		
	} 
        catch (JavaLayerException e) {
            // Data the decoder cannot handle is logged and reported with a Cannot play file.
            // dialog. Closing the buffered stream then also closes the file stream beneath it, and
            // any IOException from that is only logged.
            Logger.getLogger(ConfigurationFrame.class.getName()).log(Level.SEVERE, null, e);
            JOptionPane.showMessageDialog(this, "Cannot play file.", "Error", JOptionPane.ERROR_MESSAGE);
            try {
                bin.close();
            } catch (IOException ex) {
                Logger.getLogger(ConfigurationFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
	}
    }
    
    /**
     * Checks character to see if it is alphanumeric or not
     * @param character
     * @return 
     */
    public boolean isAlphanumeric(char character) {
        // Character.isLetterOrDigit accepts any Unicode letter or digit, so 'é' and non-Latin
        // digits return true as well as A-Z, a-z and 0-9.
        return Character.isLetterOrDigit(character);
    }
  
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every control before setting any property. Each slot n gets a titled panel, four
        // labels, Pri, Per and PA boxes, a track field, a Play button and a Load File button.
        jPanel0 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jComboBoxPer1 = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        jComboBoxPA1 = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jTextFieldTrkID1 = new javax.swing.JTextField();
        jButtonPlay1 = new javax.swing.JButton();
        jComboBoxPri1 = new javax.swing.JComboBox<>();
        jLoadAudioButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jComboBoxPer2 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        jComboBoxPA2 = new javax.swing.JComboBox<>();
        jLabel8 = new javax.swing.JLabel();
        jTextFieldTrkID2 = new javax.swing.JTextField();
        jButtonPlay2 = new javax.swing.JButton();
        jComboBoxPri2 = new javax.swing.JComboBox<>();
        jLoadAudioButton2 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBoxPer3 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jComboBoxPA3 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jTextFieldTrkID3 = new javax.swing.JTextField();
        jButtonPlay3 = new javax.swing.JButton();
        jComboBoxPri3 = new javax.swing.JComboBox<>();
        jLoadAudioButton3 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jComboBoxPer4 = new javax.swing.JComboBox<>();
        jLabel15 = new javax.swing.JLabel();
        jComboBoxPA4 = new javax.swing.JComboBox<>();
        jLabel16 = new javax.swing.JLabel();
        jTextFieldTrkID4 = new javax.swing.JTextField();
        jButtonPlay4 = new javax.swing.JButton();
        jComboBoxPri4 = new javax.swing.JComboBox<>();
        jLoadAudioButton4 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jComboBoxPer5 = new javax.swing.JComboBox<>();
        jLabel19 = new javax.swing.JLabel();
        jComboBoxPA5 = new javax.swing.JComboBox<>();
        jLabel20 = new javax.swing.JLabel();
        jTextFieldTrkID5 = new javax.swing.JTextField();
        jButtonPlay5 = new javax.swing.JButton();
        jComboBoxPri5 = new javax.swing.JComboBox<>();
        jLoadAudioButton5 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jComboBoxPer6 = new javax.swing.JComboBox<>();
        jLabel23 = new javax.swing.JLabel();
        jComboBoxPA6 = new javax.swing.JComboBox<>();
        jLabel24 = new javax.swing.JLabel();
        jTextFieldTrkID6 = new javax.swing.JTextField();
        jButtonPlay6 = new javax.swing.JButton();
        jComboBoxPri6 = new javax.swing.JComboBox<>();
        jLoadAudioButton6 = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jComboBoxPer7 = new javax.swing.JComboBox<>();
        jLabel27 = new javax.swing.JLabel();
        jComboBoxPA7 = new javax.swing.JComboBox<>();
        jLabel28 = new javax.swing.JLabel();
        jTextFieldTrkID7 = new javax.swing.JTextField();
        jButtonPlay7 = new javax.swing.JButton();
        jComboBoxPri7 = new javax.swing.JComboBox<>();
        jLoadAudioButton7 = new javax.swing.JButton();
        jPanel8 = new javax.swing.JPanel();
        jLabel29 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jComboBoxPer8 = new javax.swing.JComboBox<>();
        jLabel31 = new javax.swing.JLabel();
        jComboBoxPA8 = new javax.swing.JComboBox<>();
        jLabel32 = new javax.swing.JLabel();
        jTextFieldTrkID8 = new javax.swing.JTextField();
        jButtonPlay8 = new javax.swing.JButton();
        jComboBoxPri8 = new javax.swing.JComboBox<>();
        jLoadAudioButton8 = new javax.swing.JButton();

        // Preferred size of the whole page, 800 by 768 pixels. The grid laid out at the end of
        // this method fits inside it.
        setPreferredSize(new java.awt.Dimension(800, 768));

        jPanel0.setName(""); // NOI18N

        // Every slot panel starts titled Input 1. Each branch of the customising constructor
        // replaces all eight titles, so only the no-argument constructor keeps them.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel1.setToolTipText("");
        jPanel1.setName("Input 1"); // NOI18N
        jPanel1.setOpaque(false);

        jLabel1.setText("Priority:");

        jLabel2.setText("Frequency:");

        // Frequency choices. saveInputSettings stores index 0 to 3 as bytes 1 to 4, so Once is 1
        // and Continuous is 4. Only standard pages save or load this box.
        jComboBoxPer1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer1ActionPerformed(evt);
            }
        });

        jLabel3.setText("Audio Output:");

        // Audio output choices. Module Speaker Only, PA System Only and Both are stored as 1, 2
        // and 3, and this is the only setting both page kinds keep.
        jComboBoxPA1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA1ActionPerformed(evt);
            }
        });

        jLabel4.setText("Track ID:");

        // Not editable, so the user cannot type a track ID. The text changes only through setText
        // calls from the constructor, loadInputSettings or a Load File pick. The starting text 1
        // is replaced by every branch of the customising constructor.
        jTextFieldTrkID1.setEditable(false);
        jTextFieldTrkID1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID1.setText("1");
        jTextFieldTrkID1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID1ActionPerformed(evt);
            }
        });

        jButtonPlay1.setText("Play");
        jButtonPlay1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay1ActionPerformed(evt);
            }
        });

        // Priority choices from 1 (Highest) to 4 (Lowest), stored as bytes 1 to 4 on standard
        // pages.
        jComboBoxPri1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        // Defaults to index 3, 4 (Lowest), which saves as byte 4 unless the user or
        // loadInputSettings picks another entry.
        jComboBoxPri1.setSelectedIndex(3);
        jComboBoxPri1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri1ActionPerformed(evt);
            }
        });

        jLoadAudioButton1.setText("Load File");
        jLoadAudioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton1ActionPerformed(evt);
            }
        });

        // Slot 1 layout: the labels share one column, then a 33-pixel gap, then the boxes and a
        // row holding the track field, Load File and Play. The track field may stretch up to
        // Short.MAX_VALUE to take any spare width.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel3)
                            .addComponent(jLabel4))
                        .addGap(33, 33, 33)
                        .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jTextFieldTrkID1, javax.swing.GroupLayout.DEFAULT_SIZE, 61, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLoadAudioButton1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButtonPlay1))
                            .addComponent(jComboBoxPA1, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxPer1, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxPri1, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Rows from top to bottom are priority, frequency, audio output, and the track field with
        // its two buttons. Each row is aligned on the text baseline, and the frequency box is held
        // at 20 pixels high.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jComboBoxPri1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jComboBoxPer1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(jTextFieldTrkID1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay1)
                    .addComponent(jLoadAudioButton1))
                .addContainerGap())
        );

        // Slot 2 has the same controls, but its layout puts Track ID on its own row with a fixed
        // 59-pixel gap instead of sharing the label column.
        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel2.setToolTipText("");
        jPanel2.setName("Input 1"); // NOI18N
        jPanel2.setOpaque(false);

        jLabel5.setText("Priority:");

        jLabel6.setText("Frequency:");

        jComboBoxPer2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer2ActionPerformed(evt);
            }
        });

        jLabel7.setText("Audio Output:");

        jComboBoxPA2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA2ActionPerformed(evt);
            }
        });

        jLabel8.setText("Track ID:");

        jTextFieldTrkID2.setEditable(false);
        jTextFieldTrkID2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID2.setText("1");
        jTextFieldTrkID2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID2ActionPerformed(evt);
            }
        });

        jButtonPlay2.setText("Play");
        jButtonPlay2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay2ActionPerformed(evt);
            }
        });

        jComboBoxPri2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri2.setSelectedIndex(3);
        jComboBoxPri2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri2ActionPerformed(evt);
            }
        });

        jLoadAudioButton2.setText("Load File");
        jLoadAudioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton2ActionPerformed(evt);
            }
        });

        // Slot 2 horizontal layout. The track field has no size limits given, so it takes the
        // width left over after the two buttons.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel8)
                        .addGap(59, 59, 59)
                        .addComponent(jTextFieldTrkID2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLoadAudioButton2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPlay2))
                    .addComponent(jLabel6)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel5)
                            .addComponent(jLabel7))
                        .addGap(33, 33, 33)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jComboBoxPA2, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxPer2, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxPri2, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(jComboBoxPri2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(jComboBoxPer2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel8)
                    .addComponent(jTextFieldTrkID2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay2)
                    .addComponent(jLoadAudioButton2))
                .addContainerGap())
        );

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel3.setToolTipText("");
        jPanel3.setName("Input 1"); // NOI18N
        jPanel3.setOpaque(false);

        jLabel9.setText("Priority:");

        jLabel10.setText("Frequency:");

        jComboBoxPer3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer3ActionPerformed(evt);
            }
        });

        jLabel11.setText("Audio Output:");

        jComboBoxPA3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA3ActionPerformed(evt);
            }
        });

        jLabel12.setText("Track ID:");

        jTextFieldTrkID3.setEditable(false);
        jTextFieldTrkID3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID3.setText("1");
        jTextFieldTrkID3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID3ActionPerformed(evt);
            }
        });

        jButtonPlay3.setText("Play");
        jButtonPlay3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay3ActionPerformed(evt);
            }
        });

        jComboBoxPri3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri3.setSelectedIndex(3);
        jComboBoxPri3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri3ActionPerformed(evt);
            }
        });

        jLoadAudioButton3.setText("Load File");
        jLoadAudioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton3ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Slot 3 nests the label and box block in another group followed by a gap that can grow
        // without limit, so spare width goes to the right of the boxes.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addGap(59, 59, 59)
                        .addComponent(jTextFieldTrkID3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLoadAudioButton3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPlay3))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel10)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel9)
                                    .addComponent(jLabel11))
                                .addGap(33, 33, 33)
                                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jComboBoxPA3, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPer3, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPri3, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9)
                    .addComponent(jComboBoxPri3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(jComboBoxPer3, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(jTextFieldTrkID3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay3)
                    .addComponent(jLoadAudioButton3))
                .addContainerGap())
        );

        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel4.setToolTipText("");
        jPanel4.setName("Input 1"); // NOI18N
        jPanel4.setOpaque(false);

        jLabel13.setText("Priority:");

        jLabel14.setText("Frequency:");

        jComboBoxPer4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer4ActionPerformed(evt);
            }
        });

        jLabel15.setText("Audio Output:");

        jComboBoxPA4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA4ActionPerformed(evt);
            }
        });

        jLabel16.setText("Track ID:");

        jTextFieldTrkID4.setEditable(false);
        jTextFieldTrkID4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID4.setText("1");
        jTextFieldTrkID4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID4ActionPerformed(evt);
            }
        });

        jButtonPlay4.setText("Play");
        jButtonPlay4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay4ActionPerformed(evt);
            }
        });

        jComboBoxPri4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri4.setSelectedIndex(3);
        jComboBoxPri4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri4ActionPerformed(evt);
            }
        });

        jLoadAudioButton4.setText("Load File");
        jLoadAudioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton4ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Same arrangement as slot 3, except that the trailing gap prefers 38 pixels before it
        // grows.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel16)
                        .addGap(59, 59, 59)
                        .addComponent(jTextFieldTrkID4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLoadAudioButton4)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPlay4))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel14)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel13)
                                    .addComponent(jLabel15))
                                .addGap(33, 33, 33)
                                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jComboBoxPA4, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPer4, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPri4, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 38, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(jComboBoxPri4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(jComboBoxPer4, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel15))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel16)
                    .addComponent(jTextFieldTrkID4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay4)
                    .addComponent(jLoadAudioButton4))
                .addContainerGap())
        );

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel5.setToolTipText("");
        jPanel5.setName("Input 1"); // NOI18N
        jPanel5.setOpaque(false);

        jLabel17.setText("Priority:");

        jLabel18.setText("Frequency:");

        jComboBoxPer5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer5ActionPerformed(evt);
            }
        });

        jLabel19.setText("Audio Output:");

        jComboBoxPA5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA5ActionPerformed(evt);
            }
        });

        jLabel20.setText("Track ID:");

        jTextFieldTrkID5.setEditable(false);
        jTextFieldTrkID5.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID5.setText("1");
        jTextFieldTrkID5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID5ActionPerformed(evt);
            }
        });

        jButtonPlay5.setText("Play");
        jButtonPlay5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay5ActionPerformed(evt);
            }
        });

        jComboBoxPri5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri5.setSelectedIndex(3);
        jComboBoxPri5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri5ActionPerformed(evt);
            }
        });

        jLoadAudioButton5.setText("Load File");
        jLoadAudioButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton5ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Slot 5 uses a 55-pixel gap before its track field, where slots 2, 3, 4, 6 and 8 use 59.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel20)
                        .addGap(55, 55, 55)
                        .addComponent(jTextFieldTrkID5)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLoadAudioButton5)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPlay5))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel18)
                            .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel17)
                                    .addComponent(jLabel19))
                                .addGap(33, 33, 33)
                                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jComboBoxPA5, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPer5, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPri5, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(jComboBoxPri5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel18)
                    .addComponent(jComboBoxPer5, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel19))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel20)
                    .addComponent(jTextFieldTrkID5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay5)
                    .addComponent(jLoadAudioButton5))
                .addContainerGap())
        );

        jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel6.setToolTipText("");
        jPanel6.setName("Input 1"); // NOI18N
        jPanel6.setOpaque(false);

        jLabel21.setText("Priority:");

        jLabel22.setText("Frequency:");

        jComboBoxPer6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer6ActionPerformed(evt);
            }
        });

        jLabel23.setText("Audio Output:");

        jComboBoxPA6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA6ActionPerformed(evt);
            }
        });

        jLabel24.setText("Track ID:");

        jTextFieldTrkID6.setEditable(false);
        jTextFieldTrkID6.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID6.setText("1");
        jTextFieldTrkID6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID6ActionPerformed(evt);
            }
        });

        jButtonPlay6.setText("Play");
        jButtonPlay6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay6ActionPerformed(evt);
            }
        });

        jComboBoxPri6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri6.setSelectedIndex(3);
        jComboBoxPri6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri6ActionPerformed(evt);
            }
        });

        jLoadAudioButton6.setText("Load File");
        jLoadAudioButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton6ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel24)
                        .addGap(59, 59, 59)
                        .addComponent(jTextFieldTrkID6)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLoadAudioButton6)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPlay6))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel22)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel21)
                                    .addComponent(jLabel23))
                                .addGap(33, 33, 33)
                                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jComboBoxPA6, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPer6, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPri6, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel21)
                    .addComponent(jComboBoxPri6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel22)
                    .addComponent(jComboBoxPer6, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel23))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel24)
                    .addComponent(jTextFieldTrkID6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay6)
                    .addComponent(jLoadAudioButton6))
                .addContainerGap())
        );

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel7.setToolTipText("");
        jPanel7.setName("Input 1"); // NOI18N
        jPanel7.setOpaque(false);

        jLabel25.setText("Priority:");

        jLabel26.setText("Frequency:");

        jComboBoxPer7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer7ActionPerformed(evt);
            }
        });

        jLabel27.setText("Audio Output:");

        jComboBoxPA7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA7ActionPerformed(evt);
            }
        });

        jLabel28.setText("Track ID:");

        jTextFieldTrkID7.setEditable(false);
        jTextFieldTrkID7.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID7.setText("1");
        jTextFieldTrkID7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID7ActionPerformed(evt);
            }
        });

        jButtonPlay7.setText("Play");
        jButtonPlay7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay7ActionPerformed(evt);
            }
        });

        jComboBoxPri7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri7.setSelectedIndex(3);
        jComboBoxPri7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri7ActionPerformed(evt);
            }
        });

        jLoadAudioButton7.setText("Load File");
        jLoadAudioButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton7ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // Slot 7 uses the slot 1 arrangement, with Track ID in the shared label column, but its
        // track field has no fixed preferred width.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel26)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel25)
                            .addComponent(jLabel27)
                            .addComponent(jLabel28))
                        .addGap(33, 33, 33)
                        .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel7Layout.createSequentialGroup()
                                .addComponent(jTextFieldTrkID7)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLoadAudioButton7)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButtonPlay7))
                            .addComponent(jComboBoxPA7, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxPer7, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jComboBoxPri7, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel25)
                    .addComponent(jComboBoxPri7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel26)
                    .addComponent(jComboBoxPer7, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel27))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel28)
                    .addComponent(jTextFieldTrkID7, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay7)
                    .addComponent(jLoadAudioButton7))
                .addContainerGap())
        );

        jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Input 1", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14))); // NOI18N
        jPanel8.setToolTipText("");
        jPanel8.setName("Input 1"); // NOI18N
        jPanel8.setOpaque(false);

        jLabel29.setText("Priority:");

        jLabel30.setText("Frequency:");

        jComboBoxPer8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Once", "Every 10 Sec", "Every 30 Sec", "Continuous" }));
        jComboBoxPer8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPer8ActionPerformed(evt);
            }
        });

        jLabel31.setText("Audio Output:");

        jComboBoxPA8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Module Speaker Only", "PA System Only", "Both" }));
        jComboBoxPA8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPA8ActionPerformed(evt);
            }
        });

        jLabel32.setText("Track ID:");

        jTextFieldTrkID8.setEditable(false);
        jTextFieldTrkID8.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTextFieldTrkID8.setText("1");
        jTextFieldTrkID8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTrkID8ActionPerformed(evt);
            }
        });

        jButtonPlay8.setText("Play");
        jButtonPlay8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonPlay8ActionPerformed(evt);
            }
        });

        jComboBoxPri8.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1 (Highest)", "2", "3", "4 (Lowest)" }));
        jComboBoxPri8.setSelectedIndex(3);
        jComboBoxPri8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxPri8ActionPerformed(evt);
            }
        });

        jLoadAudioButton8.setText("Load File");
        jLoadAudioButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoadAudioButton8ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // Slot 8 follows the slot 6 arrangement: Track ID on its own row with a 59-pixel gap, and
        // a growing gap to the right of the boxes.
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(jLabel32)
                        .addGap(59, 59, 59)
                        .addComponent(jTextFieldTrkID8)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLoadAudioButton8)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonPlay8))
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel30)
                            .addGroup(jPanel8Layout.createSequentialGroup()
                                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel29)
                                    .addComponent(jLabel31))
                                .addGap(33, 33, 33)
                                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jComboBoxPA8, javax.swing.GroupLayout.PREFERRED_SIZE, 169, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPer8, javax.swing.GroupLayout.PREFERRED_SIZE, 122, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jComboBoxPri8, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel29)
                    .addComponent(jComboBoxPri8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel30)
                    .addComponent(jComboBoxPer8, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxPA8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel31))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel32)
                    .addComponent(jTextFieldTrkID8, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonPlay8)
                    .addComponent(jLoadAudioButton8))
                .addContainerGap())
        );

        // Outer grid: the left column holds slots 1, 3, 5 and 7 and the right column holds slots
        // 2, 4, 6 and 8. The rows pair slots 1-2, 3-4, 5-6 and 7-8, so on stop pages each row is
        // one stop, with the arrival message on the left and the departure message on the right.
        javax.swing.GroupLayout jPanel0Layout = new javax.swing.GroupLayout(jPanel0);
        jPanel0.setLayout(jPanel0Layout);
        jPanel0Layout.setHorizontalGroup(
            jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel0Layout.createSequentialGroup()
                .addContainerGap(42, Short.MAX_VALUE)
                .addGroup(jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 41, Short.MAX_VALUE)
                .addGroup(jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jPanel4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(41, Short.MAX_VALUE))
        );
        // The gaps between rows can stretch without limit, and the first three rows stay at their
        // preferred height. Only the last row, slots 7 and 8, can grow with the page.
        jPanel0Layout.setVerticalGroup(
            jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel0Layout.createSequentialGroup()
                .addContainerGap(10, Short.MAX_VALUE)
                .addGroup(jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                .addGroup(jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 35, Short.MAX_VALUE)
                .addGroup(jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 31, Short.MAX_VALUE)
                .addGroup(jPanel0Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(19, Short.MAX_VALUE))
        );

        // The page itself holds only jPanel0, stretched in both directions, with a container gap
        // below it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel0, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel0, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        jPanel0.getAccessibleContext().setAccessibleName("");
    }// </editor-fold>//GEN-END:initComponents

    private void jButtonPlay1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay1ActionPerformed
        // Plays playlistPath/<text of this track field>.mp3. selectedAudio1 is passed in, but
        // playAudio does not read its second argument, so the file is looked up under playlistPath
        // rather than at the path stored by a Load File pick.
        playAudio(jTextFieldTrkID1.getText(),selectedAudio1);
    }//GEN-LAST:event_jButtonPlay1ActionPerformed

    /**
     * Empty. The frequency choice is read only when saveInputSettings runs.
     */
    private void jComboBoxPer1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer1ActionPerformed
    }//GEN-LAST:event_jComboBoxPer1ActionPerformed

    private void jComboBoxPri1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri1ActionPerformed
    }//GEN-LAST:event_jComboBoxPri1ActionPerformed

    private void jComboBoxPA1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA1ActionPerformed
    }//GEN-LAST:event_jComboBoxPA1ActionPerformed

    /**
     * Empty. The field is not editable, so its text changes only through setText calls.
     */
    private void jTextFieldTrkID1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID1ActionPerformed
       
    }//GEN-LAST:event_jTextFieldTrkID1ActionPerformed

    private void jLoadAudioButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton1ActionPerformed
        //Dialog for loading an audio file (from playlists) into FlexSpeak audio segment
        
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        // The isEnabled check means no dialog opens for a disabled button, such as on pages where
        // disableLoadingAudio or a disable switch has run.
        if(jLoadAudioButton1.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            // lastDirectory is static, so after an approved pick on any InputPage, the next dialog
            // on every page opens in that folder. Before the first pick it opens in playlistPath.
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            // Cancel, or closing the dialog, returns without changing the field, selectedAudio1 or
            // lastDirectory.
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                // The absolute path is stored before the name is checked below, so it is kept even
                // when the name is rejected or has no dot.
                selectedAudio1 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                // Scans for the first dot. A name with no dot leaves the track field unchanged.
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        // Four deletions at the same index remove the dot and the three chars
                        // after it, so ARR01.mp3 gives ARR01. The name needs at least three chars
                        // after its first dot, or deleteCharAt throws
                        // StringIndexOutOfBoundsException. Chars after those four stay, so A.B.mp3
                        // gives Ap3.
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        // Seven chars is the stop-page name width in saveInputSettings. A longer
                        // name shows an error dialog, and the field keeps its old text.
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID1.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                // Remembered only after an approved pick, including one whose name was rejected,
                // and shared with every other slot and page.
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton1ActionPerformed

    private void jComboBoxPer2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer2ActionPerformed
    }//GEN-LAST:event_jComboBoxPer2ActionPerformed

    private void jComboBoxPA2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA2ActionPerformed
    }//GEN-LAST:event_jComboBoxPA2ActionPerformed

    private void jTextFieldTrkID2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID2ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID2ActionPerformed

    private void jButtonPlay2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay2ActionPerformed
        // Plays playlistPath/<slot 2 track text>.mp3. As with slot 1, the stored selectedAudio2
        // path is passed but not used.
        playAudio(jTextFieldTrkID2.getText(),selectedAudio2);
    }//GEN-LAST:event_jButtonPlay2ActionPerformed

    private void jComboBoxPri2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri2ActionPerformed
    }//GEN-LAST:event_jComboBoxPri2ActionPerformed

    /**
     * Works like the slot 1 handler but writes selectedAudio2 and jTextFieldTrkID2. It shares the
     * static lastDirectory with every other slot.
     */
    private void jLoadAudioButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton2ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton2.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio2 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID2.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton2ActionPerformed

    private void jComboBoxPer3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer3ActionPerformed
    }//GEN-LAST:event_jComboBoxPer3ActionPerformed

    private void jComboBoxPA3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA3ActionPerformed
    }//GEN-LAST:event_jComboBoxPA3ActionPerformed

    private void jTextFieldTrkID3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID3ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID3ActionPerformed

    private void jButtonPlay3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay3ActionPerformed
        // Plays playlistPath/<slot 3 track text>.mp3.
        playAudio(jTextFieldTrkID3.getText(),selectedAudio3);
    }//GEN-LAST:event_jButtonPlay3ActionPerformed

    private void jComboBoxPri3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri3ActionPerformed
    }//GEN-LAST:event_jComboBoxPri3ActionPerformed

    /**
     * Works like the slot 1 handler for slot 3, including the strip-four-chars-at-first-dot rule
     * and the seven-char limit.
     */
    private void jLoadAudioButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton3ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton3.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio3 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID3.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton3ActionPerformed

    private void jComboBoxPer4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer4ActionPerformed
    }//GEN-LAST:event_jComboBoxPer4ActionPerformed

    private void jComboBoxPA4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA4ActionPerformed
    }//GEN-LAST:event_jComboBoxPA4ActionPerformed

    private void jTextFieldTrkID4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID4ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID4ActionPerformed

    private void jButtonPlay4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay4ActionPerformed
        // Plays playlistPath/<slot 4 track text>.mp3.
        playAudio(jTextFieldTrkID4.getText(),selectedAudio4);
    }//GEN-LAST:event_jButtonPlay4ActionPerformed

    private void jComboBoxPri4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri4ActionPerformed
    }//GEN-LAST:event_jComboBoxPri4ActionPerformed

    /**
     * Works like the slot 1 handler for slot 4. On stop pages this is the second stop's departure
     * message.
     */
    private void jLoadAudioButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton4ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton4.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio4 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID4.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton4ActionPerformed

    private void jComboBoxPer5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer5ActionPerformed
    }//GEN-LAST:event_jComboBoxPer5ActionPerformed

    private void jComboBoxPA5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA5ActionPerformed
    }//GEN-LAST:event_jComboBoxPA5ActionPerformed

    private void jTextFieldTrkID5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID5ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID5ActionPerformed

    private void jButtonPlay5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay5ActionPerformed
        // Plays playlistPath/<slot 5 track text>.mp3. On reserved pages this button was disabled
        // by the constructor, so no click reaches it.
        playAudio(jTextFieldTrkID5.getText(),selectedAudio5);
    }//GEN-LAST:event_jButtonPlay5ActionPerformed

    private void jComboBoxPri5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri5ActionPerformed
    }//GEN-LAST:event_jComboBoxPri5ActionPerformed

    /**
     * Works like the slot 1 handler for slot 5. On restricted page 0 the button was disabled, so
     * the isEnabled check also stops any programmatic click.
     */
    private void jLoadAudioButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton5ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton5.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio5 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID5.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }

    }//GEN-LAST:event_jLoadAudioButton5ActionPerformed

    private void jComboBoxPer6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer6ActionPerformed
    }//GEN-LAST:event_jComboBoxPer6ActionPerformed

    private void jComboBoxPA6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA6ActionPerformed
    }//GEN-LAST:event_jComboBoxPA6ActionPerformed

    private void jTextFieldTrkID6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID6ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID6ActionPerformed

    private void jButtonPlay6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay6ActionPerformed
        // Plays playlistPath/<slot 6 track text>.mp3.
        playAudio(jTextFieldTrkID6.getText(),selectedAudio6);
    }//GEN-LAST:event_jButtonPlay6ActionPerformed

    private void jComboBoxPri6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri6ActionPerformed
    }//GEN-LAST:event_jComboBoxPri6ActionPerformed

    /**
     * Works like the slot 1 handler for slot 6, writing selectedAudio6 and jTextFieldTrkID6.
     */
    private void jLoadAudioButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton6ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton6.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio6 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID6.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton6ActionPerformed

    private void jComboBoxPer7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer7ActionPerformed
    }//GEN-LAST:event_jComboBoxPer7ActionPerformed

    private void jComboBoxPA7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA7ActionPerformed
    }//GEN-LAST:event_jComboBoxPA7ActionPerformed

    private void jTextFieldTrkID7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID7ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID7ActionPerformed

    private void jButtonPlay7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay7ActionPerformed
        // Plays playlistPath/<slot 7 track text>.mp3.
        playAudio(jTextFieldTrkID7.getText(),selectedAudio7);
    }//GEN-LAST:event_jButtonPlay7ActionPerformed

    private void jComboBoxPri7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri7ActionPerformed
    }//GEN-LAST:event_jComboBoxPri7ActionPerformed

    /**
     * Works like the slot 1 handler for slot 7, the fourth stop's arrival message on stop pages.
     */
    private void jLoadAudioButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton7ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton7.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio7 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID7.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton7ActionPerformed

    private void jComboBoxPer8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPer8ActionPerformed
    }//GEN-LAST:event_jComboBoxPer8ActionPerformed

    private void jComboBoxPA8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPA8ActionPerformed
    }//GEN-LAST:event_jComboBoxPA8ActionPerformed

    private void jTextFieldTrkID8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextFieldTrkID8ActionPerformed
    }//GEN-LAST:event_jTextFieldTrkID8ActionPerformed

    private void jButtonPlay8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonPlay8ActionPerformed
        // Plays playlistPath/<slot 8 track text>.mp3.
        playAudio(jTextFieldTrkID8.getText(),selectedAudio8);
    }//GEN-LAST:event_jButtonPlay8ActionPerformed

    private void jComboBoxPri8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBoxPri8ActionPerformed
    }//GEN-LAST:event_jComboBoxPri8ActionPerformed

    /**
     * Works like the slot 1 handler for slot 8, the last slot. The chosen folder becomes the start
     * folder for all later dialogs.
     */
    private void jLoadAudioButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoadAudioButton8ActionPerformed
        JFileChooser chooser;
        String tempName = "";
        String resultString = ""; 
        chooser = new JFileChooser();
        if(jLoadAudioButton8.isEnabled() == true) 
        {
            System.out.println(lastDirectory);
            if (lastDirectory != null){
            chooser.setCurrentDirectory(lastDirectory);
            System.out.println("Loading Last Directory");

            }   
            else{
            chooser.setCurrentDirectory(new java.io.File(playlistPath));
            System.out.println("Loading Default Directory");
            }
           
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);  // files only, no directories

            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  //check if okay pressed
            {
                tempName = chooser.getSelectedFile().getName(); //get the file name after choosing
                File audioFile = chooser.getSelectedFile(); //Get selected file
                selectedAudio8 = audioFile.getAbsolutePath(); //Getting absolute path of audio file
                StringBuilder sb = new StringBuilder(tempName);
                for (int i = 0; i < tempName.length(); i++)
                {
                    char c = tempName.charAt(i);
                    if (c == '.')
                    {
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        sb.deleteCharAt(i);
                        resultString = sb.toString();
                        if (resultString.length() <= 7) //track ID is maximum 7 chars
                        {
                            jTextFieldTrkID8.setText(resultString);
                        }
                        else
                        {
                            JOptionPane.showMessageDialog(this, "File name too long. Please rename file with up to 7 characters.", "Error", JOptionPane.ERROR_MESSAGE);
                        }
                        break;

                    }
                }
                lastDirectory = chooser.getCurrentDirectory();
            }
        }
    }//GEN-LAST:event_jLoadAudioButton8ActionPerformed

    /**
     * selection 0 turns off the Load File, audio-output and Play controls of slots 1, 3, 5 and 7
     * and turns on those of slots 2, 4, 6 and 8, and selection 1 does the reverse. Any other value
     * changes nothing. Track fields and the priority and frequency boxes are not touched.
     */
    public void disableSelectedAudioFields(int selection) {
        //Even inputs
        if(selection == 0) {
            // The odd-numbered slots are the arrival messages on stop pages, as the constructor's
            // titles show. Selection 0 therefore leaves only the departure messages usable.
            jLoadAudioButton1.setEnabled(false);
            jLoadAudioButton3.setEnabled(false);
            jLoadAudioButton5.setEnabled(false);
            jLoadAudioButton7.setEnabled(false);
            jLoadAudioButton2.setEnabled(true);
            jLoadAudioButton4.setEnabled(true);
            jLoadAudioButton6.setEnabled(true);
            jLoadAudioButton8.setEnabled(true);
            jComboBoxPA1.setEnabled(false);
            jComboBoxPA3.setEnabled(false);
            jComboBoxPA5.setEnabled(false);
            jComboBoxPA7.setEnabled(false);
            jComboBoxPA2.setEnabled(true);
            jComboBoxPA4.setEnabled(true);
            jComboBoxPA6.setEnabled(true);
            jComboBoxPA8.setEnabled(true);
            jButtonPlay1.setEnabled(false);
            jButtonPlay3.setEnabled(false);
            jButtonPlay5.setEnabled(false);
            jButtonPlay7.setEnabled(false);
            jButtonPlay2.setEnabled(true);
            jButtonPlay4.setEnabled(true);
            jButtonPlay6.setEnabled(true);
            jButtonPlay8.setEnabled(true);
        }
        //odd inputs
        else if (selection == 1) {
            // Mirror of the branch above: the odd-numbered slots, which are the arrival messages
            // on stop pages, become usable, and the even-numbered slots are turned off.
            jLoadAudioButton2.setEnabled(false);
            jLoadAudioButton4.setEnabled(false);
            jLoadAudioButton6.setEnabled(false);
            jLoadAudioButton8.setEnabled(false);
            jLoadAudioButton1.setEnabled(true);
            jLoadAudioButton3.setEnabled(true);
            jLoadAudioButton5.setEnabled(true);
            jLoadAudioButton7.setEnabled(true);
            jComboBoxPA2.setEnabled(false);
            jComboBoxPA4.setEnabled(false);
            jComboBoxPA6.setEnabled(false);
            jComboBoxPA8.setEnabled(false);
            jComboBoxPA1.setEnabled(true);
            jComboBoxPA3.setEnabled(true);
            jComboBoxPA5.setEnabled(true);
            jComboBoxPA7.setEnabled(true);
            jButtonPlay2.setEnabled(false);
            jButtonPlay4.setEnabled(false);
            jButtonPlay6.setEnabled(false);
            jButtonPlay8.setEnabled(false);
            jButtonPlay1.setEnabled(true);
            jButtonPlay3.setEnabled(true);
            jButtonPlay5.setEnabled(true);
            jButtonPlay7.setEnabled(true);
            
        }
    }
    
    /**
     * Only turns controls on, never off. Selection 0 enables slots 1, 3, 5 and 7, and selection 1
     * enables slots 2, 4, 6 and 8, which are exactly the groups disableSelectedAudioFields turned
     * off for the same selection. Other values do nothing.
     */
    public void enableSelectedAudioFields(int selection) {
        //Even inputs
        if(selection == 0) {
            jLoadAudioButton1.setEnabled(true);
            jLoadAudioButton3.setEnabled(true);
            jLoadAudioButton5.setEnabled(true);
            jLoadAudioButton7.setEnabled(true);
            jComboBoxPA1.setEnabled(true);
            jComboBoxPA3.setEnabled(true);
            jComboBoxPA5.setEnabled(true);
            jComboBoxPA7.setEnabled(true);
            jButtonPlay1.setEnabled(true);
            jButtonPlay3.setEnabled(true);
            jButtonPlay5.setEnabled(true);
            jButtonPlay7.setEnabled(true);
        }
        //odd inputs
        else if (selection == 1) {
            jLoadAudioButton2.setEnabled(true);
            jLoadAudioButton4.setEnabled(true);
            jLoadAudioButton6.setEnabled(true);
            jLoadAudioButton8.setEnabled(true);
            jComboBoxPA2.setEnabled(true);
            jComboBoxPA4.setEnabled(true);
            jComboBoxPA6.setEnabled(true);
            jComboBoxPA8.setEnabled(true);
            jButtonPlay2.setEnabled(true);
            jButtonPlay4.setEnabled(true);
            jButtonPlay6.setEnabled(true);
            jButtonPlay8.setEnabled(true);
            
        }
    }
    
    public void enableArrivalMessages() {
        // Enables the same controls as enableSelectedAudioFields(0): Load File, audio output and
        // Play of slots 1, 3, 5 and 7, the arrival slots on stop pages. The track fields stay as
        // they are.
        jLoadAudioButton1.setEnabled(true);
        jLoadAudioButton3.setEnabled(true);
        jLoadAudioButton5.setEnabled(true);
        jLoadAudioButton7.setEnabled(true);
        jComboBoxPA1.setEnabled(true);
        jComboBoxPA3.setEnabled(true);
        jComboBoxPA5.setEnabled(true);
        jComboBoxPA7.setEnabled(true);
        jButtonPlay1.setEnabled(true);
        jButtonPlay3.setEnabled(true);
        jButtonPlay5.setEnabled(true);
        jButtonPlay7.setEnabled(true);
    }
    
    public void disableArrivalMessages() {
        // Opposite of enableArrivalMessages. Slots 2, 4, 6 and 8 are left in whatever state they
        // were in.
        jLoadAudioButton1.setEnabled(false);
        jLoadAudioButton3.setEnabled(false);
        jLoadAudioButton5.setEnabled(false);
        jLoadAudioButton7.setEnabled(false);
        jComboBoxPA1.setEnabled(false);
        jComboBoxPA3.setEnabled(false);
        jComboBoxPA5.setEnabled(false);
        jComboBoxPA7.setEnabled(false);
        jButtonPlay1.setEnabled(false);
        jButtonPlay3.setEnabled(false);
        jButtonPlay5.setEnabled(false);
        jButtonPlay7.setEnabled(false);
    }
    
    public void enableDepartureMessages() {
        // Enables Load File, audio output and Play of slots 2, 4, 6 and 8, the departure slots.
        // This is the same as enableSelectedAudioFields(1).
        jLoadAudioButton2.setEnabled(true);
        jLoadAudioButton4.setEnabled(true);
        jLoadAudioButton6.setEnabled(true);
        jLoadAudioButton8.setEnabled(true);
        jComboBoxPA2.setEnabled(true);
        jComboBoxPA4.setEnabled(true);
        jComboBoxPA6.setEnabled(true);
        jComboBoxPA8.setEnabled(true);
        jButtonPlay2.setEnabled(true);
        jButtonPlay4.setEnabled(true);
        jButtonPlay6.setEnabled(true);
        jButtonPlay8.setEnabled(true);
    }
    
    public void disableDepartureMessages() {
        // Turns the departure controls off and leaves the arrival slots alone. Calling it together
        // with enableArrivalMessages gives the same result as disableSelectedAudioFields(1).
        jLoadAudioButton2.setEnabled(false);
        jLoadAudioButton4.setEnabled(false);
        jLoadAudioButton6.setEnabled(false);
        jLoadAudioButton8.setEnabled(false);
        jComboBoxPA2.setEnabled(false);
        jComboBoxPA4.setEnabled(false);
        jComboBoxPA6.setEnabled(false);
        jComboBoxPA8.setEnabled(false);
        jButtonPlay2.setEnabled(false);
        jButtonPlay4.setEnabled(false);
        jButtonPlay6.setEnabled(false);
        jButtonPlay8.setEnabled(false);
    }
    
    /**
     * Base folder for Play and for the first Load File dialog. Only the customising constructor
     * sets it here, but it is public, so other code may change it later.
     */
    public String playlistPath = new String();
    /**
     * Absolute path of the file last picked for slot 1. Its Load File handler writes it, and it is
     * passed to playAudio, whose second parameter is not read. selectedAudio2 to selectedAudio8 do
     * the same for their slots.
     */
    public String selectedAudio1 = new String();
    public String selectedAudio2 = new String();
    public String selectedAudio3 = new String();
    public String selectedAudio4 = new String();
    public String selectedAudio5 = new String();
    public String selectedAudio6 = new String();
    public String selectedAudio7 = new String();
    public String selectedAudio8 = new String();
    public  String textField = new String();
    public  ConfigurationFrame ConfigFrame;
    /**
     * Static and shared by every InputPage, so the Load File dialogs on all pages start in the
     * folder of the most recent approved pick. It stays null until then.
     */
    public static File lastDirectory;
    
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonPlay1;
    /**
     * Play buttons for slots 2 to 8. Each one reads its slot's track field when clicked, so it
     * plays whatever text the field holds at that moment.
     */
    private javax.swing.JButton jButtonPlay2;
    private javax.swing.JButton jButtonPlay3;
    private javax.swing.JButton jButtonPlay4;
    private javax.swing.JButton jButtonPlay5;
    private javax.swing.JButton jButtonPlay6;
    private javax.swing.JButton jButtonPlay7;
    private javax.swing.JButton jButtonPlay8;
    /**
     * Audio-output boxes. Both page kinds save and load these, as 1-based bytes.
     */
    private javax.swing.JComboBox<String> jComboBoxPA1;
    private javax.swing.JComboBox<String> jComboBoxPA2;
    private javax.swing.JComboBox<String> jComboBoxPA3;
    private javax.swing.JComboBox<String> jComboBoxPA4;
    private javax.swing.JComboBox<String> jComboBoxPA5;
    private javax.swing.JComboBox<String> jComboBoxPA6;
    private javax.swing.JComboBox<String> jComboBoxPA7;
    private javax.swing.JComboBox<String> jComboBoxPA8;
    /**
     * Frequency boxes. Only standard pages save and load them.
     */
    private javax.swing.JComboBox<String> jComboBoxPer1;
    private javax.swing.JComboBox<String> jComboBoxPer2;
    private javax.swing.JComboBox<String> jComboBoxPer3;
    private javax.swing.JComboBox<String> jComboBoxPer4;
    private javax.swing.JComboBox<String> jComboBoxPer5;
    private javax.swing.JComboBox<String> jComboBoxPer6;
    private javax.swing.JComboBox<String> jComboBoxPer7;
    private javax.swing.JComboBox<String> jComboBoxPer8;
    /**
     * Priority boxes. Only standard pages save and load them, and each defaults to 4 (Lowest).
     */
    private javax.swing.JComboBox<String> jComboBoxPri1;
    private javax.swing.JComboBox<String> jComboBoxPri2;
    private javax.swing.JComboBox<String> jComboBoxPri3;
    private javax.swing.JComboBox<String> jComboBoxPri4;
    private javax.swing.JComboBox<String> jComboBoxPri5;
    private javax.swing.JComboBox<String> jComboBoxPri6;
    private javax.swing.JComboBox<String> jComboBoxPri7;
    private javax.swing.JComboBox<String> jComboBoxPri8;
    /**
     * Four labels per slot, in the order Priority, Frequency, Audio Output, Track ID: labels 1 to
     * 4 belong to slot 1, labels 5 to 8 to slot 2, and so on up to labels 29 to 32 for slot 8.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Load File buttons. Each one's handler checks isEnabled, then sets its slot's track field and
     * selectedAudio path.
     */
    private javax.swing.JButton jLoadAudioButton1;
    private javax.swing.JButton jLoadAudioButton2;
    private javax.swing.JButton jLoadAudioButton3;
    private javax.swing.JButton jLoadAudioButton4;
    private javax.swing.JButton jLoadAudioButton5;
    private javax.swing.JButton jLoadAudioButton6;
    private javax.swing.JButton jLoadAudioButton7;
    private javax.swing.JButton jLoadAudioButton8;
    /**
     * jPanel0 holds the eight slot panels, jPanel1 to jPanel8, whose titled borders the
     * constructor rewrites.
     */
    private javax.swing.JPanel jPanel0;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    /**
     * Track fields. They are never editable by typing, and disableLoadingAudio also turns them off
     * on pages 0 to 7.
     */
    private javax.swing.JTextField jTextFieldTrkID1;
    private javax.swing.JTextField jTextFieldTrkID2;
    private javax.swing.JTextField jTextFieldTrkID3;
    private javax.swing.JTextField jTextFieldTrkID4;
    private javax.swing.JTextField jTextFieldTrkID5;
    private javax.swing.JTextField jTextFieldTrkID6;
    private javax.swing.JTextField jTextFieldTrkID7;
    private javax.swing.JTextField jTextFieldTrkID8;
    // End of variables declaration//GEN-END:variables
}
