/*
 * Checks Calculator2010 and Calculator2009 against worked figures for one earner and for a married
 * couple, reusing the single helper from TaxCalculator2Test. In these years the PRSI figure holds
 * a second charge on top of the banded 4% part, which is why expectations add 2,000 or 1,000 to
 * 1,735.52, and why a medical card removes it.
 */
package tax;

import static org.junit.Assert.assertEquals;
import static tax.TaxCalculator2Test.single;

import org.junit.Test;

/**
 * Tax years 2010 and 2009: income levy and health levy instead of USC, PRSI to a ceiling.
 */
public class Calculator2010Test
{
    private static final float CENT = 0.01F;

    @Test
    public void year2010()
    {
        TaxCalculator calculator = new Calculator2010();
        TaxReport report = calculator.calculate(single(50000));
        assertEquals("2010", report.getName());
        assertEquals(12856, report.getIncomeTax(), CENT);
        assertEquals(3660, report.getCreditsTotal(), CENT);
        assertEquals(9196, report.getNetTax(), CENT);
        assertEquals(1000, report.getIncomeLevy(), CENT);
        assertEquals(0, report.getUscLevy(), 0);
        assertEquals(1735.52F + 2000, report.getPrsi(), CENT);
        // 50,000 - net tax 9,196 - income levy 1,000 - PRSI 3,735.52 = 36,068.48.
        assertEquals(36068.48F, report.getNetPay(), CENT);
        assertEquals(45400, calculator.getSelfIncomeTaxBand(), 0);
    }

    @Test
    public void year2009()
    {
        TaxCalculator calculator = new Calculator2009();
        TaxReport report = calculator.calculate(single(50000));
        assertEquals("2009", calculator.getTaxYear());
        assertEquals("2009", report.getName());
        assertEquals(9196, report.getNetTax(), CENT);
        assertEquals(500, report.getIncomeLevy(), CENT);
        assertEquals(1735.52F + 1000, report.getPrsi(), CENT);
        // Same net tax as 2010; the lower levy and PRSI give 50,000 - 9,196 - 500 - 2,735.52 =
        // 37,568.48.
        assertEquals(37568.48F, report.getNetPay(), CENT);
        assertEquals(45400, calculator.getSelfIncomeTaxBand(), 0);
    }

    @Test
    public void prsiStopsAtTheCeiling()
    {
        TaxReport report = new Calculator2010().calculate(single(100000));
        // Expectations are built from band parts: for 2010 the capped 4% part of 2,736.96 plus two
        // rates split at 75,036; for 2009 a 4% part capped at 52,000 plus 2,000.
        assertEquals(2736.96F + 75036 * 0.04F + 24964 * 0.05F, report.getPrsi(), CENT);
        report = new Calculator2009().calculate(single(100000));
        assertEquals((52000 - 6612) * 0.04F + 2000, report.getPrsi(), CENT);
    }

    @Test
    public void medicalCardPaysNoLevies()
    {
        TaxInput input = single(50000);
        input.setSelfMedicalCard(true);
        TaxReport report = new Calculator2010().calculate(input);
        assertEquals(0, report.getIncomeLevy(), 0);
        assertEquals(1735.52F, report.getPrsi(), CENT);
    }

    @Test
    public void incomeLevyExemption()
    {
        assertEquals(0, new Calculator2010().calculate(single(15028)).getIncomeLevy(), 0);
        // The exemption is all or nothing: one more than the limit and the whole 15,029 is
        // charged, 2% giving 300.58.
        assertEquals(300.58F, new Calculator2010().calculate(single(15029)).getIncomeLevy(), CENT);
        assertEquals(0, new Calculator2009().calculate(single(18304)).getIncomeLevy(), 0);
        TaxInput aged = single(19000);
        aged.setAged(true);
        assertEquals(0, new Calculator2010().calculate(aged).getIncomeLevy(), 0);
    }

    @Test
    public void marriedBandGrowsWithTheSpouseIncome()
    {
        TaxInput input = single(60000);
        input.setMaritalStatus(1);
        input.setSpouseEarnings(10000);
        TaxReport report = new Calculator2010().calculate(input);
        // Spouse earnings of 10,000 widen the 20% band to 55,400 and add two more credits of
        // 1,830.
        assertEquals(55400 * 0.2F + 14600 * 0.41F, report.getIncomeTax(), CENT);
        assertEquals(3660 + 1830 + 1830, report.getCreditsTotal(), CENT);
        assertEquals(1200, report.getIncomeLevy(), CENT);
        input.setSpouseEarnings(40000);
        // With spouse earnings of 40,000 the first limit reaches 72,800; the income tax band is
        // the first in getBands.
        assertEquals(72800, new Calculator2010().calculate(input).getBands().get(0).getBandLimits()[0], 0);
    }
}
