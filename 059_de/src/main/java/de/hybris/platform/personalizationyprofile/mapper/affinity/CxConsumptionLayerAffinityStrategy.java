package de.hybris.platform.personalizationyprofile.mapper.affinity;

import de.hybris.platform.personalizationyprofile.yaas.Affinity;

import java.math.BigDecimal;


/**
 * Decides which value of an affinity of the profile consumption layer becomes the affinity of a segment.
 */
public interface CxConsumptionLayerAffinityStrategy
{
	BigDecimal extract(Affinity affinity);
}
