/*
 * Runs TaxCalculator2 for 2011 on single, married, single parent, aged, public sector and medical
 * card inputs and checks the report figures. single builds an input with only self earnings set,
 * and Calculator2010Test shares it.
 */
package tax;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tax year 2011 through TaxCalculator2, as a caller of the tax package uses it.
 */
public class TaxCalculator2Test
{
    private static final float CENT = 0.01F;

    static TaxInput single(float earnings)
    {
        TaxInput input = new TaxInput();
        input.setSelfEarnings(earnings);
        return input;
    }

    @Test
    public void singlePerson()
    {
        TaxCalculator calculator = new TaxCalculator2();
        TaxReport report = calculator.calculate(single(50000));
        assertEquals("2011", report.getName());
        assertEquals(13612, report.getIncomeTax(), CENT);
        assertEquals(3300, report.getCreditsTotal(), CENT);
        assertEquals(10312, report.getNetTaxDue(), CENT);
        assertEquals(2819.28F, report.getUscLevy(), CENT);
        assertEquals(1735.52F, report.getPrsi(), CENT);
        // Net tax is 13,612 - 3,300 = 10,312, and net pay is 50,000 - 10,312 - 2,819.28 - 1,735.52
        // = 35,133.20.
        assertEquals(35133.20F, report.getNetPay(), CENT);
        assertEquals(41800, calculator.getSelfIncomeTaxBand(), 0);
    }

    @Test
    public void marriedCouple()
    {
        TaxInput input = single(60000);
        input.setMaritalStatus(1);
        input.setSpouseEarnings(5000);
        TaxReport report = new TaxCalculator2().calculate(input);
        // The first band is income tax; its first limit is widened to 46,800 by the spouse's
        // 5,000.
        assertEquals(46800, report.getBands().get(0).getBandLimits()[0], 0);
        // Credit index 2 is the spouse's earnings credit, 20% of 5,000.
        assertEquals(1000, report.getCredits().get(2).getAmount(), CENT);
        assertEquals(10872, report.getNetTax(), CENT);
        assertEquals(100, report.getSpouseUsc(), CENT);
        // 65,000 less net tax 10,872, spouse USC 100, and the self USC and PRSI on 60,000.
        assertEquals(48373.20F, report.getNetPay(), CENT);
    }

    @Test
    public void singleParentHasTheWiderBandAndCredit()
    {
        TaxInput input = single(50000);
        input.setSingleParent(true);
        TaxReport report = new TaxCalculator2().calculate(input);
        // Single parent widens the 20% band to 36,800 and adds a 1,650 credit: 3,300 + 1,650 =
        // 4,950.
        assertEquals(36800 * 0.2F + 13200 * 0.41F, report.getIncomeTax(), CENT);
        assertEquals(4950, report.getTotalCredits(), CENT);
    }

    @Test
    public void agedPersonUnderTheExemptionPaysNoIncomeTax()
    {
        TaxInput input = single(17000);
        input.setAged(true);
        TaxReport report = new TaxCalculator2().calculate(input);
        assertEquals(0, report.getIncomeTax(), 0);
        assertEquals(0, report.getNetTax(), 0);
        // 17,000 is under the aged exemption of 18,000, so the income tax band charges nothing and
        // carries the note.
        assertEquals("Exempt: income not over 18,000", report.getBands().get(0).getNote());
    }

    @Test
    public void publicSectorPaysLevyAndContribution()
    {
        TaxInput input = single(50000);
        input.setSelfPrivatePension(false);
        input.setPensionLevySelf(1);
        TaxReport report = new TaxCalculator2().calculate(input);
        // The worked contribution is read from the input after calculate, so calculate writes it
        // back there.
        assertEquals(1661.71F, input.getSelfPensionContribution(), CENT);
        assertEquals(1661.71F, report.getSelfPension(), CENT);
        assertEquals(3250, report.getPensionLevy(), CENT);
        assertEquals(50000 - 1661.71F - 3250, report.getReckonablePay(), CENT);
    }

    @Test
    public void medicalCardCapsTheUsc()
    {
        TaxInput input = single(50000);
        input.setSelfMedicalCard(true);
        // The medical card drops the 7% band: 200.72 + 1,598.56 = 1,799.28, as in TaxBandTest.
        assertEquals(1799.28F, new TaxCalculator2().calculate(input).getSelfUsc(), CENT);
    }
}
