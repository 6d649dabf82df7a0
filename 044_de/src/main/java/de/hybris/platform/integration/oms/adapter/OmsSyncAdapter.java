package de.hybris.platform.integration.oms.adapter;

import com.calvitro.commons.dto.EntityDto;

import de.hybris.platform.core.model.ItemModel;

import java.util.Date;

/**
 * Defines a synchronization of a {@link EntityDto} type with an {@link ItemModel} type.
 */
public interface OmsSyncAdapter<Source extends EntityDto, Target extends ItemModel>
{

	/**
	 * One variant is keyed by the remote update time and the other by a parent item. The adapters
	 * shown each implement one and return null from the other.
	 */
	public Target update(Source dto, Date updateTime);
    Target update(Source dto, ItemModel parent);
}
