/*
 * Builds the main window of a desktop utility with two tabs: one sends a chosen file to a device
 * over a serial port, or receives from one, and the other opens a configuration window for one of
 * two device types. The constructor lays out the widgets, reads an access level from a local file
 * and fills the port list. Button handlers then drive three shared helpers: a FileTransfer, a
 * SerialIO and a FileHandler. Load and Get both run the same transfer object on a new thread, and
 * its transmitting flag tells a send apart from a receive, so each button cancels only its own
 * kind. Static fields hold the window created by main and the child frames opened from it.
 */
package com.pritalor.FlexSpeakPackage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;

/**
 *
 * This is the app to be used to create custom configurations of FlexSpeak.
 */
public class HomeScreen extends JFrame {

    /**
     * Creates new form HomeScreen
     */
    public HomeScreen(){
        // Must run first: checkAccess and getPortList touch widgets such as jComboBoxCOM that only
        // exist after this call. The xfer, serial and fileHandler fields are already set here,
        // because Java runs field initializers before the constructor body.
        initComponents();
        checkAccess();
        // Loads the window icon as a resource located beside this class, so the image must be
        // packaged with the class file.
        this.setIconImage( Toolkit.getDefaultToolkit().getImage(getClass().getResource("FlexSpeakIcon.png"))); 
        // Replaces everything in the port box except its last entry, "None", with the ports found
        // at startup.
        getPortList();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jTabbedPane2 = new JTabbedPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        jComboBoxCOM = new JComboBox<>();
        jButtonRefresh = new JButton();
        jButtonOpen = new JButton();
        jButtonLoad = new JButton();
        jButtonGet = new JButton();
        jProgressBarDownload = new JProgressBar();
        jLabelFile = new JLabel();
        jLabelStatus = new JLabel();
        jLabel5 = new JLabel();
        jLabel7 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jTextArea3 = new JTextArea();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jButton6 = new JButton();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jLabel3 = new JLabel();
        jLabel8 = new JLabel();
        jMenuBar2 = new JMenuBar();
        jMenuFile = new JMenu();
        jMenuItemExit = new JMenuItem();
        jMenuHelp = new JMenu();
        jMenuItemAbout = new JMenuItem();

        // Closing the window ends the whole JVM, including any transfer thread still running.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Acme FlexSpeak Programming Utility " + FlexSpeakGUIVersion.VERSION); // NOI18N

        // The tab pane's preferred size is what pack() uses to size the frame at the end of this
        // method.
        jTabbedPane2.setPreferredSize(new Dimension(810, 460));

        jPanel1.setPreferredSize(new Dimension(810, 410));

        jLabel1.setFont(new Font("Dialog", 1, 32)); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("FlexSpeak Download Manager");

        jPanel3.setBorder(BorderFactory.createTitledBorder(""));

        // Starts with a single "None" entry. getPortList keeps the last entry in the box and
        // inserts real ports ahead of it, so "None" stays at the bottom.
        jComboBoxCOM.setModel(new DefaultComboBoxModel<>(new String[] { "None"}));
        // Java fires item events for both the deselected and the newly selected entry, so the port
        // is set twice per change, and the second call wins.
        jComboBoxCOM.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBoxCOMItemStateChanged(evt);
            }
        });

        jButtonRefresh.setText("Refresh");
        jButtonRefresh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRefreshActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jComboBoxCOM, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonRefresh, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(25, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jComboBoxCOM, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonRefresh)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jButtonOpen.setText("Open File");
        jButtonOpen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOpenActionPerformed(evt);
            }
        });

        jButtonLoad.setText("Load");
        // Load stays disabled until jButtonOpenActionPerformed accepts a file, so a send can't
        // start without file data.
        jButtonLoad.setEnabled(false);
        jButtonLoad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonLoadActionPerformed(evt);
            }
        });

        jButtonGet.setText("Get");
        jButtonGet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGetActionPerformed(evt);
            }
        });

        jLabelFile.setText("No File Selected");

        jLabel7.setFont(new Font("Dialog", 1, 24)); // NOI18N
        jLabel7.setForeground(new Color(255, 0, 0));
        jLabel7.setText("Warning:");

        jTextArea3.setEditable(false);
        jTextArea3.setBackground(new Color(240, 240, 240));
        jTextArea3.setColumns(20);
        jTextArea3.setFont(new Font("Dialog", 0, 18)); // NOI18N
        jTextArea3.setRows(5);
        // The lines are broken by hand; this area has no line wrap, unlike jTextArea1 on the
        // configuration tab.
        jTextArea3.setText("Please ensure the name of the file you plan to download onto your Acme \nmodule matches the product name on the module's label. Loading an incorrect \nfile may prevent further download attempts and may require sending the module \nback to Acme for a non-warranty repair.");
        jTextArea3.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        jScrollPane3.setViewportView(jTextArea3);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(80, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(108, 108, 108)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jButtonOpen, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                            .addComponent(jButtonLoad, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jButtonGet, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(38, 38, 38)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jProgressBarDownload, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelFile)
                            .addComponent(jLabelStatus, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, 647, Short.MAX_VALUE)
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(81, Short.MAX_VALUE))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel7)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                .addGap(37, 37, 37)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabelFile)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jProgressBarDownload, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelStatus, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jButtonOpen)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jButtonLoad)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jButtonGet))
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(60, Short.MAX_VALUE))
        );

        // Download tab: the port panel is on the left, the Open/Load/Get column is in the middle,
        // and the file, progress and status labels are on the right.
        jTabbedPane2.addTab("Download", jPanel1);

        jLabel2.setFont(new Font("Dialog", 1, 32)); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("FlexSpeak Configuration Manager");

        jButton6.setText("Create Configuration");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        jLabel6.setHorizontalAlignment(SwingConstants.LEFT);

        jTextArea1.setEditable(false);
        jTextArea1.setBackground(new Color(240, 240, 240));
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Dialog", 0, 18)); // NOI18N
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        jTextArea1.setTabSize(4);
        jTextArea1.setText("Please ensure the microSD card to be configured is inserted into this computer. Alternatively, access to a master folder containing all files for the microSD cards may be used in case the microSD cards are not immediately accessible.");
        jTextArea1.setToolTipText("");
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setAutoscrolls(false);
        jTextArea1.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        jTextArea1.setMinimumSize(new Dimension(644, 102));
        jScrollPane1.setViewportView(jTextArea1);

        // Both device radio buttons share buttonGroup1, so at most one is selected. Neither is
        // selected at start, which leads jButton6ActionPerformed to its "select a product" error.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setFont(new Font("Dialog", 1, 14)); // NOI18N
        jRadioButton1.setText("FlexSpeak (VAM401)");
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setFont(new Font("Dialog", 1, 14)); // NOI18N
        jRadioButton2.setText("Talking Bus (VAM403)");

        jLabel3.setFont(new Font("Dialog", 0, 14)); // NOI18N
        jLabel3.setText("Select device to configure:");

        jLabel8.setFont(new Font("Dialog", 1, 24)); // NOI18N
        jLabel8.setForeground(new Color(255, 0, 0));
        jLabel8.setText("Attention:");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap(82, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(jScrollPane1)
                        .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 420, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jRadioButton2, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jRadioButton1, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(50, 50, 50)))
                .addContainerGap(82, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel8)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap(9, Short.MAX_VALUE)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(105, 105, 105)
                        .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 9, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(27, 27, 27)
                        .addComponent(jLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jRadioButton1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jRadioButton2)))
                .addGap(18, 18, 18)
                .addComponent(jButton6)
                .addContainerGap(40, Short.MAX_VALUE))
        );

        jTabbedPane2.addTab("Create Configuration", jPanel2);

        jMenuFile.setText("File"); // NOI18N

        jMenuItemExit.setText("Exit"); // NOI18N
        // Exit and About do their work on mouse release; the action listeners added just after
        // call methods with empty bodies.
        jMenuItemExit.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jMenuItemExitMouseReleased(evt);
            }
        });
        jMenuItemExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemExitActionPerformed(evt);
            }
        });
        jMenuFile.add(jMenuItemExit);

        jMenuBar2.add(jMenuFile);

        jMenuHelp.setText("Help"); // NOI18N

        jMenuItemAbout.setText("About"); // NOI18N
        jMenuItemAbout.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jMenuItemAboutMouseReleased(evt);
            }
        });
        jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAboutActionPerformed(evt);
            }
        });
        jMenuHelp.add(jMenuItemAbout);

        jMenuBar2.add(jMenuHelp);

        // The menu bar must be set before pack(), so its height is counted in the frame size.
        setJMenuBar(jMenuBar2);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTabbedPane2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTabbedPane2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // pack() sizes the frame to the preferred sizes set above. setLocationRelativeTo(null)
        // then centres it on the screen, which only works once the size is known.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks FileHandler to pick a file and enables Load only when the file is read cleanly and is
     * still of type '4'. For example, a return of 0 with the type changed to another value matches
     * none of the first three branches, so it ends in the final else with an error dialog.
     */
    private void jButtonOpenActionPerformed(ActionEvent evt){  
        boolean validFile = true;
        // A disabled button normally fires no action. This guard also covers a programmatic click
        // while a transfer holds the button off.
        if(!jButtonOpen.isEnabled()){
            return;
        }
        // The expected type is set before the dialog opens. The check after OpenFile then requires
        // that the type is still '4'.
        fileHandler.setFileType('4');
        
        int ret = fileHandler.OpenFile(this);                                   //Open file
        
        //Return values: 0 - Valid file
        //               1 - Invalid file found/read
        //               2 - User cancelled menu
        if(ret==0 && fileHandler.getFileType()=='4'){   
            // Return codes are 0 for a valid file, 1 for a bad file, and 2 when the user cancels.
            // Cancel clears the selection without showing a dialog.
            validFile = true;
        }else if(ret==1){
            // A bad file also resets the label and disables Load below, so a file loaded earlier
            // can't be sent by mistake.
            JOptionPane.showMessageDialog(this,"Incorrect file type.","Error", JOptionPane.ERROR_MESSAGE);         
            validFile = false;
        }else if(ret==2){
            validFile = false;
        }else{
            validFile = false;
            JOptionPane.showMessageDialog(this, "", "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        //Set file name
        if(!validFile){
            // Any rejected or cancelled pick leaves the panel in the same state as at startup,
            // whatever file was chosen before.
            jLabelFile.setText("No File Selected");
            jButtonLoad.setEnabled(false);
        }else{
            jLabelFile.setText(fileHandler.getFileName());
            jButtonLoad.setEnabled(true);
        }
    }//GEN-LAST:event_jButtonOpenActionPerformed

    /**
     * Load works as a toggle. While a send runs, with a download active and transmitting true, the
     * click cancels it. With no download active, the click opens the port and starts a send. While
     * a receive from Get runs, with a download active and transmitting false, neither branch
     * matches and the click does nothing.
     */
    private void jButtonLoadActionPerformed(ActionEvent evt){   
        if(!jButtonLoad.isEnabled()){
            return;
        }
        if(xfer.getDownloadStatus() && xfer.isTransmitting()){                  //Stop transfer
            xfer.stopTransfer(serial);
            jButtonLoad.setText("Load");
            jProgressBarDownload.setValue(0);
            jLabelStatus.setText("");
            jButtonOpen.setEnabled(true);
            jButtonGet.setEnabled(true);
            jLabel5.setText("");
        }else if(!xfer.getDownloadStatus()){                                    //Start transfer
            // If the port won't open, no widget changes, so the user can pick another port and try
            // again.
            if(!serial.openPort()){
                JOptionPane.showMessageDialog(this,"Cannot open COM port "+serial.com_port);
            }else{
                // Open and Get are disabled for the length of the send, and Load becomes Cancel.
                // The transfer is given these widgets below, so it can restore them when it
                // finishes.
                jProgressBarDownload.setValue(0);
                jButtonLoad.setText("Cancel");
                jButtonGet.setEnabled(false);
                jButtonOpen.setEnabled(false);
                jLabel5.setText("");
                // setGUI takes the widgets in this order: status label, progress bar, the button
                // that acts as Cancel, then the two buttons to lock out. Get passes its own button
                // third and no progress bar.
                xfer.setGUI(jLabelStatus, jProgressBarDownload, jButtonLoad, jButtonGet, jButtonOpen);
                // Passes the file, its data and its type together from fileHandler, so the
                // transfer sends what Open accepted.
                xfer.setFile(fileHandler.getFile(),fileHandler.getData(),fileHandler.getFileType());
                // The progress bar counts in bytes, up to the file length. The length is cast to
                // int, so a file longer than Integer.MAX_VALUE bytes would wrap.
                jProgressBarDownload.setMaximum((int)fileHandler.getFile().length());
                // Setting transmitting to true marks this as a send, which is how the Load and Get
                // handlers tell whose transfer is running.
                xfer.setTransmitting(true);
                xfer.setCOM(serial);
                // The thread runs the same xfer object, so its flags are shared with these
                // handlers and are read on the next click.
                Thread t = new Thread(xfer);

                // The start flag is set before t.start(), so the flag is in place when the thread
                // starts.
                xfer.setDownloadStart(true);
                t.start();
            }
        }
    }//GEN-LAST:event_jButtonLoadActionPerformed

    private void jComboBoxCOMItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBoxCOMItemStateChanged
        // Uses the current selection text as the port name, which includes "None" when that entry
        // is chosen. The item is read by index, so the call needs a valid selection.
        serial.setPort(serial, jComboBoxCOM.getItemAt(jComboBoxCOM.getSelectedIndex()).toString());
    }//GEN-LAST:event_jComboBoxCOMItemStateChanged

    private void jButtonRefreshActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonRefreshActionPerformed

        // Rescans the ports. The user's current choice may be removed from the box and replaced by
        // a new first entry.
        getPortList();
    }//GEN-LAST:event_jButtonRefreshActionPerformed

    /**
     * Get is the receive counterpart of Load. With a download active and transmitting false, the
     * click cancels the receive. With no download active, it checks the port and starts one.
     * During a send, it does nothing.
     */
    private void jButtonGetActionPerformed(ActionEvent evt){                                    
        if(!jButtonGet.isEnabled()){
            return;
        }
        // Only a receive can be cancelled here, because a send has transmitting set to true.
        if(xfer.getDownloadStatus() && !xfer.isTransmitting()){   //Stop transfer
            xfer.stopTransfer(serial);
            jButtonGet.setText("Get");
            jLabelStatus.setText("");
            jButtonGet.setEnabled(true);
        }else if(!xfer.getDownloadStatus()){      
            // The port list is scanned again first, so a device unplugged since the last refresh
            // is reported before any attempt to open it.
            ArrayList<String> ports = serial.scan_ports();
            // Example: if the chosen port was COM3 and the scan now finds only COM1, the message
            // appears and the box is rebuilt without COM3.
            if(!ports.contains(serial.com_port)){
                JOptionPane.showMessageDialog(this,"Cannot open COM port "+serial.com_port+"\nCOM port not available");
                // Refreshing here lets the user pick a port that is really present on the next
                // click.
                getPortList();
            }else if(!serial.openPort()){
                JOptionPane.showMessageDialog(this,"Cannot open COM port "+serial.com_port);
            }else{
                jProgressBarDownload.setValue(0);
                jLabelStatus.setText("");
                jButtonLoad.setEnabled(false);
                jButtonOpen.setEnabled(false);
                // Receiving drops any file picked through Open, so Load stays off until a new file
                // is opened after the receive.
                jLabelFile.setText("No File Selected");
                jButtonGet.setText("Cancel");
                // No progress bar is passed for a receive. Get takes the Cancel slot, and Load and
                // Open are the buttons locked out.
                xfer.setGUI(jLabelStatus, null, jButtonGet, jButtonLoad, jButtonOpen);
                // Transmitting false marks this run as a receive, which is what lets this handler
                // cancel it and stops Load's cancel branch from firing.
                xfer.setTransmitting(false);
                xfer.setCOM(serial);
                Thread t = new Thread(xfer);

                xfer.setDownloadStart(true);
                t.start();
            }
        }
    }                                   

    /**
     * Ends the JVM with status 0 on mouse release over the menu item.
     */
    private void jMenuItemExitMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuItemExitMouseReleased
        System.exit(0);
    }//GEN-LAST:event_jMenuItemExitMouseReleased

    /**
     * Builds the About dialog by hand from a JOptionPane, so the version constant from
     * FlexSpeakGUIVersion is shown with the support details.
     */
    private void jMenuItemAboutMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuItemAboutMouseReleased
        JOptionPane jopt= new JOptionPane();
        
        jopt.setMessage(
                          "Acme FlexSpeak Programming Utility"
                  +"\n      Programming Utility Version: " + 
                          FlexSpeakGUIVersion.VERSION 
                +"\n\nFor Support:"
                  +"\n      555-010-0000"
                  +"\n      www.support.example");
        jopt.setMessageType(JOptionPane.INFORMATION_MESSAGE);
        // The dialog is modal with this frame as its parent, so setVisible blocks until the user
        // closes it.
        JDialog dialog = jopt.createDialog(this, "About");
        dialog.setVisible(true);
    }//GEN-LAST:event_jMenuItemAboutMouseReleased

    /**
     * Left empty: Exit is handled in jMenuItemExitMouseReleased.
     */
    private void jMenuItemExitActionPerformed(ActionEvent evt) {                                              

    }                                             

    private void jMenuItemAboutActionPerformed(ActionEvent evt) {                                               

    }                                              

    private void jRadioButton1ActionPerformed(ActionEvent evt) {                                              

    }                                             

    /**
     * Opens the configuration window for the selected device type. An existing window of the same
     * kind is reused only while it is visible. A hidden or closed one is replaced with a new
     * instance. A visible one is left as it is, and no second copy opens.
     */
    private void jButton6ActionPerformed(ActionEvent evt){                                         
                                               
        if(jRadioButton2.isSelected())                                                    //If user selected talking bus
        {
            // routePanel is static, so it keeps the last route window for other classes and for
            // later clicks.
            if(routePanel==null)                                                          //If this is first time opening page
            {
                routePanel = new RouteWriterAsTab();
                routePanel.setLocationRelativeTo(this);
                routePanel.setVisible(true);   
            }
            else if(!routePanel.isVisible())                                              //If utility has already been used
            {
                // A window that was closed (not visible) is replaced rather than shown again, so
                // each use starts from a newly built frame.
                routePanel = new RouteWriterAsTab();
                routePanel.setLocationRelativeTo(this);
                routePanel.setVisible(true);
            }
        }
        else if(jRadioButton1.isSelected())
        {
            // A null result means the user cancelled the folder chooser, and nothing further
            // happens.
            String folder = choosePlaylistFolder(this);
            
            if(folder != null) //Open File
            {
                // Stores the path on the static gui instance set by main, not on this, so the code
                // relies on main having created the window.
                gui.playlistFolderPath = folder;
                
                // The new frame gets the folder path in its constructor, so a new folder chosen
                // while the frame is still visible does not reach it.
                if(altConfigFrame == null) {
                    altConfigFrame = new FSpeakConfigFrame(gui.playlistFolderPath);
                    altConfigFrame.setLocationRelativeTo(this);
                    altConfigFrame.setVisible(true);
                } else if(!altConfigFrame.isVisible()) {
                    altConfigFrame = new FSpeakConfigFrame(gui.playlistFolderPath);
                    altConfigFrame.setLocationRelativeTo(this);
                    altConfigFrame.setVisible(true);
                }
            }
        }
        else if(!jRadioButton2.isSelected() && !jRadioButton1.isSelected())                         //If user has not selected a product
        {
            // Reached only when neither radio button is selected, because the two branches above
            // handle each selection.
            JOptionPane.showMessageDialog(this, "Please select a product.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }                                        

    // Asks for the playlist folder; returns its path, or null when the user cancels
    static String choosePlaylistFolder(java.awt.Component parent){
        // The notice is shown before the chooser on every call, including calls from other
        // classes, since this method is static and package-visible.
        JOptionPane.showMessageDialog(parent, "To proceed, please select playlist folder containing desired audio files.", "Notice", JOptionPane.INFORMATION_MESSAGE);
        JFileChooser fj = new JFileChooser();
        // "." is the process's working directory, not the folder that holds the program.
        fj.setCurrentDirectory(new File(".")); //open to current directory, to set desired starting directory use String parameter
        fj.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        
        // Only directories can be chosen, so the returned path always names a folder, given as an
        // absolute path.
        if(fj.showOpenDialog(parent)==JFileChooser.APPROVE_OPTION) //Open File
        {
            return fj.getSelectedFile().getAbsolutePath();
        }
        return null;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]){
        // Runs the setup on the Swing event thread, because Swing widgets must be created and
        // shown there.
        java.awt.EventQueue.invokeLater(new Runnable(){
            public void run(){
                try {
                    
                    // The look and feel must be set before the frame is built; widgets created
                    // earlier would keep the default look.
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    gui = new HomeScreen();                              //Create instance of gui
                    gui.setVisible(true);                           //Show window
                } catch (Exception e){
                    e.printStackTrace();                                        //Debug print full error status
                    // Any failure while starting, such as a missing resource or a look-and-feel
                    // error, exits with status 1 after the stack trace is printed.
                    System.exit(1);                                             //Exit on error
                }
            }
        });
    }                                                        
    
    /**
     * Set once by main. Handlers such as jButton6ActionPerformed read it, so other code can reach
     * the window's public fields.
     */
    public static HomeScreen gui;
    public static ConfigurationFrame configFrame;
    /**
     * Holds the FlexSpeak configuration frame, reused while visible and replaced once hidden.
     */
    public static FSpeakConfigFrame altConfigFrame;
    /**
     * Holds the route configuration frame, under the same reuse rule as altConfigFrame.
     */
    public static RouteWriterAsTab routePanel;
    
    /**
     * Level 3 is the only level this class raises to. The default is 1 from the field initializer.
     */
    private void allowLevelThree() {
        this.accessLevel = 3;
    }
    
    /**
     * Reads the first line of access.txt in the working directory. If it matches ACCESS_STRING,
     * the level is raised and passed to xfer. Every failure is caught and reported as "No Access
     * File": a missing file, a read error, or an empty file whose null first line fails on equals.
     * The level then stays at 1.
     */
    private void checkAccess() {
        try {
            FileReader fr = new FileReader("access.txt");
            BufferedReader br = new BufferedReader(fr);
            String line = br.readLine();
            // Only the matching case closes the readers.
            if (line.equals(ACCESS_STRING)) {
                System.out.println("Access Level 3");
                allowLevelThree();
                // The transfer gets the level only when it is raised, so xfer keeps its own
                // default otherwise.
                xfer.setAccessLevel(getAccessLevel());
                br.close();
                fr.close();
            }
        } catch (Exception e) {
            System.out.println("No Access File");
        }
    }
    
    /**
     * Returns the current level: 1, or 3 after a matching access file.
     */
    public int getAccessLevel() {
        return accessLevel;
    }
    
    /**
     * Rebuilds the port box from a new scan and keeps the last existing entry. Example: the box
     * holds [COM1, COM2, None] (count 3), so the loop runs for i = 3 and 2, removes index 0 twice,
     * and leaves [None]. Ports [A, B] are each inserted at index 0, giving [B, A, None], the
     * reverse of scan order.
     */
    private void getPortList(){
       int itemsInList;
       ArrayList<String> ports = serial.scan_ports();
       itemsInList = jComboBoxCOM.getItemCount();
       // Stops at one entry, so the box is never emptied. Removing the selected entry can move the
       // selection, which fires jComboBoxCOMItemStateChanged.
       for (int i = itemsInList; i > 1; i--) {
           jComboBoxCOM.removeItemAt(0);
       }
       // An empty scan leaves only the kept entry, normally "None".
       for (int i = 0; i < ports.size(); i++) {
           jComboBoxCOM.insertItemAt(ports.get(i), 0);
       }
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ButtonGroup buttonGroup1;
    private JButton jButton6;
    private JButton jButtonGet;
    private JButton jButtonLoad;
    private JButton jButtonOpen;
    private JButton jButtonRefresh;
    private JComboBox jComboBoxCOM;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabelFile;
    private JLabel jLabelStatus;
    private JMenuBar jMenuBar2;
    private JMenu jMenuFile;
    private JMenu jMenuHelp;
    private JMenuItem jMenuItemAbout;
    private JMenuItem jMenuItemExit;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JProgressBar jProgressBarDownload;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JTabbedPane jTabbedPane2;
    private JTextArea jTextArea1;
    private JTextArea jTextArea3;
    // End of variables declaration//GEN-END:variables
    private FileTransfer xfer = new FileTransfer();
    
    /**
     * Shared by the Load, Get, port-box and refresh handlers and passed to the transfer thread
     * through setCOM, so they all use one port object.
     */
    private SerialIO serial = new SerialIO();
    
    /**
     * Holds the file picked by Open. The Load handler later reads its file, data and type, which
     * depend on this instance keeping them between clicks.
     */
    private FileHandler fileHandler = new FileHandler();
    
    /**
     * Set on the main window by jButton6ActionPerformed to the folder the user chose, then passed
     * to FSpeakConfigFrame.
     */
    public String playlistFolderPath;
    
    /**
     * checkAccess compares the first line of access.txt with this value.
     */
    private final String ACCESS_STRING = "";
    
    /**
     * Public and only raised by allowLevelThree. getAccessLevel returns the same value.
     */
    public int accessLevel = 1;
}
