package de.hybris.platform.warehousingbackoffice.context;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.Date;
import java.util.Map;

import org.apache.velocity.VelocityContext;


/**
 * The Velocity context of a printed label of a consignment: the template sees <code>$consignment</code>,
 * <code>$order</code> (the consignment's order), <code>$labels</code> (the label texts by key) and
 * <code>$printDate</code>.
 */
public class CommonPrintLabelContext extends VelocityContext
{
	/**
	 * Fills the context for the consignment; what an earlier print put in is dropped.
	 */
	public void init(final ConsignmentModel consignment, final Map<String, String> labels)
	{
		for (final Object key : getKeys())
		{
			remove(key);
		}
		put("consignment", consignment);
		put("order", consignment.getOrder());
		put("labels", labels);
		put("printDate", new Date());
	}
}
