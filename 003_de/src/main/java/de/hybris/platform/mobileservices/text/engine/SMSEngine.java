package de.hybris.platform.mobileservices.text.engine;

import java.util.Collection;

/**
 * SMSEngine is processing interface for specific engines/aggregator implementations (e.g. SMPP, MT-inject etc.)
 *
 */
public interface SMSEngine
{
	/**
	 * Get the id of this SMSEngine.
	 * @return The id of this SMSEngine.
	 */
	String getEngineId();

	/**
	 * Send the given message using the given aggregator settings.
	 *
	 * @param aggregatorSettings params set supplied by the active aggregator.
	 *        Must not be {@code null}.
	 *
	 * @param messageDetails outgoing message details. Must not be {@code null}.
	 *
	 * @throws SMSEngineException If sending fails.
	 */
	void send(AggregatorSettingsDTO aggregatorSettings, OutgoingSMSMessageDTO messageDetails) throws SMSEngineException;

	/**
	 * Should return {@code true} if engine works properly and it's possible to send message with it
	 * @param aggregatorSettings params set supplied by the active aggregator.
	 *        Must not be {@code null}.
	 * @return {@code true} if engine works properly and it's possible to send message with it,
	 *	{@code false} otherwise
	 */
	boolean isAvailable(AggregatorSettingsDTO aggregatorSettings);

	/**
	 * Activates the engine.
	 * @param aggregatorSettings collection containing aggregator settings for that engine
	 */
	void startup(Collection<AggregatorSettingsDTO> aggregatorSettings);

	/**
	 * Update settings for already running engine. It may or may not result in SMSEngine temporary unavailability.
	 * @param aggregatorSettings collection containing aggregator settings for that engine
	 */
	void updateAggregators(Collection<AggregatorSettingsDTO> aggregatorSettings);


	/**
	 * Engine shutdown.
	 */
	void shutdown();

	/**
	 * Delay before the engine is started.
	 *
	 * @return delay in seconds
	 */
	int getStartupDelaySeconds();
}
