package de.hybris.platform.warehousing.dynamic;

import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.warehousing.model.AtpFormulaModel;


/**
 * The text of an available-to-promise formula (its dynamic attribute formulaString): the amounts that it counts, added
 * (availability, increases, cancellations) or taken away (allocations, reservations, shrinkage, wastage), such as
 * <code>availability+increase-allocation</code>.
 */
public class AtpFormulaStringHandler implements DynamicAttributeHandler<String, AtpFormulaModel>
{
	@Override
	public String get(final AtpFormulaModel formula)
	{
		final StringBuilder text = new StringBuilder();
		term(text, formula.getAvailability(), "+availability");
		term(text, formula.getIncrease(), "+increase");
		term(text, formula.getCancellation(), "+cancellation");
		term(text, formula.getAllocation(), "-allocation");
		term(text, formula.getReserved(), "-reserved");
		term(text, formula.getShrinkage(), "-shrinkage");
		term(text, formula.getWastage(), "-wastage");
		return text.length() > 0 && text.charAt(0) == '+' ? text.substring(1) : text.toString();
	}

	private static void term(final StringBuilder text, final Boolean counted, final String term)
	{
		if (Boolean.TRUE.equals(counted))
		{
			text.append(term);
		}
	}

	/**
	 * @throws UnsupportedOperationException
	 *            always: the text is derived from the formula's flags
	 */
	@Override
	public void set(final AtpFormulaModel formula, final String value)
	{
		throw new UnsupportedOperationException("the text of an ATP formula is derived from its flags");
	}
}
