package tax;

import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Static helpers: yearly figures per display period, their difference, the public-service
 * pension contribution and the capped or tapered credits.
 */
final public class PeriodConverter {

    /**
     * Returns a new Vector with each item divided by periodsPerYear; the given list is left as it
     * is. Example: 12000 with 12 gives 1000.
     */
    public static Vector<Float> convert(Vector<Float> items, float periodsPerYear) {
        Vector<Float> converted = new Vector<Float>();
        for (Float item : items) {
            converted.add(item / periodsPerYear);
        }
        return converted;
    }

    /**
     * Returns a new Vector of current minus compare, item by item.
     */
    public static Vector<Float> difference(Vector<Float> current, Vector<Float> compare) {
        Vector<Float> difference = new Vector<Float>();
        for (int i = 0; i < current.size(); i++) {
            difference.add(current.elementAt(i) - compare.elementAt(i));
        }
        return difference;
    }

    /**
     * 1.5% of earnings plus 3.5% of earnings over twice the state pension, that part never below
     * 0. Example: 50000 with 11975.601 gives 750 + 911.71 = 1661.71.
     */
    public static float pensionContribution(float earnings, float statePension) {
        float over = earnings - 2.0F * statePension;
        return earnings * 1.5F / 100.0F + (over > 0.0F ? over * 3.5F / 100.0F : 0.0F);
    }

    /**
     * The lesser of credit and earnings x fraction. The label is "" when the full credit applies.
     * Example: 5000 with 1650 and 0.2 gives 1000, labelled " (20% of earnings)".
     */
    public static LabelledValue cappedCredit(float earnings, float credit, float fraction) {
        float cap = earnings * fraction;
        if (cap >= credit) {
            return new LabelledValue("", Float.valueOf(credit));
        }
        return new LabelledValue(" (" + new DecimalFormat("#%").format(fraction) + " of earnings)", Float.valueOf(cap));
    }

    /**
     * The full credit up to threshold, then less half of the excess, never below 0. Example:
     * 6000 with 5080 and 810 gives 350, labelled " (reduced: income over 5,080)".
     */
    public static LabelledValue taperedCredit(float income, float threshold, float credit) {
        if (income <= threshold) {
            return new LabelledValue("", Float.valueOf(credit));
        }
        float reduced = credit - (income - threshold) / 2.0F;
        return new LabelledValue(" (reduced: income over " + new DecimalFormat("#,###").format(threshold) + ")",
                Float.valueOf(reduced > 0.0F ? reduced : 0.0F));
    }
}
