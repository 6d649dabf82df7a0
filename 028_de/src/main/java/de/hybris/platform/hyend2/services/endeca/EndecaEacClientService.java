package de.hybris.platform.hyend2.services.endeca;

import de.hybris.platform.oblarix.items.EacConfig;

/**
 * Triggers update scripts of the EAC application described by the given config.
 */
public interface EndecaEacClientService {

	/**
	 * Runs the baseline update
	 */
	public void runBaselineUpdate(EacConfig eac);

	/**
	 * Runs the partial update
	 */
	public void runPartialUpdate(EacConfig eac);
}
