package de.hybris.platform.servicelayer.internal.dao;

import de.hybris.platform.core.model.ItemModel;

import java.util.List;
import java.util.Map;


/**
 * Finds the models of one type by the values of their attributes.
 */
public interface GenericDao<M extends ItemModel> extends Dao
{
	/**
	 * @param params
	 *           attribute values by qualifier; a null value matches items without a value
	 * @return the models of the type (and its subtypes) that have all the values
	 */
	List<M> find(Map<String, ? extends Object> params);
}
