/*
 * Immutable holder for a host, port and application id; HyendIndexSchema derives per-isocode
 * copies by appending an isocode to the application id.
 */
package de.hybris.platform.oblarix.items;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * define eacconfig
 * 
 */
public class EacConfig {
	private final String eacHost;
	private final int eacPort;
	private final String appId;

	public EacConfig(final String eacHost, final int eacPort, final String appId) {
		this.eacHost = eacHost;
		this.eacPort = eacPort;
		this.appId = appId;
	}

	public String getEacHost() {
		return eacHost;
	}

	public int getEacPort() {
		return eacPort;
	}

	public String getAppId() {
		return appId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
