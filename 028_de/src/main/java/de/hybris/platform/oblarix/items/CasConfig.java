package de.hybris.platform.oblarix.items;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * cas config
 */
public class CasConfig {
	/**
	 * Immutable host and port pair.
	 */
	private final int casPort;
	private final String casHost;

	/**
	 * @return the casPort
	 */
	public int getCasPort() {
		return casPort;
	}

	/**
	 * @return the casHost
	 */
	public String getCasHost() {
		return casHost;
	}

	/**
	 * create cas config
	 *
	 * @param casPort
	 *           define cas port
	 * @param casHost
	 *           define cas host
	 */
	public CasConfig(final int casPort, final String casHost) {
		this.casPort = casPort;
		this.casHost = casHost;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, so new fields appear here without changes.
		return ToStringBuilder.reflectionToString(this);
	}
}
