package de.hybris.platform.print.jalo;

import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.product.Product;

import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * Read-only placeholder whose value is a product's classification feature for the assigned
 * attribute. Both setters only log an error.
 */
public class ClassificationAttributePlaceholder extends GeneratedClassificationAttributePlaceholder
{
	private static final Logger log = Logger.getLogger( ClassificationAttributePlaceholder.class.getName() );

	/**
	 * Get placeholder value of given placement
	 *
	 * @param placement
	 *           placement
	 * @param ctx
	 *           session context
	 * @return placeholder's value
	 */
	@Override
	public Object getRawValue( final Placement placement, final SessionContext ctx)
	{
		// Only item placements carry an item, so any other placement yields null.
		if (placement instanceof ItemPlacement)
		{
			return getRawValue( ( (ItemPlacement) placement ).getItem(), ctx );
		}
		return null;
	}

	/**
	 * Get placeholder value of given item (item assigned from placement)
	 *
	 * @param item
	 *           item to resolve value from
	 * @param ctx
	 *           session context
	 * @return placeholder's value
	 */
	@Override
	public Object getRawValue( final Item item, final SessionContext ctx)
	{
		// A non-product item yields null rather than an error.
		if (!( item instanceof Product ))
		{
			return null;
		}
		// get classification attributes
		final FeatureContainer featureContainer = FeatureContainer.loadTyped((Product)item,Collections.singletonList(getClassAttributeAssignment()));
		if(featureContainer == null)
		{
			return null;
		}
		// get value of a given attribute
		return featureContainer.getFeature(getClassAttributeAssignment());
	}

	/**
	 * Not implemented. Placeholders with type ClassificationAttributePlaceholder are readOnly
     *
	 * @param placement
	 *           placement
	 * @param ctx
	 *           session context
	 * @param value
	 *           object
	 */
	@Override
	public void setRawValue( final Placement placement, final SessionContext ctx, final Object value)
	{
		// The value is dropped: nothing is written and no exception reaches the caller.
		log.error( "setValue( Placement placement, SessionContext ctx, Object value ): Not implemented!" );
	}

	/**
	 * Not implemented. Placeholders with type ClassificationAttributePlaceholder are readOnly
     *
	 * @param item
	 *           item
	 * @param ctx
	 *           session context
	 * @param value
	 *           object
	 */
	@Override
	public void setRawValue( final Item item, final SessionContext ctx, final Object value)
	{
		log.error( "setValue( Item item, SessionContext ctx, Object value ): Not implemented!" );
	}


}
