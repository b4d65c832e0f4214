/*
 * Drives the NorreDor form end to end through the Swing components a user touches, reading its
 * private fields by reflection and checking the labels, the result tree, the examples table and
 * any dialogs. Each test launches a fresh form through AppletHost and disposes its window
 * afterwards, with the default locale fixed to UK. Every component change runs on the event
 * thread, and actions that may open a modal dialog go through dialogDuring, which closes the
 * dialog and returns its message. Tests that expect figures first call
 * TaxCalcUtil.setActive(true), and their expected numbers are the calculator results from the tax
 * tests, rounded for display.
 */
package norredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import host.AppletHost;

/**
 * The jobs of NorreDor, started by the host stand-in as the program is, driven as a user does on
 * the event thread. Every job but the first begins behind the host check.
 */
public class NorreDorTest
{
    private NorreDor form;

    @Before
    public void start() throws Exception
    {
        // Set before launch so the formatted figures use comma grouping, as the expected strings
        // such as 50,000 assume.
        Locale.setDefault(Locale.UK);
        form = AppletHost.launch();
    }

    @After
    public void stop() throws Exception
    {
        // Disposes the whole window holding the form so that the next test starts from a new one;
        // this runs on the event thread as Swing requires.
        edt(() -> SwingUtilities.getWindowAncestor(form).dispose());
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String name) throws Exception
    {
        // getDeclaredField finds only fields declared on NorreDor itself, private ones included,
        // and setAccessible lets them be read; because the cast is unchecked, a wrong T fails only
        // where the value is used.
        java.lang.reflect.Field field = NorreDor.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(form);
    }

    private String text(String label) throws Exception
    {
        return ((JLabel) get(label)).getText();
    }

    private static void edt(Runnable action) throws Exception
    {
        SwingUtilities.invokeAndWait(action);
    }

    /**
     * Runs the action on the event thread; a modal dialog it opens is closed here. Returns the
     * dialog's message, or null when none opened.
     */
    private static String dialogDuring(Runnable action) throws Exception
    {
        CountDownLatch done = new CountDownLatch(1);
        // invokeLater, not invokeAndWait: a modal dialog blocks inside action.run on the event
        // thread, so this thread must stay free to find the dialog and close it.
        SwingUtilities.invokeLater(() -> { action.run(); done.countDown(); });
        String message = null;
        // Polls every 50 ms until the action has finished; if no dialog opens, the loop ends on
        // the first poll after the latch is released, and message stays null.
        while (!done.await(50, TimeUnit.MILLISECONDS))
        {
            for (Window window : Window.getWindows())
            {
                if (window instanceof JDialog && window.isShowing())
                {
                    // Assumes the dialog's first content component is a JOptionPane, as it is in
                    // dialogs built by JOptionPane; any other showing JDialog would throw
                    // ClassCastException here.
                    JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    message = String.valueOf(pane.getMessage());
                    // invokeAndWait still runs while the dialog is open because the modal loop
                    // keeps pumping events; disposing the dialog lets action.run return and the
                    // latch count down.
                    edt(window::dispose);
                }
            }
        }
        return message;
    }

    /**
     * Types into the field as a user does; returns the message of a dialog that opened, or null.
     */
    private String type(String field, String value) throws Exception
    {
        JTextField textField = get(field);
        return dialogDuring(() -> {
            // setText alone fires no key event, and the form reacts on key release, so each
            // registered listener is called directly with a made-up release event; only the
            // keyReleased call matters, not the key code.
            textField.setText(value);
            KeyEvent event = new KeyEvent(textField, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0');
            for (KeyListener listener : textField.getKeyListeners()) listener.keyReleased(event);
        });
    }

    private void select(String combo, int index) throws Exception
    {
        JComboBox box = get(combo);
        edt(() -> box.setSelectedIndex(index));
    }

    private void click(String button) throws Exception
    {
        AbstractButton b = get(button);
        // doClick fires the action listeners and toggles check boxes, as a real click does.
        edt(b::doClick);
    }

    private List<String> tree() throws Exception
    {
        JTree tree = get("resultsTree");
        List<String> lines = new ArrayList<String>();
        // The preorder walk puts each parent before its children, so a node's children directly
        // follow it; the tests rely on this when they use indexOf plus an offset.
        Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration();
        while (nodes.hasMoreElements()) lines.add(nodes.nextElement().toString());
        return lines;
    }

    @Test
    public void untrustedHostShowsTheNoticeAndNoFigures() throws Exception
    {
        // setActive is not called, so the form stays behind the host check; the clipboard area
        // still shows the Java version and the spouse panel starts hidden.
        assertTrue(form.clipboardArea.getText().contains(System.getProperty("java.version")));
        assertFalse(form.spousePanel.isVisible());
        assertEquals(6, form.tabbedPane.getTabCount());
        // Typing while inactive switches to the latest panel with an Oops notice and leaves net
        // pay as a dash rather than a figure.
        type("employmentField", "50000");
        assertEquals(get("latestPanel"), form.tabbedPane.getSelectedComponent());
        assertTrue(((JTextArea) get("latestArea")).getText().startsWith("Oops"));
        assertEquals("-", text("netPayValue"));
    }

    @Test
    public void onePersonsTaxFillsSummaryAndDetails() throws Exception
    {
        TaxCalcUtil.setActive(true);
        // This is the case from TaxCalculator2Test.singlePerson, rounded for display: USC 2,819.28
        // shows as 2,819 and net pay 35,133.20 as 35,133.
        type("employmentField", "50000");
        assertEquals("50,000", text("grossPayValue"));
        assertEquals("2,819", text("levyValue"));
        assertEquals("1,736", text("prsiValue"));
        assertEquals("10,312", text("netTaxValue"));
        assertEquals("35,133", text("netPayValue"));
        List<String> tree = tree();
        assertEquals("2011 Net Pay: \u20ac35,133", tree.get(0));
        assertTrue(tree.contains("Self Employment: 50,000"));
        assertTrue(tree.contains("Credits: \u20ac3,300"));
        // indexOf finds the income tax node, and the next two lines are its band children: 32,800
        // at 20% and the remaining 17,200 at 41%, together 13,612.
        int incomeTax = tree.indexOf("Income Tax: \u20ac13,612");
        assertEquals("32,800 @ 20% = 6,560", tree.get(incomeTax + 1));
        assertEquals("17,200 @ 41% = 7,052", tree.get(incomeTax + 2));
        // The SRCOP line must fall between the income tax node and the USC node, among the income
        // tax lines.
        assertTrue(tree.subList(incomeTax, tree.indexOf("Self USC: \u20ac2,819")).contains("SRCOP Married 1 Earner: 41,800"));
        assertTrue(tree.contains("Health Contributions Self: \u20ac2,000"));
        assertTrue(tree.contains("Summary Self "));
        assertTrue(tree.contains("Take Home Pay: 35,133"));

        // Each edit recalculates; two extra incomes of 1,000 raise gross pay to 52,000.
        type("benefitField", "1000");
        type("otherIncomeField", "1000");
        assertEquals("52,000", text("grossPayValue"));
        type("pensionField", "1000");
        type("expensesField", "2000");
        type("otherCreditsField", "300");
        click("ageCheckBox");
        click("childrenCheckBox");
        click("medicalCardCheckBox");
        tree = tree();
        // Pension 1,000 plus expenses 2,000 give deductions of 3,000.
        assertTrue(tree.contains("Deductions: \u20ac3,000"));
        assertTrue(tree.contains("Self Other Credits (user entered): 300"));
        assertTrue(tree.contains("Single Age Credit: 245"));
        assertTrue(tree.contains("Single Parent Credit: 1,650"));
        // With the medical card, USC on 52,000 uses two bands: 200.72 + 41,964 at 4% = 1,879.28,
        // shown as 1,879.
        assertTrue(tree.contains("Self USC Med Card: \u20ac1,879"));
    }

    @Test
    public void marriedCoupleSharesTheBand() throws Exception
    {
        TaxCalcUtil.setActive(true);
        // Selecting index 1 shows the spouse panel, which starts hidden.
        select("maritalCombo", 1);
        assertTrue(form.spousePanel.isVisible());
        type("employmentField", "60000");
        type("spouseEmploymentField", "5000");
        // These match TaxCalculator2Test.marriedCouple: net tax 10,872, and net pay 48,373.20
        // shown rounded.
        assertEquals("10,872", text("netTaxValue"));
        assertEquals("48,373", text("netPayValue"));
        List<String> tree = tree();
        assertTrue(tree.contains("Spouse Single Employee Credit  (20% of earnings): 1,000"));
        // The 20% band is 46,800, the single 41,800 plus the spouse's 5,000, which gives 9,360.
        assertTrue(tree.contains("46,800 @ 20% = 9,360"));
        assertTrue(tree.contains("Summary Self & Spouse "));

        type("spouseBenefitField", "1000");
        type("spouseOtherIncomeField", "1000");
        // 60,000 + 5,000 + two extra spouse incomes of 1,000 give 67,000.
        assertEquals("67,000", text("grossPayValue"));
        type("spousePensionField", "300");
        type("spouseExpensesField", "200");
        type("spouseOtherCreditsField", "100");
        click("spouseAgeCheckBox");
        click("spouseMedicalCardCheckBox");
        tree = tree();
        // Spouse pension 300 plus spouse expenses 200.
        assertTrue(tree.contains("Deductions: \u20ac500"));
        assertTrue(tree.contains("Spouse Other Credits (user entered): 100"));
        assertTrue(tree.contains("Married Age Credit: 490"));
        // The spouse's 7,000 is under the first USC limit, so at 2% it gives 140.
        assertTrue(tree.contains("Spouse USC Med Card: \u20ac140"));
        // The public sector choice locks both spouse pension controls and fills in the worked
        // contribution, 75 on these earnings; switching back clears it, and changing the pension
        // type also clears a typed value.
        select("spouseSectorCombo", 1);
        assertFalse(form.spousePensionField.isEnabled());
        assertFalse(form.spousePensionTypeCombo.isEnabled());
        assertEquals("75", form.spousePensionField.getText());
        select("spouseSectorCombo", 0);
        assertEquals("", form.spousePensionField.getText());
        type("spousePensionField", "300");
        select("spousePensionTypeCombo", 0);
        assertEquals("", form.spousePensionField.getText());
    }

    @Test
    public void taxYearPicksItsCalculator() throws Exception
    {
        TaxCalcUtil.setActive(true);
        type("employmentField", "50000");
        // Index 2 switches to 2010; the summary title and the net pay of 36,068 follow the 2010
        // calculator.
        select("taxYearCombo", 2);
        assertEquals("2010", ((TitledBorder) ((javax.swing.JPanel) get("summaryPanel")).getBorder()).getTitle());
        assertEquals("36,068", text("netPayValue"));
        // Index 0 opens a notice about earlier years, and the combo settles on index 1, whose net
        // pay of 37,568 is the 2009 figure from Calculator2010Test.
        String message = dialogDuring(() -> form.taxYearCombo.setSelectedIndex(0));
        assertTrue(message.contains("earlier"));
        assertEquals(1, form.taxYearCombo.getSelectedIndex());
        assertEquals("37,568", text("netPayValue"));
    }

    @Test
    public void compareAndDifference() throws Exception
    {
        TaxCalcUtil.setActive(true);
        type("employmentField", "50000");
        // The detail labels show the compare year, here 36,068 rather than this year's 35,133.
        assertEquals("36,068", text("detailNetPayValue"));
        click("differenceCheckBox");
        // Difference mode shows this year less the compare year: 35,133 - 36,068 = -935, and levy
        // 2,819 - 1,000 = +1,819.
        assertEquals("-935", text("detailNetPayValue"));
        assertEquals("+1,819", text("detailLevyValue"));
        select("compareYearCombo", 0);
        // Compare index 0 hides the details and disables the difference box.
        assertFalse(form.detailsPanel.isVisible());
        assertFalse(form.differenceCheckBox.isEnabled());
    }

    @Test
    public void displayPeriodDividesTheFigures() throws Exception
    {
        TaxCalcUtil.setActive(true);
        type("employmentField", "52000");
        // Index 4 divides the yearly figures by 52 here: 52,000 shows as 1,000 in both the summary
        // and the details.
        select("periodCombo", 4);
        assertEquals("1,000", text("grossPayValue"));
        assertEquals("1,000", text("detailGrossValue"));
        // Index 7 divides far enough that 52,000 rounds to 0 while 124,800 rounds to 1.
        select("periodCombo", 7);
        assertEquals("0", text("grossPayValue"));
        type("employmentField", "124800");
        assertEquals("1", text("grossPayValue"));
    }

    @Test
    public void publicSectorWorksOutThePension() throws Exception
    {
        TaxCalcUtil.setActive(true);
        type("employmentField", "50000");
        select("sectorCombo", 1);
        // The worked contribution of 1,661.71 is written into the field rounded to 1662, and both
        // pension controls are locked.
        assertEquals("1662", form.pensionField.getText());
        assertFalse(form.pensionField.isEnabled());
        assertFalse(form.pensionTypeCombo.isEnabled());
        // Pension deductions add the contribution and the levy: 1,661.71 + 3,250 = 4,911.71, shown
        // as 4,912.
        assertEquals("4,912", text("pensionDeductionsValue"));
        select("sectorCombo", 0);
        assertEquals("", form.pensionField.getText());
        assertTrue(form.pensionField.isEnabled());
        type("pensionField", "1200");
        // Changing the pension type clears the typed 1,200; with type index 0 an entry of 10 gives
        // 5,000 on earnings of 50,000.
        select("pensionTypeCombo", 0);
        assertEquals("", form.pensionField.getText());
        type("pensionField", "10");
        assertEquals("5,000", text("pensionDeductionsValue"));
    }

    @Test
    public void copyWritesTheYearlyFigures() throws Exception
    {
        TaxCalcUtil.setActive(true);
        type("employmentField", "50000");
        // Period index 1 is chosen, yet the copied text keeps the yearly figures, unrounded, with
        // tabs between label and value.
        select("periodCombo", 1);
        click("copyButton");
        assertEquals(form.clipboardPanel, form.tabbedPane.getSelectedComponent());
        String text = form.clipboardArea.getText();
        assertTrue(text.contains("Gross Pay: \t\t50000.0\n"));
        assertTrue(text.contains("Net Pay:\t\t35133.2\n"));
        // The copied text is also selected in full.
        assertEquals(text, form.clipboardArea.getSelectedText());
    }

    @Test
    public void examplesRecomputeOnEveryEdit() throws Exception
    {
        TaxCalcUtil.setActive(true);
        // tableChanged(null) makes the examples table compute once; after that each setValueAt
        // triggers the computation again.
        edt(() -> form.tableChanged(null));
        TableModel model = ((JTable) get("examplesTable")).getModel();
        // Row 5, columns 6 to 8: 2011 net pay, 2010 net pay, and their difference 35,133 - 36,068
        // = -935.
        assertEquals(35133, model.getValueAt(5, 6));
        assertEquals(36068, model.getValueAt(5, 7));
        assertEquals(-935, model.getValueAt(5, 8));
        // Setting column 1, then 60,000 and 5,000 in columns 3 and 4, gives the married-couple net
        // pay of 48,373.
        edt(() -> model.setValueAt(true, 5, 1));
        edt(() -> model.setValueAt(60000.0f, 5, 3));
        edt(() -> model.setValueAt(5000.0f, 5, 4));
        assertEquals(48373, model.getValueAt(5, 6));
    }

    @Test
    public void helpShowsTheBundleText() throws Exception
    {
        // The help button opens a modal message, so the click runs through dialogDuring; the
        // message must equal the bundle's helpText.
        String message = dialogDuring(((AbstractButton) get("helpButton"))::doClick);
        assertEquals(form.messages.getString("helpText"), message);
        assertTrue(message.contains("Examples tab"));
    }

    @Test
    public void languageRelabelsTheForm() throws Exception
    {
        // Index 3 relabels the form in German and opens a notice containing not finished.
        assertTrue(dialogDuring(() -> form.languageCombo.setSelectedIndex(3)).contains("not finished"));
        assertEquals("Steuerjahr:", form.taxYearLabel.getText());
        assertEquals("Selbst", ((TitledBorder) form.selfPanel.getBorder()).getTitle());
        assertEquals("Ehepartner", ((TitledBorder) form.spousePanel.getBorder()).getTitle());
    }

    @Test
    public void linksAskTheHostToShowThePage() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Link requests are reported as printed lines, so System.out is captured in an autoflush
        // stream, and finally restores it even if the click throws.
        System.setOut(new PrintStream(printed, true));
        try { click("forumGoButton"); }
        finally { System.setOut(out); }
        String url = "http://www.askaboutmoney.com/forumdisplay.php?f=95";
        // Both a going to line and a showDocument line with the _blank target are expected for the
        // same address.
        assertTrue(printed.toString().contains("going to " + url));
        assertTrue(printed.toString().contains("showDocument " + url + " _blank"));
    }

    @Test
    public void lettersAreClearedAndTakenAsZero() throws Exception
    {
        TaxCalcUtil.setActive(true);
        type("employmentField", "50000");
        // Letters open a warning, and the field is cleared and counts as 0, so gross pay stays
        // 50,000; an empty entry opens no dialog.
        assertTrue(type("benefitField", "12abc").contains("Please only enter numbers"));
        assertEquals("", ((JTextField) get("benefitField")).getText());
        assertEquals("50,000", text("grossPayValue"));
        assertNull(type("benefitField", ""));
    }
}
