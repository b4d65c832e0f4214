/*
 * Builds a tax report for one person or a married couple from a TaxInput, filling a fresh
 * TaxReport in a fixed order of stages. It records pension, expense and income items, then applies
 * the pension levy bands and then the income tax bands chosen by marital status. Next it subtracts
 * credits capped at the gross tax, and applies the USC, PRSI and health contribution bands. Later
 * stages read totals from the report that earlier stages filled, so the order of stages inside
 * calculate matters. When a public pension is computed it is also written back into the given
 * TaxInput, so the input object changes as a side effect of a call.
 */
package tax;

/**
 * Holds one fixed tax year. The only other state is selfIncomeTaxBand, which every calculate
 * call rewrites.
 */
final public class TaxCalculator2 implements TaxCalculator {
    /**
     * Fixed year string, written into each report and returned unchanged by getTaxYear.
     */
    private String taxYear = "2011";
    /**
     * Set to 41800 on every calculate call, whatever the marital status; it reads zero until the
     * first call.
     */
    private float selfIncomeTaxBand;


    public final String getTaxYear() {
        return taxYear;
    }

    /**
     * Returns a new report on each call. Marital status 1 is treated as a couple, and 0 and 2 as
     * one person with slightly different credits. Any other value prints a message to standard
     * error, leaves the income tax band at zero and adds no credits.
     */
    public final TaxReport calculate(TaxInput taxinput) {
        float selfIncome = 0;
        float spIncome = 0;
        float selfpension = 0;
        float sppension = 0;
        float spouseIncomeTotal = 0.0F;
        TaxReport tr = new TaxReport();
        int maritalStatus = 0;

        maritalStatus = taxinput.getMaritalStatus();

        // Called before the tax year or any item is recorded in the report.
        tr.reset();
        tr.setTaxYear(taxYear);
        selfIncome = taxinput.getSelfEarnings();
        spIncome = taxinput.getSpouseEarnings();

        // With a private pension the user-entered contribution is deducted as given. Otherwise a
        // public pension is computed from employment earnings alone and stored in both the report
        // and the input, so getSelfPensionContribution afterwards returns the computed value.
        if (taxinput.isSelfPrivatePension()) {
            tr.addDeduction(new DeductionItem("Self Pension", taxinput.getSelfPensionContribution()));
        } else {
            selfpension = PeriodConverter.pensionContribution(selfIncome, 11975.601F);
            tr.setSelfPublicPension(selfpension);
            taxinput.setSelfPensionContribution(selfpension);
            tr.addDeduction(new DeductionItem("Self Public Pension", selfpension));
        }
        tr.addDeduction(new DeductionItem("Self Expenses", taxinput.getSelfExpenses()));

        // Spouse pension and expense deductions follow the same rules as the self branch, but only
        // for marital status 1.
        if (maritalStatus == 1) {
            if (taxinput.isSpousePrivatePension()) {

                tr.addDeduction(new DeductionItem("Spouse Pension", taxinput.getSpousePensionContribution()));
            } else {
                sppension = PeriodConverter.pensionContribution(spIncome, 11975.601F);
                tr.setSpousePublicPension(sppension);
                taxinput.setSpousePensionContribution(sppension);
                tr.addDeduction(new DeductionItem("Spouse Public Pension", sppension));
            }
            tr.addDeduction(new DeductionItem("Spouse Expenses", taxinput.getSpouseExpenses()));
        }


        tr.addIncome(new IncomeItem("Self Employment", selfIncome));
        tr.addIncome(new IncomeItem("Self BIK", taxinput.getSelfBik()));
        tr.addIncome(new IncomeItem("Self Other", taxinput.getSelfOtherIncome()));

        // The self total includes BIK and other income and feeds the USC band below; PRSI rebuilds
        // the same sum from the input.
        float selfIncomeTotal = selfIncome + taxinput.getSelfBik() + taxinput.getSelfOtherIncome();
        if (maritalStatus == 1) {
            tr.addIncome(new IncomeItem("Spouse Employment", spIncome));
            tr.addIncome(new IncomeItem("Spouse BIK", taxinput.getSpouseBik()));
            tr.addIncome(new IncomeItem("Spouse Other", taxinput.getSpouseOtherIncome()));
            // spouseIncomeTotal stays 0 unless marital status is 1, so the spouse USC band below
            // then works on zero.
            spouseIncomeTotal = spIncome + taxinput.getSpouseBik() + taxinput.getSpouseOtherIncome();
        }

//Bands for PL

        float[] plrates = {0.0F, 5.0F, 10.0F, 10.5F};
        // Both pension levy bands share these arrays with a band count of 4, and they are charged
        // on employment earnings only, not on BIK or other income.
        float[] plbands = {15000, 20000, 60000, 0};

        float selfPL = 0;
        // The levy is applied only when the int flag is exactly 1, and any other value means no
        // levy; the spouse levy also needs marital status 1.
        if (taxinput.getPensionLevySelf() == 1) {
            TaxBand taxBand3 = new TaxBand("Pension Levy Self", 4, 0, false, plbands, plrates);
            taxBand3.setCategory(1);
            taxBand3.income = selfIncome;
            selfPL = tr.applyBand(taxBand3);
            tr.setSelfPensionLevy(selfPL);
        }
        float spPL = 0.0F;
        if (taxinput.getPensionLevySpouse() == 1 && taxinput.getMaritalStatus() == 1) {
            TaxBand taxBand4 = new TaxBand("Pension Levy Levy Spouse", 4, 0, false, plbands, plrates);
            taxBand4.setCategory(1);
            taxBand4.income = spIncome;
            spPL = tr.applyBand(taxBand4);
            tr.setSpousePensionLevy(spPL);

        }
        tr.setPensionLevyTotal(selfPL + spPL);

        // Read after the pension, expense and income items are recorded, but before property tax
        // and water charges are added. The combined levy is then subtracted and the result floored
        // at zero: taxable 10000 with levies of 300 and 200 gives 9500, and levies larger than the
        // income give 0.
        float sptaxableIncome = tr.getTaxableIncome();
        if ((selfPL > 0.0F) || (spPL > 0.0F)) {
            sptaxableIncome -= selfPL + spPL;
            if (sptaxableIncome < 0.0F) {
                sptaxableIncome = 0;
            }
        }

        tr.setNetTaxableIncome(sptaxableIncome);


//Bands for Income tax

        float[] rates1 = new float[2];
        rates1[0] = 20.0F;
        rates1[1] = 41.0F;
        // The married band ranges from 41800 up to 65600, so remaining is the 23800 gap that a
        // spouse's income can fill.
        float fullbandincome = 41800.0F;
        selfIncomeTaxBand = fullbandincome;
        float remaining = 65600.0F - fullbandincome;
        // Spouse income includes BIK and other income and is non-zero even for a single filer, but
        // it is only used when marital status is 1.
        float spouseIncome = taxinput.getSpouseIncomeTotal();
        float spousefullbandincome = 65600.0F;
        if(maritalStatus == 1){
            // the married band loses the part of the transferable amount the spouse's income does not use
            if (spouseIncome > remaining) {
              spousefullbandincome = 65600.0F;
            } else{
              // Worked case: a spouse income of 10000 leaves 23800 minus 10000, which is 13800,
              // unused, so the band is 65600 minus 13800, giving 51800. A spouse income of 0 gives
              // 41800, and any income of 23800 or more gives the full 65600.
              spousefullbandincome = 65600.0F - ((remaining - spouseIncome) > 0 ? remaining - spouseIncome : 0);
            }
        }


        
        // Extra amount passed to the income tax band: 18000 for one aged person, and 36800 for a
        // couple when either partner is aged.
        int extrab = 0;

        float[] bands = {0f, 0f};
        // Statuses 0 and 2 get the same first band, 36800 for a single parent and 32800 otherwise.
        switch (maritalStatus) {
            case 0:
                if (taxinput.isSingleParent()) {
                    bands[0] = 36800.0F;
                } else {
                    bands[0] = 32800.0F;
                }
                if (taxinput.isAged()) {
                    extrab = 18000;
                }
                break;
            case 1:
                bands[0] = spousefullbandincome;
                if (taxinput.isAged() || taxinput.isSpouseAged()) {
                    extrab = 36800;
                }
                break;
            case 2:
                if (taxinput.isSingleParent()) {
                    bands[0] = 36800.0F;
                } else {
                    bands[0] = 32800.0F;
                }
                if (taxinput.isAged()) {
                    extrab = 18000;
                }
                break;
            default:
                System.err.println("err 1");

        }

        // Rates of 20 and 41 percent are used with bands[1] left at zero, and the band is applied
        // to the taxable income left after the pension levy.
        TaxBand taxBand1 = new TaxBand("Income Tax", 2, extrab, false, bands, rates1);
        taxBand1.setCategory(2);
        taxBand1.income = sptaxableIncome;
        tr.setIncomeTax(tr.applyBand(taxBand1));

        int units = taxinput.getExtraDeductionUnits();

        // Property tax is 100 per extra deduction unit, so 3 units give 300, and water charges are
        // always zero. Both are added as deductions only after the income tax band has been
        // applied, so they do not change the income figure passed to it.
        tr.setWaterCharges(0);
        tr.setPropertyTax(units * 100);


        tr.addDeduction(new DeductionItem("Property Tax", tr.getPropertyTax()));
        tr.addDeduction(new DeductionItem("Water Charges", tr.getWaterCharges()));
        switch (maritalStatus) {
            case 0:
                tr.addCredit(new CreditItem("Single Personal Credit", (1650.0F)));
                tr.addCredit(new CreditItem("Single Employee Credit", (1650.0F)));
                if (taxinput.isAged()) {
                    tr.addCredit(new CreditItem("Single Age Credit", (245.0F)));
                }
                if (taxinput.isSingleParent()) {
                    tr.addCredit(new CreditItem("Single Parent Credit", (1650.0F)));
                }
                tr.addCredit(new CreditItem("Self Other Credits (user entered)", taxinput.getSelfOtherCredits()));
                break;
            case 1:
                // The spouse counts as working only with employment earnings above 1. Otherwise
                // fixed amounts replace the spouse's capped employee credit and the tapered home
                // carer's credit.
                boolean spoWorks = spIncome > 1;
                tr.addCredit(new CreditItem("Married Personal Credit", (3300.0F)));
                if ((spoWorks)) {
                    tr.addCredit(new CreditItem("Self Single Employee Credit", (1650.0F)));

                    // The standard rate is passed as a fraction, 20 divided by 100 giving 0.2, so
                    // changing rates1[0] also changes this credit. The returned label is appended
                    // to the credit name, and the value is unboxed from a Float.
                    LabelledValue lv = PeriodConverter.cappedCredit(taxinput.getSpouseEarnings(), 1650.0F, rates1[0] / 100.0F);
                    tr.addCredit(new CreditItem("Spouse Single Employee Credit " + lv.getLabel(), ((Float) lv.getValue()).floatValue()));
                    if (taxinput.isSingleParent()) {
                        // Tapered from spouse employment earnings using the parameters 5080 and
                        // 810, and added only when the single parent flag is set; the non-working
                        // branch adds 810 directly.
                        LabelledValue lv2 = PeriodConverter.taperedCredit(spIncome, 5080.0F, 810.0F);
                        tr.addCredit(new CreditItem("Home Carer's credit" + lv2.getLabel(), ((Float) lv2.getValue()).floatValue()));
                    }
                } else {
                    tr.addCredit(new CreditItem("Self Single Employee Credit", (1650.0F)));
                    if (taxinput.isSingleParent()) {
                        tr.addCredit(new CreditItem("Home Carer's credit", (810.0F)));
                    }
                }
                if ((taxinput.isAged()) || (taxinput.isSpouseAged())) {
                    tr.addCredit(new CreditItem("Married Age Credit", (490.0F)));
                }
                tr.addCredit(new CreditItem("Self Other Credits (user entered)", taxinput.getSelfOtherCredits()));
                tr.addCredit(new CreditItem("Spouse Other Credits (user entered)", taxinput.getSpouseOtherCredits()));
                break;
            case 2:
                tr.addCredit(new CreditItem("Single Personal Credit", (1650.0F)));
                tr.addCredit(new CreditItem("Single Employee Credit", (1650.0F)));
                if (taxinput.isAged()) {
                    tr.addCredit(new CreditItem("Single Age Credit", (245.0F)));
                }
                tr.addCredit(new CreditItem("Self Other Credits (user entered)", taxinput.getSelfOtherCredits()));
                break;
            default:
                System.err.println("err 2");

        }
        // credits never take the tax below zero
        float grossTax = tr.getGrossTax();
        float totalCredits = tr.getTotalCredits();
        // Worked case: a gross tax of 2000 with credits of 3300 gives a net tax of 0, not minus
        // 1300, and the unused 1300 of credit is dropped.
        if (grossTax < totalCredits) {
            totalCredits = grossTax;
        }
        tr.setNetTax(grossTax - totalCredits);

        // USC uses three rates with four band slots. The medical card variant passes a band count
        // of 2 instead of 3, and both variants pass 4004 as the extra amount.
        float[] rates2 = {2, 4, 7};
        float[] bands2 = {10036.0F, 16000.0F, 0, 0};
        TaxBand taxBand2;
        if (taxinput.isSelfMedicalCard()) {
            taxBand2 = new TaxBand("Self USC Med Card", 2, (4004.0F), false, bands2, rates2);
        } else {
            taxBand2 = new TaxBand("Self USC", 3, (4004.0F), false, bands2, rates2);
        }
        taxBand2.setCategory(6);
        // USC is charged on total income including BIK and other income, before any pension or
        // expense deduction.
        taxBand2.income = selfIncomeTotal;
        float selfusc = tr.applyBand(taxBand2);
        tr.setSelfUsc(selfusc);

        // The spouse USC band is always applied, but on zero income unless marital status is 1.
        float spouseusc = 0.0F;
        TaxBand taxBand5;
        if (taxinput.isSpouseMedicalCard()) {
            taxBand5 = new TaxBand("Spouse USC Med Card", 2, (4004.0F), false, bands2, rates2);
        } else {
            taxBand5 = new TaxBand("Spouse USC", 3, (4004.0F), false, bands2, rates2);
        }

        taxBand5.setCategory(6);
        taxBand5.income = spouseIncomeTotal;
        spouseusc = tr.applyBand(taxBand5);
        tr.setSpouseUsc(spouseusc);

        float selfearnings = taxinput.getSelfEarnings() + taxinput.getSelfBik() + taxinput.getSelfOtherIncome();
        float spouseearnings;
        float[] rates3 = {0.0F, 4.0F};
        float[] bands3 = {6612.0F, 75036.0F, 0.0F};

        float[] rates4 = {4.0F, 5.0F};
        float[] bands4 = {75036.0F, 0};

        float prsipayable = 0.0F;
        float spouseprsi = 0.0F;
        float spouseprsibase = 0.0F;

        // The PRSI base is total earnings minus expenses and is not reduced by pension
        // contributions: earnings of 40000, BIK of 2000 and expenses of 1000 give 41000.
        float prsibase = selfearnings - taxinput.getSelfExpenses();
        TaxBand taxBand3 = new TaxBand("PRSI A1 Self", 2, 18304.0F, false, bands3, rates3);
        taxBand3.setCategory(3);
        taxBand3.income = prsibase;
        float prsiSelf = tr.applyBand(taxBand3);

        if (taxinput.getMaritalStatus() == 1) {
            spouseearnings = taxinput.getSpouseEarnings() + taxinput.getSpouseBik() + taxinput.getSpouseOtherIncome();
            spouseprsibase = spouseearnings - taxinput.getSpouseExpenses();
            TaxBand taxBand4 = new TaxBand("PRSI A1 Spouse", 2, 18304.0F, false, bands3, rates3);
            taxBand4.setCategory(3);
            taxBand4.income = spouseprsibase;
            spouseprsi = tr.applyBand(taxBand4);
        }

        if (taxinput.getMaritalStatus() == 1) {
            prsipayable = prsiSelf + spouseprsi;
        } else {
            prsipayable = prsiSelf;
        }

        TaxBand taxBand6;
        // Health contribution bands use the PRSI bases with rates of 4 and 5 percent, and unlike
        // the other bands their result is not assigned here.
        taxBand6 = new TaxBand("Health Contributions Self", 2, 26000.0F, false, bands4, rates4);
        taxBand6.setCategory(4);
        taxBand6.income = prsibase;
        tr.applyBand(taxBand6);

        if (taxinput.getMaritalStatus() == 1) {
            TaxBand taxBand7 = new TaxBand("Health Contribution Spouse ", 2, 26000.0F, false, bands4, rates4);
            taxBand7.setCategory(4);
            taxBand7.income = spouseprsibase;
            tr.applyBand(taxBand7);
        }

        tr.setPrsi(prsipayable);

        // Net income is total income minus net tax, both pension levies, both USC amounts, PRSI
        // and the report's other charges. For example, 50000 minus net tax of 5000, USC of 2000
        // and PRSI of 1500, with no levy or other charges, gives 41500.
        float netIncome = 0;

        netIncome = tr.getTotalIncome();
        netIncome = netIncome - tr.getNetTax();
        netIncome = (netIncome - (selfPL + spPL));


        netIncome = (netIncome - tr.getSelfUsc()) - tr.getSpouseUsc();


        netIncome = netIncome - tr.getPrsi();


        netIncome = netIncome - tr.getOtherCharges();


        tr.setNetIncome(netIncome);

        

        return tr;

    }

    /**
     * Returns the value left by the most recent calculate call.
     */
    public final float getSelfIncomeTaxBand() {
        return selfIncomeTaxBand;
    }


}
