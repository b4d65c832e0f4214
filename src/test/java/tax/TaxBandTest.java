/*
 * Exercises TaxBand.calculate through TaxReport.applyBand, the path the calculators use, and the
 * PeriodConverter helpers for dividing by a period, taking differences, capped and tapered credits
 * and pension contributions.
 */
package tax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

/**
 * The band rule and the period helpers that every calculator and the Summary rest on.
 */
public class TaxBandTest
{
    private static final float CENT = 0.005F;

    /**
     * Income is set directly on the band before it is applied, since calculate reads that field;
     * the throwaway report only records the band.
     */
    private static TaxBand apply(int bandCount, float exemption, boolean ceiling, float[] limits, float[] rates, float income)
    {
        TaxBand band = new TaxBand("band", bandCount, exemption, ceiling, limits, rates);
        band.income = income;
        new TaxReport().applyBand(band);
        return band;
    }

    @Test
    public void lastBandIsOpenUnlessCeiling()
    {
        TaxBand tax = apply(2, 0, false, new float[] {32800, 0}, new float[] {20, 41}, 50000);
        assertArrayEquals(new float[] {32800, 17200}, tax.getAmounts(), CENT);
        assertArrayEquals(new float[] {6560, 7052}, tax.getTaxes(), CENT);
        assertEquals(13612, tax.getTotal(), CENT);
        float[] prsi = {6612, 75036};
        // The 0% first band covers 6,612, so 43,388 at 4% gives 1,735.52; with the ceiling the
        // charge stops at 75,036, and 68,424 at 4% = 2,736.96 whether income is 100,000 or exactly
        // that limit.
        assertEquals(1735.52F, apply(2, 18304, false, prsi, new float[] {0, 4}, 50000).getTotal(), CENT);
        assertEquals(2736.96F, apply(2, 18304, true, prsi, new float[] {0, 4}, 100000).getTotal(), CENT);
        assertEquals(2736.96F, apply(2, 18304, true, prsi, new float[] {0, 4}, 75036).getTotal(), CENT);
    }

    @Test
    public void fewerBandsThanLimitsLeaveTheRestInTheLast()
    {
        float[] limits = {10036, 16000};
        float[] rates = {2, 4, 7};
        // 10,036 at 2% = 200.72, 5,964 at 4% = 238.56 and 34,000 at 7% = 2,380, total 2,819.28;
        // with bandCount 2 the last limit and rate are ignored, and 39,964 falls in the open
        // second band at 4%.
        assertEquals(2819.28F, apply(3, 4004, false, limits, rates, 50000).getTotal(), CENT);
        TaxBand medicalCard = apply(2, 4004, false, limits, rates, 50000);
        assertArrayEquals(new float[] {200.72F, 1598.56F}, medicalCard.getTaxes(), CENT);
        TaxBand part = apply(3, 4004, false, limits, rates, 12000);
        // Income 12,000 is under the second limit, so the third band's upper bound is below its
        // lower bound and its amount is 0, not negative.
        assertArrayEquals(new float[] {10036, 1964, 0}, part.getAmounts(), CENT);
    }

    @Test
    public void incomeNotOverTheExemptionIsNotCharged()
    {
        TaxBand band = apply(3, 4004, false, new float[] {10036, 16000}, new float[] {2, 4, 7}, 4004);
        assertEquals(0, band.getTotal(), 0);
        assertEquals("Exempt: income not over 4,004", band.getNote());
        // Income equal to the exemption is exempt and gets the note; one more and the note is
        // empty.
        assertEquals("", apply(3, 4004, false, new float[] {10036, 16000}, new float[] {2, 4, 7}, 4005).getNote());
    }

    @Test
    public void periodsAndDifferenceMakeNewLists()
    {
        Vector<Float> yearly = new Vector<Float>();
        yearly.add(12000.0F);
        yearly.add(-2400.0F);
        Vector<Float> monthly = PeriodConverter.convert(yearly, 12);
        assertEquals(1000.0F, monthly.get(0), CENT);
        assertEquals(-200.0F, monthly.get(1), CENT);
        // convert returns a new list; the yearly values are unchanged after division by 12.
        assertEquals(12000.0F, yearly.get(0), CENT);
        Vector<Float> difference = PeriodConverter.difference(yearly, monthly);
        assertEquals(11000.0F, difference.get(0), CENT);
        assertEquals(-2200.0F, difference.get(1), CENT);
    }

    @Test
    public void creditsAreCappedOrTapered()
    {
        assertEquals(1000.0F, (Float) PeriodConverter.cappedCredit(5000, 1650, 0.2F).getValue(), CENT);
        // 20% of 5,000 = 1,000 is under 1,650 and carries the label; at 10,000 the label is empty.
        assertEquals(" (20% of earnings)", PeriodConverter.cappedCredit(5000, 1650, 0.2F).getLabel());
        assertEquals("", PeriodConverter.cappedCredit(10000, 1650, 0.2F).getLabel());
        // The full 810 is given at the 5,080 threshold, 350 at 920 over it, and 0 at 1,920 over.
        assertEquals(350.0F, (Float) PeriodConverter.taperedCredit(6000, 5080, 810).getValue(), CENT);
        assertEquals(0.0F, (Float) PeriodConverter.taperedCredit(7000, 5080, 810).getValue(), CENT);
        assertEquals(810.0F, (Float) PeriodConverter.taperedCredit(5080, 5080, 810).getValue(), CENT);
        assertEquals(1661.71F, PeriodConverter.pensionContribution(50000, 11975.601F), 0.01F);
        assertEquals(300.0F, PeriodConverter.pensionContribution(20000, 11975.601F), CENT);
    }
}
