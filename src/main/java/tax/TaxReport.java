/*
 * Holds what one tax-year calculation produces: the income, deduction and credit items, every band
 * applied in order, and figures the calculator sets one at a time. Sums are not stored; the total,
 * deductions and credits getters re-add the item lists on each call, so they also count items
 * added after the figures were set. applyBand both works a band out and records it, so the band's
 * income must be set first, and getBands lists bands in the order they were applied. Several
 * getters are second names for the same field, and items keep accumulating until reset is called.
 */
package tax;

import java.util.Vector;

/**
 * The result of one calculate call: the items, every band applied in order, and the figures the
 * calculator sets. The sums are taken from the items at the time they are called.
 */
final public class TaxReport {
    private String taxYear;
    /**
     * The item lists are only appended to and never deduplicated, so adding the same item twice
     * counts it twice in the sums.
     */
    private Vector<IncomeItem> incomes = new Vector<IncomeItem>();
    private Vector<DeductionItem> deductions = new Vector<DeductionItem>();
    private Vector<CreditItem> credits = new Vector<CreditItem>();
    private Vector<TaxBand> bands = new Vector<TaxBand>();

    /**
     * Nothing here derives these figures from the bands or items; each stays 0 after reset until
     * its setter is called.
     */
    private float incomeTax;
    private float netTax;
    private float netIncome;
    private float netTaxableIncome;
    private float pensionLevyTotal;
    /**
     * The self and spouse levy values have setters but no getter here; only pensionLevyTotal is
     * read back, through getPensionLevy.
     */
    private float selfPensionLevy;
    private float spousePensionLevy;
    private float selfPublicPension;
    private float spousePublicPension;
    private float selfUsc;
    private float spouseUsc;
    private float prsi;
    private float incomeLevy;
    private float propertyTax;
    private float waterCharges;

    /**
     * Empties the items and bands and sets every figure to 0.
     */
    public final void reset() {
        incomes.clear();
        deductions.clear();
        credits.clear();
        bands.clear();
        // Chained assignment zeroes each figure; taxYear is left as it was.
        incomeTax = netTax = netIncome = netTaxableIncome = 0.0F;
        pensionLevyTotal = selfPensionLevy = spousePensionLevy = 0.0F;
        selfPublicPension = spousePublicPension = selfUsc = spouseUsc = 0.0F;
        prsi = incomeLevy = propertyTax = waterCharges = 0.0F;
    }

    public final void setTaxYear(String inputTaxYear) {
        taxYear = inputTaxYear;
    }

    /**
     * The tax year, e.g. "2011".
     */
    public final String getName() {
        return taxYear;
    }

    public final void addIncome(IncomeItem item) {
        incomes.add(item);
    }

    public final void addDeduction(DeductionItem item) {
        deductions.add(item);
    }

    public final void addCredit(CreditItem item) {
        credits.add(item);
    }

    public final Vector<IncomeItem> getIncomes() {
        return incomes;
    }

    public final Vector<DeductionItem> getDeductions() {
        return deductions;
    }

    public final Vector<CreditItem> getCredits() {
        return credits;
    }

    public final Vector<TaxBand> getBands() {
        return bands;
    }

    /**
     * Works the band out on its income, keeps it with the others and returns its total.
     */
    public final float applyBand(TaxBand band) {
        // calculate reads band.income, so the caller sets it before this call; the band object
        // itself is stored, and its arrays change if it is applied again.
        float total = band.calculate();
        // The band is added only after it is calculated, so getBands keeps application order; the
        // tests read get(0) as the income tax band.
        bands.add(band);
        return total;
    }

    public final float getTotalIncome() {
        return sum(incomes);
    }

    /**
     * The sum of the amounts of the given items.
     */
    private static float sum(Vector<? extends LabelledValue> items) {
        // An empty list gives 0.
        float total = 0.0F;
        for (LabelledValue item : items) {
            // getValue is cast to Float, so each item's value must be a Float; any other type
            // throws ClassCastException, and a null value throws NullPointerException on unboxing.
            total += ((Float) item.getValue()).floatValue();
        }
        return total;
    }

    public final float getGrossIncome() {
        // Gross income is the same total income; no deductions are taken off.
        return getTotalIncome();
    }

    public final float getDeductionsTotal() {
        return sum(deductions);
    }

    public final float getTotalCredits() {
        return sum(credits);
    }

    public final float getCreditsTotal() {
        return getTotalCredits();
    }

    /**
     * Total income less the deductions added so far.
     */
    public final float getTaxableIncome() {
        // This can go negative when deductions exceed income; nothing clamps it.
        return getTotalIncome() - getDeductionsTotal();
    }

    public final void setIncomeTax(float inputIncomeTax) {
        incomeTax = inputIncomeTax;
    }

    public final float getIncomeTax() {
        return incomeTax;
    }

    public final float getGrossTax() {
        // Same field as getIncomeTax.
        return incomeTax;
    }

    public final void setNetTax(float inputNetTax) {
        netTax = inputNetTax;
    }

    public final float getNetTax() {
        return netTax;
    }

    public final float getNetTaxDue() {
        return netTax;
    }

    public final void setNetIncome(float inputNetIncome) {
        netIncome = inputNetIncome;
    }

    public final float getNetPay() {
        return netIncome;
    }

    public final void setNetTaxableIncome(float inputNetTaxableIncome) {
        netTaxableIncome = inputNetTaxableIncome;
    }

    public final float getReckonablePay() {
        // Reads netTaxableIncome; in the public sector test this is 50000 - 1661.71 - 3250.
        return netTaxableIncome;
    }

    public final void setPensionLevyTotal(float inputPensionLevyTotal) {
        pensionLevyTotal = inputPensionLevyTotal;
    }

    public final float getPensionLevy() {
        return pensionLevyTotal;
    }

    public final void setSelfPensionLevy(float inputSelfPensionLevy) {
        selfPensionLevy = inputSelfPensionLevy;
    }

    public final void setSpousePensionLevy(float inputSpousePensionLevy) {
        spousePensionLevy = inputSpousePensionLevy;
    }

    public final void setSelfPublicPension(float inputSelfPublicPension) {
        selfPublicPension = inputSelfPublicPension;
    }

    public final float getSelfPension() {
        return selfPublicPension;
    }

    public final void setSpousePublicPension(float inputSpousePublicPension) {
        spousePublicPension = inputSpousePublicPension;
    }

    public final float getSpousePension() {
        return spousePublicPension;
    }

    public final void setSelfUsc(float inputSelfUsc) {
        selfUsc = inputSelfUsc;
    }

    public final float getSelfUsc() {
        return selfUsc;
    }

    public final void setSpouseUsc(float inputSpouseUsc) {
        spouseUsc = inputSpouseUsc;
    }

    public final float getSpouseUsc() {
        return spouseUsc;
    }

    public final float getUscLevy() {
        // Sum of both people's USC; for a single person the spouse part stays 0, e.g. 2819.28 + 0.
        return selfUsc + spouseUsc;
    }

    public final void setPrsi(float inputPrsi) {
        prsi = inputPrsi;
    }

    public final float getPrsi() {
        return prsi;
    }

    public final void setIncomeLevy(float inputIncomeLevy) {
        incomeLevy = inputIncomeLevy;
    }

    public final float getIncomeLevy() {
        return incomeLevy;
    }

    public final void setPropertyTax(float inputPropertyTax) {
        propertyTax = inputPropertyTax;
    }

    public final float getPropertyTax() {
        return propertyTax;
    }

    public final void setWaterCharges(float inputWaterCharges) {
        waterCharges = inputWaterCharges;
    }

    public final float getWaterCharges() {
        return waterCharges;
    }

    /**
     * Property tax plus water charges.
     */
    public final float getOtherCharges() {
        return propertyTax + waterCharges;
    }
}
