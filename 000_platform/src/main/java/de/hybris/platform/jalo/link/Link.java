package de.hybris.platform.jalo.link;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.ExtensibleItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.persistence.ItemEJB;
import de.hybris.platform.util.Utilities;

import java.util.Date;
import java.util.Objects;


/**
 * A link of a many-to-many relation: its qualifier is the relation's code, its source and target the linked items,
 * its sequence numbers their positions at both ends. The items that a link joins or leaves (created, removed, or a new
 * source or target) are marked modified, unless the relation's setting relation.&lt;code&gt;.markmodified is false.
 */
public class Link extends ExtensibleItem
{
	private static final long serialVersionUID = 1L;

	public static final String QUALIFIER = "qualifier";
	public static final String SOURCE = "source";
	public static final String TARGET = "target";
	public static final String SEQUENCE_NUMBER = "sequenceNumber";
	public static final String REVERSE_SEQUENCE_NUMBER = "reverseSequenceNumber";

	@Override
	public void setAttribute(final SessionContext ctx, final String qualifier, final Object value) throws JaloBusinessException
	{
		final Object old = SOURCE.equalsIgnoreCase(qualifier) || TARGET.equalsIgnoreCase(qualifier) ? getProperty(ctx, qualifier)
				: value;
		super.setAttribute(ctx, qualifier, value);
		if (!Objects.equals(old, value))
		{
			markModified(old);
			markModified(value);
		}
	}

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		markModified(getProperty(ctx, SOURCE));
		markModified(getProperty(ctx, TARGET));
		super.remove(ctx);
	}

	private void markModified(final Object end)
	{
		final ItemEJB entity = end instanceof Item
				&& Utilities.getMarkModifiedOverride("relation." + getComposedType().getCode() + ".markmodified")
						? getTenant().getPersistencePool().findEntity(((Item) end).getPK())
						: null;
		if (entity != null)
		{
			entity.setCMPField("modifiedTimestampInternal", new Date());
		}
	}
}
