package de.hybris.platform.personalizationyprofile.mapper.affinity.impl;

import de.hybris.platform.personalizationyprofile.mapper.affinity.CxConsumptionLayerAffinityStrategy;
import de.hybris.platform.personalizationyprofile.yaas.Affinity;

import java.math.BigDecimal;


/**
 * Takes the recent score of an affinity where it has one, else its score over all time, else zero.
 */
public class DefaultCxConsumptionLayerAffinityStrategy implements CxConsumptionLayerAffinityStrategy
{
	@Override
	public BigDecimal extract(final Affinity affinity)
	{
		if (affinity == null)
		{
			return BigDecimal.ZERO;
		}
		if (affinity.getRecentScore() != null)
		{
			return affinity.getRecentScore();
		}
		return affinity.getScore() == null ? BigDecimal.ZERO : affinity.getScore();
	}
}
