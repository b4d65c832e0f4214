/*
 * Runs an income tax calculator as a Swing applet: it lays out input panels for a person and an
 * optional spouse, reads them into one shared TaxInput, and shows the TaxReport returned by a
 * year-specific TaxCalculator. Nearly every input handler ends in recalculate, which copies the
 * form into settings, picks a calculator from the tax-year index, and calls showResults first for
 * the main year and then for the comparison year. The main-year call fills the Details tree and
 * Summary labels and stores a six-value yearly summary in settings. The comparison call and the
 * copy handler read that summary back, so the order has to hold. A separate examples table is
 * recomputed from its own rows by updateExamples whenever the table model reports a change to this
 * applet.
 */
package norredor;

import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import tax.Calculator2009;
import tax.Calculator2010;
import tax.CreditItem;
import tax.DeductionItem;
import tax.IncomeItem;
import tax.PeriodConverter;
import tax.TaxBand;
import tax.TaxCalculator;
import tax.TaxCalculator2;
import tax.TaxInput;
import tax.TaxReport;

public class NorreDor extends JApplet implements TableModelListener
{
/**
 * Resource bundle for translated strings. init loads it for the default locale and the language
 * handler swaps it. The help dialog, the tax year label and the two panel borders read their text
 * from it by key.
 */
ResourceBundle messages;

/**
 * Plain integer format with no grouping, used only to write a computed pension back into an input
 * field so that the field can be parsed again. DecimalFormat rounds half-even by default, so
 * 1234.6 becomes 1235.
 */
private DecimalFormat integerFormat 		= new DecimalFormat("#");
/**
 * Grouped whole-number format for tree lines and summary labels, e.g. 32800.4 shows as 32,800.
 */
private DecimalFormat groupedFormat 		= new DecimalFormat("#,###");
/**
 * Signed format for the difference view: the positive subpattern adds a plus sign, so 1200 shows
 * as +1,200 and -350 as -350.
 */
private DecimalFormat signedFormat  		= new DecimalFormat("+#,###;-#,###");
/**
 * The euro and percent formats are only declared here and are created in the constructor, so they
 * exist before init runs.
 */
private DecimalFormat euroFormat 			;
/**
 * The percent format multiplies by 100 and keeps at most one decimal, so 0.205 shows as 20.5% and
 * 0.2 as 20%. Callers must pass fractions, not whole percentages.
 */
private DecimalFormat percentFormat 		;


/**
 * One TaxInput shared by every calculation of the form. recalculate overwrites its fields from the
 * widgets, the sector handlers set its private-pension flags, and showResults stores the main
 * year's summary list in it for the comparison pass and the copy handler.
 */
TaxInput			settings				;
/**
 * The calculator chosen for the main tax year in the last recalculate. showResults reads it again
 * for the married one-earner band line, so it must be set before a main-year report is shown.
 */
private TaxCalculator  		calculator				;
private	JToggleButton		forumGoButton				;
JLabel				prsiLabel					;
private JLabel				detailPrsiValue					;
private JLabel				prsiValue					;
private JLabel				sectorLabel					;
private JButton				creditsGoButton				;
private JScrollPane			clipboardScroll				;
private JSplitPane			splitPane					;
JTabbedPane					tabbedPane					;
private JScrollPane			tabScroll					;
private JCheckBox			childrenCheckBox			;
JPanel						clipboardPanel				;
JTextArea					clipboardArea				;
JCheckBox					differenceCheckBox			;
JPanel						detailsPanel				;
private JButton				copyButton					;
JComboBox					taxYearCombo				;
JLabel						pensionDeductionsLabel		;
private JLabel				detailPensionDeductionsValue;
private JLabel				pensionDeductionsValue		;
private JScrollPane			treeScroll					;
private JScrollPane			examplesScroll				;
private JTable				examplesTable				;
JLabel						grossPayLabel				;
private JLabel				detailGrossValue			;
private JLabel				grossPayValue				;
private JPanel				headerPanel					;
private JButton				helpButton					;
JLabel						levyLabel					;
private JLabel				detailLevyValue				;
private JLabel				levyValue					;
private JPanel				contentPanel				;
private JScrollPane			inputScroll					;
private JLabel				issuesLabel					;
private JLabel				creditsLinkLabel			;
private JLabel				forumLabel					;
private JScrollPane			latestScroll				;
JComboBox					languageCombo				;
private JPanel				latestPanel					;
private JTextArea			latestArea					;
private JPanel				linksPanel					;
private JScrollPane			linksScroll					;
JComboBox					maritalCombo				;
JLabel						netPayLabel					;
private JLabel				detailNetPayValue			;
private JLabel				netPayValue					;
private JComboBox			propertiesCombo				;
private JLabel				propertiesLabel				;
private JTree				resultsTree					;
private JPanel				summaryPanel				;
private JCheckBox			ageCheckBox					;
private JLabel				benefitLabel			;
private JTextField			benefitField			;
private JPanel				circumstancesPanel			;
private JPanel				deductionsPanel			;
private JLabel				employmentLabel			;
private JTextField			employmentField			;
JComboBox					sectorCombo			;
private JLabel				expensesLabel			;
private JTextField			expensesField			;
private JPanel				incomesPanel			;
private JCheckBox			medicalCardCheckBox		;
private JLabel				otherCreditsLabel		;
private JTextField			otherCreditsField		;
private JTextField			otherIncomeField		;
private JLabel				otherIncomeLabel		;
JPanel						selfPanel				;
private JLabel				pensionLabel			;
JTextField					pensionField			;
JComboBox					pensionTypeCombo		;
private JCheckBox			spouseAgeCheckBox		;
private JTextField			spouseBenefitField		;
private JLabel				spouseBenefitLabel		;
private JPanel				spouseCircumstancesPanel;
private JPanel				spouseDeductionsPanel	;
private JLabel				spouseEmploymentLabel	;
private JTextField			spouseEmploymentField	;
private JLabel				spouseSectorLabel		;
JComboBox					spouseSectorCombo	;
private JLabel				spouseExpensesLabel		;
private JTextField			spouseExpensesField		;
private JPanel				spouseIncomesPanel		;
private JCheckBox			spouseMedicalCardCheckBox;
private JLabel				spouseOtherCreditsLabel	;
private JTextField			spouseOtherCreditsField	;
private JTextField			spouseOtherIncomeField	;
private JLabel				spouseOtherIncomeLabel	;
JPanel						spousePanel				;
JTextField					spousePensionField		;
private JLabel				spousePensionLabel		;
JComboBox					spousePensionTypeCombo	;
JComboBox					compareYearCombo			;
private JLabel				compareLabel			;
private JPanel				summaryTabPanel			;
private JComboBox			periodCombo				;
private JLabel				periodLabel				;
private JLabel				titleLabel				;
private JButton				statusGoButton				;
JLabel						taxYearLabel			;
JLabel						netTaxLabel				;
private JLabel				detailNetTaxValue				;
private JLabel				netTaxValue				;
private JPanel				bodyPanel				;
private JPanel 				displayPanel 			;
private JLabel              versionLabel	;


/**
 * Builds the euro format with the euro sign as a literal prefix, so 45000 formats as €45,000, and
 * builds the one-decimal percent format.
 */
public NorreDor()
	{
	euroFormat 		= new DecimalFormat("\u20ac#,###");
	percentFormat 	= new DecimalFormat("#.#%");
	}


/**
 * Applet entry point, where order matters. The bundle must be loaded before any help text is
 * shown, the components must exist before the clipboard, tree and combos are touched, and settings
 * must exist before updateExamples or any handler reaches recalculate.
 */
public void init()
	{
	// Keeps tooltips on screen for 20000 ms, i.e. 20 seconds, long enough to read the long HTML
	// tooltips set on the input fields.
	ToolTipManager.sharedInstance().setDismissDelay(20000);

	// Loads the base name norredor/uiCalc for the default locale. getBundle throws
	// MissingResourceException if no bundle is found, which would stop init here.
	messages = ResourceBundle.getBundle("norredor/uiCalc");

	// invokeAndWait runs the runnable on the event dispatch thread and blocks until it returns, so
	// whatever it builds is ready before the next lines. Any exception, including an
	// InvocationTargetException wrapping one thrown by the runnable, is only printed, and init
	// carries on.
	try { EventQueue.invokeAndWait(new InitRunnable(this));}
	catch (Exception e) { e.printStackTrace(); }

	// setText replaces the placeholder that component setup put in this text area. The appends
	// that follow add the usage hints and the running Java version read from the java.version
	// system property.
	clipboardArea	.setText("You can copy results here - use the button in the Summary tab.\n");
	clipboardArea	.append ("The columns are separated by TABs, useful when pasting to a spreadsheet.\n\n");
	clipboardArea	.append ("\nYour installed Java Version is: "+System.getProperty("java.version"));
	clipboardArea	.append ("\nVersion 1.6.0_10 or later is recommended.\n\n");

	// Created only after the components exist. Handlers that call recalculate dereference this
	// object, so none may run before this point.
	settings = new TaxInput();
	// Puts a single prompt in the Details tree until the first main-year calculation resets it.
	TaxCalcUtil.resetTree(resultsTree, "Enter some data. The divider can be dragged up and down.");
	// Index 1 of maritalCombo is Married. Only that choice shows the spouse panel, so Single and
	// Widowed both hide it.
	setSpouseVisible(1==maritalCombo.getSelectedIndex());
	// The result of TaxCalcUtil.isTrustedHost sets the active flag. While that flag is false,
	// recalculate shows a notice in place of results and updateExamples returns at once.
	TaxCalcUtil.setActive(TaxCalcUtil.isTrustedHost(this));
	// The properties control is hidden but still read by recalculate. Left at index 0, it passes
	// zero extra deduction units.
	propertiesLabel.setVisible(false);
	propertiesCombo.setVisible(false);
	// Fills the example table once at start. The listener this call registers at its end makes
	// later edits to the table rerun it through tableChanged.
	updateExamples();
	}


/**
 * Asks the browser, through the applet context, to open the address in a new window named _blank,
 * and shows the target in the status bar. If the URL constructor throws, url is still null, so the
 * status reads "bad url: null" rather than the bad text.
 */
private void openUrl(String aUrl)
	{
	AppletContext	appletContext = this.getAppletContext();
	URL				url = null;
	try 	{ url = new URL(aUrl); this.showStatus("going to "+url); appletContext.showDocument(url,"_blank");}
	catch (MalformedURLException e) { this.showStatus("bad url: "+url); }
	}





/******************** GUI layout ********************/

    final void initComponents()
    	{
        // Creates every component first and configures them afterwards, so the layouts and
        // listeners below can refer to any of them. Each titled panel gets its own GroupLayout,
        // and the panels are then nested: the header sits above a vertical split whose top is the
        // input form and whose bottom is the tabbed results.
        headerPanel = new JPanel();
        titleLabel = new JLabel();
        taxYearCombo = new JComboBox();
        taxYearLabel = new JLabel();
        helpButton = new JButton();
        languageCombo = new JComboBox();
        versionLabel = new JLabel();
        splitPane = new JSplitPane();
        inputScroll = new JScrollPane();
        contentPanel = new JPanel();
        bodyPanel= new JPanel();
        selfPanel = new JPanel();
        deductionsPanel = new JPanel();
        pensionLabel = new JLabel();
        pensionField = new JTextField();
        expensesLabel = new JLabel();
        expensesField = new JTextField();
        otherCreditsLabel = new JLabel();
        otherCreditsField = new JTextField();
        pensionTypeCombo = new JComboBox();
        propertiesLabel = new JLabel();
        propertiesCombo = new JComboBox();
        incomesPanel = new JPanel();
        employmentLabel = new JLabel();
        employmentField = new JTextField();
        benefitLabel = new JLabel();
        benefitField = new JTextField();
        sectorLabel = new JLabel();
        sectorCombo = new JComboBox();
        otherIncomeField = new JTextField();
        otherIncomeLabel = new JLabel();
        circumstancesPanel = new JPanel();
        maritalCombo = new JComboBox();
        ageCheckBox = new JCheckBox();
        childrenCheckBox = new JCheckBox();
        medicalCardCheckBox = new JCheckBox();
        spousePanel = new JPanel();
        spouseDeductionsPanel = new JPanel();
        spousePensionLabel = new JLabel();
        spousePensionField = new JTextField();
        spouseExpensesLabel = new JLabel();
        spouseExpensesField = new JTextField();
        spouseOtherCreditsLabel = new JLabel();
        spouseOtherCreditsField = new JTextField();
        spousePensionTypeCombo = new JComboBox();
        spouseIncomesPanel = new JPanel();
        spouseEmploymentLabel = new JLabel();
        spouseEmploymentField = new JTextField();
        spouseBenefitLabel = new JLabel();
        spouseBenefitField = new JTextField();
        spouseSectorLabel = new JLabel();
        spouseSectorCombo = new JComboBox();
        spouseOtherIncomeField = new JTextField();
        spouseOtherIncomeLabel = new JLabel();
        spouseCircumstancesPanel = new JPanel();
        spouseAgeCheckBox = new JCheckBox();
        spouseMedicalCardCheckBox = new JCheckBox();
        tabScroll = new JScrollPane();
        tabbedPane = new JTabbedPane();
        summaryTabPanel = new JPanel();
        summaryPanel = new JPanel();
        grossPayLabel = new JLabel();
        grossPayValue = new JLabel();
        pensionDeductionsLabel = new JLabel();
        prsiValue = new JLabel();
        prsiLabel = new JLabel();
        pensionDeductionsValue = new JLabel();
        netTaxValue = new JLabel();
        netPayValue = new JLabel();
        netTaxLabel = new JLabel();
        netPayLabel = new JLabel();
        levyLabel = new JLabel();
        levyValue = new JLabel();
        displayPanel = new JPanel();
        periodCombo = new JComboBox();
        periodLabel = new JLabel();
        compareYearCombo = new JComboBox();
        compareLabel = new JLabel();
        copyButton = new JButton();
        differenceCheckBox = new JCheckBox();
        detailsPanel = new JPanel();
        detailGrossValue = new JLabel();
        detailPrsiValue = new JLabel();
        detailPensionDeductionsValue = new JLabel();
        detailNetTaxValue = new JLabel();
        detailNetPayValue = new JLabel();
        detailLevyValue = new JLabel();
        treeScroll = new JScrollPane();
        resultsTree = new JTree();
        latestPanel = new JPanel();
        latestScroll = new JScrollPane();
        latestArea = new JTextArea();
        clipboardPanel = new JPanel();
        clipboardScroll = new JScrollPane();
        clipboardArea = new JTextArea();
        linksScroll = new JScrollPane();
        linksPanel = new JPanel();
        issuesLabel = new JLabel();
        statusGoButton = new JButton();
        creditsLinkLabel = new JLabel();
        creditsGoButton = new JButton();
        forumLabel = new JLabel();
        forumGoButton =  new JToggleButton();
        examplesScroll = new JScrollPane();
        examplesTable = new JTable();

        // Font style 1 is Font.BOLD and 0 is Font.PLAIN. The same numeric styles are used
        // throughout this method.
        titleLabel.setFont(new Font("Times New Roman", 1, 18));
        titleLabel.setForeground(new Color(255, 102, 102));
        titleLabel.setText("Paycheck.example");
        titleLabel.setToolTipText("Paycheck.example:  Irish PAYE tax calculator since 1996 by Sam Doe");

        taxYearCombo.setFont(new Font("Times New Roman", 0, 11));
        // Entry positions are the tax-year index read by recalculate. Indexes 1, 2 and 3 select
        // the three calculators, and index 0 is turned away by the year handler.
        taxYearCombo.setModel(new DefaultComboBoxModel(new String[] { "<2009", "2009", "2010", "2011" }));
        // The default selection is made before the listeners below are attached, so it fires no
        // handler while settings does not yet exist. The other combos with defaults follow the
        // same order.
        taxYearCombo.setSelectedIndex(3);
        taxYearCombo.setToolTipText("Select the Tax year for calculations. In the Summary Tab below you can also select a comparison year.");
        taxYearCombo.addItemListener(new IdleItemHandler(this));
        // A JComboBox sends item events for both the deselected and the newly selected entry, and
        // one action event per selection. The two listeners attached here therefore see the same
        // change at different grain.
        taxYearCombo.addActionListener(new YearActionListener(this));

        taxYearLabel.setFont(new Font("Tahoma", 1, 14));
        taxYearLabel.setText("Tax Year:");
        taxYearLabel.setToolTipText("");

        helpButton.setFont(new Font("Times New Roman", 1, 14));
        // The icon is loaded from the class path by an absolute resource name, so the image has to
        // sit in the norredor resource folder next to this class.
        helpButton.setIcon(new ImageIcon(getClass().getResource("/norredor/icon_help.png")));
        helpButton.setToolTipText("The help button - just click it! \nduhh...");
        helpButton.addActionListener(new HelpButtonListener(this));

        // Six entries for five languages. Index 5, the blank entry, falls to the default case of
        // the language handler and keeps the current bundle.
        languageCombo.setModel(new DefaultComboBoxModel(new String[] {"IRL", "EIR", "PL", "DE", "FR", " "}));
        languageCombo.setToolTipText("Select the calculator display  language. NB this feature is not ready!");
        languageCombo.addItemListener(new IdleItemHandler(this));
        languageCombo.addActionListener(new LanguageActionListener(this));

        versionLabel.setFont(new Font("Tahoma", 0, 10));
        versionLabel.setText("2011v4  \u00a9s doe 1996-2011");
        versionLabel.setToolTipText("The sofware year and version of Paycheck - so 20xx means it will support that tax year. This is followed by a 'v' and a letter indicating the version.");

        // Header row: title and version sit on the left, then a gap that can grow from 56 px
        // without limit, which pushes the year, language and help controls to the right edge.
        GroupLayout layout = new GroupLayout(headerPanel);
        headerPanel.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)		        
	            .addGroup(layout.createSequentialGroup()
	                .addContainerGap()
	                .addComponent(titleLabel)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(versionLabel)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 56, Short.MAX_VALUE)
	                .addComponent(taxYearLabel)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(taxYearCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addComponent(languageCombo,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                 .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(helpButton, GroupLayout.PREFERRED_SIZE,20, GroupLayout.PREFERRED_SIZE)
		            .addContainerGap())
	    );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(titleLabel)
	                    .addComponent(helpButton)
	                    .addComponent(languageCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(taxYearCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(taxYearLabel)
	                    .addComponent(versionLabel))
	                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // With VERTICAL_SPLIT the left component is drawn on top and the right one below, so the
        // input form ends up above the results. The divider starts 300 px down and can be dragged
        // or collapsed with the one-touch arrows.
        splitPane.setBorder(BorderFactory.createTitledBorder("Input"));
        splitPane.setDividerLocation(300);
        splitPane.setDividerSize(10);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setToolTipText("Drag this to see more or less of the input or calculations panels");
        splitPane.setName("Input - Output split pane");
        splitPane.setOneTouchExpandable(true);

        inputScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Fixed preferred size for the form. When the top pane is smaller, the input scroll pane
        // scrolls vertically only, because horizontal scrolling was switched off just above.
        contentPanel.setPreferredSize(new Dimension(510, 480));

        selfPanel.setBorder(BorderFactory.createTitledBorder("Self"));

        deductionsPanel.setBorder(BorderFactory.createTitledBorder(null, "Deductions", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(51, 51, 255)));

        pensionLabel.setText("Pension");

        pensionField.setColumns(6);
        pensionField.setToolTipText("see the help text on the pop up menu just to your left (to my right...)");
        // The pension field has a key listener only. The expenses and other credits fields below
        // also register an action listener, which fires when Enter is pressed.
        pensionField.addKeyListener(new PensionKeyListener(this));

        expensesLabel.setText("Expenses");

        expensesField.setColumns(6);
        expensesField.setToolTipText("<html>\n<b>Expenses</b> <br>\nThese are fixed annual expenses you are entitled to depending on your profession (engineeer, teacher, solicitor etc). <br>\nExpenses also include: Permanent Income Insurance <br>\nHealth insurance (Bupa/VHI etc) are due relief but it's already included in the bill (at source) so no need to enter it here :( <br>\nExpenses are deducted from your gross income (so at high rate) before most taxes (income, prsi...) are applied.\n</html>");
        // Enter in this field fires the action listener, while the key listener sees every
        // keystroke.
        expensesField.addActionListener(new ExpensesActionListener(this));
        expensesField.addKeyListener(new ExpensesKeyListener(this));

        otherCreditsLabel.setText("Other Credits");

        otherCreditsField.setColumns(6);
        otherCreditsField.setToolTipText("<html>\n<b>Other Credits</b> <br>\nThe calculator atomatically calculates your standard Credits.<br>\nTo check see Calculations & Info | Details | Credits. Then open the Credits folder.<br>\n<br>\nIf you have a credit(s) not listed there just enter them manually here.<br>\nThen check it shows up in the Credits folder with  the already calculated credits.<br>\nIf you are not sure what credits you are entitled to then follow the link on the Links tab.<br>\n<br>\nCredits are deducted  from your Income Tax to give Net Tax Due.\n</html>");
        otherCreditsField.addActionListener(new OtherCreditsActionListener(this));
        otherCreditsField.addKeyListener(new OtherCreditsKeyListener(this));

        // Index 0 means percent and index 1 means euro. recalculate turns that index into the
        // pension-percent flag, and the default of 1 starts the field in euro.
        pensionTypeCombo.setModel(new DefaultComboBoxModel(new String[] { "%", "\u20ac" }));
        pensionTypeCombo.setSelectedIndex(1);
        pensionTypeCombo.setToolTipText("<html>\n<b>Percent % or &euro</b> <br><br>\nChoosing (%) percent will use a percent of your Employment income to calculate your pension contributions.<br>\nChoosing Euro (\u20ac) allows you to enter your annual pension contribution in Euro.<br><br>\nChanging the selection will clear the text field.<br>\n<br>\nFor Public sector the pension is automatically calculated for most public servants:<br>\ngarda/nurse/teacher etc  joining post 1995 (prsi class A1)\n</html>");
        pensionTypeCombo.addItemListener(new PensionTypeItemListener(this));

        propertiesLabel.setLabelFor(propertiesCombo);
        propertiesLabel.setText("# Properties");

        // The selected index equals the chosen count, 0 to 10, and recalculate passes that index
        // on as extra deduction units.
        propertiesCombo.setModel(new DefaultComboBoxModel(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" }));
        propertiesCombo.setToolTipText("The number of houses you must pay property tax and water charges on");
        propertiesCombo.addItemListener(new PropertiesItemListener(this));

        // Deductions panel: the pension, expenses, credits and properties rows are each
        // right-aligned on their fields and laid out one below another on shared baselines.
        GroupLayout layout1 = new GroupLayout(deductionsPanel);
        deductionsPanel.setLayout(layout1);
        layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout1.createSequentialGroup()
	                .addGap(6, 6, 6)
	                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
	                     .addGroup(GroupLayout.Alignment.TRAILING, layout1.createSequentialGroup()
	                        .addComponent(pensionLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(pensionTypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(pensionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout1.createSequentialGroup()
	                        .addComponent(expensesLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(expensesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, layout1.createSequentialGroup()
                            .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(propertiesLabel, GroupLayout.Alignment.TRAILING)
                                .addComponent(otherCreditsLabel, GroupLayout.Alignment.TRAILING))
	                        .addGap(10, 10, 10)
	                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                            .addComponent(propertiesCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                            .addComponent(otherCreditsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))

	                .addContainerGap(47, Short.MAX_VALUE))
        );
        layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout1.createSequentialGroup()
	                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(pensionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(pensionTypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(pensionLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(expensesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(expensesLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(otherCreditsLabel)
	                    .addComponent(otherCreditsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(propertiesCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(propertiesLabel))
	                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        incomesPanel.setBorder(BorderFactory.createTitledBorder(null, "Incomes", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(255, 51, 51)));

        employmentLabel.setText("Employment:");

        employmentField.setColumns(6);
        employmentField.setToolTipText("<html>  <h3>Employment Income</h3> Enter the annual gross salary before pension and any other deductions.<br>\nYou can find this on your P60 which your employer gives you each year.<br>\nIf married and both working then the calculator assumes that Self earns more than Spouse so ensure this is the case for correct calculations.");
        employmentField.addActionListener(new EmploymentActionListener(this));
        employmentField.addKeyListener(new EmploymentKeyListener(this));

        benefitLabel.setText("Benefit In Kind:");

        benefitField.setColumns(6);
        benefitField.setToolTipText("<html>\nBenefits in kind are part of your taxable income and are included here to calculate your tax. <br>\nThe calculator should subtract this amount from your net pay, but doesn't yet.\n</html>");
        benefitField.addKeyListener(new BenefitKeyListener(this));

        sectorLabel.setText("Sector");

        // Index 0 is private and index 1 public. recalculate passes the index on as the pension
        // levy setting, and the sector handler toggles manual pension entry from it.
        sectorCombo.setModel(new DefaultComboBoxModel(new String[] { "Private A1", "Public A1" }));
        sectorCombo.setToolTipText("<html>\n<b>Private/Public</b><br><br>\nPrivate sector - e.g. employee of a company. public sector e.g. garda, education, nurse etc. <br>\nSelecting Public calculates the pension automatically and disables Pension entry.<br>\nNB - In both cases assumes PRS1 A1\n</html>");
        sectorCombo.addItemListener(new SectorItemListener(this));
        sectorCombo.addActionListener(new SectorActionListener(this));

        otherIncomeField.setColumns(6);
        otherIncomeField.setToolTipText("any other incomes");
        otherIncomeField.addKeyListener(new OtherIncomeKeyListener(this));

        otherIncomeLabel.setText("Other:");

        GroupLayout layout2 = new GroupLayout(incomesPanel);
        incomesPanel.setLayout(layout2);
        layout2.setHorizontalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout2.createSequentialGroup()
	                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(GroupLayout.Alignment.TRAILING,
                        layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup()
	                        .addComponent(sectorLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(sectorCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			    .addGroup(layout2.createSequentialGroup()
	                        .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                            .addComponent(employmentLabel)	                            .addComponent(benefitLabel))
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                            .addComponent(employmentField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                            .addComponent(benefitField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))                   
				.addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup()
	                        .addComponent(otherIncomeLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(otherIncomeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))

		      .addContainerGap(58, Short.MAX_VALUE))
	);
        layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout2.createSequentialGroup()
	                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(sectorLabel)
	                    .addComponent(sectorCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(employmentField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(employmentLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(benefitField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(benefitLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(otherIncomeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(otherIncomeLabel)))
        );

        circumstancesPanel.setBorder(BorderFactory.createTitledBorder(null, "Circumstances", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 153, 51)));

        // Index 1 (Married) is the only value tested elsewhere: it shows the spouse panel and
        // names the summary branch Self & Spouse. The raw index goes to the calculator as the
        // marital status.
        maritalCombo.setModel(new DefaultComboBoxModel(new String[] { "Single", "Married", "Widowed" }));
        maritalCombo.setToolTipText("Just select whether you are married/single etc by clicking on the pop-up menu.");
        maritalCombo.addItemListener(new IdleItemHandler(this));
        maritalCombo.addActionListener(new MaritalActionListener(this));

        ageCheckBox.setText("Age > 65");
        ageCheckBox.setToolTipText("Tick this box if you are aged 65 or over");
        // LEADING text position puts the label before the box, which keeps the check marks in a
        // right-hand column.
        ageCheckBox.setHorizontalTextPosition(SwingConstants.LEADING);
        ageCheckBox.addItemListener(new AgeItemListener(this));
        // Both an item listener and an action listener are attached to this box, and one click
        // fires both kinds of event.
        ageCheckBox.addActionListener(new IdleActionHandler(this));

        childrenCheckBox.setText("Children");
        childrenCheckBox.setToolTipText("Tick this box if you have dependent children.");
        childrenCheckBox.setHorizontalTextPosition(SwingConstants.LEADING);
        childrenCheckBox.addItemListener(new ChildrenItemListener(this));

        medicalCardCheckBox.setText("Medical Card");
        medicalCardCheckBox.setHorizontalAlignment(SwingConstants.TRAILING);
        medicalCardCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);
        medicalCardCheckBox.addItemListener(new MedicalCardItemListener(this));

        GroupLayout layout3 = new GroupLayout(circumstancesPanel);
        circumstancesPanel.setLayout(layout3);
        layout3.setHorizontalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout3.createSequentialGroup()
	                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(layout3.createSequentialGroup()
	                        .addComponent(maritalCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 50, Short.MAX_VALUE)
	                        .addComponent(childrenCheckBox))
	                    .addComponent(ageCheckBox, GroupLayout.Alignment.TRAILING)
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout3.createSequentialGroup()
	                        .addContainerGap(97, Short.MAX_VALUE)
	                        .addComponent(medicalCardCheckBox)))
	                .addContainerGap())
        );
        layout3.setVerticalGroup(layout3.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout3.createSequentialGroup()
	                .addGroup(layout3.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(maritalCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(childrenCheckBox))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(ageCheckBox)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)

                    .addComponent(medicalCardCheckBox))
        );

        // The self panel stacks circumstances, incomes and deductions, all stretched to the same
        // width, with a fixed 63 px gap under deductions.
        GroupLayout layout4 = new GroupLayout(selfPanel);
        selfPanel.setLayout(layout4);
        layout4.setHorizontalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout4.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(deductionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .addComponent(circumstancesPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .addComponent(incomesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                .addContainerGap())

        );
        layout4.setVerticalGroup(layout4.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout4.createSequentialGroup()
	                .addComponent(circumstancesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addComponent(incomesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addGap(1, 1, 1)
	                .addComponent(deductionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addGap(63, 63, 63))

        );

        spousePanel.setBorder(BorderFactory.createTitledBorder("Spouse"));
        // A 1x1 minimum size lets the body layout shrink the spouse panel almost to nothing when
        // space is short.
        spousePanel.setMinimumSize(new Dimension(1, 1));

        spouseDeductionsPanel.setBorder(BorderFactory.createTitledBorder(null, "Deductions", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(51, 51, 255)));

        spousePensionLabel.setText("Pension");

        spousePensionField.setColumns(6);
        spousePensionField.setToolTipText("<- see 'self' help");
        spousePensionField.addKeyListener(new SpousePensionKeyListener(this));

        spouseExpensesLabel.setText("Expenses");

        spouseExpensesField.setColumns(6);
        spouseExpensesField.setToolTipText("<- see 'self' help");
        spouseExpensesField.addKeyListener(new SpouseExpensesKeyListener(this));

        spouseOtherCreditsLabel.setText("Other Credits");

        spouseOtherCreditsField.setColumns(6);
        spouseOtherCreditsField.setToolTipText("<- see 'self' help");
        spouseOtherCreditsField.addKeyListener(new SpouseOtherCreditsKeyListener(this));

        spousePensionTypeCombo.setModel(new DefaultComboBoxModel(new String[] { "%", "\u20ac" }));
        // Set before the item listener is attached, so this default does not trigger clearing of
        // the spouse pension field.
        spousePensionTypeCombo.setSelectedIndex(1);
        spousePensionTypeCombo.setToolTipText("<- see 'self' help");
        spousePensionTypeCombo.addItemListener(new SpousePensionTypeItemListener(this));

        GroupLayout layout5 = new GroupLayout(spouseDeductionsPanel);
        spouseDeductionsPanel.setLayout(layout5);
        layout5.setHorizontalGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout5.createSequentialGroup()
	                .addContainerGap(26, Short.MAX_VALUE)
	                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout5.createSequentialGroup()
	                        .addComponent(spousePensionLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(spousePensionTypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(spousePensionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout5.createSequentialGroup()
	                        .addComponent(spouseExpensesLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(spouseExpensesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout5.createSequentialGroup()
	                        .addComponent(spouseOtherCreditsLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(spouseOtherCreditsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
	                .addContainerGap())
        );
        layout5.setVerticalGroup(layout5.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout5.createSequentialGroup()
	                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(spousePensionField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(spousePensionTypeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(spousePensionLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(spouseExpensesField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(spouseExpensesLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout5.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(spouseOtherCreditsField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(spouseOtherCreditsLabel))
	        )
	    );

        spouseIncomesPanel.setBorder(BorderFactory.createTitledBorder(null, "Incomes", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(255, 51, 51)));

        spouseEmploymentLabel.setText("Employment:");

        spouseEmploymentField.setColumns(6);
        spouseEmploymentField.setToolTipText("<- see 'self' help");
        spouseEmploymentField.addActionListener(new SpouseEmploymentActionListener(this));
        spouseEmploymentField.addKeyListener(new SpouseEmploymentKeyListener(this));

        spouseBenefitLabel.setText("Benefit In Kind:");

        spouseBenefitField.setColumns(6);
        spouseBenefitField.setToolTipText("<- see 'self' help");
        spouseBenefitField.addKeyListener(new SpouseBenefitKeyListener(this));

        spouseSectorLabel.setText("Sector");

        spouseSectorCombo.setModel(new DefaultComboBoxModel(new String[] { "Private A1", "Public A1" }));
        spouseSectorCombo.setToolTipText("<- see 'self' help");
        spouseSectorCombo.addItemListener(new IdleItemHandler(this));
        spouseSectorCombo.addActionListener(new SpouseSectorActionListener(this));

        spouseOtherIncomeField.setColumns(6);
        spouseOtherIncomeField.setToolTipText("<- see 'self' help");
        spouseOtherIncomeField.addKeyListener(new SpouseOtherIncomeKeyListener(this));

        spouseOtherIncomeLabel.setText("Other:");

        GroupLayout layout6 = new GroupLayout(spouseIncomesPanel);
        spouseIncomesPanel.setLayout(layout6);
        layout6.setHorizontalGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout6.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(layout6.createSequentialGroup()
                        .addComponent(spouseSectorLabel)
	                        .addGap(35, 35, 35)
                        .addComponent(spouseSectorCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(layout6.createSequentialGroup()
	                        .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                            .addComponent(spouseBenefitLabel)
                            .addComponent(spouseOtherIncomeLabel))
                        .addGap(10, 10, 10)
	                        .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
	                            .addComponent(spouseOtherIncomeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(spouseBenefitField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout6.createSequentialGroup()
                        .addComponent(spouseEmploymentLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spouseEmploymentField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)))
                .addContainerGap(22, Short.MAX_VALUE))
        );
        layout6.setVerticalGroup(layout6.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout6.createSequentialGroup()
	                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(spouseSectorLabel)
                    .addComponent(spouseSectorCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(spouseEmploymentLabel)
	                    .addComponent(spouseEmploymentField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(spouseBenefitLabel)
                    .addComponent(spouseBenefitField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)

	                .addGroup(layout6.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(spouseOtherIncomeLabel, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(spouseOtherIncomeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	        )
	    ));

        spouseCircumstancesPanel.setBorder(BorderFactory.createTitledBorder(null, "Circumstances", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 11), new Color(0, 153, 51)));
        spouseCircumstancesPanel.setPreferredSize(new Dimension(206, 99));

        spouseAgeCheckBox.setToolTipText("Tick this box if your spouse is aged 65 or over");
        spouseAgeCheckBox.setHorizontalTextPosition(SwingConstants.LEADING);
        // setLabel is the older AbstractButton name for setText and has the same effect as the
        // setText calls used for the other check boxes.
        spouseAgeCheckBox.setLabel("Age > 65");
        spouseAgeCheckBox.addItemListener(new SpouseAgeItemListener(this));
        spouseAgeCheckBox.addActionListener(new IdleActionHandler(this));

        spouseMedicalCardCheckBox.setText("Medical Card");
        spouseMedicalCardCheckBox.setHorizontalAlignment(SwingConstants.TRAILING);
        spouseMedicalCardCheckBox.setHorizontalTextPosition(SwingConstants.LEFT);
        spouseMedicalCardCheckBox.addItemListener(new SpouseMedicalCardItemListener(this));

        GroupLayout layout7 = new GroupLayout(spouseCircumstancesPanel);
        spouseCircumstancesPanel.setLayout(layout7);
        layout7.setHorizontalGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout7.createSequentialGroup()
	                .addContainerGap(80, Short.MAX_VALUE)
	                .addGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(spouseAgeCheckBox, GroupLayout.Alignment.TRAILING)
	                    .addComponent(spouseMedicalCardCheckBox, GroupLayout.Alignment.TRAILING))
	                .addContainerGap())
        );
        layout7.setVerticalGroup(layout7.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(GroupLayout.Alignment.TRAILING, layout7.createSequentialGroup()
	                .addContainerGap(23, Short.MAX_VALUE)
	                .addComponent(spouseAgeCheckBox)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(spouseMedicalCardCheckBox))

        );

        GroupLayout layout8 = new GroupLayout(spousePanel);
        spousePanel.setLayout(layout8);
        layout8.setHorizontalGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout8.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(spouseCircumstancesPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 189, Short.MAX_VALUE)
	                    .addComponent(spouseIncomesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .addComponent(spouseDeductionsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                .addContainerGap())
        );
        layout8.setVerticalGroup(layout8.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout8.createSequentialGroup()
	                .addComponent(spouseCircumstancesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addComponent(spouseIncomesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(spouseDeductionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addContainerGap(95, Short.MAX_VALUE))

        );

        // Self and spouse panels sit side by side. GroupLayout leaves out invisible components by
        // default, so hiding the spouse panel also frees its space.
        GroupLayout layout9 = new GroupLayout(bodyPanel);
        bodyPanel.setLayout(layout9);
        layout9.setHorizontalGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout9.createSequentialGroup()
	                .addComponent(selfPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(spousePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                .addContainerGap())

        );
        layout9.setVerticalGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout9.createSequentialGroup()
	                .addGroup(layout9.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(selfPanel, GroupLayout.DEFAULT_SIZE, 476, Short.MAX_VALUE)
	                    .addComponent(spousePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())

        );

        GroupLayout layout10 = new GroupLayout(contentPanel);
        contentPanel.setLayout(layout10);
        layout10.setHorizontalGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(bodyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        layout10.setVerticalGroup(layout10.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addComponent(bodyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        inputScroll.setViewportView(contentPanel);

        // In a vertical split the left component is the top pane, so the scrolled input form goes
        // on top.
        splitPane.setLeftComponent(inputScroll);

        tabScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        tabbedPane.setBorder(BorderFactory.createTitledBorder("Calculations & Info"));
        tabbedPane.setToolTipText("View Summary or Details");

        summaryTabPanel.setToolTipText("Shows a summary of calculations. For exact details of this figures select the \"Details\" tab.");

        // Placeholder title. showResults replaces it with the main report's name on each main-year
        // calculation.
        summaryPanel.setBorder(BorderFactory.createTitledBorder("20XX"));

        grossPayLabel.setText("Gross Pay: ");
        grossPayLabel.setToolTipText("the gross pay you entered");

        grossPayValue.setHorizontalAlignment(SwingConstants.RIGHT);
        grossPayValue.setText("-");

	    pensionDeductionsLabel.setText("Pension & Ded:");

	    prsiValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    prsiValue.setText("-");

	    prsiLabel.setText("PRSI (& Health):");

	    pensionDeductionsValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    pensionDeductionsValue.setText("-");

	    netTaxValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    netTaxValue.setText("-");
	    netTaxValue.setToolTipText("Income tax less your credits");

	    netPayValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    netPayValue.setText("-");

	    netTaxLabel.setText("Net Tax Due");

	    netPayLabel.setText("Net Pay:");

	    levyLabel.setText("Income Levy|USC:");

	    levyValue.setHorizontalAlignment(SwingConstants.TRAILING);
        levyValue.setText("-");

        GroupLayout layout11 = new GroupLayout(summaryPanel);
        summaryPanel.setLayout(layout11);
        layout11.setHorizontalGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout11.createSequentialGroup()
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
	                        .addComponent(grossPayLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(grossPayValue, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))
                        .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
                            .addComponent(pensionDeductionsLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(pensionDeductionsValue, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
		                        .addComponent(levyLabel)	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(levyValue, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
		                        .addComponent(prsiLabel)	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(prsiValue, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
		                        .addComponent(netTaxLabel)	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(netTaxValue, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout11.createSequentialGroup()
		                        .addComponent(netPayLabel)	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(netPayValue, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)))
	                .addContainerGap(14, Short.MAX_VALUE))
        );
        layout11.setVerticalGroup(layout11.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout11.createSequentialGroup()
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(grossPayValue)
	                    .addComponent(grossPayLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                    .addComponent(pensionDeductionsValue)	                    .addComponent(pensionDeductionsLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(levyValue)	                    .addComponent(levyLabel,GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(prsiValue)	                    .addComponent(prsiLabel,GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(netTaxValue)	                    .addComponent(netTaxLabel,GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout11.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(netPayValue)	                    .addComponent(netPayLabel,GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	                .addContainerGap(13, Short.MAX_VALUE))
        );

        displayPanel.setBorder(BorderFactory.createTitledBorder("What to display"));

        // Eight periods at indexes 0 to 7. periodsPerYear maps each index to a count of periods
        // per year, e.g. Monthly at index 1 gives 12, so this order and that switch must match.
        periodCombo.setModel(new DefaultComboBoxModel(new String[] { "Yearly", "Monthly", "4-Weekly", "Fortnightly", "Weekly", "Daily", "Hourly", "Per Min" }));
        periodCombo.setToolTipText("Select the period to view summary details.");
        // Only an action listener is attached here, so a period change is handled once per
        // selection.
        periodCombo.addActionListener(new PeriodActionListener(this));

        periodLabel.setText("Period");

        // Uses the same index scheme as the second switch in recalculate: 0 skips the comparison
        // and 1 to 3 pick a calculator. The combo starts on index 2.
        compareYearCombo.setModel(new DefaultComboBoxModel(new String[] { "none", "2009", "2010", "2011" }));
        compareYearCombo.setSelectedIndex(2);
        compareYearCombo.setToolTipText("<html>\n<b>Select Year</b><br><br>\nAllows you to choose which tax year you would like to compare with the main tax year.<br>\nThe main tax year can be changed using  the pop-up menu at the very top right of the calculator.\n</html>\n\n\n\n ");
        compareYearCombo.addItemListener(new CompareYearItemListener(this));
        compareYearCombo.addActionListener(new CompareYearActionListener(this));

        compareLabel.setText("Compare");

        copyButton.setText("Copy to Clipboard");
        copyButton.setToolTipText("<html>\n<b>Copy To Clipboard</b><br><br>\nCopies summary results to the Clipboard tab and switches  to that tab.<br>\nThe results are already highlighted so just press Control-C to copy to your computers clipboard.<br>\n<br>\nNow open a word processor or spreadsheet application and do a paste.<br>\nThe pasted text is separated by TABS, so the columns will be preserved in a spreadsheet.<br>\n<br>\nThe results pasted are alway Yearly, even if you select Monthly etc. \n</html>");
        copyButton.addActionListener(new CopyButtonListener(this));

        differenceCheckBox.setText("Difference");
        differenceCheckBox.setToolTipText("Select to see the net gain/losses between the two tax years under comparison");
        differenceCheckBox.setHorizontalTextPosition(SwingConstants.LEADING);
        // Difference only changes how the comparison column is computed and formatted, so its
        // handler just recalculates.
        differenceCheckBox.addActionListener(new DifferenceActionListener(this));

        GroupLayout layout12 = new GroupLayout(displayPanel);
        displayPanel.setLayout(layout12);
        layout12.setHorizontalGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout12.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addGroup(GroupLayout.Alignment.TRAILING,
                        layout12.createSequentialGroup()
	                        .addComponent(periodLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(periodCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                    .addComponent(differenceCheckBox, GroupLayout.Alignment.TRAILING)
	                    .addGroup(GroupLayout.Alignment.TRAILING, layout12.createSequentialGroup()
	                        .addComponent(compareLabel)
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addComponent(compareYearCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
	                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	            .addComponent(copyButton, GroupLayout.DEFAULT_SIZE, 131, Short.MAX_VALUE)
        );
        layout12.setVerticalGroup(layout12.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout12.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(periodLabel)
	                    .addComponent(periodCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
	                .addGroup(layout12.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(compareYearCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(compareLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(differenceCheckBox)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 6, Short.MAX_VALUE)
	                .addComponent(copyButton)
	                .addContainerGap())
        );

        // Holds the comparison figures. Its title becomes the comparison report's name, and the
        // compare handler hides the whole panel when no comparison year is chosen.
        detailsPanel.setBorder(BorderFactory.createTitledBorder("20XX"));

        detailGrossValue.setHorizontalAlignment(SwingConstants.RIGHT);
        detailGrossValue.setText("-");

	    detailPrsiValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    detailPrsiValue.setText("-");

	    detailPensionDeductionsValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    detailPensionDeductionsValue.setText("-");

	    detailNetTaxValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    detailNetTaxValue.setText("-");

	    detailNetPayValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    detailNetPayValue.setText("-");

	    detailLevyValue.setHorizontalAlignment(SwingConstants.TRAILING);
	    detailLevyValue.setText("-");

        GroupLayout layout13 = new GroupLayout(detailsPanel);
        detailsPanel.setLayout(layout13);
        layout13.setHorizontalGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout13.createSequentialGroup()
	                .addGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(detailGrossValue, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(detailPensionDeductionsValue, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(detailLevyValue, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(detailPrsiValue, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(detailNetTaxValue, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
	                    .addComponent(detailNetPayValue, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
	                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout13.setVerticalGroup(layout13.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout13.createSequentialGroup()
	                .addComponent(detailGrossValue)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(detailPensionDeductionsValue)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(detailLevyValue)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(detailPrsiValue)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(detailNetTaxValue)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(detailNetPayValue)
	                .addContainerGap(13, Short.MAX_VALUE))
        );

        GroupLayout layout14 = new GroupLayout(summaryTabPanel);
        summaryTabPanel.setLayout(layout14);
        layout14.setHorizontalGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout14.createSequentialGroup()
	                .addComponent(summaryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(detailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addComponent(displayPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addContainerGap(635, Short.MAX_VALUE))
        );
        layout14.setVerticalGroup(layout14.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(GroupLayout.Alignment.TRAILING, layout14.createSequentialGroup()
	                .addGroup(layout14.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                    .addComponent(detailsPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .addComponent(displayPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                    .addComponent(summaryPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                .addGap(463, 463, 463))

        );

        // Tabs are added in the order Summary, Details, Latest, Clipboard, Links, Examples.
        // recalculate and the copy handler select tabs by component, not by position, so this
        // order can change safely.
        tabbedPane.addTab("Summary", summaryTabPanel);

        // Placeholder model, so the tree has a root before init resets it.
        DefaultMutableTreeNode node = new DefaultMutableTreeNode("JTree");
        resultsTree.setModel(new DefaultTreeModel(node));
        resultsTree.setToolTipText("Calculation Details. Double click (or click the unlock icon) to view how the calculations were done and what rules were used.");
        treeScroll.setViewportView(resultsTree);
        tabbedPane.addTab("Details", treeScroll);

        latestScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        latestArea.setColumns(20);
        latestArea.setEditable(false);
        latestArea.setRows(5);
        // Static notes text. When the active flag is off, recalculate overwrites it with a notice
        // and switches to this tab.
        latestArea.setText("Updated: 26-Jan-2011. V4:\nMedical Card new USC calculation capped at 4%\n\nFeedback is welcome at email: info@paycheck.example\nBefore reporting a problem please see->\nwww.paycheck.example/status/");

        latestScroll.setViewportView(latestArea);

        GroupLayout layout15 = new GroupLayout(latestPanel);
        latestPanel.setLayout(layout15);
        layout15.setHorizontalGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout15.createSequentialGroup()
	                .addContainerGap()
                .addComponent(latestScroll, GroupLayout.PREFERRED_SIZE, 442, GroupLayout.PREFERRED_SIZE)
	                .addContainerGap(598, Short.MAX_VALUE))
        );
        layout15.setVerticalGroup(layout15.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout15.createSequentialGroup()
	                .addContainerGap()
	                .addComponent(latestScroll, GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
	                .addContainerGap())
        );
        tabbedPane.addTab("Latest", latestPanel);
        clipboardScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        clipboardScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        clipboardArea.setColumns(20);
        clipboardArea.setEditable(false);
        clipboardArea.setRows(5);
        // Placeholder text that init overwrites with usage hints.
        clipboardArea.setText("Paycheck.example ");
        clipboardScroll.setViewportView(clipboardArea);

        GroupLayout layout16 = new GroupLayout(clipboardPanel);
        clipboardPanel.setLayout(layout16);
        layout16.setHorizontalGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout16.createSequentialGroup()
	                .addContainerGap()
                .addComponent(clipboardScroll, GroupLayout.PREFERRED_SIZE, 441, GroupLayout.PREFERRED_SIZE)
	                .addContainerGap(599, Short.MAX_VALUE))
        );
        layout16.setVerticalGroup(layout16.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout16.createSequentialGroup()
	                .addContainerGap()
	                .addComponent(clipboardScroll, GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
	                .addContainerGap())
        );

        tabbedPane.addTab("Clipboard", clipboardPanel);

        issuesLabel.setText("Known issues and workarounds for Paycheck.example");

        statusGoButton.setText("Go");
        statusGoButton.setToolTipText("<html>\nClicking this button will ask your brower to open the link in a new tab or window.<br>\n It might ask for your  permission to do that. Go ahead, but stand well back...\n</html>");
        statusGoButton.addActionListener(new StatusGoButtonListener(this));

        creditsLinkLabel.setText("Check if you are getting the credits you are entitled to");

        creditsGoButton.setText("Go");
        creditsGoButton.setToolTipText("see help in top 'Go' button");
        creditsGoButton.addActionListener(new CreditsGoButtonListener(this));

        forumLabel.setText("Ask About Money forum on Budget 2011 ");

        // forumGoButton is a toggle button, so each click also flips its selected state. Its
        // handler only opens the link.
        forumGoButton .setText("Go");
        forumGoButton .setToolTipText("see help in top 'Go' button");
        forumGoButton .addActionListener(new ForumGoButtonListener(this));

        GroupLayout layout17 = new GroupLayout(linksPanel);
        linksPanel.setLayout(layout17);
        layout17.setHorizontalGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout17.createSequentialGroup()
	                .addGap(18, 18, 18)
	                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
	                    .addComponent(issuesLabel)
	                    .addComponent(creditsLinkLabel)
	                    .addComponent(forumLabel))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 58, Short.MAX_VALUE)
	                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                    .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING, false)
	                        .addComponent(creditsGoButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                        .addComponent(statusGoButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	                    .addComponent(forumGoButton ))
	                .addContainerGap(666, GroupLayout.PREFERRED_SIZE))
        );
        layout17.setVerticalGroup(layout17.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout17.createSequentialGroup()
	                .addContainerGap()
	                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(issuesLabel)
	                    .addComponent(statusGoButton))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(creditsLinkLabel)
	                    .addComponent(creditsGoButton))
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                .addGroup(layout17.createParallelGroup(GroupLayout.Alignment.BASELINE)
	                    .addComponent(forumLabel)
	                    .addComponent(forumGoButton))
	                .addContainerGap(526, Short.MAX_VALUE))
        );
        linksScroll.setViewportView(linksPanel);

        tabbedPane.addTab("Links", linksScroll);

        examplesScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Twelve example rows of nine columns: the Public, Married and Children flags, the Self
        // and Spouse incomes, a blank spacer, two net pay columns and their difference. Null flag
        // cells are set to false by fillNullCells. The three result columns start null and are
        // written by updateExamples, which also replaces the two Net 20xx headers.
        examplesTable.setModel(new TaxTableModel(this,
	            new Object [][] {
		                { new Boolean(false), new Boolean(false), new Boolean(false), new Float(10000.0), new Float(0.0), null, null, null, null },
		                { new Boolean(false), new Boolean(false), new Boolean(false), new Float(15000.0), new Float(0.0), null, null, null, null },
		                { null, new Boolean(false), new Boolean(false), new Float(20000.0), new Float(0.0), null, null, null, null },
		                { null, new Boolean(true), null, new Float(30000.0), new Float(15000.0), null, null, null, null },
		                { null, new Boolean(false), null, new Float(40000.0), new Float(0.0), null, null, null, null },
		                { null, null, null, new Float(50000.0), new Float(0.0), null, null, null, null }, 
		                { null, new Boolean(true), new Boolean(false), new Float(60000.0), new Float(30000.0), null, null, null, null },
		                { null, new Boolean(false), new Boolean(false), new Float(80000.0), new Float(0.0), null, null, null, null }, 
		                { new Boolean(false), new Boolean(false), new Boolean(false), new Float(100000.0), new Float(0.0), null, null, null, null },
		                { new Boolean(false), new Boolean(true), new Boolean(false), new Float(130000.0), new Float(50000.0), null, null, null, null }, 
		                { new Boolean(false), new Boolean(false), new Boolean(false), new Float(150000.0), new Float(0.0), null, null, null, null }, 
		                { new Boolean(false), new Boolean(false), new Boolean(false), new Float(200000.0), new Float(0.0), null, null, null, null }, 
	            },
	            new String [] { "Public", "Married", "Children", "\u20ac Self", "\u20ac Spouse", "", "Net 20xx", "Net 20xx", "Difference" }
        ));
        examplesTable.setToolTipText("<html>\n\n<b>Examples Panel</b><br><br>\n<b>Public:</b> check if Self is a  public sector employee, uncheck for private sector. Spouse is always set to private sector <br>\n<b>Married:</b> check if married then spouse cell is included also, otherwise ignored <br>\n<b>Children:</b> check if you have dependent children<br>\n\n<br><b>Notes</b><br>\n - for Public sector pension dectuction  IS calculated and included in result<br>\n - only the incomes text fields are editable <br>\n - you can select any column heading & drag it left or right <br>\n - you can drag-select one or more cells and press Control-C to copy and then paste to a wordprocessor<br>\n</html>");
        examplesTable.setColumnSelectionAllowed(true);
        examplesScroll.setViewportView(examplesTable);
        // Column selection is limited to one contiguous run, so a drag-selected block copies as a
        // rectangle.
        examplesTable.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        // Maximum widths keep the flag and income columns narrow. Column 5 is pinned to 6 px on
        // its minimum, preferred and maximum sizes so it acts only as a visual gap.
        examplesTable.getColumnModel().getColumn(0).setMaxWidth(40);
        examplesTable.getColumnModel().getColumn(1).setMaxWidth(50);
        examplesTable.getColumnModel().getColumn(2).setMaxWidth(55);
        examplesTable.getColumnModel().getColumn(3).setMaxWidth(60);
        examplesTable.getColumnModel().getColumn(4).setMaxWidth(60);
        examplesTable.getColumnModel().getColumn(5).setMinWidth(6);
        examplesTable.getColumnModel().getColumn(5).setPreferredWidth(6);
        examplesTable.getColumnModel().getColumn(5).setMaxWidth(6);
        examplesTable.getColumnModel().getColumn(6).setMaxWidth(65);
        examplesTable.getColumnModel().getColumn(7).setMaxWidth(65);
        examplesTable.getColumnModel().getColumn(8).setMaxWidth(60);

        tabbedPane.addTab("Examples", examplesScroll);

        tabScroll.setViewportView(tabbedPane);

        // The bottom pane of the vertical split holds the scrolled tabbed results.
        splitPane.setRightComponent(tabScroll);

        // Content pane: the header runs across the top at preferred height, and the split pane
        // below takes all the remaining height.
        GroupLayout layout18 = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout18);
        layout18.setHorizontalGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(GroupLayout.Alignment.TRAILING, layout18.createSequentialGroup()
	                .addGroup(layout18.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(headerPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 498, Short.MAX_VALUE))
	                .addContainerGap())
        );
        layout18.setVerticalGroup(layout18.createParallelGroup(GroupLayout.Alignment.LEADING)
	            .addGroup(layout18.createSequentialGroup()
                .addComponent(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE))
        );
    }



	/**
	 * Only toggles visibility. The spouse fields keep their values and are still read by
	 * recalculate while hidden.
	 */
	private void setSpouseVisible(boolean aBoolean)
		{ spousePanel.setVisible(aBoolean); }


	/**
	 * Main entry for every recomputation. It either fills settings from all widgets or, when
	 * inactive, shows the notice, and then always runs both switches on the indexes stored in
	 * settings. The main-year switch must come first because the comparison branch of showResults
	 * reads the summary list that the main-year call stores.
	 */
	final void recalculate()
		{
		// When inactive, settings is not refreshed, so the switches below run on whatever indexes
		// it already holds.
		if (!TaxCalcUtil.getActive())
			{
			tabbedPane.setSelectedComponent(latestPanel);
			latestArea.setText("Oops, always run from Paycheck.example for latest version \nemail info@paycheck.example for more info.");
			}
		else
			{
			// Raw index 0 Single, 1 Married, 2 Widowed, matching the entry order of maritalCombo.
			settings.setMaritalStatus			(maritalCombo	    	.getSelectedIndex()                      );

			// pension levy
			settings.setPensionLevySelf		(sectorCombo	    	.getSelectedIndex() 		 	         );
			// Sector indexes go through unchanged: 0 for Private A1 and 1 for Public A1, the same
			// values updateExamples sets for Self from the Public flag.
			settings.setPensionLevySpouse		(spouseSectorCombo		.getSelectedIndex() 		 	         );
			// The Self pension type (0 = "%", 1 = "€") is stored through setSelfPensionPercent.
			// It is read back by isSelfPensionPercent when the Self pension is worked out below,
			// so this line and that test have to change together.
			settings.setSelfPensionPercent	(0==pensionTypeCombo	.getSelectedIndex()                      ); // percent or Euro ?
			// Likewise the Spouse pension type goes through setSpousePensionPercent and is read by
			// isSpousePensionPercent for the Spouse pension. Both combos start on index 1 ("€"), so
			// both flags start false.
			settings.setSpousePensionPercent	(0==spousePensionTypeCombo	.getSelectedIndex()                  ); // percent or Euro ?

			// The hidden properties count. Its index, 0 to 10, is the number of units.
			settings.setExtraDeductionUnits	(propertiesCombo	    .getSelectedIndex()                      );

			// The tax year index is kept through setTaxYearIndex, and the first switch after this
			// block reads it back with getTaxYearIndex to pick the calculator. Index 0 ("<2009")
			// gives no current-year result.
			settings.setTaxYearIndex	(taxYearCombo.getSelectedIndex()); 	// 1..n drives the calculator class
			// The comparison year index is kept through setCompareYearIndex and read back by
			// getCompareYearIndex in the second switch. Index 0 ("none") skips the comparison.
			settings.setCompareYearIndex	(compareYearCombo.getSelectedIndex()); 	// 1..n drives the comparison calculator

			// Each income field is parsed by TaxCalcUtil.parseFieldValue, and the returned float
			// is stored for the matching person.
			settings.setSelfEarnings			(TaxCalcUtil.parseFieldValue(employmentField    )        );

			settings.setSpouseEarnings		(TaxCalcUtil.parseFieldValue(spouseEmploymentField    )     );

			settings.setSelfBik 				(TaxCalcUtil.parseFieldValue(benefitField                    )      );
			settings.setSpouseBik 			(TaxCalcUtil.parseFieldValue(spouseBenefitField                 ) );
			settings.setSelfOtherIncome 		(TaxCalcUtil.parseFieldValue(otherIncomeField                ) );
			settings.setSpouseOtherIncome 	(TaxCalcUtil.parseFieldValue(spouseOtherIncomeField          ) );

			// In percent mode the field holds a rate of employment income: earnings of 40000 with
			// 5 in the field give 40000 * 5 / 100 = 2000. Earnings must already be stored, so the
			// earnings lines above have to stay before this one.
			if (settings.isSelfPensionPercent	()) settings.setSelfPensionContribution 	(settings.getSelfEarnings	() * TaxCalcUtil.parseFieldValue(pensionField)/100.0f       );
			else                     			settings.setSelfPensionContribution 	(TaxCalcUtil.parseFieldValue(pensionField               )         );

			// Same rule for the spouse, using the spouse earnings stored a few lines up. In euro
			// mode the field holds the annual amount itself.
			if (settings.isSpousePensionPercent	()) settings.setSpousePensionContribution	(settings.getSpouseEarnings() * TaxCalcUtil.parseFieldValue(spousePensionField)/100.0f );
			else                            settings.setSpousePensionContribution	(TaxCalcUtil.parseFieldValue(spousePensionField           )      );

			// Expenses and other credits are passed through as parsed, with no percent option.
			settings.setSelfExpenses          (TaxCalcUtil.parseFieldValue(expensesField              
			        )    );
			settings.setSpouseExpenses        (TaxCalcUtil.parseFieldValue(spouseExpensesField               )    );
			settings.setSelfOtherCredits      (TaxCalcUtil.parseFieldValue(otherCreditsField                 )    );
			settings.setSpouseOtherCredits    (TaxCalcUtil.parseFieldValue(spouseOtherCreditsField           )    );

			// The check boxes map one to one onto settings flags. The Children box sets the
			// single-parent flag.
			settings.setAged					(ageCheckBox					.isSelected());
			settings.setSpouseAged			(spouseAgeCheckBox		 		.isSelected());
			settings.setSingleParent			(childrenCheckBox	.isSelected());
			settings.setSelfMedicalCard		(medicalCardCheckBox.isSelected());
			settings.setSpouseMedicalCard		(spouseMedicalCardCheckBox.isSelected());

			// The display period index is kept through setPeriodIndex, and periodsPerYear()
			// switches on getPeriodIndex(). The order of the periodCombo entries and the cases
			// there must therefore match.
			settings.setPeriodIndex            (periodCombo	.getSelectedIndex()                     ); // periodicity of reporting
			}

		// Indexes 1 to 3 create the matching calculator, keep it in calculator and show its report
		// as the main year. Index 0 shows nothing, and the previous results stay on screen.
		switch (settings.getTaxYearIndex())
			{
			case 1:  calculator=new Calculator2009(); 	showResults(calculator.calculate(settings), true); break;
			case 2:  calculator=new Calculator2010(); 	 											showResults               (calculator.calculate(settings), true); break;
			// Index 3, the 2011 entry of the year combo, maps to TaxCalculator2, the same class
			// updateExamples uses for its current column.
			case 3:  calculator=new TaxCalculator2(); 	   											showResults               (calculator.calculate(settings), true); break;
			case 0: 																							break;
			// An index outside 0 to 3 only prints a marker to standard error.
			default:	System.err.println("e0.1");																break;
			}

		// Comparison pass. It runs after the main pass, so settings already holds this
		// calculation's summary list. A fresh calculator is created each time and is not kept in
		// calculator, so the tree keeps referring to the main-year one.
		switch (settings.getCompareYearIndex())
			{
			case 1:  showResults(new Calculator2009().calculate(settings), false); break;
			case 2:  showResults(new Calculator2010().calculate(settings), false); break;
			case 3:  showResults(new TaxCalculator2().calculate(settings), false); break;
			case 0: 																						break;
			default:	System.err.println("e0.2");															break;
			}
	}


	/**
	 * Renders one report. With current true it rebuilds the Details tree, updates the Summary
	 * labels and stores the yearly summary in settings. With current false it fills the comparison
	 * column from this report and the stored summary, both converted to the chosen period.
	 */
	private void showResults (TaxReport report, boolean current)
	{
		// Manual pension entry is enabled only for a private pension. This runs on both passes, so
		// the field state follows the flags set by the sector handlers.
		pensionField     .setEnabled(settings.isSelfPrivatePension ()  );
		spousePensionField.setEnabled(settings.isSpousePrivatePension());

		if (current)
		{
		    String name=report.getName();
		Enumeration<IncomeItem> 	il0=report.getIncomes().elements();

		float grossIncome 		= report.getGrossIncome();
		// The branch node is built before the tree is reset and is attached only when gross income
		// is nonzero. Its children are still added below, but a detached branch is never shown.
		DefaultMutableTreeNode incomeBranch = new DefaultMutableTreeNode("Gross Income: "+euroFormat.format(grossIncome));

		// The tree is reset with a root label made of the report name and net pay, e.g. the name
		// followed by "Net Pay: €32,800". The root is then fetched from the model on the next
		// line.
		TaxCalcUtil.resetTree(resultsTree, name+" Net Pay: "+euroFormat.format(report.getNetPay()));
		DefaultMutableTreeNode root=(DefaultMutableTreeNode) resultsTree.getModel().getRoot();
		if (0!=grossIncome) root.add(incomeBranch);
		while (il0.hasMoreElements())
			{
			IncomeItem item=il0.nextElement();
			// Zero items are skipped, so only income sources with an amount appear as children.
			if (0==item.getAmount()) continue;
			TaxCalcUtil.addChildNode(item.getLabel()+": "+groupedFormat.format(item.getAmount()), incomeBranch);
			}

		Enumeration<DeductionItem> 	ie=report.getDeductions().elements();
		float totalDeductions = report.getDeductionsTotal();
		DefaultMutableTreeNode dedBranch = new DefaultMutableTreeNode("Deductions: "+euroFormat.format(totalDeductions));
		// Deductions follow the same rule: the branch is added only when the total is nonzero, and
		// children only for nonzero items.
		if (0!=totalDeductions) root.add(dedBranch);
		while (ie.hasMoreElements())
			{
			DeductionItem item; if (0==(item=ie.nextElement()).getAmount()) continue;
			dedBranch.add(new DefaultMutableTreeNode(item.getLabel()+": "+groupedFormat.format(item.getAmount())));
			}

		Enumeration<CreditItem> 	ci=report.getCredits().elements();
		float totalCredits = report.getCreditsTotal();
		DefaultMutableTreeNode creditsBranch = new DefaultMutableTreeNode("Credits: "+euroFormat.format(totalCredits));
		// Unlike incomes and deductions, the credits branch is always added, even when the total
		// is zero. Zero-amount credit items are still skipped.
		root.add(creditsBranch);
		while (ci.hasMoreElements())
			{
			CreditItem item; if ((0==(item=ci.nextElement()).getAmount())) continue;
			TaxCalcUtil.addChildNode(item.getLabel()+": "+groupedFormat.format(item.getAmount()), creditsBranch);
			}

		// One branch for each tax band set in the report, each titled with its name and euro
		// total.
		Enumeration<TaxBand> 		be=report.getBands().elements();
		while (be.hasMoreElements())
			{
			TaxBand band=be.nextElement();
			DefaultMutableTreeNode bandBranch=new DefaultMutableTreeNode(band.getName()+": "+euroFormat.format(band.getTotal()));
			root.add(bandBranch);
			// band totals
			float amounts[]=band.getAmounts();
			float rates[]=band.getRates  ();
			float taxes[]=band.getTaxes  ();
			// One line per band. Rates come as whole percentages and are divided by 100 for the
			// percent format, so an amount of 32800 at rate 20 with tax 6560 shows "32,800 @ 20% =
			// 6,560".
			for (int i=0; i<band.getBandCount(); i++) bandBranch.add(new DefaultMutableTreeNode(groupedFormat.format(amounts[i])+" @ "+percentFormat.format(rates[i]/100)+" = "+groupedFormat.format(taxes[i])));
			DefaultMutableTreeNode totalBranch=new DefaultMutableTreeNode();
			// Effective rate line: the tax divided by the income it was charged on, so a total of
			// 8000 on 40000 gives "Total: 8,000 on 40,000 (20%)".
			totalBranch.setUserObject("Total: "+groupedFormat.format(band.getTotal())+" on "+groupedFormat.format(band.getTotalIncome())+" ("+percentFormat.format(band.getTotal()/band.getTotalIncome())+")");
			bandBranch.add(totalBranch);

			// band rates association
			float limits[]=band.getBandLimits();
			// A Bands & Rates sub-branch lists the exemption, each band's limit and rate, the
			// ceiling flag, and optional extra lines.
			DefaultMutableTreeNode subBranch=TaxCalcUtil.addChildNode("Bands & Rates ",        bandBranch);
			TaxCalcUtil .addChildNode("Exemption: "+groupedFormat.format(band.getExemption()), subBranch);
			for (int i=0;i<band.getBandCount();i++)
				{
				// The last band is shown as Remainder unless the set has a ceiling. With two bands
				// and isCeiling false, i = 0 shows its limit, e.g. "32,800 : 20%", and i = 1 shows
				// "Remainder : 40%". With isCeiling true, the last line shows its limit too.
				boolean last=(i==band.getBandCount()-1);
				boolean ceil=band. isCeiling();
				boolean remainder=last&&!ceil;
				TaxCalcUtil.addChildNode(
					( remainder ? 
				       "Remainder "
				    :"" + groupedFormat.format(limits[i]))+" : "+percentFormat.format(rates[i]/100), subBranch);
				}
			TaxCalcUtil.addChildNode("Last band is ceiling: "+band.isCeiling() , subBranch);
			// A band set of type 2 adds the single-earner band value, read from the main-year
			// calculator field rather than from the report.
			if (band.getSrcopType()==2) 
				  TaxCalcUtil.addChildNode("SRCOP Married 1 Earner: "+groupedFormat.format(calculator.getSelfIncomeTaxBand()), subBranch);
			// The note line is added only when the note is not empty.
			if (0!=band.getNote().length())
			TaxCalcUtil.addChildNode(band.getNote(), subBranch);

			}

		  // if necessary, update the input panel
			if (!settings.isSelfPrivatePension()) pensionField      .setText(integerFormat.format(report.getSelfPension  ()));
			// When a person is not on a private pension, the pension computed by the calculator is
			// written back into that person's field, so 1234.6 shows as 1235. The Self line above
			// does the same. These fields are disabled in that case, so the value is for display
			// only.
			if (!settings.isSpousePrivatePension()) spousePensionField. setText(integerFormat.format(report.getSpousePension()));
			DefaultMutableTreeNode summaryBranch;
			// Marital index 1 labels the summary Self & Spouse, and every other status shows Self
			// only.
			if (settings.getMaritalStatus()==1) summaryBranch=TaxCalcUtil.addChildNode("Summary Self & Spouse ", root);
			else summaryBranch=TaxCalcUtil.addChildNode("Summary Self ", root);
				TaxCalcUtil.addChildNode("Reckonable Pay: "  +groupedFormat.format(report.getReckonablePay()), summaryBranch);
				TaxCalcUtil.addChildNode("Pension Levy: "    +groupedFormat.format(report.getPensionLevy    ()), summaryBranch);
				TaxCalcUtil.addChildNode("Deductions : "     +groupedFormat.format(report.getDeductionsTotal ()), summaryBranch);
				TaxCalcUtil.addChildNode("Income Tax: "   	 +groupedFormat.format(report.getIncomeTax      ()), summaryBranch);
				TaxCalcUtil.addChildNode("Tax Credits: "   	 +groupedFormat.format(report.getCreditsTotal     ()), summaryBranch);
				TaxCalcUtil.addChildNode("Net Tax Due: "     +groupedFormat.format(report.getNetTaxDue      ()), summaryBranch);
				// Income levy and USC are added into one figure, the same sum used for the levy
				// label in the Summary panel.
				TaxCalcUtil.addChildNode("Income Levy: "     +groupedFormat.format(report.getIncomeLevy()+report.getUscLevy      ()), summaryBranch);
				TaxCalcUtil.addChildNode("PRSI & Health Levy: "      +groupedFormat.format(report.getPrsi      ()), summaryBranch);
				TaxCalcUtil.addChildNode("Take Home Pay: "   +groupedFormat.format(report.getNetPay         ()), summaryBranch);

		// Six yearly figures in a fixed order: gross, deductions plus pension levy, levies, PRSI,
		// net tax and net pay. The Summary labels, the comparison branch and the copy handler all
		// read them by these positions, so the order must stay in step everywhere.
		Vector <Float> summaryItems=new Vector <Float>();
		summaryPanel.setBorder(BorderFactory.createTitledBorder(report.getName()));
				summaryItems.add       (grossIncome);
				// The pension levy is folded into the deductions figure, matching the Pension &
				// Ded label.
				summaryItems.add       (totalDeductions+report.getPensionLevy());
				summaryItems.add       (report.getIncomeLevy()+report.getUscLevy());
				summaryItems.add       (report.getPrsi());
				summaryItems.add       (report.getNetTaxDue());
				summaryItems.add       (report.getNetPay());
				// Stored before conversion, so the list kept in settings is always yearly,
				// whatever period is chosen.
				settings.setItemList   (summaryItems);
		// PeriodConverter receives the number of periods per year for the chosen period, e.g. 12
		// for Monthly, and its result feeds the six labels below by position.
		Vector <Float>       converted; converted = PeriodConverter.convert(summaryItems, periodsPerYear());
				grossPayValue             .setText(groupedFormat         .format(converted.elementAt(0)));
				pensionDeductionsValue    .setText(groupedFormat         .format(converted.elementAt(1)));
				levyValue .setText(groupedFormat         .format(converted.elementAt(2)));
				prsiValue         .setText(groupedFormat         .format(converted.elementAt(3)));
				netTaxValue       .setText(groupedFormat         .format(converted.elementAt(4)));
				netPayValue       .setText(groupedFormat         .format(converted.elementAt(5)));
				// The tree's nodes were changed directly rather than through model events.
				// updateUI reinstalls the tree's UI delegate, which makes the tree redraw with the
				// new nodes.
				resultsTree.updateUI();
		}
		else
		{
		// Comparison branch: builds the same six figures from this report and converts them and
		// the stored main-year list with the same period count, so the two columns line up.
		Vector <Float> comparables=new	 Vector<Float>();
		// The stored list comes from the main-year pass of the same recalculate when the main year
		// index is 1 to 3.
		Vector <Float> currentItems=settings.getItemList();
		float totalDeductions=report.getDeductionsTotal();
		comparables.add       (report.getGrossIncome());
		comparables.add       (totalDeductions+report.getPensionLevy());
		comparables.add       (report.getIncomeLevy()+report.getUscLevy());
		comparables.add       (report.getPrsi());
		comparables.add       (report.getNetTaxDue());
		comparables.add       (report.getNetPay());
		// The comparison panel's title shows the comparison report's name.
		detailsPanel.setBorder(BorderFactory.createTitledBorder(report.getName()));
		Vector <Float>        	converted0 =PeriodConverter.convert(currentItems, periodsPerYear());
		Vector <Float>  		converted  =PeriodConverter. convert(comparables, periodsPerYear());
		DecimalFormat format;
		// With Difference ticked, the column shows PeriodConverter.difference of the two converted
		// lists, formatted with an explicit sign, e.g. +1,200. Otherwise it shows the comparison
		// figures plainly.
		if (differenceCheckBox.isSelected()) { converted = PeriodConverter.difference(converted0,converted); format=signedFormat; }
		else  format=groupedFormat;
				detailGrossValue             .setText(format        .format(converted.elementAt(0)));
				detailPensionDeductionsValue    .setText(format         .format(converted.elementAt(1)));
				detailLevyValue .setText(format         .format(converted.elementAt(2)));
				detailPrsiValue         .setText(format         .format(converted.elementAt(3)));
				detailNetTaxValue       .setText(format         .format(converted.elementAt(4)));
				detailNetPayValue       .setText(format         .format(converted.elementAt(5)));
		}
		return;
	}

/**
 * Maps the period index stored by recalculate to a count of periods per year. Any index without a
 * case counts as 1, i.e. yearly.
 */
private float periodsPerYear()
	{
	float r=0;
	switch (settings.getPeriodIndex())
		{
		case 0:	r=1; 	break;	// years
		case 1:	r=12; 	break;	// months
		// The 4-weekly period counts 13 periods per year.
		case 2:	r=13; 	break;
		case 3:	r=26; 	break;  //fortnights
		case 4:	r=52; 	break;	// weeks
		// Daily counts a five-day week: 52 * 5 = 260. Hourly multiplies that by 8 hours to give
		// 2080.
		case 5:	r=52*5; break;		// days
		case 6:	r=52*5*8; break;		// hours
		// Per minute gives 2080 * 60 = 124800 periods. These products are computed in int
		// arithmetic and fit well within range.
		case 7:	r=52*5*8*60; break;		// minutes
		case 8:	r=52*5*8*60*60; break;			// seconds
		default:	r=1;		break;
		}
	return r;
	}

  /**
   * Recomputes the Examples table. Each row becomes its own TaxInput and is run through both the
   * current and the comparison calculator. Both net pay values and their difference are written
   * into columns 6 to 8, and the headers take each calculator's tax year.
   */
  private  void updateExamples ()
	{
	// When inactive, returns before touching the table, so the example results stay empty.
	if (!TaxCalcUtil.getActive()) return;
	TaxCalculator current=new TaxCalculator2	();
	TaxCalculator compare=new Calculator2010	();
	{
			// Headers are set on the column model, which does not notify the header.
			// resizeAndRepaint below is needed for the new titles to show.
			examplesTable.getColumnModel().getColumn(6).setHeaderValue("Net "+current.getTaxYear());
			examplesTable.getColumnModel().getColumn(7).setHeaderValue("Net "+compare.getTaxYear());
	examplesTable.getTableHeader().resizeAndRepaint();
	}

	// stop listening while the result columns are written, so tableChanged is not re-entered
	TableModel model=examplesTable.getModel();
	model.removeTableModelListener(this);
	// Null flag and income cells get defaults first, because the casts and unboxing in the loop
	// below would throw on null.
	fillNullCells(model);

	for (int i=0; i<model.getRowCount(); i++)
		{
	    // A new TaxInput for each row, so no value carries over from another row or from the form.
	    // Fields not set here keep TaxInput's defaults.
	    TaxInput input=new TaxInput();
	    input.setSelfEarnings 	(((Float)model.getValueAt(i, 3)).floatValue());
	    input.setSpouseEarnings 	(((Float)model.getValueAt(i, 4)).floatValue());

	    // A Public row mirrors the public branch of the sector handler: levy index 1 and no
	    // private pension. Private rows only set the levy index. The spouse is never set to
	    // public.
	    if (((Boolean)model.getValueAt(i, 0)).booleanValue()) {	input.setPensionLevySelf(1); 	input.setSelfPrivatePension(false);}
	    else					{ 	input.setPensionLevySelf(0); }

	    // Married maps to marital index 1 and anything else to 0 (Single).
	    if (((Boolean)model.getValueAt(i, 1)).booleanValue()) 	input.setMaritalStatus(1);
	    else											input.setMaritalStatus(0);
	    input.setSingleParent(	((Boolean)model.getValueAt(i, 2)).booleanValue());

	    // Net pay is truncated toward zero by the int cast, so 31999.8 becomes 31999, and it is
	    // stored boxed as an Integer.
	    int currentNet = (int)current.calculate(input).getNetPay();
	    model.setValueAt(currentNet, i, 6);

	    int compareNet = (int)compare.calculate(input).getNetPay();
	    // The comparison column uses Calculator2010, the class the year switches pair with the
	    // 2010 entry.
	    model.setValueAt(compareNet, i, 7);

	    // The difference is current minus comparison, so a positive number means the current year
	    // leaves more net pay.
	    model.setValueAt(currentNet-compareNet, i, 8);
		}

	// Listening resumes only after all rows are written. From then on, an edit to the table calls
	// tableChanged and reruns this method.
	model.addTableModelListener(this);
	}

	/**
	 * Any model change reruns the whole example computation.
	 */
	public void tableChanged(TableModelEvent e)
		{ updateExamples(); }

	/**	 * Prevents NullPointerExceptions in TaxTableModel	 * from first getting executed*/
	private static void fillNullCells(TableModel model) {
		// Column indexes here match the casts in updateExamples: 0 to 2 are Boolean flags, and 3
		// and 4 are Float incomes. For example, row index 5 has all three flags null and gets
		// false in each.
		int nRows = model.getRowCount();
		for (int r=0; r<nRows; r++)
		{
			// hard coded column indices
			if (model.getValueAt(r, 0)==null) model.setValueAt(false, r, 0);
			if (model.getValueAt(r, 1)==null) model.setValueAt(false, r, 1);
			if (model.getValueAt(r, 2)==null) model.setValueAt(false, r, 2);
			// 0.0f autoboxes to Float, the type updateExamples casts to. A Double here would fail
			// that cast.
			if (model.getValueAt(r, 3)==null) model.setValueAt(0.0f, r, 3);
			if (model.getValueAt(r, 4)==null) model.setValueAt(0.0f, r, 4);
		}
	}



/******************** event handlers, called by the listener classes ********************/

	static void taxYearComboActionPerformed(NorreDor form, ActionEvent evt)
		{
		// Index 0 (<2009) is not calculated here: the combo is moved to index 1 and a dialog
		// points elsewhere. setSelectedIndex fires the combo's action listeners again with index 1
		// before the dialog appears.
		if (form.taxYearCombo.getSelectedIndex()==0)
			{
			form.taxYearCombo.setSelectedIndex(1);
			JOptionPane.showMessageDialog(form, "For earlier years go to\n\nwww.paycheck.example / earlier /\n\nSome of the earlier years will be integrated into this calculator later");
			}
		form.recalculate();
		}

	/**
	 * Shows the helpText entry of the currently loaded bundle, so the help follows the last chosen
	 * language.
	 */
	static void helpButtonActionPerformed(NorreDor form, ActionEvent evt)
		{ JOptionPane.showMessageDialog(form, form.messages.getString("helpText")); }

	/**
	 * Warns first, then swaps the bundle for the chosen locale. Only the tax year label and the
	 * two panel borders are relabelled.
	 */
	static void languageComboActionPerformed(NorreDor form, ActionEvent evt)
		{
		JOptionPane.showMessageDialog(form, "This funcion is not finished, only about 5 items are translated.\nAlso there's a few seconds delay (hang?) when switching languages - needs to be investigated.");
		// Entries 0 to 4 map to the Irish English, Irish, Polish, German and French locales.
		switch (form.languageCombo.getSelectedIndex())
			{
			case 0:	form.messages = ResourceBundle.getBundle("norredor/uiCalc", new Locale("en", "IE")); break;
			case 1:	form.messages = ResourceBundle.getBundle("norredor/uiCalc", new Locale("ga", "IE")); break;
			case 2:	form.messages = ResourceBundle.getBundle("norredor/uiCalc", new Locale("pl", "PL")); break;
			case 3:	form.messages = ResourceBundle.getBundle("norredor/uiCalc", new Locale("de", "DE")); break;
			case 4:	form.messages = ResourceBundle.getBundle("norredor/uiCalc", new Locale("fr", "FR")); break;
			// The blank entry at index 5 lands here. The error is logged and the previous bundle
			// stays in force for the relabel lines below.
			default:	TaxCalcUtil.logError("Err changeLanguage default case."); break;
			}
		// getString throws MissingResourceException when the bundle lacks a key, which would skip
		// the remaining relabel lines.
		form.taxYearLabel.setText(form.messages.getString("taxYearLabel"));
		form.selfPanel.setBorder(BorderFactory.createTitledBorder(form.messages.getString("selfPanelBorderTitle")));
		form.spousePanel.setBorder(BorderFactory.createTitledBorder(form.messages.getString("spousePanelBorderTitle")));
		}

	static void pensionFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void expensesFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void otherCreditsFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	// switching between percent and Euro clears the pension field
	static void pensionTypeComboItemStateChanged(NorreDor form, ItemEvent evt)
		{
		// The old number would mean something else under the other unit: 2000 entered as euro
		// would become 2000 percent of earnings.
		form.pensionField.setText("");
		form.recalculate();
		}

	static void propertiesComboItemStateChanged(NorreDor form, ItemEvent evt)
		{ form.recalculate(); }

	static void employmentFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void benefitFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	// the public sector pension is calculated, so only the private sector may enter one
	static void sectorComboActionPerformed(NorreDor form, ActionEvent evt)
		{
		// Private sector: manual pension becomes possible, the field is cleared and the
		// percent/euro choice is enabled. Public sector: the type combo is disabled and the flag
		// is cleared, so showResults disables the field and writes in the computed pension.
		if (form.sectorCombo.getSelectedIndex()==0)
			{
			form.settings.setSelfPrivatePension(true);
			form.pensionField.setText("");
			form.pensionTypeCombo.setEnabled(true);
			}
		else
			{
			form.pensionTypeCombo.setEnabled(false);
			form.settings.setSelfPrivatePension(false);
			}
		form.recalculate();
		}

	static void otherIncomeFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void maritalComboActionPerformed(NorreDor form, ActionEvent evt)
		{
		// Spouse panel visibility is updated before recalculating, so the married result appears
		// together with its inputs.
		form.setSpouseVisible(1==form.maritalCombo.getSelectedIndex());
		form.recalculate();
		}

	static void ageCheckBoxItemStateChanged(NorreDor form, ItemEvent evt)
		{ form.recalculate(); }

	static void childrenCheckBoxItemStateChanged(NorreDor form, ItemEvent evt)
		{ form.recalculate(); }

	static void medicalCardCheckBoxItemStateChanged(NorreDor form, ItemEvent evt)
		{ form.recalculate(); }

	static void spousePensionFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void spouseExpensesFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void spouseOtherCreditsFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void spousePensionTypeComboItemStateChanged(NorreDor form, ItemEvent evt)
		{
		form.spousePensionField.setText("");
		form.recalculate();
		}

	static void spouseEmploymentFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void spouseBenefitFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void spouseSectorComboActionPerformed(NorreDor form, ActionEvent evt)
		{
		// Same rule as the Self sector handler, applied to the spouse flag, field and type combo.
		if (form.spouseSectorCombo.getSelectedIndex()==0)
			{
			form.settings.setSpousePrivatePension(true);
			form.spousePensionField.setText("");
			form.spousePensionTypeCombo.setEnabled(true);
			}
		else
			{
			form.spousePensionTypeCombo.setEnabled(false);
			form.settings.setSpousePrivatePension(false);
			}
		form.recalculate();
		}

	static void spouseOtherIncomeFieldKeyReleased(NorreDor form, KeyEvent evt)
		{ form.recalculate(); }

	static void spouseAgeCheckBoxItemStateChanged(NorreDor form, ItemEvent evt)
		{ form.recalculate(); }

	static void spouseMedicalCardCheckBoxItemStateChanged(NorreDor form, ItemEvent evt)
		{ form.recalculate(); }

	static void periodComboActionPerformed(NorreDor form, ActionEvent evt)
		{ form.recalculate(); }

	static void compareYearComboActionPerformed(NorreDor form, ActionEvent evt)
		{
		// With compare index 0 the comparison panel is hidden and Difference is disabled.
		// recalculate then skips the comparison pass, so the hidden labels keep their last values.
		form.detailsPanel.setVisible(0!=form.compareYearCombo.getSelectedIndex());
		form.differenceCheckBox.setEnabled(0!=form.compareYearCombo.getSelectedIndex());
		form.recalculate();
		}

	// writes the yearly summary, separated by TABs, to the clipboard tab
	static void copyButtonActionPerformed(NorreDor form, ActionEvent evt)
		{
		// Recalculates first so the stored list matches the current inputs. The list is written in
		// yearly units, whatever period is shown.
		form.recalculate();
		form.clipboardArea.setText("Press Control-C (Cmd-c Mac) to copy to clipboard.\n");
		// items holds the yearly figures stored by showResults during the recalculate just above.
		// Indexes 0 to 5 pair with the six labels below.
		Vector<Float> items=form.settings.getItemList();
		StringBuffer buffer=new StringBuffer();
		// Each line is a label, two tabs and the Float value in Java's default text form, e.g.
		// "Gross Pay: \t\t40000.0".
		buffer.append(form.grossPayLabel.getText()+"\t\t");
		buffer.append(items.elementAt(0)+"\n");
		buffer.append(form.pensionDeductionsLabel.getText()+"\t\t");
		buffer.append(items.elementAt(1)+"\n");
		buffer.append(form.levyLabel.getText()+"\t\t");
		buffer.append(items.elementAt(2)+"\n");
		buffer.append(form.prsiLabel.getText()+"\t\t");
		buffer.append(items.elementAt(3)+"\n");
		buffer.append(form.netTaxLabel.getText()+"\t\t");
		buffer.append(items.elementAt(4)+"\n");
		buffer.append(form.netPayLabel.getText()+"\t\t");
		buffer.append(items.elementAt(5)+"\n");
		form.clipboardArea.append(buffer.toString());
		// Switches to the Clipboard tab, selects the whole text and calls copy, which puts the
		// selection on the system clipboard. The hint line at the top is part of the copied text.
		form.tabbedPane.setSelectedComponent(form.clipboardPanel);
		form.clipboardArea.selectAll();
		form.clipboardArea.copy();
		}

	static void differenceCheckBoxActionPerformed(NorreDor form, ActionEvent evt)
		{ form.recalculate(); }

	/**
	 * All three link buttons go through openUrl, which opens the address in a new browser window.
	 */
	static void statusGoButtonActionPerformed(NorreDor form, ActionEvent evt)
		{ form.openUrl("http://paycheck.example/status/"); }

	static void creditsGoButtonActionPerformed(NorreDor form, ActionEvent evt)
		{ form.openUrl("http://www.askaboutmoney.com/showthread.php?t=127114"); }

	static void forumGoButtonActionPerformed(NorreDor form, ActionEvent evt)
		{ form.openUrl("http://www.askaboutmoney.com/forumdisplay.php?f=95"); }
}
