/*
 * Resolves a dotted attribute path such as "texts.header.title" against a context item, to read or
 * write the value the path ends at. Whenever the path is set, it is validated against the
 * placeholder template's type by walking the same tokens through attribute descriptors. Reads and
 * writes walk the path on the live item: composed attributes, or localized maps of them, move one
 * level deeper, and the first atomic attribute ends the walk. Placements reach this logic only
 * when they are ItemPlacements.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.AtomicType;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.tx.Transaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Entity for referencing attributes of the surrounding context (aka the surrounding model)
 */
public class AttributePlaceholder extends GeneratedAttributePlaceholder
{
	private static final Logger LOG = Logger.getLogger(AttributePlaceholder.class.getName());

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		// placeholderTemplate is marked as an initial attribute so it is written with the creation
		// itself. Pending delayed stores of the current transaction are flushed right after the
		// item is created.
		allAttributes.setAttributeMode("placeholderTemplate", Item.AttributeMode.INITIAL);

		final Item item = super.createItem(ctx, type, allAttributes);
		Transaction.current().flushDelayedStore();

		return item;
	}

	@Override
	public Object getRawValue(final Placement placement, final SessionContext ctx)
	{
		if (placement instanceof ItemPlacement)
		{
			// Any other kind of placement has no item to resolve against and yields null.
			return getRawValue(((ItemPlacement) placement).getItem(), ctx);
		}
		else
		{
			return null;
		}
	}

	@Override
	public Object getRawValue(final Item item, final SessionContext ctx)
	{
		// A null or already removed item yields null instead of an error.
		if (item != null && item.isAlive())
		{
			try
			{
				return getRawValueInternal(ctx, item);
			}
			catch (final JaloInvalidParameterException e)
			{
				// An invalid path is rethrown unchecked as a JaloSystemException.
				throw new JaloSystemException(e);
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public void setRawValue(final Placement placement, final SessionContext ctx, final Object value)
	{
		if (placement instanceof ItemPlacement)
		{
			// Writes to placements other than ItemPlacement are ignored without notice.
			final Item item = ((ItemPlacement) placement).getItem();
			setRawValue(item, ctx, value);
		}
	}

	@Override
	public void setRawValue(final Item item, final SessionContext ctx, final Object value)
	{
       // A null item is ignored, so nothing is written and nothing is thrown.
       if (item != null)
        {
			// Failures are logged and thrown, so callers learn that a write failed.
			try
			{
				setRawValueInternal(ctx, item, value);
			}
			catch (final Exception exp)
			{
				AttributePlaceholder.LOG
						.error("AttributePlaceholder: setRawValue( Item item, SessionContext ctx, Object value ): Exception: "
								+ exp.getMessage());
				exp.printStackTrace();
				throw new JaloSystemException(exp, exp.getMessage(), 0);
			}
        }

	}

	/**
	 * computes the value of the attribute qualifier path of this object for the given context item. Path can be deep and
	 * should have the structure as follows: "texts.header.title".
	 */
	private Object getRawValueInternal(final SessionContext ctx, final Item item)
	{
		// value to return
		Object rawValue = null;

		// currentItem moves one level down for each composed token. When the path ends on a
		// composed attribute, currentItem holds that item, and the item is returned.
		Item currentItem = item;

		try
		{
			final String qualifierPath = getAttributeQualifierPath(ctx);

			// A placeholder without a path reads as null.
			if (qualifierPath == null)
			{
				return null;
			}

			// split qualifier path
			final String tokens[] = qualifierPath.split("[.]");
            int tokenPosition = 0;

			// loop path
			for (final String token : tokens)
			{
				// get current token's type
				final ComposedType composedType = currentItem.getComposedType();
				final AttributeDescriptor attributeDescriptor = getAttributeDescriptor(composedType, token);

				// get the attribute value type of the current token
				final Type valueType = attributeDescriptor.getAttributeType(ctx);

				// Example with "texts.header.title": texts and header are composed, so the walk
				// descends twice; title is atomic, so its value is returned directly.
				if (valueType instanceof AtomicType || (attributeDescriptor.isLocalized() && ((MapType) attributeDescriptor
						.getRealAttributeType()).getReturnType() instanceof AtomicType))
				{
					rawValue = currentItem.getAttribute(attributeDescriptor.getQualifier());

					// An atomic attribute before the last token still ends the walk; the remaining
					// tokens are only logged at info level.
					if ((tokenPosition + 1) != tokens.length && AttributePlaceholder.LOG.isInfoEnabled())
					{
						AttributePlaceholder.LOG
								.info("Got atomic value but there are still tokens left! RawValue: " + rawValue + " / current token: "
										+ token + " / path: " + qualifierPath);
					}
					return rawValue;
				}
				else if (valueType instanceof ComposedType
						|| (attributeDescriptor.isLocalized() && ((MapType) attributeDescriptor.getRealAttributeType())
								.getReturnType() instanceof ComposedType))
				{
					// load deeper
					currentItem = (Item) currentItem.getAttribute(attributeDescriptor.getQualifier());

					// if deeper item does not exist return null as value
					if (currentItem == null)
					{
						// A missing intermediate item makes the whole path read as null instead of
						// failing on the next token.
						return null;
					}
				}

				tokenPosition++;
			}
		}
		catch (final JaloSecurityException e)
		{
			// rawValue is assigned only in the atomic branch, which returns at once, so a denied
			// read yields null here.
			return rawValue;
		}

		// currentItem now is the raw value
		rawValue = currentItem;

		return rawValue;
	}

	private void setRawValueInternal(final SessionContext ctx, final Item item, final Object rawValue)
	{
		Item currentItem = item;

		String qualifierPath = null;
		try
		{
			qualifierPath = getAttributeQualifierPath(ctx);

			// split qualifier path
			final String tokens[] = qualifierPath.split("[.]");
            int tokenPosition = 0;

			// loop path
			for (final String token : tokens)
			{
				// get current token's type
				final ComposedType composedType = currentItem.getComposedType();
				final AttributeDescriptor attributeDescriptor = getAttributeDescriptor(composedType, token);

				// get the attribute value type of the current token
				final Type valueType = attributeDescriptor.getAttributeType(ctx);

				// An atomic target, or a localized map of atomic values, receives the value
				// directly on the current item.
				if (valueType instanceof AtomicType || (attributeDescriptor.isLocalized() && ((MapType) attributeDescriptor
						.getAttributeType(ctx)).getReturnType() instanceof AtomicType))
				{
					currentItem.setAttribute(attributeDescriptor.getQualifier(), rawValue);


					if ((tokenPosition + 1) != tokens.length && AttributePlaceholder.LOG.isInfoEnabled())
					{
						AttributePlaceholder.LOG
								.info("Got atomic value but there are still tokens left! RawValue: " + rawValue + " / current token: "
										+ token + " / path: " + qualifierPath);
					}


				} // if
				else if (valueType instanceof ComposedType
						|| (attributeDescriptor.isLocalized() && ((MapType) attributeDescriptor.getAttributeType(ctx))
								.getReturnType() instanceof ComposedType))
				{
					// load deeper

					if ((tokenPosition + 1) == tokens.length)
					{
						// On the last token, a composed attribute is assigned the given value as
						// its item reference.
						currentItem.setAttribute(ctx, attributeDescriptor.getQualifier(), rawValue);

					}
					else
					{
						// Before the last token the walk descends. A null item here makes the next
						// token's getComposedType call fail and end in the catch below.
						currentItem = (Item) currentItem.getAttribute(attributeDescriptor.getQualifier());
					}

				}
				tokenPosition++;
			}
		}
		catch (final Exception exp)
		{
			// Every failure, including a missing path, is logged and thrown.
			AttributePlaceholder.LOG
					.error("Error setting rawValue( " + item + ", " + rawValue + ") - Qualifierpath: " + getAttributeQualifierPath(),
							exp);
			throw new JaloSystemException(exp, "Error setting rawValue - Qualifierpath: " + qualifierPath, 0);
		}
	}

	@Override
	public void setAttributeQualifierPath(final SessionContext ctx, final String value)
	{
		// Validation runs first, so an invalid path or a missing placeholder template throws
		// before anything is stored.
		getAttributeDescriptorList(ctx, value);
		super.setAttributeQualifierPath(ctx, value);
	}

	private AttributeDescriptor getAttributeDescriptor(final ComposedType composedType, final String qualifier)
	{
		return composedType.getAttributeDescriptor(qualifier);
	}

	@Override
	public List<AttributeDescriptor> getAttributeDescriptorList(final SessionContext ctx)
	{
		// The descriptor list is rebuilt from the stored path on every call.
		return getAttributeDescriptorList(ctx, getAttributeQualifierPath(ctx));
	}

	private List<AttributeDescriptor> getAttributeDescriptorList(final String qualifierPath)
	{
		// Uses the current session's context for the template lookup.
		return getAttributeDescriptorList(JaloSession.getCurrentSession().getSessionContext(), qualifierPath);
	}

	private List<AttributeDescriptor> getAttributeDescriptorList(final SessionContext ctx, final String qualifierPath)
	{
		ComposedType type;
		final List<AttributeDescriptor> ads = new ArrayList<AttributeDescriptor>();
		// Unlike the read and write walks, this walk starts from the placeholder template's type
		// rather than a live item, so it checks the path against the type model alone.
		final String tokens[] = qualifierPath.split("[.]");

		// Without a placeholder template there is no start type, so the check fails with an
		// IllegalStateException.
		if (getPlaceholderTemplate(ctx) == null)
		{
			throw new IllegalStateException(
					"AttributePlaceholders must refer to a PlaceholderTemplate to work correctly.");
		}
		else
		{
			type = getPlaceholderTemplate(ctx).getType();
		}

		for (final String token : tokens)
		{
			try
			{
				final AttributeDescriptor ad = type.getAttributeDescriptor(token);

				ads.add(ad);

				final Type valueType = ad.getAttributeType();
				// A composed attribute, or a localized map of composed values, supplies the type
				// for the next token.
				if (valueType instanceof ComposedType)
				{
					type = (ComposedType) valueType;
				}
				else if (ad.isLocalized() && valueType instanceof MapType
						&& ((MapType) valueType).getReturnType() instanceof ComposedType)
				{
					type = (ComposedType) ((MapType) valueType).getReturnType();
				}
				else if (valueType instanceof AtomicType
						|| (ad.isLocalized() && (valueType instanceof MapType && ((MapType) valueType)
								.getReturnType() instanceof AtomicType)))
				{
					// last qualifier of path
					return ads;
				}
				else
				{
					// A value type that is neither atomic nor composed, directly or inside a
					// localized map, rejects the whole path with error code 111.
					throw new JaloInvalidParameterException("AttributeQualifierPath '" + qualifierPath + "' not valid! ValueType '"
							+ valueType.getComposedType().getCode()
							+ "' not supported. Only AtomicType & ComposedType attributevaluetypes are supported!", 111);
				}

			}
			catch (final JaloItemNotFoundException e)
			{
				// The message names the type the unknown token was looked up on.
				throw new JaloInvalidParameterException("AttributeQualifierPath '" + qualifierPath + "' not valid! ComposedType '"
						+ type.getCode() + "' has no attribute '" + token + "'.", 111);
			}
		}

		// Reached only when the path ends on a composed attribute; the list then holds one
		// descriptor per token.
		return ads;
	}

	public void setAttributeDescriptorList(final SessionContext ctx, final List<AttributeDescriptor> p_ads)
	{
		// Example: descriptors texts, header and title join to "texts.header.title". The path is
		// validated here and again inside setAttributeQualifierPath before it is stored.
		final StringBuilder qualifierPath = new StringBuilder();

		for (final AttributeDescriptor descriptor : p_ads)
		{
			if (qualifierPath.length() != 0)
			{
				qualifierPath.append(".");
			}
			qualifierPath.append(descriptor.getQualifier());
		}
		getAttributeDescriptorList(ctx, qualifierPath.toString());
		setAttributeQualifierPath(ctx, qualifierPath.toString());
	}
}
