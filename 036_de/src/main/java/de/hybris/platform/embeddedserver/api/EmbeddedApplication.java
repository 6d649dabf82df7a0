package de.hybris.platform.embeddedserver.api;

import java.nio.file.Path;

/**
 * A web application an embedded server deploys under its context path.
 */
public interface EmbeddedApplication
{
	/**
	 * @return context to which given application should be deployed.
	 */
	String getContext();

	/**
	 * @return web root path for given application.
	 */
	Path getWebRootPath();
}
