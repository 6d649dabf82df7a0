package de.hybris.platform.embeddedserver.api;

/**
 * Entry point; each needEmbeddedServer call starts its own separate configuration.
 */
public interface EmbeddedServerBuilder
{
	/**
	 * Enters EmbeddedServer creation context and allows to configure the future EmbeddedServer.
	 * 
	 * @return - new instance of {@link EmbeddedServerBuilderContext} prepared to configure and then create EmbeddedServer
	 *         instance.
	 */
	EmbeddedServerBuilderContext needEmbeddedServer();
}
