package de.hybris.platform.mobileservices.text.engine;

import de.hybris.platform.mobileservices.enums.EnginesType;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;

import java.util.Set;

/**
 * Interface of registry of all available sms engines.
 */
public interface SMSEngineRegistry
{
	/**
	 * Get sms engine by type
	 *
	 * @param engineType type of engine to be returned
	 * @return sms engine or {@code null}
	 */
	SMSEngine getEngine(final EnginesType engineType);

	/**
	 * @return all available engines
	 */
	Set<SMSEngine> getAllEngines();

	/**
	 * Checks if given engine type is supported by registry
	 *
	 * @param engineType engine type to be checked
	 * @return {@code true} if engine is supported by registry, {@code false} otherwise
	 */
	boolean isValidEngine(EnginesType engineType);

	/**
	 * Starts all available engines
	 */
	void startupEngines();

	/**
	 * Stops all engines
	 */
	void shutdownEngines();

	/**
	 * Updates settings of all engines
	 */
	void updateEngines();

	/**
	 * Sends message using given aggregator.
	 * @param aggregator expected to be used for sending message
	 * @param messageContext a message context object created for an outgoing message
	 * @throws SMSEngineException if sending message fails
	 */
	void send(MobileAggregatorModel aggregator, MobileMessageContextModel messageContext) throws SMSEngineException;

	/**
	 * Indicates if given aggregator is ready to send messages
	 *
	 * @param aggregator to check
	 * @return <code>true</code> if ready to send messages, otherwise <code>false</code>
	 */
	boolean isAvailable(MobileAggregatorModel aggregator);
}
