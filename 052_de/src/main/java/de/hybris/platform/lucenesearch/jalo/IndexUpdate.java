/*
 * Creates index-update items after checking that the index configuration, item PK and update cron
 * job attributes are supplied, and turns the stored PK back into a live item on request. Creation
 * marks five attributes as initial before handing the attribute map to the generated superclass.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class IndexUpdate extends GeneratedIndexUpdate
{
	private static final Logger log = Logger.getLogger(IndexUpdate.class.getName());

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final Set missing = new HashSet();
		// The non-short-circuit | runs all three checks, so missing collects every absent name,
		// such as both itemPK and updateIndexCronJob, for one error message.
		if (!checkMandatoryAttribute("indexConfiguration", allAttributes, missing)
				| !checkMandatoryAttribute("itemPK", allAttributes, missing)
				| !checkMandatoryAttribute("updateIndexCronJob", allAttributes, missing))
		{
			throw new JaloInvalidParameterException(
					new StringBuilder().append("missing ").append(missing).append(" to create a new ").append(type.getCode())
							.toString(), 0);
		}

		allAttributes.setAttributeMode("updateIndexCronJob", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("indexConfiguration", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("itemPK", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("remove", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("inProgress", Item.AttributeMode.INITIAL);
		return super.createItem(ctx, type, allAttributes);
	}

	@Override
	public Item getItem(final SessionContext ctx)
	{
		try
		{
			final PK pk = getItemPK(ctx);
			// A null stored PK, or a PK whose item can no longer be found (caught below), yields
			// null rather than an exception.
			return (pk != null) ? getSession().getItem(pk) : null;
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}
}
