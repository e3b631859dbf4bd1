package com.pritalor.FlexSpeakPackage;

import com.pritalor.FlexSpeakConfigPackage.RouteHeaderEntry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JOptionPane;

/**
 * Talking Bus route list: the route names, one per line, typed or loaded from a route file (.rte).
 * Create Configuration checks the list, asks for the audio folder and opens ConfigurationFrame,
 * which lists the routes from here.
 */
public class RouteWriterAsTab extends javax.swing.JFrame {

    // Route names shown and saved by ConfigurationFrame, which also refills them on load
    public static ArrayList<String> routes = new ArrayList<>();

    private FileHandler fileHandler = new FileHandler();

    /**
     * Creates new form RouteWriterAsTab
     */
    public RouteWriterAsTab() {
        this.setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage(getClass().getResource("FlexSpeakIcon.png")));
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextAreaRoutes = new javax.swing.JTextArea();
        jButtonLoadRoutes = new javax.swing.JButton();
        jButtonCreateConfig = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Pritalor FlexSpeak Programming Utility " + FlexSpeakGUIVersion.VERSION);

        jLabel1.setFont(new java.awt.Font("Dialog", 1, 32)); // NOI18N
        jLabel1.setText("Talking Bus Routes");

        jLabel2.setText("Enter the route names, one per line: 1 to 7 characters each, up to 70 routes.");

        jTextAreaRoutes.setColumns(20);
        jTextAreaRoutes.setRows(15);
        jScrollPane1.setViewportView(jTextAreaRoutes);

        jButtonLoadRoutes.setText("Load Routes");
        jButtonLoadRoutes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonLoadRoutesActionPerformed(evt);
            }
        });

        jButtonCreateConfig.setText("Create Configuration");
        jButtonCreateConfig.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCreateConfigActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jScrollPane1)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jButtonLoadRoutes)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jButtonCreateConfig)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel2)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonLoadRoutes)
                    .addComponent(jButtonCreateConfig))
                .addContainerGap())
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // Reads a route file, one route name per line, into the list
    private void jButtonLoadRoutesActionPerformed(java.awt.event.ActionEvent evt) {
        byte[] routeFile = fileHandler.loadRouteFile();

        if (routeFile == null) {
            JOptionPane.showMessageDialog(this, "Incorrect file type.", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Three 0xA5 bytes mean the dialog was cancelled
        if (routeFile.length == 3 && routeFile[0] == (byte)0xA5 && routeFile[1] == (byte)0xA5 && routeFile[2] == (byte)0xA5) {
            return;
        }
        jTextAreaRoutes.setText(new String(routeFile, StandardCharsets.US_ASCII).replace("\r", ""));
    }

    // Checks the route list and opens the configuration window for it
    private void jButtonCreateConfigActionPerformed(java.awt.event.ActionEvent evt) {
        String[] names = jTextAreaRoutes.getText().split("\n");
        String error = null;

        if (names.length == 1 && names[0].isEmpty()) {
            error = "Enter at least one route name.";
        }
        else if (names.length > ConfigurationFrame.MAX_NUM_ROUTES) {
            error = "Too many routes. Max " + ConfigurationFrame.MAX_NUM_ROUTES + " routes.";
        }
        else {
            for (int i = 0; i < names.length; i++) {
                if (names[i].isEmpty() || names[i].length() > RouteHeaderEntry.FILE_NAME_MAX_LENGTH_BYTES) {
                    error = "Bad route name on line " + (i + 1) + ". Route names must be 1 to " + RouteHeaderEntry.FILE_NAME_MAX_LENGTH_BYTES + " characters.";
                    break;
                }
            }
        }
        if (error != null) {
            JOptionPane.showMessageDialog(this, error, "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        routes.clear();
        routes.addAll(Arrays.asList(names));

        String folder = HomeScreen.choosePlaylistFolder(this);
        if (folder != null) {
            HomeScreen.configFrame = new ConfigurationFrame(folder);
            HomeScreen.configFrame.setLocationRelativeTo(this);
            HomeScreen.configFrame.setVisible(true);
            dispose();
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButtonCreateConfig;
    private javax.swing.JButton jButtonLoadRoutes;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextAreaRoutes;
    // End of variables declaration//GEN-END:variables
}
