/*
 * Replaces a clean, persisted item model with a small handle holding only its primary key and
 * tenant id, and reloads the model through the modelService bean when the handle is deserialized.
 * writeReplace does the shrinking. The handle's resolveObject does the reloading, so readResolve
 * just returns the model unchanged.
 */
package de.hybris.platform.servicelayer.model.strategies;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.AbstractTenantAwareSerializationDTO;

import java.io.ObjectStreamException;

public class SerializationStrategyLeanImpl implements SerializationStrategy
{

	@Override
	public Object readResolve(final AbstractItemModel aim) throws ObjectStreamException //NOPMD
	{
		return aim;
	}

	@Override
	public Object writeReplace(final AbstractItemModel aim) throws ObjectStreamException //NOPMD
	{
		final ItemModelContext context = ModelContextUtils.getItemModelContext(aim);
		// Only the stored state can be reloaded from the key, so unsaved changes, never-saved
		// items and deleted items are refused rather than silently lost.
		if (context.isDirty() || context.isNew() || context.isRemoved())
		{
			throw new IllegalStateException("model " + aim
					+ " cannot be serialized due to being modified, new or removed");
		}
		return new LeanItemModelHandler(context.getPK(), context.getTenantId());
	}

	/**
	 * The Class <code>LeanItemModelHandler</code> is used internally to hold a in a ItemModel basic information of
	 * the referenced itemModel.
	 */
	public static class LeanItemModelHandler extends AbstractTenantAwareSerializationDTO
	{

		private final long primaryKey;

		public LeanItemModelHandler(final PK pk, final String tenantID)
		{
			super(tenantID);
			// Only the long value is stored, so the PK object itself is not part of the serialized
			// form.
			this.primaryKey = pk.getLongValue();
		}

		/**
		 * Internal implementation to restore an persistent ItemModel.
		 */
		@Override
		public Object resolveObject() throws ObjectStreamException
		{
			try
			{
				final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");

				final PK pk = PK.fromLong(primaryKey);
				// Keys whose type code is 91 are loaded with the explicit "EnumerationValue" type;
				// all others are loaded by key alone.
				return isEnumValue(pk) ? modelService.get(pk, "EnumerationValue") : modelService.get(pk);
			}
			catch (final ModelLoadingException e)
			{
				// A load failure makes the reference deserialize as null instead of aborting the
				// whole stream.
				return null;
			}
		}

		private boolean isEnumValue(final PK pk)
		{
			if (pk.getTypeCode() == 91)
			{
				return true;
			}
			return false;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString()
		{
			return super.toString() + " primaryKey:" + primaryKey;
		}
	}



}
