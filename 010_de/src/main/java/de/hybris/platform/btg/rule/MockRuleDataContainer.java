package de.hybris.platform.btg.rule;

import de.hybris.platform.btg.rule.impl.AbstractRuleDataContainer;
import de.hybris.platform.btg.rule.impl.StorageElementsContainer;

import java.io.Serializable;

/**
 * Class is intended only for testing purposes. All container-data is stored within instance-fields
 * 
 * @param <T>
 */
public class MockRuleDataContainer<T extends Serializable> extends AbstractRuleDataContainer<T>
{

	/**
	 * Each instance holds its own container. Data is neither shared between instances nor kept
	 * beyond the instance's lifetime.
	 */
	private final StorageElementsContainer<T> container = new StorageElementsContainer<T>();

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.btg.rule.impl.AbstractRuleDataContainer#getStorageElementsContainer()
	 */
	@Override
	protected StorageElementsContainer<T> getStorageElementsContainer()
	{
		return container;
	}

}
