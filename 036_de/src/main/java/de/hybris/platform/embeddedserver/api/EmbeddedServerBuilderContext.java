package de.hybris.platform.embeddedserver.api;

/**
 * Represents context of {@link EmbeddedServer} configuration before its instantiation.
 * 
 */
public interface EmbeddedServerBuilderContext
{
	/**
	 * Instantiates {@link EmbeddedServer}.
	 * 
	 * @return Configured instance.
	 */
	EmbeddedServer build();

	/**
	 * Configures the port number to which new EmbeddedServer is listening to.
	 * 
	 * @param portNumber
	 *           number of the port on which given EmbeddedServer will listen to.
	 * @return current instance for further configuration.
	 */
	EmbeddedServerBuilderContext runningOnPort(int portNumber);

	/**
	 * Adds new application to EmbeddedServer.
	 * 
	 * @param application
	 *           application which will be deployed on given EmbeddedServer.
	 * @return current instance for further configuration.
	 */
	EmbeddedServerBuilderContext withApplication(EmbeddedApplication application);
}
