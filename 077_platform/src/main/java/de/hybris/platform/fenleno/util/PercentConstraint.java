package de.hybris.platform.fenleno.util;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zul.Constraint;


/**
 * The constraint of a scale field of the print cockpit's page toolbar: empty, or a positive whole number of percent,
 * with or without its percent sign ("75%", "75").
 */
public class PercentConstraint implements Constraint
{
	/** the largest scale a user may type, in percent */
	public static final int MAX_PERCENT = 1000;

	@Override
	public void validate(final Component component, final Object value) throws WrongValueException
	{
		if (value == null)
		{
			return;
		}
		String text = value.toString().trim();
		if (text.isEmpty())
		{
			return;
		}
		if (text.endsWith("%"))
		{
			text = text.substring(0, text.length() - 1).trim();
		}
		if (!text.matches("\\d{1,4}") || Integer.parseInt(text) < 1 || Integer.parseInt(text) > MAX_PERCENT)
		{
			throw new WrongValueException(component, Labels.getLabel("page.structure.toolbar.scale.invalid",
					"Enter a scale between 1% and " + MAX_PERCENT + "%"));
		}
	}
}
