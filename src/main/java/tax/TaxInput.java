/*
 * Carries one calculation's answers for the filer and, where married, the spouse, as plain fields
 * behind getters and setters with no validation. TaxCalculator2.calculate reads most of these
 * fields, and when a public pension applies it writes the computed contributions back, so one
 * object serves as both input and partial output. The class is Serializable and keeps a raw Vector
 * item list alongside the tax fields.
 */
package tax;

import java.io.Serializable;
import java.util.Vector;

final public class TaxInput implements Serializable {
    /**
     * A true flag means the user-entered contribution is deducted as given. A false flag makes the
     * calculator compute a public pension and overwrite the matching contribution field.
     */
    private boolean selfPrivatePension;
    private boolean spousePrivatePension;

    /**
     * The calculator treats 0 and 2 as one person and 1 as a couple; any other value is stored
     * without complaint.
     */
    private int maritalStatus;
    /**
     * Age flags raise the extra income tax band and add an age credit; for a couple, either flag
     * is enough.
     */
    private boolean aged;

    private boolean spouseAged;

    /**
     * Medical card flags select the USC band variant with a band count of 2 instead of 3.
     */
    private boolean selfMedicalCard;

    private boolean spouseMedicalCard;
    /**
     * Stored as an int, and only the value 1 turns the pension levy on.
     */
    private int pensionLevySelf;

    private int pensionLevySpouse;

    /**
     * Employment earnings alone drive the pension levy, the public pension and the spouse-works
     * test, while USC and PRSI add BIK and other income to them.
     */
    private float selfEarnings;
    private float spouseEarnings;

    private float selfBik;
    private float spouseBik;

    private float selfOtherIncome;
    private float spouseOtherIncome;

    private boolean selfPensionPercent;
    private boolean spousePensionPercent;

    /**
     * Replaced by calculate whenever the matching private pension flag is false.
     */
    private float selfPensionContribution;
    private float spousePensionContribution;

    private float selfExpenses;
    private float spouseExpenses;

    private float selfOtherCredits;
    private float spouseOtherCredits;

    /**
     * Each unit adds 100 of property tax in the calculator.
     */
    private int extraDeductionUnits;

    private int taxYearIndex;
    private boolean singleParent;

    private int periodIndex;

    private int compareYearIndex;
    /**
     * Sums spouse BIK, earnings and other income whatever the marital status. It is
     * package-private and sizes the married income tax band.
     */
    final float getSpouseIncomeTotal() {
		return spouseBik + spouseEarnings + spouseOtherIncome;
	}
    /**
     * Not set by the constructor, so it stays null until setItemList is called.
     */
    private Vector itemList;

    /**
     * Both pension flags start true, so no public pension is computed unless one is set false.
     * taxYearIndex, periodIndex, compareYearIndex and singleParent keep Java defaults of 0 or false.
     */
    public TaxInput() {
        // Private pension defaults to true, so a public pension is computed only after the
        // matching flag is set to false.
        selfPrivatePension = true;
        spousePrivatePension = true;
        maritalStatus = 0;
        aged = false;
        spouseAged = false;
        selfMedicalCard = false;
        spouseMedicalCard = false;
        pensionLevySelf = 0;
        pensionLevySpouse = 0;
        selfEarnings = 0.0F;
        spouseEarnings = 0.0F;
        selfBik = 0.0F;
        spouseBik = 0.0F;
        selfOtherIncome = 0.0F;
        spouseOtherIncome = 0.0F;
        selfPensionPercent = false;
        spousePensionPercent = false;
        selfPensionContribution = 0.0F;
        spousePensionContribution = 0.0F;
        selfExpenses = 0.0F;
        spouseExpenses = 0.0F;
        selfOtherCredits = 0.0F;
        spouseOtherCredits = 0.0F;
        extraDeductionUnits = 0;
    }

    public final int getMaritalStatus() {
        return maritalStatus;
    }

    public final void setMaritalStatus(int inputMaritalStatus) {
        // Stored unchecked; the calculator prints an error message for values outside 0 to 2.
        maritalStatus = inputMaritalStatus;
    }

    public final boolean isAged() {
        return aged;
    }

    public final void setAged(boolean inputAged) {
        aged = inputAged;
    }

    public final float getSelfBik() {
        return selfBik;
    }

    public final void setSelfBik(float inputSelfBik) {
        selfBik = inputSelfBik;
    }

    public final float getSelfEarnings() {
        return selfEarnings;
    }

    public final void setSelfEarnings(float inputSelfEarnings) {
        selfEarnings = inputSelfEarnings;
    }

    public final int getPensionLevySelf() {
        return pensionLevySelf;
    }

    public final void setPensionLevySelf(int inputPensionLevySelf) {
        pensionLevySelf = inputPensionLevySelf;
    }

    public final float getSelfExpenses() {
        return selfExpenses;
    }

    public final void setSelfExpenses(float inputSelfExpenses) {
        selfExpenses = inputSelfExpenses;
    }

    public final float getSelfOtherCredits() {
        return selfOtherCredits;
    }

    public final void setSelfOtherCredits(float inputSelfOtherCredits) {
        selfOtherCredits = inputSelfOtherCredits;
    }

    public final float getSpouseOtherCredits() {
        return spouseOtherCredits;
    }

    public final void setSpouseOtherCredits(float inputSpouseOtherCredits) {
        spouseOtherCredits = inputSpouseOtherCredits;
    }

    public final float getSelfOtherIncome() {
        return selfOtherIncome;
    }

    public final void setSelfOtherIncome(float inputSelfOtherIncome) {
        selfOtherIncome = inputSelfOtherIncome;
    }

    public final float getSelfPensionContribution() {
        return selfPensionContribution;
    }

    /**
     * Also called by the calculator to store a computed public pension, which replaces any value
     * set here when selfPrivatePension is false.
     */
    public final void setSelfPensionContribution(float inputSelfPensionContribution) {
        selfPensionContribution = inputSelfPensionContribution;
    }

    public final boolean isSpouseAged() {
        return spouseAged;
    }

    public final void setSpouseAged(boolean inputSpouseAged) {
        spouseAged = inputSpouseAged;
    }

    public final float getSpouseBik() {
        return spouseBik;
    }

    public final void setSpouseBik(float inputSpouseBik) {
        spouseBik = inputSpouseBik;
    }

    public final float getSpouseEarnings() {
        return spouseEarnings;
    }

    public final void setSpouseEarnings(float inputSpouseEarnings) {
        spouseEarnings = inputSpouseEarnings;
    }

    public final int getPensionLevySpouse() {
        return pensionLevySpouse;
    }

    public final void setPensionLevySpouse(int inputPensionLevySpouse) {
        pensionLevySpouse = inputPensionLevySpouse;
    }

    public final float getSpouseExpenses() {
        return spouseExpenses;
    }

    public final void setSpouseExpenses(float inputSpouseExpenses) {
        spouseExpenses = inputSpouseExpenses;
    }

    public final float getSpouseOtherIncome() {
        return spouseOtherIncome;
    }

    public final void setSpouseOtherIncome(float inputSpouseOtherIncome) {
        spouseOtherIncome = inputSpouseOtherIncome;
    }

    public final float getSpousePensionContribution() {
        return spousePensionContribution;
    }

    /**
     * Overwritten the same way for the spouse, but only when marital status is 1 and
     * spousePrivatePension is false.
     */
    public final void setSpousePensionContribution(float inputSpousePensionContribution) {
        spousePensionContribution = inputSpousePensionContribution;
    }

    public final int getCompareYearIndex() {
        return compareYearIndex;
    }

    public final void setCompareYearIndex(int inputCompareYearIndex) {
        compareYearIndex = inputCompareYearIndex;
    }

    public final int getTaxYearIndex() {
        return taxYearIndex;
    }

    public final void setTaxYearIndex(int inputTaxYearIndex) {
        taxYearIndex = inputTaxYearIndex;
    }

    public final int getPeriodIndex() {
        return periodIndex;
    }

    public final void setPeriodIndex(int inputPeriodIndex) {
        periodIndex = inputPeriodIndex;
    }

    /**
     * In the calculator this flag also enables the married home carer's credit, not only the
     * single-parent band and credit.
     */
    public final void setSingleParent(boolean inputSingleParent) {
        singleParent = inputSingleParent;
    }

    public final boolean isSingleParent() {
        return singleParent;
    }

    public final boolean isSelfPensionPercent() {
        return selfPensionPercent;
    }

    public final void setSelfPensionPercent(boolean inputSelfPensionPercent) {
        selfPensionPercent = inputSelfPensionPercent;
    }

    public final boolean isSpousePensionPercent() {
        return spousePensionPercent;
    }

    public final void setSpousePensionPercent(boolean inputSpousePensionPercent) {
        spousePensionPercent = inputSpousePensionPercent;
    }

    /**
     * Returns the stored Vector itself, so changes the caller makes to it appear in this object.
     */
    public final Vector getItemList() {
        return itemList;
    }

    public final void setItemList(Vector inputItemList) {
        itemList = inputItemList;
    }

    public final boolean isSelfPrivatePension() {
        return selfPrivatePension;
    }

    public final void setSelfPrivatePension(boolean inputSelfPrivatePension) {
        selfPrivatePension = inputSelfPrivatePension;
    }

    public final boolean isSpousePrivatePension() {
        return spousePrivatePension;
    }

    public final void setSpousePrivatePension(boolean inputSpousePrivatePension) {
        spousePrivatePension = inputSpousePrivatePension;
    }

    public final int getExtraDeductionUnits() {
        return extraDeductionUnits;
    }

    public final void setExtraDeductionUnits(int inputExtraDeductionUnits) {
        extraDeductionUnits = inputExtraDeductionUnits;
    }

    public final boolean isSelfMedicalCard() {
        return selfMedicalCard;
    }

    public final void setSelfMedicalCard(boolean inputSelfMedicalCard) {
        selfMedicalCard = inputSelfMedicalCard;
    }

    public final boolean isSpouseMedicalCard() {
        return spouseMedicalCard;
    }

    public final void setSpouseMedicalCard(boolean inputSpouseMedicalCard) {
        spouseMedicalCard = inputSpouseMedicalCard;
    }
}
