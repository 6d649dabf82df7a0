/*
 * Turns a Spring message carrying a store model into the row object exported to OMS, copying the
 * store's uid into its name column.
 */
package de.hybris.platform.integration.oms.ats.dataexport.converter;

import de.hybris.platform.converters.impl.AbstractConverter;
import de.hybris.platform.integration.oms.ats.dataexport.model.BaseStore;
import de.hybris.platform.store.BaseStoreModel;

import org.springframework.messaging.Message;

public class OmsBaseStoreConverter extends AbstractConverter<Message<BaseStoreModel>, BaseStore>
{
	@Override
	protected BaseStore createTarget()
	{
		return new BaseStore();
	}

	@Override
	public void populate(final Message<BaseStoreModel> source, final BaseStore target)
	{
		final BaseStoreModel baseStoreModel = source.getPayload();
		// With a null payload the name stays unset on the new target, instead of failing.
		if (baseStoreModel != null)
		{
			target.setName(baseStoreModel.getUid());
		}
	}
}
