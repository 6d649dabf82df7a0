package de.hybris.platform.btg.condition.operand.types;

import de.hybris.platform.cms2.model.pages.ContentPageModel;

import java.util.Collection;
import java.util.HashSet;


/**
 * The content pages that an operand's value holds.
 */
public class ContentpageSet extends HashSet<ContentPageModel>
{
	private static final long serialVersionUID = 1L;

	/**
	 * @param values
	 *           the values, none for null
	 */
	public ContentpageSet(final Collection<ContentPageModel> values)
	{
		super();
		if (values != null)
		{
			addAll(values);
		}
	}
}
