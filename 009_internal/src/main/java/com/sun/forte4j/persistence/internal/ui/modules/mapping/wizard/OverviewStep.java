/*
 * First wizard page: a read-only, word-wrapped text area filling the panel and showing the
 * localized introduction text, with empty top and bottom messages. All of it is set up in the
 * constructor, and it keeps no wizard state.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.StandardWizardPanel;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextArea;

public class OverviewStep extends StandardWizardPanel {
    /** Text for the panel */
    private JTextArea OverviewText;
    /**Creates new OverviewStep */
    public OverviewStep() {

	initComponents();
	loadInitialState();
    }
    private void initComponents() {
	OverviewText = new JTextArea();


	((Container)this).setLayout(new GridBagLayout());

	// Keeps the text black if the area is ever disabled.
	OverviewText.setDisabledTextColor(Color.black);

	OverviewText.setEditable(false);
	OverviewText.setColumns(70);
	OverviewText.setRows(20);
	OverviewText.setFont(new Font("Dialog", Font.PLAIN, 11));
	OverviewText.setBackground(new Color(204, 204, 204));
	OverviewText.setMinimumSize(new Dimension(560, 320));

	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(10,10,10,10);
	c.anchor = GridBagConstraints.WEST;
	// Equal large weights on both axes give the text area all extra space when the panel grows.
	c.weightx = 100.0;
	c.weighty = 100.0;


	((Container)this).add(OverviewText, c);

    }

    /**
     * Each call replaces the whole text and clears both messages again.
     */
    public void loadInitialState() {
	StringBuffer LoadTxt = new StringBuffer();
	OverviewText.setLineWrap(true);
	OverviewText.setWrapStyleWord(true);
	LoadTxt.append(Util.getString("MSG_page1"));
	OverviewText.setText(LoadTxt.toString());
	setTopMessage("");
	setBottomMessage("");

    }




}
