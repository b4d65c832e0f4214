package tax;

import java.text.DecimalFormat;

/**
 * One banded charge: income tax, a levy, USC or PRSI. Limits are cumulative upper bounds and
 * rates are percentages, so 20.0F means 20%. The amounts, taxes and total are worked out when a
 * report applies the band.
 */
final public class TaxBand {
    private String name;
    private int bandCount;
    private float exemption;
    private boolean ceiling;
    private float[] bandLimits;
    private float[] rates;
    private float[] amounts;
    private float[] taxes;
    private float total;
    private String note = "";
    /**
     * 1 pension levy, 2 income tax, 3 PRSI, 4 health contribution or levy, 5 income levy, 6 USC.
     */
    private int category;
    /**
     * Set directly by the calculators before the band is applied.
     */
    float income;

    public TaxBand(String inputName, int inputBandCount, float inputExemption, boolean inputCeiling,
            float[] inputBandLimits, float[] inputRates) {
        name = inputName;
        bandCount = inputBandCount;
        exemption = inputExemption;
        ceiling = inputCeiling;
        bandLimits = inputBandLimits;
        rates = inputRates;
        amounts = new float[inputBandCount];
        taxes = new float[inputBandCount];
    }

    /**
     * Band i runs from the previous limit (0 for the first) to its own limit. The last band has
     * no upper bound unless it is a ceiling. Income not over the exemption is charged nothing.
     * Example: limits {32800, 0}, rates {20, 41}, income 50000 gives 6560 + 7052 = 13612.
     */
    final float calculate() {
        boolean exempt = income <= exemption;
        total = 0.0F;
        for (int i = 0; i < bandCount; i++) {
            float lower = (i == 0) ? 0.0F : bandLimits[i - 1];
            float upper = (i == bandCount - 1 && !ceiling) ? income : Math.min(income, bandLimits[i]);
            amounts[i] = (upper > lower) ? upper - lower : 0.0F;
            taxes[i] = exempt ? 0.0F : amounts[i] * rates[i] / 100.0F;
            total += taxes[i];
        }
        note = exempt ? "Exempt: income not over " + new DecimalFormat("#,###").format(exemption) : "";
        return total;
    }

    public final void setCategory(int inputCategory) {
        category = inputCategory;
    }

    /**
     * The category set by setCategory; 2 (income tax) shows the SRCOP line.
     */
    public final int getSrcopType() {
        return category;
    }

    public final String getName() {
        return name;
    }

    public final int getBandCount() {
        return bandCount;
    }

    public final float getExemption() {
        return exemption;
    }

    public final boolean isCeiling() {
        return ceiling;
    }

    public final float[] getBandLimits() {
        return bandLimits;
    }

    public final float[] getRates() {
        return rates;
    }

    public final float[] getAmounts() {
        return amounts;
    }

    public final float[] getTaxes() {
        return taxes;
    }

    public final float getTotal() {
        return total;
    }

    public final float getTotalIncome() {
        return income;
    }

    public final String getNote() {
        return note;
    }
}
