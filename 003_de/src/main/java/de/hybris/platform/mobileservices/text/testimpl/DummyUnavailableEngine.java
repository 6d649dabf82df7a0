package de.hybris.platform.mobileservices.text.testimpl;

import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;

/** Dummy engine which is always unavailable
 */
public class DummyUnavailableEngine extends DummyEngine
{
	
	/** Always returns false, representing the engine being unavailable
	 */
	@Override
	public boolean isAvailable(final AggregatorSettingsDTO settings)

	{
		// Send behaviour is inherited from DummyEngine; only availability differs.
		return false;
	}

}
