package tax;

/**
 * Holds one fixed tax year before USC: an income levy and a health levy are charged instead, and
 * PRSI stops at a ceiling. Calculator2009 hands its own levy figures and ceiling to the package
 * constructor; everything else is shared. The only other state is selfIncomeTaxBand, which
 * every calculate call rewrites.
 */
final public class Calculator2010 implements TaxCalculator {
    private String taxYear;
    private float selfIncomeTaxBand;

    private float[] levyBands;
    private float[] levyRates;
    private float levyExemption;
    private float[] healthBands;
    private float[] healthRates;
    private float prsiCeiling;

    public Calculator2010() {
        this("2010", new float[] {75036.0F, 174980.0F}, new float[] {2.0F, 4.0F, 6.0F}, 15028.0F,
                new float[] {75036.0F, 0}, new float[] {4.0F, 5.0F}, 75036.0F);
    }

    /**
     * Levy bands are cumulative upper limits; rates are percentages. The health levy exemption is
     * 26000 and the aged income levy exemption 20000 in both years.
     */
    Calculator2010(String inputTaxYear, float[] inputLevyBands, float[] inputLevyRates, float inputLevyExemption,
            float[] inputHealthBands, float[] inputHealthRates, float inputPrsiCeiling) {
        taxYear = inputTaxYear;
        levyBands = inputLevyBands;
        levyRates = inputLevyRates;
        levyExemption = inputLevyExemption;
        healthBands = inputHealthBands;
        healthRates = inputHealthRates;
        prsiCeiling = inputPrsiCeiling;
    }

    public final String getTaxYear() {
        return taxYear;
    }

    /**
     * Steps run in order: deductions, income, pension levy, income tax, credits, income levy,
     * PRSI with the health levy, then net income. When a public pension is chosen, the input
     * object is changed.
     */
    public final TaxReport calculate(TaxInput taxinput) {
        TaxReport tr = new TaxReport();
        int maritalStatus = taxinput.getMaritalStatus();
        boolean married = maritalStatus == 1;

        tr.reset();
        tr.setTaxYear(taxYear);
        float selfIncome = taxinput.getSelfEarnings();
        float spIncome = taxinput.getSpouseEarnings();

        if (taxinput.isSelfPrivatePension()) {
            tr.addDeduction(new DeductionItem("Self Pension", taxinput.getSelfPensionContribution()));
        } else {
            float selfpension = PeriodConverter.pensionContribution(selfIncome, 11975.601F);
            tr.setSelfPublicPension(selfpension);
            taxinput.setSelfPensionContribution(selfpension);
            tr.addDeduction(new DeductionItem("Self Public Pension", selfpension));
        }
        tr.addDeduction(new DeductionItem("Self Expenses", taxinput.getSelfExpenses()));
        if (married) {
            if (taxinput.isSpousePrivatePension()) {
                tr.addDeduction(new DeductionItem("Spouse Pension", taxinput.getSpousePensionContribution()));
            } else {
                float sppension = PeriodConverter.pensionContribution(spIncome, 11975.601F);
                tr.setSpousePublicPension(sppension);
                taxinput.setSpousePensionContribution(sppension);
                tr.addDeduction(new DeductionItem("Spouse Public Pension", sppension));
            }
            tr.addDeduction(new DeductionItem("Spouse Expenses", taxinput.getSpouseExpenses()));
        }

        tr.addIncome(new IncomeItem("Self Employment", selfIncome));
        tr.addIncome(new IncomeItem("Self BIK", taxinput.getSelfBik()));
        tr.addIncome(new IncomeItem("Self Other", taxinput.getSelfOtherIncome()));
        // The income levy is charged on these totals, as USC is from 2011.
        float selfIncomeTotal = selfIncome + taxinput.getSelfBik() + taxinput.getSelfOtherIncome();
        float spouseIncomeTotal = 0.0F;
        if (married) {
            tr.addIncome(new IncomeItem("Spouse Employment", spIncome));
            tr.addIncome(new IncomeItem("Spouse BIK", taxinput.getSpouseBik()));
            tr.addIncome(new IncomeItem("Spouse Other", taxinput.getSpouseOtherIncome()));
            spouseIncomeTotal = taxinput.getSpouseIncomeTotal();
        }

//Bands for PL

        float[] plrates = {0.0F, 5.0F, 10.0F, 10.5F};
        float[] plbands = {15000, 20000, 60000, 0};
        float selfPL = 0.0F;
        if (taxinput.getPensionLevySelf() == 1) {
            selfPL = applyBand(tr, "Pension Levy Self", 1, 4, 0, false, plbands, plrates, selfIncome);
            tr.setSelfPensionLevy(selfPL);
        }
        float spPL = 0.0F;
        if (taxinput.getPensionLevySpouse() == 1 && married) {
            spPL = applyBand(tr, "Pension Levy Spouse", 1, 4, 0, false, plbands, plrates, spIncome);
            tr.setSpousePensionLevy(spPL);
        }
        tr.setPensionLevyTotal(selfPL + spPL);

        // The levy is taken from taxable income and floored at 0.
        float sptaxableIncome = tr.getTaxableIncome() - (selfPL + spPL);
        if (sptaxableIncome < 0.0F) {
            sptaxableIncome = 0;
        }
        tr.setNetTaxableIncome(sptaxableIncome);

//Bands for Income tax

        float[] rates1 = {20.0F, 41.0F};
        float fullbandincome = 45400.0F;
        selfIncomeTaxBand = fullbandincome;
        float[] bands = {0f, 0f};
        int extrab = 0;
        switch (maritalStatus) {
            case 1:
                // The married band grows by the spouse's income, up to 27400 more.
                bands[0] = fullbandincome + Math.min(spouseIncomeTotal, 27400.0F);
                if (taxinput.isAged() || taxinput.isSpouseAged()) {
                    extrab = 40000;
                }
                break;
            case 0:
            case 2:
                bands[0] = taxinput.isSingleParent() ? 40400.0F : 36400.0F;
                if (taxinput.isAged()) {
                    extrab = 20000;
                }
                break;
            default:
                System.err.println("err 1");
        }
        tr.setIncomeTax(applyBand(tr, "Income Tax", 2, 2, extrab, false, bands, rates1, sptaxableIncome));

        tr.setWaterCharges(0);
        tr.setPropertyTax(taxinput.getExtraDeductionUnits() * 100);
        tr.addDeduction(new DeductionItem("Property Tax", tr.getPropertyTax()));
        tr.addDeduction(new DeductionItem("Water Charges", tr.getWaterCharges()));

        switch (maritalStatus) {
            case 1:
                // Earnings of 1 or less count as not working.
                tr.addCredit(new CreditItem("Married Personal Credit", (3660.0F)));
                tr.addCredit(new CreditItem("Self Single Employee Credit", (1830.0F)));
                if (spIncome > 1) {
                    LabelledValue lv = PeriodConverter.cappedCredit(taxinput.getSpouseEarnings(), 1830.0F, rates1[0] / 100.0F);
                    tr.addCredit(new CreditItem("Spouse Single Employee Credit " + lv.getLabel(), ((Float) lv.getValue()).floatValue()));
                    if (taxinput.isSingleParent()) {
                        LabelledValue lv2 = PeriodConverter.taperedCredit(spIncome, 5080.0F, 900.0F);
                        tr.addCredit(new CreditItem("Home Carer's credit" + lv2.getLabel(), ((Float) lv2.getValue()).floatValue()));
                    }
                } else if (taxinput.isSingleParent()) {
                    tr.addCredit(new CreditItem("Home Carer's credit", (900.0F)));
                }
                if ((taxinput.isAged()) || (taxinput.isSpouseAged())) {
                    tr.addCredit(new CreditItem("Married Age Credit", (650.0F)));
                }
                tr.addCredit(new CreditItem("Self Other Credits (user entered)", taxinput.getSelfOtherCredits()));
                tr.addCredit(new CreditItem("Spouse Other Credits (user entered)", taxinput.getSpouseOtherCredits()));
                break;
            case 0:
            case 2:
                tr.addCredit(new CreditItem("Single Personal Credit", (1830.0F)));
                tr.addCredit(new CreditItem("Single Employee Credit", (1830.0F)));
                if (taxinput.isAged()) {
                    tr.addCredit(new CreditItem("Single Age Credit", (325.0F)));
                }
                // As in TaxCalculator2, only the single status has the single parent credit.
                if (maritalStatus == 0 && taxinput.isSingleParent()) {
                    tr.addCredit(new CreditItem("Single Parent Credit", (1830.0F)));
                }
                tr.addCredit(new CreditItem("Self Other Credits (user entered)", taxinput.getSelfOtherCredits()));
                break;
            default:
                System.err.println("err 2");
        }
        // credits never take the tax below zero
        float grossTax = tr.getGrossTax();
        tr.setNetTax(grossTax - Math.min(grossTax, tr.getTotalCredits()));

        // No income levy with a medical card; the aged exemption is 20000.
        float selfLevy = 0.0F;
        if (!taxinput.isSelfMedicalCard()) {
            selfLevy = applyBand(tr, "Income Levy Self", 5, 3, taxinput.isAged() ? 20000.0F : levyExemption,
                    false, levyBands, levyRates, selfIncomeTotal);
        }
        float spouseLevy = 0.0F;
        if (married && !taxinput.isSpouseMedicalCard()) {
            spouseLevy = applyBand(tr, "Income Levy Spouse", 5, 3, taxinput.isSpouseAged() ? 20000.0F : levyExemption,
                    false, levyBands, levyRates, spouseIncomeTotal);
        }
        tr.setIncomeLevy(selfLevy + spouseLevy);

        // PRSI and the health levy are charged on earnings plus BIK plus other income, less
        // expenses. The health levy is counted in PRSI.
        float[] rates3 = {0.0F, 4.0F};
        float[] bands3 = {6612.0F, prsiCeiling};
        float prsibase = selfIncomeTotal - taxinput.getSelfExpenses();
        float prsipayable = applyBand(tr, "PRSI A1 Self", 3, 2, 18304.0F, true, bands3, rates3, prsibase);
        if (!taxinput.isSelfMedicalCard()) {
            prsipayable += applyBand(tr, "Health Levy Self", 4, 2, 26000.0F, false, healthBands, healthRates, prsibase);
        }
        if (married) {
            float spouseprsibase = spouseIncomeTotal - taxinput.getSpouseExpenses();
            prsipayable += applyBand(tr, "PRSI A1 Spouse", 3, 2, 18304.0F, true, bands3, rates3, spouseprsibase);
            if (!taxinput.isSpouseMedicalCard()) {
                prsipayable += applyBand(tr, "Health Levy Spouse", 4, 2, 26000.0F, false, healthBands, healthRates, spouseprsibase);
            }
        }
        tr.setPrsi(prsipayable);

        tr.setNetIncome(tr.getTotalIncome() - tr.getNetTax() - (selfPL + spPL) - tr.getIncomeLevy() - tr.getPrsi()
                - tr.getOtherCharges());
        return tr;
    }

    /**
     * Makes a band of the given category, applies it to income in the report and returns its
     * total.
     */
    private static float applyBand(TaxReport tr, String name, int category, int bandCount, float exemption,
            boolean ceiling, float[] bandLimits, float[] rates, float income) {
        TaxBand taxBand = new TaxBand(name, bandCount, exemption, ceiling, bandLimits, rates);
        taxBand.setCategory(category);
        taxBand.income = income;
        return tr.applyBand(taxBand);
    }

    /**
     * Returns 0 until calculate has run once, and 45400 after that.
     */
    public final float getSelfIncomeTaxBand() {
        return selfIncomeTaxBand;
    }
}
